package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One table of the stored directory wrapped as {"data": [...]} so Gson can read it.
 */
public class PlaylistResponse {

    @SerializedName("data")
    private List<PlaylistData> data;

    public List<PlaylistData> getData() {
        return data;
    }
}
