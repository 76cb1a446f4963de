/*
 * Holds one tray entry: the Model_User it belongs to, an id string, a media_count and the items
 * list, each mapped from the JSON key of the same name.
 */
package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Referenced types such as Model_User and ModelItem must also be Serializable, or serializing this
 * tray fails.
 */
public class Model_Tray implements Serializable {

    @SerializedName("user")
    private Model_User user;
    @SerializedName("id")
    private String id;
    /**
     * setItems does not update media_count; the two values are set separately and nothing here
     * keeps them in step.
     */
    @SerializedName("media_count")
    private int media_count;
    @SerializedName("items")
    private ArrayList<ModelItem> items;


    public Model_User getUser() {
        return user;
    }

    public String getId() {
        return id;
    }

    public int getMedia_count() {
        return media_count;
    }

    /**
     * Returns the stored list itself, so callers share it with this tray.
     */
    public ArrayList<ModelItem> getItems() {
        return items;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(ArrayList<ModelItem> items) {
        this.items = items;
    }

    public void setMedia_count(int media_count) {
        this.media_count = media_count;
    }

    public void setUser(Model_User user) {
        this.user = user;
    }
}
