/*
 * Wraps the list under the JSON key "edges" as Edge_Seri objects; Java serialization of it works
 * because Edge_Seri also implements Serializable.
 */
package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EdgeSidebar_Seri implements Serializable {

    @SerializedName("edges")
    private List<Edge_Seri> edgeSeris;

    public List<Edge_Seri> getEdgeSeris() {
        return edgeSeris;
    }

    public void setEdgeSeris(List<Edge_Seri> edgeSeris) {
        this.edgeSeris = edgeSeris;
    }
}
