// Stand-in for com.bluehomestudio.luckywheel.WheelItem (LuckyWheel library, not served): one
// slice of the wheel.
package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

public class WheelItem {
    final int color;
    final Bitmap bitmap;
    final String text;

    public WheelItem(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
