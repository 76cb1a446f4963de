package com.lorvabex.hdvideo.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import standin.server.MediaStoreProvider;
import standin.server.SettingsServer;

/**
 * Drives the app as a user would under Robolectric: starts the stand-in servers, launches an
 * activity, follows the activities the app starts, clicks the views the code binds, closes ad
 * screens by their close views, and saves screenshots under target/screens.
 */
public final class AppDriver {

    /** The view a user taps to go on, per screen (view ids, tried in order). */
    private static final Map<String, int[]> NEXT = new HashMap<>();
    /** Close / continue views of the ad dialogs (Qureka open ad, Qureka and in-house interstitials). */
    private static final int[] AD_CLOSE = {com.allara.lorvabex.R.id.layout_continue_app,
            com.allara.lorvabex.R.id.imageView_close, com.allara.lorvabex.R.id.cardView_close,
            com.allara.lorvabex.R.id.layout_close, com.allara.lorvabex.R.id.imageView_close_2,
            com.allara.lorvabex.R.id.houseAds_interstitial_button_close,
            com.allara.lorvabex.R.id.houseAds_interstitial_button_close_card};
    private static final Duration STEP = Duration.ofMillis(50);

    static {
        for (String screen : new String[] {"FirstStartActivity", "SecondStartActivity", "GetStartActivity",
                "LetsStartActivity", "NextStartActivity"}) {
            NEXT.put(screen, new int[] {R.id.textView_get_start_app});
        }
        NEXT.put("HowToUseActivity", new int[] {R.id.cvNext});
    }

    private static ActivityController<? extends Activity> current;
    /** Every activity follow() created since start(), oldest first (for back()). */
    private static final java.util.List<ActivityController<? extends Activity>> opened = new java.util.ArrayList<>();

    private AppDriver() {
    }

    /**
     * Starts the stand-in settings server (an override left by an earlier test is dropped, so call
     * SettingsServer.answer after this) and forgets the activities of an earlier test. Also makes
     * Retrofit deliver its callbacks on the main looper as it does on a device: Retrofit picks its
     * Android platform only when java.vm.name is "Dalvik", which the host JVM is not, and would
     * otherwise call back on OkHttp's threads.
     */
    public static void start() {
        current = null;
        opened.clear();
        SettingsServer.start();
        SettingsServer.reset();
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, AppDriver.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // The host creates the providers of the libraries' manifests at process start; Robolectric
        // only creates them when first asked for.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "com.lorvabex.hdvideo.player.com.squareup.picasso");
        MediaStoreProvider.register();
        standin.server.ExternalStorageProvider.register();
    }

    /**
     * Runs the app's start as a launcher would (StartAppTest's path, without pictures) and returns
     * MainActivity with the storage permission allowed: the way each job's test reaches the app.
     */
    public static com.lorvabex.hdvideo.player.activity.MainActivity toMain() throws InterruptedException {
        start();
        Activity activity = follow(launcherIntent(com.lorvabex.hdvideo.player.activity.SplashActivity.class));
        for (int i = 0; i < 20 && !(activity instanceof com.lorvabex.hdvideo.player.activity.MainActivity); i++) {
            activity = follow(next(activity, 60_000));
        }
        allowRequestedPermissions(activity);
        settle(1000);
        return (com.lorvabex.hdvideo.player.activity.MainActivity) activity;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The intent a launcher sends for the given activity. */
    public static Intent launcherIntent(Class<? extends Activity> activity) {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), activity.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** Creates, starts and resumes the activity named by the intent; the previous one pauses and stops. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName(), true,
                    AppDriver.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("started activity not found: " + intent, e);
        }
        ActivityController<? extends Activity> previous = current;
        if (previous != null && !previous.get().isDestroyed()) {
            previous.pause();
        }
        current = Robolectric.buildActivity(type, intent).setup();
        opened.add(current);
        if (previous != null && !previous.get().isDestroyed()) {
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        idle(Duration.ofMillis(200));
        return current.get();
    }

    /** Lets the main looper and the app's own threads (network, loaders) run for realMs of real time. */
    public static void settle(long realMs) throws InterruptedException {
        long end = System.currentTimeMillis() + realMs;
        while (System.currentTimeMillis() < end) {
            idle(STEP);
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for the given (emulated) time. */
    public static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Waits (bounded by timeoutMs of real time) for the next activity the app starts, while the
     * main looper runs, other threads (network) get time, ad screens are closed by their close
     * view and, on screens listed in NEXT, the "next" view is tapped. A tap is repeated only when
     * no dialog showed and nothing started for 2 s of emulated time (a screen with several pages).
     */
    public static Intent next(Activity activity, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        int[] nextIds = NEXT.get(activity.getClass().getSimpleName());
        long quietSteps = 1000;
        while (System.currentTimeMillis() < end) {
            Intent started = shadowOf(app()).getNextStartedActivity();
            if (started != null) {
                if (started.getComponent() != null && app().getPackageName().equals(started.getComponent().getPackageName())) {
                    return started;
                }
                System.out.println("  (intent outside the app: " + started + ")");
            }
            if (closeAd() || hasShowingDialog(activity)) {
                quietSteps = 0;
            } else if (nextIds != null && quietSteps >= 40 && !activity.isFinishing()) {
                if (click(activity, nextIds)) {
                    quietSteps = 0;
                }
            }
            idle(STEP);
            quietSteps++;
            Thread.sleep(10);
        }
        throw new AssertionError("no next activity from " + activity.getClass().getSimpleName()
                + " within " + timeoutMs + " ms; showing dialogs: " + showingDialogs());
    }

    /** Taps the first shown view (with a click listener) among the given ids. */
    public static boolean click(Activity activity, int... ids) {
        return clickIn(activity.getWindow().getDecorView(), ids);
    }

    /** Taps the close view of a showing ad dialog; true if one was tapped. */
    public static boolean closeAd() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && clickIn(dialog.getWindow().getDecorView(), AD_CLOSE)) {
                System.out.println("  (ad closed)");
                return true;
            }
        }
        return false;
    }

    private static boolean clickIn(View root, int... ids) {
        for (int id : ids) {
            View view = shownView(root, id);
            if (view != null) {
                return view.performClick();
            }
        }
        return false;
    }

    /** The first view with this id that is shown and listens for clicks (pages may repeat ids). */
    private static View shownView(View view, int id) {
        if (view.getId() == id && view.isShown() && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownView(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a dialog of this activity is up (an ad loading or ad screen: no tap on "next" then). */
    private static boolean hasShowingDialog(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && context != activity) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == activity) {
                return true;
            }
        }
        return false;
    }

    private static String showingDialogs() {
        StringBuilder text = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                text.append(dialog.getClass().getName()).append(' ');
            }
        }
        return text.length() == 0 ? "none" : text.toString();
    }

    /** Answers the activity's last permission request as a user who allows it. */
    public static void allowRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(Duration.ofMillis(200));
    }

    /** Draws the activity's window into target/screens/NAME.png and returns the file. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width == 0 || height == 0) {
            width = activity.getResources().getDisplayMetrics().widthPixels;
            height = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Makes a small real video (2 s, 160x120, H.264 and AAC) at the given path with ffmpeg. */
    public static File makeVideo(File file) throws IOException, InterruptedException {
        return makeVideo(file, 2);
    }

    /**
     * Leaves the current activity (finishing it if it has not finished itself) and returns to the
     * newest one under it that is still open, which restarts and resumes as on a device.
     */
    public static Activity back() {
        ActivityController<? extends Activity> top = current;
        opened.remove(top);
        ActivityController<? extends Activity> under = null;
        for (ActivityController<? extends Activity> controller : opened) {
            if (!controller.get().isFinishing() && !controller.get().isDestroyed()) {
                under = controller;
            }
        }
        if (!top.get().isFinishing()) {
            top.get().finish();
        }
        top.pause();
        under.restart().resume();
        top.stop().destroy();
        current = under;
        idle(Duration.ofMillis(200));
        return under.get();
    }

    /**
     * Makes a real video with Debian's ffmpeg: a test pattern (160x120, 10 fps, a key frame every
     * second) with a tone, H.264/AAC, of the given length in seconds.
     */
    public static File makeVideo(File file, int seconds) throws IOException, InterruptedException {
        file.getParentFile().mkdirs();
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-y",
                "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-shortest", "-c:v", "libx264", "-g", "10",
                "-pix_fmt", "yuv420p", "-c:a", "aac", file.getPath()).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IOException("ffmpeg could not make " + file);
        }
        return file;
    }

    /**
     * Answers the request the current activity started for a result, as the started screen does
     * when it closes: the activity stops while that screen is up, then restarts, gets the result
     * and resumes.
     */
    public static void answer(Intent request, int resultCode, Intent data) {
        current.pause().stop();
        current.restart();
        shadowOf(current.get()).receiveResult(request, resultCode, data);
        current.resume();
        idle(Duration.ofMillis(200));
    }

    /**
     * Plays the host's part for one of the app's services: creates it as the host does on the first
     * bind and hands its binder to every later bindService for it (ShadowApplication's bind
     * support), so that the app's own ServiceConnection runs. Call before the app binds; destroy
     * the returned controller at the end of the test.
     */
    public static <T extends android.app.Service> org.robolectric.android.controller.ServiceController<T> hostService(
            Class<T> type) {
        org.robolectric.android.controller.ServiceController<T> controller = Robolectric.buildService(type).create();
        Intent bind = new Intent(app(), type);
        shadowOf(app()).setComponentNameAndServiceForBindService(bind.getComponent(), controller.get().onBind(bind));
        return controller;
    }

    /**
     * Taps the Downloader tab (position 2) of the bottom bar MainActivity shows, closes an ad that
     * comes up, and waits until the downloader tiles (llInsta, llFacebook, llTwitter ...) are shown.
     */
    public static void toDownloader(com.lorvabex.hdvideo.player.activity.MainActivity main) throws InterruptedException {
        for (int id : new int[] {R.id.bottomBar, R.id.bottomBar2, R.id.bottomBar4}) {
            ViewGroup bar = main.findViewById(id);
            if (bar.getVisibility() == View.VISIBLE) {
                bar.getChildAt(2).performClick();
            }
        }
        for (int i = 0; i < 600 && shownView(main.getWindow().getDecorView(), R.id.llInsta) == null; i++) {
            closeAd();
            idle(STEP);
            Thread.sleep(10);
        }
    }

    /** A media file's duration in seconds, read with ffprobe. */
    public static double duration(File file) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=nw=1:nk=1", file.getPath()).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        return Double.parseDouble(out);
    }

    /**
     * Earns points as a user does until the balance is at least atLeast: taps the spin wheel on
     * MainActivity, spins, closes a "Bad Luck!" result with Ok and spins again, or on a win taps
     * "Watch & Collect", closes the ad and collects. The wheel closes itself after each win and
     * MainActivity resumes.
     */
    public static void spinForPoints(Activity main, int atLeast) throws InterruptedException {
        while (com.lorvabex.hdvideo.player.utils.KxApp.accountProvider.getPoints() < atLeast) {
            click(main, R.id.imageView_spin_wheel);
            Activity wheel = follow(next(main, 10_000));
            while (!wheel.isFinishing()) {
                click(wheel, R.id.ivSpinner);
                idle(Duration.ofSeconds(5));
                Dialog reward = ShadowDialog.getLatestDialog();
                boolean badLuck = "Bad Luck!".contentEquals(((android.widget.TextView) reward.findViewById(R.id.title)).getText());
                reward.findViewById(R.id.cvCollectReward).performClick();
                for (int i = 0; i < 400 && !badLuck && !wheel.isFinishing(); i++) {
                    Dialog latest = ShadowDialog.getLatestDialog();
                    if (!closeAd() && latest != reward && latest.isShowing()) {
                        clickIn(latest.getWindow().getDecorView(), R.id.cvContinue);
                    }
                    idle(STEP);
                    Thread.sleep(10);
                }
            }
            back();
        }
    }
}
