package com.allara.lorvabex.ad;

import com.allara.lorvabex.ad.HandleClick.HandleOpenAd;

/**
 * Ends AdShow's click flow when an open ad shown in place of an interstitial is over.
 */
public class OpenAdHandler implements HandleOpenAd {
    private final AdShow adShow;

    public OpenAdHandler(AdShow adShow) {
        this.adShow = adShow;
    }

    @Override
    public void Show(boolean show) {
        adShow.finishClick(show);
    }
}
