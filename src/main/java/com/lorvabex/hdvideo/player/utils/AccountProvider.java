package com.lorvabex.hdvideo.player.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's list settings and point balance, kept in the "account_provider" preferences file.
 * Sort code 0 means no sort (loader order); the grid flags start as list; points start at 0, so a
 * new user earns points on the spin wheel before spending any.
 */
public class AccountProvider {

    private static final String PREFS_NAME = "account_provider";
    private static final String SORT_BY = "sortBy";
    private static final String VIDEO_IN_GRID = "videoInGrid";
    private static final String FAV_VIDEO_IN_GRID = "favVideoInGrid";
    private static final String FOLDER_IN_GRID = "folderInGrid";
    private static final String MINING_TIME = "miningTime";

    private final SharedPreferences preferences;

    public AccountProvider(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getSortBy() {
        return preferences.getInt(SORT_BY, 0);
    }

    public void setSortBy(int sortBy) {
        preferences.edit().putInt(SORT_BY, sortBy).apply();
    }

    public boolean getVideoInGrid() {
        return preferences.getBoolean(VIDEO_IN_GRID, false);
    }

    public void setVideoInGrid(boolean videoInGrid) {
        preferences.edit().putBoolean(VIDEO_IN_GRID, videoInGrid).apply();
    }

    public boolean getFavVideoInGrid() {
        return preferences.getBoolean(FAV_VIDEO_IN_GRID, false);
    }

    public void setFavVideoInGrid(boolean favVideoInGrid) {
        preferences.edit().putBoolean(FAV_VIDEO_IN_GRID, favVideoInGrid).apply();
    }

    public boolean getFolderInGrid() {
        return preferences.getBoolean(FOLDER_IN_GRID, false);
    }

    public void setFolderInGrid(boolean folderInGrid) {
        preferences.edit().putBoolean(FOLDER_IN_GRID, folderInGrid).apply();
    }

    /**
     * The point balance ("Remain Point").
     */
    public int getPoints() {
        return preferences.getInt(MINING_TIME, 0);
    }

    public void setPoints(int points) {
        preferences.edit().putInt(MINING_TIME, points).apply();
    }
}
