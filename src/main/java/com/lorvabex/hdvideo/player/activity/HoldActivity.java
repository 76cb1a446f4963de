/*
 * Shows a plain full-screen layout and decides what back does. When the stored exit-screen setting
 * is on, back opens ExitActivity with a true "type" extra and finishes. Otherwise back uses a
 * two-press exit: the first press arms a flag and schedules its reset after 2000 ms, and a second
 * press while the flag is armed calls finishAffinity.
 */
package com.lorvabex.hdvideo.player.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.utils.MyApplication;
import com.lorvabex.hdvideo.player.R;

public class HoldActivity extends AppCompatActivity {
    /**
     * SDK level read in onCreate and checked when focus returns.
     */
    private int sdkVersion;

    /**
     * True from a first back press until either a second press or the 2000 ms reset.
     */
    boolean exitArmed = false;
    public void DoubleExit() {

        if (!exitArmed) {
            exitArmed = true;
            Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show();
            // Handler() uses the calling thread's looper. Example: presses at 0 s and 1.5 s exit,
            // but presses at 0 s and 2.5 s only arm the flag again, because the reset ran at 2 s.
            new Handler().postDelayed(this::resetExitArmed, 2000);
        } else {
            exitArmed = false;
            // finishAffinity closes this activity and the ones below it that share its affinity.
            finishAffinity();
        }
    }

    private void resetExitArmed() {
        exitArmed = false;
    }


    @Override
    public void onBackPressed() {
        // When this setting is on, the two-press exit is skipped entirely.
        if (MyApplication.sharedPreferencesHelper.getExitScreen()){
            startActivity(new Intent(this, ExitActivity.class).putExtra("type", true));
            finish();
        }else {
            DoubleExit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));
        setContentView(R.layout.activity_hold);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sets the full-screen flags again on API 19 (KITKAT) and above whenever focus comes back.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    // Re-applies the immersive full-screen flags once the system bars become visible again.
    private static void hideSystemUi(View decorView, int visibility) {
        // The flags are applied again only while bit 4 of the reported visibility is clear.
        if ((visibility & 4) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }
}
