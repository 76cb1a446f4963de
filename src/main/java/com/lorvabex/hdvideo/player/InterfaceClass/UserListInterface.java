/*
 * Callback that passes a list position together with its Model_Tray item.
 */
package com.lorvabex.hdvideo.player.InterfaceClass;

import com.lorvabex.hdvideo.player.model.Model_Tray;

public interface UserListInterface {
    void userListClick(int position, Model_Tray user);
}
