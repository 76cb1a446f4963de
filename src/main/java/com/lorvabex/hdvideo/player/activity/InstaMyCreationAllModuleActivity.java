/*
 * Shows the Instagram section of My Creation: a header with a back arrow, QuerkaNative tiles, two
 * native ad slots and a story tile. Both the story tile and the back press go through
 * AdShow.ShowAd, and the next step (opening the list or finishing) runs only inside its callback.
 * So navigation waits for the ad flow to call back.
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
import com.lorvabex.hdvideo.player.databinding.ActivityInstaMyCreationAllModuleBinding;

/**
 * Instagram part of "My Creation". Its story tile opens, after an ad, the saved stories in
 * MyCreationActivity (type "is"), the only Instagram download the app can make.
 */
public class InstaMyCreationAllModuleActivity extends AppCompatActivity {

    ActivityInstaMyCreationAllModuleBinding binding;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstaMyCreationAllModuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        binding.header.lblTitle.setText("Instagram");
        binding.header.backImg.setOnClickListener(this::onBackClick);
        // The header passes one image and one title and null for the second pair, while the body
        // card below passes both pairs.
        QuerkaNative.getInstance(activity).QuerkaAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);
        QuerkaNative.getInstance(activity).QuerkaAd(binding.gifImageView, binding.gifImageView2, binding.adTitle, binding.adTitle2, binding.cardViewPlayGame);

        binding.llInstaStory.setOnClickListener(this::onStoryClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested again each time the screen comes to the foreground, once in the medium layout
        // and once in the banner layout.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeAd.llNativeAd, AdUtils.NativeType.NATIVE_MEDIUM);
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmall.nativeAdLayout, AdUtils.NativeType.NATIVE_BANNER);
    }

    private void onStoryClick(View view) {
        // The ad outcome is ignored; the list opens either way.
        AdShow.getInstance(activity).ShowAd(isShown ->
                startActivity(new Intent(activity, MyCreationActivity.class).putExtra("type", "is")), AdUtils.ClickType.MAIN_CLICK);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // finish runs only in the ad callback, so the screen stays open until ShowAd calls back.
        AdShow.getInstance(activity).ShowAd(isShown -> finish(), AdUtils.ClickType.BACK_CLICK);
    }
}
