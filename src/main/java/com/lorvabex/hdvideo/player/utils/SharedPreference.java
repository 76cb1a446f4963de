package com.lorvabex.hdvideo.player.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvabex.hdvideo.player.model.VideoItem;

import java.util.ArrayList;

/**
 * The favourite videos, stored as one JSON array under "favorites" in the "favorite_videos"
 * preferences file, in the order they were added.
 */
public class SharedPreference {

    private static final String PREFS_NAME = "favorite_videos";
    private static final String FAVORITES = "favorites";

    private static void saveFavorites(Context context, ArrayList<VideoItem> favorites) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        preferences.edit().putString(FAVORITES, new Gson().toJson(favorites)).apply();
    }

    /**
     * Returns null while nothing has ever been saved, and a fresh list (possibly empty) after that.
     */
    public static ArrayList<VideoItem> getFavorites(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = preferences.getString(FAVORITES, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<VideoItem>>() {
        }.getType());
    }

    public static void addFavorite(Context context, VideoItem videoItem) {
        ArrayList<VideoItem> favorites = getFavorites(context);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        favorites.add(videoItem);
        saveFavorites(context, favorites);
    }

    /**
     * Removes the entry at index in the stored list.
     */
    public static void removeFavorite(Context context, int index) {
        ArrayList<VideoItem> favorites = getFavorites(context);
        if (favorites != null && index >= 0 && index < favorites.size()) {
            favorites.remove(index);
            saveFavorites(context, favorites);
        }
    }
}
