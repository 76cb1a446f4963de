// Part of the stand-in for the CrystalRangeSeekbar library (not served): the drawing and the
// value/position mapping shared by CrystalSeekbar and CrystalRangeSeekbar.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

abstract class SeekbarTrack extends View {
    final float thumbRadius;
    private final float trackHeight;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    float minValue = 0f;
    float maxValue = 100f;

    SeekbarTrack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10f * density;
        trackHeight = 4f * density;
        trackPaint.setColor(Color.LTGRAY);
        // These colours and the sizes above are fixed. In the library they can be set through XML
        // attributes.
        rangePaint.setColor(0xFF1E88E5);
        thumbPaint.setColor(0xFF0D47A1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float usableWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    float valueToX(float value) {
        float span = maxValue - minValue;
        float fraction = span <= 0 ? 0f : (value - minValue) / span;
        return left() + fraction * usableWidth();
    }

    float xToValue(float x) {
        float fraction = (x - left()) / usableWidth();
        return clamp(minValue + fraction * (maxValue - minValue));
    }

    /** Draws the whole track, the selected part from {@code from} to {@code to} and a thumb at each value given. */
    void drawBar(Canvas canvas, float from, float to, float... thumbs) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = trackHeight / 2f;
        canvas.drawRect(valueToX(minValue), cy - half, valueToX(maxValue), cy + half, trackPaint);
        canvas.drawRect(valueToX(from), cy - half, valueToX(to), cy + half, rangePaint);
        for (float thumb : thumbs) {
            canvas.drawCircle(valueToX(thumb), cy, thumbRadius, thumbPaint);
        }
    }
}
