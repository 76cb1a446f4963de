/*
 * Shows Google Mobile Ads native ads in list rows in big, medium or small layouts, using a cache
 * of up to three preloaded ads held in nativeAd1 to nativeAd3. A show call takes the first filled
 * slot, inflates and fills the matching layout in the given ViewGroup, and records its root under
 * the row position in an AdConstant map. If every slot is empty, the show call starts a load and
 * keeps the request as pending. Loads walk the static ad unit list round-robin with up to three
 * attempts, store each ad in a free slot and replay the pending request through showPendingAd.
 */
package com.allara.lorvabex.ad.AdMob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.allara.lorvabex.databinding.AdmobBigNativeAdLayoutBinding;
import com.allara.lorvabex.databinding.AdmobMeduimNativeAdLayoutBinding;
import com.allara.lorvabex.databinding.AdmobSmallNativeAdLayoutBinding;
import com.allara.lorvabex.model.AdMobNativeAdModel;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;

import java.util.ArrayList;

/**
 * One shared instance is reached through getInstance. The cache slots and the listener live on
 * that instance, while the ad unit list, rotation index, activity, pending flag and pending type
 * are static.
 */
public class AdMobRecyclerViewNativeAd {
    /**
     * Holds the single instance created by getInstance. The public constructor can build other
     * instances, which still share the static fields below.
     */
    @SuppressLint("StaticFieldLeak")
    private static AdMobRecyclerViewNativeAd mInstance;
    /**
     * Ad unit models that loads rotate through. While this list is empty, no load is started and
     * the show methods hide the row's container.
     */
    public static ArrayList<AdMobNativeAdModel> adMobNativeAdModels = new ArrayList<>();
    /**
     * Index into adMobNativeAdModels of the unit used by the most recent load. Each load advances
     * it before use and wraps from the last index to 0.
     */
    public static int CurrentNativeAdPosition = 0;
    /**
     * Context used both for layout inflation and for AdLoader.Builder. The constructor and every
     * getInstance call overwrite it.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdLoader adLoader;
    /**
     * Row container from the latest show call. Inflation, showPendingAd and hidePendingAd all act
     * on it.
     */
    ViewGroup nativeAdViewGroup;
    /**
     * Receives one result and is then cleared by NativeAdCallBack. While it is null, hidePendingAd
     * does nothing and results are dropped.
     */
    NativeAdListener nativeAdListener=null;
    /**
     * Three-slot cache of loaded ads. Slots are filled in order 1, 2, 3 and consumed in the same
     * order by the show methods.
     */
    NativeAd nativeAd1=null,nativeAd2=null,nativeAd3=null;
    /**
     * Incremented once for every ad delivered to any of the three store methods, including ads
     * that find every slot full.
     */
    int loadedednativead=0;
    /**
     * True while a show request waits for an ad. It is set together with adType when the cache was
     * empty, and cleared by the inflate methods.
     */
    public static  Boolean adloaded=false;
    /**
     * Name of the show method to replay for the pending request. showPendingAd compares it against
     * exact string literals, so those literals must match the values assigned in the show methods.
     */
    public static String adType;
    /**
     * showednativead counts populated views. TempRecyclerViewPosition is the row position of the
     * latest show call and is the key used when the inflated view is recorded.
     */
    int showednativead=0,TempRecyclerViewPosition=0;
    public AdMobRecyclerViewNativeAd(Activity activity) {
        AdMobRecyclerViewNativeAd.activity = activity;
    }


    /**
     * Big layout. Makes the container visible, inflates a fresh binding, fills it, then replaces
     * whatever the container held with the new root. Clearing adloaded and adType first marks the
     * pending request as served, so a later load does not replay it.
     */
    private void inflateBigAdView(NativeAd nativeAd) {
        adloaded=false;
        adType="";
        nativeAdViewGroup.setVisibility(View.VISIBLE);

        AdmobBigNativeAdLayoutBinding binding=  AdmobBigNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
        populateBigAdView(nativeAd, binding);
        // After these two calls the container holds only the new ad view, even when it is reused
        // for another row.
        this.nativeAdViewGroup.removeAllViews();
        this.nativeAdViewGroup.addView(binding.getRoot());
        // The key is the position recorded by the show call, not anything taken from the ad
        // itself.
        AdConstant.nativeAdViewHashMapBig.put(TempRecyclerViewPosition,binding.getRoot());

    }

    /**
     * Replays a pending show request once a load has filled a slot. The stored adType picks which
     * show method to call again with the saved container and position, and that call then takes
     * the new ad from the cache. With no pending request, the loaded ad stays cached for the next
     * show call.
     */
    private void showPendingAd() {
        if (adloaded){
            // At most one branch runs: adType holds a single name, and a replay that inflates
            // resets it to an empty string.
            if (adType.equals("ShowNativeAdRecyclerViewSmall")){
                if (nativeAdViewGroup!=null){
                    ShowNativeAdRecyclerViewSmall(nativeAdViewGroup,TempRecyclerViewPosition);
                }

            }
            if (adType.equals("ShowNativeAdRecyclerViewBig")){
                if (nativeAdViewGroup!=null){
                    ShowNativeAdRecyclerViewBig(nativeAdViewGroup,TempRecyclerViewPosition);
                }

            }
            if (adType.equals("ShowNativeAdRecyclerViewMedium")){
                if (nativeAdViewGroup!=null){
                    ShowNativeAdRecyclerViewMedium(nativeAdViewGroup,TempRecyclerViewPosition);
                }

            }

        }

    }

    /**
     * Runs when the third load attempt fails. If a request is pending and a listener is attached,
     * it hides the saved container and reports false. adloaded and adType stay set, so an ad that
     * arrives later from another load is still shown in that container.
     */
    private void hidePendingAd() {
        if (adloaded){
            if (adType.equals("ShowNativeAdRecyclerViewSmall")){
                if (nativeAdViewGroup!=null){
                    if (nativeAdListener!=null){
                        nativeAdViewGroup.setVisibility(View.GONE);
                        NativeAdCallBack(false);
                    }

                }
            }
            if (adType.equals("ShowNativeAdRecyclerViewBig")){
                if (nativeAdViewGroup!=null){
                    if (nativeAdListener!=null) {
                        nativeAdViewGroup.setVisibility(View.GONE);
                        NativeAdCallBack(false);
                    }

                }

            }
            if (adType.equals("ShowNativeAdRecyclerViewMedium")){
                if (nativeAdViewGroup!=null){
                    if (nativeAdListener!=null) {
                        nativeAdViewGroup.setVisibility(View.GONE);
                        NativeAdCallBack(false);
                    }

                }

            }

        }

    }

    /**
     * Medium layout counterpart of inflateBigAdView; it records the root in the medium map.
     */
    private void inflateMediumAdView(NativeAd nativeAd) {
        adloaded=false;
        adType="";
        nativeAdViewGroup.setVisibility(View.VISIBLE);
        AdmobMeduimNativeAdLayoutBinding binding=  AdmobMeduimNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
        populateMediumAdView(nativeAd, binding);
        this.nativeAdViewGroup.removeAllViews();
        this.nativeAdViewGroup.addView(binding.getRoot());
        AdConstant.nativeAdViewHashMapMedium.put(TempRecyclerViewPosition,binding.getRoot());

    }


    /**
     * Only the first call creates the instance. Every call replaces the static activity used for
     * inflation and AdLoader with the Activity passed here.
     */
    public static AdMobRecyclerViewNativeAd getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new AdMobRecyclerViewNativeAd(activity);
        }
        AdMobRecyclerViewNativeAd.activity = activity;

        return mInstance;
    }

    /**
     * Small layout counterpart of inflateBigAdView; it records the root in the small map.
     */
    private void inflateSmallAdView(NativeAd nativeAd) {
        adloaded=false;
        adType="";
        nativeAdViewGroup.setVisibility(View.VISIBLE);
        AdmobSmallNativeAdLayoutBinding binding=  AdmobSmallNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
        populateSmallAdView(nativeAd, binding);
        this.nativeAdViewGroup.removeAllViews();
        this.nativeAdViewGroup.addView(binding.getRoot());
        AdConstant.nativeAdViewHashMapSmall.put(TempRecyclerViewPosition,binding.getRoot());

    }

    /**
     * Binds one ad to a freshly inflated big layout. It registers each asset view with the
     * NativeAdView root, shows or hides each asset depending on whether the ad supplies it,
     * attaches the ad, applies colour settings, then reports true. Unlike the medium and small
     * variants, it starts no new load itself.
     */
    private void populateBigAdView(NativeAd nativeAd, AdmobBigNativeAdLayoutBinding binding) {
        showednativead+=1;
        // Asset views are registered before setNativeAd so the SDK can tie the ad's assets and
        // click handling to them.
        binding.getRoot().setIconView(binding.imageAdIcon);
        binding.getRoot().setHeadlineView(binding.textAdTitle);
        binding.getRoot().setBodyView(binding.textAdBody);
        binding.getRoot().setMediaView(binding.nativeAdMediaView);
        binding.getRoot().setCallToActionView(binding.buttonCallToAction);

        // Each asset the ad lacks collapses its view with GONE, so the layout closes the gap.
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

        if (nativeAd.getMediaContent() == null) {
            binding.nativeAdMediaView.setVisibility(View.GONE);
        } else {
            binding.nativeAdMediaView.setVisibility(View.VISIBLE);
            binding.nativeAdMediaView.setMediaContent(nativeAd.getMediaContent());
            // FIT_CENTER scales the main image to fit inside the media view without cropping. Only
            // the big layout sets a scale type.
            binding.nativeAdMediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);

        }
        if (nativeAd.getCallToAction() == null) {
            binding.buttonCallToAction.setVisibility(View.GONE);
        } else {
            binding.buttonCallToAction.setVisibility(View.VISIBLE);
            binding.buttonCallToAction.setText(nativeAd.getCallToAction());
        }

        binding.getRoot().setNativeAd(nativeAd);
        // Video lifecycle callbacks are attached only when the media content actually carries
        // video.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().getVideoController().hasVideoContent()) {
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

        // Colour overrides come from stored settings, and an empty value leaves the layout's own
        // colour. Color.parseColor throws IllegalArgumentException for a value it cannot parse.
        if (!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()){
            binding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()){
            binding.textAdBody.setTextColor(Color.parseColor( MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));

        }
        // The button text colour setting is also applied to textTitle, so both views share one
        // setting.
        if (!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()) {
            binding.buttonCallToAction.setTextColor(Color.parseColor( MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            binding.textTitle.setTextColor(Color.parseColor( MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));

        }
        // The button colour setting only decides whether this block runs. The button and textTitle
        // backgrounds are passed with the stored opacity and false, and AdUtils.getOpacityColor
        // decides what is applied.
        if (!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty()) {
            Drawable drawableButton=binding.buttonCallToAction.getBackground();
            Drawable drawableTitle=binding.textTitle.getBackground();
            AdUtils.getOpacityColor(drawableButton, MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(),false);
            AdUtils.getOpacityColor(drawableTitle, MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(),false);
        }
        // The whole card background goes through the same helper, with the background opacity and
        // true.
        if (!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()) {
            Drawable drawable=binding.bigNative.getBackground();
            AdUtils.getOpacityColor(drawable, MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(),true);

        }
        // Success is reported only after the view is fully bound. This call also clears the
        // listener, so each listener hears at most one result.
        NativeAdCallBack(true);
    }private void populateMediumAdView(NativeAd nativeAd, AdmobMeduimNativeAdLayoutBinding binding) {
        // Same binding steps as the big layout, but it first asks for another ad so the cache
        // refills as ads are used. The load starts only if some slot is empty now. The slot being
        // shown is still filled at this point, because the show method clears it after inflation.
        // For example, with all three slots full no load starts, and the cache is left holding two
        // ads.
        showednativead+=1;
        LoadNativeAds();
        binding.getRoot().setIconView(binding.imageAdIcon);
        binding.getRoot().setHeadlineView(binding.textAdTitle);
        binding.getRoot().setBodyView(binding.textAdBody);
        binding.getRoot().setMediaView(binding.nativeAdMediaView);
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

        // No scale type is set here, so the media view keeps its default.
        if (nativeAd.getMediaContent() == null) {
            binding.nativeAdMediaView.setVisibility(View.GONE);
        } else {
            binding.nativeAdMediaView.setVisibility(View.VISIBLE);
            binding.nativeAdMediaView.setMediaContent(nativeAd.getMediaContent());


        }
        if (nativeAd.getCallToAction() == null) {
            binding.buttonCallToAction.setVisibility(View.GONE);
        } else {
            binding.buttonCallToAction.setVisibility(View.VISIBLE);
            binding.buttonCallToAction.setText(nativeAd.getCallToAction());
        }

        binding.getRoot().setNativeAd(nativeAd);
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().getVideoController().hasVideoContent()) {
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

        if (!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()){
            binding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()){
            binding.textAdBody.setTextColor(Color.parseColor( MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));

        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()) {
            binding.buttonCallToAction.setTextColor(Color.parseColor( MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            binding.textTitle.setTextColor(Color.parseColor( MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));

        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty()) {
            Drawable drawableButton=binding.buttonCallToAction.getBackground();
            Drawable drawableTitle=binding.textTitle.getBackground();
            AdUtils.getOpacityColor(drawableButton, MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(),false);
            AdUtils.getOpacityColor(drawableTitle, MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(),false);
        }
        if (!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()) {
            Drawable drawable=binding.mediumNative.getBackground();
            AdUtils.getOpacityColor(drawable, MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(),true);

        }
        NativeAdCallBack(true);
    }
    /**
     * Small layout binding. It registers and fills the icon, headline, body and call to action,
     * but no media view, even though video callbacks may still be attached. Like the medium
     * variant, it requests a refill before binding.
     */
    private void populateSmallAdView(NativeAd nativeAd, AdmobSmallNativeAdLayoutBinding binding) {
        showednativead+=1;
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

        binding.getRoot().setNativeAd(nativeAd);
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().getVideoController().hasVideoContent()) {
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

        if (!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()){
            binding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }
        if (!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()){
            binding.textAdBody.setTextColor(Color.parseColor( MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));

        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()) {
            binding.buttonCallToAction.setTextColor(Color.parseColor( MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            binding.textTitle.setTextColor(Color.parseColor( MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));

        }
        if (!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty()) {
            Drawable drawableButton=binding.buttonCallToAction.getBackground();
            Drawable drawableTitle=binding.textTitle.getBackground();
            AdUtils.getOpacityColor(drawableButton, MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(),false);
            AdUtils.getOpacityColor(drawableTitle, MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(),false);
        }
        if (!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()) {
            Drawable drawable=binding.smallNativeView.getBackground();
            AdUtils.getOpacityColor(drawable, MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(),true);

        }

        NativeAdCallBack(true);
    }
    /**
     * Success handler of the first load attempt. It counts the ad, puts it in the first empty slot
     * in order 1, 2, 3, and replays any pending show request. If all three slots are full, the ad
     * is not kept.
     */
    private void storeLoadedNativeAd(NativeAd nativeAd) {
        loadedednativead+=1;
        if (nativeAd1==null){
            nativeAd1=nativeAd;
        }else {
            if (nativeAd2==null){
                nativeAd2=nativeAd;
            }else{
                if (nativeAd3==null){
                    nativeAd3=nativeAd;
                }
            }
        }
        // The replay comes after storing, so the replayed show call finds the ad in a slot.
        showPendingAd();
    }
    /**
     * Success handler of the second attempt; it stores the ad and replays the pending request
     * exactly as storeLoadedNativeAd does.
     */
    private void storeLoadedNativeAd2(NativeAd nativeAd) {
        loadedednativead+=1;
        if (nativeAd1==null){
            nativeAd1=nativeAd;
        }else {
            if (nativeAd2==null){
                nativeAd2=nativeAd;
            }else{
                if (nativeAd3==null){
                    nativeAd3=nativeAd;
                }
            }
        }
        showPendingAd();
    }

    /**
     * Success handler of the third attempt, with the same effect as storeLoadedNativeAd.
     */
    private void storeLoadedNativeAd3(NativeAd nativeAd) {
        loadedednativead+=1;
        if (nativeAd1==null){
            nativeAd1=nativeAd;
        }else {
            if (nativeAd2==null){
                nativeAd2=nativeAd;
            }else{
                if (nativeAd3==null){
                    nativeAd3=nativeAd;
                }
            }
        }
        showPendingAd();
    }
    /**
     * First step of a three-step load chain. If any slot is empty and ad units exist, it advances
     * the rotation index and requests one native ad from that unit. Success goes to
     * storeLoadedNativeAd, and failure moves on to LoadNativeAds2 with the next unit.
     */
    public void LoadNativeAds(){
        // This is checked when the method is called, not when the ad arrives. Several loads can
        // therefore be in flight at once, and an extra ad can arrive after all slots are full.
        if (nativeAd1==null || nativeAd2==null || nativeAd3==null) {
            if (!adMobNativeAdModels.isEmpty()) {
                // The index advances before use and wraps at the end. With three units and the
                // index at 0, this request uses unit 1, a failure retries with unit 2, and a
                // second failure tries unit 0. With a single unit, every attempt uses index 0.
                if (CurrentNativeAdPosition == adMobNativeAdModels.size() - 1) {
                    CurrentNativeAdPosition = 0;
                } else {
                    CurrentNativeAdPosition++;
                }
                // The options request multiple images, place the AdChoices icon top right and ask
                // for landscape media. All three attempts use the same options.
                adLoader = new AdLoader.Builder(activity, adMobNativeAdModels.get(CurrentNativeAdPosition).getAdUnit())
                        .forNativeAd(nativeAd -> {
                            storeLoadedNativeAd(nativeAd);
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                LoadNativeAds2();

                            }
                        }).withNativeAdOptions(new NativeAdOptions.Builder()
                                .setRequestMultipleImages(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                                .build()).build();
                // Each request uses a new default AdRequest, and the adLoader field keeps only the
                // most recent loader.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Second attempt, reached only when the first attempt fails. It uses the same guard and
     * rotation; success goes to storeLoadedNativeAd2 and failure to LoadNativeAds3.
     */
    public void LoadNativeAds2(){
        if (nativeAd1==null || nativeAd2==null || nativeAd3==null) {
            if (!adMobNativeAdModels.isEmpty()) {
                if (CurrentNativeAdPosition == adMobNativeAdModels.size() - 1) {
                    CurrentNativeAdPosition = 0;
                } else {
                    CurrentNativeAdPosition++;
                }
                adLoader = new AdLoader.Builder(activity, adMobNativeAdModels.get(CurrentNativeAdPosition).getAdUnit())
                        .forNativeAd(nativeAd -> {
                            storeLoadedNativeAd2(nativeAd);
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                LoadNativeAds3();

                            }
                        }).withNativeAdOptions(new NativeAdOptions.Builder()
                                .setRequestMultipleImages(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                                .build()).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }
    /**
     * Final attempt. On failure, no further unit is tried and the pending request, if any, is
     * abandoned through hidePendingAd.
     */
    public void LoadNativeAds3(){
        if (nativeAd1==null || nativeAd2==null || nativeAd3==null) {
            if (!adMobNativeAdModels.isEmpty()) {
                if (CurrentNativeAdPosition == adMobNativeAdModels.size() - 1) {
                    CurrentNativeAdPosition = 0;
                } else {
                    CurrentNativeAdPosition++;
                }
                adLoader = new AdLoader.Builder(activity, adMobNativeAdModels.get(CurrentNativeAdPosition).getAdUnit())
                        .forNativeAd(nativeAd -> {
                            storeLoadedNativeAd3(nativeAd);
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                hidePendingAd();

                            }
                        }).withNativeAdOptions(new NativeAdOptions.Builder()
                                .setRequestMultipleImages(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                                .build()).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }
    /**
     * Delivers a result to the attached listener once, then drops the listener, so later results
     * are not reported until another listener is set. With no listener attached, the result is
     * discarded.
     */
    public void NativeAdCallBack(Boolean result) {
        if (nativeAdListener!=null){
            nativeAdListener.onAdShown(result);
            nativeAdListener=null;
        }

    }
    /**
     * Shows a big ad in the row container at the given position, taking the first cached ad in
     * slot order and clearing that slot after inflation. With an empty cache, it starts a load and
     * records a pending request. That request replaces any earlier pending one, so only the latest
     * container is filled when an ad arrives.
     */
    public void ShowNativeAdRecyclerViewBig(ViewGroup nativeAdViewGroup, int position  ) {
        // The position is recorded even when nothing is shown, because a replay from showPendingAd
        // passes it back in.
        TempRecyclerViewPosition=position;
        if (!adMobNativeAdModels.isEmpty()) {
            this.nativeAdViewGroup = nativeAdViewGroup;
            if (nativeAd1!=null){
                inflateBigAdView(nativeAd1);
                nativeAd1=null;
            }else{
                if (nativeAd2!=null){
                    inflateBigAdView(nativeAd2);
                    nativeAd2=null;
                }else {
                    if (nativeAd3!=null){
                        inflateBigAdView(nativeAd3);
                        nativeAd3=null;
                    }else {
                        LoadNativeAds();
                        // The pending state is recorded right after starting the load. The loaded
                        // ad reaches showPendingAd through storeLoadedNativeAd, which replays this
                        // call.
                        adloaded=true;
                        adType="ShowNativeAdRecyclerViewBig";
                    }
                }
            }
        }else {
            // With no ad units configured, the row's container is hidden. This uses the parameter,
            // so the field keeps its previous container.
            nativeAdViewGroup.setVisibility(View.GONE);
        }

    }

    /**
     * Medium counterpart of ShowNativeAdRecyclerViewBig, with the same slot order, pending
     * handling and empty-list behaviour.
     */
    public void ShowNativeAdRecyclerViewMedium(ViewGroup nativeAdViewGroup, int position  ) {
        TempRecyclerViewPosition=position;
        if (!adMobNativeAdModels.isEmpty()) {
            this.nativeAdViewGroup = nativeAdViewGroup;
            if (nativeAd1!=null){
                inflateMediumAdView(nativeAd1);
                nativeAd1=null;
            }else{
                if (nativeAd2!=null){
                    inflateMediumAdView(nativeAd2);
                    nativeAd2=null;
                }else {
                    if (nativeAd3!=null){
                        inflateMediumAdView(nativeAd3);
                        nativeAd3=null;
                    }else {
                        LoadNativeAds();
                        adloaded=true;
                        adType="ShowNativeAdRecyclerViewMedium";
                    }
                }
            }
        }else {
            nativeAdViewGroup.setVisibility(View.GONE);
        }

    }

    /**
     * Small counterpart of ShowNativeAdRecyclerViewBig, differing only in the layout and the
     * pending type name.
     */
    public void ShowNativeAdRecyclerViewSmall(ViewGroup nativeAdViewGroup, int position  ) {
        TempRecyclerViewPosition=position;
        if (!adMobNativeAdModels.isEmpty()) {
            this.nativeAdViewGroup = nativeAdViewGroup;
            if (nativeAd1!=null){
                inflateSmallAdView(nativeAd1);
                nativeAd1=null;
            }else{
                if (nativeAd2!=null){
                    inflateSmallAdView(nativeAd2);
                    nativeAd2=null;
                }else {
                    if (nativeAd3!=null){
                        inflateSmallAdView(nativeAd3);
                        nativeAd3=null;
                    }else {
                        LoadNativeAds();
                        adloaded=true;
                        adType="ShowNativeAdRecyclerViewSmall";
                    }
                }
            }
        }else {
            nativeAdViewGroup.setVisibility(View.GONE);
        }

    }

}
