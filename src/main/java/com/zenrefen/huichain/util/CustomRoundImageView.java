/*
 * Clips the image to a rounded rectangle the size of the whole view, rebuilt on every draw so size
 * changes are followed; subclasses pass their own corner radius in dp.
 */
package com.zenrefen.huichain.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to rounded corners (6dp).
 */
public class CustomRoundImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 6f);
    }

    /** With corners of the given radius in dp. */
    protected CustomRoundImageView(Context context, AttributeSet attrs, float radiusDp) {
        super(context, attrs, 0);
        // Converted to pixels once; at density 3, 6dp gives an 18px radius.
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving and restoring around the clip keeps it from applying to anything drawn on the
        // canvas after this view's content.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
