/*
 * Attaches this screen's PlayerView and custom PlayerControlView to the player that GlobalVar
 * hands out from the bound service, and wires every control to it. Item changes flow from the
 * player listener into showPlayingVideo, which retitles the toolbar and reloads the playlist panel
 * from GlobalVar.videoItemsPlaylist. Previous, next and playlist taps go through the service,
 * while pause, seeking, repeat, resize and rotation act on the player, view or window directly.
 * onCreate closes the screen unless both a player and a playing video exist, and onDestroy
 * detaches the views and the listener so the shared player can go on without this screen.
 */
package com.lorvabex.hdvideo.player.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.GestureController;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.TimeBar;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.ActivityPlayVideoBinding;
import com.lorvabex.hdvideo.player.databinding.ExoPlayerControlViewCustomizeBinding;
import com.lorvabex.hdvideo.player.databinding.ItemVideoPlayingBinding;
import com.lorvabex.hdvideo.player.kxUtil.PreferencesUtility;
import com.lorvabex.hdvideo.player.model.VideoItem;

import java.util.ArrayList;

/**
 * Full player screen over the service's player: title, time, seek bar, play/pause, ±10 s,
 * previous/next through GlobalVar.videoItemsPlaylist, the playlist panel, repeat, resize,
 * rotation, lock, volume, brightness, background audio and the switch to the floating popup.
 */
public class PlayVideoActivity extends BaseActivity {

    ActivityPlayVideoBinding binding;
    /**
     * The custom controller layout that player_control_view inflates as its only child.
     */
    ExoPlayerControlViewCustomizeBinding controls;
    Activity activity;
    ExoPlayer player;
    PlaylistAdapter playlistAdapter;
    AudioManager audioManager;
    /**
     * Set by the lock button and cleared by the unlock button; while true, taps on the video no
     * longer show or hide the controls.
     */
    boolean isLocked;

    /**
     * Added to the service's player in onCreate and removed in onDestroy; without the removal the
     * longer-lived player would keep calling into a closed screen.
     */
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            // Runs whenever the player moves to another media item, so the title and the selected
            // playlist row follow the playback.
            showPlayingVideo();
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            controls.btnPlayPause.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // The player belongs to the service; this screen only borrows it and never releases it.
        player = globalVar.getPlayer();
        // Recreated after the process died, nothing is left to play.
        if (player == null || globalVar.playingVideo == null) {
            finish();
            return;
        }
        // The control view's first child is the already inflated custom layout; it is bound, not
        // inflated again, so these are the buttons the control view actually shows.
        controls = ExoPlayerControlViewCustomizeBinding.bind(binding.playerControlView.getChildAt(0));

        // The PlayerView's own controller is turned off, leaving playerControlView as the single
        // controller; both views share the one player.
        binding.playerView.setUseController(false);
        binding.playerView.setPlayer(player);
        binding.playerControlView.setPlayer(player);
        player.addListener(playerListener);
        // Sets the play/pause icon once from the current state, because the listener only reports
        // later changes.
        playerListener.onIsPlayingChanged(player.isPlaying());

        setupTimeBar();
        setupControls();
        setupPlaylist();
        setupVolumeAndBrightness();
        // Must come after setupPlaylist, because showPlayingVideo fills playlistAdapter.
        showPlayingVideo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (globalVar.videoService != null) {
            // While this screen is visible the service's notification is hidden; onStop may show
            // it again.
            globalVar.videoService.hideNotification();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Out of sight the video stops, unless it went on in the popup or background audio is on;
        // background audio goes on under the service's notification.
        if (player != null && !globalVar.isPlayingAsPopup()
                && !PreferencesUtility.getInstance(activity).isAllowBackgroundAudio()) {
            player.pause();
        } else if (player != null && !globalVar.isPlayingAsPopup() && player.isPlaying()) {
            // Reached only when background audio is allowed, the popup is not playing and the
            // player is still playing; a paused video gets no notification.
            globalVar.videoService.showNotification();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.removeListener(playerListener);
            binding.playerView.setPlayer(null);
            binding.playerControlView.setPlayer(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open playlist panel; only the next press leaves the screen.
        if (binding.expandableRecyclerViewLayout.getVisibility() == View.VISIBLE) {
            binding.expandableRecyclerViewLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    void showPlayingVideo() {
        VideoItem video = globalVar.playingVideo;
        if (video != null) {
            controls.toolbar.setTitle(video.getVideoTitle());
        }
        // Reloaded on every item change so the selected row moves to the new playingVideo.
        playlistAdapter.setItems(globalVar.videoItemsPlaylist);
    }

    /**
     * The controller has no exo_progress bar, so the preview bar is fed from its progress updates
     * and seeks the player when the user lets go of it.
     */
    void setupTimeBar() {
        binding.playerControlView.setProgressUpdateListener((position, bufferedPosition) -> {
            // Set on every update because the duration is not known until the media is prepared
            // and differs from track to track.
            controls.previewTimebar.setDuration(player.getDuration());
            controls.previewTimebar.setPosition(position);
            controls.previewTimebar.setBufferedPosition(bufferedPosition);
        });
        controls.previewTimebar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(@NonNull TimeBar timeBar, long position) {
            }

            @Override
            public void onScrubMove(@NonNull TimeBar timeBar, long position) {
            }

            @Override
            public void onScrubStop(@NonNull TimeBar timeBar, long position, boolean canceled) {
                if (!canceled) {
                    // A canceled scrub leaves playback where it was; only a completed drag seeks.
                    player.seekTo(position);
                }
            }
        });
    }

    void setupControls() {
        controls.toolbar.setNavigationIcon(R.drawable.back);
        controls.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        controls.btnPlayPause.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        });
        // Next and previous are handed to the service rather than to the player.
        controls.btnSkipNext.setOnClickListener(v -> globalVar.videoService.playNext());
        controls.btnSkipPre.setOnClickListener(v -> globalVar.videoService.playPrevious());
        controls.btnSkipNext10s.setOnClickListener(v -> player.seekTo(player.getCurrentPosition() + 10000));
        // Backward is clamped at 0: at 4000 ms it seeks to 0, not to -6000.
        controls.btnSkipPre10s.setOnClickListener(v -> player.seekTo(Math.max(0, player.getCurrentPosition() - 10000)));

        // The current playback moves on in the popup, and this screen closes.
        controls.btnPopup.setOnClickListener(v -> {
            showFloatingView(activity, false);
            // showFloatingView may instead open the overlay permission screen, so the activity
            // finishes only once playback has really moved into the popup.
            if (globalVar.isPlayingAsPopup()) {
                finish();
            }
        });

        PreferencesUtility preferences = PreferencesUtility.getInstance(activity);
        controls.btnBgAudio.setAlpha(preferences.isAllowBackgroundAudio() ? 1f : 0.5f);
        controls.btnBgAudio.setOnClickListener(v -> {
            // Flips the stored flag; the alpha of 1 or 0.5 mirrors it, and onStop reads the same
            // flag to decide whether to pause.
            boolean allow = !preferences.isAllowBackgroundAudio();
            preferences.setAllowBackgroundAudio(allow);
            controls.btnBgAudio.setAlpha(allow ? 1f : 0.5f);
        });

        binding.btnRepeatMode.setAlpha(player.getRepeatMode() == Player.REPEAT_MODE_ONE ? 1f : 0.5f);
        binding.btnRepeatMode.setOnClickListener(v -> {
            // Only two modes are used: from OFF or REPEAT_MODE_ALL a tap gives REPEAT_MODE_ONE,
            // and from ONE it gives OFF.
            boolean repeatOne = player.getRepeatMode() != Player.REPEAT_MODE_ONE;
            player.setRepeatMode(repeatOne ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
            binding.btnRepeatMode.setAlpha(repeatOne ? 1f : 0.5f);
        });

        // Fit, fill and zoom in turn.
        controls.btnResize.setOnClickListener(v -> {
            // Any mode other than FIT or FILL, ZOOM included, goes back to FIT.
            int mode = binding.playerView.getResizeMode();
            binding.playerView.setResizeMode(mode == AspectRatioFrameLayout.RESIZE_MODE_FIT
                    ? AspectRatioFrameLayout.RESIZE_MODE_FILL
                    : mode == AspectRatioFrameLayout.RESIZE_MODE_FILL
                    ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        });

        // Only landscape turns into portrait, so the first tap from any other requested
        // orientation, such as unspecified, asks for landscape.
        controls.btnBtnRotation.setOnClickListener(v -> setRequestedOrientation(
                getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));

        // Locked, the controls stay hidden until the unlock button is tapped.
        binding.btnEnableAllControl.setVisibility(View.GONE);
        controls.btnLock.setOnClickListener(v -> {
            isLocked = true;
            binding.playerControlView.hide();
            binding.btnEnableAllControl.setVisibility(View.VISIBLE);
        });
        binding.btnEnableAllControl.setOnClickListener(v -> {
            isLocked = false;
            binding.btnEnableAllControl.setVisibility(View.GONE);
            binding.playerControlView.show();
        });

        // A tap on the video shows or hides the controls; pinch zooms it.
        binding.frameItemLayout.getController().setOnGesturesListener(new GestureController.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent event) {
                // true is returned even while locked, so the tap counts as handled either way.
                if (!isLocked) {
                    if (binding.playerControlView.isVisible()) {
                        binding.playerControlView.hide();
                    } else {
                        binding.playerControlView.show();
                    }
                }
                return true;
            }
        });
    }

    void setupPlaylist() {
        // The panel starts hidden; the expand button toggles it, while the close button and back
        // only hide it.
        binding.expandableRecyclerViewLayout.setVisibility(View.GONE);
        controls.btnBtnExpandControl.setOnClickListener(v -> binding.expandableRecyclerViewLayout.setVisibility(
                binding.expandableRecyclerViewLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.btnCloseList.setOnClickListener(v -> binding.expandableRecyclerViewLayout.setVisibility(View.GONE));
        playlistAdapter = new PlaylistAdapter();
        binding.recyclerViewPlaylist.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerViewPlaylist.setAdapter(playlistAdapter);
    }

    void setupVolumeAndBrightness() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Both slider panels start hidden and open only from their buttons.
        binding.regionVolume.setVisibility(View.GONE);
        binding.regionBrightness.setVisibility(View.GONE);
        controls.btnVolumes.setOnClickListener(v -> toggleRegion(binding.regionVolume, binding.regionBrightness));
        controls.btnBrightness.setOnClickListener(v -> toggleRegion(binding.regionBrightness, binding.regionVolume));

        // The volume bar works in the music stream's own steps, from 0 to the device maximum.
        binding.seekBarVolume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.seekBarVolume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        binding.seekBarVolume.setOnSeekBarChangeListener(new SeekBarChange() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Flags 0 changes the volume without showing the system volume panel.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            }
        });

        // 1..100 % of the window's brightness; the system setting is left alone.
        binding.seekBarBrightness.setMax(100);
        float brightness = getWindow().getAttributes().screenBrightness;
        // A negative screenBrightness means the window follows the system setting, shown here as
        // the midpoint 50; a value of 0.8 shows as 80.
        binding.seekBarBrightness.setProgress(brightness < 0 ? 50 : (int) (brightness * 100));
        binding.seekBarBrightness.setOnSeekBarChangeListener(new SeekBarChange() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    // Progress 0 is raised to 1 so the value is never 0: 0 becomes 0.01, 75
                    // becomes 0.75.
                    params.screenBrightness = Math.max(1, progress) / 100f;
                    getWindow().setAttributes(params);
                }
            }
        });
    }

    /**
     * Opening one slider panel always closes the other, so at most one is visible.
     */
    private static void toggleRegion(View region, View other) {
        other.setVisibility(View.GONE);
        region.setVisibility(region.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Gives the touch callbacks empty bodies, so the volume and brightness listeners only override
     * onProgressChanged.
     */
    private abstract static class SeekBarChange implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * The videos of the playlist without the null ad slots; a tap plays one, the remove button
     * takes one out of the playlist.
     */
    class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ViewHolder> {
        /**
         * A filtered copy owned by the adapter, so changes to GlobalVar.videoItemsPlaylist show
         * only after setItems runs.
         */
        final ArrayList<VideoItem> items = new ArrayList<>();

        @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
        void setItems(ArrayList<VideoItem> playlist) {
            items.clear();
            if (playlist != null) {
                for (VideoItem item : playlist) {
                    if (item != null) {
                        items.add(item);
                    }
                }
            }
            // The count leaves out the null slots: a playlist of 5 entries with 1 null shows "4
            // Videos".
            binding.txtTotalVideo.setText(items.size() + " Videos");
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemVideoPlayingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            VideoItem item = items.get(position);
            holder.binding.txtVideoTitle.setText(item.getVideoTitle());
            holder.binding.txtVideoDuration.setText(item.getDuration());
            holder.binding.txtVideoPath.setText(item.getPath());
            Glide.with(activity.getApplicationContext()).load(item.getPath()).into(holder.binding.imageView);
            // Rows are matched to the playing video by identity, not equals, so only the very
            // object held in GlobalVar.playingVideo is selected.
            holder.itemView.setSelected(item == globalVar.playingVideo);
            holder.itemView.setOnClickListener(v -> {
                globalVar.playingVideo = item;
                // The chosen item is stored in GlobalVar before the service is asked to play.
                globalVar.videoService.playVideo(0, false);
            });
            // The playlist may be a screen's own list, so a copy without the item replaces it.
            holder.binding.btnRemoveToPlayingList.setOnClickListener(v -> {
                ArrayList<VideoItem> playlist = new ArrayList<>(globalVar.videoItemsPlaylist);
                // remove drops the first entry equal to the item; playback of that video, if it is
                // the one playing, is not stopped here.
                playlist.remove(item);
                globalVar.videoItemsPlaylist = playlist;
                // Rebuilds the rows and the count from the new list at once.
                setItems(playlist);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemVideoPlayingBinding binding;

            ViewHolder(ItemVideoPlayingBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
