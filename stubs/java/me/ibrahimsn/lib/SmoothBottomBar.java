// Stand-in for me.ibrahimsn.lib.SmoothBottomBar (SmoothBottomBar library, not served): a row of
// equal-width items read from the menu resource given by the app:menu attribute (each <item>'s
// android:title, and android:icon above it if set). The first item starts selected; tapping
// another one highlights it and reports its position to the OnItemSelectedListener.
package me.ibrahimsn.lib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class SmoothBottomBar extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF1E88E5;
    private static final int UNSELECTED_COLOR = 0xFF9E9E9E;
    private static final int[] MENU_ITEM_ATTRS = {android.R.attr.icon, android.R.attr.title};

    private OnItemSelectedListener onItemSelectedListener;
    private int selectedIndex;

    public SmoothBottomBar(Context context) {
        this(context, null);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Only app:menu is read in this stub, and the library's other attributes, such as its text
        // and icon colors, are ignored, so the fixed blue and grey above always apply.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu}, defStyleAttr, 0);
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void inflateMenu(int menuRes) {
        try (XmlResourceParser parser = getResources().getXml(menuRes)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    TypedArray item = getResources().obtainAttributes(Xml.asAttributeSet(parser), MENU_ITEM_ATTRS);
                    addItem(item.getText(1), item.getDrawable(0));
                    item.recycle();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read menu resource " + menuRes, e);
        }
        select(0);
    }

    private void addItem(CharSequence title, Drawable icon) {
        int index = getChildCount();
        TextView view = new TextView(getContext());
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setMaxLines(1);
        view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        view.setOnClickListener(v -> onItemClick(index));
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void onItemClick(int index) {
        // Tapping the item that is already selected does nothing in this stub, while the library
        // reports such a tap to its reselection listener, which this stub lacks.
        if (index == selectedIndex) {
            return;
        }
        select(index);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelect(index);
        }
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            int color = i == index ? SELECTED_COLOR : UNSELECTED_COLOR;
            view.setTextColor(color);
            view.setCompoundDrawableTintList(ColorStateList.valueOf(color));
            view.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
