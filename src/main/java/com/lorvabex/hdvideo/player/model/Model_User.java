package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The owner of a story tray. pk is the numeric user id, read as text so both a JSON number and a
 * string fit.
 */
public class Model_User implements Serializable {

    @SerializedName("pk")
    private String pk;
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("profile_pic_url")
    private String profile_pic_url;

    public String getPk() {
        return pk;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }
}
