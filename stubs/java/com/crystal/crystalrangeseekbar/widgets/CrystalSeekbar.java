// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar (CrystalRangeSeekbar
// library, not served): a one-thumb bar. Setters take effect on apply(); dragging the thumb moves
// it and lifting the finger reports the final value.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;

public class CrystalSeekbar extends SeekbarTrack {
    private float pendingMaxValue = maxValue;
    private float minStartValue = minValue;
    private float value = minValue;
    private OnSeekbarFinalValueListener finalValueListener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library's CrystalSeekbar reads its own XML attributes, such as min and max values and
     * colours, in this constructor. This stub reads none of them, so only the setters and the
     * fixed defaults apply.
     */
    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        pendingMaxValue = maxValue;
        return this;
    }

    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public void apply() {
        maxValue = pendingMaxValue;
        value = clamp(minStartValue);
        invalidate();
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                value = xToValue(event.getX());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                value = xToValue(event.getX());
                invalidate();
                if (finalValueListener != null) {
                    finalValueListener.finalValue(value);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBar(canvas, minValue, value, value);
    }
}
