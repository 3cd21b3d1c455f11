// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by the registry here.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh container around one content view. Pulling down past the header height calls
 * the OnRefreshListener. The header is a plain text row built in code.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int REFRESHING = 2;

    private final TextView mHeader;
    private final int mHeaderHeight;
    private final int mTouchSlop;

    private boolean mEnableRefresh = true;
    private OnRefreshListener mRefreshListener;

    private int mState = IDLE;
    private float mDownY;
    private float mOffset;

    /**
     * The header is always this built-in text row, and unlike the library there is no way to set a
     * header in code or XML, no load-more footer and no nested scrolling.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = createBar(context, Gravity.TOP, "下拉可以刷新");
        addView(mHeader);
        applyOffset(0);
    }

    private TextView createBar(Context context, int gravity, String text) {
        TextView bar = new TextView(context);
        bar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, gravity));
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(0xFF666666);
        bar.setText(text);
        return bar;
    }

    // ---- refresh ----

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The header goes back at once with no animation and no pause on the result. The library, even
     * when asked with no delay, waits briefly and animates the header out, so the result text here
     * is hardly seen.
     */
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == REFRESHING) {
            mHeader.setText(success ? "刷新完成" : "刷新失败");
            reset();
        }
        return this;
    }

    public RefreshLayout finishRefresh(int delayed) {
        if (delayed <= 0) {
            return finishRefresh(true);
        }
        postDelayed(() -> finishRefresh(true), delayed);
        return this;
    }

    // ---- states ----

    private void beginRefresh() {
        mState = REFRESHING;
        mHeader.setText("正在刷新...");
        applyOffset(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh(3000);
        }
    }

    private void reset() {
        mState = IDLE;
        applyOffset(0);
    }

    private void applyOffset(float offset) {
        mOffset = offset;
        mHeader.setTranslationY(offset - mHeaderHeight);
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    /**
     * Any child other than the header counts as content, and only the first one is used, while the
     * library sorts its XML children into header, content and footer.
     */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != mHeader) {
            // Keep the header drawn above the content.
            bringChildToFront(mHeader);
            child.setTranslationY(mOffset);
        }
    }

    // ---- touch ----

    /** True if a view under (x, y) in the content can still scroll in that direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            Rect rect = new Rect();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                child.getHitRect(rect);
                if (rect.contains((int) x, (int) y)
                        && canScroll(child, direction, x - child.getLeft(), y - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean startDrag(MotionEvent ev) {
        if (mState != IDLE) {
            return false;
        }
        float dy = ev.getY() - mDownY;
        View content = getContent();
        float x = ev.getX();
        float y = ev.getY();
        if (content != null) {
            x -= content.getLeft();
            y -= content.getTop();
        }
        if (dy > mTouchSlop && mEnableRefresh && (content == null || !canScroll(content, -1, x, y))) {
            mState = PULL_DOWN;
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == IDLE) {
                    startDrag(ev);
                }
                float dy = ev.getY() - mDownY;
                if (mState == PULL_DOWN) {
                    applyOffset(Math.max(0, dy - mTouchSlop) * 0.5f);
                    mHeader.setText(mOffset >= mHeaderHeight ? "释放立即刷新" : "下拉可以刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == PULL_DOWN) {
                    if (mOffset >= mHeaderHeight) {
                        beginRefresh();
                    } else {
                        reset();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
