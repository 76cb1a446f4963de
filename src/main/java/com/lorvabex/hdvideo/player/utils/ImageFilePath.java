package com.lorvabex.hdvideo.player.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Path of a picked file; the same resolution as FileUtils.getPath.
 */
public class ImageFilePath {

    public static String getPath(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }
}
