/*
 * Plays one video, given as a path or URI string in the "path" intent extra, in a VideoView with
 * standard MediaController controls, and loads a native banner on each resume. The window is kept
 * immersive by reapplying the flag value 5894 when it gains focus and whenever the fullscreen bit
 * is cleared.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.databinding.ActivityInstaPreviewVideoPlayBinding;

public class InstaPreviewVideoPlayerActivity extends AppCompatActivity {
    ActivityInstaPreviewVideoPlayBinding binding;
    Activity activity;
    String videoPath = "";
    private int sdkVersion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> restoreFullscreen(decorView, visibility));
        binding = ActivityInstaPreviewVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // setupVideoPlayer must run after this line, because it parses videoPath.
        videoPath = getIntent().getStringExtra("path");
        setupVideoPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout , AdUtils.NativeType.NATIVE_BOTTOM_BANNER);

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
    // Setup video view player
    void setupVideoPlayer() {
        MediaController mMediaController = new MediaController(activity);
        // Anchoring to the VideoView places the playback controls over the video.
        mMediaController.setAnchorView(binding.videoView);
        // Parse the video path passed in the intent
        Uri video = Uri.parse(videoPath);
        binding.videoView.setMediaController(mMediaController);
        binding.videoView.setVideoURI(video);
        binding.videoView.requestFocus();
        // Playback is requested at once; VideoView prepares the source asynchronously and starts
        // it when it is ready.
        binding.videoView.start();
    }

    @Override
    public void onBackPressed() {
        // Back finishes directly, with no ad shown on this screen.
        finish();
    }

}
