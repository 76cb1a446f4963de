/*
 * Full-screen exit prompt with a native ad and a header ad. Yes ends the whole task and the
 * process. No returns to a start screen, chosen by the "type" intent extra and a stored
 * entry-screen setting. The system back button is swallowed, so the user must choose one of the
 * two buttons.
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
import com.allara.lorvabex.utils.MyApplication;
import com.lorvabex.hdvideo.player.databinding.ActivityExitBinding;

public class ExitActivity extends AppCompatActivity {

    ActivityExitBinding binding;
    Activity activity;
    /**
     * Read from the boolean "type" extra in onCreate; it is false when the extra is absent.
     */
    Boolean fromHold=false;
    private int sdkVersion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener((new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                keepFullscreen(decorView, visibility);
            }
        }));
        binding= ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;

        fromHold=getIntent().getBooleanExtra("type",false);

        binding.ivNo.setOnClickListener(v -> onNoClick(v));
        binding.ivYes.setOnClickListener(v -> onYesClick(v));
        QuerkaNative.getInstance(this).QuerkaAd(binding.gifImageView, null,binding.adTitle,null,binding.toolbarQurekaAd);

    }
    private static void keepFullscreen(final View v, final int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != View.SYSTEM_UI_FLAG_FULLSCREEN) {
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, using activity, which onCreate has already set.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeAd.llNativeAd,AdUtils.NativeType.NATIVE_BIG);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * When fromHold is true, HoldActivity opens and this screen stays in the back stack. Otherwise
     * the stored entry-screen value 0 to 5 picks the start activity; any other value starts
     * nothing, and finish runs either way.
     */
    private void onNoClick(View view) {
        // Boolean.TRUE.equals avoids unboxing, so a null fromHold counts as false.
        if (Boolean.TRUE.equals(fromHold)){
            startActivity(new Intent(activity, HoldActivity.class));
        }else {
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

            finish();
        }

    }

    /**
     * finishAffinity closes this activity and those below it in the same task, then System.exit(0)
     * ends the process.
     */
    private void onYesClick(View view) {
        finishAffinity();
        System.exit(0);

    }

    /**
     * Left empty, so the back button neither closes the prompt nor shows an ad.
     */
    @Override
    public void onBackPressed() {


    }
}
