/*
 * Describes one media node: an is_video flag, a display_url, a video_url and a list of
 * Display_Seri resources, each mapped by its SerializedName. The flag's getter is named isIs_video
 * because it prefixes the field name is_video.
 */
package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Node_Seri implements Serializable {

    @SerializedName("is_video")
    private boolean is_video;
    @SerializedName("display_url")
    private String display_url;
    /**
     * Nothing here ties video_url to is_video; callers check the flag themselves.
     */
    @SerializedName("video_url")
    private String video_url;
    @SerializedName("display_resources")
    private List<Display_Seri> display_resources;

    public List<Display_Seri> getDisplay_resources() {
        return display_resources;
    }

    public String getDisplay_url() {
        return display_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public boolean isIs_video() {
        return is_video;
    }

    public void setDisplay_resources(List<Display_Seri> display_resources) {
        this.display_resources = display_resources;
    }

    public void setDisplay_url(String display_url) {
        this.display_url = display_url;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
