/*
 * Plays the file named by the "path" intent extra in the layout's VideoView as soon as the
 * activity is created, and closes on back with no ad step.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvabex.hdvideo.player.databinding.ActivityVideoPlayBinding;

public class VideoPlayActivity extends AppCompatActivity {
    ActivityVideoPlayBinding binding;
    Activity activity;

    String videoPath = "";

    void playVideo(String path){
        binding.videoView.setVideoPath(path);
        binding.videoView.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // Replaces the empty default with the extra; if the extra is absent, this is null.
        videoPath = getIntent().getStringExtra("path");

        playVideo(videoPath);
    }

    @Override
    public void onBackPressed() {
        // Closes at once, without the ad flow that the other screens use.
        finish();

    }
}
