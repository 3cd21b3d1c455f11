/*
 * Shows the text of each lottery log entry in item_zhongjiang_mess rows.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuLiMessBean;

import java.util.List;

public class ZhongJiangMessAdapter extends BaseQuickAdapter<FuLiMessBean.LotteryLogBean, BaseViewHolder> {
    /**
     * This is the list given to the constructor, which also went to the superclass as row data. If
     * the superclass later gets a new list, this field still points at the old one.
     */
    List<FuLiMessBean.LotteryLogBean> list;

    public ZhongJiangMessAdapter(List<FuLiMessBean.LotteryLogBean> data) {
        super(R.layout.item_zhongjiang_mess, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, FuLiMessBean.LotteryLogBean item) {
        helper.setText(R.id.tv_title, item.getText());
    }
}
