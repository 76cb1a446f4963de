package com.lorvabex.hdvideo.player.video;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.Formatter;

import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.KxApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the device's videos from MediaStore on a background thread, in the date order that the
 * saved sort code asks for: oldest first for 2 ("Date, old to new"), newest first otherwise.
 */
public class VideoLoader {

    private static final String[] PROJECTION = {
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.DATE_ADDED
    };

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VideoLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Exactly one listener method is called, on the main thread: onVideoLoaded with the list (empty
     * when there are no videos), or onFailed when the query throws, e.g. without storage
     * permission.
     */
    public void loadDeviceVideos(VideoLoadListener listener) {
        new Thread(() -> {
            try {
                ArrayList<VideoItem> videoItems = queryVideos();
                mainHandler.post(() -> listener.onVideoLoaded(videoItems));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onFailed(e));
            }
        }).start();
    }

    private ArrayList<VideoItem> queryVideos() {
        ArrayList<VideoItem> videoItems = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                null, null, MediaStore.Video.Media.DATE_ADDED + (KxApp.accountProvider.getSortBy() == 2 ? " ASC" : " DESC"))) {
            if (cursor == null) {
                return videoItems;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                String title = cursor.getString(0);
                long duration = cursor.getLong(2);
                String folderName = cursor.getString(3);
                long size = cursor.getLong(4);
                String resolution = cursor.getInt(5) + "x" + cursor.getInt(6);
                // DATE_ADDED is in seconds since the epoch.
                String dateAdded = dateFormat.format(new Date(cursor.getLong(7) * 1000));
                videoItems.add(new VideoItem(title == null ? "" : title, path, formatDuration(duration), duration,
                        folderName == null ? "" : folderName, Formatter.formatFileSize(context, size), resolution, size, dateAdded));
            }
        }
        return videoItems;
    }

    /**
     * "mm:ss", or "h:mm:ss" from one hour; e.g. 65000 ms gives "01:05".
     */
    private static String formatDuration(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
