package com.allara.lorvabex.model;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One AdMob native ad unit from the settings response, with room for an ad loaded from it.
 */
public class AdMobNativeAdModel {
    private final String adUnit;
    private NativeAd nativeAd;

    public AdMobNativeAdModel(String adUnit, NativeAd nativeAd) {
        this.adUnit = adUnit;
        this.nativeAd = nativeAd;
    }

    public String getAdUnit() {
        return adUnit;
    }
}
