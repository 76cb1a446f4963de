package com.lorvabex.hdvideo.player.model;

import java.io.Serializable;

/**
 * The "user_detail" part of a full-detail reply; nothing reads its fields.
 */
public class Model_UserDetail implements Serializable {
}
