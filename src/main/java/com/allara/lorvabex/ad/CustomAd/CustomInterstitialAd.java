package com.allara.lorvabex.ad.CustomAd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.allara.lorvabex.R;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.databinding.ActivityInterstitialBinding;
import com.allara.lorvabex.model.AppSettings;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.squareup.picasso.Picasso;

/**
 * Full-screen in-house interstitial: one app of AdConstant.appInhouses per show, in turn. Taps
 * open the app's store page; the close button ends the ad and answers true. With no in-house app
 * it answers false at once.
 */
public class CustomInterstitialAd {

    @SuppressLint("StaticFieldLeak")
    private static CustomInterstitialAd mInstance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    /**
     * Rotation cursor; it advances before the read, as in CustomNativeAd.
     */
    private static int lastLoaded = 0;

    public CustomInterstitialAd(Activity activity) {
        CustomInterstitialAd.activity = activity;
    }

    /**
     * The Activity is replaced on every call, because the dialog must belong to the screen that
     * is showing now.
     */
    public static CustomInterstitialAd getInstance(Activity activity) {
        CustomInterstitialAd.activity = activity;
        if (mInstance == null) {
            mInstance = new CustomInterstitialAd(activity);
        }
        return mInstance;
    }

    private static void onAdClick(AppSettings.AppInhouse item, View view) {
        AdUtils.PlayStore(activity, item.getApp_uri());
    }

    public void ShowInterstitialAd(HandleClick handleClick) {
        // appInhouses is null when a response enabled in-house ads without sending any.
        if (AdConstant.appInhouses == null || AdConstant.appInhouses.isEmpty() || activity.isFinishing()) {
            handleClick.Show(false);
            return;
        }
        if (lastLoaded >= AdConstant.appInhouses.size() - 1) lastLoaded = 0;
        else lastLoaded++;
        AppSettings.AppInhouse item = AdConstant.appInhouses.get(lastLoaded);

        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen);
        ActivityInterstitialBinding binding = ActivityInterstitialBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        binding.textAdTitle.setText(item.getApp_title());
        binding.textAdBody.setText(item.getApp_desc());
        binding.textAdDownloads.setText(item.getApp_download());
        // The rating is text in the response; anything that is not a number leaves the bar as
        // laid out.
        try {
            binding.ratingBarAd.setRating(Float.parseFloat(item.getApp_rating().trim()));
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
        // Empty URLs skip the load, as in CustomNativeAd, and leave the layout's own image.
        if (!item.getApp_icon().isEmpty()) {
            Picasso.get().load(item.getApp_icon()).into(binding.adIcon);
        }
        if (!item.getApp_header_image().isEmpty()) {
            Picasso.get().load(item.getApp_header_image()).into(binding.nativeAdMediaView);
        }

        binding.floatingActionButton.setOnClickListener(view -> CustomInterstitialAd.onAdClick(item, view));
        binding.nativeAdMediaView.setOnClickListener(view -> CustomInterstitialAd.onAdClick(item, view));
        binding.cardView.setOnClickListener(view -> CustomInterstitialAd.onAdClick(item, view));
        binding.houseAdsInterstitialButtonClose.setOnClickListener(view -> closeAd(dialog, handleClick));
        binding.houseAdsInterstitialButtonCloseCard.setOnClickListener(view -> closeAd(dialog, handleClick));

        dialog.show();
    }

    private static void closeAd(Dialog dialog, HandleClick handleClick) {
        if (dialog.isShowing()) {
            dialog.dismiss();
            handleClick.Show(true);
        }
    }
}
