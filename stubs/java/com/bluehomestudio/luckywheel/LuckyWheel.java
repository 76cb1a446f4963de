// Stand-in for com.bluehomestudio.luckywheel.LuckyWheel (LuckyWheel library, not served). Draws
// its items as equal slices, the first one centred at the top, and turns so that the 1-based
// target slice ends at the top, then tells the listener.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws equal coloured slices and spins to a target slice in a single View, unlike the library,
 * whose LuckyWheel is a FrameLayout holding a separate wheel view and an arrow image and reads its
 * colours and arrow from XML attributes; this stub draws no arrow and reads no custom attributes.
 */
public class LuckyWheel extends View {
    private static final int FULL_TURNS = 5;
    private static final long SPIN_DURATION_MS = 4000;

    private final List<WheelItem> items = new ArrayList<>();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheelRect = new RectF();
    private final Rect bitmapRect = new Rect();
    private OnLuckyWheelReachTheTarget reachTheTarget;
    private ValueAnimator animator;
    private float rotation;

    public LuckyWheel(Context context) {
        this(context, null);
    }

    public LuckyWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setShadowLayer(3f, 0f, 0f, Color.BLACK);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items.clear();
        items.addAll(wheelItems);
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        reachTheTarget = listener;
    }

    /** Turns to the slice numbered {@code target}, counting the first item as 1. */
    public void rotateWheelTo(int target) {
        if (items.isEmpty()) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        float sweep = 360f / items.size();
        int index = Math.floorMod(target - 1, items.size());
        float start = rotation % 360f;
        float end = FULL_TURNS * 360f + (360f - index * sweep) % 360f;
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(SPIN_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && reachTheTarget != null) {
                    reachTheTarget.onReachTarget();
                }
            }
        });
        animator.start();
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
        if (items.isEmpty()) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        wheelRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        textPaint.setTextSize(radius / 6f);
        float sweep = 360f / items.size();

        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            // Slice i is centred on the angle i * sweep, measured clockwise from the top.
            slicePaint.setColor(item.color);
            canvas.drawArc(wheelRect, -90f + i * sweep - sweep / 2f, sweep, true, slicePaint);

            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            if (item.text != null) {
                canvas.drawText(item.text, cx, cy - radius * 0.7f, textPaint);
            }
            if (item.bitmap != null) {
                int half = (int) (radius / 8f);
                int top = (int) (cy - radius * 0.5f);
                bitmapRect.set((int) cx - half, top - half, (int) cx + half, top + half);
                canvas.drawBitmap(item.bitmap, null, bitmapRect, null);
            }
            canvas.restore();
        }
        canvas.restore();
    }
}
