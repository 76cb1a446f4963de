package com.lorvabex.hdvideo.player.kxUtil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Player settings in the "player_preferences" file. Background audio is off until an "audio only"
 * option turns it on; the playback service reads it.
 */
public class PreferencesUtility {

    private static final String PREFS_NAME = "player_preferences";
    private static final String ALLOW_BACKGROUND_AUDIO = "allow_background_audio";

    private final SharedPreferences preferences;

    private PreferencesUtility(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call wraps the same preferences file.
     */
    public static PreferencesUtility getInstance(Context context) {
        return new PreferencesUtility(context);
    }

    public void setAllowBackgroundAudio(boolean allow) {
        preferences.edit().putBoolean(ALLOW_BACKGROUND_AUDIO, allow).apply();
    }

    public boolean isAllowBackgroundAudio() {
        return preferences.getBoolean(ALLOW_BACKGROUND_AUDIO, false);
    }
}
