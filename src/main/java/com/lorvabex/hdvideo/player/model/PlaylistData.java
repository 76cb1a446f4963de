package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

/**
 * One channel group of the IPTV directory as scraped into "spPlaylist": {"title", "link"}, where
 * link is the group's M3U address.
 */
public class PlaylistData {

    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
