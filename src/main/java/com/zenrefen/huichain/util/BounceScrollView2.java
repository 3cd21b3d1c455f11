package com.zenrefen.huichain.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * ScrollView with a header picture: pulling down at the top stretches the picture while the
 * finger moves. At the end of a gesture the listener hears {@code down()} for a downward pull
 * or {@code up()} for an upward push; {@code change()} is called for every move.
 */
public class BounceScrollView2 extends ScrollView {

    public interface ScrollListener {
        void up();

        void down();

        void change();
    }

    private static final float MAX_STRETCH = 0.3f;

    private final int touchSlop;
    private ImageView imageView;
    private ScrollListener scrollListener;
    private float startY;
    private boolean pullingAtTop;

    public BounceScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.scrollViewStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The header picture that stretches on a pull at the top. */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                pullingAtTop = getScrollY() == 0;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - startY;
                if (pullingAtTop && dy > 0 && imageView != null && imageView.getHeight() > 0) {
                    float scale = 1f + Math.min(MAX_STRETCH, dy / (imageView.getHeight() * 3f));
                    imageView.setPivotY(0);
                    imageView.setScaleX(scale);
                    imageView.setScaleY(scale);
                }
                if (scrollListener != null) {
                    scrollListener.change();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dy = ev.getY() - startY;
                if (imageView != null) {
                    imageView.setScaleX(1f);
                    imageView.setScaleY(1f);
                }
                if (scrollListener != null && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy > touchSlop) {
                        scrollListener.down();
                    } else if (dy < -touchSlop) {
                        scrollListener.up();
                    }
                }
                break;
            }
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
