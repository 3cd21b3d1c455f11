package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.util.CustomRoundImageView;
import com.zenrefen.huichain.util.DouYinUtil;

import health.lm.com.component_base.widget.CircleImageView.CircleImageView;

import java.util.List;

public class FuWuListRyAdapter extends BaseQuickAdapter<GoodMoreListBean.GoodsListBean, BaseViewHolder> {

    public FuWuListRyAdapter(List<GoodMoreListBean.GoodsListBean> list) {
        super(R.layout.item_fw_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodMoreListBean.GoodsListBean item) {

        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.rl_img);

        // Only the row at adapter position 1 gets its image container set to 400 px. Other
        // rows get back the layout's original height.
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // The layout height is stored under the container's own id the first time this view is
        // bound, before any change. A view set to 400 at position 1 and later reused at position 3
        // gets its stored height back.
        if (relativeLayout.getTag(R.id.rl_img) == null) {
            relativeLayout.setTag(R.id.rl_img, layoutParams.height);
        }
        if (helper.getAdapterPosition() == 1) {
            layoutParams.height = 400;
        } else {
            // The tag always holds an Integer by now, because it was stored above if it was
            // absent.
            layoutParams.height = (Integer) relativeLayout.getTag(R.id.rl_img);
        }
        // Setting the params again is what makes the container remeasure with the new height.
        relativeLayout.setLayoutParams(layoutParams);

        ImageView iv_douyin = (ImageView) helper.getView(R.id.iv_douyin);
        Glide.with(mContext).load(item.getImg_url())
                .into((CustomRoundImageView) helper.getView(R.id.crv_img));
        Glide.with(mContext).load(item.getBussiness_avatar())
                .into((CircleImageView) helper.getView(R.id.civ_img));
        helper.setText(R.id.tv_name, item.getBussiness_title())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_tong, item.getPrice_text())
                .setText(R.id.tv_num, "近期" + item.getSales_nums() + "人下单");
        // Visibility is set in both branches because rows are reused; a row without a douyin value
        // must not keep a shown icon.
        if (TextUtils.isEmpty(item.getDouyin())) {
            iv_douyin.setVisibility(View.GONE);
        } else {
            iv_douyin.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind and captures this bind's item, so a reused row
        // opens its own douyin value.
        iv_douyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DouYinUtil.toDouYin(mContext, item.getDouyin());
            }
        });
    }
}
