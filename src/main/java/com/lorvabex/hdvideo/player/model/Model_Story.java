/*
 * Holds a status and a "tray" list of Model_Tray entries; status is a String here, unlike the int
 * status in BackgroundResponse, DownloadResponse and SettingResponse.
 */
package com.lorvabex.hdvideo.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Model_Story implements Serializable {

    @SerializedName("status")
    private String status;
    @SerializedName("tray")
    private ArrayList<Model_Tray> tray;

    public String getStatus() {
        return status;
    }

    public ArrayList<Model_Tray> getTray() {
        return tray;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTray(ArrayList<Model_Tray> tray) {
        this.tray = tray;
    }
}
