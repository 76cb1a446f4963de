/*
 * Single-method callback that hands a VideoItem to its implementer.
 */
package com.lorvabex.hdvideo.player.InterfaceClass;

import com.lorvabex.hdvideo.player.model.VideoItem;

public interface DeleteClickListener {
    void onDeleteClick(VideoItem video);
}
