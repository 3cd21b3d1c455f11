/*
 * Binds each oil order to an item_oil_list row: its title, creation time, the staff earnings
 * prefixed with "收益：¥", and a price line that joins the cash amount and coin count.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.OilListMessBean;

import java.util.List;

public class OilOrderListAdapter extends BaseQuickAdapter<OilListMessBean.ListBean, BaseViewHolder> {
 
    public OilOrderListAdapter(List<OilListMessBean.ListBean> data) {
        super(R.layout.item_oil_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilListMessBean.ListBean item) {
        // The price line is built as "¥" + act_money + "+" + coin + "会链股". For example, 50 and 10
        // give "¥50+10会链股".
        helper
                .setText(R.id.tv_title, item.getTitle())//标题
                .setText(R.id.tv_time, item.getCreate_time())//时间
                .setText(R.id.tv_shouyi, "收益：¥" + item.getStaff_money())//收益
                .setText(R.id.tv_price, "¥" + item.getAct_money() + "+" + item.getCoin() + "会链股");
    }

}
