/*
 * Drives the app under Robolectric from the home screen into the video cutter and checks a trim
 * from start to end. openTrim reaches TrimActivity through the cutter's video list and a video's
 * options dialog, drag feeds finger-like touch events to the range bar, and text reads a label.
 * The main test checks the point cost, the two-second minimum range, that the preview pauses near
 * the selection's end, the length of the written file, and its listing under "My Creation". A
 * broken file shows that a failed trim leaves no output and stays on screen. Tests share the
 * cutter folder held statically in Utils, so the @Before step empties it before each test.
 */
package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.TrimActivity;
import com.lorvabex.hdvideo.player.activity.TrimSuccessActivity;
import com.lorvabex.hdvideo.player.activity.VideoCutterActivity;
import com.lorvabex.hdvideo.player.activity.VideoPlayActivity;
import com.lorvabex.hdvideo.player.utils.KxApp;
import com.lorvabex.hdvideo.player.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/**
 * Trim a video (bottom bar item 1, "Cutter" card), the range bar's rules, a failing
 * trim, and the list of trimmed videos.
 */
@RunWith(RobolectricTestRunner.class)
public class TrimTest {

    /** A fresh device: no trimmed videos (Utils keeps the folder in a static field). */
    @Before
    public void noTrimmedVideos() {
        // listFiles returns null when the folder does not exist, so the loop falls back to an
        // empty array. Asserting each delete makes a stuck file fail setup instead of breaking
        // counts such as files.length == 1 later.
        File[] files = Utils.getVideoCutterFolderPath.listFiles();
        for (File file : files == null ? new File[0] : files) {
            assertTrue(file.delete());
        }
    }

    /**
     * From MainActivity with a point: the cutter's video list, the video's "Trim" option, and
     * TrimActivity. The host's MediaMetadataRetriever (Robolectric's) is told a real video's
     * duration, as a device reads it from the file; for a file that is no video it tells nothing.
     */
    static Activity openTrim(MainActivity main, File video, boolean isVideo) throws Exception {
        if (isVideo) {
            // The duration is registered in milliseconds, keyed by a DataSource built from the
            // file's path Uri; a 10-second video gives "10000". It is registered before any
            // navigation, so it is in place when the trim screen opens.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(AppDriver.app(), Uri.parse(video.getPath())),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf((long) (AppDriver.duration(video) * 1000)));
        }
        Activity list = VideoToMp3Test.openVideoList(main, R.id.cvVideoCutter);
        // The default of true makes a missing "type" extra fail too, so the list must be opened
        // explicitly in cutter mode.
        assertFalse(list.getIntent().getBooleanExtra("type", true));
        Dialog options = VideoToMp3Test.tapVideo(list, video.getName());
        assertFalse(options.findViewById(R.id.llConvertMp3).isShown());
        options.findViewById(R.id.llVideoCutter).performClick();
        return AppDriver.follow(AppDriver.next(list, 5_000));
    }

    /** Drags a thumb of the range bar (values in seconds) as a finger would. */
    static void drag(View bar, float from, float to, float max) {
        // The thumb radius is taken as 10 dp, so the usable track is the width minus both paddings
        // minus two radii. A value maps to x = paddingLeft + radius + value / max * track; on a
        // 300 px track, 2.5 of 10 lands 75 px past the track's start.
        float radius = 10 * bar.getResources().getDisplayMetrics().density;
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight() - 2 * radius;
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // DOWN lands on the thumb at from, then MOVE and UP both use to, so the thumb is
            // grabbed where it sits and released at the target.
            float value = i == 0 ? from : to;
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], bar.getPaddingLeft() + radius + value / max * width, y, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void trimsVideoToTheChosenRangeAndListsIt() throws Exception {
        File video = AppDriver.makeVideo(new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"), 10);
        MainActivity main = AppDriver.toMain();
        AppDriver.spinForPoints(main, 2);
        int points = KxApp.accountProvider.getPoints();

        Activity trim = openTrim(main, video, true);
        assertTrue(trim instanceof TrimActivity);
        assertEquals(points - 1, KxApp.accountProvider.getPoints());
        assertEquals("Duration : 00:10", text(trim, R.id.lblDuration));
        assertEquals("00:00 - 00:10", text(trim, R.id.lblTime));

        // The range keeps at least two seconds; then the user picks 2 s to 7 s.
        View bar = trim.findViewById(R.id.trimView).findViewById(R.id.seekbar);
        // Pulling the end thumb from 10 s down to 1.5 s is stopped at 2 s, because the range must
        // stay at least two seconds long.
        drag(bar, 10, 1.5f, 10);
        assertEquals("00:00 - 00:02", text(trim, R.id.lblTime));
        // The end goes to 7.5 s and the start to 2.5 s. The labels show whole seconds, 00:02 -
        // 00:07, and a length of 00:05.
        drag(bar, 2, 7.5f, 10);
        drag(bar, 0, 2.5f, 10);
        assertEquals("00:02 - 00:07", text(trim, R.id.lblTime));
        assertEquals("00:05", text(trim, R.id.lblTime2));

        // The preview plays the selection from its start and pauses within a second after its end.
        Player preview = ((PlayerView) trim.findViewById(R.id.playerView)).getPlayer();
        // The preview must start at the selection's start, within 100 ms of 2000.
        assertEquals(2000, preview.getCurrentPosition(), 100);
        // Polls at most 300 times and stops as soon as playback pauses.
        for (int i = 0; i < 300 && preview.getPlayWhenReady(); i++) {
            AppDriver.settle(10);
        }
        assertFalse(preview.getPlayWhenReady());
        // Accepts a pause anywhere from 7.5 s to 9.5 s.
        assertEquals(8500, preview.getCurrentPosition(), 1000);

        AppDriver.click(trim, R.id.lblTrim);
        Intent done = AppDriver.next(trim, 30_000);
        assertTrue(done.getBooleanExtra("completeCutter", false));
        File[] files = Utils.getVideoCutterFolderPath.listFiles();
        assertEquals(1, files.length);
        // The output must be about 5 s long, allowing half a second either way.
        assertEquals(5.0, AppDriver.duration(files[0]), 0.5);

        // MainActivity shows the trimmed video; "Select Video" there costs a point and closes it.
        main = (MainActivity) AppDriver.follow(done);
        Activity success = AppDriver.follow(AppDriver.next(main, 5_000));
        assertTrue(success instanceof TrimSuccessActivity);
        assertEquals(files[0].getPath(), success.getIntent().getStringExtra(TrimSuccessActivity.PATH));
        AppDriver.click(success, R.id.tvSelectVideo);
        assertTrue(success.isFinishing());
        // Two points spent in total: one when the trim screen opened and one for "Select Video".
        assertEquals(points - 2, KxApp.accountProvider.getPoints());

        // "My Creation" lists the trimmed video and plays it.
        main = (MainActivity) AppDriver.back();
        Activity list = VideoToMp3Test.openVideoList(main, R.id.cvVideoCutter);
        AppDriver.click(list, R.id.cardView_my_creation);
        Activity creations = AppDriver.follow(AppDriver.next(list, 5_000));
        assertTrue(creations instanceof VideoCutterActivity);
        RecyclerView recycler = creations.findViewById(R.id.recyclerView);
        // Exactly one tile, because @Before emptied the folder and this test trimmed once.
        assertEquals(1, recycler.getChildCount());
        recycler.getChildAt(0).performClick();
        Intent play = AppDriver.next(creations, 5_000);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(files[0].getAbsolutePath(), play.getStringExtra("path"));
    }

    @Test
    public void failedTrimStaysOnTrimScreen() throws Exception {
        File broken = VideoToMp3Test.brokenVideo();
        MainActivity main = AppDriver.toMain();
        AppDriver.spinForPoints(main, 1);
        // isVideo is false, so no duration is registered for the broken file.
        Activity trim = openTrim(main, broken, false);
        AppDriver.click(trim, R.id.lblTrim);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Waits at most 200 rounds of 20 ms for the progress dialog to close.
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            AppDriver.settle(20);
        }
        assertFalse(progress.isShowing());
        AppDriver.settle(500);
        assertFalse(trim.isFinishing());
        // Drains every started intent. Each must have no component, so neither TrimSuccessActivity
        // nor any other screen was launched.
        for (Intent started; (started = shadowOf(AppDriver.app()).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent()); // only the permission prompt of the start
        }
        // Nothing may be left in the cutter folder after a failed trim.
        assertEquals(0, Utils.getVideoCutterFolderPath.listFiles().length);
    }

    @Test
    public void formatSecondsDropsAZeroHour() {
        // 65 s gives 01:05, and 3725 s (1 h 2 min 5 s) gives 01:02:05. The hour field appears only
        // when it is nonzero.
        assertEquals("01:05", TrimActivity.formatSeconds(65));
        assertEquals("01:02:05", TrimActivity.formatSeconds(3725));
        assertEquals("00:00", TrimActivity.formatSeconds(0));
    }
}
