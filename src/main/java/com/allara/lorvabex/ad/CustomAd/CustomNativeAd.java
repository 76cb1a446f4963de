/*
 * Shows in-house app promotions from the shared AdConstant.appInhouses list inside a container the
 * caller supplies, in a small, a medium, a big and a big-with-top-button layout. Each public show
 * method moves a static round-robin index to the next entry and inflates a fresh view binding
 * through the stored activity. The matching bind method fills in the text and images, applies
 * color settings read from MyApplication.sharedPreferencesHelper and attaches click listeners. The
 * method then replaces the container's children with the new view. The activity and the indices
 * are static, so every instance and every caller shares them, and clicks go through
 * AdUtils.PlayStore with whichever activity was stored last.
 */
package com.allara.lorvabex.ad.CustomAd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allara.lorvabex.databinding.CustomBigNativeAdBtnTopLayoutBinding;
import com.allara.lorvabex.databinding.CustomBigNativeAdLayoutBinding;
import com.allara.lorvabex.databinding.CustomMeduimNativeAdLayoutBinding;
import com.allara.lorvabex.databinding.CustomSmallNativeAdLayoutBinding;
import com.allara.lorvabex.model.AppSettings;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;
import com.squareup.picasso.Picasso;

public class CustomNativeAd {

    @SuppressLint("StaticFieldLeak")
    private static CustomNativeAd mInstance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    /**
     * Round-robin positions into AdConstant.appInhouses: one for small, one for medium, and
     * lastLoaded3 shared by both big layouts. Each show call advances its index before reading it,
     * so starting from 0 the first entry shown is index 1 when the list has two or more entries.
     * The index is reset to 0 only when it equals size - 1.
     */
    private static int lastLoaded1 = 0, lastLoaded2 = 0, lastLoaded3 = 0;

    public CustomNativeAd(Activity activity) {
        // Writes the shared static field, so creating another instance also changes the activity
        // that getInstance's existing instance inflates with and opens links from.
        CustomNativeAd.activity = activity;
    }

    /**
     * Only the first call creates the instance; later calls return it after rebinding the stored
     * activity to the given one.
     */
    public static CustomNativeAd getInstance(Activity activity) {
        if (mInstance == null) mInstance = new CustomNativeAd(activity);
        else CustomNativeAd.activity = activity;
        return mInstance;
    }


    // No-op hook for the ad load state.
    static void notifyAdState(Boolean isLoaded) {


    }


    /**
     * The root and call-to-action handlers of all four layouts do the same thing. Each opens
     * item.getApp_uri() through AdUtils.PlayStore with the static activity, and none reads its
     * View argument.
     */
    private static void onSmallNativeRootClick(AppSettings.AppInhouse item, View view) {


        AdUtils.PlayStore (activity,item.getApp_uri());

    }

    private static void onSmallNativeCtaClick(AppSettings.AppInhouse item, View view) {


        AdUtils.PlayStore (activity,item.getApp_uri());
    }

    private static void onMediumNativeRootClick(AppSettings.AppInhouse item, View view) {

        AdUtils.PlayStore (activity,item.getApp_uri());


    }

    private static void onMediumNativeCtaClick(AppSettings.AppInhouse item, View view) {

        AdUtils.                PlayStore (activity,item.getApp_uri());

    }

    private static void onBigNativeRootClick(AppSettings.AppInhouse item, View view) {


        AdUtils.PlayStore (activity,item.getApp_uri());
    }

    private static void onBigNativeCtaClick(AppSettings.AppInhouse item, View view) {


        AdUtils.PlayStore (activity,item.getApp_uri());
    }

    private static void onBtnTopBigNativeRootClick(AppSettings.AppInhouse item, View view) {

        AdUtils.PlayStore (activity,item.getApp_uri());

    }

    private static void onBtnTopBigNativeCtaClick(AppSettings.AppInhouse item, View view) {

        AdUtils.PlayStore (activity,item.getApp_uri());

    }

    /**
     * Fills the small layout from one entry: button label, title, body and icon, then the click
     * listeners, then optional color overrides. Picasso loads the icon asynchronously, so the
     * image can appear after the view is already in the container.
     */
    private void bindSmallNativeAd(AppSettings.AppInhouse item, CustomSmallNativeAdLayoutBinding binding) {
        binding.buttonCallToAction.setText(item.getApp_cta_text());
        binding.textAdTitle.setText(item.getApp_title());
        binding.textAdBody.setText(item.getApp_desc());
        // Skips the icon load for an empty URL, which leaves whatever image the layout defines.
        if(!item.getApp_icon().isEmpty()) {
            Picasso.get().load(item.getApp_icon()).into(binding.imageAdIcon);
        }

        // The lambdas capture this entry, so a view keeps opening the same app even after the
        // round-robin index moves on.
        binding.buttonCallToAction.setOnClickListener(v -> CustomNativeAd.onSmallNativeCtaClick(item, v));
        binding.getRoot().setOnClickListener(view -> CustomNativeAd.onSmallNativeRootClick(item, view));

        // Each override applies only when its preference string is non-empty. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse, such as a color name it
        // does not know, which would stop the bind partway.
        if(!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()){
            binding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }

        if(!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()){
            binding.textAdBody.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));
        }

        // One button-text color is used for both the call-to-action button and textTitle.
        if(!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()){
            binding.buttonCallToAction.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            binding.textTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
        }

        // The test is on the button color string, but the calls receive only each view's
        // background drawable, the button opacity setting and false.
        if(!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty())
        {
            AdUtils.getOpacityColor(binding.buttonCallToAction.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
            AdUtils.getOpacityColor(binding.textTitle.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
        }

        // The ad's outer background uses the background opacity setting and passes true instead of
        // false.
        if(!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()){
            AdUtils.getOpacityColor(binding.smallNativeView.getBackground(), MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(), true);
        }

        // Reports success once the views are filled, before the show method adds the root to the
        // container.
        notifyAdState(true);
    }

    /**
     * Same steps as the small layout, plus a header image loaded into nativeAdMediaView when its
     * URL is non-empty; the background override targets nativeMedium.
     */
    private void bindMediumNativeAd(AppSettings.AppInhouse item, CustomMeduimNativeAdLayoutBinding binding) {

        binding.buttonCallToAction.setText(item.getApp_cta_text());
        binding.textAdTitle.setText(item.getApp_title());
        binding.textAdBody.setText(item.getApp_desc());

        if(!item.getApp_icon().isEmpty()) {
            Picasso.get().load(item.getApp_icon()).into(binding.imageAdIcon);
        }

        // The header image follows the same rule as the icon: an empty URL skips the load.
        if(!item.getApp_header_image().isEmpty()) {
            Picasso.get().load(item.getApp_header_image()).into(binding.nativeAdMediaView);
        }
        binding.buttonCallToAction.setOnClickListener(v -> CustomNativeAd.onMediumNativeCtaClick(item, v));
        binding.getRoot().setOnClickListener(view -> CustomNativeAd.onMediumNativeRootClick(item, view));
        if(!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()){
            binding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }

        if(!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()){
            binding.textAdBody.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));
        }

        if(!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()){
            binding.buttonCallToAction.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            binding.textTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
        }

        if(!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty())
        {
            AdUtils.getOpacityColor(binding.buttonCallToAction.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
            AdUtils.getOpacityColor(binding.textTitle.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
        }

        if(!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()){
            AdUtils.getOpacityColor(binding.nativeMedium.getBackground(), MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(), true);
        }
        notifyAdState(true);
    }

    /**
     * Same steps as the medium layout, with the big binding; the background override targets
     * bigNative.
     */
    private void bindBigNativeAd(AppSettings.AppInhouse item, CustomBigNativeAdLayoutBinding binding) {

        binding.buttonCallToAction.setText(item.getApp_cta_text());
        binding.textAdTitle.setText(item.getApp_title());
        binding.textAdBody.setText(item.getApp_desc());

        if(!item.getApp_icon().isEmpty()) {
            Picasso.get().load(item.getApp_icon()).into(binding.imageAdIcon);
        }

        if(!item.getApp_header_image().isEmpty()) {
            Picasso.get().load(item.getApp_header_image()).into(binding.nativeAdMediaView);
        }
        binding.buttonCallToAction.setOnClickListener(v -> CustomNativeAd.onBigNativeCtaClick(item, v));
        binding.getRoot().setOnClickListener(view -> CustomNativeAd.onBigNativeRootClick(item, view));

        if(!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()){
            binding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }

        if(!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()){
            binding.textAdBody.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));
        }

        if(!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()){
            binding.buttonCallToAction.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            binding.textTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
        }

        if(!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty())
        {
            AdUtils.getOpacityColor(binding.buttonCallToAction.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
            AdUtils.getOpacityColor(binding.textTitle.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
        }

        if(!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()){
            AdUtils.getOpacityColor(binding.bigNative.getBackground(), MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(), true);
        }

        notifyAdState(true);
    }

    /**
     * Same steps as the big layout, applied to the binding with the button at the top; it also
     * styles bigNative.
     */
    private void bindBtnTopBigNativeAd(AppSettings.AppInhouse item, CustomBigNativeAdBtnTopLayoutBinding binding) {

        binding.buttonCallToAction.setText(item.getApp_cta_text());
        binding.textAdTitle.setText(item.getApp_title());
        binding.textAdBody.setText(item.getApp_desc());

        if(!item.getApp_icon().isEmpty()) {
            Picasso.get().load(item.getApp_icon()).into(binding.imageAdIcon);
        }

        if(!item.getApp_header_image().isEmpty()) {
            Picasso.get().load(item.getApp_header_image()).into(binding.nativeAdMediaView);
        }
        binding.buttonCallToAction.setOnClickListener(v -> CustomNativeAd.onBtnTopBigNativeCtaClick(item, v));
        binding.getRoot().setOnClickListener(view -> CustomNativeAd.onBtnTopBigNativeRootClick(item, view));

        if(!MyApplication.sharedPreferencesHelper.getAdTitleColor().isEmpty()){
            binding.textAdTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdTitleColor()));
        }

        if(!MyApplication.sharedPreferencesHelper.getAdDescriptionColor().isEmpty()){
            binding.textAdBody.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdDescriptionColor()));
        }

        if(!MyApplication.sharedPreferencesHelper.getAdButtonTextColor().isEmpty()){
            binding.buttonCallToAction.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
            binding.textTitle.setTextColor(Color.parseColor(MyApplication.sharedPreferencesHelper.getAdButtonTextColor()));
        }

        if(!MyApplication.sharedPreferencesHelper.getAdButtonColor().isEmpty())
        {
            AdUtils.getOpacityColor(binding.buttonCallToAction.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
            AdUtils.getOpacityColor(binding.textTitle.getBackground(), MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity(), false);
        }

        if(!MyApplication.sharedPreferencesHelper.getAdbgcolor().isEmpty()){
            AdUtils.getOpacityColor(binding.bigNative.getBackground(), MyApplication.sharedPreferencesHelper.getAdBgColorOpacity(), true);
        }
        notifyAdState(true);
    }

    /**
     * Shows nothing and clears the container when the list is empty. Otherwise it picks the next
     * entry, inflates and binds a new small view, and makes it the container's only child.
     */
    public void ShowNativeAdSmall(ViewGroup container) {
        if (AdConstant.appInhouses.size() > 0) {
            // Worked example with three entries and lastLoaded1 at 0: successive calls show
            // indices 1, 2, 0, 1. With a single entry, 0 equals size - 1, so the index stays at 0.
            if (lastLoaded1 == AdConstant.appInhouses.size() - 1) lastLoaded1 = 0;
            else lastLoaded1++;
            AppSettings.AppInhouse item = AdConstant.appInhouses.get(lastLoaded1);
            // Visibility is set only here. The empty branch clears the children but leaves
            // visibility unchanged.
            container.setVisibility(View.VISIBLE);
            // LayoutInflater.from(activity) uses the static activity, so getInstance or the
            // constructor must have run with a live activity before any show call.
            CustomSmallNativeAdLayoutBinding binding = CustomSmallNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
            bindSmallNativeAd(item, binding);

            // Clearing before adding keeps exactly one ad view in the container across repeated
            // calls.
            container.removeAllViews();
            container.addView(binding.getRoot());
        }else {
            // Reports failure through the same hook the bind methods use for success.
            container.removeAllViews();
            notifyAdState(false);
        }
    }

    /**
     * Uses lastLoaded2, so medium ads rotate independently of the small and big ones.
     */
    public void ShowNativeAdMedium(ViewGroup container) {
        if (AdConstant.appInhouses.size() > 0) {
            if (lastLoaded2 == AdConstant.appInhouses.size() - 1) lastLoaded2 = 0;
            else lastLoaded2++;
            AppSettings.AppInhouse item = AdConstant.appInhouses.get(lastLoaded2);
            container.setVisibility(View.VISIBLE);
            CustomMeduimNativeAdLayoutBinding binding = CustomMeduimNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
            bindMediumNativeAd(item, binding);


            container.removeAllViews();
            container.addView(binding.getRoot());
        }else {

            container.removeAllViews();
            notifyAdState(false);
        }
    }

    /**
     * Advances lastLoaded3, the same index ShowNativeAdBtnTopBig uses.
     */
    public void ShowNativeAdBig(ViewGroup container) {
        if (AdConstant.appInhouses.size() > 0) {

            // Because the index is shared, with four entries a call here showing index 1 followed
            // by a ShowNativeAdBtnTopBig call shows index 2 there. Together the two big layouts
            // walk one sequence.
            if (lastLoaded3 == AdConstant.appInhouses.size() - 1) lastLoaded3 = 0;
            else lastLoaded3++;

            AppSettings.AppInhouse item = AdConstant.appInhouses.get(lastLoaded3);
            container.setVisibility(View.VISIBLE);
            CustomBigNativeAdLayoutBinding binding = CustomBigNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
            bindBigNativeAd(item, binding);

            container.removeAllViews();
            container.addView(binding.getRoot());
        }else {

            container.removeAllViews();
            notifyAdState(false);
        }
    }

    /**
     * Identical to ShowNativeAdBig except for the binding class. Both read and advance
     * lastLoaded3.
     */
    public void ShowNativeAdBtnTopBig(ViewGroup container) {
        if (AdConstant.appInhouses.size() > 0) {

            if (lastLoaded3 == AdConstant.appInhouses.size() - 1) lastLoaded3 = 0;
            else lastLoaded3++;

            AppSettings.AppInhouse item = AdConstant.appInhouses.get(lastLoaded3);
            container.setVisibility(View.VISIBLE);
            CustomBigNativeAdBtnTopLayoutBinding binding = CustomBigNativeAdBtnTopLayoutBinding.inflate(LayoutInflater.from(activity));
            bindBtnTopBigNativeAd(item, binding);

            container.removeAllViews();
            container.addView(binding.getRoot());
        }else {

            container.removeAllViews();
            notifyAdState(false);
        }
    }
}
