/*
 * Binds ShangHuiListMessBean.ListBean entries to item_shanghui_list rows with labelled title,
 * head, member count, phone and address, plus an avatar and a follow icon. Taps on that icon go to
 * the OnBtnListener given at construction, as the row's adapter position, and that listener acts
 * on the item.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiListMessBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class ShangHuiListAdapter extends BaseQuickAdapter<ShangHuiListMessBean.ListBean, BaseViewHolder> {


    OnBtnListener listener;

    public ShangHuiListAdapter(List<ShangHuiListMessBean.ListBean> data, OnBtnListener listener) {
        super(R.layout.item_shanghui_list, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiListMessBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_huizhang, "会长：" + item.getHead())
                .setText(R.id.tv_renshu, "会员：" + item.getMember_num() + "人")
                .setText(R.id.tv_phone, "电话：" + item.getTel())
                .setText(R.id.tv_address, "地址：" + item.getAddress());

        ImageView iv_head = helper.getView(R.id.iv_head);
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), iv_head);

        ImageView iv_guanzhu = helper.getView(R.id.iv_guanzhu);
        // Only the exact string "1" selects the followed icon. Any other value sets the
        // not-followed icon, so a recycled row is always reset.
        if ("1".equals(item.getIs_follow())) {//已关注
            iv_guanzhu.setImageResource(R.mipmap.icon_yiguanzhu);
        } else {
            iv_guanzhu.setImageResource(R.mipmap.icon_guanzhu);
        }

        iv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the icon is tapped, not when the row is bound, so it
                // stays current after rows move. The listener must be non-null.
                listener.onGuanZhuClick(helper.getAdapterPosition());
            }
        });

    }

    public interface OnBtnListener {
        void onGuanZhuClick(int index);
    }
}
