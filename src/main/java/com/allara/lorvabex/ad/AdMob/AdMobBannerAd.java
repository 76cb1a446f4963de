/*
 * Each call builds a fresh AdView from the shared rotation state and requests it at once. The
 * caller's container changes only in the load callbacks, so it keeps its current state until the
 * request ends.
 */
package com.allara.lorvabex.ad.AdMob;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

/**
 * Loads an AdMob banner into a container, cycling through the configured banner ad units. The
 * container is shown only once a banner has loaded and is hidden when none can be had.
 */
public class AdMobBannerAd {
    /**
     * An empty list hides the container and skips the request.
     */
    public static ArrayList<String> bannerAdIds = new ArrayList<>();
    /**
     * Shared by every call, so back-to-back banners use successive ad units.
     */
    public static int CurrentBannerAdPosition = 0;
    private static final String TAG = "AD_BANNER";

    public static void ShowAd(Activity activity, ViewGroup viewGroup) {
        if (bannerAdIds.isEmpty()) {
            viewGroup.setVisibility(View.GONE);
            return;
        }
        // The position advances before use and wraps at the last index. With three ids and
        // position 0, calls use index 1, then 2, then 0. With one id it stays 0.
        if (CurrentBannerAdPosition >= bannerAdIds.size() - 1) {
            CurrentBannerAdPosition = 0;
        } else {
            CurrentBannerAdPosition = CurrentBannerAdPosition + 1;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(bannerAdIds.get(CurrentBannerAdPosition));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                viewGroup.setVisibility(View.VISIBLE);
                // Clearing first keeps only the newest banner when calls reuse the same container.
                viewGroup.removeAllViews();
                viewGroup.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                // Hiding does not remove a banner already added by an earlier call.
                viewGroup.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
