package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvabex.hdvideo.player.fragments.MyFragment;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.video.VideoService;

import java.util.ArrayList;

/**
 * Base of the screens that play videos. The first one created starts the playback service and
 * binds to it.
 */
public class BaseActivity extends AppCompatActivity {

    public MyFragment currentFragment;
    public GlobalVar globalVar = GlobalVar.getInstance();

    private boolean isServiceBound;

    /**
     * Puts the bound service in GlobalVar. A video that MainActivity was asked to open before the
     * service was there (isOpenFromIntent) then plays as MainActivity.showHomeAndOpenViewIntent()
     * plays it when the service is up: in the floating view, and this activity finishes.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (!(service instanceof VideoService.LocalBinder)) {
                return;
            }
            globalVar.videoService = ((VideoService.LocalBinder) service).getService();
            if (globalVar.isOpenFromIntent) {
                globalVar.isOpenFromIntent = false;
                globalVar.videoService.playVideo(0L, false);
                showFloatingView(BaseActivity.this, true);
                finish();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started as well as bound, so that the service and its popup outlive this activity.
        if (globalVar.videoService == null) {
            Intent intent = new Intent(this, VideoService.class);
            startService(intent);
            isServiceBound = bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        if (isServiceBound) {
            unbindService(serviceConnection);
            isServiceBound = false;
        }
        super.onDestroy();
    }

    /**
     * Plays in the floating popup. With playChosenVideo the video chosen in GlobalVar.playingVideo
     * starts there (unless it is the one already playing); without it the current playback moves
     * into the popup. Drawing over other apps needs the user's permission, which is asked for
     * first when it is missing.
     */
    public void showFloatingView(Activity activity, boolean playChosenVideo) {
        if (globalVar.videoService == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
            return;
        }
        globalVar.videoService.showPopup(playChosenVideo);
    }

    /**
     * Called by a list after it deleted a video. A hook, like those of MyFragment: the pages of the
     * main screen reload themselves (the folder page when it is next shown), and
     * FolderDetailActivity hands the list to its fragment.
     */
    public void updateListAfterDelete(ArrayList<VideoItem> videoItems) {
        globalVar.isNeedRefreshFolder = true;
    }
}
