// Stand-in for com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar (previewseekbar-
// exoplayer, not served). The app only holds it as a field type, so it is ExoPlayer's
// DefaultTimeBar with no preview added.
package com.github.rubensousa.previewseekbar.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class PreviewTimeBar extends DefaultTimeBar {

    public PreviewTimeBar(Context context) {
        super(context);
    }

    public PreviewTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
