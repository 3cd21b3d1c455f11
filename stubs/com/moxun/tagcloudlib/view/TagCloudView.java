// Stand-in for TagCloudView (com.moxun.tagcloudlib): not served by the registry here.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Shows the adapter's tag views spread over a sphere, projected flat: nearer tags are larger and
 * more opaque. Dragging turns the sphere; tapping a tag calls the OnTagClickListener with its
 * adapter position.
 */
public class TagCloudView extends ViewGroup {

    private OnTagClickListener mListener;
    private double[][] mPoints = new double[0][];
    private double mAngleX;
    private double mAngleY;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    /**
     * Only the ViewGroup reads attrs here, so the library view's XML attributes, such as
     * auto-scroll mode, are ignored and the sphere turns only while it is dragged.
     */
    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Unlike the library, this stub never calls the adapter's getPopularity or
     * onThemeColorChanged, and it reads the adapter only once, so later data changes do not show
     * until setAdapter runs again.
     */
    public void setAdapter(TagsAdapter adapter) {
        removeAllViews();
        int count = adapter.getCount();
        mPoints = new double[count][];
        for (int i = 0; i < count; i++) {
            // Evenly spread points on the unit sphere (Fibonacci lattice).
            double y = count == 1 ? 0 : 1 - 2.0 * i / (count - 1);
            double r = Math.sqrt(Math.max(0, 1 - y * y));
            double phi = i * Math.PI * (3 - Math.sqrt(5));
            mPoints[i] = new double[]{Math.cos(phi) * r, y, Math.sin(phi) * r};
            final int position = i;
            View view = adapter.getView(getContext(), i, this);
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(TagCloudView.this, v, position);
                }
            });
            addView(view);
        }
        requestLayout();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2;
        int cy = (b - t) / 2;
        int radius = Math.min(cx, cy) * 3 / 4;
        double sinX = Math.sin(mAngleX), cosX = Math.cos(mAngleX);
        double sinY = Math.sin(mAngleY), cosY = Math.cos(mAngleY);
        for (int i = 0; i < getChildCount() && i < mPoints.length; i++) {
            double[] p = mPoints[i];
            // Turn about the y axis, then the x axis.
            double x1 = p[0] * cosY + p[2] * sinY;
            double z1 = -p[0] * sinY + p[2] * cosY;
            double y2 = p[1] * cosX - z1 * sinX;
            double z2 = p[1] * sinX + z1 * cosX;
            float scale = (float) ((z2 + 2) / 3);
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = (int) (cx + x1 * radius) - w / 2;
            int top = (int) (cy + y2 * radius) - h / 2;
            child.layout(left, top, left + w, top + h);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(Math.max(0.3f, scale));
            child.setTranslationZ(scale);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mDragging = Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int size = Math.max(1, Math.min(getWidth(), getHeight()));
                mAngleY += (ev.getX() - mDownX) / size * Math.PI;
                mAngleX -= (ev.getY() - mDownY) / size * Math.PI;
                mDownX = ev.getX();
                mDownY = ev.getY();
                requestLayout();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }
}
