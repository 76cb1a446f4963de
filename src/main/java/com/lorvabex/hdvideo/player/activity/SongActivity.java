/*
 * Plays audio files from a shared static song list with one static MediaPlayer, showing the title,
 * elapsed and total time, a seek bar and a waveform view. onCreate creates the player, registers
 * this activity as completion and seek-bar listener, and starts the song at currentSongIndex.
 * Play, next, previous and list taps all go through playSong, which resets the player and prepares
 * it synchronously. A Runnable on the main-thread Handler refreshes the labels and seek bar every
 * 100 ms and is stopped while the user drags. Completion picks the next song by repeat, shuffle or
 * wrapping sequential order.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvabex.hdvideo.player.InterfaceClass.RingtoneClickListener;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.adapter.SongAdapter;
import com.lorvabex.hdvideo.player.databinding.ActivitySongBinding;
import com.lorvabex.hdvideo.player.model.Song;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.Utilities;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class SongActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener, RingtoneClickListener {
    /**
     * Assigned in onCreate and returned by getInstance.
     */
    private static SongActivity instance = null;
    private ActivitySongBinding binding;
    /**
     * Static so other classes can reach the player; each onCreate replaces it with a new instance,
     * and onDestroy releases it.
     */
    public static MediaPlayer mp;
    private Utilities utils;
    private Handler handler = new Handler();
    private int sdkVersion;
    Activity context;
    /**
     * Read only in onCompletion, where repeat is checked before shuffle.
     */
    private boolean shuffle = false;
    private boolean repeat = false;
    /**
     * Must hold a song at currentSongIndex when onCreate runs, because onCreate plays that index
     * at once.
     */
    public static ArrayList<Song> songsList = new ArrayList<>();
    public static int currentSongIndex = 0;
    /**
     * Set to true at the start of every playSong call, before the player is touched.
     */
    public static boolean playin = false;

    /**
     * Builds a new bar-height array for the waveform, seeded from the current time. Its length is
     * nextInt(50)+50, so 50 to 99 bars, and each height is nextInt(50)+5, so 5 to 54.
     */
    private static int[] randomSizes() {
        Random random = new Random(System.currentTimeMillis());
        int[] sizes = new int[(random.nextInt(50) + 50)];
        int tallest = 0;

        for (int index = 0; index < sizes.length; index++) {
            int size = random.nextInt(50) + 5;
            if (tallest < size) {
                tallest = size;
            }
            sizes[index] = size;
        }
        return sizes;
    }

    /**
     * Decides from the player's own isPlaying state. Pause and Resume then set the matching button
     * icon.
     */
    public void togglePlayPause() {
        if (mp.isPlaying()) {
            Pause();
        } else {
            Resume();
        }
    }

    /**
     * Wraps from the last song to the first. For example, with 3 songs and index 2, song 0 plays
     * and the index becomes 0. The index changes after playSong returns.
     */
    public void nextSong() {
        if (currentSongIndex < songsList.size() - 1) {
            playSong(currentSongIndex + 1);
            currentSongIndex = currentSongIndex + 1;
        } else {
            playSong(0);
            currentSongIndex = 0;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Repeat replays the same index and is checked first, so when repeat and shuffle are both
        // on, the same song plays again.
        if (this.repeat) {
            playSong(currentSongIndex);
        } else if (this.shuffle) {
            // nextInt(size) yields 0 to size-1, for example 0 to 4 for five songs, and it can pick
            // the song that just ended.
            currentSongIndex = new Random().nextInt((songsList.size() - 1) - 0 + 1) + 0;
            playSong(currentSongIndex);
        } else if (currentSongIndex < songsList.size() - 1) {
            playSong(currentSongIndex + 1);
            currentSongIndex = currentSongIndex + 1;
        } else {
            playSong(0);
            currentSongIndex = 0;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersive(decorView, visibility));
        binding = ActivitySongBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;

        context = this;
        // Each activity instance gets a new player, and its completion listener must be set before
        // playSong starts the first track.
        mp = new MediaPlayer();
        this.utils = new Utilities();
        binding.seekbar.setOnSeekBarChangeListener(this);
        mp.setOnCompletionListener(this);
        // The close action string goes to the video service held by GlobalVar before this player
        // starts.
        GlobalVar.getInstance().videoService.handleAction("com.lorvabex.hdvideo.player.close");

        // Opening the screen starts playback at once, at the shared index.
        playSong(currentSongIndex);

        binding.playPauseImg.setOnClickListener(v -> onPlayPauseClick(v));

        binding.nextImg.setOnClickListener(v -> onNextClick(v));

        binding.prevImg.setOnClickListener(v -> onPrevClick(v));

        // The songs under the player: a tap plays one; its menu renames, deletes or sets it as the
        // ringtone.
        SongAdapter songAdapter = new SongAdapter(this, songsList, this::onSongClick);
        // The adapter's ringtone menu action arrives in onRingtoneClick.
        songAdapter.setRingtoneClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(songAdapter);
    }

    /**
     * The list position becomes both the played track and the shared current index.
     */
    private void onSongClick(int position) {
        playSong(position);
        setPosition(position);
    }

    /**
     * Makes the song's MediaStore entry (the converter has the media scanner add it) the phone's
     * ringtone. Without the "modify system settings" grant, the system screen for it opens instead.
     */
    @Override
    public void onRingtoneClick(Song song) {
        if (!Settings.System.canWrite(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
            return;
        }
        // Finds the MediaStore audio row whose DATA column equals the song's file path;
        // try-with-resources closes the cursor on every path.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + "=?", new String[]{song.getPath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The first matching row's _ID is appended to the external audio content URI, and
                // that URI is stored as the default ringtone.
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE,
                        ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                Utils.setToast(this, "Ringtone set");
            } else {
                // A null cursor or no matching row leaves the ringtone unchanged.
                Utils.setToast(this, "Ringtone not set");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 100 ms refresh loop before releasing the player, so no queued tick calls into
        // a released player.
        this.handler.removeCallbacks(this.progressRunnable);
        mp.release();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. The refresh loop's own setProgress calls also arrive here with
        // fromUser false and only redraw the waveform.
        if (fromUser) {
            // Progress runs 0 to 100. progressToTimer turns it into a time in the track for
            // seekTo.
            mp.seekTo(this.utils.progressToTimer(progress, mp.getDuration()));
            binding.waveformSeekBar.setProgressInPercentage(progress);
        }

        // A new random waveform is set on every progress change, so about ten times a second while
        // the loop runs.
        binding.waveformSeekBar.setWaveform(randomSizes(), true);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the refresh loop so it cannot move the thumb while the user drags.
        this.handler.removeCallbacks(this.progressRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.handler.removeCallbacks(this.progressRunnable);
        int duration = mp.getDuration();
        // Seeks to the released position and restarts the refresh loop.
        mp.seekTo(this.utils.progressToTimer(seekBar.getProgress(), duration));
        updateProgressBar();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && z) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Plays the song at index i from its file path.
     */
    public void playSong(int i) {
        playin = true;
        try {
            // reset returns the player to its idle state, so a new data source can be set after an
            // earlier track or an error. prepare blocks until the file is ready.
            mp.reset();
            mp.setDataSource(songsList.get(i).getPath());
            mp.prepare();
            mp.start();
            binding.playPauseImg.setImageResource(R.drawable.ic_pause);
            String name = songsList.get(i).getName();
            binding.lblSongName.setText(name);
            binding.seekbar.setProgress(0);
            // The seek bar works in percent, the same scale getProgressPercentage returns and
            // progressToTimer takes.
            binding.seekbar.setMax(100);
            updateProgressBar();
        } catch (IllegalArgumentException e) {
            // On any of the three caught failures, such as a path that cannot be opened, only a
            // toast is shown; the title and progress are not updated.
            e.printStackTrace();
            Utils.setToast(this, "Cannot play this song");
        } catch (IllegalStateException e2) {
            e2.printStackTrace();
            Utils.setToast(this, "Cannot play this song");
        } catch (IOException e3) {
            e3.printStackTrace();
            Utils.setToast(this, "Cannot play this song");
        }
    }

    /**
     * From index 0 it wraps to the last song. For example, with 4 songs the index becomes 3.
     */
    public void previousSong() {
        if (currentSongIndex > 0) {
            playSong(currentSongIndex - 1);
            currentSongIndex--;
        } else {
            playSong(songsList.size() - 1);
            currentSongIndex = songsList.size() - 1;
        }
    }

    /**
     * Returns the activity last assigned in onCreate, or null if none has been created.
     */
    public static SongActivity getInstance() {
        return instance;
    }

    public void Pause() {
        mp.pause();
        binding.playPauseImg.setImageResource(R.drawable.ic_play);
    }

    public void Resume() {
        mp.start();
        binding.playPauseImg.setImageResource(R.drawable.ic_pause);
    }

    /**
     * Reads the static index, so every instance returns the same value.
     */
    public int getPosition() {
        return currentSongIndex;
    }

    public void setPosition(int i) {
        currentSongIndex = i;
    }

    private static void keepImmersive(View view, int flags) {
        if ((flags & 4) == 0) {
            view.setSystemUiVisibility(5894);
        }
    }

    private void onPlayPauseClick(View view) {
        togglePlayPause();
    }

    private void onNextClick(View view) {
        nextSong();
    }

    private void onPrevClick(View view) {
        previousSong();
    }

    /**
     * Reschedules itself 100 ms after each successful update. An IllegalStateException from the
     * player is caught before the repost, which ends the loop until updateProgressBar is called
     * again.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                long duration = mp.getDuration();
                long currentPosition = mp.getCurrentPosition();
                binding.lblCurrentTime.setText("" + utils.milliSecondsToTimer(currentPosition));
                binding.lblTotalTime.setText("" + utils.milliSecondsToTimer(duration));
                int progressPercentage = utils.getProgressPercentage(currentPosition, duration);
                binding.seekbar.setProgress(progressPercentage);
                handler.postDelayed(this, 100);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Schedules the first tick 100 ms ahead; after that the Runnable keeps itself going.
     */
    public void updateProgressBar() {
        this.handler.postDelayed(this.progressRunnable, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
