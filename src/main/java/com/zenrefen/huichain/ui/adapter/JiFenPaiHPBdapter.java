/*
 * Builds the points ranking list. Each item_jifen_paihang row shows a title, the credit with 分
 * appended, and an avatar loaded through ImageLoaderHelper.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.JiFenPaiHangBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class JiFenPaiHPBdapter extends BaseQuickAdapter<JiFenPaiHangBean.RankListBean,BaseViewHolder> {
    public JiFenPaiHPBdapter(@Nullable List<JiFenPaiHangBean.RankListBean> data) {
        super(R.layout.item_jifen_paihang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiFenPaiHangBean.RankListBean item) {
        // Credit becomes text by concatenation, so 250 shows as 250分.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_jifen,item.getCredit()+"分");
        ImageLoaderHelper.getInstance().load(mContext,item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
    }
}
