package com.lorvabex.hdvideo.player.model.story;

import java.io.Serializable;

/**
 * The "reel_feed" part of FullDetailModel; nothing reads its fields.
 */
public class ReelFeedModel implements Serializable {
}
