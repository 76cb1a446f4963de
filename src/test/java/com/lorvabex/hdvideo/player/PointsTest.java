/*
 * Drives the spin-wheel screen the way a user would and checks the point balance held in
 * KxApp.accountProvider. spin taps the wheel and returns the result dialog. offered reads the
 * points from that dialog's text. collect walks a win through the reward ad and the confirmation
 * dialog. earn repeats spin and offered on one wheel until a win, then collects it. Each test
 * starts from AppDriver.toMain with a balance of 0, and the balance carries over between wheels
 * opened later in the same test.
 */
package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.SpinWheelActivity;
import com.lorvabex.hdvideo.player.activity.VideoHiddenActivity;
import com.lorvabex.hdvideo.player.utils.KxApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Points earned on the spin wheel and the vault's one-point cost. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * Captures exactly one digit, so "Congratulations you will get 5 Point ..." gives "5". A
     * two-digit amount would not match, and the assertTrue in offered would then fail.
     */
    private static final Pattern WIN = Pattern.compile("Congratulations you will get (\\d) Point .*");

    /** Taps the spinner and waits for the wheel to stop; returns the result dialog it shows. */
    static Dialog spin(SpinWheelActivity wheel) {
        assertTrue(AppDriver.click(wheel, R.id.ivSpinner));
        // The 6 s of idle time lets the wheel finish turning and show its result before the latest
        // dialog is read.
        AppDriver.idle(Duration.ofSeconds(6));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both null and not-showing are checked, so a spin with no result fails with this message
        // rather than a NullPointerException later.
        assertTrue("no result after the spin", dialog != null && dialog.isShowing());
        return dialog;
    }

    /** The points a result dialog offers, read from its text; 0 for "Bad Luck!". */
    static int offered(Dialog dialog) {
        // The title decides a loss first, because a loss's tvTime text ("Better luck next time",
        // as the bad-luck test checks) would not match WIN.
        if (((TextView) dialog.findViewById(R.id.title)).getText().toString().equals("Bad Luck!")) {
            return 0;
        }
        Matcher text = WIN.matcher(((TextView) dialog.findViewById(R.id.tvTime)).getText());
        assertTrue(text.matches());
        // The single captured digit means the result is always 0 to 9. earn counts only a value
        // above 0 as a win.
        return Integer.parseInt(text.group(1));
    }

    /**
     * Collects a won result: "Watch & Collect", the ad (closed as a user does), "You Win n Point",
     * continue; the wheel then closes.
     */
    static void collect(SpinWheelActivity wheel, Dialog result, int points) throws InterruptedException {
        // Only a win labels the button "Watch & Collect"; on a loss the same cvCollectReward view
        // reads "Ok".
        assertEquals("Watch & Collect", ((TextView) result.findViewById(R.id.tvText)).getText().toString());
        assertTrue(result.findViewById(R.id.cvCollectReward).performClick());
        Dialog reward = null;
        // Polls at most 400 times, closing any ad and idling 50 ms plus a 5 ms real sleep each
        // round, which is about 22 s of waiting in all. A dialog counts as the reward only if it
        // is a different dialog from the result, is showing and has a cvContinue button.
        for (int i = 0; i < 400 && reward == null; i++) {
            AppDriver.closeAd();
            AppDriver.idle(Duration.ofMillis(50));
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != result && latest.isShowing() && latest.findViewById(R.id.cvContinue) != null) {
                reward = latest;
            }
            Thread.sleep(5);
        }
        assertNotNull("no reward dialog after the ad", reward);
        // The dialog says "You Win" with a capital W and the toast below says "You win", and both
        // are compared exactly. For 3 points they are "You Win 3 Point" and "You win 3 Point".
        assertEquals("You Win " + points + " Point", ((TextView) reward.findViewById(R.id.tvTime)).getText().toString());
        reward.findViewById(R.id.cvContinue).performClick();
        AppDriver.idle(Duration.ofMillis(200));
        assertEquals("You win " + points + " Point", ShadowToast.getTextOfLatestToast());
        // Continuing closes the wheel, so every later earn has to reopen it from the home screen.
        assertTrue(wheel.isFinishing());
    }

    /** Opens the spin wheel from the home screen and spins until a win is collected; returns it. */
    static int earn(MainActivity main) throws InterruptedException {
        assertTrue(AppDriver.click(main, R.id.imageView_spin_wheel));
        // Each call opens a fresh wheel from the home screen, since collect leaves the previous
        // one finishing.
        SpinWheelActivity wheel = (SpinWheelActivity) AppDriver.follow(AppDriver.next(main, 10_000));
        // The loop has no cap and only ends on a win. A loss is dismissed with its "Ok" button and
        // the same wheel is spun again, because a loss leaves the wheel open.
        while (true) {
            Dialog result = spin(wheel);
            int points = offered(result);
            if (points > 0) {
                collect(wheel, result, points);
                return points;
            }
            result.findViewById(R.id.cvCollectReward).performClick();
        }
    }

    @Test
    public void winningSpinAddsThePointsShown() throws Exception {
        MainActivity main = AppDriver.toMain();
        assertEquals(0, KxApp.accountProvider.getPoints());
        int first = earn(main);
        assertEquals(first, KxApp.accountProvider.getPoints());
        // A second win adds to the total; the wheel shows it as "Remain Point".
        int second = earn(main);
        // Two wins add up, so wins of 3 and then 5 must leave a balance of 8.
        assertEquals(first + second, KxApp.accountProvider.getPoints());
        assertTrue(AppDriver.click(main, R.id.imageView_spin_wheel));
        Activity wheel = AppDriver.follow(AppDriver.next(main, 10_000));
        // A newly opened wheel shows the running total, for example "Remain Point : 8" after wins
        // of 3 and 5.
        assertEquals("Remain Point : " + (first + second),
                ((TextView) wheel.findViewById(R.id.freePoint)).getText().toString());
    }

    @Test
    public void nineIsBadLuckAndGivesNothing() throws Exception {
        MainActivity main = AppDriver.toMain();
        assertTrue(AppDriver.click(main, R.id.imageView_spin_wheel));
        SpinWheelActivity wheel = (SpinWheelActivity) AppDriver.follow(AppDriver.next(main, 10_000));
        // Adds up every win collected on the way to the first loss, so the loss can be checked
        // against the balance it must leave unchanged.
        int total = 0;
        // Every win closes the wheel, so after collecting one the loop reopens the wheel from the
        // home screen and keeps the new instance in wheel.
        for (int spins = 0; spins < 150; spins++) {
            Dialog result = spin(wheel);
            int points = offered(result);
            if (points == 0) {
                assertEquals("Better luck next time", ((TextView) result.findViewById(R.id.tvTime)).getText().toString());
                assertEquals("Ok", ((TextView) result.findViewById(R.id.tvText)).getText().toString());
                // Clears the toasts from earlier wins, so the assertNull below checks only what
                // the "Ok" click produces.
                ShadowToast.reset();
                result.findViewById(R.id.cvCollectReward).performClick();
                AppDriver.idle(Duration.ofSeconds(1));
                assertFalse(result.isShowing());
                assertNull("a toast after bad luck", ShadowToast.getTextOfLatestToast());
                assertEquals(total, KxApp.accountProvider.getPoints());
                assertFalse(wheel.isFinishing());
                // the wheel can be spun again
                assertTrue(wheel.findViewById(R.id.ivSpinner).isShown());
                return;
            }
            collect(wheel, result, points);
            total += points;
            assertTrue(AppDriver.click(main, R.id.imageView_spin_wheel));
            wheel = (SpinWheelActivity) AppDriver.follow(AppDriver.next(main, 10_000));
        }
        // Reached only if all 150 spins were wins.
        throw new AssertionError("no 9 in 150 spins");
    }

    @Test
    public void hidingCostsOnePointAndZeroPointsOpenTheWheel() throws Exception {
        MainActivity main = AppDriver.toMain();
        // Opened with "2580" through VaultTest.openVault while the balance is still 0.
        VideoHiddenActivity vault = VaultTest.openVault(main, "2580");
        // No points (the app's default): the gallery button sends the user to the wheel.
        assertTrue(AppDriver.click(vault, R.id.fab_gallery));
        // With no points, the gallery button starts SpinWheelActivity as a plain start and takes
        // nothing from the balance.
        Intent started = shadowOf(vault).getNextStartedActivity();
        assertEquals(SpinWheelActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, KxApp.accountProvider.getPoints());

        int points = earn(main);
        vault = VaultTest.openVault(main, "2580");
        assertEquals("Remain Point : " + points, ((TextView) vault.findViewById(R.id.freePoint)).getText().toString());
        assertTrue(AppDriver.click(vault, R.id.fab_gallery));
        // With points, the button starts an ACTION_PICK for a result and takes one point. A win of
        // 4 leaves 3.
        started = shadowOf(vault).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, started.getAction());
        assertEquals(points - 1, KxApp.accountProvider.getPoints());
    }
}
