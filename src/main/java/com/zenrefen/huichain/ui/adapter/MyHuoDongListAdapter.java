/*
 * Binds MyHuoDongListBean entries into item_my_huodong, showing each title and its begin-to-end
 * time span.
 */
package com.zenrefen.huichain.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.MyHuoDongListBean;

import java.util.List;

public class MyHuoDongListAdapter extends BaseQuickAdapter<MyHuoDongListBean.ListBean, BaseViewHolder> {
    public MyHuoDongListAdapter(List<MyHuoDongListBean.ListBean> data) {
        super(R.layout.item_my_huodong, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHuoDongListBean.ListBean item) {
        // The two times are joined with "--" exactly as received, and no date formatting happens
        // here.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,item.getBegintime()+"--"+item.getEndtime());

    }
}
