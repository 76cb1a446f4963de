// Stand-in for com.arthenica.mobileffmpeg.Config (mobile-ffmpeg, not served): return codes and
// the statistics callback that FFmpeg feeds while a command runs.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

public final class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static volatile StatisticsCallback statisticsCallback;

    private Config() {
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /** Hands one report to the callback registered at delivery time, on the main looper. */
    static void statistics(Statistics statistics) {
        new Handler(Looper.getMainLooper()).post(() -> {
            StatisticsCallback callback = statisticsCallback;
            if (callback != null) {
                callback.apply(statistics);
            }
        });
    }
}
