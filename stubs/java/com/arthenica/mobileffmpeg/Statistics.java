// Stand-in for com.arthenica.mobileffmpeg.Statistics (mobile-ffmpeg, not served).
package com.arthenica.mobileffmpeg;

public final class Statistics {
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    /** Milliseconds of media processed so far. */
    public int getTime() {
        return time;
    }
}
