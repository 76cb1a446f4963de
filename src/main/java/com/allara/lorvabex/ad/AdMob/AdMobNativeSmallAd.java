/*
 * Keeps up to two preloaded AdMob native ads and renders one into a caller's container, in either
 * a small layout or a smaller bottom layout. A show call uses a cached ad if one is ready.
 * Otherwise it starts a load and records the container, listener and layout as a pending request,
 * which onNativeAdLoaded completes or the failure listener cancels. Each render starts another
 * load to refill the cache. The listener is told the result at most once: true when an ad is
 * bound, false when there are no ad units or a pending load fails. State is shared through static
 * fields and the single instance from getInstance.
 */
package com.allara.lorvabex.ad.AdMob;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.allara.lorvabex.ad.HandleClick.NativeAdListener;
import com.allara.lorvabex.databinding.AdmobSmallNativeAdBottomLayoutBinding;
import com.allara.lorvabex.databinding.AdmobSmallNativeAdLayoutBinding;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;

import java.util.Objects;

public class AdMobNativeSmallAd {
    /**
     * Static, so every instance and getInstance share the last Activity passed in. Loads and
     * layout inflation both use it.
     */
    static Activity activity;
    /**
     * Marks a show request that is waiting for an ad to load, not an ad that has loaded. It is set
     * true only in the show methods' no-cache branch and cleared when an ad renders. It is static,
     * like adType.
     */
    public static Boolean adloaded = false;
    /**
     * Names the show method a pending request came from, either "ShowNativeAdSmall" or
     * "ShowNativeAdVerySmall". It is reset to empty on render.
     */
    public static String adType;
    static AdMobNativeSmallAd mInstance;
    AdLoader adLoader;
    ViewGroup nativeAdViewGroup;
    /**
     * The two cache slots are filled in order by onNativeAdLoaded. A slot is cleared after its ad
     * is rendered, and an ad that loads while both are full is destroyed rather than cached.
     */
    public NativeAd nativeAd1 = null;
    public NativeAd nativeAd2 = null;
    /**
     * Index into AdConstant.adMobNativeAdModels, advanced before each load. Starting at 0, the
     * first request uses index 1 when there are several ad units.
     */
    public int CurrentNativeAdPosition = 0;
    /**
     * Held until NativeAdCallBack reports a result, then cleared.
     */
    NativeAdListener nativeAdListener = null;
    int loadedednativead = 0;
    int showednativead = 0;
    String TAG = "AD_NATIVE";

    public AdMobNativeSmallAd(Activity mActivity) {
        activity = mActivity;

    }

    // Shows an ad that was requested before any ad had finished loading.
    private void showPendingAd() {
        if (adloaded) {
            // Calling the public show method again with the saved container and listener lets it
            // pick up the ad that just filled a cache slot.
            if (adType.equals("ShowNativeAdSmall")) {
                if (nativeAdViewGroup != null) {
                    if (nativeAdListener != null) {
                        ShowNativeAdSmall(nativeAdViewGroup, nativeAdListener);
                    }
                }
            }
            if (adType.equals("ShowNativeAdVerySmall")) {
                if (nativeAdViewGroup != null) {
                    if (nativeAdListener != null) {
                        ShowNativeAdVerySmall(nativeAdViewGroup, nativeAdListener);
                    }
                }
            }
        }
    }

    /**
     * Cancels a pending request after a load fails: it hides the waiting container and reports
     * false. A failure with nothing pending changes nothing here.
     */
    private void hidePendingAd() {
        if (adloaded) {
            if (adType.equals("ShowNativeAdSmall")) {
                if (nativeAdViewGroup != null) {
                    if (nativeAdListener != null) {
                        nativeAdViewGroup.setVisibility(View.GONE);
                        NativeAdCallBack(false);
                    }
                }
            }
            if (adType.equals("ShowNativeAdVerySmall")) {
                if (nativeAdViewGroup != null) {
                    if (nativeAdListener != null) {
                        nativeAdViewGroup.setVisibility(View.GONE);
                        NativeAdCallBack(false);
                    }
                }
            }
        }
    }

    /**
     * Clearing the pending flag first keeps a later load from rendering into this container again.
     * The new layout is bound before the container's old views are passed to
     * AdMobNativeAd.destroyShownNativeAds and removed, so they are still attached during that
     * call.
     */
    private void renderSmallAd(NativeAd nativeAd) {
        adloaded = false;
        adType = "";
        nativeAdViewGroup.setVisibility(View.VISIBLE);
        AdmobSmallNativeAdLayoutBinding binding =
                AdmobSmallNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));

        bindSmallAdViews(nativeAd, binding);
        binding.getRoot().setTag(nativeAd);
        AdMobNativeAd.destroyShownNativeAds(nativeAdViewGroup);
        nativeAdViewGroup.removeAllViews();
        nativeAdViewGroup.addView(binding.getRoot());
    }

    /**
     * Same steps as renderSmallAd, using the bottom layout binding.
     */
    private void renderVerySmallAd(NativeAd nativeAd) {
        adloaded = false;
        adType = "";
        nativeAdViewGroup.setVisibility(View.VISIBLE);
        AdmobSmallNativeAdBottomLayoutBinding binding =
                AdmobSmallNativeAdBottomLayoutBinding.inflate(LayoutInflater.from(activity));

        bindVerySmallAdViews(nativeAd, binding);
        binding.getRoot().setTag(nativeAd);
        AdMobNativeAd.destroyShownNativeAds(nativeAdViewGroup);
        nativeAdViewGroup.removeAllViews();
        nativeAdViewGroup.addView(binding.getRoot());
    }

    /**
     * Registers the asset views with the native ad view and shows or hides each one depending on
     * whether the ad supplies that asset. It then applies any colors saved in preferences and
     * reports success.
     */
    private void bindSmallAdViews(NativeAd nativeAd, AdmobSmallNativeAdLayoutBinding binding) {
        showednativead++;
        // Starts refilling the cache. The slot being shown is cleared only after rendering
        // returns, so a request is made here only when the other slot is already empty.
        LoadNativeAds();
        binding.getRoot().setIconView(binding.imageAdIcon);
        binding.getRoot().setHeadlineView(binding.textAdTitle);
        binding.getRoot().setBodyView(binding.textAdBody);
        binding.getRoot().setCallToActionView(binding.buttonCallToAction);

        if (nativeAd.getIcon() == null) {
            binding.imageAdIcon.setVisibility(View.GONE);
        } else {
            binding.imageAdIcon.setVisibility(View.VISIBLE);
            binding.imageAdIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        if (nativeAd.getHeadline() == null) {
            binding.textAdTitle.setVisibility(View.GONE);
        } else {
            binding.textAdTitle.setVisibility(View.VISIBLE);
            binding.textAdTitle.setText(nativeAd.getHeadline());
        }

        if (nativeAd.getBody() == null) {
            binding.textAdBody.setVisibility(View.GONE);
        } else {
            binding.textAdBody.setVisibility(View.VISIBLE);
            binding.textAdBody.setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            binding.buttonCallToAction.setVisibility(View.GONE);
        } else {
            binding.buttonCallToAction.setVisibility(View.VISIBLE);
            binding.buttonCallToAction.setText(nativeAd.getCallToAction());
        }

        // The native ad is attached after its asset views are registered and filled, as the AdMob
        // native ad view expects.
        binding.getRoot().setNativeAd(nativeAd);

        MediaContent mediaContent = nativeAd.getMediaContent();
        // An ad without media content has no video controller to set up.
        VideoController vc = mediaContent != null ? mediaContent.getVideoController() : null;

        // The lifecycle callback is registered only when the ad carries video.
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

        // Each color is applied only when its preference string is non-empty. A non-empty value
        // must be in a format Color.parseColor accepts, or it throws IllegalArgumentException.
        if (!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()) {
            binding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()) {
            binding.textAdBody.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()) {
            binding.buttonCallToAction.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            // The button text color is also applied to textTitle.
            binding.textTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty()) {
            // AdUtils.getOpacityColor is given the view's background drawable and the saved
            // opacity. The last argument is false for the button and textTitle and true for the
            // layout background.
            AdUtils.getOpacityColor(binding.buttonCallToAction.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
            AdUtils.getOpacityColor(binding.textTitle.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
        }
        if (!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()) {
            AdUtils.getOpacityColor(binding.smallNativeView.getBackground(), MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(), true);
        }

        // Reports success to the listener and clears it, so a later load failure cannot also
        // report false for this request.
        NativeAdCallBack(true);
    }

    /**
     * Creates the shared instance on the first call. Every call replaces the static activity, even
     * when the instance already exists.
     */
    public static AdMobNativeSmallAd getInstance(Activity minstanceActivity) {
        activity = minstanceActivity;
        if (mInstance == null) {
            mInstance = new AdMobNativeSmallAd(activity);
        }
        return mInstance;
    }

    /**
     * Same as bindSmallAdViews but for the bottom layout: there is no body view, no body color and
     * no video setup.
     */
    private void bindVerySmallAdViews(NativeAd nativeAd, AdmobSmallNativeAdBottomLayoutBinding binding) {
        showednativead++;
        LoadNativeAds();
        binding.getRoot().setIconView(binding.imageAdIcon);
        binding.getRoot().setHeadlineView(binding.textAdTitle);
        binding.getRoot().setCallToActionView(binding.buttonCallToAction);

        if (nativeAd.getIcon() == null) {
            binding.imageAdIcon.setVisibility(View.GONE);
        } else {
            binding.imageAdIcon.setVisibility(View.VISIBLE);
            binding.imageAdIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        if (nativeAd.getHeadline() == null) {
            binding.textAdTitle.setVisibility(View.GONE);
        } else {
            binding.textAdTitle.setVisibility(View.VISIBLE);
            binding.textAdTitle.setText(nativeAd.getHeadline());
        }

        if (nativeAd.getCallToAction() == null) {
            binding.buttonCallToAction.setVisibility(View.GONE);
        } else {
            binding.buttonCallToAction.setVisibility(View.VISIBLE);
            binding.buttonCallToAction.setText(nativeAd.getCallToAction());
        }

        binding.getRoot().setNativeAd(nativeAd);

        if (!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()) {
            binding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()) {
            binding.buttonCallToAction.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            binding.textTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty()) {
            AdUtils.getOpacityColor(binding.buttonCallToAction.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
            AdUtils.getOpacityColor(binding.textTitle.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
        }
        if (!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()) {
            AdUtils.getOpacityColor(binding.smallNativeView.getBackground(), MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(), true);
        }
        NativeAdCallBack(true);
    }

    /**
     * Fills the first empty slot, or destroys the ad when both slots are full. It then lets a
     * waiting show request render.
     */
    private void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        loadedednativead++;
        Log.d(TAG, "LoadNativeAds: " + loadedednativead);
        if (nativeAd1 == null) {
            nativeAd1 = nativeAd;
        } else if (nativeAd2 == null) {
            nativeAd2 = nativeAd;
        } else {
            nativeAd.destroy();
        }
        showPendingAd();
    }

    /**
     * Requests one more ad only while a cache slot is empty, taking the next ad unit in rotation.
     * With three units, position 0 becomes 1, 1 becomes 2, and 2 wraps to 0; with one unit it
     * stays 0. Each call builds a new AdLoader into adLoader, and with no ad units it does
     * nothing.
     */
    public void LoadNativeAds() {
        if (nativeAd1 == null || nativeAd2 == null) {
            if (!AdConstant.adMobNativeAdModels.isEmpty()) {
                if (CurrentNativeAdPosition == (AdConstant.adMobNativeAdModels.size() - 1)) {
                    CurrentNativeAdPosition = 0;
                } else {
                    CurrentNativeAdPosition++;
                }
                adLoader =
                        new AdLoader.Builder(
                                activity,
                                AdConstant.adMobNativeAdModels.get(CurrentNativeAdPosition).getAdUnit())
                                .forNativeAd(this::onNativeAdLoaded)
                                .withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                                        // A failed load only hides a container and reports false
                                        // if a show request is still pending; otherwise it is just
                                        // logged.
                                        hidePendingAd();
                                    }
                                }).withNativeAdOptions(new NativeAdOptions.Builder()
                                        .setRequestMultipleImages(true)
                                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                                        .build())
                                .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Reports the result at most once per listener. The listener is cleared after the call, so
     * later calls do nothing until a show method sets a new one.
     */
    public void NativeAdCallBack(Boolean show) {
        if (nativeAdListener != null) {
            nativeAdListener.onAdShown(show);
            nativeAdListener = null;
        }
    }

    /**
     * Stores the listener before checking anything, so every path reports through it. With no ad
     * units, the container is hidden and false is reported. With a cached ad (slot 1 before slot
     * 2), it renders at once and frees that slot; otherwise it loads and records a pending request
     * for onNativeAdLoaded.
     */
    public void ShowNativeAdSmall(ViewGroup viewGroup, NativeAdListener nativeAdListener1) {
        nativeAdListener = nativeAdListener1;
        if (!AdConstant.adMobNativeAdModels.isEmpty()) {
            nativeAdViewGroup = viewGroup;
            if (nativeAd1 != null) {
                renderSmallAd(nativeAd1);
                nativeAd1 = null;
            } else if (nativeAd2 != null) {
                renderSmallAd(nativeAd2);
                nativeAd2 = null;
            } else {
                LoadNativeAds();
                adloaded = true;
                adType = "ShowNativeAdSmall";
            }
        } else {
            viewGroup.setVisibility(View.GONE);
            NativeAdCallBack(false);
        }
    }

    /**
     * Same flow as ShowNativeAdSmall, rendering with the bottom layout and recording
     * "ShowNativeAdVerySmall" when it must wait.
     */
    public void ShowNativeAdVerySmall(ViewGroup viewGroup, NativeAdListener nativeAdListener1) {
        nativeAdListener = nativeAdListener1;
        if (!AdConstant.adMobNativeAdModels.isEmpty()) {
            nativeAdViewGroup = viewGroup;
            if (nativeAd1 != null) {
                renderVerySmallAd(nativeAd1);
                nativeAd1 = null;
            } else if (nativeAd2 != null) {
                renderVerySmallAd(nativeAd2);
                nativeAd2 = null;
            } else {
                LoadNativeAds();
                adloaded = true;
                adType = "ShowNativeAdVerySmall";
            }
        } else {
            viewGroup.setVisibility(View.GONE);
            NativeAdCallBack(false);
        }
    }
}
