/*
 * Binds each oil-station entry to a row of activity_oil_item: name, minimum price, address,
 * distance, logo, and the station price struck through. Taps on the boda and tv_juli child views
 * are registered, so the host's child-click listener receives them.
 */
package com.zenrefen.huichain.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.OilListMessBean;

import java.util.List;

public class OilListAdapter extends BaseQuickAdapter<OilListMessBean.ListBean, BaseViewHolder> {
 
    public OilListAdapter(List<OilListMessBean.ListBean> data) {
        super(R.layout.activity_oil_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilListMessBean.ListBean item) {
        // The distance is shown as received, with "KM" appended. For example, "2.5" shows as
        // "2.5KM".
        helper.setText(R.id.tv_name, item.getName())//title
                .setText(R.id.price, item.getMin_price())//油价
                .setText(R.id.tv_address, item.getAddress())//地址
                .setText(R.id.tv_juli, item.getDistance()+"KM")//距离
                .addOnClickListener(R.id.boda)
                .addOnClickListener(R.id.tv_juli);


        ImageView imageView = helper.getView(R.id.iv_head);
        // Both disk and memory caching are turned off, so the logo is requested again on each
        // bind.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(mContext).load(item.getLogo()).apply(options).into(imageView);

        TextView oldPrice = helper.getView(R.id.old_price);
        oldPrice.setText("油站价："+item.getStation_price());
        //设置删除线
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }


}
