package com.lorvabex.hdvideo.player.utils;

/**
 * Compression settings for a trimmed video. TrimActivity only declares a field of this type and
 * never compresses, so it holds nothing.
 */
public class CompressOption {
}
