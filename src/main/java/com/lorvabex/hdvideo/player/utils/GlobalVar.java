package com.lorvabex.hdvideo.player.utils;

import android.os.Environment;

import com.google.android.exoplayer2.ExoPlayer;
import com.lorvabex.hdvideo.player.folder.FolderItem;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.video.VideoService;

import java.io.File;
import java.util.ArrayList;

/**
 * Process-wide playback state shared by the lists, the player screens and the playback service.
 * The service sets playingAsPopup; the lists set the playlist before asking it to play.
 */
public class GlobalVar {

    private static GlobalVar instance;

    /**
     * Status folders of WhatsApp and WhatsApp Business as they were before scoped storage (below
     * API 29). They are fields, read with listFiles().
     */
    public static File getWhatsAppStatusPath = new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses");
    public static File getWhatsAppBusinessStatusPath = new File(Environment.getExternalStorageDirectory() + "/WhatsApp Business/Media/.Statuses");
    /**
     * Picks the WhatsApp folders (true) or the WhatsApp Business folders (false) when a status is
     * saved.
     */
    public static boolean isWhatsAppClick;

    public VideoItem playingVideo;
    public ArrayList<VideoItem> videoItemsPlaylist = new ArrayList<>();
    public ArrayList<VideoItem> allVideoItems = new ArrayList<>();
    /**
     * The folder opened in FolderDetailActivity; null until a folder is tapped.
     */
    public FolderItem folderItem;
    public long seekPosition;
    public boolean isMutilSelectEnalble;
    public boolean isNeedRefreshFolder;
    public boolean isOpenFromIntent;
    public VideoService videoService;
    /**
     * True while the video plays in the floating window instead of the full player screen.
     */
    public boolean playingAsPopup;

    private GlobalVar() {
    }

    public static synchronized GlobalVar getInstance() {
        if (instance == null) {
            instance = new GlobalVar();
        }
        return instance;
    }

    /**
     * The player the service plays through; null while no service is connected, and then taps on
     * videos do nothing.
     */
    public ExoPlayer getPlayer() {
        return videoService == null ? null : videoService.getPlayer();
    }

    public boolean isPlayingAsPopup() {
        return playingAsPopup;
    }
}
