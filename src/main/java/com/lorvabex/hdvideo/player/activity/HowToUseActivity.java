package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.utils.MyApplication;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.ActivityHowToUseBinding;

/**
 * The tutorial: one page at a time, each with a Next button (cvNext) and, after the first, a
 * Previous button (cvPrevious). Back skips the rest. On the first run (opened by the splash, which
 * has already stored the "howToUse" flag) it ends on the entry screen the splash would have opened;
 * opened from MainActivity's drawer (extra "MainActivity") it just closes.
 */
public class HowToUseActivity extends AppCompatActivity {

    ActivityHowToUseBinding binding;
    Activity activity;
    View[] pages;
    boolean isFromMainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHowToUseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        isFromMainActivity = getIntent().getBooleanExtra("MainActivity", false);

        pages = new View[]{binding.welcome.getRoot(), binding.videoToMp3.getRoot(), binding.videoCutter.getRoot(),
                binding.videoHide.getRoot(), binding.spin.getRoot()};
        for (int i = 0; i < pages.length; i++) {
            final int page = i;
            pages[i].findViewById(R.id.cvNext).setOnClickListener(v -> showPage(page + 1));
            if (i > 0) {
                pages[i].findViewById(R.id.cvPrevious).setOnClickListener(v -> showPage(page - 1));
            }
        }
        showPage(0);
    }

    /**
     * Past the last page the tutorial ends.
     */
    void showPage(int page) {
        if (page >= pages.length) {
            finishTutorial();
            return;
        }
        for (int i = 0; i < pages.length; i++) {
            pages[i].setVisibility(i == page ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        finishTutorial();
    }

    void finishTutorial() {
        if (!isFromMainActivity) {
            switch (MyApplication.sharedPreferencesHelper.getShowEntryScreen()) {
                case 0:
                    startActivity(new Intent(activity, MainActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(activity, NextStartActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(activity, LetsStartActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(activity, GetStartActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(activity, SecondStartActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(activity, FirstStartActivity.class));
                    break;
            }
        }
        finish();
    }
}
