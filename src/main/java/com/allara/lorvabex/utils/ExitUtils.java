package com.allara.lorvabex.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.allara.lorvabex.listeners.ExitListeners;

/**
 * Decides what a back press on a start-chain screen does. The screens are numbered like "Show
 * Entry Screen": 0 MainActivity, 1 NextStart, 2 LetsStart, 3 GetStart, 4 SecondStart, 5
 * FirstStart.
 */
public class ExitUtils {

    /**
     * The screen that called last; AdUtils.getInstance also sets it. The double exit closes its
     * task.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;
    private static ExitUtils mInstance;

    /**
     * True for 2 seconds after the first back press of a double exit.
     */
    boolean exitArmed = false;

    public static ExitUtils getInstance(Activity activity) {
        ExitUtils.activity = activity;
        if (mInstance == null) {
            mInstance = new ExitUtils();
        }
        return mInstance;
    }

    /**
     * Only the entry screen, the first one opened after the splash, leaves the app. With the exit
     * screen flag on it reports onExitScreen; otherwise a second press within 2 seconds closes
     * every activity of the task after reporting onDoubleExit. Any other screen reports
     * onBackScreen, so the caller goes back to the screen before it.
     */
    public void Exit(ExitListeners exitListeners, int screen) {
        if (screen == MyApplication.sharedPreferencesHelper.getShowEntryScreen()) {
            if (MyApplication.sharedPreferencesHelper.getExitScreen()) {
                exitListeners.onExitScreen();
            } else {
                doubleExit(exitListeners);
            }
        } else {
            exitListeners.onBackScreen();
        }
    }

    private void doubleExit(ExitListeners exitListeners) {
        if (!exitArmed) {
            exitArmed = true;
            Toast.makeText(activity, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(this::resetExitArmed, 2000);
        } else {
            exitArmed = false;
            exitListeners.onDoubleExit();
            activity.finishAffinity();
        }
    }

    private void resetExitArmed() {
        exitArmed = false;
    }
}
