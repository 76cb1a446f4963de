package com.lorvabex.hdvideo.player.model;

/**
 * Reply type of Api.videoList, which nothing calls; no fields are read.
 */
public class OnlineVideo {
}
