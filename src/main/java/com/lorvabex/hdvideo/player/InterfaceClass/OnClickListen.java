/*
 * Single-method callback that passes one int value to its implementer.
 */
package com.lorvabex.hdvideo.player.InterfaceClass;

public interface OnClickListen {
    void onClick(int ids);
}
