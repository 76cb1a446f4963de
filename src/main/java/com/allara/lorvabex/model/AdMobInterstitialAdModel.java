package com.allara.lorvabex.model;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * One AdMob interstitial ad unit and the ad preloaded from it; null while none is ready.
 */
public class AdMobInterstitialAdModel {
    private final String adUnit;
    private InterstitialAd interstitialAd;

    public AdMobInterstitialAdModel(String adUnit, InterstitialAd interstitialAd) {
        this.adUnit = adUnit;
        this.interstitialAd = interstitialAd;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }
}
