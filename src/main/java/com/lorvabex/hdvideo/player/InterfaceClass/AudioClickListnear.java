/*
 * Single-method callback that hands a File to its implementer.
 */
package com.lorvabex.hdvideo.player.InterfaceClass;

import java.io.File;

public interface AudioClickListnear {
    void onAudioClick(File file);
}
