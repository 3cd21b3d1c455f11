/*
 * Shows each cart line with its selection tick, image, title, spec, unit price, rating and
 * quantity. The adapter never changes a count itself: the minus and plus buttons pass the row's
 * adapter position to MyInterface. Taps on the image or title go through the adapter's item-child
 * click listener.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.GouWuCheListBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GouWuCheAdapter extends BaseQuickAdapter<GouWuCheListBean.ListBean, BaseViewHolder> {

    /**
     * Receives the minus and plus taps; it is set once in the constructor, and both click handlers
     * call it without a null check.
     */
    MyInterface listener;

    public GouWuCheAdapter(@Nullable List<GouWuCheListBean.ListBean> data, MyInterface listener) {
        super(R.layout.item_gouwuche, data);
        this.listener=listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GouWuCheListBean.ListBean item) {
        ImageView ivselect = helper.getView(R.id.iv_select);
        // Both branches set an image, so a recycled row never keeps the previous item's tick.
        if (item.getSelect()) {
            ivselect.setImageResource(R.mipmap.rb_select);
        } else {
            ivselect.setImageResource(R.mipmap.rb_noselect);
        }

        ImageView imageView = helper.getView(R.id.iv_head);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getSpec_name())
                .addOnClickListener(R.id.iv_head)
                .addOnClickListener(R.id.tv_title);
        // Price and coin are joined into one label, so price 10 and coin 5 give 单价：￥10+5会链股.
        helper.setText(R.id.tv_price, "单价：￥" + item.getPrice() + "+" + item.getCoin() + "会链股");

        MaterialRatingBar ratng = helper.getView(R.id.ratingbar);
        ratng.setRating(item.getDescription_star());

        final TextView et_size = helper.getView(R.id.et_size);
        et_size.setText(item.getNum() + "");
        TextView jian = helper.getView(R.id.tv_jian);
        TextView add = helper.getView(R.id.tv_add);
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus is ignored at a count of 1, so it never asks to go below one. The text is
                // set from the current count before the listener runs, so a new value shows only
                // once the row is bound again.
                if (item.getNum()>1) {
                    et_size.setText(item.getNum() + "");
                    listener.toJian (helper.getAdapterPosition ());
                }
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_size.setText(item.getNum() + "");
                // Plus has no upper bound here; any limit is left to the listener.
                listener.toAdd (helper.getAdapterPosition ());
            }
        });


    }




    public interface MyInterface{
        void toJian(int position);
        void toAdd(int position);
    }
}
