/*
 * Draws a ring chart in which each arc's length is the slice's percent divided by the sum of all
 * percents, so the slices fill the ring even when the shares do not add up to 1. setDataSource
 * copies the list and triggers a redraw. onMeasure falls back to 120 dp when unconstrained. onDraw
 * centres a square ring and stacks the labels in the middle.
 */
package com.zenrefen.huichain.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring chart: one arc per {@link Statistical}, sized by its share, with the marks listed in the
 * middle. An empty or all-zero source draws a grey ring.
 */
public class CircleStatisticsView extends View {

    private final List<Statistical> data = new ArrayList<>();
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;

    public CircleStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        density = context.getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    /** Replaces the slices and redraws. */
    public void setDataSource(List<Statistical> source) {
        data.clear();
        if (source != null) {
            data.addAll(source);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (120 * density);
        int w = resolveSize(fallback, widthMeasureSpec);
        int h = resolveSize(fallback, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        // Subtracting the stroke width keeps the thick arc, which is centred on the oval's edge,
        // inside the view; a 240 px view with a 24 px stroke gets a 216 px oval.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);

        float total = 0;
        for (Statistical s : data) {
            total += s.percent;
        }
        if (total <= 0) {
            arcPaint.setColor(0xFFE5E5E5);
            canvas.drawArc(oval, 0, 360, false, arcPaint);
            return;
        }
        // -90 degrees is twelve o'clock, and the sweeps add up to 360; percents 0.2 and 0.6 give
        // 90 and 270 degrees.
        float start = -90;
        for (Statistical s : data) {
            float sweep = 360f * s.percent / total;
            arcPaint.setColor(s.color);
            canvas.drawArc(oval, start, sweep, false, arcPaint);
            start += sweep;
        }
        float lineHeight = textPaint.getTextSize() * 1.3f;
        // Centres the block of labels: the first baseline sits half the block's height above the
        // middle, plus a third of the text size to move the baseline down toward the glyph centre.
        float y = getHeight() / 2f - lineHeight * (data.size() - 1) / 2f + textPaint.getTextSize() / 3f;
        for (Statistical s : data) {
            textPaint.setColor(s.textColor);
            canvas.drawText(s.name == null ? "" : s.name, getWidth() / 2f, y, textPaint);
            y += lineHeight;
        }
    }
}
