/*
 * Lists saved addresses in item_my_address. Each row shows the name, phone and address, the first
 * character of the name as an initial, and a marker when is_def is "1". The edit button reports
 * the row position to the OnBtnListener passed to the constructor.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.MyAddressBean;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<MyAddressBean.ListBean, BaseViewHolder> {
    /**
     * Receives edit taps; it is set once in the constructor and used by every row.
     */
    OnBtnListener listener;
    public MyAddressAdapter(List<MyAddressBean.ListBean> data,OnBtnListener listener) {
        super(R.layout.item_my_address, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressBean.ListBean item) {


        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_phone,item.getMobile())
                .setText(R.id.tv_address,item.getAddress());

        if (item.getName()!=null&&item.getName().length()>0){

            // substring(0,1) takes the first character, so a name "abc" shows "a"; the check above
            // guards against null and empty names.
            helper.setText(R.id.tv_xing,item.getName().substring(0,1));
        }
        TextView view = (TextView) helper.getView(R.id.tv_is_mo);
        // Comparing from the literal side keeps a null is_def from throwing, and any value other
        // than "1" hides the marker.
        if ("1".equals(item.getIs_def())){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }

        helper.getView(R.id.tv_bianji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read when the tap happens, so it reflects later inserts or
                // removals. It can be -1 while the row is being removed.
                listener.onBtnClick(helper.getAdapterPosition());
            }
        });
    }

    public interface OnBtnListener{
        void onBtnClick(int position);
    }
}
