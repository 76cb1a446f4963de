/*
 * Lists the audio files found in the video-to-MP3 output folder and plays a chosen one in a
 * dialog. The folder is read once when the screen is set up, and the adapter gets this activity as
 * its click listener, so a tap on a row comes back to onAudioClick. The dialog owns a looping
 * MediaPlayer. A Handler re-posts seekRunnable every second to move the seek bar, and dragging the
 * bar seeks the player. The handler and seekRunnable fields are replaced on each audio click and
 * are cleared in onDestroy. Immersive fullscreen is set in onCreate and set again when focus
 * returns or the status bar reappears.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.InterfaceClass.AudioClickListnear;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.adapter.SaveAllMp3AudioListAdapter;
import com.lorvabex.hdvideo.player.databinding.ActivityVideoToMp3Binding;
import com.lorvabex.hdvideo.player.databinding.DialogAudioPlayBinding;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.File;

public class VideoToMp3Activity extends AppCompatActivity implements AudioClickListnear {

    /**
     * Stays null until the first audio click creates it, which is why onDestroy checks it;
     * initializeSeekBar and updateSeekBar both need it set first.
     */
    Handler handler;
    ActivityVideoToMp3Binding binding;
    Activity activity;
    /**
     * Re-posts itself through handler every second, so the loop only ends when it is removed from
     * the handler.
     */
    Runnable seekRunnable;
    private int sdkVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        final View decorView = getWindow().getDecorView();
        // Bars shown by a swipe would otherwise stay visible; the listener hides them again.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));


        binding = ActivityVideoToMp3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupViews();


    }




    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the medium native ad is requested again
        // each time the screen comes back.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeMediumAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_MEDIUM);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token drops every pending post, including a seek loop left running from a
            // dialog that was never closed, so no tick runs after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // sdkVersion is cached in onCreate; the flags are applied again only when focus comes
        // back, not when it is lost.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            if (hasFocus) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * The empty label shows in three cases: the folder is missing, listFiles returns null (for
     * example when the path is not a directory), or the folder holds no entries. Otherwise a new
     * adapter gets every entry, and this activity is passed as its click listener.
     */
    void updateFileList() {
        if (Utils.getVideoToMp3VideoFolderPath.exists()) {
            File[] listFile = Utils.getVideoToMp3VideoFolderPath.listFiles();
            if (listFile != null) {
                if (listFile.length == 0) {
                    binding.tvNotFound.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNotFound.setVisibility(View.GONE);
                    SaveAllMp3AudioListAdapter saveAllMp3AudioListAdapter = new SaveAllMp3AudioListAdapter(activity, listFile, this);
                    binding.recyclerView.setAdapter(saveAllMp3AudioListAdapter);
                }
            } else {
                binding.tvNotFound.setVisibility(View.VISIBLE);
            }

        } else {
            binding.tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    // Re-applies the immersive flags once the status bar becomes visible again
    private static void keepImmersiveMode(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void setupViews() {

        binding.header.backImg.setOnClickListener(this::onBackClick);
        binding.header.lblTitle.setText("Video To Mp3");
        updateFileList();

        QuerkaNative.getInstance(this).QuerkaAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    protected void initializeSeekBar(SeekBar seekbar, MediaPlayer mMediaPlayer) {
        // The bar works in whole seconds: a 125,400 ms track gives a max of 125, and progress
        // values use the same scale.
        seekbar.setMax(mMediaPlayer.getDuration() / 1000);

        seekRunnable = () -> updateSeekBar(mMediaPlayer, seekbar);
        // The first tick runs after one second; from then on updateSeekBar re-posts it.
        handler.postDelayed(seekRunnable, 1000);
    }

    private void updateSeekBar(MediaPlayer mMediaPlayer, SeekBar seekbar) {
        if (mMediaPlayer != null) {
            // Integer division drops the milliseconds: a position of 61,800 ms sets progress to
            // 61.
            seekbar.setProgress(mMediaPlayer.getCurrentPosition() / 1000);
        }
        // The re-post runs even when the player is null, so the loop keeps going until the close
        // button removes seekRunnable.
        handler.postDelayed(seekRunnable, 1000);
    }


    /**
     * A playing player is stopped first, and the player is released whether playing or paused.
     * The dialog is dismissed either way.
     */
    private static void stopAndDismiss(MediaPlayer mediaPlayer, Dialog dialog, View view) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        dialog.dismiss();
    }

    private void togglePlayPause(MediaPlayer mediaPlayer, ImageView play, View view) {
        // The icon shows what the next tap will do: the play icon while paused, and the pause icon
        // while playing. MediaPlayer.create returns a prepared player that has not started, so the
        // first tap starts playback.
        if (mediaPlayer.isPlaying()) {
            play.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_play_circle_filled_black_24dp));
            mediaPlayer.pause();
        } else {
            play.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pause));
            mediaPlayer.start();
        }
    }

    @Override
    public void onAudioClick(File file) {
        Dialog dialog = new Dialog(activity);
        DialogAudioPlayBinding dialogAudioPlayBinding = DialogAudioPlayBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(dialogAudioPlayBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot close the dialog, so the close button is the one
        // path that stops the seek loop and releases the player.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.show();

        SeekBar seekbarMediaPlayer = dialog.findViewById(R.id.seekbar);
        ImageView play = dialog.findViewById(R.id.ivPlay);
        ImageView closeDialog = dialog.findViewById(R.id.ivClose);

        AdShow.getInstance(activity).ShowNativeAd(dialogAudioPlayBinding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BANNER);

        // A new handler replaces the field on each click, and the seek loop posts through it.
        handler = new Handler();
        // MediaPlayer.create returns null when the file cannot be opened. The dialog is closed
        // before the seek loop starts, so no tick reads a player that does not exist.
        MediaPlayer mediaPlayer = MediaPlayer.create(activity, Uri.fromFile(file.getAbsoluteFile()));
        if (mediaPlayer == null) {
            dialog.dismiss();
            return;
        }
        mediaPlayer.setLooping(true);
        initializeSeekBar(seekbarMediaPlayer, mediaPlayer);
        seekbarMediaPlayer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mediaPlayer != null && fromUser) {
                    // Progress is in seconds, so 45 seeks to 45,000 ms. The fromUser check keeps
                    // the loop's own setProgress calls from causing seeks.
                    mediaPlayer.seekTo(progress * 1000);
                }
            }

        });


        closeDialog.setOnClickListener(view -> {
            // The callback is removed before the player is released, so no queued tick calls
            // getCurrentPosition on a released player.
            handler.removeCallbacks(seekRunnable);
            stopAndDismiss(mediaPlayer, dialog, view);
        });

        play.setOnClickListener(view -> togglePlayPause(mediaPlayer, play, view));

        dialog.show();

    }


}
