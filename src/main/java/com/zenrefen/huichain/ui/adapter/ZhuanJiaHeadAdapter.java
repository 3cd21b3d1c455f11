/*
 * Shows expert avatars in item_zhuanjia_head rows and marks the selected expert by showing the
 * tv_bg view.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ZhuanJiaListBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class ZhuanJiaHeadAdapter extends BaseQuickAdapter<ZhuanJiaListBean.ExpertListBean, BaseViewHolder> {

    public ZhuanJiaHeadAdapter(List<ZhuanJiaListBean.ExpertListBean> data) {
        super(R.layout.item_zhuanjia_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuanJiaListBean.ExpertListBean item) {
        TextView tvBg = helper.getView(R.id.tv_bg);
        ImageView ivHead =helper.getView(R.id.iv_head);
        // The avatar is loaded on every bind, so a recycled row is repointed at the new expert's
        // image.
        ImageLoaderHelper.getInstance().load(mContext,item.getAvatar(),ivHead);

        // GONE removes tv_bg from the layout for unselected experts. The mark follows the bean's
        // select flag, so the flag must change and the list be refreshed for it to move.
        if(item.getSelect()){
            tvBg.setVisibility(View.VISIBLE);
        }else{
            tvBg.setVisibility(View.GONE);
        }
    }
}
