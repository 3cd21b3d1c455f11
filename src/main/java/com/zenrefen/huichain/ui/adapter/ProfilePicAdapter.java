/*
 * Shows image URLs in a RecyclerView, one row each. onCreateDefViewHolder builds a bare ImageView
 * in code, and convert loads the URL into it with Glide.
 */
package com.zenrefen.huichain.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The photos of a personal page, one full-width picture per row (built in code; no item layout).
 * A tap goes to the OnItemClickListener.
 */
public class ProfilePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;

    public ProfilePicAdapter(Context context, List<String> data) {
        super(data);
        this.context = context;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Views are built with mContext from BaseQuickAdapter, while Glide loads use the context
        // passed to the constructor.
        float density = mContext.getResources().getDisplayMetrics().density;
        ImageView image = new ImageView(mContext);
        // adjustViewBounds with WRAP_CONTENT height lets each row take the picture's aspect ratio
        // at full width. The 120dp minimum keeps a row visible before its image has loaded, and
        // the 8dp bottom margin separates pictures.
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = (int) (8 * density);
        image.setLayoutParams(lp);
        image.setMinimumHeight((int) (120 * density));
        return new BaseViewHolder(image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide requests are tied to the constructor's context, so they follow that context's
        // lifecycle and not the view's.
        Glide.with(context).load(item).into((ImageView) helper.itemView);
    }
}
