/*
 * Shows the device's videos in a two-column grid so the user can pick one, in audio mode or cutter
 * mode set by the "type" extra. VideoLoader delivers the list through a callback; setupVideoList
 * inserts null ad slots into it and makes those slots span the full width before handing it to the
 * adapter. The "my creation" card opens the screen that matches the mode, and back goes through an
 * ad before the activity closes.
 */
package com.lorvabex.hdvideo.player.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.CustomView.WrapContentGridLayoutManager;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.adapter.VideoToMp3VideoListAdapter;
import com.lorvabex.hdvideo.player.databinding.ActivityVideoListBinding;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.video.VideoLoadListener;
import com.lorvabex.hdvideo.player.video.VideoLoader;

import java.util.ArrayList;

public class VideoListActivity extends AppCompatActivity {
    ActivityVideoListBinding binding;
    Activity activity;
    VideoLoader videoLoader;
    VideoToMp3VideoListAdapter adapter;
    Boolean isAudioMode;
    private int sdkVersion;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(
                visibility -> {
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }

                });
        binding = ActivityVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        binding.header.lblTitle.setText("Select Video");

        // A missing "type" extra gives false, which is cutter mode.
        isAudioMode = getIntent().getBooleanExtra("type", false);

        if (isAudioMode) {
            binding.imagViewMyCration.setImageResource(R.drawable.ic_audio);
        } else {
            binding.imagViewMyCration.setImageResource(R.drawable.ic_video_cutter);
        }

        binding.cardViewMyCreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAudioMode) {
                    startActivity(new Intent(activity, VideoToMp3Activity.class));
                } else {
                    startActivity(new Intent(activity, VideoCutterActivity.class));
                }
            }
        });

        setupHeader();
        setupVideoList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout,AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    void setupVideoList() {
        videoLoader = new VideoLoader(activity);
        videoLoader.loadDeviceVideos(new VideoLoadListener() {
            @Override
            public void onVideoLoaded(ArrayList<VideoItem> videoList) {

                GridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(activity, 2);

                // A value of 0 would make the modulo throw, and 1 would turn every position into
                // an ad, so both skip the ad slots.
                if (AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 0 && AdConstant.GRID_VIEW_PER_TWO_ITEM_AD != 1) {
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int i) {
                            // Each position that is a multiple of the interval takes both columns,
                            // so the ad slot has its own row.
                            if (i % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                                return 2;
                            }
                            return 1;
                        }
                    });
                    // Inserts a null at each multiple; the list grows on every insert, so the
                    // bound moves too. With an interval of 3 and four videos the list becomes
                    // null, v1, v2, null, v3, v4, null; an empty list gets one null.
                    for (int i = 0; i <= videoList.size(); i++) {
                        if (i % AdConstant.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                            videoList.add(i, null);
                        }
                    }
                }

                binding.videoListRecyclerView.setLayoutManager(gridLayoutManager);
                // The adapter receives the mode so that a tap can lead to the matching tool.
                adapter = new VideoToMp3VideoListAdapter(activity, videoList,isAudioMode);
                binding.videoListRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailed(Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "Unable to load videos", Toast.LENGTH_SHORT).show();
            }
        });


    }

    void setupHeader() {
        QuerkaNative.getInstance(this).QuerkaAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);

        binding.header.backImg.setOnClickListener(this::onBackClicked);
    }

    private void finishActivity(boolean isAdClosed) {
        // Calls the superclass method, skipping this class's override, so the ad flow is not
        // started again.
        super.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sets the immersive flags again whenever the window regains focus.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        AdShow.getInstance(activity).ShowAd(isAdClosed -> {
            finishActivity(isAdClosed);
        }, AdUtils.ClickType.BACK_CLICK);
    }
}
