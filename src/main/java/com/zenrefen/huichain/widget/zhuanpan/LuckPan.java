/*
 * Draws a wheel of equal sectors, one per item, turned by a shared rotation angle that startAnim
 * animates and onDraw reads. setItems and setLuckNumber decide what the next startAnim uses. A
 * spin adds whole turns plus the offset that brings the target sector's centre to the top. When it
 * ends, the angle is reduced to under one turn and the item is passed to the callback.
 */
package com.zenrefen.huichain.widget.zhuanpan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Lottery wheel: one sector per item, the pointer at the top. {@link #startAnim()} spins the
 * wheel for a few turns and stops with the sector of the lucky number under the pointer, then
 * reports that item to the {@link LuckPanAnimEndCallBack}.
 */
public class LuckPan extends View {

    private static final int[] SECTOR_COLORS = {0xFFFFE3A3, 0xFFFFF6DB};
    private static final long DURATION = 4000;
    private static final int TURNS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float rotation;
    private int luckNumber;
    /**
     * Guards startAnim so that a call during a spin cannot start a second animator competing for
     * rotation.
     */
    private boolean running;
    private LuckPanAnimEndCallBack callBack;

    public LuckPan(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        textPaint.setColor(0xFFE5412C);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the prize names, one sector each, clockwise from the top. */
    public void setItems(List<String> names) {
        items.clear();
        if (names != null) {
            items.addAll(names);
        }
        invalidate();
    }

    /** Index (into the items) of the sector the next spin stops on. */
    public void setLuckNumber(int luckNumber) {
        this.luckNumber = luckNumber;
    }

    public void setLuckPanAnimEndCallBack(LuckPanAnimEndCallBack callBack) {
        this.callBack = callBack;
    }

    /** Spins to the lucky sector; ignored while a spin runs or when there are no items. */
    public void startAnim() {
        if (running || items.isEmpty()) {
            return;
        }
        // A lucky number out of range is clamped to the first or last sector instead of failing.
        final int target = Math.max(0, Math.min(luckNumber, items.size() - 1));
        float sector = 360f / items.size();
        // Sector i spans from i·sector to (i+1)·sector clockwise from the top, so rotating by
        // minus its centre angle brings that centre under the pointer.
        float wanted = -(target + 0.5f) * sector;
        float current = rotation % 360f;
        // The double modulo keeps the extra rotation within 0 to 360 even when the difference is
        // negative. With 4 items and target 1: sector is 90 and wanted is -135, so from rotation 0
        // delta is 225 and end is 1800 + 225 = 2025, which equals -135 modulo 360.
        float delta = ((wanted - current) % 360f + 360f) % 360f;
        float end = rotation + TURNS * 360f + delta;
        ValueAnimator animator = ValueAnimator.ofFloat(rotation, end);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = false;
                // Reducing the angle to under one turn keeps the next spin's start value small
                // without changing the drawn position.
                rotation = rotation % 360f;
                if (callBack != null) {
                    callBack.onAnimEnd(items.get(target));
                }
            }
        });
        running = true;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = items.size();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (n == 0 || size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sector = 360f / n;
        canvas.save();
        // Rotating the whole canvas turns sectors and labels together, so the layout in the loops
        // below can stay fixed.
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < n; i++) {
            sectorPaint.setColor(SECTOR_COLORS[i % SECTOR_COLORS.length]);
            canvas.drawArc(oval, -90 + i * sector, sector, true, sectorPaint);
        }
        for (int i = 0; i < n; i++) {
            canvas.save();
            // Turning to the sector's centre before drawing at the top places each label centred
            // in its sector at 65% of the radius.
            canvas.rotate((i + 0.5f) * sector, cx, cy);
            canvas.drawText(items.get(i), cx, cy - radius * 0.65f, textPaint);
            canvas.restore();
        }
        canvas.restore();
    }
}
