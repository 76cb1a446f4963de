/*
 * Wraps one Node_Seri read from the JSON key "node", forming the link between EdgeSidebar_Seri and
 * Node_Seri.
 */
package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Edge_Seri implements Serializable {

    @SerializedName("node")
    private Node_Seri nodeSeri;

    public Node_Seri getNodeSeri() {
        return nodeSeri;
    }

    public void setNodeSeri(Node_Seri nodeSeri) {
        this.nodeSeri = nodeSeri;
    }
}
