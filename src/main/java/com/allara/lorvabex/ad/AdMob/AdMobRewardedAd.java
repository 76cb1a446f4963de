package com.allara.lorvabex.ad.AdMob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.allara.lorvabex.ad.HandleClick.HandleRewardedAd;
import com.allara.lorvabex.model.AdMobRewadedAdModel;

import java.util.ArrayList;

/**
 * Shows AdMob rewarded ads. Nothing preloads the first one, so a show call with no ad ready
 * loads one from the next ad unit and shows it as soon as it arrives; after each show the next ad
 * is preloaded.
 */
public class AdMobRewardedAd {
    @SuppressLint("StaticFieldLeak")
    private static AdMobRewardedAd mInstance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    public static ArrayList<AdMobRewadedAdModel> adMobRewardedAds = new ArrayList<>();
    public int CurrentRewardedAdPosition = 0;
    boolean isLoading = false;
    /**
     * The request waiting for an ad; null when nobody is waiting.
     */
    HandleRewardedAd handleRewardedAd = null;
    String TAG = "AD_REWARDED";

    public AdMobRewardedAd(Activity activity) {
        AdMobRewardedAd.activity = activity;
    }

    public static AdMobRewardedAd getInstance(Activity activity) {
        AdMobRewardedAd.activity = activity;
        if (mInstance == null) {
            mInstance = new AdMobRewardedAd(activity);
        }
        return mInstance;
    }

    private AdMobRewadedAdModel getLoadedAd() {
        for (AdMobRewadedAdModel adMobRewadedAdModel : adMobRewardedAds) {
            if (adMobRewadedAdModel.getRewardedAd() != null) {
                return adMobRewadedAdModel;
            }
        }
        return null;
    }

    private void LoadRewardedAd() {
        if (isLoading || adMobRewardedAds.isEmpty() || getLoadedAd() != null) {
            return;
        }
        if (CurrentRewardedAdPosition >= adMobRewardedAds.size() - 1) {
            CurrentRewardedAdPosition = 0;
        } else {
            CurrentRewardedAdPosition = CurrentRewardedAdPosition + 1;
        }
        AdMobRewadedAdModel adMobRewadedAdModel = adMobRewardedAds.get(CurrentRewardedAdPosition);
        isLoading = true;
        RewardedAd.load(activity, adMobRewadedAdModel.getAdUnit(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                isLoading = false;
                adMobRewadedAdModel.setRewardedAd(rewardedAd);
                // A waiting request gets this ad at once.
                if (handleRewardedAd != null) {
                    showLoadedAd(adMobRewadedAdModel);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                isLoading = false;
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                RewardedCallBack(false);
            }
        });
    }

    /**
     * The reward is granted only when the user earned it before closing the ad.
     */
    private void showLoadedAd(AdMobRewadedAdModel adMobRewadedAdModel) {
        RewardedAd rewardedAd = adMobRewadedAdModel.getRewardedAd();
        adMobRewadedAdModel.setRewardedAd(null);
        final boolean[] earned = {false};
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                RewardedCallBack(earned[0]);
                LoadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                RewardedCallBack(false);
                LoadRewardedAd();
            }
        });
        rewardedAd.show(activity, rewardItem -> earned[0] = true);
    }

    /**
     * Answers the waiting request once and forgets it.
     */
    private void RewardedCallBack(boolean rewarded) {
        if (handleRewardedAd != null) {
            HandleRewardedAd handle = handleRewardedAd;
            handleRewardedAd = null;
            handle.Show(rewarded);
        }
    }

    public void ShowRewardedAd(HandleRewardedAd handleRewardedAd) {
        this.handleRewardedAd = handleRewardedAd;
        if (adMobRewardedAds.isEmpty()) {
            RewardedCallBack(false);
            return;
        }
        AdMobRewadedAdModel adMobRewadedAdModel = getLoadedAd();
        if (adMobRewadedAdModel != null) {
            showLoadedAd(adMobRewadedAdModel);
        } else {
            // A request already in flight answers this call when it ends.
            LoadRewardedAd();
        }
    }
}
