/*
 * Shows a product's spec groups. Each outer row holds a group name and an inner RecyclerView of
 * options that use ProductFenLeiItemAdapter. Tapping an option makes it the only selected one in
 * its group, refreshes the inner list, and reports the outer row's position through OnBtnListener.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ProductDetailsBean;
import com.zenrefen.huichain.util.MyLayoutManager;

import java.util.List;

public class ProductFenLeiAdapter extends BaseQuickAdapter<ProductDetailsBean.GoodsSpecBean, BaseViewHolder> {

    /**
     * The callback given at construction. It is told which group changed after every option tap.
     */
    OnBtnListener listener;

    public ProductFenLeiAdapter(List<ProductDetailsBean.GoodsSpecBean> data, OnBtnListener listener) {
        super(R.layout.item_product_fenlei, data);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductDetailsBean.GoodsSpecBean item) {
        helper.setText(R.id.tv_title, item.getAttr_group_name());    //标题
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // A new layout manager and a new inner adapter are created on every bind, so the inner
        // list always reflects this row's group.
        MyLayoutManager myLayoutManager = new MyLayoutManager();
        myLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(myLayoutManager);

        ProductFenLeiItemAdapter itemAdapter = new ProductFenLeiItemAdapter(item.getChild());

        recyclerView.setAdapter(itemAdapter);

        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every option in the group is cleared before the tapped one is set. This leaves
                // exactly one selected. For example, with three options and a tap on index 2, the
                // flags become false, false, true.
                for (int i = 0; i < item.getChild().size(); i++) {
                    item.getChild().get(i).setSelect(false);
                }

                item.getChild().get(position).setSelect(true);

                // This redraws the inner list so ProductFenLeiItemAdapter can recolor each option
                // from its new select flag.
                adapter.notifyDataSetChanged();

                // getAdapterPosition is read at tap time, so the reported group index matches the
                // row's current place in the list.
                listener.onGuiGeClick(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Implemented by the host to learn that the selection in a spec group changed. It receives
     * that group's position.
     */
    public interface OnBtnListener {
        void onGuiGeClick(int position);
    }
}
