package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

/**
 * One IPTV channel as the M3U parser stores it in "spChannels": {"name", "url", "logo"}. logo is ""
 * when the playlist entry has none.
 */
public class ChannelsData {

    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("logo")
    private String logo;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getLogo() {
        return logo;
    }
}
