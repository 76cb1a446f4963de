package com.lorvabex.hdvideo.player.model.story;

import java.io.Serializable;

/**
 * The "user_detail" part of FullDetailModel; nothing reads its fields.
 */
public class UserDetailModel implements Serializable {
}
