package com.lorvabex.hdvideo.player.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lorvabex.hdvideo.player.model.TwitterResponse;

import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the RestClient requests on the io scheduler and hands the results to the observer on the
 * main thread.
 */
public class CommonClassForAPI {

    private static CommonClassForAPI commonClassForAPI;
    private static Activity mActivity;
    /**
     * Delivers on the main thread by posting each task to the main Looper.
     */
    static final Scheduler MAIN_THREAD = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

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
                .subscribe(observer);
    }
}
