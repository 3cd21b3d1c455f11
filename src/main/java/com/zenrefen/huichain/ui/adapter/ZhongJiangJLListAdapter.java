/*
 * Lists lottery records with their extra text and creation time, plus a tv_type action label whose
 * look depends on the record's type and status. Records of type "1" hide the label, and the others
 * show either a used state or a use-now button. Tapping the button on an unused record opens
 * ProductDetailsActivity with the goods id and record id as string extras.
 */
package com.zenrefen.huichain.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ChouJiangListBean;
import com.zenrefen.huichain.ui.activity.youxuan.ProductDetailsActivity;

import java.util.List;

public class ZhongJiangJLListAdapter extends BaseQuickAdapter<ChouJiangListBean.ListBean, BaseViewHolder> {

    public ZhongJiangJLListAdapter(List<ChouJiangListBean.ListBean> data) {
        super(R.layout.item_zhongjiang_jilu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChouJiangListBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getExtra())
                .setText(R.id.tv_time, item.getCreate_time());
        TextView tvType = helper.getView(R.id.tv_type);
        // Type "1" hides the label with GONE, so it takes no space. For other types, status "1"
        // draws grey "已使用" (used) with c33 text, and any other status draws blue "立即使用" (use now)
        // with white text.
        if("1".equals(item.getType())){
            tvType.setVisibility(View.GONE);
        }else{
            tvType.setVisibility(View.VISIBLE);
            if("1".equals(item.getStatus())){
                tvType.setBackgroundResource(R.drawable.shape_gray_3);
                tvType.setText("已使用");
                tvType.setTextColor(mContext.getResources().getColor(R.color.c33));
            }else{
                tvType.setBackgroundResource(R.drawable.shape_blue_3);
                tvType.setText("立即使用");
                tvType.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }

        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached on every row but acts only when status is exactly "0"
                // and type is not "1". Hidden labels cannot be tapped, and used records ignore the
                // tap.
                if("0".equals(item.getStatus()) && !"1".equals(item.getType())){
                    Bundle bundle = new Bundle();
                    // Both ids are concatenated with "" so they become strings whatever their
                    // field type. The bundle keys goods_id and lottert_id are spelled as shown,
                    // and any reader must use the same strings.
                    bundle.putString("goods_id",""+item.getGoods_id());
                    bundle.putString("lottert_id",""+item.getId());
                    Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }

}
