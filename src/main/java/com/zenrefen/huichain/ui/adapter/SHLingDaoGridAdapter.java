/*
 * Shows at most the first two leaders in a grid. Each cell gives the name, the labelled title and
 * mobile, and an avatar loaded through ImageLoaderHelper. setData swaps the list and redraws, and
 * getCount caps which positions the grid asks getView for, so later entries stay in the list but
 * are never bound. Cells are recycled through a ViewHolder tag.
 */
package com.zenrefen.huichain.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class SHLingDaoGridAdapter extends BaseAdapter {
    private List<ShangHuiDetailsBean.InfoBean.LeaderArrBean> data;
    Context context;

    public SHLingDaoGridAdapter(Context context ,List<ShangHuiDetailsBean.InfoBean.LeaderArrBean> data) {
        this.data = data;
        this.context = context;
    }

    /**
     * 设置数据并刷新界面
     */
    public void setData(List<ShangHuiDetailsBean.InfoBean.LeaderArrBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Caps the count at two: 5 leaders give 2, 1 gives 1, and an empty list gives 0.
        if (data.size() < 2) {
            return data.size();
        } else {
            return 2;
        }
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflation uses the parent's context, while image loading below uses the context
            // passed to the constructor.
            convertView = View.inflate(parent.getContext(), R.layout.item_my_details_huiyuan, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_zhiwei = (TextView) convertView.findViewById(R.id.tv_zhiwei);
            holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);

            // Storing the holder on the tag lets reused cells skip the four lookups.
            convertView.setTag(holder);
            //给converView设置标签
        } else {
            //复用converView
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(data.get(position).getReal_name());
        holder.tv_zhiwei.setText("职位："+data.get(position).getTitle());
        holder.tv_phone.setText("电话："+data.get(position).getMobile());

        // Each bind requests the current leader's avatar for the reused view.
        ImageLoaderHelper.getInstance().load(context,data.get(position).getAvatar(),holder.iv_head);

        return convertView;
    }

    private class ViewHolder{
        TextView tv_name;
        TextView tv_zhiwei;
        TextView tv_phone;
        ImageView iv_head;
    }

}
