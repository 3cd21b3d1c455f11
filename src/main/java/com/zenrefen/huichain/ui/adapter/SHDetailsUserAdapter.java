/*
 * Binds MemberArrBean entries, showing the name, a labelled join time and the mobile, and loads
 * each avatar. Taps on two action icons go to a BtnListener given at construction. The listener
 * receives only a position, so the caller looks the member up in its own list.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class SHDetailsUserAdapter extends BaseQuickAdapter<ShangHuiDetailsBean.InfoBean.MemberArrBean, BaseViewHolder> {
    /**
     * Set once in the constructor and shared by the click handlers of every row.
     */
    BtnListener listener;
    public SHDetailsUserAdapter(List<ShangHuiDetailsBean.InfoBean.MemberArrBean> data,BtnListener listener) {
        super(R.layout.item_details_user_list, data);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShangHuiDetailsBean.InfoBean.MemberArrBean item) {
        helper.setText(R.id.tv_name, item.getReal_name())
                .setText(R.id.tv_time, "加入时间：" + item.getCreate_time())
                .setText(R.id.tv_phone, "电话：" + item.getMobile());

        ImageView imageView = helper.getView(R.id.iv_head);
        ImageLoaderHelper.getInstance().load(mContext,item.getAvatar(),imageView);
        // iv_send_mess reports through onLeftClick and iv_tonghua through onRightClick.
        helper.getView(R.id.iv_send_mess).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row is bound, so it
                // matches the row's place after inserts or removals. getAdapterPosition returns -1
                // while an update is pending.
                listener.onLeftClick(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.iv_tonghua).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRightClick(helper.getAdapterPosition());
            }
        });
    }

    public interface BtnListener{
        void onLeftClick(int position);
        void onRightClick(int position);
    }
}
