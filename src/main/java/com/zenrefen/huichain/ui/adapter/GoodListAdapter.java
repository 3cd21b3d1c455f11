/*
 * Fills one item_good_list row per SubMessBean goods entry. The image goes through the shared
 * ImageLoaderHelper, and the title, coin amount, spec title and price are written as text.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.SubMessBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class GoodListAdapter extends BaseQuickAdapter<SubMessBean.GoodsBean, BaseViewHolder> {
    public GoodListAdapter(@Nullable List<SubMessBean.GoodsBean> data) {
        super(R.layout.item_good_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubMessBean.GoodsBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);
        helper.setText(R.id.tv_good_name, item.getTitle());
        // Coin and price are passed straight to setText, with no formatting or unit added.
        helper.setText(R.id.tv_good_huilianbi, item.getCoin());
        helper.setText(R.id.tv_item_name, item.getSpec_title());
        helper.setText(R.id.tv_good_price, item.getPrice());
    }
}
