/*
 * Lists ZuJiListBean goods entries in the item_fuwu_list layout, showing each entry's title, price
 * and an image loaded from its img_url.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ZuJiListBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class ZuJiAdapter extends BaseQuickAdapter<ZuJiListBean.GoodsListBean, BaseViewHolder> {

    public ZuJiAdapter(List<ZuJiListBean.GoodsListBean> data) {
        super(R.layout.item_fuwu_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZuJiListBean.GoodsListBean item) {
        // The price is shown exactly as the bean returns it, with no formatting added. The image
        // is loaded on each bind, so a recycled row repoints at the new item's picture.
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_price, item.getPrice());
        ImageView ivHead = helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext,item.getImg_url(),ivHead);
    }
}
