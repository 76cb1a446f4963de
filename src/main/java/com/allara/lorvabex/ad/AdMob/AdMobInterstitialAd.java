package com.allara.lorvabex.ad.AdMob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.model.AdMobInterstitialAdModel;

import java.util.ArrayList;

/**
 * Keeps one preloaded AdMob interstitial, cycling through the configured ad units for each load.
 * A show call never waits for a load: with no ad ready it answers false at once, so AdShow moves
 * on to its Qureka and in-house fallbacks.
 */
public class AdMobInterstitialAd {
    @SuppressLint("StaticFieldLeak")
    private static AdMobInterstitialAd mInstance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    public static ArrayList<AdMobInterstitialAdModel> adMobInterstitialAds = new ArrayList<>();
    public int CurrentInterstitialAdPosition = 0;
    /**
     * True while a request is in flight, so a second load call does not start another one.
     */
    boolean isLoading = false;
    String TAG = "AD_INTERSTITIAL";

    public AdMobInterstitialAd(Activity activity) {
        AdMobInterstitialAd.activity = activity;
    }

    /**
     * The Activity is replaced on every call, so loads and shows use the caller's latest Activity.
     */
    public static AdMobInterstitialAd getInstance(Activity activity) {
        AdMobInterstitialAd.activity = activity;
        if (mInstance == null) {
            mInstance = new AdMobInterstitialAd(activity);
        }
        return mInstance;
    }

    private AdMobInterstitialAdModel getLoadedAd() {
        for (AdMobInterstitialAdModel adMobInterstitialAdModel : adMobInterstitialAds) {
            if (adMobInterstitialAdModel.getInterstitialAd() != null) {
                return adMobInterstitialAdModel;
            }
        }
        return null;
    }

    public void LoadInterstitialAd() {
        // Nothing is requested while an ad is ready or a request is running, or when no ad unit
        // is configured.
        if (isLoading || adMobInterstitialAds.isEmpty() || getLoadedAd() != null) {
            return;
        }
        // The position advances before it is used and wraps at the last index, as for native ads.
        if (CurrentInterstitialAdPosition >= adMobInterstitialAds.size() - 1) {
            CurrentInterstitialAdPosition = 0;
        } else {
            CurrentInterstitialAdPosition = CurrentInterstitialAdPosition + 1;
        }
        AdMobInterstitialAdModel adMobInterstitialAdModel = adMobInterstitialAds.get(CurrentInterstitialAdPosition);
        isLoading = true;
        InterstitialAd.load(activity, adMobInterstitialAdModel.getAdUnit(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                isLoading = false;
                adMobInterstitialAdModel.setInterstitialAd(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                isLoading = false;
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }

    /**
     * Shows the ready ad and answers true once it is closed, or false when there is none or it
     * cannot be shown. Either way the next ad is requested.
     */
    public void ShowInterstitialAd(HandleClick handleClick) {
        AdMobInterstitialAdModel adMobInterstitialAdModel = getLoadedAd();
        if (adMobInterstitialAdModel == null) {
            LoadInterstitialAd();
            handleClick.Show(false);
            return;
        }
        // An interstitial can be shown only once, so its slot is emptied before showing.
        InterstitialAd interstitialAd = adMobInterstitialAdModel.getInterstitialAd();
        adMobInterstitialAdModel.setInterstitialAd(null);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                LoadInterstitialAd();
                handleClick.Show(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                LoadInterstitialAd();
                handleClick.Show(false);
            }
        });
        interstitialAd.show(activity);
    }
}
