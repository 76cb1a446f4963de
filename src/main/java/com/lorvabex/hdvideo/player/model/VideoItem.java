/*
 * Describes one video with both display strings and numeric values, plus per-item flags for
 * selection and long-click and a stored pause time. Fields are filled by the nine-argument
 * constructor or by setters. Duration and duration2 have no setters, so they are fixed once the
 * object is constructed.
 */
package com.lorvabex.hdvideo.player.model;

public class VideoItem {
    private String date_added;
    private String duration;
    /**
     * Numeric counterpart of the duration string. Both come from the constructor, and nothing here
     * keeps them in agreement.
     */
    private long duration2;
    private String fileSize;
    /**
     * This value is held as a long despite its name, and getFileSizeAsFloat converts it on read.
     */
    private long fileSizeAsFloat;
    private String folderName;
    private boolean isLongClick;
    private boolean isSelected;
    private String path;
    private String resolution;
    /**
     * Starts at 0 under both constructors and changes only through setSetPauseVideoTime.
     */
    private long setPauseVideoTime;
    private String videoTitle;

    public VideoItem(String videoTitle, String path, String duration, long duration2, String folderName, String fileSize,
                     String resolution, long fileSizeAsFloat, String date_added) {
        this.isSelected = false;
        this.isLongClick = false;
        this.path = path;
        this.duration = duration;
        this.duration2 = duration2;
        this.videoTitle = videoTitle;
        this.folderName = folderName;
        this.fileSize = fileSize;
        this.resolution = resolution;
        this.fileSizeAsFloat = fileSizeAsFloat;
        this.date_added = date_added;
    }

    /**
     * Title, path and duration become empty strings rather than null. Folder, size, resolution and
     * date_added stay null, and the numeric fields stay 0.
     */
    public VideoItem() {
        this.isSelected = false;
        this.isLongClick = false;
        this.videoTitle = "";
        this.path = "";
        this.duration = "";
    }

    public String getDate_added() {
        return this.date_added;
    }

    public String getDuration() {
        return this.duration;
    }

    public long getDuration2() {
        return this.duration2;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    /**
     * The long is widened to float on return, so sizes above 2^24 (16,777,216) may round; for
     * example, 16,777,217 comes back as 16,777,216.
     */
    public float getFileSizeAsFloat() {
        return this.fileSizeAsFloat;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public String getPath() {
        return this.path;
    }

    public String getResolution() {
        return this.resolution;
    }

    public long getSetPauseVideoTime() {
        return this.setPauseVideoTime;
    }

    public String getVideoTitle() {
        return this.videoTitle;
    }

    public boolean isLongClick() {
        return this.isLongClick;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSizeAsFloat(long fileSizeAsFloat) {
        this.fileSizeAsFloat = fileSizeAsFloat;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setLongClick(boolean longClick) {
        this.isLongClick = longClick;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setSetPauseVideoTime(long setPauseVideoTime) {
        this.setPauseVideoTime = setPauseVideoTime;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
