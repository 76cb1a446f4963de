/*
 * Shows an HTML privacy policy string read from MyApplication.sharedPreferencesHelper in a text
 * view, with a back icon that closes the screen. The system UI value is set before the layout is
 * inflated. It is applied again whenever focus returns or the fullscreen flag is cleared, keeping
 * the window immersive.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.utils.MyApplication;
import com.lorvabex.hdvideo.player.databinding.ActivityPrivacyBinding;

public class PrivacyPolicyActivity extends AppCompatActivity {
    ActivityPrivacyBinding binding;
    Activity activity;

    private int sdkVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.setSystemUiVisibility(5894);
            }
        });
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = PrivacyPolicyActivity.this;
        showPrivacyPolicy();
        binding.ivBack.setOnClickListener(this::onBackClick);
    }


    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && z) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    void showPrivacyPolicy() {

        // From Android N, Html.fromHtml takes a flags argument. FROM_HTML_MODE_COMPACT separates
        // block elements with single line breaks. Older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.textPrivacyPolicy.setText(Html.fromHtml(MyApplication.sharedPreferencesHelper.getPrivacyPolicy(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.textPrivacyPolicy.setText(Html.fromHtml(MyApplication.sharedPreferencesHelper.getPrivacyPolicy()));
        }
    }

    private void onBackClick(View view) {
        // The back icon just finishes the activity; no ad call is made on this screen.
        finish();
    }
}
