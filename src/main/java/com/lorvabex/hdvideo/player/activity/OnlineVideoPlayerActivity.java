/*
 * Plays the stream URL from the launching intent's "url" extra in an MKPlayer set to
 * fullscreen-only live mode, titled with the "name" extra or "Screen Cast" by default. The
 * activity's pause, resume, destroy and configuration callbacks are forwarded to the same player
 * instance, so playback follows the screen's lifecycle and rotation. A back press goes to the
 * player first. Only when the player does not consume it is a back-click ad requested through
 * AdShow, whose callback then runs the default back handling.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdUtils;
import com.khizar1556.mkvideoplayer.MKPlayer;
import com.lorvabex.hdvideo.player.databinding.ActivityOnlineVideoPlayerBinding;

public class OnlineVideoPlayerActivity extends AppCompatActivity {
    ActivityOnlineVideoPlayerBinding binding;
    Activity activity;
    private MKPlayer player;

    @Override
    public void onBackPressed() {
        // A true result means the player handled the press itself, so no ad is requested and the
        // activity stays open.
        if (player != null && player.onBackPressed()) return;
        AdShow.getInstance(OnlineVideoPlayerActivity.this).ShowAd(OnlineVideoPlayerActivity.this::exitAfterAd, AdUtils.ClickType.BACK_CLICK);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null)
            player.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnlineVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = OnlineVideoPlayerActivity.this;
        Bundle bundle = getIntent().getExtras();
        String name = bundle.getString("name", "Screen Cast");
        String url = bundle.getString("url");
        Log.d("TAG", "goTo: "+url);
        player = new MKPlayer(OnlineVideoPlayerActivity.this);
        player.setFullScreenOnly(true);
        player.playInFullScreen(true);
        player.live(true);
        player.onComplete(() -> onPlaybackComplete())
                .onInfo((what, extra) -> onPlayerInfo(what, extra))
                .onError((what, extra) -> onPlayerError(what, extra));
        player.setPlayerCallbacks(new MKPlayer.playerCallbacks() {
            @Override
            public void onNextClick() {

            }

            @Override
            public void onPreviousClick() {

            }
        });
        // Playback starts only after fullscreen, live mode, listeners and callbacks are
        // configured, so they are in place from the first frame.
        player.play(url);
        player.setTitle(name);
    }
    private static void onPlaybackComplete() {

    }

    private static void onPlayerError(int what, int extra) {
    }

    private static void onPlayerInfo(int what, int extra) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null)
            player.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null)
            player.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null)
            player.onResume();
    }
    private void exitAfterAd(boolean showAd){
        // This calls AppCompatActivity's handler directly; calling the overriding onBackPressed
        // here would start the ad flow again. The showAd flag is not consulted.
        super.onBackPressed();
    }
}
