package com.lorvabex.hdvideo.player.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.lorvabex.hdvideo.player.model.Model_FullDetail;
import com.lorvabex.hdvideo.player.model.Model_Story;
import com.lorvabex.hdvideo.player.model.TwitterResponse;

import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the RestClient requests on the io scheduler and hands the results to the observer on the
 * main thread. The Instagram requests go over RestClientInsta, each with the caller's login
 * cookie and an Instagram app User-Agent.
 */
public class CommonClassForAPI {

    private static final String STORIES_URL = "https://www.instagram.com/api/v1/feed/reels_tray/";
    private static final String USER_URL = "https://www.instagram.com/api/v1/users/";
    private static final String FULL_DETAIL_INFO = "/full_detail_info?max_id=";
    private static final String USER_AGENT = "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+";

    private static CommonClassForAPI commonClassForAPI;
    private static Activity mActivity;
    /**
     * Delivers on the main thread by posting each task to the main Looper.
     */
    static final Scheduler MAIN_THREAD = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    /**
     * The screens keep one observer in a field for all their requests, and an RxJava observer may
     * subscribe only once: each request subscribes a fresh observer that hands its results on,
     * until the screen disposes its own.
     */
    static <T> DisposableObserver<T> forward(DisposableObserver<T> observer) {
        return new DisposableObserver<T>() {
            @Override
            public void onNext(T t) {
                if (!observer.isDisposed()) observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                if (!observer.isDisposed()) observer.onError(e);
            }

            @Override
            public void onComplete() {
                if (!observer.isDisposed()) observer.onComplete();
            }
        };
    }

    public static CommonClassForAPI getInstance(Activity activity) {
        if (commonClassForAPI == null) {
            commonClassForAPI = new CommonClassForAPI();
        }
        mActivity = activity;
        return commonClassForAPI;
    }

    /**
     * Posts the tweet id to the resolver at apiUrl.
     */
    public void callTwitterApi(final DisposableObserver<TwitterResponse> observer, String apiUrl, String id) {
        RestClient.getInstance(mActivity).getService().callTwitter(apiUrl, id)
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(forward(observer));
    }

    /**
     * GETs url (a post or reel link ending in "?__a=1") and returns its JSON as is.
     */
    public void callResult(final DisposableObserver<JsonObject> observer, String url, String cookie) {
        RestClientInsta.getInstance(mActivity).getService().callResult(url, cookie, USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(forward(observer));
    }

    /**
     * The story tray of the logged-in user: one entry per followed account with a current story.
     */
    public void getStories(final DisposableObserver<Model_Story> observer, String cookie) {
        RestClientInsta.getInstance(mActivity).getService().getStoriesApi(STORIES_URL, cookie, USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(forward(observer));
    }

    /**
     * The full detail of user pk, whose "reel_feed" holds that user's story items.
     */
    public void getFullDetailFeed(final DisposableObserver<Model_FullDetail> observer, String pk, String cookie) {
        RestClientInsta.getInstance(mActivity).getService().getFullDetailInfoApi(USER_URL + pk + FULL_DETAIL_INFO, cookie, USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(forward(observer));
    }
}
