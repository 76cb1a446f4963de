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
}
