package com.lorvabex.hdvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.SongActivity;
import com.lorvabex.hdvideo.player.activity.VideoListActivity;
import com.lorvabex.hdvideo.player.activity.VideoToMp3Activity;
import com.lorvabex.hdvideo.player.utils.KxApp;
import com.lorvabex.hdvideo.player.utils.Utils;
import com.lorvabex.hdvideo.player.video.VideoService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Convert a video to MP3 (bottom bar item 1, "MP3" card), the return-code branches, the
 * list of converted files and the song player that a finished conversion opens, with its list
 * (play, ringtone, delete, rename).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoToMp3Test {

    /**
     * A fresh device: no converted files. (Utils keeps its folder in a static field, so it is the
     * same folder for every test of this JVM.)
     */
    @Before
    public void noConvertedFiles() {
        File[] files = Utils.getVideoToMp3VideoFolderPath.listFiles();
        for (File file : files == null ? new File[0] : files) {
            assertTrue(file.delete());
        }
    }

    /** Animations back on (the song player test turns them off; the setting outlives a test). */
    @After
    public void animationsOn() {
        ValueAnimator.setDurationScale(1f);
        if (service != null) {
            service.destroy();
        }
    }

    private org.robolectric.android.controller.ServiceController<VideoService> service;

    /**
     * Bottom bar item 1 (on whichever bar shows), then the card with this id, after its ad;
     * returns VideoListActivity with its videos loaded.
     */
    static Activity openVideoList(MainActivity main, int card) throws InterruptedException {
        for (int bar : new int[] {R.id.bottomBar, R.id.bottomBar2, R.id.bottomBar3, R.id.bottomBar4}) {
            ViewGroup view = main.findViewById(bar);
            if (view.isShown()) {
                view.getChildAt(1).performClick();
            }
        }
        for (int i = 0; i < 400 && (main.findViewById(card) == null || !main.findViewById(card).isShown()); i++) {
            AppDriver.closeAd();
            AppDriver.settle(20);
        }
        AppDriver.click(main, card);
        Activity list = AppDriver.follow(AppDriver.next(main, 30_000));
        AppDriver.settle(1500);
        return list;
    }

    /** Taps the row of the video with this file name and returns the options dialog. */
    static Dialog tapVideo(Activity list, String name) {
        RecyclerView recycler = list.findViewById(R.id.videoListRecyclerView);
        for (int position = 0; position < recycler.getAdapter().getItemCount(); position++) {
            recycler.scrollToPosition(position);
            AppDriver.idle(Duration.ofMillis(100));
            for (int i = 0; i < recycler.getChildCount(); i++) {
                View row = recycler.getChildAt(i);
                TextView title = row.findViewById(R.id.txtVideoTitle);
                if (title != null && name.contentEquals(title.getText())) {
                    row.performClick();
                    AppDriver.idle(Duration.ofMillis(100));
                    return ShadowDialog.getLatestDialog();
                }
            }
        }
        throw new AssertionError(name + " is not in the list");
    }

    /** Lets the app work until it shows a new toast; returns its text. */
    static String nextToast() throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        for (int i = 0; i < 300 && ShadowToast.shownToastCount() == shown; i++) {
            AppDriver.settle(100);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A file with a video's name that holds no video (4 KB of zeros). */
    static File brokenVideo() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/broken.mp4");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        return file;
    }

    /**
     * The host's MediaPlayer (Robolectric's) plays the files it is told about: here every
     * converted file, with its real duration.
     */
    static void mediaPlayerKnowsFiles() {
        Map<DataSource, ShadowMediaPlayer.MediaInfo> known = new HashMap<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File[] files = Utils.getVideoToMp3VideoFolderPath.listFiles();
            for (File file : files == null || known.containsKey(source) ? new File[0] : files) {
                try {
                    ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo((int) (AppDriver.duration(file) * 1000), 0);
                    known.put(DataSource.toDataSource(file.getPath()), info);
                    known.put(DataSource.toDataSource(AppDriver.app(), Uri.fromFile(file)), info);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            return known.get(source);
        });
    }

    @Test
    public void convertsVideoToMp3AndPlaysItInTheSongPlayer() throws Exception {
        File video = AppDriver.makeVideo(new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"), 3);
        service = AppDriver.hostService(VideoService.class); // the host runs the service MainActivity binds
        MainActivity main = AppDriver.toMain();
        mediaPlayerKnowsFiles();
        AppDriver.spinForPoints(main, 1);
        int points = KxApp.accountProvider.getPoints();

        Activity list = openVideoList(main, R.id.cvVideoToMp3);
        assertTrue(list.getIntent().getBooleanExtra("type", false));
        Dialog options = tapVideo(list, "clip.mp4");
        assertTrue(options.findViewById(R.id.llConvertMp3).isShown());
        assertFalse(options.findViewById(R.id.llVideoCutter).isShown());
        options.findViewById(R.id.llConvertMp3).performClick();
        assertEquals(points - 1, KxApp.accountProvider.getPoints());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        assertEquals("Successfully converted to MP3", nextToast());
        assertFalse(progress.isShowing());
        File[] files = Utils.getVideoToMp3VideoFolderPath.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".mp3") && files[0].length() > 0);
        assertEquals(AppDriver.duration(video), AppDriver.duration(files[0]), 0.1);

        // Back in MainActivity (complete=true), the new file plays in the song player. Its
        // waveform animates on every tick; animations are off (as in the developer options) so
        // that Robolectric's frames do not run the clock on.
        ValueAnimator.setDurationScale(0f);
        Intent back = AppDriver.next(list, 5_000);
        assertTrue(back.getBooleanExtra("complete", false));
        assertTrue(list.isFinishing());
        Activity song = AppDriver.follow(AppDriver.next(AppDriver.follow(back), 5_000));
        assertTrue(song instanceof SongActivity);
        assertEquals(files[0].getName(), ((TextView) song.findViewById(R.id.lblSongName)).getText().toString());
        ShadowMediaPlayer player = shadowOf(SongActivity.mp);
        assertEquals(DataSource.toDataSource(files[0].getPath()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void returnCodeGivesFailureOrCancelAndShowsProgress() throws Exception {
        brokenVideo();
        AppDriver.makeVideo(new File(Environment.getExternalStorageDirectory(), "Movies/long.mp4"), 300);
        MainActivity main = AppDriver.toMain();
        AppDriver.spinForPoints(main, 2);
        int points = KxApp.accountProvider.getPoints();

        // ffmpeg cannot read the input: "fail", no new file, and MainActivity does not open the
        // song player on an earlier conversion.
        makeMp3(new File(Utils.getVideoToMp3VideoFolderPath, "earlier.mp3"));
        Activity list = openVideoList(main, R.id.cvVideoToMp3);
        tapVideo(list, "broken.mp4").findViewById(R.id.llConvertMp3).performClick();
        assertEquals("Failed to save video", nextToast());
        File[] files = Utils.getVideoToMp3VideoFolderPath.listFiles();
        assertEquals(1, files.length);
        Intent back = AppDriver.next(list, 5_000);
        assertFalse(back.getBooleanExtra("complete", true));
        main = (MainActivity) AppDriver.follow(back);
        AppDriver.settle(500);
        for (Intent started; (started = shadowOf(AppDriver.app()).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(AppDriver.app(), SongActivity.class), started.getComponent());
        }

        // The user sees progress from ffmpeg's statistics; ffmpeg is then stopped by a signal
        // (exit code 255): "cancelled", and the point is spent all the same.
        list = openVideoList(main, R.id.cvVideoToMp3);
        tapVideo(list, "long.mp4").findViewById(R.id.llConvertMp3).performClick();
        TextView count = ShadowDialog.getLatestDialog().findViewById(R.id.tvCount);
        for (int i = 0; i < 300 && "0".contentEquals(count.getText()); i++) {
            AppDriver.settle(10);
        }
        assertTrue(count.getText() + " s", Integer.parseInt(count.getText().toString()) >= 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Optional<ProcessHandle> ffmpeg = ProcessHandle.current().descendants()
                .filter(p -> p.info().commandLine().orElse("").contains("long.mp4")).findFirst();
        assertTrue(ffmpeg.get().destroy());
        assertEquals("Cancelled", nextToast());
        assertEquals(points - 2, KxApp.accountProvider.getPoints());
    }

    @Test
    public void myCreationListsConvertedFilesAndPlaysOne() throws Exception {
        MainActivity main = AppDriver.toMain();
        mediaPlayerKnowsFiles();
        Activity list = openVideoList(main, R.id.cvVideoToMp3);
        AppDriver.click(list, R.id.cardView_my_creation);
        Activity creations = AppDriver.follow(AppDriver.next(list, 5_000));
        assertTrue(creations instanceof VideoToMp3Activity);
        assertTrue(creations.findViewById(R.id.tvNotFound).isShown());

        // Two files converted since: the list, opened again, shows both.
        list = AppDriver.back();
        makeMp3(new File(Utils.getVideoToMp3VideoFolderPath, "a.mp3"));
        makeMp3(new File(Utils.getVideoToMp3VideoFolderPath, "b.mp3"));
        AppDriver.click(list, R.id.cardView_my_creation);
        creations = AppDriver.follow(AppDriver.next(list, 5_000));
        assertFalse(creations.findViewById(R.id.tvNotFound).isShown());
        RecyclerView recycler = creations.findViewById(R.id.recyclerView);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.tvAudioFileName)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("a.mp3", "b.mp3")), names);

        // A tap opens the player dialog: play starts the file, close stops and releases it.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        recycler.getChildAt(0).performClick();
        AppDriver.idle(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        MediaPlayer player = players.get(players.size() - 1);
        assertFalse(player.isPlaying());
        dialog.findViewById(R.id.ivPlay).performClick();
        assertTrue(player.isPlaying() && player.isLooping());
        dialog.findViewById(R.id.ivClose).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void songPlayerListPlaysSetsRingtoneDeletesAndRenames() throws Exception {
        File a = new File(Utils.getVideoToMp3VideoFolderPath, "a.mp3");
        File b = new File(Utils.getVideoToMp3VideoFolderPath, "b.mp3");
        makeMp3(a);
        makeMp3(b);
        assertTrue(a.setLastModified(b.lastModified() - 10_000));
        service = AppDriver.hostService(VideoService.class);
        MainActivity main = AppDriver.toMain();
        mediaPlayerKnowsFiles();
        ValueAnimator.setDurationScale(0f);

        // Back from a conversion (complete=true): the newest file plays, both are listed.
        Activity song = AppDriver.follow(AppDriver.next(AppDriver.follow(
                new Intent(main, MainActivity.class).putExtra("complete", true)), 5_000));
        RecyclerView list = song.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.lblNo)).getText().toString());
        assertEquals("a.mp3", ((TextView) list.getChildAt(0).findViewById(R.id.lblName)).getText().toString());
        assertEquals(DataSource.toDataSource(b.getPath()), shadowOf(SongActivity.mp).getDataSource());
        list.getChildAt(0).performClick();
        AppDriver.idle(Duration.ofMillis(200));
        assertEquals("a.mp3", ((TextView) song.findViewById(R.id.lblSongName)).getText().toString());
        assertEquals(DataSource.toDataSource(a.getPath()), shadowOf(SongActivity.mp).getDataSource());
        assertEquals("0:00", ((TextView) song.findViewById(R.id.lblCurrentTime)).getText().toString());
        assertEquals("0:02", ((TextView) song.findViewById(R.id.lblTotalTime)).getText().toString());
        song.findViewById(R.id.playPauseImg).performClick();
        assertFalse(SongActivity.mp.isPlaying());
        song.findViewById(R.id.playPauseImg).performClick();
        assertTrue(SongActivity.mp.isPlaying());

        // Ringtone: without the system-settings grant the system screen opens; with it, the
        // song's media entry becomes the ringtone.
        AppOpsManager appOps = (AppOpsManager) song.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), song.getPackageName(), AppOpsManager.MODE_ERRORED);
        songOption(list, 0, R.id.ringtoneLout);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(song).getNextStartedActivity().getAction());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(song, RingtoneManager.TYPE_RINGTONE));
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), song.getPackageName(), AppOpsManager.MODE_ALLOWED);
        songOption(list, 0, R.id.ringtoneLout);
        assertEquals("Ringtone set", ShadowToast.getTextOfLatestToast());
        try (Cursor row = song.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?", new String[]{a.getPath()}, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row.getLong(0)),
                    RingtoneManager.getActualDefaultRingtoneUri(song, RingtoneManager.TYPE_RINGTONE));
        }

        // Delete: No keeps the file; Yes removes it and its row.
        songOption(list, 1, R.id.option_delete).findViewById(R.id.lblNo).performClick();
        assertTrue(b.exists());
        songOption(list, 1, R.id.option_delete).findViewById(R.id.lblYes).performClick();
        AppDriver.idle(Duration.ofMillis(200));
        assertFalse(b.exists());
        assertEquals(1, list.getChildCount());

        // Rename: an empty name is refused; "tune" renames the file in its folder and closes the
        // player.
        Dialog rename = songOption(list, 0, R.id.renameLout);
        EditText name = rename.findViewById(R.id.txtMsg);
        name.setText("  ");
        rename.findViewById(R.id.lblYes).performClick();
        assertEquals("Enter Name", name.getError().toString());
        assertTrue(rename.isShowing() && a.exists() && !song.isFinishing());
        name.setText("tune");
        rename.findViewById(R.id.lblYes).performClick();
        assertFalse(a.exists());
        assertTrue(new File(Utils.getVideoToMp3VideoFolderPath, "tune.mp3").exists());
        assertEquals("Rename successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(song.isFinishing());
    }

    /** Opens the menu of the song in this row, taps the option; returns the dialog it shows. */
    private static Dialog songOption(RecyclerView list, int position, int option) {
        list.getChildAt(position).findViewById(R.id.moreImg).performClick();
        AppDriver.idle(Duration.ofMillis(100));
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        AppDriver.idle(Duration.ofMillis(100));
        return ShadowDialog.getLatestDialog();
    }

    /** An MP3 file of two seconds' tone, as a conversion writes it. */
    static void makeMp3(File file) throws Exception {
        file.getParentFile().mkdirs();
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=2",
                "-f", "mp3", file.getPath()).inheritIO().start().waitFor());
    }
}
