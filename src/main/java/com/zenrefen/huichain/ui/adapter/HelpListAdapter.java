/*
 * Lists activities in item_my_yunduan rows, showing each title and its begin and end times.
 */
package com.zenrefen.huichain.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.MyHuoDongListBean;

import java.util.List;

public class HelpListAdapter extends BaseQuickAdapter<MyHuoDongListBean.ListBean,BaseViewHolder> {
    public HelpListAdapter(@Nullable List<MyHuoDongListBean.ListBean> data) {
        super(R.layout.item_my_yunduan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHuoDongListBean.ListBean item) {
        // The times are joined as they come, unformatted, so A and B show as A--B.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,item.getBegintime()+"--"+item.getEndtime());
    }

}
