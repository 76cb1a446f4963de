package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start command (mvn -q test -Dtest=StartAppTest): launches SplashActivity as a launcher
 * would and follows every activity the app starts until MainActivity is up, tapping what a user
 * taps. Prints each screen's class and saves its picture as target/screens/NN_Name.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    private int screens;

    private void show(Activity activity) throws Exception {
        screens++;
        String name = String.format("%02d_%s", screens, activity.getClass().getSimpleName());
        File file = AppDriver.screenshot(activity, name);
        System.out.println("screen " + screens + ": " + activity.getClass().getName() + " -> " + file.getPath());
    }

    @Test
    public void startsFromLauncherToMainActivity() throws Exception {
        AppDriver.start();
        Activity activity = AppDriver.follow(AppDriver.launcherIntent(SplashActivity.class));
        show(activity);
        while (!(activity instanceof MainActivity) && screens < 20) {
            activity = AppDriver.follow(AppDriver.next(activity, 60_000));
            show(activity);
        }
        assertTrue("MainActivity was not reached", activity instanceof MainActivity);

        // The storage permission prompt: the user allows it, and the home screen fills in.
        AppDriver.allowRequestedPermissions(activity);
        AppDriver.settle(3000);
        show(activity);
    }
}
