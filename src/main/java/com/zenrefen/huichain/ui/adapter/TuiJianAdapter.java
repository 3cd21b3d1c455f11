/*
 * Binds TuiJianListBean goods to item_shop_list rows with a Glide-loaded image, title, price text
 * and a recent-orders count, keeping the ll_cha section hidden.
 */
package com.zenrefen.huichain.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.TuiJianListBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import java.util.List;

public class TuiJianAdapter extends BaseQuickAdapter<TuiJianListBean.GoodsListBean, BaseViewHolder> {


    public TuiJianAdapter(List<TuiJianListBean.GoodsListBean> data) {
        super(R.layout.item_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianListBean.GoodsListBean item) {

        // The cast requires crv_img in the layout to be a CustomRoundImageView.
        Glide.with(mContext)
                .load(item.getImg_url())
                .into((CustomRoundImageView) helper.getView(R.id.crv_img));

        // setGone(ll_cha, false) hides that view on every row, because BaseViewHolder turns false
        // into GONE.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_tong, item.getPrice_text())
                .setText(R.id.tv_num, "近期" + item.getSales_nums() + "人下单")
                .setGone(R.id.ll_cha, false);
    }
}
