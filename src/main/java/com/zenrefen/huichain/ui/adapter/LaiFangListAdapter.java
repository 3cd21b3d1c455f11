/*
 * Binds each LaiFangListBean.ListBean row into the item_guanzhu_list layout: the avatar URL goes
 * through the shared ImageLoaderHelper into iv_head, and the real name goes into tv_title.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.LaiFangListBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class LaiFangListAdapter extends BaseQuickAdapter<LaiFangListBean.ListBean, BaseViewHolder> {
    public LaiFangListAdapter(List<LaiFangListBean.ListBean> data) {
        // The list is handed to BaseQuickAdapter, which calls convert once for each row it binds.
        super(R.layout.item_guanzhu_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaiFangListBean.ListBean item) {


        ImageLoaderHelper.getInstance().load(mContext,item.getAvatar(),(ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_title,item.getReal_name());
    }
}
