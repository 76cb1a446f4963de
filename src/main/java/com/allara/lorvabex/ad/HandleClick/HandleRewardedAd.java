package com.allara.lorvabex.ad.HandleClick;

/**
 * Called once when a rewarded ad flow ends; rewarded is true when the reward may be granted.
 */
public interface HandleRewardedAd {
    void Show(boolean rewarded);
}
