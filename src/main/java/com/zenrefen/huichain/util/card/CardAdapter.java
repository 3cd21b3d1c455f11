/*
 * Builds each card's views in code in onCreateDefViewHolder and fills them in convert, which finds
 * the picture and the title only by child index (0 and 1). The two methods must therefore keep the
 * same child order. Sizes are given in dp and turned into pixels with the screen density.
 */
package com.zenrefen.huichain.util.card;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.bean.FuWuHomeBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import java.util.List;

/**
 * Cards of the horizontal "viewed" strip on the shop pages: picture and title of a product or
 * service (built in code; no item layout). A tap goes to the OnItemClickListener.
 */
public class CardAdapter extends BaseQuickAdapter<FuWuHomeBean.ViewListBean, BaseViewHolder> {

    /**
     * No layout id is passed; the card views come from onCreateDefViewHolder instead.
     */
    public CardAdapter(List<FuWuHomeBean.ViewListBean> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // 150 dp in pixels, e.g. density 2 gives 300 px; the picture and the title share this
        // width.
        int width = (int) (150 * density);

        LinearLayout card = new LinearLayout(mContext);
        card.setOrientation(LinearLayout.VERTICAL);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (6 * density);
        lp.setMargins(margin, margin, margin, margin);
        card.setLayoutParams(lp);

        ImageView image = new CustomRoundImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The picture is added first, so it is child 0 in convert; it is 110 dp high.
        card.addView(image, new LinearLayout.LayoutParams(width, (int) (110 * density)));

        TextView title = new TextView(mContext);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setTextColor(0xFF333333);
        title.setMaxLines(2);
        title.setPadding(0, (int) (4 * density), 0, 0);
        // The title is child 1.
        card.addView(title, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new BaseViewHolder(card);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuWuHomeBean.ViewListBean item) {
        LinearLayout card = (LinearLayout) helper.itemView;
        // The cast relies on the picture being the first child added.
        Glide.with(mContext).load(item.getImg_url()).into((ImageView) card.getChildAt(0));
        ((TextView) card.getChildAt(1)).setText(item.getTitle());
    }
}
