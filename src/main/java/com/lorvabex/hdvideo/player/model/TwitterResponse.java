package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the tweet-media resolver: {"videos": [{"url", "type"}, ...]}. type is "image" for a
 * picture; for a video the entries are the available qualities.
 */
public class TwitterResponse {

    @SerializedName("videos")
    private List<Video> videos;

    public List<Video> getVideos() {
        return videos;
    }

    public static class Video {

        @SerializedName("url")
        private String url;
        @SerializedName("type")
        private String type;

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }
}
