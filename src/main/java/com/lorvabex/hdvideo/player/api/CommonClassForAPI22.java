package com.lorvabex.hdvideo.player.api;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lorvabex.hdvideo.player.model.Model_FullDetail;
import com.lorvabex.hdvideo.player.model.Model_Story;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The Instagram requests over RestClientInsta. Each carries the caller's login cookie and an
 * Instagram app User-Agent, runs on the io scheduler and reports on the main thread.
 */
public class CommonClassForAPI22 {

    private static final String STORIES_URL = "https://www.instagram.com/api/v1/feed/reels_tray/";
    private static final String USER_URL = "https://www.instagram.com/api/v1/users/";
    private static final String FULL_DETAIL_INFO = "/full_detail_info?max_id=";
    private static final String USER_AGENT = "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+";

    private static CommonClassForAPI22 commonClassForAPI;
    private static Activity mActivity;

    public static CommonClassForAPI22 getInstance(Activity activity) {
        if (commonClassForAPI == null) {
            commonClassForAPI = new CommonClassForAPI22();
        }
        mActivity = activity;
        return commonClassForAPI;
    }

    /**
     * GETs url (a post or reel link ending in "?__a=1") and returns its JSON as is.
     */
    public void callResult(final DisposableObserver<JsonObject> observer, String url, String cookie) {
        RestClientInsta.getInstance(mActivity).getService().callResult(url, cookie, USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(CommonClassForAPI.MAIN_THREAD)
                .subscribe(CommonClassForAPI.forward(observer));
    }

    /**
     * The story tray of the logged-in user: one entry per followed account with a current story.
     */
    public void getStories(final DisposableObserver<Model_Story> observer, String cookie) {
        RestClientInsta.getInstance(mActivity).getService().getStoriesApi(STORIES_URL, cookie, USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(CommonClassForAPI.MAIN_THREAD)
                .subscribe(CommonClassForAPI.forward(observer));
    }

    /**
     * The full detail of user pk, whose "reel_feed" holds that user's story items.
     */
    public void getFullDetailFeed(final DisposableObserver<Model_FullDetail> observer, String pk, String cookie) {
        RestClientInsta.getInstance(mActivity).getService().getFullDetailInfoApi(USER_URL + pk + FULL_DETAIL_INFO, cookie, USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(CommonClassForAPI.MAIN_THREAD)
                .subscribe(CommonClassForAPI.forward(observer));
    }
}
