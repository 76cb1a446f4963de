package com.allara.lorvabex.ad;

import com.allara.lorvabex.ad.HandleClick.HandleClick;

/**
 * Ends AdShow's click flow when the in-house interstitial closes or cannot be shown.
 */
public class InterstitialAdHandler implements HandleClick {
    private final AdShow adShow;

    public InterstitialAdHandler(AdShow adShow) {
        this.adShow = adShow;
    }

    @Override
    public void Show(boolean adDone) {
        adShow.finishClick(adDone);
    }
}
