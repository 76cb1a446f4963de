package com.lorvabex.hdvideo.player.folder;

import com.lorvabex.hdvideo.player.model.VideoItem;

import java.util.ArrayList;

/**
 * Mutable holder that pairs a folder's display name and directory path with the videos found in
 * that folder. FolderLoader builds these and appends videos to them.
 */
public class FolderItem {
    private String folderName;
    private String folderPath;
    /**
     * Starts as an empty list, so the two-argument constructor gives an item that is ready for
     * appends.
     */
    private ArrayList<VideoItem> videoItems = new ArrayList<>();

    public FolderItem(String folderName, String folderPath) {
        this.folderName = folderName;
        this.folderPath = folderPath;
    }

    /**
     * Keeps the given list reference itself, so a change made through either reference is seen by
     * both.
     */
    public FolderItem(String folderName, String folderPath, ArrayList<VideoItem> videoItems) {
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.videoItems = videoItems;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public String getFolderPath() {
        return this.folderPath;
    }

    /**
     * Returns the live list, not a copy. FolderLoader adds videos straight into it.
     */
    public ArrayList<VideoItem> getVideoItems() {
        return this.videoItems;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setVideoItems(ArrayList<VideoItem> videoItems) {
        this.videoItems = videoItems;
    }
}
