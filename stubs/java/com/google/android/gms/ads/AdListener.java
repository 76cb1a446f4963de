// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served).
// Only the callbacks the app overrides; the ad service itself is not rebuilt.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    /** Called on the main thread when a request ends without an ad. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
