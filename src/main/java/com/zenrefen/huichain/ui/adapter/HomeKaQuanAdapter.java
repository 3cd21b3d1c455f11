/*
 * Shows home-page coupons in item_pop_kaquan_home rows with name, end time, amount and minimum
 * spend.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.MainMessBean;

import java.util.List;

public class HomeKaQuanAdapter extends BaseQuickAdapter<MainMessBean.CouponListBean, BaseViewHolder> {
    public HomeKaQuanAdapter(@Nullable List<MainMessBean.CouponListBean> data) {
        super(R.layout.item_pop_kaquan_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainMessBean.CouponListBean item) {
        // The layout's use button is hidden on every bind, so these rows offer no use action.
        helper.getView(R.id.tv_use).setVisibility(View.GONE);
        // The threshold is wrapped as 满X可用, so 100 gives 满100可用.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, item.getEnd_time())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_max_price, "满" + item.getMax_money() + "可用");
    }
}
