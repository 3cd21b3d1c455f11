/*
 * Binds a list of AMap PoiItem search results to rows of item_search_result, showing only each
 * result's title in tv_text.
 */
package com.zenrefen.huichain.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * The list goes to BaseQuickAdapter, which calls convert once for each bound row.
     */
    public SearchResultAdapter(List<PoiItem> data) {
        super(R.layout.item_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_text, item.getTitle());
    }
}
