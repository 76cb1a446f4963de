// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK, not served).
// No ad is ever delivered by the stand-in AdLoader, so nothing implements it.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
