// Stand-in for com.potyvideo.library.AndExoPlayerView (AndExoPlayer library, not served): a
// FrameLayout holding an ExoPlayer PlayerView that plays a URL, sending the given headers with
// every HTTP request. The player is released when the view leaves the window.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.HashMap;

public class AndExoPlayerView extends FrameLayout {
    private final PlayerView playerView;
    private ExoPlayer player;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The AttributeSet reaches only FrameLayout in this stub, so the app: attributes that the
        // library's view reads from XML to set up its player and controls are ignored here.
        super(context, attrs, defStyleAttr);
        playerView = new PlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSource(String source, HashMap<String, String> extraHeaders) {
        releasePlayer();
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (extraHeaders != null) {
            httpFactory.setDefaultRequestProperties(extraHeaders);
        }
        Context context = getContext();
        player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(context, httpFactory)))
                .build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(source));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        releasePlayer();
        super.onDetachedFromWindow();
    }
}
