/*
 * Binds each oil order to an item_oiluser_list row showing the title, the creation time, and a
 * price line made from the cash amount and coin count. It leaves out the earnings field.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.OilListMessBean;

import java.util.List;

public class OilOrderUserListAdapter extends BaseQuickAdapter<OilListMessBean.ListBean, BaseViewHolder> {
 
    public OilOrderUserListAdapter(List<OilListMessBean.ListBean> data) {
        super(R.layout.item_oiluser_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilListMessBean.ListBean item) {
        // The price line is built the same way as in the staff list. For example, act_money 30 and
        // coin 5 give "¥30+5会链股".
        helper.setText(R.id.tv_title, item.getTitle())//标题
                .setText(R.id.tv_time, item.getCreate_time() )//时间
                .setText(R.id.tv_price,"¥"+item.getAct_money()+"+"+item.getCoin()+"会链股");

    }

}
