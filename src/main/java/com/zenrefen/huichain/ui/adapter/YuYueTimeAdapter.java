/*
 * Shows each time slot's weekday, date and time in item_yuyue_time and colours the row from the
 * item's select flag. Selection state lives in the data beans, so flipping a slot needs a refresh
 * of the list for the colours to follow.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuWuSubMessBean;

import java.util.List;

public class YuYueTimeAdapter extends BaseQuickAdapter<FuWuSubMessBean.TimeArrBean, BaseViewHolder> {

    public YuYueTimeAdapter(List<FuWuSubMessBean.TimeArrBean> data) {
        super(R.layout.item_yuyue_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuWuSubMessBean.TimeArrBean item) {
        // These views are kept so their text colours can be set below, after setText has filled
        // them.
        TextView tvWeek = helper.getView(R.id.tv_xingqi);
        TextView tvRiqi = helper.getView(R.id.tv_riqi);
        TextView tvTime = helper.getView(R.id.tv_shijian);
        helper.setText(R.id.tv_xingqi,item.getWeek())
                .setText(R.id.tv_riqi, item.getDate())
                .setText(R.id.tv_shijian,item.getTime());
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        // Selected slots get the mainColor background with white text, and other slots get
        // color_f2 with c33 text. Both branches set the background and all three text colours, so
        // a recycled row never carries the previous slot's highlight.
        if(item.getSelect()){
            llBg.setBackgroundResource(R.color.mainColor);
            tvWeek.setTextColor(mContext.getResources().getColor(R.color.white));
            tvRiqi.setTextColor(mContext.getResources().getColor(R.color.white));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            llBg.setBackgroundResource(R.color.color_f2);
            tvWeek.setTextColor(mContext.getResources().getColor(R.color.c33));
            tvRiqi.setTextColor(mContext.getResources().getColor(R.color.c33));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.c33));
        }
    }
}
