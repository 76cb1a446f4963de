/*
 * Gson target that maps the JSON keys "reel_feed" and "user_detail" onto two nested model objects,
 * which are read and replaced through getters and setters. Implementing Serializable lets the pair
 * go through Java serialization together.
 */
package com.lorvabex.hdvideo.player.model.story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FullDetailModel implements Serializable {


    @SerializedName("reel_feed")
    private ReelFeedModel reel_feed;

    @SerializedName("user_detail")
    private UserDetailModel user_detail;



    public ReelFeedModel getReel_feed ()
    {
        return reel_feed;
    }

    public void setReel_feed (ReelFeedModel reel_feed)
    {
        this.reel_feed = reel_feed;
    }

    public UserDetailModel getUser_detail ()
    {
        return user_detail;
    }

    public void setUser_detail (UserDetailModel user_detail)
    {
        this.user_detail = user_detail;
    }



}
