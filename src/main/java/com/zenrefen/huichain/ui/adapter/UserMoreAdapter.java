/*
 * Lists UserMoreListBean members in item_details_user_list rows with name, join time, phone and
 * avatar, plus two icon buttons. Taps on iv_send_mess go to onLeftClick and taps on iv_tonghua go
 * to onRightClick of the BtnListener passed at construction, each with the row's current adapter
 * position.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.UserMoreListBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class UserMoreAdapter extends BaseQuickAdapter<UserMoreListBean.MemberListBean, BaseViewHolder> {


    BtnListener listener;

    public UserMoreAdapter(List<UserMoreListBean.MemberListBean> data, BtnListener listener) {
        super(R.layout.item_details_user_list, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMoreListBean.MemberListBean item) {

        helper.setText(R.id.tv_name, item.getReal_name())
                .setText(R.id.tv_time, "加入时间：" + item.getCreate_time())
                .setText(R.id.tv_phone, "电话：" + item.getMobile());

        ImageLoaderHelper.getInstance().load(mContext,item.getAvatar(),(ImageView) helper.getView(R.id.iv_head));


        //发信息
        helper.getView(R.id.iv_send_mess).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new listener is attached on every bind, replacing the one set for the row's
                // previous item. The position is looked up at tap time, so it stays current.
                listener.onLeftClick(helper.getAdapterPosition());
            }
        });
        //通话
        helper.getView(R.id.iv_tonghua).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRightClick(helper.getAdapterPosition());
            }
        });

    }

    /**
     * onLeftClick receives taps on iv_send_mess and onRightClick receives taps on iv_tonghua; both
     * get the tapped row's adapter position.
     */
    public interface BtnListener {
        void onLeftClick(int index);

        void onRightClick(int index);
    }
}
