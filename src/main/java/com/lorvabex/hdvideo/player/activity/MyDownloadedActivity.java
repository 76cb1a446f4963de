/*
 * Hub screen that lists saved-download categories as tiles. Each tile click shows an ad with
 * MAIN_CLICK, and the ad callback opens MyCreationActivity with the type code "fb", "tw", "wh" or
 * "wb", or opens InstaMyCreationAllModuleActivity for the insta tile. Back shows a BACK_CLICK ad
 * and then performs the normal back. The system UI flags are applied on create, on focus and on
 * visibility changes, in the same way as the other screens.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.databinding.ActivityMyDownloadedBinding;

public class MyDownloadedActivity extends AppCompatActivity {

    Activity activity;
    private int sdk_version;

    @Override
    public void onBackPressed() {
        // The real back action runs in finishAfterAd once the ad callback fires.
        AdShow.getInstance(activity).ShowAd(isComplete -> {
            finishAfterAd(isComplete);
        }, AdUtils.ClickType.BACK_CLICK);
    }

    void setupViews() {

        binding.header.lblTitle.setText("My Creation");
        binding.header.backImg.setOnClickListener(this::onBackClick);
        QuerkaNative.getInstance(activity).QuerkaAd(binding.header.gifImageView, null, binding.header.adTitle, null,binding.header.toolbarQurekaAd);

        binding.llFacebook.setOnClickListener(this::onFacebookClick);
        binding.llInsta.setOnClickListener(this::onInstaClick);
        binding.llWhatsapp.setOnClickListener(this::onWhatsAppClick);
        binding.llWhatsAppBusiness.setOnClickListener(this::onWhatsAppBusinessClick);
        binding.llTwitter.setOnClickListener(this::onTwitterClick);

    }

    ActivityMyDownloadedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sdk_version = android.os.Build.VERSION.SDK_INT;
        // Same flag value and reapply listener as the other activities.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUiOnChange(decorView, visibility));

        binding = ActivityMyDownloadedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;


        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the large native ad on every resume, so it refreshes after a category screen
        // closes.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeBig.nativeAdLayout, AdUtils.NativeType.NATIVE_BIG);

    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (this.sdk_version >= android.os.Build.VERSION_CODES.KITKAT && z) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }

    }

    /**
     * Calls super directly because this class overrides onBackPressed; calling the override here
     * would show the ad again and never return. isComplete is not used.
     */
    private void finishAfterAd(boolean isComplete) {
        super.onBackPressed();
    }


    private static void hideSystemUiOnChange(View decorView, int visibility) {

        // Reapplies the flags 5894 whenever bit 4 is clear in the new visibility.
        if ((visibility & 4) == 0) {
            decorView.setSystemUiVisibility(5894);
        }

    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void openTwitterCreation(boolean isComplete) {
        // The code matches a case in MyCreationActivity.loadFilesByType, which lists that folder
        // and sets the title.
        startActivity(new Intent(activity, MyCreationActivity.class).putExtra("type", "tw"));

    }

    private void onTwitterClick(View v) {
        AdShow.getInstance(activity).ShowAd(isComplete -> {
            openTwitterCreation(isComplete);
        }, AdUtils.ClickType.MAIN_CLICK);
    }

    private void openFacebookCreation(boolean isComplete) {
        startActivity(new Intent(activity, MyCreationActivity.class).putExtra("type", "fb"));

    }

    private void onFacebookClick(View v) {
        AdShow.getInstance(activity).ShowAd(isComplete -> {
            openFacebookCreation(isComplete);
        }, AdUtils.ClickType.MAIN_CLICK);
    }

    private void openInstaCreation(boolean isComplete) {
        startActivity(new Intent(activity, InstaMyCreationAllModuleActivity.class));
    }

    private void onInstaClick(View v)
    {
        AdShow.getInstance(activity).ShowAd(isComplete -> {
            openInstaCreation(isComplete);
        }, AdUtils.ClickType.MAIN_CLICK);
    }

    private void openWhatsAppCreation(boolean isComplete) {
        // "wh" reads the saved status folder directly instead of going through the tree picker
        // used by the "whatsApp" type.
        startActivity(new Intent(activity, MyCreationActivity.class).putExtra("type", "wh"));
    }

    private void onWhatsAppClick(View v) {
        AdShow.getInstance(activity).ShowAd(isComplete -> {
            openWhatsAppCreation(isComplete);
        }, AdUtils.ClickType.MAIN_CLICK);
    }

    private void openWhatsAppBusinessCreation(boolean isComplete) {
        // "wb" likewise reads the saved business folder directly.
        startActivity(new Intent(activity, MyCreationActivity.class).putExtra("type", "wb"));
    }
    private void onWhatsAppBusinessClick(View v)
    {
        AdShow.getInstance(activity).ShowAd(isComplete -> {
            openWhatsAppBusinessCreation(isComplete);
        }, AdUtils.ClickType.MAIN_CLICK);
    }
}
