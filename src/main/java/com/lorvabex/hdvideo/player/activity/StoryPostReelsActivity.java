/*
 * Works as a hub screen with three entries. Tapping the story row shows an interstitial and then
 * opens StoryListActivity. Two other rows open InstaPostsDownload with a "type" extra of 1 or 2.
 * Promotional views are filled once in onCreate, native ads are requested on each resume, and back
 * waits for an ad callback before finishing. The immersive full-screen handling matches the other
 * screens.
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
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.databinding.ActivityStoryPostReelsBinding;

public class StoryPostReelsActivity extends AppCompatActivity  {
    Activity activity;
    ActivityStoryPostReelsBinding binding;
    private int sdkVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemBarsOnChange(decorView,visibility));
        binding = ActivityStoryPostReelsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        binding.backImg.setOnClickListener(view -> {
            onBackClick(view);
        });
        // Fills the toolbar promo slot with one image and one title (nulls for the second pair),
        // then the game card with two images and two titles.
        QuerkaNative.getInstance(activity).QuerkaAd(binding.gifImageView, null, binding.adTitle, null, binding.toolbarQurekaAd);
        QuerkaNative.getInstance(activity).QuerkaAd(binding.gifImageView1, binding.gifImageView2, binding.adTitle, binding.adTitle2, binding.cardViewPlayGame);


        binding.llInstaStory.setOnClickListener(view -> {
            onStoryClick(view);
        });
        // The integer becomes the "type" extra that InstaPostsDownload receives: 1 for this row, 2
        // for constraintLayout2.
        binding.relativeLayout.setOnClickListener(view -> openPostsDownload(1));
        binding.constraintLayout2.setOnClickListener(view -> openPostsDownload(2));
    }

    /**
     * The ad runs first, and StoryListActivity opens from its callback whatever the clicked value
     * is.
     */
    private void onStoryClick(View view) {
        AdShow.getInstance(activity).ShowAd(this::openStoryList, AdUtils.ClickType.MAIN_CLICK);
    }

    private void openStoryList(boolean check) {
        startActivity(new Intent(activity, StoryListActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both native ads are requested again on every resume, so they refresh when the user
        // returns from a child screen.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeAd.llNativeAd, AdUtils.NativeType.NATIVE_MEDIUM);
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void closeAfterAd(boolean check) {
        finish();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    private static void hideSystemBarsOnChange(View decorView, int visibility) {

        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    void openPostsDownload(int i) {
        startActivity(new Intent(this, InstaPostsDownload.class).putExtra("type", i));
    }

    /**
     * Skips super, so finishing happens only when closeAfterAd is called back after the back-click
     * ad.
     */
    @Override
    public void onBackPressed() {
        AdShow.getInstance(activity).ShowAd(this::closeAfterAd, AdUtils.ClickType.BACK_CLICK);

    }
}
