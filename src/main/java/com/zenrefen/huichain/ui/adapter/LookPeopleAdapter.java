/*
 * Binds expert entries into item_look_people: the avatar goes into the rounded image through
 * Glide, with a fallback for an empty URL, then the service count, rating, name and title go into
 * text views.
 */
package com.zenrefen.huichain.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ZhuanJiaListBean;
import com.zenrefen.huichain.util.CustomRoundImageView;

import java.util.List;

public class LookPeopleAdapter extends BaseQuickAdapter<ZhuanJiaListBean.ExpertListBean, BaseViewHolder> {
    public LookPeopleAdapter(List<ZhuanJiaListBean.ExpertListBean> data) {
        super(R.layout.item_look_people, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuanJiaListBean.ExpertListBean item) {



        // A null or empty avatar falls back to the launcher icon as background, and any image
        // left from a recycled row is cleared.
        if (TextUtils.isEmpty(item.getAvatar())){
            helper.setBackgroundRes(R.id.crv_img, R.mipmap.ic_launcher);
            Glide.with(mContext)
                    .load((String) null)
                    .into((CustomRoundImageView)helper.getView(R.id.crv_img));
        }else {
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .into((CustomRoundImageView)helper.getView(R.id.crv_img));
        }

        // Numbers are concatenated into labels. For example, sales_nums 12 and server_rate 98
        // produce "服务 12人" and "好评率 98%".
        helper.setText(R.id.tv_service,"服务 "+item.getSales_nums()+"人")
                .setText(R.id.tv_good_com,"好评率 "+item.getServer_rate()+"%")
                .setText(R.id.tv_name,item.getReal_name())
                .setText(R.id.tv_type,item.getTitle());
    }
}
