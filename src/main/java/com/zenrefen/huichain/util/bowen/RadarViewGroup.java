package com.zenrefen.huichain.util.bowen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Radar background (concentric rings) holding child views; a tap on a child is reported to the
 * {@link IRadarClickListener} with the child's index.
 */
public class RadarViewGroup extends FrameLayout {

    /** Hears taps on the radar's items. */
    public interface IRadarClickListener {
        void onRadarItemClick(int position);
    }

    private static final int RINGS = 4;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IRadarClickListener iRadarClickListener;

    public RadarViewGroup(Context context) {
        this(context, null);
    }

    public RadarViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        ringPaint.setColor(0x552A7DF6);
    }

    public void setiRadarClickListener(IRadarClickListener listener) {
        this.iRadarClickListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            if (iRadarClickListener != null) {
                iRadarClickListener.onRadarItemClick(indexOfChild(v));
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        for (int i = 1; i <= RINGS; i++) {
            canvas.drawCircle(cx, cy, max * i / RINGS, ringPaint);
        }
    }
}
