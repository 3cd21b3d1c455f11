/*
 * Lists YouHuiQuanListBean coupons in item_pop_kaquan with the name, validity span, price and
 * minimum-spend text. Tapping tv_use opens GoodMoreActivity filtered by the coupon's type.
 */
package com.zenrefen.huichain.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.YouHuiQuanListBean;
import com.zenrefen.huichain.ui.activity.youxuan.GoodMoreActivity;

import java.util.List;

public class MyKaQuanAdapter extends BaseQuickAdapter<YouHuiQuanListBean.ListBean, BaseViewHolder> {
    public MyKaQuanAdapter(List<YouHuiQuanListBean.ListBean> data) {
        super(R.layout.item_pop_kaquan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YouHuiQuanListBean.ListBean item) {

        // For example, max_money 100 renders as "满100可用".
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_time,item.getCreate_time()+" - "+item.getEnd_time())
                .setText(R.id.tv_price,item.getPrice())
                .setText(R.id.tv_max_price,"满"+item.getMax_money()+"可用");

        TextView tv = helper.getView(R.id.tv_use);

        // A new listener is attached on every bind and replaces the one from the row's previous
        // item, so the captured item always matches the row on screen.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // type is turned into a string by concatenating it with "". is_recommend and
                // category_id are fixed to "0" for every coupon.
                bundle.putString("type", item.getType()+"");
                bundle.putString("is_recommend","0");
                bundle.putString("category_id","0");
                Intent intent = new Intent(mContext, GoodMoreActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            }
        });
    }
}
