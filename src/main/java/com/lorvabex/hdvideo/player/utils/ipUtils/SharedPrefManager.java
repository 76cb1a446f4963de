package com.lorvabex.hdvideo.player.utils.ipUtils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the scraped IPTV directory ("spPlaylist") and the channels of the last opened group
 * ("spChannels") as JSON text in the "iptv_prefs" preferences file. Both read as "" until saved.
 */
public class SharedPrefManager {

    private static final String PREFS_NAME = "iptv_prefs";
    private static final String SP_PLAYLIST = "spPlaylist";
    private static final String SP_CHANNELS = "spChannels";

    private final SharedPreferences preferences;

    public SharedPrefManager(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveSPString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getSpPlaylist() {
        return preferences.getString(SP_PLAYLIST, "");
    }

    public String getSpChannels() {
        return preferences.getString(SP_CHANNELS, "");
    }
}
