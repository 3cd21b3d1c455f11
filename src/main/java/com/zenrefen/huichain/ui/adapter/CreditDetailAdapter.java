/*
 * Shows charge records as item_credit_detail rows with the mobile number, creation time, status
 * text and charged amount. The charge status code then picks the badge background behind the
 * status text and the color of the amount.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.OilListMessBean;

import java.util.List;

public class CreditDetailAdapter extends BaseQuickAdapter<OilListMessBean.ListBean, BaseViewHolder> {

    public CreditDetailAdapter(List<OilListMessBean.ListBean> list) {
        super(R.layout.item_credit_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilListMessBean.ListBean seller) {
        helper.setText(R.id.tv_num, seller.getMobile())
                .setText(R.id.tv_time, seller.getCreate_time())
                .setText(R.id.tv_status, seller.getCharge_status_text())
                .setText(R.id.tv_price, seller.getCharge_money());
        // The status and price views are fetched after their text is set, so that only their
        // styling changes below.
        TextView tv = (TextView) helper.getView(R.id.tv_status);
        TextView price = (TextView) helper.getView(R.id.tv_price);
        // "3" gives a gray badge and c99 price, "4" a yellow badge and red3 price, and any other
        // code the blue badge and mainColor price. equals is called on the status itself, so a
        // null status throws.
        if (seller.getCharge_status().equals("3")) {
            tv.setBackgroundResource(R.drawable.shape_gray_b2_15);
            price.setTextColor(mContext.getResources().getColor(R.color.c99));
        } else if (seller.getCharge_status().equals("4")) {
            tv.setBackgroundResource(R.drawable.shape_yellow_d34_15);
            price.setTextColor(mContext.getResources().getColor(R.color.red3));
        } else {
            tv.setBackgroundResource(R.drawable.shape_blue_15);
            price.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        }
    }
}
