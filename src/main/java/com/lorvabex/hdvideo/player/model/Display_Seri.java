package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of "display_resources"; the list runs from the smallest to the largest size, so the
 * last src is the full-size image.
 */
public class Display_Seri implements Serializable {

    @SerializedName("src")
    private String src;

    public String getSrc() {
        return src;
    }
}
