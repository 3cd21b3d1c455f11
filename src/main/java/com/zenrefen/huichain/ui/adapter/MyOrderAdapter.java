/*
 * Renders OrderListBean orders in item_my_order. convert builds an HTML price summary whose
 * wording depends on the status and on whether the coin value is nonzero. It then fills the
 * product and shop fields and sets two action buttons whose labels and visibility follow the
 * status. Taps on both buttons and on the shop name go to BaseQuickAdapter's child-click listener.
 * The host handler must therefore check the view id and the row's status to know which action was
 * shown.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.OrderListBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {
    public MyOrderAdapter(List<OrderListBean.ListBean> data) {
        super(R.layout.item_my_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ListBean item) {

        ImageLoaderHelper.getInstance().load(mContext,item.getImg_url(),(ImageView) helper.getView(R.id.iv_head));

        ImageLoaderHelper.getInstance().load(mContext,item.getBussiness_avatar(),(ImageView) helper.getView(R.id.iv_business));


        String shishou ;

          // Example: status 0, num 2, money "10.00" and coin "5" give "<font color='#999999'>共2件商品
          // 实付</font>¥10.00会链股5", so the count prefix is drawn grey. Other statuses use the "实付款"
          // form with a small currency sign.
          if (item.getStatus() == 0){
            shishou ="<font color='#999999'>共"+item.getNum()+"件商品 实付</font>"+"¥"+item.getMoney();
            // Only the exact strings "0", "0.0" and "0.00" count as zero here. Any other coin text
            // adds the suffix.
            if (!"0".equals(item.getCoin())&&! "0.0".equals(item.getCoin())&&!"0.00".equals(item.getCoin())){

                shishou = shishou+"会链股"+item.getCoin();
            }

        }else {
            shishou ="实付款<small>¥</small>"+item.getMoney();

            if (!"0".equals(item.getCoin())&&! "0.0".equals(item.getCoin())&&!"0.00".equals(item.getCoin())){

                shishou = shishou+"会链股"+item.getCoin();
            }

        }

        // shishou contains HTML tags, so it is decoded into styled text before it is set on
        // tv_total_price.
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_content,item.getSpec_title())
                .setText(R.id.tv_goods_num,"x"+item.getNum())
                .setText(R.id.tv_goods_price,item.getGoods_price())
                .setText(R.id.tv_total_price, EncodeUtils.htmlDecode(shishou+""))
                .setText(R.id.tv_business,item.getBussiness_title())
                .setText(R.id.tv_status,item.getStatus_text())
                .addOnClickListener(R.id.tv_btn1)
                .addOnClickListener(R.id.tv_btn2)
                .addOnClickListener(R.id.tv_business);
        TextView view = helper.getView(R.id.tv_btn1);
        TextView view2 = helper.getView(R.id.tv_btn2);

        // Every branch sets the visibility of both buttons, so recycled rows never show stale
        // buttons. Status 1 and any value outside 0 to 3 hide both buttons.
        if (item.getStatus() == 0){

            //取消订单、立即付款
            view.setVisibility(View.VISIBLE);
            view.setText("取消订单");
            view2.setVisibility(View.VISIBLE);
            view2.setText("立即付款");

        }else if (1 == item.getStatus()){

            view.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);


        }else if (2 == item.getStatus()){//待收货

            view.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view.setText("查看物流");
            view2.setText("确定收货");
        }else if (3 == item.getStatus()){//待评价

            view.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view.setText("查看物流");
            view2.setText("评价");
        }else {
            view.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);


        }


    }
}
