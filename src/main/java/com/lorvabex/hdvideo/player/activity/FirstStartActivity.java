/*
 * Shows a start screen that fills QuerkaNative views, a fixed image and two native ad slots, then
 * moves to SecondStartActivity when the start label is tapped. The tap first asks AdShow for a
 * main-click ad and opens the next screen from that ad's callback, and this activity stays on the
 * back stack. Both native slots are requested again on every onResume. Back is passed to
 * ExitUtils. Its exit branch opens ExitActivity and finishes, and its other two branches do
 * nothing.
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
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.ActivityGetStartBinding;

public class FirstStartActivity extends AppCompatActivity {
    Activity activity;
    ActivityGetStartBinding binding;

    /**
     * SDK level read in onCreate and checked when focus returns.
     */
    private int sdkVersion;

    /**
     * Reads binding, so it must run after inflation; onCreate calls it after setContentView.
     */
    private void setupViews() {
        // This is the two-image, two-title form, and all five views of the qureka include are
        // passed in.
        QuerkaNative.getInstance(this).QuerkaAd(
                binding.qureka.gifImageView,
                binding.qureka.gifImageView2,
                binding.qureka.textTitle,
                binding.qureka.textTitle2,
                binding.qureka.getRoot()
        );

        binding.imageView5.setImageDrawable(getResources().getDrawable(R.drawable.ic_first_start));

        binding.textViewGetStartApp.setOnClickListener(v -> onStartClicked(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));
        binding = ActivityGetStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set before setupViews, so the click lambda and the onResume ad calls get a non-null
        // Context.
        activity = FirstStartActivity.this;
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both native slots are filled again on every resume, the medium one first and then the
        // bottom banner.
        AdShow adManager2 = AdShow.getInstance(this.activity);
        adManager2.ShowNativeAd(binding.nativeMediumAdLayout.nativeAdLayout,AdUtils.NativeType.NATIVE_MEDIUM);
        AdShow adManager = AdShow.getInstance(activity);
        adManager.ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout,AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sets the full-screen flags again on API 19 (KITKAT) and above whenever focus comes back.
        if (this.sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    // Re-applies the immersive full-screen flags once the system bars become visible again.
    private static void hideSystemUi(View decorView, int visibility) {
        // The flags are applied again only while bit 4 of the reported visibility is clear.
        if ((visibility & 4) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    /**
     * Ad callback; starts SecondStartActivity whatever adShown is and does not finish this screen,
     * so pressing back on the next screen returns here.
     */
    private void openSecondStart(boolean adShown) {
        startActivity(new Intent(activity, SecondStartActivity.class));
    }

    private void onStartClicked(View view) {
        AdShow adShow = AdShow.getInstance(activity);
        FirstStartActivity firstStartActivity = FirstStartActivity.this;
        // Navigation waits for the MAIN_CLICK ad callback; no intent is started directly here.
        adShow.ShowAd(adShown -> firstStartActivity.openSecondStart(adShown), AdUtils.ClickType.MAIN_CLICK);
    }

    @Override
    public void onBackPressed() {
        // ExitUtils chooses which listener method runs. Only onExitScreen acts: it opens
        // ExitActivity and finishes this screen. onBackScreen and onDoubleExit are empty, so in
        // those cases back has no visible effect.
        ExitUtils.getInstance(activity).Exit(new ExitListeners() {
            @Override
            public void onExitScreen() {
                startActivity(new Intent(FirstStartActivity.this.activity, ExitActivity.class));
                finish();
            }

            @Override
            public void onBackScreen() {
            }

            @Override
            public void onDoubleExit() {
            }
        }, 5);
    }
}
