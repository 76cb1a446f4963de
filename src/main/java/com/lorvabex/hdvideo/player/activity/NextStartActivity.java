/*
 * Intro screen whose start button shows an ad and then opens MainActivity, while this activity
 * stays in the back stack. Back hands control to ExitUtils with mode 1: the exit path opens
 * ExitActivity and finishes this screen, the back path shows an ad and then performs the normal
 * back, and double exit does nothing. The system UI flags are applied on create, on focus and on
 * visibility changes.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.listeners.ExitListeners;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.ExitUtils;
import com.lorvabex.hdvideo.player.databinding.ActivityNextStartBinding;

public class NextStartActivity extends AppCompatActivity {

    Activity activity;
    private int sdk_version;

    void setupViews()
    {
        // Fills the two-slot promotional view with both image and title pairs and its root view.
        QuerkaNative.getInstance(this).QuerkaAd(binding.qureka.gifImageView, binding.qureka.gifImageView2, binding.qureka.textTitle, binding.qureka.textTitle2, binding.qureka.getRoot());
        binding.textViewGetStartApp.setOnClickListener(this::onStartClick);
    }

    ActivityNextStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sdk_version = android.os.Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUiOnChange(decorView, visibility));

        binding = ActivityNextStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Two native ads are loaded on every resume: a medium one and a bottom banner.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeMediumAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_MEDIUM);
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (this.sdk_version >= android.os.Build.VERSION_CODES.KITKAT && z) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }

    }

    private static void hideSystemUiOnChange(View decorView, int visibility) {
        // Reapplies the flags 5894 whenever bit 4 is clear in the new visibility.
        if ((visibility & 4) == 0) {
            decorView.setSystemUiVisibility(5894);
        }

    }

    private void openMainActivity(boolean isComplete) {
        startActivity(new Intent(activity, MainActivity.class));
    }

    private void onStartClick(View v) {
        AdShow.getInstance(activity).ShowAd(isComplete -> {
            openMainActivity(isComplete);
        }, AdUtils.ClickType.MAIN_CLICK);
    }

    @Override
    public void onBackPressed() {
        // The listener decides what back does; the 1 is passed through to ExitUtils unchanged.
        ExitUtils.getInstance(activity).Exit(new ExitListeners() {
            @Override
            public void onExitScreen() {
                startActivity(new Intent(activity, ExitActivity.class));
                finish();
            }


            @Override
            public void onBackScreen() {
                AdShow.getInstance(activity).ShowAd(isComplete -> {
                    onBackPressedAfterAd(isComplete);
                }, AdUtils.ClickType.BACK_CLICK);
            }
            // Reaches AppCompatActivity's back through the outer class, since calling
            // onBackPressed would return to ExitUtils.
            private void onBackPressedAfterAd(boolean isComplete) {
                NextStartActivity.super.onBackPressed();
            }

            @Override
            public void onDoubleExit() {

            }
        }, 1);
    }
}
