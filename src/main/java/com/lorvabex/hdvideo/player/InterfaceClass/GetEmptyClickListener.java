/*
 * Single-method callback that passes one boolean flag to its implementer.
 */
package com.lorvabex.hdvideo.player.InterfaceClass;

public interface GetEmptyClickListener {
    void onClick(boolean isEmpty);
}
