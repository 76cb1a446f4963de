/*
 * Drives the app from the splash screen to MainActivity or HoldActivity and checks the drawer
 * entries and every way of leaving by back press. Each test begins with start, which can feed the
 * settings server a modified copy of the shipped settings before launch. Once MainActivity is
 * reached, start clears the queue of started activities, so later getNextStartedActivity checks
 * see only what the test itself triggers. drawer opens the navigation drawer by drawing frames
 * until it is open, then taps an entry. back and the feedback loop keep closing ads so the flow
 * after a back press can run to its end.
 */
package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorvabex.hdvideo.player.activity.ExitActivity;
import com.lorvabex.hdvideo.player.activity.FeedbackActivity;
import com.lorvabex.hdvideo.player.activity.FirstStartActivity;
import com.lorvabex.hdvideo.player.activity.HoldActivity;
import com.lorvabex.hdvideo.player.activity.HowToUseActivity;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.PrivacyPolicyActivity;
import com.lorvabex.hdvideo.player.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.SettingsServer;

/**
 * MainActivity's drawer (how to use, feedback, privacy policy, rate, version) and the ways of
 * leaving the app: ExitUtils on MainActivity and the entry screens, ExitActivity, HoldActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerExitTest {

    private static final String PKG = "com.lorvabex.hdvideo.player";

    /** The shipped settings with the value of each named key replaced by the given JSON text. */
    private static String settings(String... keyValues) {
        String json = SettingsServer.shipped(PKG);
        for (int i = 0; i < keyValues.length; i += 2) {
            // The pattern needs a quote, the key, a quote, a colon and exactly one space before a
            // quoted value with no inner quotes. Group 1 is that value with its quotes, so
            // replacements must bring their own quotes, as in "\"false\"". Only the first match of
            // each key is replaced, and an odd-length argument list throws when it reads
            // keyValues[i + 1].
            Matcher value = Pattern.compile("\"" + Pattern.quote(keyValues[i]) + "\": (\"[^\"]*\")").matcher(json);
            // A key not found in the shipped text fails the test here, instead of quietly sending
            // the settings unchanged.
            assertTrue("key " + keyValues[i], value.find());
            // Splicing at the start and end of group 1 keeps every other byte of the JSON as it
            // was.
            json = json.substring(0, value.start(1)) + keyValues[i + 1] + json.substring(value.end(1));
        }
        return json;
    }

    /** Starts the app with these settings (null: shipped) and follows it to MainActivity or HoldActivity; returns every screen. */
    private static List<Activity> start(String settings) throws InterruptedException {
        AppDriver.start();
        if (settings != null) {
            // The answer is set after AppDriver.start and before the launch intent, so the splash
            // screen's settings request sees it.
            SettingsServer.answer(settings);
        }
        List<Activity> screens = new ArrayList<>();
        screens.add(AppDriver.follow(AppDriver.launcherIntent(SplashActivity.class)));
        // The 12-screen cap ends a flow that never reaches either target; callers' casts or
        // instanceof checks then fail on the last screen. Each step waits up to 60 000 ms for the
        // next intent.
        while (!(last(screens) instanceof MainActivity) && !(last(screens) instanceof HoldActivity) && screens.size() < 12) {
            screens.add(AppDriver.follow(AppDriver.next(last(screens), 60_000)));
        }
        if (last(screens) instanceof MainActivity) {
            AppDriver.allowRequestedPermissions(last(screens));
            AppDriver.settle(500);
            // Drops intents queued during startup and the permission grant, so the later
            // assertNull checks are not fooled by them.
            shadowOf(AppDriver.app()).clearNextStartedActivities();
        }
        return screens;
    }

    private static Activity last(List<Activity> screens) {
        return screens.get(screens.size() - 1);
    }

    /**
     * Returns the first match in the order the screens were visited.
     */
    private static <T extends Activity> T find(List<Activity> screens, Class<T> type) {
        for (Activity activity : screens) {
            if (type.isInstance(activity)) {
                return type.cast(activity);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not on the way");
    }

    /** Presses back and lets the ad flow that may follow run, closing any ad as a user would. */
    private static void back(Activity activity) throws InterruptedException {
        activity.onBackPressed();
        // Runs all thirty rounds even after the activity has finished, so a late ad is still
        // closed before the test goes on.
        for (int i = 0; i < 30; i++) {
            AppDriver.closeAd();
            AppDriver.settle(50);
        }
    }

    /** Opens the drawer, taps the entry and returns the activity started (null if none). */
    private static Intent drawer(MainActivity main, int entry) {
        DrawerLayout drawerLayout = main.findViewById(R.id.drawerLayout);
        assertTrue(AppDriver.click(main, R.id.ivDrawable));
        // Up to 40 frames of 16 ms each, about 640 ms; if the drawer is still closed, the entry
        // click below reports it.
        for (int i = 0; i < 40 && !drawerLayout.isDrawerOpen(GravityCompat.START); i++) {
            frame(main);
        }
        assertTrue("drawer entry shown", AppDriver.click(main, entry));
        // Lets the click's work run before the queue is read; the result is null when the entry
        // shows a dialog instead of starting an activity.
        AppDriver.idle(Duration.ofSeconds(1));
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    /** Draws one frame of the window (the drawer slides only while frames are drawn). */
    private static void frame(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap has the decor's size, and Bitmap.createBitmap throws on a zero width or
        // height, so the window must already be laid out.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        AppDriver.idle(Duration.ofMillis(16));
    }

    private static String name(Intent intent) {
        // Throws NullPointerException for an intent without an explicit component.
        return intent.getComponent().getClassName();
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        MainActivity main = (MainActivity) last(start(null));
        assertEquals("1.0", ((TextView) main.findViewById(R.id.tvVersion)).getText().toString());

        // How to use from the drawer just closes at its end: no entry screen follows.
        Intent howTo = drawer(main, R.id.llHowToUse);
        assertEquals(HowToUseActivity.class.getName(), name(howTo));
        // The tutorial is asserted to carry the "MainActivity" extra set to true; after back it
        // finishes and starts nothing.
        assertTrue(howTo.getBooleanExtra("MainActivity", false));
        Activity tutorial = AppDriver.follow(howTo);
        tutorial.onBackPressed();
        assertTrue(tutorial.isFinishing());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());

        assertEquals(FeedbackActivity.class.getName(), name(drawer(main, R.id.llFeedBack)));

        Intent policyIntent = drawer(main, R.id.llPolicy);
        assertEquals(PrivacyPolicyActivity.class.getName(), name(policyIntent));
        Activity policy = AppDriver.follow(policyIntent);
        String text = ((TextView) policy.findViewById(R.id.textPrivacyPolicy)).getText().toString();
        // The served text must be there with no literal paragraph tag left, which shows the markup
        // was rendered and not shown raw.
        assertTrue(text, text.startsWith("Privacy Policy") && text.contains("This stand-in policy is served") && !text.contains("<p>"));
        AppDriver.click(policy, R.id.ivBack);
        assertTrue(policy.isFinishing());

        // Rate: the dialog's button opens the store app, or the store's web page when none is installed.
        assertNull(drawer(main, R.id.llRateApp));
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.tvRate).performClick();
        assertFalse(rating.isShowing());
        Intent store = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PKG, store.getDataString());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + PKG);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter webPages = new IntentFilter(Intent.ACTION_VIEW);
        webPages.addCategory(Intent.CATEGORY_DEFAULT);
        webPages.addDataScheme("http");
        // Only http VIEW intents get a handler here, and checkActivities(true) makes Robolectric
        // throw for intents that nothing resolves. The market: intent therefore fails and the app
        // takes its web-page path.
        shadowOf(AppDriver.app().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(AppDriver.app().getPackageManager()).addIntentFilterForActivity(browser, webPages);
        shadowOf(AppDriver.app()).checkActivities(true);
        drawer(main, R.id.llRateApp);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRate).performClick();
        // The expected fallback uses http, matching the scheme registered for the browser
        // activity.
        assertEquals(web, shadowOf(AppDriver.app()).getNextStartedActivity().getData());
    }

    @Test
    public void exitScreenOnlyFromTheEntryScreen() throws Exception {
        // Shipped: "Show Entry Screen" 5 (FirstStart) and "Exit Screen" on.
        List<Activity> screens = start(null);
        MainActivity main = (MainActivity) last(screens);

        // Not the entry screen: back (after the back ad) to the screen before.
        back(main);
        // Leaving MainActivity here starts no screen; only the entry screen leads to ExitActivity.
        assertTrue(main.isFinishing());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());

        FirstStartActivity first = find(screens, FirstStartActivity.class);
        back(first);
        assertTrue(first.isFinishing());
        // ExitActivity is expected as the next start after FirstStartActivity finishes, waited for
        // up to 10 000 ms.
        Activity exit = AppDriver.follow(AppDriver.next(first, 10_000));
        assertTrue(exit instanceof ExitActivity);

        // Back is ignored there; No returns to the entry screen. (Yes ends the process: not pressed here.)
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        assertTrue(AppDriver.click(exit, R.id.ivNo));
        assertTrue(exit.isFinishing());
        assertEquals(FirstStartActivity.class.getName(), name(shadowOf(AppDriver.app()).getNextStartedActivity()));
    }

    @Test
    public void doubleExitWithoutExitScreen() throws Exception {
        // With the exit screen off and the entry-screen setting "0", MainActivity applies the
        // two-press rule itself.
        MainActivity main = (MainActivity) last(start(settings("Exit Screen", "\"false\"", "Show Entry Screen", "\"0\"")));

        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("Please click BACK again to exit.", ShadowToast.getTextOfLatestToast());
        // A second press after the 2 s window counts as a first one again.
        AppDriver.idle(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // 1500 ms is inside the 2 s window opened by the second press, so this third press
        // finishes the activity.
        AppDriver.idle(Duration.ofMillis(1500));
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void holdActivityBackRules() throws Exception {
        // Maintenance on makes start stop at HoldActivity.
        List<Activity> screens = start(settings("Under Maintenance", "\"true\""));
        Activity hold = last(screens);
        assertTrue(hold instanceof HoldActivity);

        // "Exit Screen" on: ExitActivity, whose No goes back to HoldActivity.
        hold.onBackPressed();
        assertTrue(hold.isFinishing());
        Intent exitIntent = AppDriver.next(hold, 10_000);
        // The exit intent from HoldActivity must carry the boolean extra "type" set to true.
        assertTrue(exitIntent.getBooleanExtra("type", false));
        Activity exit = AppDriver.follow(exitIntent);
        assertTrue(AppDriver.click(exit, R.id.ivNo));
        assertEquals(HoldActivity.class.getName(), name(shadowOf(AppDriver.app()).getNextStartedActivity()));

        // "Exit Screen" off: a second press within 2 s closes the app.
        SettingsServer.answer(settings("Under Maintenance", "\"true\"", "Exit Screen", "\"false\""));
        hold = AppDriver.follow(AppDriver.next(AppDriver.follow(AppDriver.launcherIntent(SplashActivity.class)), 60_000));
        assertTrue(hold instanceof HoldActivity);
        hold.onBackPressed();
        assertFalse(hold.isFinishing());
        assertEquals("Please click BACK again to exit.", ShadowToast.getTextOfLatestToast());
        // Same timing as in MainActivity: the press after 2100 ms counts as a first press again,
        // and the next, 1500 ms later, closes the app.
        AppDriver.idle(Duration.ofMillis(2100));
        hold.onBackPressed();
        assertFalse(hold.isFinishing());
        AppDriver.idle(Duration.ofMillis(1500));
        hold.onBackPressed();
        assertTrue(hold.isFinishing());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void feedbackChecks() throws Exception {
        MainActivity main = (MainActivity) last(start(null));
        FeedbackActivity feedback = (FeedbackActivity) AppDriver.follow(drawer(main, R.id.llFeedBack));
        EditText field = feedback.findViewById(R.id.txtFeedback);

        // The field starts empty.
        AppDriver.click(feedback, R.id.lblSubmit);
        assertEquals("Write your feedback", ShadowToast.getTextOfLatestToast());
        // Whitespace and newlines alone count as no feedback.
        field.setText("  \n ");
        AppDriver.click(feedback, R.id.lblSubmit);
        assertEquals("Write your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        field.setText("Plays everything");
        AppDriver.click(feedback, R.id.lblSubmit);
        assertEquals("Feedback submit successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        // The back arrow leaves after the back ad, with nothing sent.
        feedback = (FeedbackActivity) AppDriver.follow(drawer(main, R.id.llFeedBack));
        AppDriver.click(feedback, R.id.ivBack);
        // Stops as soon as the activity finishes, after at most thirty rounds.
        for (int i = 0; i < 30 && !feedback.isFinishing(); i++) {
            AppDriver.closeAd();
            AppDriver.settle(50);
        }
        assertTrue(feedback.isFinishing());
    }
}
