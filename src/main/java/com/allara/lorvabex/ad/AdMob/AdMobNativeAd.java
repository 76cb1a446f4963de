/*
 * Loads AdMob native ads into a two-slot cache and renders one at a time into a caller's
 * container, using one of four inflated layouts (big or medium, each with a plain and a top-button
 * binding). A Show method takes the first filled slot, inflates and binds that ad, and the binding
 * step calls LoadNativeAds to refill the cache from a rotating list of ad units. When no ad is
 * cached, the request is recorded in the static adloaded and adType fields, and onNativeAdLoaded
 * replays it once an ad arrives. A load failure during such a wait hides the container instead.
 * The caller's listener is held until NativeAdCallBack fires it once with true or false and clears
 * it, and getInstance hands out one shared instance while replacing the static activity used for
 * inflation and loading.
 */
package com.allara.lorvabex.ad.AdMob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.allara.lorvabex.ad.HandleClick.NativeAdListener;
import com.allara.lorvabex.databinding.AdmobBigNativeAdBtnTopLayoutBinding;
import com.allara.lorvabex.databinding.AdmobBigNativeAdLayoutBinding;
import com.allara.lorvabex.databinding.AdmobMeduimNativeAdLayoutBinding;
import com.allara.lorvabex.databinding.AdmobMeduimTopNativeAdLayoutBinding;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;

/**
 * State is split between static fields, shared by every instance and read by the replay and
 * failure paths, and instance fields that hold the cached ads, the current container and the
 * pending listener.
 */
public class AdMobNativeAd {
    /**
     * Name of the Show method to replay when an ad arrives; a Show method sets it after finding
     * both slots empty, and every inflate method resets it to an empty string. It is only compared
     * while adloaded is true, and the Show methods set the two together, so its initial null is
     * never compared.
     */
    public static String adType;
    /**
     * True marks a Show request that is waiting for an ad; showPendingNativeAd and
     * hideNativeAdOnFailure act only while it is true, and inflating any ad sets it back to false.
     */
    public static Boolean adloaded = false;
    /**
     * Created on first use by getInstance and never reset in this class.
     */
    @SuppressLint("StaticFieldLeak")
    private static AdMobNativeAd mInstance;
    /**
     * Activity used to inflate layouts and to build each AdLoader; because it is static, every
     * instance uses whichever activity was most recently passed to the constructor or getInstance.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    /**
     * Two-slot cache of loaded ads that have not been shown; onNativeAdLoaded fills slot 1 first
     * and the Show methods take slot 1 first, and an ad that arrives while both slots are full is
     * destroyed rather than kept.
     */
    public NativeAd nativeAd1 = null, nativeAd2 = null;
    /**
     * Index into AdConstant.adMobNativeAdModels of the ad unit used by the latest request;
     * LoadNativeAds advances it before each request and wraps it at the end of the list.
     */
    public int CurrentNativeAdPosition = 0;
    /**
     * Most recent loader; each request builds a new one and overwrites this field.
     */
    AdLoader adLoader;
    /**
     * Container that receives the inflated ad view and is hidden on failure; only a Show call with
     * a non-empty ad unit list sets it, so the replay and failure paths check it for null.
     */
    ViewGroup nativeAdViewGroup;
    /**
     * One-shot listener of the latest Show call; each Show call overwrites it and NativeAdCallBack
     * clears it after calling it, so the replay and failure paths do nothing once it has been
     * answered.
     */
    NativeAdListener nativeAdListener = null;
    /**
     * Running counts of ads received and ads bound; only the received count is logged, and neither
     * count limits loading.
     */
    int loadedednativead = 0, showednativead = 0;
    String TAG = "AD_NATIVE";



    /**
     * Only records the activity in the static field, so it also changes the activity used by the
     * shared instance.
     */
    public AdMobNativeAd(Activity activity) {
        AdMobNativeAd.activity = activity;
    }

    /**
     * Clears the waiting request, makes the container visible, binds the ad into a freshly
     * inflated top-button big layout, and then swaps that layout in as the container's only child.
     */
    private void inflateBigBtnTopAd(NativeAd nativeAd) {
        // Clearing the waiting flag first stops a later load from replaying a Show call over the
        // ad being rendered now.
        adloaded = false;
        adType = "";
        nativeAdViewGroup.setVisibility(View.VISIBLE);
        AdmobBigNativeAdBtnTopLayoutBinding binding = AdmobBigNativeAdBtnTopLayoutBinding.inflate(LayoutInflater.from(activity));
        // Binding runs before the view is attached and ends with NativeAdCallBack(true), so the
        // listener hears of success before the new view is in the container.
        bindBigBtnTopAd(nativeAd, binding);
        // Tagging the root with its ad lets destroyShownNativeAds find and destroy this ad when
        // the next one replaces it.
        binding.getRoot().setTag(nativeAd);
        // The old ads are destroyed before removeAllViews, because their tags can no longer be
        // read from the container once the children are removed.
        destroyShownNativeAds(nativeAdViewGroup);
        // The container ends up holding only the new layout, whatever it held before.
        nativeAdViewGroup.removeAllViews();
        nativeAdViewGroup.addView(binding.getRoot());
    }

    /**
     * Follows the same steps as inflateBigBtnTopAd, using the plain big layout and bindBigAd.
     */
    private void inflateBigAd(NativeAd nativeAd) {
        adloaded = false;
        adType = "";
        nativeAdViewGroup.setVisibility(View.VISIBLE);
        AdmobBigNativeAdLayoutBinding binding = AdmobBigNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
        bindBigAd(nativeAd, binding);
        binding.getRoot().setTag(nativeAd);
        destroyShownNativeAds(nativeAdViewGroup);
        nativeAdViewGroup.removeAllViews();
        nativeAdViewGroup.addView(binding.getRoot());
    }

    /** Destroys the ads that the container's views carry as their tags, before they are dropped. */
    static void destroyShownNativeAds(ViewGroup nativeAdViewGroup) {
        // Reads the tag of every direct child; a child tagged with anything other than a NativeAd
        // is skipped here but is still removed by the caller's removeAllViews.
        for (int i = 0; i < nativeAdViewGroup.getChildCount(); i++) {
            Object tag = nativeAdViewGroup.getChildAt(i).getTag();
            if (tag instanceof NativeAd) {
                ((NativeAd) tag).destroy();
            }
        }
    }

    // Shows an ad that was requested while none was cached yet
    private void showPendingNativeAd() {
        // Does nothing unless a Show call is waiting. The adType string selects which Show method
        // to re-run; that method now finds the stored ad in a slot and inflates it, which clears
        // the waiting flag.
        if (adloaded) {
            // These are separate ifs, but at most one can match because adType holds a single
            // name.
            if (adType.equals("ShowNativeAdBig")) {
                if (nativeAdViewGroup != null && nativeAdListener != null) {
                    ShowNativeAdBig(nativeAdViewGroup, nativeAdListener);
                }
            }
            if (adType.equals("ShowNativeAdBigTopBtn")) {
                if (nativeAdViewGroup != null && nativeAdListener != null) {
                    ShowNativeAdBtnTopBig(nativeAdViewGroup, nativeAdListener);
                }
            }
            if (adType.equals("ShowNativeAdMedium")) {
                if (nativeAdViewGroup != null && nativeAdListener != null) {
                    ShowNativeAdMedium(nativeAdViewGroup, nativeAdListener);
                }
            }
            if (adType.equals("ShowNativeAdMediumBtnTop")) {
                if (nativeAdViewGroup != null && nativeAdListener != null) {
                    ShowNativeAdMediumBtnTop(nativeAdViewGroup, nativeAdListener);
                }
            }
        }
    }

    /**
     * Failure path for a waiting Show call: it hides the container and reports false through
     * NativeAdCallBack, which also clears the listener. It leaves adloaded and adType as they
     * were, and because the listener is now null, showPendingNativeAd skips the replay until
     * another Show call supplies one.
     */
    private void hideNativeAdOnFailure() {
        // A failure while no Show call is waiting, such as a refill requested after an ad was
        // shown, changes nothing on screen.
        if (adloaded) {
            if (adType.equals("ShowNativeAdBig")) {
                if (nativeAdViewGroup != null && nativeAdListener != null) {
                    nativeAdViewGroup.setVisibility(View.GONE);
                    NativeAdCallBack(false);
                }
            }
            if (adType.equals("ShowNativeAdBigTopBtn")) {
                if (nativeAdViewGroup != null && nativeAdListener != null) {
                    nativeAdViewGroup.setVisibility(View.GONE);
                    NativeAdCallBack(false);
                }
            }
            if (adType.equals("ShowNativeAdMedium")) {
                if (nativeAdViewGroup != null && nativeAdListener != null) {
                    nativeAdViewGroup.setVisibility(View.GONE);
                    NativeAdCallBack(false);
                }
            }
            if (adType.equals("ShowNativeAdMediumBtnTop")) {
                if (nativeAdViewGroup != null && nativeAdListener != null) {
                    nativeAdViewGroup.setVisibility(View.GONE);
                    NativeAdCallBack(false);
                }
            }
        }
    }

    /**
     * Follows the same steps as inflateBigBtnTopAd, using the medium top-button layout and
     * bindMediumBtnTopAd.
     */
    private void inflateMediumBtnTopAd(NativeAd nativeAd) {
        adloaded = false;
        adType = "";
        nativeAdViewGroup.setVisibility(View.VISIBLE);
        AdmobMeduimTopNativeAdLayoutBinding binding = AdmobMeduimTopNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
        bindMediumBtnTopAd(nativeAd, binding);
        binding.getRoot().setTag(nativeAd);
        destroyShownNativeAds(nativeAdViewGroup);
        nativeAdViewGroup.removeAllViews();
        nativeAdViewGroup.addView(binding.getRoot());
    }

    /**
     * Follows the same steps as inflateBigBtnTopAd, using the plain medium layout and
     * bindMediumAd.
     */
    private void inflateMediumAd(NativeAd nativeAd) {
        adloaded = false;
        adType = "";
        nativeAdViewGroup.setVisibility(View.VISIBLE);
        AdmobMeduimNativeAdLayoutBinding binding = AdmobMeduimNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
        bindMediumAd(nativeAd, binding);
        binding.getRoot().setTag(nativeAd);
        destroyShownNativeAds(nativeAdViewGroup);
        nativeAdViewGroup.removeAllViews();
        nativeAdViewGroup.addView(binding.getRoot());
    }

    /**
     * Returns the shared instance and creates it on first use; the activity argument replaces the
     * static activity on every call, even when the instance already exists.
     */
    public static AdMobNativeAd getInstance(Activity activity) {
        AdMobNativeAd.activity = activity;
        if (mInstance == null) {
            mInstance = new AdMobNativeAd(activity);
        }
        return mInstance;
    }

    /**
     * Counts the showing and starts a refill load. It registers the asset views on the
     * NativeAdView root, fills each asset or hides its view when the ad lacks it, attaches the ad,
     * applies stored colors and reports success.
     */
    private void bindBigBtnTopAd(NativeAd nativeAd, AdmobBigNativeAdBtnTopLayoutBinding admobBigNativeAdBtnTopLayoutBinding) {
        showednativead = showednativead + 1;
        // The caller empties the slot holding this ad only after binding returns, so this requests
        // an ad only if the other slot is empty. With both slots full, showing slot 1 starts no
        // request here; the next Show call takes slot 2 and does start one, because slot 1 is
        // empty by then.
        LoadNativeAds();
        // The asset views are registered before setNativeAd is called below, so that call sees
        // them.
        admobBigNativeAdBtnTopLayoutBinding.getRoot().setIconView(admobBigNativeAdBtnTopLayoutBinding.imageAdIcon);
        admobBigNativeAdBtnTopLayoutBinding.getRoot().setHeadlineView(admobBigNativeAdBtnTopLayoutBinding.textAdTitle);
        admobBigNativeAdBtnTopLayoutBinding.getRoot().setBodyView(admobBigNativeAdBtnTopLayoutBinding.textAdBody);
        admobBigNativeAdBtnTopLayoutBinding.getRoot().setMediaView(admobBigNativeAdBtnTopLayoutBinding.nativeAdMediaView);
        admobBigNativeAdBtnTopLayoutBinding.getRoot().setCallToActionView(admobBigNativeAdBtnTopLayoutBinding.buttonCallToAction);

        // A null asset hides its view instead of leaving the layout's placeholder visible; both
        // branches set visibility explicitly.
        if (nativeAd.getIcon() == null) {
            admobBigNativeAdBtnTopLayoutBinding.imageAdIcon.setVisibility(View.GONE);
        } else {
            admobBigNativeAdBtnTopLayoutBinding.imageAdIcon.setVisibility(View.VISIBLE);
            admobBigNativeAdBtnTopLayoutBinding.imageAdIcon.setImageDrawable(nativeAd.getIcon().getDrawable());

        }

        if (nativeAd.getHeadline() == null) {
            admobBigNativeAdBtnTopLayoutBinding.textAdTitle.setVisibility(View.GONE);
        } else {
            admobBigNativeAdBtnTopLayoutBinding.textAdTitle.setVisibility(View.VISIBLE);
            admobBigNativeAdBtnTopLayoutBinding.textAdTitle.setText(nativeAd.getHeadline());
        }

        if (nativeAd.getBody() == null) {
            admobBigNativeAdBtnTopLayoutBinding.textAdBody.setVisibility(View.GONE);
        } else {
            admobBigNativeAdBtnTopLayoutBinding.textAdBody.setVisibility(View.VISIBLE);
            admobBigNativeAdBtnTopLayoutBinding.textAdBody.setText(nativeAd.getBody());
        }

        if (nativeAd.getMediaContent() == null) {
            admobBigNativeAdBtnTopLayoutBinding.nativeAdMediaView.setVisibility(View.GONE);
        } else {
            admobBigNativeAdBtnTopLayoutBinding.nativeAdMediaView.setVisibility(View.VISIBLE);
            admobBigNativeAdBtnTopLayoutBinding.nativeAdMediaView.setMediaContent(nativeAd.getMediaContent());
            // Only the two big binders set FIT_CENTER on the media view; the medium binders keep
            // the layout's own scale type.
            admobBigNativeAdBtnTopLayoutBinding.nativeAdMediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);

        }

        if (nativeAd.getCallToAction() == null) {
            admobBigNativeAdBtnTopLayoutBinding.buttonCallToAction.setVisibility(View.GONE);
        } else {
            admobBigNativeAdBtnTopLayoutBinding.buttonCallToAction.setVisibility(View.VISIBLE);
            admobBigNativeAdBtnTopLayoutBinding.buttonCallToAction.setText(nativeAd.getCallToAction());
        }
        // The ad is attached only after every asset view has been filled; the inflate method
        // separately tags the root with the same ad.
        admobBigNativeAdBtnTopLayoutBinding.getRoot().setNativeAd(nativeAd);
        // Ads without media content, or whose media has no video, skip the video callback
        // registration.
        VideoController vc = nativeAd.getMediaContent() != null ? nativeAd.getMediaContent().getVideoController() : null;
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
        // Colors come from stored preferences. An empty string keeps the layout's own color; any
        // other value goes to Color.parseColor, which throws IllegalArgumentException for a string
        // it cannot parse, so a stored value must be a valid color such as #FF0000.
        if (!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()) {
            admobBigNativeAdBtnTopLayoutBinding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()) {
            admobBigNativeAdBtnTopLayoutBinding.textAdBody.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()) {
            admobBigNativeAdBtnTopLayoutBinding.buttonCallToAction.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            // The button text color is applied to textTitle as well as to the call-to-action
            // button.
            admobBigNativeAdBtnTopLayoutBinding.textTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty()) {
            // This is gated on the stored button color being non-empty, but the call itself
            // receives only the view's background drawable and the stored button opacity, with
            // false as its flag; the background call below passes true.
            AdUtils.getOpacityColor(admobBigNativeAdBtnTopLayoutBinding.buttonCallToAction.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
            AdUtils.getOpacityColor(admobBigNativeAdBtnTopLayoutBinding.textTitle.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
        }
        if (!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()) {
            AdUtils.getOpacityColor(admobBigNativeAdBtnTopLayoutBinding.bigNative.getBackground(), MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(), true);
        }
        // Success is reported before the caller's inflate method has added this layout to the
        // container.
        NativeAdCallBack(true);
    }

    /**
     * Follows the same binding steps as bindBigBtnTopAd for the plain big layout, including the
     * refill load and FIT_CENTER media scaling.
     */
    private void bindBigAd(NativeAd nativeAd, AdmobBigNativeAdLayoutBinding admobBigNativeAdLayoutBinding) {
        showednativead = showednativead + 1;
        LoadNativeAds();
        admobBigNativeAdLayoutBinding.getRoot().setIconView(admobBigNativeAdLayoutBinding.imageAdIcon);
        admobBigNativeAdLayoutBinding.getRoot().setHeadlineView(admobBigNativeAdLayoutBinding.textAdTitle);
        admobBigNativeAdLayoutBinding.getRoot().setBodyView(admobBigNativeAdLayoutBinding.textAdBody);
        admobBigNativeAdLayoutBinding.getRoot().setMediaView(admobBigNativeAdLayoutBinding.nativeAdMediaView);
        admobBigNativeAdLayoutBinding.getRoot().setCallToActionView(admobBigNativeAdLayoutBinding.buttonCallToAction);

        if (nativeAd.getIcon() == null) {
            admobBigNativeAdLayoutBinding.imageAdIcon.setVisibility(View.GONE);
        } else {
            admobBigNativeAdLayoutBinding.imageAdIcon.setVisibility(View.VISIBLE);
            admobBigNativeAdLayoutBinding.imageAdIcon.setImageDrawable(nativeAd.getIcon().getDrawable());

        }

        if (nativeAd.getHeadline() == null) {
            admobBigNativeAdLayoutBinding.textAdTitle.setVisibility(View.GONE);
        } else {
            admobBigNativeAdLayoutBinding.textAdTitle.setVisibility(View.VISIBLE);
            admobBigNativeAdLayoutBinding.textAdTitle.setText(nativeAd.getHeadline());
        }

        if (nativeAd.getBody() == null) {
            admobBigNativeAdLayoutBinding.textAdBody.setVisibility(View.GONE);
        } else {
            admobBigNativeAdLayoutBinding.textAdBody.setVisibility(View.VISIBLE);
            admobBigNativeAdLayoutBinding.textAdBody.setText(nativeAd.getBody());
        }

        if (nativeAd.getMediaContent() == null) {
            admobBigNativeAdLayoutBinding.nativeAdMediaView.setVisibility(View.GONE);
        } else {
            admobBigNativeAdLayoutBinding.nativeAdMediaView.setVisibility(View.VISIBLE);
            admobBigNativeAdLayoutBinding.nativeAdMediaView.setMediaContent(nativeAd.getMediaContent());
            admobBigNativeAdLayoutBinding.nativeAdMediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);

        }

        if (nativeAd.getCallToAction() == null) {
            admobBigNativeAdLayoutBinding.buttonCallToAction.setVisibility(View.GONE);
        } else {
            admobBigNativeAdLayoutBinding.buttonCallToAction.setVisibility(View.VISIBLE);
            admobBigNativeAdLayoutBinding.buttonCallToAction.setText(nativeAd.getCallToAction());
        }
        admobBigNativeAdLayoutBinding.getRoot().setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent() != null ? nativeAd.getMediaContent().getVideoController() : null;
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

        if (!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()) {
            admobBigNativeAdLayoutBinding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()) {
            admobBigNativeAdLayoutBinding.textAdBody.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()) {
            admobBigNativeAdLayoutBinding.buttonCallToAction.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            admobBigNativeAdLayoutBinding.textTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty()) {
            AdUtils.getOpacityColor(admobBigNativeAdLayoutBinding.buttonCallToAction.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
            AdUtils.getOpacityColor(admobBigNativeAdLayoutBinding.textTitle.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);

        }
        if (!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()) {
            AdUtils.getOpacityColor(admobBigNativeAdLayoutBinding.bigNative.getBackground(), MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(), true);

        }
        NativeAdCallBack(true);
    }

    /**
     * Follows the same binding steps as bindBigBtnTopAd for the medium top-button layout, except
     * that the media view keeps the scale type set by the layout.
     */
    private void bindMediumBtnTopAd(NativeAd nativeAd, AdmobMeduimTopNativeAdLayoutBinding admobMeduimNativeAdLayoutBinding) {
        showednativead = showednativead + 1;
        LoadNativeAds();
        admobMeduimNativeAdLayoutBinding.getRoot().setIconView(admobMeduimNativeAdLayoutBinding.imageAdIcon);
        admobMeduimNativeAdLayoutBinding.getRoot().setHeadlineView(admobMeduimNativeAdLayoutBinding.textAdTitle);
        admobMeduimNativeAdLayoutBinding.getRoot().setBodyView(admobMeduimNativeAdLayoutBinding.textAdBody);
        admobMeduimNativeAdLayoutBinding.getRoot().setMediaView(admobMeduimNativeAdLayoutBinding.nativeAdMediaView);
        admobMeduimNativeAdLayoutBinding.getRoot().setCallToActionView(admobMeduimNativeAdLayoutBinding.buttonCallToAction);

        if (nativeAd.getIcon() == null) {
            admobMeduimNativeAdLayoutBinding.imageAdIcon.setVisibility(View.GONE);
        } else {
            admobMeduimNativeAdLayoutBinding.imageAdIcon.setVisibility(View.VISIBLE);
            admobMeduimNativeAdLayoutBinding.imageAdIcon.setImageDrawable(nativeAd.getIcon().getDrawable());

        }

        if (nativeAd.getHeadline() == null) {
            admobMeduimNativeAdLayoutBinding.textAdTitle.setVisibility(View.GONE);
        } else {
            admobMeduimNativeAdLayoutBinding.textAdTitle.setVisibility(View.VISIBLE);
            admobMeduimNativeAdLayoutBinding.textAdTitle.setText(nativeAd.getHeadline());
        }

        if (nativeAd.getBody() == null) {
            admobMeduimNativeAdLayoutBinding.textAdBody.setVisibility(View.GONE);
        } else {
            admobMeduimNativeAdLayoutBinding.textAdBody.setVisibility(View.VISIBLE);
            admobMeduimNativeAdLayoutBinding.textAdBody.setText(nativeAd.getBody());
        }

        if (nativeAd.getMediaContent() == null) {
            admobMeduimNativeAdLayoutBinding.nativeAdMediaView.setVisibility(View.GONE);
        } else {
            admobMeduimNativeAdLayoutBinding.nativeAdMediaView.setVisibility(View.VISIBLE);
            // No scale type is set here, unlike the big binders.
            admobMeduimNativeAdLayoutBinding.nativeAdMediaView.setMediaContent(nativeAd.getMediaContent());


        }

        if (nativeAd.getCallToAction() == null) {
            admobMeduimNativeAdLayoutBinding.buttonCallToAction.setVisibility(View.GONE);
        } else {
            admobMeduimNativeAdLayoutBinding.buttonCallToAction.setVisibility(View.VISIBLE);
            admobMeduimNativeAdLayoutBinding.buttonCallToAction.setText(nativeAd.getCallToAction());
        }
        admobMeduimNativeAdLayoutBinding.getRoot().setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent() != null ? nativeAd.getMediaContent().getVideoController() : null;
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
        if (!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()) {
            admobMeduimNativeAdLayoutBinding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()) {
            admobMeduimNativeAdLayoutBinding.textAdBody.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()) {
            admobMeduimNativeAdLayoutBinding.buttonCallToAction.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            admobMeduimNativeAdLayoutBinding.textTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty()) {
            AdUtils.getOpacityColor(admobMeduimNativeAdLayoutBinding.buttonCallToAction.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
            AdUtils.getOpacityColor(admobMeduimNativeAdLayoutBinding.textTitle.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);

        }
        if (!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()) {
            // The background drawable comes from mediumNative in the medium layouts, where the big
            // layouts use bigNative.
            AdUtils.getOpacityColor(admobMeduimNativeAdLayoutBinding.mediumNative.getBackground(), MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(), true);

        }
        NativeAdCallBack(true);
    }

    /**
     * Follows the same binding steps as bindMediumBtnTopAd, using the plain medium layout.
     */
    private void bindMediumAd(NativeAd nativeAd, AdmobMeduimNativeAdLayoutBinding admobMeduimNativeAdLayoutBinding) {
        showednativead = showednativead + 1;
        LoadNativeAds();
        admobMeduimNativeAdLayoutBinding.getRoot().setIconView(admobMeduimNativeAdLayoutBinding.imageAdIcon);
        admobMeduimNativeAdLayoutBinding.getRoot().setHeadlineView(admobMeduimNativeAdLayoutBinding.textAdTitle);
        admobMeduimNativeAdLayoutBinding.getRoot().setBodyView(admobMeduimNativeAdLayoutBinding.textAdBody);
        admobMeduimNativeAdLayoutBinding.getRoot().setMediaView(admobMeduimNativeAdLayoutBinding.nativeAdMediaView);
        admobMeduimNativeAdLayoutBinding.getRoot().setCallToActionView(admobMeduimNativeAdLayoutBinding.buttonCallToAction);

        if (nativeAd.getIcon() == null) {
            admobMeduimNativeAdLayoutBinding.imageAdIcon.setVisibility(View.GONE);
        } else {
            admobMeduimNativeAdLayoutBinding.imageAdIcon.setVisibility(View.VISIBLE);
            admobMeduimNativeAdLayoutBinding.imageAdIcon.setImageDrawable(nativeAd.getIcon().getDrawable());

        }

        if (nativeAd.getHeadline() == null) {
            admobMeduimNativeAdLayoutBinding.textAdTitle.setVisibility(View.GONE);
        } else {
            admobMeduimNativeAdLayoutBinding.textAdTitle.setVisibility(View.VISIBLE);
            admobMeduimNativeAdLayoutBinding.textAdTitle.setText(nativeAd.getHeadline());
        }

        if (nativeAd.getBody() == null) {
            admobMeduimNativeAdLayoutBinding.textAdBody.setVisibility(View.GONE);
        } else {
            admobMeduimNativeAdLayoutBinding.textAdBody.setVisibility(View.VISIBLE);
            admobMeduimNativeAdLayoutBinding.textAdBody.setText(nativeAd.getBody());
        }

        if (nativeAd.getMediaContent() == null) {
            admobMeduimNativeAdLayoutBinding.nativeAdMediaView.setVisibility(View.GONE);
        } else {
            admobMeduimNativeAdLayoutBinding.nativeAdMediaView.setVisibility(View.VISIBLE);
            admobMeduimNativeAdLayoutBinding.nativeAdMediaView.setMediaContent(nativeAd.getMediaContent());


        }

        if (nativeAd.getCallToAction() == null) {
            admobMeduimNativeAdLayoutBinding.buttonCallToAction.setVisibility(View.GONE);
        } else {
            admobMeduimNativeAdLayoutBinding.buttonCallToAction.setVisibility(View.VISIBLE);
            admobMeduimNativeAdLayoutBinding.buttonCallToAction.setText(nativeAd.getCallToAction());
        }
        admobMeduimNativeAdLayoutBinding.getRoot().setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent() != null ? nativeAd.getMediaContent().getVideoController() : null;
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
        if (!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()) {
            admobMeduimNativeAdLayoutBinding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()) {
            admobMeduimNativeAdLayoutBinding.textAdBody.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()) {
            admobMeduimNativeAdLayoutBinding.buttonCallToAction.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            admobMeduimNativeAdLayoutBinding.textTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty()) {
            AdUtils.getOpacityColor(admobMeduimNativeAdLayoutBinding.buttonCallToAction.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
            AdUtils.getOpacityColor(admobMeduimNativeAdLayoutBinding.textTitle.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);

        }
        if (!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()) {
            AdUtils.getOpacityColor(admobMeduimNativeAdLayoutBinding.mediumNative.getBackground(), MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(), true);

        }
        NativeAdCallBack(true);
    }

    /**
     * Callback for each ad the loader delivers: it counts and logs the ad, stores it in the first
     * empty slot, and then lets showPendingNativeAd render it if a Show call is waiting.
     */
    private void onNativeAdLoaded(NativeAd nativeAd) {
        loadedednativead = loadedednativead + 1;
        Log.d(TAG, "LoadNativeAds: " + loadedednativead);
            // Slot 1 is filled before slot 2, matching the order in which the Show methods take
            // them.
            if (nativeAd1 == null) {
                nativeAd1 = nativeAd;
            } else {
                if (nativeAd2 == null) {
                    nativeAd2 = nativeAd;
                } else {
                    // With both slots full, the new ad is destroyed at once, so the cache never
                    // holds more than two ads.
                    nativeAd.destroy();
                }
            }
            // This runs even when the ad was destroyed; a Show call only starts waiting after
            // finding both slots empty.
            showPendingNativeAd();
    }

    /**
     * Starts one request when at least one slot is empty and ad units are configured, and
     * otherwise returns without doing anything. The result arrives later through onNativeAdLoaded
     * or onAdFailedToLoad.
     */
    public void LoadNativeAds() {

        // Because this checks for either slot being empty, a call made while only one slot is free
        // still requests an ad.
        if (nativeAd1 == null || nativeAd2 == null) {
            if (!AdConstant.adMobNativeAdModels.isEmpty()) {
                // The position advances before the request, so the first request uses index 1, not
                // 0. With three units the positions run 1, 2, 0, 1; with a single unit, size minus
                // one is 0, so the position stays 0.
                if (CurrentNativeAdPosition == AdConstant.adMobNativeAdModels.size() - 1) {
                    CurrentNativeAdPosition = 0;
                } else {
                    CurrentNativeAdPosition = CurrentNativeAdPosition + 1;
                }
                AdMobNativeAd adMobNativeAd = this;
                // Each request uses the ad unit at the newly advanced position, asks for multiple
                // images, and passes raw integer option values for the AdChoices placement and the
                // media aspect ratio.
                adLoader = new AdLoader.Builder(activity, AdConstant.adMobNativeAdModels.get(CurrentNativeAdPosition).getAdUnit())
                        .forNativeAd(nativeAd -> {
                            adMobNativeAd.onNativeAdLoaded(nativeAd);
                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                                // Every failed request, including a refill started by a binder,
                                // goes through hideNativeAdOnFailure, which acts only if a Show
                                // call is waiting.
                                hideNativeAdOnFailure();
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setRequestMultipleImages(true)
                                .setAdChoicesPlacement(1)
                                .setMediaAspectRatio(2)
                                .build())
                        .build();

                // A fresh default AdRequest is built for every request.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Delivers the outcome to the pending listener at most once: the field is cleared after the
     * call, so a second call with no new Show call in between does nothing.
     */
    public void NativeAdCallBack(Boolean adShown) {
        if (nativeAdListener != null) {
            nativeAdListener.onAdShown(adShown);
            nativeAdListener = null;
        }
    }

    public void ShowNativeAdBig(ViewGroup nativeAdViewGroup, NativeAdListener nativeAdListener) {
            // The listener is stored before the ad unit check, so the empty-list branch can report
            // false through NativeAdCallBack.
            this.nativeAdListener = nativeAdListener;
            // With no ad units configured, no load can ever start, so the call fails at once
            // instead of waiting.
            if (!AdConstant.adMobNativeAdModels.isEmpty()) {
                this.nativeAdViewGroup = nativeAdViewGroup;
                if (nativeAd1 != null) {
                    inflateBigAd(nativeAd1);
                    // The slot is emptied after inflating, not before, so the refill load inside
                    // binding still sees this slot as occupied.
                    nativeAd1 = null;
                } else {
                    if (nativeAd2 != null) {
                        inflateBigAd(nativeAd2);
                        nativeAd2 = null;
                    } else {
                        // The load starts before the waiting flag and type are set; together they
                        // make the arriving ad render through this same method.
                        LoadNativeAds();
                        adloaded = true;
                        adType = "ShowNativeAdBig";
                    }
                }
            } else {
                // This branch does not store the container in the field, so it hides the container
                // passed in directly, and any container stored by an earlier call stays in the
                // field.
                nativeAdViewGroup.setVisibility(View.GONE);
                NativeAdCallBack(false);
            }

    }

    /**
     * Follows the same flow as ShowNativeAdBig for the big top-button layout; its waiting type
     * "ShowNativeAdBigTopBtn" must match the string that showPendingNativeAd and
     * hideNativeAdOnFailure compare against.
     */
    public void ShowNativeAdBtnTopBig(ViewGroup nativeAdViewGroup, NativeAdListener nativeAdListener) {
            this.nativeAdListener = nativeAdListener;
            if (!AdConstant.adMobNativeAdModels.isEmpty()) {
                this.nativeAdViewGroup = nativeAdViewGroup;
                if (nativeAd1 != null) {
                    inflateBigBtnTopAd(nativeAd1);
                    nativeAd1 = null;
                } else {
                    if (nativeAd2 != null) {
                        inflateBigBtnTopAd(nativeAd2);
                        nativeAd2 = null;
                    } else {
                        LoadNativeAds();
                        adloaded = true;
                        adType = "ShowNativeAdBigTopBtn";
                    }
                }
            } else {
                nativeAdViewGroup.setVisibility(View.GONE);
                NativeAdCallBack(false);
            }
    }

    /**
     * Follows the same flow as ShowNativeAdBig for the plain medium layout; its waiting type
     * "ShowNativeAdMedium" must stay in step with the replay and failure checks.
     */
    public void ShowNativeAdMedium(ViewGroup nativeAdViewGroup, NativeAdListener nativeAdListener) {
            this.nativeAdListener = nativeAdListener;
            if (!AdConstant.adMobNativeAdModels.isEmpty()) {
                this.nativeAdViewGroup = nativeAdViewGroup;
                if (nativeAd1 != null) {
                    inflateMediumAd(nativeAd1);
                    nativeAd1 = null;
                } else {
                    if (nativeAd2 != null) {
                        inflateMediumAd(nativeAd2);
                        nativeAd2 = null;
                    } else {
                        LoadNativeAds();
                        adloaded = true;
                        adType = "ShowNativeAdMedium";
                    }
                }
            } else {
                nativeAdViewGroup.setVisibility(View.GONE);
                NativeAdCallBack(false);
            }
    }

    /**
     * Follows the same flow as ShowNativeAdBig for the medium top-button layout; its waiting type
     * "ShowNativeAdMediumBtnTop" must stay in step with the replay and failure checks.
     */
    public void ShowNativeAdMediumBtnTop(ViewGroup nativeAdViewGroup, NativeAdListener nativeAdListener) {
            this.nativeAdListener = nativeAdListener;
            if (!AdConstant.adMobNativeAdModels.isEmpty()) {
                this.nativeAdViewGroup = nativeAdViewGroup;
                if (nativeAd1 != null) {
                    inflateMediumBtnTopAd(nativeAd1);
                    nativeAd1 = null;
                } else {
                    if (nativeAd2 != null) {
                        inflateMediumBtnTopAd(nativeAd2);
                        nativeAd2 = null;
                    } else {
                        LoadNativeAds();
                        adloaded = true;
                        adType = "ShowNativeAdMediumBtnTop";
                    }
                }
            } else {
                nativeAdViewGroup.setVisibility(View.GONE);
                NativeAdCallBack(false);
            }
    }

}
