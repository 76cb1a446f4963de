// Stand-in for com.khizar1556.mkvideoplayer.MKPlayer (MKVideoPlayer library, not served). It adds
// an ExoPlayer PlayerView with a title line over the activity's content and plays the given URL
// there; playback events go to the chained callbacks, in MediaPlayer's what/extra terms.
package com.khizar1556.mkvideoplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public class MKPlayer {
    private final Activity activity;
    private final ExoPlayer exoPlayer;
    private final PlayerView playerView;
    private final TextView titleView;
    private Runnable onComplete;
    private OnInfoListener onInfo;
    private OnErrorListener onError;
    private playerCallbacks callbacks;
    private boolean fullScreenOnly;
    private boolean fullScreen;
    private boolean buffering;
    private boolean playWhenResumed;

    public MKPlayer(Activity activity) {
        this.activity = activity;
        exoPlayer = new ExoPlayer.Builder(activity).build();
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING) {
                    buffering = true;
                    info(MediaPlayer.MEDIA_INFO_BUFFERING_START);
                } else if (buffering) {
                    buffering = false;
                    info(MediaPlayer.MEDIA_INFO_BUFFERING_END);
                }
                if (state == Player.STATE_ENDED && onComplete != null) {
                    onComplete.run();
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                info(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                if (onError != null) {
                    onError.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, error.errorCode);
                }
            }
        });

        FrameLayout container = new FrameLayout(activity);
        container.setBackgroundColor(Color.BLACK);
        playerView = new PlayerView(activity);
        playerView.setPlayer(new CallbackPlayer(exoPlayer));
        container.addView(playerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x80000000);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        container.addView(titleView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The title shows and hides together with the playback controls.
        playerView.setControllerVisibilityListener(
                (PlayerControlView.VisibilityListener) titleView::setVisibility);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void info(int what) {
        if (onInfo != null) {
            onInfo.onInfo(what, 0);
        }
    }

    /** When set, the player stays in landscape full screen and back is never taken by it. */
    public void setFullScreenOnly(boolean fullScreenOnly) {
        this.fullScreenOnly = fullScreenOnly;
        if (fullScreenOnly) {
            setFullScreen(true);
        }
    }

    public void playInFullScreen(boolean fullScreen) {
        setFullScreen(fullScreen || fullScreenOnly);
    }

    private void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        activity.setRequestedOrientation(fullScreen
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        applyWindowFlags();
    }

    private void applyWindowFlags() {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** A live stream cannot be skipped through, so the rewind and fast-forward buttons go. */
    public void live(boolean live) {
        playerView.setShowRewindButton(!live);
        playerView.setShowFastForwardButton(!live);
    }

    public MKPlayer onComplete(Runnable callback) {
        onComplete = callback;
        return this;
    }

    public MKPlayer onInfo(OnInfoListener listener) {
        onInfo = listener;
        return this;
    }

    public MKPlayer onError(OnErrorListener listener) {
        onError = listener;
        return this;
    }

    public void setPlayerCallbacks(playerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void play(String url) {
        exoPlayer.setMediaItem(MediaItem.fromUri(url));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Leaves full screen first when that is allowed; returns whether the back press was used. */
    public boolean onBackPressed() {
        if (fullScreen && !fullScreenOnly) {
            setFullScreen(false);
            return true;
        }
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        applyWindowFlags();
    }

    public void onPause() {
        playWhenResumed = exoPlayer.getPlayWhenReady();
        exoPlayer.pause();
    }

    public void onResume() {
        if (playWhenResumed) {
            exoPlayer.play();
        }
    }

    public void onDestroy() {
        playerView.setPlayer(null);
        exoPlayer.release();
    }

    public interface playerCallbacks {
        void onNextClick();

        void onPreviousClick();
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    /** Turns the controls' next and previous buttons into the playerCallbacks, once those are set. */
    private final class CallbackPlayer extends ForwardingPlayer {
        CallbackPlayer(Player player) {
            super(player);
        }

        @Override
        public boolean isCommandAvailable(int command) {
            return getAvailableCommands().contains(command);
        }

        @Override
        public Commands getAvailableCommands() {
            return super.getAvailableCommands().buildUpon()
                    .addIf(COMMAND_SEEK_TO_NEXT, callbacks != null)
                    .addIf(COMMAND_SEEK_TO_PREVIOUS, callbacks != null)
                    .build();
        }

        @Override
        public void seekToNext() {
            if (callbacks != null) {
                callbacks.onNextClick();
            } else {
                super.seekToNext();
            }
        }

        @Override
        public void seekToPrevious() {
            if (callbacks != null) {
                callbacks.onPreviousClick();
            } else {
                super.seekToPrevious();
            }
        }
    }
}
