package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "shortcode_media" of a post. A post with several items carries them in
 * "edge_sidecar_to_children"; otherwise that getter returns null and the post itself is the item.
 */
public class Shortcode_Seri implements Serializable {

    @SerializedName("is_video")
    private boolean is_video;
    @SerializedName("video_url")
    private String video_url;
    @SerializedName("display_resources")
    private List<Display_Seri> display_resources;
    @SerializedName("edge_sidecar_to_children")
    private EdgeSidebar_Seri edge_sidecar_to_children;

    public boolean isIs_video() {
        return is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<Display_Seri> getDisplay_resources() {
        return display_resources;
    }

    public EdgeSidebar_Seri getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }
}
