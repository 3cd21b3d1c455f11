package com.zenrefen.huichain.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * Layout that puts each added view at a random spot inside itself, trying not to overlap the
 * views already placed.
 */
public class RandomLayout extends FrameLayout {

    private static final int DEFAULT_SIZE_DP = 50;
    private static final int TRIES = 30;

    private final Random random = new Random();
    private Context context;

    public RandomLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Adds the view at a random free position. Its own width and height are kept when given in
     * pixels, otherwise it is 50dp square.
     *
     * @param index child index as for {@link #addView(View, int)}; -1 adds at the end
     */
    public void addViewAtRandomXY(View view, int index) {
        float density = context.getResources().getDisplayMetrics().density;
        int defaultSize = (int) (DEFAULT_SIZE_DP * density);
        ViewGroup.LayoutParams given = view.getLayoutParams();
        int w = given != null && given.width > 0 ? given.width : defaultSize;
        int h = given != null && given.height > 0 ? given.height : defaultSize;

        int freeW = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - w);
        int freeH = Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom() - h);
        int x = 0;
        int y = 0;
        for (int i = 0; i < TRIES; i++) {
            x = freeW > 0 ? random.nextInt(freeW + 1) : 0;
            y = freeH > 0 ? random.nextInt(freeH + 1) : 0;
            if (!overlaps(new Rect(x, y, x + w, y + h))) {
                break;
            }
        }
        LayoutParams lp = new LayoutParams(w, h);
        lp.leftMargin = getPaddingLeft() + x;
        lp.topMargin = getPaddingTop() + y;
        addView(view, index, lp);
    }

    private boolean overlaps(Rect rect) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
            if (!(params instanceof LayoutParams) || params.width <= 0 || params.height <= 0) {
                continue;
            }
            LayoutParams lp = (LayoutParams) params;
            int left = lp.leftMargin - getPaddingLeft();
            int top = lp.topMargin - getPaddingTop();
            if (Rect.intersects(rect, new Rect(left, top, left + lp.width, top + lp.height))) {
                return true;
            }
        }
        return false;
    }
}
