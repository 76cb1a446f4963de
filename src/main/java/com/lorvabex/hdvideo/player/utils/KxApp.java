package com.lorvabex.hdvideo.player.utils;

import com.allara.lorvabex.utils.MyApplication;

/**
 * The application class. It keeps the ad setup of MyApplication and adds the app's own settings
 * store, reachable from anywhere through the static fields.
 */
public class KxApp extends MyApplication {

    private static KxApp instance;
    public static AccountProvider accountProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        accountProvider = new AccountProvider(this);
    }

    public static KxApp getInstance() {
        return instance;
    }
}
