/*
 * Holds the Shortcode_Seri object read from the JSON key "shortcode_media", sitting between
 * Response_Seri and that media object in the serializable chain.
 */
package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Graphql_Seri implements Serializable {

    @SerializedName("shortcode_media")
    private Shortcode_Seri shortcode_media;

    public Shortcode_Seri getShortcode_media() {
        return shortcode_media;
    }

    public void setShortcode_media(Shortcode_Seri shortcode_media) {
        this.shortcode_media = shortcode_media;
    }
}
