/*
 * Lays out its children at random spots inside the group and reports which child a tap lands on.
 * onMeasure records the size the parent offers and measures the children. onLayout then places
 * each child through setXY, which draws a random top-left corner, redraws while twototwo finds it
 * too close to a corner already placed, and stores it in list. onTouchEvent sends an ACTION_DOWN
 * position through compare to find a list index and passes that index to the listener.
 */
package com.zenrefen.huichain.util.bowen;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpreadViewGroup extends ViewGroup {
    /**
     * onLayout overwrites these four sizes for each child in turn, so after a pass they hold the
     * last child's size, and twototwo and compare treat every child as that size.
     */
    int measuredHeight = 0;
    int sizeHeight = 0;
    int measuredWidth = 0;
    int sizeWidth = 0;
    /**
     * Top-left corners in child index order, so an index here is the position handed to the click
     * listener; entries are only ever added.
     */
    List<Point> list = new ArrayList<>();
    Point point1;
    View childAt;
    /**
     * This listener has RadarViewGroup's interface type, not the interface nested below, so
     * callers pass that type.
     */
    private RadarViewGroup.IRadarClickListener iRadarClickListener;

    public SpreadViewGroup(Context context) {
        this(context, null);
    }

    public SpreadViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public SpreadViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }





    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // setXY bounds the random corners by these spec sizes, not by the group's resolved
        // measured size.
        sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            childAt = getChildAt(i);
            measuredWidth = childAt.getMeasuredWidth();
            measuredHeight = childAt.getMeasuredHeight();
            setXY(i);
        }
    }

    private void setXY(int i) {
        // A child that already has a point keeps it, so later layout passes stop here and
        // children keep their first random positions.
        if (i < list.size()) {
            return;
        }
        Random random = new Random();
        // nextInt(n) gives 0 to n-1, and the % n step leaves that unchanged, so x runs from 1 to
        // n. For example, a 500-wide group and a 100-wide child give x from 1 to 400, so the right
        // edge stays within 500. A child as wide as the group makes n zero, and nextInt then
        // throws.
        int x = random.nextInt(sizeWidth - measuredWidth) % (sizeWidth - measuredWidth - 1 + 1) + 1;
        int y = random.nextInt(sizeHeight - measuredHeight) % (sizeHeight - measuredHeight - 1 + 1) + 1;
        point1 = new Point(x, y);
        if (i > 0) {
            // Redraws until the point is more than a child's width or height away from every child
            // already placed, at most 100 times; a group too small for that keeps the last point.
            int tries = 0;
            while (twototwo(point1) && tries++ < 100) {
                x = random.nextInt(sizeWidth - measuredWidth) % (sizeWidth - measuredWidth - 1 + 1) + 1;
                y = random.nextInt(sizeHeight - measuredHeight) % (sizeHeight - measuredHeight - 1 + 1) + 1;
                point1 = new Point(x, y);
            }
        }
        list.add(point1);
        childAt.layout(point1.x, point1.y, point1.x + measuredWidth, point1.y + measuredHeight);
    }


    /**
     * True when the point lies within one child width horizontally and one child height vertically
     * of any stored corner, edges included. For example, with 100x50 children, (150,40) against
     * (60,0) gives gaps of 90 and 40, so it counts as too close.
     */
    private boolean twototwo(Point point) {
        for (int j = 0; j < list.size(); j++) {
            Point p = list.get(j);
            int x = (int) p.x;
            int y = (int) p.y;
            /*
             * 第一级遍历：判断刚传进来的 点相对于已经排列好的 子View 的距离
             */
            int x1 = (int) point.x;
            int y1 = (int) point.y;
            // 相对X轴距离小于子View宽度  &&  相对Y轴距离小于子View高度
            if (Math.abs(x1 - x) <= measuredWidth && Math.abs(y1 - y) <= measuredHeight) {
                return true;
            }
        }
        return false;
    }

    //回调定义：点击事件回调接口
    public interface IRadarClickListener {
        void onRadarItemClick(int position);
    }

    /*
     * 中开发者暴露的可设置项
     */

    //定义：点击事件监听
    public void setiRadarClickListener(RadarViewGroup.IRadarClickListener iRadarClickListener) {
        this.iRadarClickListener = iRadarClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case	MotionEvent.ACTION_DOWN: {
                int moveY = (int) event.getY();
                int moveX = (int) event.getX();
                int position = compare(moveY, moveX);
                // compare returns -1 for a tap outside all children, and that case is skipped.
                if (position>=0 && iRadarClickListener != null){
                    iRadarClickListener.onRadarItemClick(position);
                }
            }
        }

        // The result comes from the superclass whether or not a child was hit.
        return super.onTouchEvent(event);
    }

    /**
     * Takes y before x. Returns the first stored box, edges included, that contains the point, so
     * where boxes overlap the lower index wins.
     */
    public int compare(int moveY, int moveX) {
        for (int i = 0; i < list.size(); i++) {
            Point p = list.get(i);
            int y1 = (int) p.y;
            int x1 = (int) p.x;
            boolean b1 = y1 <= moveY && moveY <= y1 + measuredHeight;
            boolean b2 = x1 <=  moveX && moveX <= x1 + measuredWidth;
            if (b1 && b2) {
                return i;
            }
        }
        return -1;
    }

}
