/*
 * Binds each product rating label to item_pinglun_all_y. It works like the service rating list:
 * the title plus a rating bar set from star_num.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ProductDetailsBean;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class PingLunAllProductAdapter extends BaseQuickAdapter<ProductDetailsBean.CommentLableBean, BaseViewHolder> {
 
    public PingLunAllProductAdapter(List<ProductDetailsBean.CommentLableBean> data) {
        super(R.layout.item_pinglun_all_y, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailsBean.CommentLableBean item) {

        helper
                .setText(R.id.tv_title, item.getTitle())    //标题
                ;
        MaterialRatingBar ratingbar = helper.getView(R.id.ratingbar);
        // The rating is set on every bind, so a recycled row never keeps a previous label's stars.
        ratingbar.setRating(item.getStar_num());


    }

}
