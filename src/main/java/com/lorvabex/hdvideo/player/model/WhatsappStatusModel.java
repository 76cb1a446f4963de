package com.lorvabex.hdvideo.player.model;

import android.net.Uri;

/**
 * One status file: its Uri (a video when it ends in ".mp4") and the path Glide loads the
 * thumbnail from.
 */
public class WhatsappStatusModel {

    private final Uri uri;
    private final String path;

    public WhatsappStatusModel(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }
}
