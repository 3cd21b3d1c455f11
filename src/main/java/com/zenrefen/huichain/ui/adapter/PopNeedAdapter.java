/*
 * Binds each need type in a popup to a single text view. The item's isCheck flag decides the
 * background and text color, so selection state lives in the bean and the host redraws after
 * changing it.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.NeedTypeBean;

import java.util.List;

public class PopNeedAdapter extends BaseQuickAdapter<NeedTypeBean.ListBean, BaseViewHolder> {

    public PopNeedAdapter(List<NeedTypeBean.ListBean> data) {
        super(R.layout.item_need_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedTypeBean.ListBean item) {

        TextView tvText = helper.getView(R.id.tv_text);

        tvText.setText(item.getTitle());

        // Both branches set the background and the color. A recycled row therefore always takes
        // the look of the item it now shows.
        if (item.isCheck()) {
            tvText.setBackgroundResource(R.drawable.shape_blue01_5);
            tvText.setTextColor(ContextCompat.getColor(mContext,R.color.mainColor));
        } else {
            tvText.setBackgroundResource(R.drawable.shape_huif6_5);
            tvText.setTextColor(ContextCompat.getColor(mContext,R.color.color_6666666));
        }
    }
}
