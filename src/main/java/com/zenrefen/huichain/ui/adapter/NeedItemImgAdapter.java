/*
 * Displays one picture URL per cell for NeedItemAdapter's grid. The type passed in decides which
 * of the two image views in item_need_img is used.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.CustomRoundImageView;

import java.util.List;

public class NeedItemImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private int type;

    public NeedItemImgAdapter(List<String> data, int type) {
        super(R.layout.item_need_img, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        CustomRoundImageView crv_img = (CustomRoundImageView) helper.getView(R.id.crv_img);

        CustomRoundImageView crv_img1 = (CustomRoundImageView) helper.getView(R.id.crv_img1);
        // Type 0, used for posts with one or two images, fills crv_img, and any other value fills
        // crv_img1. The unused view is always set GONE, so a recycled cell shows exactly one
        // image.
        if (type==0){
            crv_img.setVisibility(View.VISIBLE);
            crv_img1.setVisibility(View.GONE);
            Glide.with(mContext).load(item).into(crv_img);
        }else {

            crv_img1.setVisibility(View.VISIBLE);
            crv_img.setVisibility(View.GONE);
            Glide.with(mContext).load(item).into(crv_img1);
        }
    }
}
