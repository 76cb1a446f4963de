/*
 * Holds a message and a numeric status as public fields, each with a getter.
 */
package com.lorvabex.hdvideo.player.model;

public class DownloadResponse {

    public String message;
    public int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
