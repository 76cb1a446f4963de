package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One story item. media_type is 1 for a picture and 2 for a video; a video also has
 * "video_versions", whose entries have the same url field as the image candidates.
 */
public class ModelItem implements Serializable {

    @SerializedName("media_type")
    private int media_type;
    @SerializedName("image_versions2")
    private Model_ImageVersion image_versions2;
    @SerializedName("video_versions")
    private ArrayList<Model_Candidates> video_versions;

    public int getMedia_type() {
        return media_type;
    }

    public Model_ImageVersion getImage_versions2() {
        return image_versions2;
    }

    public ArrayList<Model_Candidates> getVideo_versions() {
        return video_versions;
    }
}
