// Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads SDK, not served).
// No ad is ever delivered by the stand-in AdLoader, so no controller is ever made.
package com.google.android.gms.ads;

public abstract class VideoController {

    public abstract boolean hasVideoContent();

    public abstract void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
