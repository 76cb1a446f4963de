/*
 * Start screen that loads Qureka and native ads and, when the start button is pressed, shows a
 * MAIN_CLICK ad before opening NextStartActivity. Back is routed through ExitUtils, which calls
 * back into one of three listener methods. The exit path opens ExitActivity and finishes, while
 * the back path shows a BACK_CLICK ad and then runs the normal back handling. Fullscreen flags are
 * reapplied on focus and on visibility changes.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.listeners.ExitListeners;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.ExitUtils;
import com.lorvabex.hdvideo.player.databinding.ActivityLetsStartBinding;

public class LetsStartActivity extends AppCompatActivity {

    ActivityLetsStartBinding binding;
    private int sdkVersion;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> restoreFullscreen(decorView, visibility));
        binding = ActivityLetsStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupAds();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both native slots are refilled on every resume, not only when the screen is first
        // created.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeMediumAdLayout.nativeAdLayout , AdUtils.NativeType.NATIVE_MEDIUM);
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }


    private static void restoreFullscreen(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    void setupAds(){
        QuerkaNative.getInstance(this).QuerkaAd(binding.qureka.gifImageView,binding.qureka.gifImageView2,binding.qureka.textTitle,binding.qureka.textTitle2,binding.qureka.getRoot());
        // The start listener is set here, so setupAds must run after the binding is inflated.
        binding.textViewGetStartApp.setOnClickListener(this::onStartClicked);
    }

    private void onStartClicked(View view){
        AdShow.getInstance(activity)
                .ShowAd(
                        this::openNextScreen, AdUtils.ClickType.MAIN_CLICK);
    }

    /**
     * isShow is ignored: the next screen opens whether or not the ad was shown, and this activity
     * stays on the back stack.
     */
    private void openNextScreen(boolean isShow){
        Intent i = new Intent(activity, NextStartActivity.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Which listener method runs is decided inside ExitUtils; the value 2 is passed through as
        // given.
        ExitUtils.getInstance(activity)
                .Exit(
                        new ExitListeners() {
                            @Override
                            public void onExitScreen() {
                                // ExitActivity is started before finish so that it replaces this
                                // screen.
                                startActivity(new Intent(activity, ExitActivity.class));
                                finish();
                            }

                            @Override
                            public void onDoubleExit() {
                            }

                            @Override
                            public void onBackScreen() {
                                AdShow.getInstance(activity)
                                        .ShowAd(isShow -> LetsStartActivity.super.onBackPressed(), AdUtils.ClickType.BACK_CLICK);
                            }
                        }, 2);
    }
}
