package com.allara.lorvabex.ad;

import com.allara.lorvabex.ad.HandleClick.HandleRewardedAd;

/**
 * Ends AdShow's rewarded flow with the result of the AdMob rewarded ad.
 */
public class RewardedAdHandler implements HandleRewardedAd {
    private final AdShow adShow;

    public RewardedAdHandler(AdShow adShow) {
        this.adShow = adShow;
    }

    @Override
    public void Show(boolean rewarded) {
        adShow.finishRewarded(rewarded);
    }
}
