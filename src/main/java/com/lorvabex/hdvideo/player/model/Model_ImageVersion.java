/*
 * Holds the "candidates" list of Model_Candidates; the getter returns the stored ArrayList itself,
 * so changes made through it alter this object.
 */
package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Model_ImageVersion implements Serializable {

    @SerializedName("candidates")
    private ArrayList<Model_Candidates> candidates;

    public ArrayList<Model_Candidates> getCandidates() {
        return candidates;
    }

    public void setCandidates(ArrayList<Model_Candidates> candidates) {
        this.candidates = candidates;
    }
}
