package com.allara.lorvabex.ad.HandleClick;

/**
 * Called once when an app-open ad flow ends; show is true when an ad was shown.
 */
public interface HandleOpenAd {
    void Show(boolean show);
}
