/*
 * Lists points tasks in item_jifen_list rows with title and content, plus either a done or a
 * not-done state view.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.MyJiFenBean;

import java.util.List;

public class JiFenListAdapter extends BaseQuickAdapter<MyJiFenBean.MenuBean,BaseViewHolder> {
    public JiFenListAdapter(@Nullable List<MyJiFenBean.MenuBean> data) {
        super(R.layout.item_jifen_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyJiFenBean.MenuBean item) {
         helper.setText(R.id.tv_title,item.getTitle())
                 .setText(R.id.tv_content,item.getContent());
        TextView tv_state_over = helper.getView(R.id.tv_state_over);
        TextView tv_state_no = helper.getView(R.id.tv_state_no);
        // Status is compared with the string "1"; any other value, null included, shows the
        // not-done view. Both views are set on each bind, so exactly one is visible in a recycled
        // row.
        if ("1".equals(item.getStatus())){
            tv_state_over.setVisibility(View.VISIBLE);
            tv_state_no.setVisibility(View.GONE);
        }else {
            tv_state_over.setVisibility(View.GONE);
            tv_state_no.setVisibility(View.VISIBLE);
        }
    }
}
