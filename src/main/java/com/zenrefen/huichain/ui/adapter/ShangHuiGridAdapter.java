/*
 * A ListView-style BaseAdapter that fills item_shanghui_grid cells from
 * ShangHuiListMessBean.ListBean entries with title, head text and avatar. setData swaps the list
 * and triggers a redraw. getView recycles cells by keeping their child views in a ViewHolder
 * stored as the view's tag.
 */
package com.zenrefen.huichain.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiListMessBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class ShangHuiGridAdapter extends BaseAdapter {

    /**
     * May be null; getCount treats null as an empty list.
     */
    private List<ShangHuiListMessBean.ListBean> data;

    Context context;

    public ShangHuiGridAdapter(Context context, List<ShangHuiListMessBean.ListBean> data) {
        this.data = data;
        this.context = context;
    }

    /**
     * Stores the given reference without copying it, so later changes to that list appear after
     * the next notifyDataSetChanged.
     */
    public void setData(List<ShangHuiListMessBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell is inflated and its children looked up once; on reuse, the holder taken from
        // the tag avoids repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.item_shanghui_grid, null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_title.setText(data.get(position).getTitle());
        holder.tv_content.setText(data.get(position).getHead());
        // The image loader gets the Context saved by the constructor, not the parent's context.
        ImageLoaderHelper.getInstance().load(context, data.get(position).getAvatar(), holder.iv_head);
        return convertView;
    }

    private class ViewHolder {
        TextView tv_title, tv_content;
        ImageView iv_head;
    }
}
