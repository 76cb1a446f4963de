/*
 * Screen that lists the files in the video cutter output folder. onCreate applies sticky immersive
 * flags, inflates the layout and sets hostActivity before setupViews, which sets the header, loads
 * the list and fills the header promo. onResume loads the native ad each time the screen returns.
 * Focus gain and the system-UI listener put the immersive flags back when the system bars
 * reappear.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.adapter.SaveVideoAdapter;
import com.lorvabex.hdvideo.player.databinding.ActivityVideoCutterBinding;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class VideoCutterActivity extends AppCompatActivity {
    Activity hostActivity;
    ActivityVideoCutterBinding binding;
    /**
     * SDK level cached in onCreate and checked in onWindowFocusChanged.
     */
    private int sdkVersion;
    private void setupViews() {
        // The header back arrow goes through onBackPressed, so it behaves like the system back
        // key.
        binding.header.backImg.setOnClickListener(view -> onBackClicked(view));
        binding.header.lblTitle.setText("Video Cutter");
        loadSavedVideos();
        QuerkaNative.getInstance (this).QuerkaAd(binding.header.gifImageView, null, binding.header.adTitle, null,binding.header.toolbarQurekaAd);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> reapplyImmersiveMode(decorView,visibility));
        binding = ActivityVideoCutterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before setupViews, because the adapter built in loadSavedVideos receives
        // hostActivity.
        hostActivity = this;
        setupViews();
    }
    private void onBackClicked(View view) {
        onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
        AdShow.getInstance(hostActivity).ShowNativeAd(binding.nativeMediumAdLayout.nativeAdLayout,AdUtils.NativeType.NATIVE_MEDIUM);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            // Only gaining focus reapplies the flags.
            if (hasFocus) {
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }
    /**
     * Shows the not-found text when the folder is missing, cannot be listed or is empty. Otherwise
     * it attaches a new adapter holding every entry in listFiles order, unsorted and including any
     * subfolders. It is called only from onCreate, so files added later appear only after the
     * screen is recreated.
     */
    void loadSavedVideos() {
        ArrayList<File> files = new ArrayList<>();
        if (Utils.getVideoCutterFolderPath.exists()) {
            File[] listed = Utils.getVideoCutterFolderPath.listFiles();
            // listFiles returns null when the path is not a directory or an I/O error occurs; that
            // case falls through to the empty-list branch.
            if (listed != null) {
                files.addAll(Arrays.asList(listed));
            }
            if (files.size() == 0) {
                binding.tvNotFound.setVisibility(View.VISIBLE);
            } else {
                binding.tvNotFound.setVisibility(View.GONE);
                binding.recyclerView.setAdapter(new SaveVideoAdapter(hostActivity, files, false));
            }
        }else {
            binding.tvNotFound.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Reapplies the immersive flags when a visibility change arrives without
     * SYSTEM_UI_FLAG_FULLSCREEN, for example 0 after the user swipes the bars in. Changes that
     * keep the bit do nothing.
     */
    private static void reapplyImmersiveMode(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
