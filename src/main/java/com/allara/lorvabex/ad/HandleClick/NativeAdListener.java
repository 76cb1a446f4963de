package com.allara.lorvabex.ad.HandleClick;

/**
 * Answers a native ad request: true when an AdMob ad was drawn into the container, false when the
 * caller should draw its fallback.
 */
public interface NativeAdListener {
    void onAdShown(Boolean adShown);
}
