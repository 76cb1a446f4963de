/*
 * Single-method callback that hands a Song object to its implementer.
 */
package com.lorvabex.hdvideo.player.InterfaceClass;

import com.lorvabex.hdvideo.player.model.Song;

public interface RingtoneClickListener {
    void onRingtoneClick(Song song);
}
