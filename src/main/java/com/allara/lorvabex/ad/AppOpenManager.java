package com.allara.lorvabex.ad;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.allara.lorvabex.R;
import com.allara.lorvabex.ad.HandleClick.HandleOpenAd;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.databinding.QurekaOpenAdBinding;
import com.allara.lorvabex.model.AdMobOpenAdModel;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;

import java.util.ArrayList;

/**
 * App-open ads for the whole process. It follows the running activities to know where to show
 * an ad, shows one when asked (splash, or AdShow in turn with interstitials) and again whenever
 * the app comes back to the foreground outside the splash. AdMob is tried first; the fallback is
 * a full-screen Qureka promo with a "continue to app" bar.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppOpenManager";
    /**
     * AdMob only serves an app-open ad for four hours after it was loaded.
     */
    private static final long AD_EXPIRY_TIME = 4 * 60 * 60 * 1000L;
    public static ArrayList<AdMobOpenAdModel> adMobOpenAdModels = new ArrayList<>();
    /**
     * True while the splash exists; no foreground ad is shown then, because the splash asks for
     * its own.
     */
    public static boolean Splash_Start = false;
    public int CurrentOpenAdPosition = 0;
    private Activity currentActivity;
    private int startedActivities = 0;
    private boolean isLoading = false;
    private boolean isActivityChangingConfigurations = false;
    private Dialog qurekaDialog = null;
    /**
     * The flow in progress; null when none is. A request while one runs is answered false.
     */
    private HandleOpenAd handleOpenAd = null;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    private AdMobOpenAdModel getLoadedAd() {
        long now = System.currentTimeMillis();
        for (AdMobOpenAdModel adMobOpenAdModel : adMobOpenAdModels) {
            if (adMobOpenAdModel.getAppOpenAd() != null && now - adMobOpenAdModel.getLoadTime() < AD_EXPIRY_TIME) {
                return adMobOpenAdModel;
            }
        }
        return null;
    }

    /**
     * Loads from the next ad unit. When a flow is waiting, the loaded ad is shown at once and a
     * failure moves that flow on to the Qureka fallback.
     */
    private void LoadOpenAd() {
        if (isLoading || adMobOpenAdModels.isEmpty() || getLoadedAd() != null || currentActivity == null) {
            return;
        }
        if (CurrentOpenAdPosition >= adMobOpenAdModels.size() - 1) {
            CurrentOpenAdPosition = 0;
        } else {
            CurrentOpenAdPosition = CurrentOpenAdPosition + 1;
        }
        AdMobOpenAdModel adMobOpenAdModel = adMobOpenAdModels.get(CurrentOpenAdPosition);
        isLoading = true;
        AppOpenAd.load(currentActivity, adMobOpenAdModel.getAdUnit(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                isLoading = false;
                adMobOpenAdModel.setAppOpenAd(appOpenAd, System.currentTimeMillis());
                if (handleOpenAd != null) {
                    showAdMobOpenAd(adMobOpenAdModel);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                isLoading = false;
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                if (handleOpenAd != null) {
                    showQurekaOpenAd();
                }
            }
        });
    }

    private void showAdMobOpenAd(AdMobOpenAdModel adMobOpenAdModel) {
        if (currentActivity == null) {
            finishOpenAd(false);
            return;
        }
        AppOpenAd appOpenAd = adMobOpenAdModel.getAppOpenAd();
        adMobOpenAdModel.setAppOpenAd(null, 0L);
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                finishOpenAd(true);
                LoadOpenAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                showQurekaOpenAd();
            }
        });
        appOpenAd.show(currentActivity);
    }

    /**
     * Qureka promo over the current screen: tapping the image opens the Qureka link, the
     * "continue" bar closes it and answers true. With Qureka Lite off the flow answers false.
     */
    private void showQurekaOpenAd() {
        if (!MyApplication.sharedPreferencesHelper.getQurekaLite() || currentActivity == null || currentActivity.isFinishing()) {
            finishOpenAd(false);
            return;
        }
        Dialog dialog = new Dialog(currentActivity, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen);
        QurekaOpenAdBinding binding = QurekaOpenAdBinding.inflate(currentActivity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.textViewTitle.setText(currentActivity.getApplicationInfo().loadLabel(currentActivity.getPackageManager()));
        QuerkaNative.loadImage(binding.imageViewAd, QuerkaNative.randomUrl(AdConstant.interstitialImagesUrlList), R.drawable.creative_1);
        binding.imageViewAd.setOnClickListener(view -> AdUtils.PlayStore(view.getContext(), MyApplication.sharedPreferencesHelper.getQurekaLink()));
        binding.layoutContinueApp.setOnClickListener(view -> {
            dialog.dismiss();
            qurekaDialog = null;
            finishOpenAd(true);
        });
        qurekaDialog = dialog;
        dialog.show();
    }

    /**
     * Ends the running flow once. Native ads held back for the open ad may show from now on.
     */
    private void finishOpenAd(boolean shown) {
        AdConstant.isResume = true;
        if (handleOpenAd != null) {
            HandleOpenAd handle = handleOpenAd;
            handleOpenAd = null;
            handle.Show(shown);
        }
    }

    /**
     * Shows an open ad when in-app ads and the app-open flag are on. An AdMob ad that is ready is
     * shown at once; otherwise one is loaded and shown when it arrives. Without AdMob, or when it
     * has nothing, the Qureka promo is shown. The answer comes when the ad is closed.
     */
    public void ShowOpenAd(HandleOpenAd handleOpenAd) {
        if (this.handleOpenAd != null) {
            handleOpenAd.Show(false);
            return;
        }
        this.handleOpenAd = handleOpenAd;
        if (!MyApplication.sharedPreferencesHelper.getShowAdinApp() || !MyApplication.sharedPreferencesHelper.getAppOpenaAd() || currentActivity == null) {
            finishOpenAd(false);
            return;
        }
        if (MyApplication.sharedPreferencesHelper.getAdMobAdShow() && !adMobOpenAdModels.isEmpty()) {
            AdMobOpenAdModel adMobOpenAdModel = getLoadedAd();
            if (adMobOpenAdModel != null) {
                showAdMobOpenAd(adMobOpenAdModel);
            } else {
                // A load already in flight answers this flow when it ends.
                LoadOpenAd();
            }
        } else {
            showQurekaOpenAd();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentActivity = activity;
    }

    /**
     * The first activity started after all were stopped means the app is back in the foreground.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        startedActivities++;
        if (startedActivities == 1 && !isActivityChangingConfigurations && !Splash_Start && handleOpenAd == null) {
            ShowOpenAd(show -> Log.d(TAG, "foreground open ad shown: " + show));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        isActivityChangingConfigurations = activity.isChangingConfigurations();
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (qurekaDialog != null && qurekaDialog.getOwnerActivity() == activity) {
            qurekaDialog.dismiss();
            qurekaDialog = null;
            finishOpenAd(false);
        }
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
