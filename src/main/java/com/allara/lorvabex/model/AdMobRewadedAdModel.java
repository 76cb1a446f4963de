package com.allara.lorvabex.model;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * One AdMob rewarded ad unit and the ad preloaded from it; null while none is ready.
 */
public class AdMobRewadedAdModel {
    private final String adUnit;
    private RewardedAd rewardedAd;

    public AdMobRewadedAdModel(String adUnit, RewardedAd rewardedAd) {
        this.adUnit = adUnit;
        this.rewardedAd = rewardedAd;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public RewardedAd getRewardedAd() {
        return rewardedAd;
    }

    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }
}
