/*
 * Shows bill log entries in item_zhangdan_list rows, with the extra text as the title, the
 * creation time and the money value.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ZhangDanListBean;

import java.util.List;

public class ZhangDanListAdapter extends BaseQuickAdapter<ZhangDanListBean.LogListBean, BaseViewHolder> {
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public ZhangDanListAdapter(List<ZhangDanListBean.LogListBean> data) {
        super(R.layout.item_zhangdan_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhangDanListBean.LogListBean item) {
        // Each bind sets all three texts, so no field carries over from a recycled row. The values
        // appear exactly as the bean returns them, with no formatting or prefix added here.
        helper.setText(R.id.tv_title, item.getExtra())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_price, item.getMoney());
    }
}
