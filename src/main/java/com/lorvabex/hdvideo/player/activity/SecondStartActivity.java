/*
 * Shows a start screen with a promotional native block, an image and a "WATCH NEW VIDEO" button,
 * and keeps the window in the system UI flag state 5894. Tapping the button first goes through the
 * ad helper's main-click ad, and GetStartActivity opens from that ad's callback. Two native ads
 * are requested into binding layouts on every resume. Back presses go to the exit helper, whose
 * listener either opens ExitActivity and finishes, or shows a back-click ad and then runs the
 * default back handling.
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
import com.lorvabex.hdvideo.player.databinding.ActivityLetsStartBinding;

public class SecondStartActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before setupViews runs, so every view access below relies on that
     * order.
     */
    ActivityLetsStartBinding binding;
    /**
     * Set to this in onCreate; the ad helpers, exit helper and intents all use it.
     */
    Activity context;
    private int sdkVersion;

    private void setupViews() {
        QuerkaNative.getInstance(this).QuerkaAd(binding.qureka.gifImageView, binding.qureka.gifImageView2, binding.qureka.textTitle, binding.qureka.textTitle2, binding.qureka.getRoot());
        binding.imageView5.setImageDrawable(getResources().getDrawable(R.drawable.ic_second_start));
        binding.textViewGetStartApp.setText("WATCH NEW VIDEO");
        binding.textViewGetStartApp.setOnClickListener(
                view -> onGetStartClick(view)
        );
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sdkVersion = Build.VERSION.SDK_INT;
        // Applied before the content is set; the listener below applies the same value again
        // whenever the system changes it.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(n -> keepImmersive(decorView, n));

        binding = ActivityLetsStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so both native slots are requested again after returning from
        // GetStartActivity or from an ad.
        AdShow.getInstance(context).ShowNativeAd(binding.nativeMediumAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_MEDIUM);
        AdShow.getInstance(context).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, such as after an ad or another screen, applies the flags again; below
        // KITKAT nothing is applied here.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    private static void keepImmersive(View view, int flags) {
        // The value is set again only when the reported flags lack the bit with value 4.
        if ((flags & 4) == 0) {
            view.setSystemUiVisibility(5894);
        }
    }

    /**
     * Runs as the ad callback; the next screen opens whatever flag the ad reports.
     */
    private void openGetStart(boolean done) {
        Intent intent = new Intent(context, GetStartActivity.class);
        startActivity(intent);
    }

    private void onGetStartClick(View view) {
        AdShow.getInstance(context).ShowAd(done -> openGetStart(done), AdUtils.ClickType.MAIN_CLICK);
    }

    @Override
    public void onBackPressed() {
        ExitUtils.getInstance(context).Exit(new ExitListeners() {
            @Override
            public void onExitScreen() {
                startActivity(new Intent(context, ExitActivity.class));
                finish();
            }

            @Override
            public void onDoubleExit() {

            }

            private void onBackAdClosed(boolean done) {

                // The qualified super reaches the activity's default back handling from inside the
                // anonymous listener, where a plain super would refer to the listener's own
                // superclass.
                SecondStartActivity.super.onBackPressed();
            }

            @Override
            public void onBackScreen() {
                // The default back step is deferred until the back-click ad's callback fires.
                AdShow.getInstance(context).ShowAd(done -> onBackAdClosed(done), AdUtils.ClickType.BACK_CLICK);
            }
        }, 4);
    }


}
