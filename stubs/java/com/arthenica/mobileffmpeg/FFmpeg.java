// Stand-in for com.arthenica.mobileffmpeg.FFmpeg (mobile-ffmpeg, not served). It runs the host's
// `ffmpeg` binary with the same arguments on a worker thread, reads its -progress output for the
// statistics callback, and reports the real exit code on the main looper.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class FFmpeg {
    private static final String TAG = "mobile-ffmpeg";
    private static final AtomicLong executionIds = new AtomicLong(3000);

    private FFmpeg() {
    }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = executionIds.incrementAndGet();
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(arguments));
        Thread worker = new Thread(() -> {
            int returnCode = run(command);
            new Handler(Looper.getMainLooper()).post(() -> callback.apply(executionId, returnCode));
        }, "ffmpeg-" + executionId);
        worker.start();
        return executionId;
    }

    private static int run(List<String> command) {
        try {
            Process process = new ProcessBuilder(command)
                    .redirectError(ProcessBuilder.Redirect.INHERIT)
                    .start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                long outTimeUs = 0;
                String line;
                while ((line = reader.readLine()) != null) {
                    // One block of key=value lines per report; "progress=" closes each block.
                    if (line.startsWith("out_time_us=") || line.startsWith("out_time_ms=")) {
                        outTimeUs = parseLong(line.substring(line.indexOf('=') + 1), outTimeUs);
                    } else if (line.startsWith("progress=")) {
                        Config.statistics(new Statistics((int) (outTimeUs / 1000)));
                    }
                }
            }
            return process.waitFor();
        } catch (IOException e) {
            Log.e(TAG, "ffmpeg could not be run", e);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Config.RETURN_CODE_CANCEL;
        }
    }

    private static long parseLong(String value, long fallback) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            // ffmpeg prints N/A before the first timestamp is known.
            return fallback;
        }
    }
}
