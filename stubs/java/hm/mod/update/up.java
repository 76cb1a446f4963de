// Stand-in for hm.mod.update.up, a hook injected into the app from outside (not a library, served
// nowhere). Nothing is known of what process does, so the stand-in does nothing.
package hm.mod.update;

import android.app.Activity;

public final class up {

    private up() {
    }

    public static void process(Activity activity) {
    }
}
