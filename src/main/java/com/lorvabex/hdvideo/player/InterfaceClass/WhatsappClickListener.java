/*
 * Single-method callback that passes one int position to its implementer.
 */
package com.lorvabex.hdvideo.player.InterfaceClass;

public interface WhatsappClickListener {
    void onClick(int position);
}
