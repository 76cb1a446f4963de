/*
 * Exercises video playback end to end: full-screen play with the playlist's next and previous, the
 * floating popup window, background audio under a foreground notification, files opened by a VIEW
 * intent, and the saved-video player. Every test starts with three generated videos in Movies,
 * dated so the list orders them c, b, a, and with VideoService created and bound through
 * AppDriver.hostService; tearDown destroys it. The player is read from the GlobalVar singleton, so
 * the same ExoPlayer is observed whether the screen, the popup or the service drives it. Helpers
 * find list rows, the popup among WindowManager's views, and recorded started activities, which
 * each lookup uses up.
 */
package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.PlayVideoActivity;
import com.lorvabex.hdvideo.player.activity.VideoPlayActivity;
import com.lorvabex.hdvideo.player.fragments.VideoListFragment;
import com.lorvabex.hdvideo.player.kxUtil.PreferencesUtility;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.Utils;
import com.lorvabex.hdvideo.player.video.VideoService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;

/**
 * Playback: the playback service is created and bound as the host does (AppDriver.hostService);
 * decoders are the host's, so the tests read the player's media item, state and position.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    /**
     * The bound service's controller; tests read its shadow for foreground state and
     * notifications.
     */
    private ServiceController<VideoService> service;
    /**
     * The three generated videos in Movies.
     */
    private File a, b, c;

    private static File movies() {
        return new File(Environment.getExternalStorageDirectory(), "Movies");
    }

    @Before
    public void setUp() throws Exception {
        a = AppDriver.makeVideo(new File(movies(), "a.mp4"));
        b = AppDriver.makeVideo(new File(movies(), "b.mp4"));
        c = AppDriver.makeVideo(new File(movies(), "c.mp4"));
        // The Videos list shows the newest first: c, b, a.
        a.setLastModified(1_700_000_000_000L);
        b.setLastModified(1_700_000_100_000L);
        c.setLastModified(1_700_000_200_000L);
        // Created before each test opens any screen.
        service = AppDriver.hostService(VideoService.class);
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    private static ExoPlayer player() {
        // The one player held in GlobalVar; every playback assertion goes through it.
        return GlobalVar.getInstance().getPlayer();
    }

    private static String playing() {
        return player().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** The row of the Videos list that shows the title, once the list has loaded. */
    private static View row(MainActivity main, String title) throws InterruptedException {
        RecyclerView list = null;
        // The Videos list lives in a child fragment of one of MainActivity's fragments, so both
        // levels are searched, and the last VideoListFragment found is used.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof VideoListFragment) {
                    list = child.getView().findViewById(R.id.recyclerView);
                }
            }
        }
        // Up to 20 s are allowed for the list to load.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            AppDriver.settle(100);
        }
        // Each position is scrolled to first so that its view holder exists before it is read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppDriver.idle(Duration.ofMillis(50));
            TextView text = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtVideoTitle);
            if (text != null && title.contentEquals(text.getText())) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Opens the option sheet of a video of the Videos list and taps the option. */
    private static void option(MainActivity main, String title, int option) throws InterruptedException {
        row(main, title).findViewById(R.id.imageViewOption).performClick();
        // The option sheet is the latest dialog and must be showing before an option is tapped.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(option).performClick();
        AppDriver.idle(Duration.ofMillis(200));
    }

    /** Taps the video in the Videos list and follows the full player screen it opens. */
    private static PlayVideoActivity open(MainActivity main, String title) throws InterruptedException {
        row(main, title).performClick();
        return (PlayVideoActivity) AppDriver.follow(AppDriver.next(main, 30_000));
    }

    /** The floating popup window, or null. */
    private static View popup() {
        WindowManager windows = (WindowManager) AppDriver.app().getSystemService(Context.WINDOW_SERVICE);
        // The popup is added to the WindowManager rather than to an activity, so it is found among
        // the shadow's added views by its close button.
        for (View view : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windows)).getViews()) {
            if (view.findViewById(R.id.btnClosePopUp) != null) {
                return view;
            }
        }
        return null;
    }

    /** The next started activity that matches, skipping others (e.g. the system's screens); or null. */
    private static Intent started(java.util.function.Predicate<Intent> which) {
        // Intents that do not match are used up too, so a later call sees only what came after the
        // match.
        for (Intent intent; (intent = shadowOf(AppDriver.app()).getNextStartedActivity()) != null; ) {
            if (which.test(intent)) {
                return intent;
            }
        }
        return null;
    }

    private static Intent startedInApp() {
        // Only starts of this app's own components count; a system settings screen has another
        // package or no component at all.
        return started(intent -> intent.getComponent() != null
                && intent.getComponent().getPackageName().equals(AppDriver.app().getPackageName()));
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        // A Toolbar's title is read from the Toolbar itself; any other id is read as a TextView.
        return view instanceof Toolbar ? String.valueOf(((Toolbar) view).getTitle()) : ((TextView) view).getText().toString();
    }

    private static void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 300 rounds of 20 ms, about 6 s, with ads closed between rounds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            AppDriver.closeAd();
            AppDriver.settle(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void playsTappedVideoFullScreenAndWalksThePlaylist() throws Exception {
        MainActivity main = AppDriver.toMain();
        PlayVideoActivity play = open(main, "b.mp4");

        // The list plays by absolute path and starts at once.
        assertEquals(b.getAbsolutePath(), playing());
        assertTrue(player().getPlayWhenReady());
        settleUntil(() -> player().getPlaybackState() == Player.STATE_READY);
        View controls = play.findViewById(R.id.player_control_view);
        AppDriver.idle(Duration.ofMillis(200));
        assertEquals("b.mp4", text(controls, R.id.toolbar));
        // The generated videos last two seconds, as the duration label shows.
        assertEquals("00:02", text(controls, R.id.exo_duration));

        // The playlist is the list's order c, b, a; next stops at its end, previous at its start.
        String[][] steps = {{"next", "a"}, {"next", "a"}, {"pre", "b"}, {"pre", "c"}, {"pre", "c"}};
        for (String[] step : steps) {
            AppDriver.click(play, step[0].equals("next") ? R.id.btn_skip_next : R.id.btn_skip_pre);
            AppDriver.idle(Duration.ofMillis(100));
            // The step name is the assertion message, so a failure names its step.
            assertEquals(step[0], new File(movies(), step[1] + ".mp4").getAbsolutePath(), playing());
            assertEquals(step[1] + ".mp4", text(controls, R.id.toolbar));
        }

        // A video that ends goes on to the next one; the last one stays ended.
        settleUntil(() -> !playing().endsWith("/c.mp4"));
        assertEquals(b.getAbsolutePath(), playing());
        settleUntil(() -> playing().endsWith("/a.mp4") && player().getPlaybackState() == Player.STATE_ENDED);
        // A further 300 ms confirm that a is still the item after it has ended.
        AppDriver.settle(300);
        assertEquals(a.getAbsolutePath(), playing());
    }

    @Test
    public void playsInFloatingPopupAndClosesIt() throws Exception {
        MainActivity main = AppDriver.toMain();

        // Without the right to draw over other apps the user is sent to grant it; nothing plays.
        option(main, "b.mp4", R.id.option_play_popup);
        // Without overlay permission the popup option starts the system's overlay-permission
        // screen and leaves the player empty.
        assertNotNull(started(intent -> Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())));
        assertNull(popup());
        assertNull(player().getCurrentMediaItem());

        // Once drawing over apps is granted, the same option opens the popup.
        ShadowSettings.setCanDrawOverlays(true);
        option(main, "b.mp4", R.id.option_play_popup);
        View popup = popup();
        assertNotNull(popup);
        // The popup's PlayerView shows the shared GlobalVar player, not a player of its own.
        assertEquals(player(), ((PlayerView) popup.findViewById(R.id.player_view)).getPlayer());
        assertEquals(b.getAbsolutePath(), playing());
        assertTrue(player().getPlayWhenReady());
        assertTrue(GlobalVar.getInstance().isPlayingAsPopup());

        // Each tap on this button toggles playWhenReady.
        popup.findViewById(R.id.imagePlayPause).performClick();
        assertFalse(player().getPlayWhenReady());
        popup.findViewById(R.id.imagePlayPause).performClick();
        assertTrue(player().getPlayWhenReady());

        // While the popup plays, a tap on another video plays it there, not full screen.
        row(main, "c.mp4").performClick();
        settleUntil(() -> playing().endsWith("/c.mp4"));
        assertEquals(popup, popup());
        assertNull(startedInApp());

        // Closing removes the window, stops and clears the player, and resets the popup flag.
        popup.findViewById(R.id.btnClosePopUp).performClick();
        assertNull(popup());
        assertEquals(Player.STATE_IDLE, player().getPlaybackState());
        assertNull(player().getCurrentMediaItem());
        assertFalse(GlobalVar.getInstance().isPlayingAsPopup());
    }

    @Test
    public void switchesBetweenFullScreenAndPopup() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = AppDriver.toMain();
        PlayVideoActivity play = open(main, "b.mp4");
        // Waits until playback has moved, so the position carried into the popup is above zero.
        settleUntil(() -> player().getCurrentPosition() > 0);

        AppDriver.click(play, R.id.btn_popup);
        // Read right after the switch; back in full screen the position must not have gone
        // backwards.
        long position = player().getCurrentPosition();
        assertTrue(play.isFinishing());
        assertNotNull(popup());
        assertEquals(b.getAbsolutePath(), playing());
        assertTrue(player().getPlayWhenReady());

        // Going back to full screen removes the popup and starts PlayVideoActivity with the same
        // video.
        popup().findViewById(R.id.btnFullScreenMode).performClick();
        assertNull(popup());
        Intent full = startedInApp();
        assertEquals(PlayVideoActivity.class.getName(), full.getComponent().getClassName());
        Activity again = AppDriver.follow(full);
        assertEquals("b.mp4", text(again.findViewById(R.id.player_control_view), R.id.toolbar));
        assertEquals(b.getAbsolutePath(), playing());
        assertTrue(player().getCurrentPosition() >= position);
        assertFalse(GlobalVar.getInstance().isPlayingAsPopup());
    }

    @Test
    public void playsAudioOnlyInTheBackgroundThenPausesAndCloses() throws Exception {
        MainActivity main = AppDriver.toMain();
        option(main, "b.mp4", R.id.option_play_audio);

        // The audio option turns on the background-audio preference and plays with neither popup
        // nor screen.
        assertTrue(PreferencesUtility.getInstance(main).isAllowBackgroundAudio());
        assertEquals(b.getAbsolutePath(), playing());
        settleUntil(() -> player().isPlaying());
        assertNull(popup());
        assertNull(startedInApp());

        // With no screen, the service plays in the foreground under a notification whose buttons
        // pause and skip (the list's order c, b, a).
        assertEquals("b.mp4", notification().extras.getString(Notification.EXTRA_TITLE));
        press("Pause");
        assertFalse(player().getPlayWhenReady());
        press("Play");
        // Next follows the list order, so from b it goes to a.
        press("Next");
        assertEquals(a.getAbsolutePath(), playing());
        // The notification is rebuilt asynchronously, so this waits until it names a and playback
        // is running.
        settleUntil(() -> "a.mp4".equals(notification().extras.getString(Notification.EXTRA_TITLE)) && player().isPlaying());

        // The full player takes over from the notification; leaving it, the audio goes on under it.
        PlayVideoActivity play = open(main, "c.mp4");
        // Opening the full player takes the service out of the foreground.
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        settleUntil(() -> player().isPlaying());
        // Back is pressed on the activity and the host is then driven back so the screen really
        // leaves; after that the service is in the foreground again under a c.mp4 notification.
        play.onBackPressed();
        AppDriver.back();
        assertFalse(shadowOf(service.get()).isForegroundStopped());
        assertEquals("c.mp4", notification().extras.getString(Notification.EXTRA_TITLE));
        assertTrue(player().getPlayWhenReady());

        // Close stops the player, clears its item and ends the foreground state.
        press("Close");
        assertEquals(Player.STATE_IDLE, player().getPlaybackState());
        assertNull(player().getCurrentMediaItem());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }

    private Notification notification() {
        // The latest notification the service put in the foreground, read afresh on each call so
        // it reflects rebuilds.
        return shadowOf(service.get()).getLastForegroundNotification();
    }

    /** Taps the notification's button: the host delivers its intent to the service. */
    private void press(String button) throws Exception {
        for (Notification.Action action : notification().actions) {
            if (button.contentEquals(action.title)) {
                // Started services are cleared first, so the one recorded after send is this
                // button's intent.
                shadowOf(AppDriver.app()).clearStartedServices();
                action.actionIntent.send();
                // Sending the PendingIntent only records a service start, so that intent is
                // delivered to the bound service's onStartCommand by hand, with start id 1.
                service.get().onStartCommand(shadowOf(AppDriver.app()).getNextStartedService(), 0, 1);
                AppDriver.idle(Duration.ofMillis(200));
                return;
            }
        }
        // A missing button fails with its title.
        throw new AssertionError("no button " + button);
    }

    @Test
    public void playsVideoOpenedFromAnotherApp() throws Exception {
        // The user allowed storage and drawing over apps on an earlier visit.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        AppDriver.start();

        // Cold start: the file waits for the service, then plays in the popup and the screen closes.
        Activity main = AppDriver.follow(view(b));
        assertEquals(Uri.fromFile(b).toString(), playing());
        assertEquals(b.getName(), GlobalVar.getInstance().playingVideo.getVideoTitle());
        assertTrue(player().getPlayWhenReady());
        assertNotNull(popup());
        assertTrue(main.isFinishing());
        // isOpenFromIntent is false again once the opened file has been handed over.
        assertFalse(GlobalVar.getInstance().isOpenFromIntent);

        // With the service up, the next file plays in the popup at once.
        Activity second = AppDriver.follow(view(c));
        assertEquals(Uri.fromFile(c).toString(), playing());
        assertNotNull(popup());
        assertTrue(second.isFinishing());
    }

    private static Intent view(File file) {
        // The intent is aimed at MainActivity directly and carries the file URI with the video/mp4
        // type.
        return new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "video/mp4")
                .setClassName(AppDriver.app(), MainActivity.class.getName());
    }

    @Test
    public void savedVideoPlaysInVideoPlayActivity() throws Exception {
        // A video made in the video-cutter folder, which the saved list is expected to show first.
        File trimmed = AppDriver.makeVideo(new File(Utils.getVideoCutterFolderPath, "trimmed.mp4"));
        MainActivity main = AppDriver.toMain();
        // Clicks the second child of whichever of the four bottom bar variants is shown.
        for (int bar : new int[] {R.id.bottomBar, R.id.bottomBar2, R.id.bottomBar3, R.id.bottomBar4}) {
            ViewGroup view = main.findViewById(bar);
            if (view.isShown()) {
                view.getChildAt(1).performClick();
            }
        }
        // The card only appears once the page switch has settled.
        settleUntil(() -> main.findViewById(R.id.cvVideoCutter) != null && main.findViewById(R.id.cvVideoCutter).isShown());
        AppDriver.click(main, R.id.cvVideoCutter);
        Activity list = AppDriver.follow(AppDriver.next(main, 30_000));
        AppDriver.click(list, R.id.cardView_my_creation);
        Activity saved = AppDriver.follow(AppDriver.next(list, 30_000));
        RecyclerView rows = saved.findViewById(R.id.recyclerView);
        AppDriver.idle(Duration.ofMillis(200));
        // The first row is expected to be trimmed.mp4, the file made above.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity player = AppDriver.follow(AppDriver.next(saved, 30_000));

        assertTrue(player instanceof VideoPlayActivity);
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(trimmed.getAbsolutePath(), video.getVideoPath());
        // The saved player uses a plain VideoView given the file's path, and has started it.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
