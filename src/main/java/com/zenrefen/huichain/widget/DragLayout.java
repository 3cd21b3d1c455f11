package com.zenrefen.huichain.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages stacked vertically (its first two children). Dragging up at the end of the first page
 * moves to the second one, dragging down at the top of the second goes back; the
 * {@link ShowPageNotifier} hears about each change.
 */
public class DragLayout extends ViewGroup {

    /** Told when the layout has moved to the next or back to the previous page. */
    public interface ShowPageNotifier {
        void onDragNext();

        void onDragLast();
    }

    private final int touchSlop;
    private ShowPageNotifier notifier;
    private int page;
    private float downY;
    private boolean dragging;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNextPageListener(ShowPageNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < Math.min(2, getChildCount()); i++) {
            View child = getChildAt(i);
            child.layout(0, i * height, r - l, i * height + height);
        }
        scrollTo(0, page * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View current = getChildAt(page);
                if (page == 0 && dy < -touchSlop && !current.canScrollVertically(1)) {
                    dragging = true;
                } else if (page == 1 && dy > touchSlop && !current.canScrollVertically(-1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        int height = getHeight();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                int y = (int) (page * height - dy);
                scrollTo(0, Math.max(0, Math.min(height, y)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int target = page;
                if (page == 0 && dy < -height / 6f) {
                    target = 1;
                } else if (page == 1 && dy > height / 6f) {
                    target = 0;
                }
                showPage(target);
                return true;
            default:
                return true;
        }
    }

    private void showPage(int target) {
        int from = getScrollY();
        int to = target * getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(250);
        animator.addUpdateListener(a -> scrollTo(0, (int) a.getAnimatedValue()));
        animator.start();
        if (target != page) {
            page = target;
            if (notifier != null) {
                if (target == 1) {
                    notifier.onDragNext();
                } else {
                    notifier.onDragLast();
                }
            }
        }
    }
}
