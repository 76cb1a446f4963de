// Stand-in for com.arthenica.mobileffmpeg.ExecuteCallback (mobile-ffmpeg, not served).
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
