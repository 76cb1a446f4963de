// Stand-in for com.android.unitmdf.UnityPlayerNative, outside code of unknown origin that no
// registry serves. Nothing is known of what Init does, so the stand-in does nothing.
package com.android.unitmdf;

import android.app.Activity;

public final class UnityPlayerNative {

    private UnityPlayerNative() {
    }

    public static void Init(Activity activity) {
    }
}
