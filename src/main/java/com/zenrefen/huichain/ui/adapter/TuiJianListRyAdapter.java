/*
 * Displays TuiJianListBean goods in item_fuwu_list rows with a title, a combined price-and-coin
 * line and an image, and marks one row with tv_ding.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.TuiJianListBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class TuiJianListRyAdapter extends BaseQuickAdapter<TuiJianListBean.GoodsListBean, BaseViewHolder> {
    public TuiJianListRyAdapter(List<TuiJianListBean.GoodsListBean> data) {
        super(R.layout.item_fuwu_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianListBean.GoodsListBean item) {

        TextView tv_ding = helper.getView(R.id.tv_ding);
        // Only adapter position 1 shows tv_ding, and every other row hides it so a recycled view
        // does not keep it. getAdapterPosition also counts header views, so adding a header
        // changes which item is marked.
        if (helper.getAdapterPosition() == 1) {
            tv_ding.setVisibility(View.VISIBLE);
        } else {
            tv_ding.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, "￥" + item.getPrice() + "+会链股：" + item.getCoin());

        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext,item.getImg_url(),iv_img);

    }
}
