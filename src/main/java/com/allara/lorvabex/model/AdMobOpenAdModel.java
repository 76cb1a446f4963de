package com.allara.lorvabex.model;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * One AdMob app-open ad unit, the ad preloaded from it (null while none is ready) and the time in
 * milliseconds when that ad was loaded.
 */
public class AdMobOpenAdModel {
    private final String adUnit;
    private AppOpenAd appOpenAd;
    private long loadTime;

    public AdMobOpenAdModel(String adUnit, AppOpenAd appOpenAd, long loadTime) {
        this.adUnit = adUnit;
        this.appOpenAd = appOpenAd;
        this.loadTime = loadTime;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public AppOpenAd getAppOpenAd() {
        return appOpenAd;
    }

    public long getLoadTime() {
        return loadTime;
    }

    /**
     * Stores a freshly loaded ad together with its load time; null clears the slot.
     */
    public void setAppOpenAd(AppOpenAd appOpenAd, long loadTime) {
        this.appOpenAd = appOpenAd;
        this.loadTime = loadTime;
    }
}
