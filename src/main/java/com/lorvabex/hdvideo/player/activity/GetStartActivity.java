/*
 * Shows a start screen with QuerkaNative views and two native ad slots, and moves to
 * LetsStartActivity after a main-click ad when the start label is tapped. The next screen opens
 * from the ad callback, and this activity stays on the back stack. Native slots are requested
 * again on every onResume. Back is passed to ExitUtils. Its exit branch opens ExitActivity and
 * finishes, its back branch shows a back-click ad and then does the default back, and its
 * double-exit branch does nothing.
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
import com.lorvabex.hdvideo.player.databinding.ActivityGetStartBinding;

public class GetStartActivity extends AppCompatActivity {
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
        QuerkaNative.getInstance(this).QuerkaAd(
                binding.qureka.gifImageView,
                binding.qureka.gifImageView2,
                binding.qureka.textTitle,
                binding.qureka.textTitle2,
                binding.qureka.getRoot()
        );

        // The tap only requests an ad; the screen change happens in openLetsStart.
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

        // Set before setupViews and before any resume, so the ad calls and lambdas get a non-null
        // Context.
        activity = GetStartActivity.this;
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both native slots are filled again on every resume, the medium one first and then the
        // bottom banner.
        AdShow adManager2 = AdShow.getInstance(this.activity);
        adManager2.ShowNativeAd(binding.nativeMediumAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_MEDIUM);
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
     * Ad callback; starts LetsStartActivity whatever adShown is and does not finish this screen.
     */
    private void openLetsStart(boolean adShown) {
        startActivity(new Intent(activity, LetsStartActivity.class));
    }

    private void onStartClicked(View view) {
        AdShow adShow = AdShow.getInstance(activity);
        GetStartActivity getStartActivity = GetStartActivity.this;
        adShow.ShowAd(adShown -> getStartActivity.openLetsStart(adShown), AdUtils.ClickType.MAIN_CLICK);
    }

    @Override
    public void onBackPressed() {
        // ExitUtils chooses which listener method runs. onExitScreen opens ExitActivity and
        // finishes this screen, onBackScreen goes through an ad, and onDoubleExit does nothing.
        ExitUtils.getInstance(activity).Exit(new ExitListeners() {
            @Override
            public void onExitScreen() {
                startActivity(new Intent(GetStartActivity.this.activity, ExitActivity.class));
                finish();
            }

            // GetStartActivity.super reaches the activity's default back behaviour from inside the
            // anonymous listener; calling onBackPressed() here would go into ExitUtils again.
            private void onBackAfterAd(boolean adShown) {
                GetStartActivity.super.onBackPressed();
            }

            @Override
            public void onBackScreen() {
                // The default back runs only from the BACK_CLICK ad callback, not straight away.
                AdShow adShow = AdShow.getInstance(activity);
                adShow.ShowAd(adShown -> onBackAfterAd(adShown), AdUtils.ClickType.BACK_CLICK);

            }

            @Override
            public void onDoubleExit() {
            }
        }, 3);
    }
}
