package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The stored channel array wrapped as {"data": [...]} so Gson can read it.
 */
public class ChannelsResponse {

    @SerializedName("data")
    private List<ChannelsData> data;

    public List<ChannelsData> getData() {
        return data;
    }
}
