package com.zenrefen.huichain.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scales the cards of a horizontal RecyclerView: the card nearest the centre is full size, the
 * others shrink towards {@link #MIN_SCALE}. (Its callers only keep a field of this type.)
 */
public class CardScaleHelper {

    private static final float MIN_SCALE = 0.85f;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                float centre = rv.getWidth() / 2f;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    float childCentre = (child.getLeft() + child.getRight()) / 2f;
                    float fraction = Math.min(1f, Math.abs(centre - childCentre) / Math.max(1f, rv.getWidth()));
                    float scale = 1f - (1f - MIN_SCALE) * fraction;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
        });
    }
}
