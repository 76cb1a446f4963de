// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (ExpandableLayout library, not
// served). The app only holds it as a field type, so it is a plain FrameLayout.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
