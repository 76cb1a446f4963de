package com.lorvabex.hdvideo.player.model;

/**
 * Reply type of APIServices.getTiktokData, which nothing calls; no fields are read.
 */
public class TiktokModel {
}
