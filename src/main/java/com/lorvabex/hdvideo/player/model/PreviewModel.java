/*
 * Pairs a path with a boxed Boolean isImage flag, read by isGetImage and written by isSetImage;
 * isGetImage returns null until a value has been set.
 */
package com.lorvabex.hdvideo.player.model;

public class PreviewModel {

    String path;
    Boolean isImage;

    public String getPath() {
        return path;
    }

    public Boolean isGetImage() {
        return isImage;
    }

    public void isSetImage(Boolean isImage) {
        this.isImage = isImage;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
