// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served): the
// error a failed ad request reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
