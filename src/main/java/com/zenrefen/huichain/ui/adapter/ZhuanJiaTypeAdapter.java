/*
 * An AdapterView BaseAdapter that shows each expert category's title and image in
 * item_zhuanjia_type views, reusing views through a ViewHolder kept in each view's tag. setData
 * swaps the list and triggers a redraw, and a null list counts as empty.
 */
package com.zenrefen.huichain.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ZhuanJiaJinRuMessBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class ZhuanJiaTypeAdapter extends BaseAdapter {
    private List<ZhuanJiaJinRuMessBean.ExpertCategoryBean> data;
    Context context;

    public ZhuanJiaTypeAdapter(Context context,List<ZhuanJiaJinRuMessBean.ExpertCategoryBean> data) {
        this.data = data;
        this.context = context;
    }

    /**
     * The reference is stored without copying, so later changes to the passed list appear on the
     * next redraw. notifyDataSetChanged makes the attached view call getCount and getView again.
     */
    public void setData(List<ZhuanJiaJinRuMessBean.ExpertCategoryBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView, which index data directly, are
        // not asked for a position while it is null.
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

    /**
     * When convertView is null, a new row is inflated and its child views are looked up once and
     * stored in the tag. Otherwise the tagged holder is reused, so findViewById runs only when a
     * row is first created.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view ;
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(parent.getContext(),  R.layout.item_zhuanjia_type, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.iv_img = (ImageView) view.findViewById(R.id.iv_img);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvTitle.setText(data.get(position).getTitle());
        // The title and image are set on every call, so a recycled row never shows a previous
        // category.
        ImageLoaderHelper.getInstance().load(context,data.get(position).getImg_url(),viewHolder.iv_img);

        return view;

    }

    private class ViewHolder {
        TextView tvTitle;
        ImageView iv_img;
    }
}
