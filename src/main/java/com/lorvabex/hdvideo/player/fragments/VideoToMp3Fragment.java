/*
 * Shows two entry cards that open the video list screen after an ad step, plus ad views and the
 * account's remaining points. The "type" extra tells that screen which card was chosen: true for
 * the video-to-mp3 card, false for the cutter card. Click handlers and the game-card ad are wired
 * once, when the view is inflated. The native ad and the points text are redone on every resume.
 */
package com.lorvabex.hdvideo.player.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.activity.VideoListActivity;
import com.lorvabex.hdvideo.player.databinding.FragmentVideoToMp3Binding;
import com.lorvabex.hdvideo.player.utils.KxApp;

public class VideoToMp3Fragment extends MyFragment {
    FragmentVideoToMp3Binding binding;
    /**
     * Set in onCreateView and used later by onResume and the click lambdas, so it belongs to the
     * activity the view was created for.
     */
    Activity activity;

    Handler mHandler;
    Runnable mRunnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentVideoToMp3Binding.inflate(inflater, container, false);
        activity = getActivity();
        setClickEvent();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so the points text picks up changes made while
        // another screen was on top.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeMediumAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BIG);
        binding.freePoint.setText("Remain Point : " + KxApp.accountProvider.getPoints());
    }

    void setClickEvent() {
        binding.cvVideoToMp3.setOnClickListener(view -> {
            // The list screen is opened from inside ShowAd's callback, and the callback ignores
            // its success argument.
            AdShow.getInstance(activity).ShowAd(success -> startActivity(new Intent(activity, VideoListActivity.class).putExtra("type", true)), AdUtils.ClickType.MAIN_CLICK);
        });
        binding.cvVideoCutter.setOnClickListener(view -> {
            AdShow.getInstance(activity).ShowAd(success -> startActivity(new Intent(activity, VideoListActivity.class).putExtra("type", false)), AdUtils.ClickType.MAIN_CLICK);
        });
        QuerkaNative.getInstance(getActivity()).QuerkaAd(binding.gifImageView, binding.gifImageView2, binding.adTitle, binding.adTitle2, binding.cardViewPlayGame);
    }
}
