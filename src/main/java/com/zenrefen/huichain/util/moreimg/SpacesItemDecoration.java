/*
 * Gives every RecyclerView item the same fixed margins, which the list applies when it lays out
 * each child.
 */
package com.zenrefen.huichain.util.moreimg;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space (px) around picture cells: {@code leftRight} on each side, {@code topBottom} below.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;
    private final int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring cells each add leftRight, so the gap between two cells is twice its value;
        // 8 px gives a 16 px gap.
        outRect.left = leftRight;
        outRect.right = leftRight;
        outRect.bottom = topBottom;
    }
}
