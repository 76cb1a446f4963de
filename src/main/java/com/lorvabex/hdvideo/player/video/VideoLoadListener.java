package com.lorvabex.hdvideo.player.video;

import com.lorvabex.hdvideo.player.model.VideoItem;

import java.util.ArrayList;

/**
 * Receives the result of VideoLoader.loadDeviceVideos on the main thread.
 */
public interface VideoLoadListener {
    void onVideoLoaded(ArrayList<VideoItem> videoItems);

    void onFailed(Exception e);
}
