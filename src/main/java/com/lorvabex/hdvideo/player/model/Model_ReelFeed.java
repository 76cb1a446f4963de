package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A user's current stories; getItems is null when the user has none.
 */
public class Model_ReelFeed implements Serializable {

    @SerializedName("items")
    private ArrayList<ModelItem> items;

    public ArrayList<ModelItem> getItems() {
        return items;
    }
}
