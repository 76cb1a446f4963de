// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar (CrystalRangeSeekbar
// library, not served): a two-thumb range bar. Setters take effect on apply(). The thumbs stay at
// least `gap` apart, or exactly `fixGap` apart when a fixed gap is set (then both move together).
// Each change of the selection is reported to the change listener (also once when it is set, so
// it starts from the current selection); lifting the finger reports the final selection.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class CrystalRangeSeekbar extends SeekbarTrack {
    private float pendingMaxValue = maxValue;
    private float minStartValue = Float.NaN;
    private float maxStartValue = Float.NaN;
    private float gap = 0f;
    private float fixGap = 0f;
    private float selectedMin = minValue;
    private float selectedMax = maxValue;
    private boolean draggingMax;
    private float dragOffset;
    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        pendingMaxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    public CrystalRangeSeekbar setGap(float gap) {
        this.gap = Math.max(0f, gap);
        return this;
    }

    public CrystalRangeSeekbar setFixGap(float fixGap) {
        this.fixGap = Math.max(0f, fixGap);
        return this;
    }

    public void apply() {
        maxValue = pendingMaxValue;
        // A start value that was never set follows the end of the range.
        selectedMin = clamp(Float.isNaN(minStartValue) ? minValue : minStartValue);
        selectedMax = clamp(Float.isNaN(maxStartValue) ? maxValue : maxStartValue);
        if (selectedMax < selectedMin) {
            selectedMax = selectedMin;
        }
        if (fixGap > 0) {
            placeFixed(selectedMin);
        } else if (selectedMax - selectedMin < gap) {
            selectedMax = clamp(selectedMin + gap);
            selectedMin = clamp(selectedMax - gap);
        }
        invalidate();
        notifyChange();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
        notifyChange();
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    /** Puts the pair fixGap apart starting at {@code min}, pushed back inside the range if needed. */
    private void placeFixed(float min) {
        float width = Math.min(fixGap, maxValue - minValue);
        selectedMin = Math.max(minValue, Math.min(min, maxValue - width));
        selectedMax = selectedMin + width;
    }

    private void notifyChange() {
        if (changeListener != null) {
            changeListener.valueChanged(selectedMin, selectedMax);
        }
    }

    private void moveTo(float value) {
        if (fixGap > 0) {
            placeFixed(draggingMax ? value - fixGap : value);
        } else if (draggingMax) {
            selectedMax = Math.max(Math.min(selectedMin + gap, maxValue), value);
        } else {
            selectedMin = Math.min(Math.max(selectedMax - gap, minValue), value);
        }
        invalidate();
        notifyChange();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                float toMin = Math.abs(x - valueToX(selectedMin));
                float toMax = Math.abs(x - valueToX(selectedMax));
                // On a tie (thumbs together) the side of the touch decides.
                draggingMax = toMax < toMin || (toMax == toMin && x >= valueToX(selectedMax));
                dragOffset = x - valueToX(draggingMax ? selectedMax : selectedMin);
                if (Math.abs(dragOffset) > 2 * thumbRadius) {
                    dragOffset = 0;
                    moveTo(xToValue(x));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(xToValue(x - dragOffset));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(xToValue(x - dragOffset));
                if (finalValueListener != null) {
                    finalValueListener.finalValue(selectedMin, selectedMax);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBar(canvas, selectedMin, selectedMax, selectedMin, selectedMax);
    }
}
