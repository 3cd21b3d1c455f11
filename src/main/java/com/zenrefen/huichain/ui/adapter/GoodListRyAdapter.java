/*
 * Binds more-goods entries into item_shop_list rows. The image frame of the row at adapter
 * position 1 is forced to 400 px tall, and every other row gets back its layout height. The cover,
 * shop avatar and texts are then filled, and a Douyin icon opens the entry's Douyin value through
 * DouYinUtil.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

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

public class GoodListRyAdapter extends BaseQuickAdapter<GoodMoreListBean.GoodsListBean, BaseViewHolder> {
    public GoodListRyAdapter(@Nullable List<GoodMoreListBean.GoodsListBean> data) {
        super(R.layout.item_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodMoreListBean.GoodsListBean item) {
        RelativeLayout relativeLayout = helper.getView (R.id.rl_img);
        ViewGroup.LayoutParams lp = relativeLayout.getLayoutParams ();
        // Views are recycled, so the frame's original height is saved in a tag keyed by
        // R.id.rl_img, once per view, before any bind can change it to 400.
        if (relativeLayout.getTag (R.id.rl_img) == null){
            relativeLayout.setTag (R.id.rl_img, lp.height);
        }
        // Any position other than 1 restores the saved height, so a recycled view that once showed
        // position 1 does not keep the 400 px frame.
        if (helper.getAdapterPosition()==1 ){
            lp.height=400;
        }else {
            lp.height=(Integer) relativeLayout.getTag (R.id.rl_img);
        }
        relativeLayout.setLayoutParams (lp);
        ImageView iv_douyin=helper.getView(R.id.iv_douyin);
        Glide.with(mContext).load(item.getImg_url()).into((CustomRoundImageView) helper.getView(R.id.crv_img));
        Glide.with(mContext).load(item.getBussiness_avatar()).into((CircleImageView) helper.getView(R.id.civ_img));

        helper.setText(R.id.tv_name, item.getBussiness_title())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_tong, item.getPrice_text ())
                .setText(R.id.tv_num,"近期"+item.getSales_nums()+"人下单");
        // The icon is shown or hidden on every bind, because a recycled row keeps the previous
        // item's visibility.
        if (TextUtils.isEmpty(item.getDouyin())){
            iv_douyin.setVisibility (View.GONE);
        }else {
            iv_douyin.setVisibility (View.VISIBLE);
        }
        iv_douyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DouYinUtil.toDouYin(mContext,item.getDouyin());
            }
        });


    }
}
