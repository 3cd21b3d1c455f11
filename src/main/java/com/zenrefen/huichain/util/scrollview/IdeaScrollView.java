package com.zenrefen.huichain.util.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail page scroll view with section tabs.
 * <ul>
 * <li>While scrolling over the top pager, {@code onChanged} gets how far the title bar should be
 * faded in (0 at the top, 1 once the pager is scrolled away under the header).</li>
 * <li>With the section start offsets of {@link #setArrayDistance}, it reports the section under
 * the header through {@code onSelectedChanged}, and {@link #setPosition} scrolls to a section.</li>
 * </ul>
 */
public class IdeaScrollView extends ScrollView {

    public interface OnScrollChangedColorListener {
        /** Fade of the title bar, 0..1. */
        void onChanged(float percentage);

        /** Progress through the first section, 0..1. */
        void onChangedFirstColor(float percentage);

        /** Progress through the second section, 0..1. */
        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);
    }

    private IdeaViewPager viewPager;
    private int headerHeight;
    private final List<Integer> arrayDistance = new ArrayList<>();
    private int position = -1;
    private OnScrollChangedColorListener onScrollChangedColorListener;
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param viewPager    the pager at the top of the content
     * @param headerHeight height of the title bar that covers the top of the content
     */
    public void setViewPager(IdeaViewPager viewPager, int headerHeight) {
        this.viewPager = viewPager;
        this.headerHeight = headerHeight;
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.onScrollChangedColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.onSelectedIndicateChangedListener = listener;
    }

    /** Scroll offsets at which the sections start, in tab order (the first is normally 0). */
    public void setArrayDistance(List<Integer> distances) {
        arrayDistance.clear();
        if (distances != null) {
            arrayDistance.addAll(distances);
        }
    }

    /** Scrolls so that section {@code index} starts under the header. */
    public void setPosition(int index) {
        if (index < 0 || index >= arrayDistance.size()) {
            return;
        }
        position = index;
        smoothScrollTo(0, Math.max(0, arrayDistance.get(index)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (viewPager != null) {
            viewPager.setTranslationY(t / 2f);
        }
        if (onScrollChangedColorListener != null) {
            int range = viewPager == null ? 0 : viewPager.getHeight() - headerHeight;
            onScrollChangedColorListener.onChanged(range > 0 ? clamp((float) t / range) : (t > 0 ? 1f : 0f));
            if (arrayDistance.size() > 1) {
                onScrollChangedColorListener.onChangedFirstColor(progress(t, 0));
            }
            if (arrayDistance.size() > 2) {
                onScrollChangedColorListener.onChangedSecondColor(progress(t, 1));
            }
        }
        if (!arrayDistance.isEmpty()) {
            int current = 0;
            for (int i = 0; i < arrayDistance.size(); i++) {
                if (t >= arrayDistance.get(i)) {
                    current = i;
                }
            }
            if (current != position) {
                position = current;
                if (onSelectedIndicateChangedListener != null) {
                    onSelectedIndicateChangedListener.onSelectedChanged(current);
                }
            }
        }
    }

    private float progress(int t, int section) {
        int start = arrayDistance.get(section);
        int end = arrayDistance.get(section + 1);
        return end > start ? clamp((float) (t - start) / (end - start)) : (t >= end ? 1f : 0f);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
