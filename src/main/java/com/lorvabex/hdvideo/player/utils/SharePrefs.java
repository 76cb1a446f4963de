package com.lorvabex.hdvideo.player.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store in the "share_prefs" preferences file: the Instagram login, the vault PIN
 * and the granted WhatsApp status folders. Missing strings read as "" and missing flags as false.
 */
public class SharePrefs {

    private static final String PREFS_NAME = "share_prefs";
    public static final String isInstaLogin = "isInstaLogin";
    public static final String cookies = "cookies";
    public static final String csrf = "csrf";
    public static final String sessionId = "sessionId";
    public static final String userId = "userId";
    private static final String PASSWORD = "password";
    private static final String WA_TREE = "WATree";
    private static final String WB_TREE = "WBTree";

    private final SharedPreferences preferences;

    private SharePrefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call wraps the same preferences file, so values written through one instance are seen
     * by all.
     */
    public static SharePrefs getInstance(Context context) {
        return new SharePrefs(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The vault PIN; "" while none has been created.
     */
    public String getPassword() {
        return getString(PASSWORD);
    }

    public void setPassword(String password) {
        putString(PASSWORD, password);
    }

    /**
     * The persisted tree Uri of the WhatsApp status folder; "" until the user grants one.
     */
    public String getWATree() {
        return getString(WA_TREE);
    }

    public void setWATree(String tree) {
        putString(WA_TREE, tree);
    }

    /**
     * Same as getWATree, for WhatsApp Business.
     */
    public String getWBTree() {
        return getString(WB_TREE);
    }

    public void setWBTree(String tree) {
        putString(WB_TREE, tree);
    }
}
