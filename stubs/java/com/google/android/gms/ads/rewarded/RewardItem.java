// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK, not served).
// The app only receives it and reads nothing from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
