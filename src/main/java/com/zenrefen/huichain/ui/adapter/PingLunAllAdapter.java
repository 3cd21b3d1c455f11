package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuWuDetailsBean;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binds each service rating label to item_pinglun_all, showing the label's title and setting the
 * rating bar to its star count.
 */
public class PingLunAllAdapter extends BaseQuickAdapter<FuWuDetailsBean.CommentLableBean, BaseViewHolder> {
 
    public PingLunAllAdapter(List<FuWuDetailsBean.CommentLableBean> data) {
        super(R.layout.item_pinglun_all, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuWuDetailsBean.CommentLableBean item) {

        helper
                .setText(R.id.tv_title, item.getTitle());    //标题
        MaterialRatingBar ratingbar = helper.getView(R.id.ratingbar);
        // The bar shows whatever value star_num holds, so the range is set by the data, not by
        // this adapter.
        ratingbar.setRating(item.getStar_num());

    }

}
