/*
 * Exposes app files as content URIs under one fixed authority string, through the standard
 * FileProvider. It wraps every query result in LegacyCompatCursorWrapper, which eases use by
 * receivers that expect legacy cursor columns.
 */
package com.lorvabex.hdvideo.player.kxUtil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.commonsware.cwac.provider.LegacyCompatCursorWrapper;

import java.io.File;
import java.util.Objects;

public class VideoPlayerProvider extends FileProvider {

    public static Uri getUri(Context context, File file) {
        // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured paths, which is why the share helpers catch that exception.
        return FileProvider.getUriForFile(context, "com.lorvabex.hdvideo.player.provider", file);
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // requireNonNull turns a null result from the base query into a NullPointerException
        // instead of wrapping null.
        return new LegacyCompatCursorWrapper(Objects.requireNonNull(super.query(uri, projection, selection, selectionArgs, sortOrder)));
    }
}
