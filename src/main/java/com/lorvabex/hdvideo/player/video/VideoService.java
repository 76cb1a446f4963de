package com.lorvabex.hdvideo.player.video;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.PlayVideoActivity;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.GlobalVar;

import java.util.ArrayList;

/**
 * Owns the one ExoPlayer of the app and plays GlobalVar.playingVideo out of
 * GlobalVar.videoItemsPlaylist. The screens only attach their views to this player; the floating
 * popup is a system overlay window kept here, so it outlives the activity that opened it. The
 * activity bound to it puts it in GlobalVar.videoService when the connection comes. While it plays
 * with no screen (background audio) it shows a notification whose buttons send the actions below.
 */
public class VideoService extends Service {

    public static final String ACTION_CLOSE = "com.lorvabex.hdvideo.player.close";
    public static final String ACTION_NEXT = "com.lorvabex.hdvideo.player.next";
    public static final String ACTION_PREVIOUS = "com.lorvabex.hdvideo.player.previous";
    public static final String ACTION_PLAY_PAUSE = "com.lorvabex.hdvideo.player.playpause";
    private static final String CHANNEL_ID = "playback";
    private static final int NOTIFICATION_ID = 1;

    private final GlobalVar globalVar = GlobalVar.getInstance();
    private ExoPlayer player;
    /**
     * The item whose media is loaded in the player; compared with GlobalVar.playingVideo to tell a
     * newly chosen video from the one already playing.
     */
    private VideoItem loadedVideo;

    private WindowManager windowManager;
    private View popupView;
    private WindowManager.LayoutParams popupParams;
    private boolean notificationShown;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new ExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Repeat-one loops inside the player and never ends, so an end moves on through
                // the playlist.
                if (playbackState == Player.STATE_ENDED) {
                    playNext();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                updatePopupPlayPause();
                if (notificationShown) {
                    showNotification();
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /**
     * Hands this service to the activities of the same process that bind to it.
     */
    public class LocalBinder extends Binder {
        public VideoService getService() {
            return VideoService.this;
        }
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * Started with an action (e.g. from another component's intent), the action is handled; the
     * service stays started either way so that the popup survives its activity.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            handleAction(intent.getAction());
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        removePopup();
        player.release();
        if (globalVar.videoService == this) {
            globalVar.videoService = null;
            globalVar.playingAsPopup = false;
        }
        super.onDestroy();
    }

    /**
     * Loads GlobalVar.playingVideo and plays it from seekPosition (ms). isPopup tells whether it
     * plays in the floating popup; otherwise an open popup is closed, as the video then plays in the
     * full player screen or as audio only.
     */
    public void playVideo(long seekPosition, boolean isPopup) {
        VideoItem video = globalVar.playingVideo;
        if (video == null) {
            return;
        }
        loadedVideo = video;
        player.setMediaItem(MediaItem.fromUri(video.getPath()), seekPosition);
        player.prepare();
        player.play();
        if (!isPopup) {
            removePopup();
        }
        globalVar.playingAsPopup = isPopup;
        if (notificationShown) {
            showNotification();
        }
    }

    /**
     * Shows (or brings up to date) the notification that controls playback while no screen shows
     * the player, in the foreground as Android needs for a service that plays in the background.
     */
    public void showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        boolean playing = player.isPlaying();
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_play_white)
                .setContentTitle(globalVar.playingVideo == null ? getString(R.string.app_name) : globalVar.playingVideo.getVideoTitle())
                .setOngoing(true)
                .addAction(R.drawable.ic_skip_previous_white, "Previous", actionIntent(ACTION_PREVIOUS))
                .addAction(playing ? R.drawable.ic_pause_white : R.drawable.ic_play_white, playing ? "Pause" : "Play",
                        actionIntent(ACTION_PLAY_PAUSE))
                .addAction(R.drawable.ic_skip_next_white, "Next", actionIntent(ACTION_NEXT))
                .addAction(R.drawable.ic_baseline_close_24, "Close", actionIntent(ACTION_CLOSE))
                .build());
        notificationShown = true;
    }

    /** Removes the notification: a screen shows the player again, or playback was closed. */
    public void hideNotification() {
        stopForeground(true);
        notificationShown = false;
    }

    private PendingIntent actionIntent(String action) {
        return PendingIntent.getService(this, action.hashCode(), new Intent(this, VideoService.class).setAction(action),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void pause() {
        player.pause();
    }

    /**
     * Detaches the player from the popup's view and closes the popup, so that the screen opened
     * next can show the video.
     */
    public void releasePlayerView() {
        removePopup();
        globalVar.playingAsPopup = false;
    }

    public void handleAction(String action) {
        switch (action) {
            case ACTION_CLOSE:
                player.stop();
                player.clearMediaItems();
                loadedVideo = null;
                releasePlayerView();
                hideNotification();
                break;
            case ACTION_NEXT:
                playNext();
                break;
            case ACTION_PREVIOUS:
                playPrevious();
                break;
            case ACTION_PLAY_PAUSE:
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
                break;
        }
    }

    /**
     * Next item of the playlist after the playing one, skipping the null ad slots the lists hand
     * over; nothing happens at the end of the list.
     */
    public void playNext() {
        playAt(findPlaying() + 1, 1);
    }

    public void playPrevious() {
        int index = findPlaying();
        if (index > 0) {
            playAt(index - 1, -1);
        }
    }

    /**
     * The playing video's place in the playlist, found by its path: a list that was loaded again
     * meanwhile holds new items for the same files.
     */
    private int findPlaying() {
        ArrayList<VideoItem> playlist = globalVar.videoItemsPlaylist;
        VideoItem playing = globalVar.playingVideo;
        if (playlist == null || playing == null) {
            return -1;
        }
        for (int i = 0; i < playlist.size(); i++) {
            if (playlist.get(i) != null && playlist.get(i).getPath().equals(playing.getPath())) {
                return i;
            }
        }
        return -1;
    }

    private void playAt(int index, int step) {
        ArrayList<VideoItem> playlist = globalVar.videoItemsPlaylist;
        if (playlist == null || index < 0) {
            return;
        }
        for (int i = index; i >= 0 && i < playlist.size(); i += step) {
            if (playlist.get(i) != null) {
                globalVar.playingVideo = playlist.get(i);
                playVideo(0, globalVar.playingAsPopup);
                return;
            }
        }
    }

    /**
     * Shows the popup window with the player. With playChosenVideo, GlobalVar.playingVideo is
     * started from GlobalVar.seekPosition unless it is the video already loaded; otherwise the
     * current playback simply moves into the popup.
     */
    public void showPopup(boolean playChosenVideo) {
        hideNotification();
        if (playChosenVideo && globalVar.playingVideo != loadedVideo) {
            playVideo(globalVar.seekPosition, true);
        }
        globalVar.playingAsPopup = true;
        if (popupView == null) {
            createPopup();
        }
        ((PlayerView) popupView.findViewById(R.id.player_view)).setPlayer(player);
        updatePopupPlayPause();
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private void createPopup() {
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_video, null);
        int width = getResources().getDisplayMetrics().widthPixels * 3 / 5;
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        popupParams = new WindowManager.LayoutParams(width, width * 9 / 16, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        popupParams.gravity = Gravity.TOP | Gravity.START;
        popupParams.x = 0;
        popupParams.y = 100;

        PlayerView playerView = popupView.findViewById(R.id.player_view);
        playerView.setUseController(false);
        popupView.findViewById(R.id.btnClosePopUp).setOnClickListener(v -> handleAction(ACTION_CLOSE));
        popupView.findViewById(R.id.imagePlayPause).setOnClickListener(v -> handleAction(ACTION_PLAY_PAUSE));
        popupView.findViewById(R.id.btnFullScreenMode).setOnClickListener(v -> openFullScreen());
        popupView.setOnTouchListener(new PopupDragListener());
        windowManager.addView(popupView, popupParams);
    }

    private void removePopup() {
        if (popupView != null) {
            ((PlayerView) popupView.findViewById(R.id.player_view)).setPlayer(null);
            windowManager.removeView(popupView);
            popupView = null;
        }
    }

    private void updatePopupPlayPause() {
        if (popupView != null) {
            ((ImageView) popupView.findViewById(R.id.imagePlayPause))
                    .setImageResource(player.isPlaying() ? R.drawable.ic_pause_white : R.drawable.ic_play_white);
        }
    }

    /**
     * Leaves the popup for the full player screen; the video goes on from where it is.
     */
    private void openFullScreen() {
        releasePlayerView();
        startActivity(new Intent(this, PlayVideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Moves the popup with the finger.
     */
    private class PopupDragListener implements View.OnTouchListener {
        private int startX, startY;
        private float touchX, touchY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = popupParams.x;
                    startY = popupParams.y;
                    touchX = event.getRawX();
                    touchY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    popupParams.x = startX + (int) (event.getRawX() - touchX);
                    popupParams.y = startY + (int) (event.getRawY() - touchY);
                    windowManager.updateViewLayout(popupView, popupParams);
                    return true;
            }
            return false;
        }
    }
}
