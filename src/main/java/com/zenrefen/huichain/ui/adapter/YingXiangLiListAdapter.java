/*
 * Binds each list entry's title, head, member count, phone, address and avatar into
 * item_shanghui_list rows, and shows a follow icon chosen from the entry's is_follow value. Taps
 * on that icon are not handled here. They go to the OnBtnListener given at construction, along
 * with the row's current adapter position, so the owning screen decides what following does and
 * refreshes the data.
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

public class YingXiangLiListAdapter extends BaseQuickAdapter<ShangHuiListMessBean.ListBean, BaseViewHolder> {
    /**
     * Receives follow-icon taps; it is set once in the constructor and called from every row's
     * click handler.
     */
    OnBtnListener listener;

    public YingXiangLiListAdapter(List<ShangHuiListMessBean.ListBean> data, OnBtnListener listener) {
        super(R.layout.item_shanghui_list,data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiListMessBean.ListBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_huizhang,"会长："+item.getHead())
                .setText(R.id.tv_renshu,"会员："+item.getMember_num()+"人")
                .setText(R.id.tv_phone,"电话："+item.getTel())
                .setText(R.id.tv_address,"地址："+item.getAddress());
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageLoaderHelper.getInstance().load(mContext,item.getAvatar(),ivHead);

        ImageView ivGuanzu = helper.getView(R.id.iv_guanzhu);
        // Only the exact string "1" shows the followed icon, and any other value, including null,
        // shows the not-followed one. Both branches set an image, so a recycled row never keeps
        // the previous entry's icon.
        if("1".equals(item.getIs_follow())){
            ivGuanzu.setImageResource(R.mipmap.icon_yiguanzhu);
        }else{
            ivGuanzu.setImageResource(R.mipmap.icon_guanzhu);
        }

        ivGuanzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after rows above are inserted or removed.
                listener.onGuanZhuClick(helper.getAdapterPosition());
            }
        });
    }

    public interface OnBtnListener{
        void onGuanZhuClick(int position);
    }
}
