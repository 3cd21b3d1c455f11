/*
 * Binds FuLiMessBean.TaskArrBean rows, setting the title and text and choosing the button image
 * from the item's status string.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuLiMessBean;

import java.util.List;

public class RenWuAdapter extends BaseQuickAdapter<FuLiMessBean.TaskArrBean, BaseViewHolder> {

    public RenWuAdapter(List<FuLiMessBean.TaskArrBean> data) {
        super(R.layout.item_renwu,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuLiMessBean.TaskArrBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_jiangli,item.getText());

        ImageView img = helper.getView(R.id.iv_btn);
        // Status "0" maps to renwu_btn2, "1" to renwu_btn1 and "2" to renwu_btn3. Any other value
        // sets nothing, so a recycled row keeps the image from its previous item.
        if ("0".equals(item.getStatus())){
            img.setImageResource(R.mipmap.renwu_btn2);
        }else if ("1".equals(item.getStatus())){
            img.setImageResource(R.mipmap.renwu_btn1);
        }else if ("2".equals(item.getStatus())){
            img.setImageResource(R.mipmap.renwu_btn3);
        }
    }
}
