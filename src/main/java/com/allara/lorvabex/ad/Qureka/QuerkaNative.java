package com.allara.lorvabex.ad.Qureka;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allara.lorvabex.R;
import com.allara.lorvabex.databinding.CustomBigNativeAdBtnTopLayoutBinding;
import com.allara.lorvabex.databinding.CustomBigNativeAdLayoutBinding;
import com.allara.lorvabex.databinding.CustomMeduimNativeAdBtnToplayoutBinding;
import com.allara.lorvabex.databinding.CustomMeduimNativeAdLayoutBinding;
import com.allara.lorvabex.databinding.CustomSmallNativeAdLayoutBinding;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Random;

/**
 * Qureka Lite promos: the small Qureka/Predchamp buttons that screens place in their toolbars,
 * and native ads drawn in the in-house native layouts. Images come from the URL lists of the
 * settings response and load with Glide, so GIF icons animate; a tap opens the stored Qureka or
 * Predchamp link.
 */
public class QuerkaNative {

    @SuppressLint("StaticFieldLeak")
    private static QuerkaNative mInstance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    private static final Random random = new Random();
    /**
     * Flips on every native ad, so Qureka and Predchamp take turns.
     */
    private static boolean showPredchamp = false;

    public QuerkaNative(Activity activity) {
        QuerkaNative.activity = activity;
    }

    /**
     * The Activity is replaced on every call, so inflation and taps use the caller's latest one.
     */
    public static QuerkaNative getInstance(Activity activity) {
        QuerkaNative.activity = activity;
        if (mInstance == null) {
            mInstance = new QuerkaNative(activity);
        }
        return mInstance;
    }

    static String getLink(AdUtils.QurekaType qurekaType) {
        if (qurekaType == AdUtils.QurekaType.WIN_QUREKA) {
            return MyApplication.sharedPreferencesHelper.getQurekaLink();
        }
        return MyApplication.sharedPreferencesHelper.getPredchampLink();
    }

    static String getTitle(AdUtils.QurekaType qurekaType) {
        return qurekaType == AdUtils.QurekaType.WIN_QUREKA ? "Qureka" : "Predchamp";
    }

    static String getDescription(AdUtils.QurekaType qurekaType) {
        return qurekaType == AdUtils.QurekaType.WIN_QUREKA ? "Play Quiz & Win Coins" : "Play Games & Win Coins";
    }

    /**
     * A random entry of the list, or null when it is empty; Glide then shows the error image.
     */
    public static String randomUrl(List<String> urls) {
        if (urls.isEmpty()) {
            return null;
        }
        return urls.get(random.nextInt(urls.size()));
    }

    public static void loadImage(ImageView imageView, String url, int errorImage) {
        Glide.with(imageView).load(url).error(errorImage).into(imageView);
    }

    private static void openLink(AdUtils.QurekaType qurekaType, View view) {
        AdUtils.PlayStore(activity, getLink(qurekaType));
    }

    /**
     * Fills a toolbar or card promo: the first icon and title lead to Qureka, the optional second
     * pair (null when the screen has one slot) to Predchamp. The whole view is hidden while Qureka
     * Lite is off.
     */
    public void QuerkaAd(ImageView gifImageView, ImageView gifImageView2, TextView textTitle, TextView textTitle2, View qurekaView) {
        if (!MyApplication.sharedPreferencesHelper.getQurekaLite()) {
            qurekaView.setVisibility(View.GONE);
            return;
        }
        qurekaView.setVisibility(View.VISIBLE);
        loadImage(gifImageView, randomUrl(AdConstant.iconUrlList), R.drawable.ic_interstitalad_qureka);
        textTitle.setText(getTitle(AdUtils.QurekaType.WIN_QUREKA));
        qurekaView.setOnClickListener(view -> openLink(AdUtils.QurekaType.WIN_QUREKA, view));
        if (gifImageView2 != null) {
            loadImage(gifImageView2, randomUrl(AdConstant.iconUrlList), R.drawable.ic_interstitalad_qureka);
            gifImageView2.setOnClickListener(view -> openLink(AdUtils.QurekaType.GAME_PREDCHAMP, view));
        }
        if (textTitle2 != null) {
            textTitle2.setText(getTitle(AdUtils.QurekaType.GAME_PREDCHAMP));
            textTitle2.setOnClickListener(view -> openLink(AdUtils.QurekaType.GAME_PREDCHAMP, view));
        }
    }

    /**
     * Binds one Qureka or Predchamp promo into the views of an in-house native layout; media is
     * null for the small layout, which has no image.
     */
    private void bindQurekaAd(View root, ImageView icon, TextView title, TextView body, TextView callToAction, ImageView media) {
        showPredchamp = !showPredchamp;
        AdUtils.QurekaType qurekaType = showPredchamp ? AdUtils.QurekaType.GAME_PREDCHAMP : AdUtils.QurekaType.WIN_QUREKA;
        title.setText(getTitle(qurekaType));
        body.setText(getDescription(qurekaType));
        callToAction.setText("Play Now");
        loadImage(icon, randomUrl(AdConstant.iconUrlList), R.drawable.ic_interstitalad_qureka);
        if (media != null) {
            loadImage(media, randomUrl(AdConstant.nativeImagesUrlList), qurekaType == AdUtils.QurekaType.WIN_QUREKA ? R.drawable.ic_qureka_native_error : R.drawable.ic_qureka_native_error_2);
        }
        callToAction.setOnClickListener(view -> openLink(qurekaType, view));
        root.setOnClickListener(view -> openLink(qurekaType, view));
    }

    private static void showInContainer(ViewGroup container, View adView) {
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(adView);
    }

    public void ShowQurekaBannerAd(ViewGroup container) {
        CustomSmallNativeAdLayoutBinding binding = CustomSmallNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
        bindQurekaAd(binding.getRoot(), binding.imageAdIcon, binding.textAdTitle, binding.textAdBody, binding.buttonCallToAction, null);
        showInContainer(container, binding.getRoot());
    }

    /**
     * Same small layout as the banner, as for the in-house bottom banner.
     */
    public void ShowQurekaBottomBannerAd(ViewGroup container) {
        ShowQurekaBannerAd(container);
    }

    public void ShowQurekaMediumAd(ViewGroup container) {
        CustomMeduimNativeAdLayoutBinding binding = CustomMeduimNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
        bindQurekaAd(binding.getRoot(), binding.imageAdIcon, binding.textAdTitle, binding.textAdBody, binding.buttonCallToAction, binding.nativeAdMediaView);
        showInContainer(container, binding.getRoot());
    }

    public void ShowQurekaMediumBtnTopAd(ViewGroup container) {
        CustomMeduimNativeAdBtnToplayoutBinding binding = CustomMeduimNativeAdBtnToplayoutBinding.inflate(LayoutInflater.from(activity));
        bindQurekaAd(binding.getRoot(), binding.imageAdIcon, binding.textAdTitle, binding.textAdBody, binding.buttonCallToAction, binding.nativeAdMediaView);
        showInContainer(container, binding.getRoot());
    }

    public void ShowQurekaBigAd(ViewGroup container) {
        CustomBigNativeAdLayoutBinding binding = CustomBigNativeAdLayoutBinding.inflate(LayoutInflater.from(activity));
        bindQurekaAd(binding.getRoot(), binding.imageAdIcon, binding.textAdTitle, binding.textAdBody, binding.buttonCallToAction, binding.nativeAdMediaView);
        showInContainer(container, binding.getRoot());
    }

    public void ShowQurekaBigBtnTopAd(ViewGroup container) {
        CustomBigNativeAdBtnTopLayoutBinding binding = CustomBigNativeAdBtnTopLayoutBinding.inflate(LayoutInflater.from(activity));
        bindQurekaAd(binding.getRoot(), binding.imageAdIcon, binding.textAdTitle, binding.textAdBody, binding.buttonCallToAction, binding.nativeAdMediaView);
        showInContainer(container, binding.getRoot());
    }
}
