/*
 * Pairs a Model_ReelFeed read from "reel_feed" with a Model_UserDetail read from "user_detail";
 * both are private with getters and setters, and Java serialization of this object also needs
 * those two types to be Serializable.
 */
package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Model_FullDetail implements Serializable {

    @SerializedName("reel_feed")
    private Model_ReelFeed reel_feed;
    @SerializedName("user_detail")
    private Model_UserDetail user_detail;

    public Model_ReelFeed getReel_feed() {
        return reel_feed;
    }

    public Model_UserDetail getUser_detail() {
        return user_detail;
    }

    public void setReel_feed(Model_ReelFeed reel_feed) {
        this.reel_feed = reel_feed;
    }

    public void setUser_detail(Model_UserDetail user_detail) {
        this.user_detail = user_detail;
    }
}
