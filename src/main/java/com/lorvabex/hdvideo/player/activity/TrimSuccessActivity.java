/*
 * Plays the video named by the path extra in a VideoView with standard media controls and keeps
 * the screen immersive, like the trim screen does. Playback starts from onCreate. The controller
 * is anchored once the media is prepared. The select-video button spends one of the account's
 * points to close this screen or, when no points are left, opens SpinWheelActivity instead.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.databinding.ActivityTrimSuccessBinding;
import com.lorvabex.hdvideo.player.utils.KxApp;

public class TrimSuccessActivity extends BaseActivity {
    ActivityTrimSuccessBinding binding;
    Activity activity;
    private MediaController mediaController;
    String path;
    public static final String PATH = "path";
    private int sdkVersion;
    private Uri videoUri;

    private void onSelectVideoClick(View view) {
        // A point is deducted only while the balance is positive; at zero or below this screen
        // stays open under SpinWheelActivity.
        if (KxApp.accountProvider.getPoints() > 0) {
            KxApp.accountProvider.setPoints(KxApp.accountProvider.getPoints() - 1);
            finish();
        } else {
            startActivity(new Intent(activity, SpinWheelActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sdkVersion = Build.VERSION.SDK_INT;
        // The same flag set is applied again whenever the fullscreen bit is found cleared and
        // whenever the window regains focus.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            onSystemUiVisibilityChange(decorView, visibility);
        });

        binding = ActivityTrimSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        path = getIntent().getStringExtra(PATH);
        videoUri = Uri.parse(path);

        mediaController = new MediaController(this);
        setupVideoView();

        binding.tvSelectVideo.setOnClickListener(view -> onSelectVideoClick(view));
        QuerkaNative.getInstance(this).QuerkaAd(binding.gifImageView, null, binding.adTitle, null, binding.toolbarQurekaAd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeAd.llNativeAd, AdUtils.NativeType.NATIVE_BANNER);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && z) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    private static void onSystemUiVisibilityChange(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    /**
     * VideoView holds a start() call made before preparation and begins playback once the media is
     * ready, so calling it right after setVideoURI is enough.
     */
    void setupVideoView() {
        binding.videoView.setMediaController(mediaController);
        binding.videoView.setVideoURI(videoUri);
        binding.videoView.requestFocus();
        binding.videoView.start();

        // Anchor the media controller to the video view once it is prepared
        binding.videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
    }

    private void onVideoPrepared(MediaPlayer mp) {
        mediaController.setAnchorView(binding.videoView);
    }
}
