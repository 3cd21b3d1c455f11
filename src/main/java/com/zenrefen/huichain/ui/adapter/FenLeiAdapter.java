/*
 * Shows each service spec group as a row holding its group name and a nested RecyclerView of its
 * child options, drawn by FuWuFenLeiItemAdapter. Tapping an option leaves exactly one selected
 * child in that group, and the nested list redraws so the new title colors show.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuWuDetailsBean;
import com.zenrefen.huichain.util.MyLayoutManager;

import java.util.List;

public class FenLeiAdapter extends BaseQuickAdapter<FuWuDetailsBean.ServiceSpecBean, BaseViewHolder> {

    public FenLeiAdapter(List<FuWuDetailsBean.ServiceSpecBean> list) {
        super(R.layout.item_fenlei, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuWuDetailsBean.ServiceSpecBean item) {
        helper.setText(R.id.tv_title, item.getAttr_group_name());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        // A new layout manager and child adapter are built on every bind, so a reused row never
        // keeps another group's options.
        MyLayoutManager layoutManager = new MyLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        FuWuFenLeiItemAdapter adapter = new FuWuFenLeiItemAdapter(item.getChild());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Every child is cleared first, so tapping option 2 after option 0 leaves only
                // option 2 flagged.
                for (int j = 0; j < item.getChild().size(); j++) {
                    item.getChild().get(j).setSelect(false);
                }
                item.getChild().get(position).setSelect(true);
                // Here adapter is the listener's parameter, the nested adapter that was tapped, so
                // only that group's list is redrawn.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
