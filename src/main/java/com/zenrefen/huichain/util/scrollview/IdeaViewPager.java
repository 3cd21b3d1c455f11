package com.zenrefen.huichain.util.scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The picture pager at the top of an {@link IdeaScrollView}; the scroll view moves it at half
 * speed while scrolling (parallax).
 */
public class IdeaViewPager extends ViewPager {

    public IdeaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
