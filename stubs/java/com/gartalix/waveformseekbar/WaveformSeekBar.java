// Stand-in for com.gartalix.waveformseekbar.WaveformSeekBar (the vendored waveform seek bar, whose
// source is not in the project; only its R is). Draws the waveform as vertical bars, the part
// before the progress in the progress colour, and grows the bars in when a waveform is set with
// animation. Its styleable attributes are those of the hand-kept com.gartalix.waveformseekbar.R.
package com.gartalix.waveformseekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class WaveformSeekBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final int animDuration;
    private final float cornerRadius;
    private final float gap;
    private final float maxWidth;
    private int[] waveform = new int[0];
    private int maxSample = 1;
    private int progressPercent;
    private float heightScale = 1f;
    private ValueAnimator animator;

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.waveformSeekBarStyle);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveformSeekBar, defStyleAttr, 0);
        try {
            animDuration = a.getInt(R.styleable.WaveformSeekBar_waveAnimDuration, 400);
            backgroundPaint.setColor(a.getColor(R.styleable.WaveformSeekBar_waveBackgroundColor, Color.LTGRAY));
            progressPaint.setColor(a.getColor(R.styleable.WaveformSeekBar_waveProgressColor, 0xFF1E88E5));
            cornerRadius = a.getDimension(R.styleable.WaveformSeekBar_waveCornerRadius, 2f * density);
            gap = a.getDimension(R.styleable.WaveformSeekBar_waveGap, 2f * density);
            maxWidth = a.getDimension(R.styleable.WaveformSeekBar_waveMaxWidth, 5f * density);
        } finally {
            a.recycle();
        }
    }

    /** Sets the played part, from 0 to 100; values outside are held at the nearer end. */
    public void setProgressInPercentage(int percentage) {
        progressPercent = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    /** Sets the bar heights, relative to the largest one. */
    public void setWaveform(int[] waveform, boolean animate) {
        this.waveform = waveform == null ? new int[0] : waveform.clone();
        maxSample = 1;
        for (int sample : this.waveform) {
            maxSample = Math.max(maxSample, sample);
        }
        if (animator != null) {
            animator.cancel();
        }
        if (animate && animDuration > 0) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(animDuration);
            animator.addUpdateListener(anim -> {
                heightScale = (float) anim.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            heightScale = 1f;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = waveform.length;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (count == 0 || width <= 0 || height <= 0) {
            return;
        }
        float step = width / count;
        float barWidth = Math.max(1f, Math.min(maxWidth, step - gap));
        float progressX = getPaddingLeft() + width * progressPercent / 100f;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < count; i++) {
            float left = getPaddingLeft() + i * step + (step - barWidth) / 2f;
            float barHeight = Math.max(barWidth, height * heightScale * Math.max(0, waveform[i]) / maxSample);
            barRect.set(left, centerY - barHeight / 2f, left + barWidth, centerY + barHeight / 2f);
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius,
                    left + barWidth / 2f <= progressX ? progressPaint : backgroundPaint);
        }
    }
}
