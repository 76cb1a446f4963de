package com.lorvabex.hdvideo.player.utils;

/**
 * Time and progress conversions for the song player's seek bar, which runs from 0 to 100.
 */
public class Utilities {

    /**
     * Formats a time as "m:ss", or "h:mm:ss" from one hour; e.g. 65000 gives "1:05" and 3725000
     * gives "1:02:05".
     */
    public String milliSecondsToTimer(long milliseconds) {
        long totalSeconds = milliseconds / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(java.util.Locale.US, "%d:%02d", minutes, seconds);
    }

    /**
     * The share of totalDuration reached at currentDuration, in whole percent; 0 when the total is
     * not known yet.
     */
    public int getProgressPercentage(long currentDuration, long totalDuration) {
        if (totalDuration <= 0) {
            return 0;
        }
        return (int) (currentDuration * 100 / totalDuration);
    }

    /**
     * The time in milliseconds that a progress of 0..100 stands for within totalDuration
     * milliseconds.
     */
    public int progressToTimer(int progress, int totalDuration) {
        return (int) ((long) progress * totalDuration / 100);
    }
}
