/*
 * Shows tag strings as chips built in code. onCreateDefViewHolder makes one chip per holder with
 * fixed colours, and convert only swaps its text. chip is package-visible and static, so other
 * adapters in this package can build the same chip with their own fill and text colours.
 */
package com.zenrefen.huichain.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The user's tags on the profile edit page, as rounded chips (built in code; no item layout).
 * A tap on a chip goes to the OnItemClickListener.
 */
public class BiaoQianBasicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BiaoQianBasicAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The chip becomes the holder's itemView, which convert casts to TextView, so chip must
        // keep returning a TextView.
        return new BaseViewHolder(chip(parent, 0xFFE8F1FE, 0xFF2A7DF6));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.itemView).setText(item);
    }

    /** A rounded tag chip with the given fill and text colours. */
    static TextView chip(ViewGroup parent, int fillColor, int textColor) {
        // Density turns dp into pixels. At density 2.0 the padding is 24px across and 10px down,
        // the corner radius 28px and each margin 8px.
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        TextView chip = new TextView(parent.getContext());
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setTextColor(textColor);
        int h = (int) (12 * density);
        int v = (int) (5 * density);
        chip.setPadding(h, v, h, v);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(fillColor);
        bg.setCornerRadius(14 * density);
        chip.setBackground(bg);
        // RecyclerView.LayoutParams are used because the chip is a direct child of the
        // RecyclerView. A 4dp margin on every side leaves 8dp between neighbouring chips.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (4 * density);
        lp.setMargins(margin, margin, margin, margin);
        chip.setLayoutParams(lp);
        return chip;
    }
}
