/*
 * Binds follower entries to item_fensi_list rows: the avatar is loaded through the shared image
 * loader, the real name is shown, and a follow button reads 已关注 when is_follow is "1" and 关注
 * otherwise. Button taps are not handled here; the row's position goes to the BtnListener given to
 * the constructor.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FenSiListBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class FenSiListAdapter extends BaseQuickAdapter<FenSiListBean.ListBean, BaseViewHolder> {
    /**
     * Callback given by the owner, invoked on every follow-button tap.
     */
    BtnListener listener;

    public FenSiListAdapter(List<FenSiListBean.ListBean> list, BtnListener listener) {
        super(R.layout.item_fensi_list, list);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FenSiListBean.ListBean fensi) {
        ImageLoaderHelper.getInstance().load(mContext, fensi.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_title, fensi.getReal_name());
        TextView textView = helper.getView(R.id.tv_type);
        // Comparing from the literal side keeps a null is_follow in the 关注 branch.
        if ("1".equals(fensi.getIs_follow())) {
            textView.setText("已关注");
        } else {
            textView.setText("关注");
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it stays right
                // after rows move; it may be RecyclerView.NO_POSITION (-1) while a row is being
                // removed.
                listener.onBtnClick(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Lets the owner react to a follow-button tap with the tapped row's adapter position.
     */
    public interface BtnListener {
        public void onBtnClick(int position);
    }
}
