// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK, not served). The stand-in MobileAds initializes no adapters, so it carries nothing.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
