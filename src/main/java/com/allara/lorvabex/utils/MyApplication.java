/*
 * Sets up app-wide state when the process starts. It registers a test device list with the Mobile
 * Ads SDK, then starts SDK initialisation with an empty completion callback. It also fills the
 * static appOpenManager and sharedPreferencesHelper fields. Other classes, such as AdUtils, read
 * these fields, which stay null until onCreate has run.
 */
package com.allara.lorvabex.utils;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.allara.lorvabex.ad.AppOpenManager;

import java.util.Arrays;
import java.util.List;

public class MyApplication extends Application {

    public static SharedPreferencesHelper sharedPreferencesHelper;
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        List<String> testDeviceIds = Arrays.asList("2134124804FC29168620635A3171348B");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The request configuration is set before initialize, so the test device list already
        // applies to the first ad requests.
        MobileAds.setRequestConfiguration(configuration);
        MobileAds.initialize(this, MyApplication::onInitializationComplete);

        appOpenManager = new AppOpenManager(this);

        sharedPreferencesHelper = SharedPreferencesHelper.init(this);
    }

    private static void onInitializationComplete(InitializationStatus it) {

    }

}
