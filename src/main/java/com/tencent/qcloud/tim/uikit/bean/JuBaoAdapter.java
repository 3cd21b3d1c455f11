/*
 * Backs a list of selectable rows, each showing an entry's text beside a checkbox image picked
 * from that entry's isSelect flag. The adapter holds the caller's list by reference. To change
 * selection or contents, the caller edits that list and then calls notifyDataSetChanged to redraw.
 */
package com.tencent.qcloud.tim.uikit.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class JuBaoAdapter extends BaseAdapter {
    /**
     * The same list object the caller passed in, never copied, so edits made outside show on the
     * next refresh.
     */
    List<JuBaoBean.ResultDataBean.ListBean> mData;
    Context mContent;
    LayoutInflater mInflater;

    public JuBaoAdapter(Context mContent, List<JuBaoBean.ResultDataBean.ListBean> mData) {
        this.mContent = mContent;
        this.mInflater = LayoutInflater.from(mContent);
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        if (mData != null && mData.size() > 0) {
            return mData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (mData != null && mData.size() > 0) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolde viewHolde;
        if (convertView == null) {
            // A row is inflated and its child views looked up only when no recycled view is given;
            // the holder stored in the tag lets reused rows skip findViewById.
            convertView = mInflater.inflate(R.layout.item_jubao, null);
            viewHolde = new ViewHolde();
            viewHolde.tvTitle = convertView.findViewById(R.id.tv_title);
            viewHolde.ivImg = convertView.findViewById(R.id.iv_check);
            convertView.setTag(viewHolde);
        } else {
            viewHolde = (ViewHolde) convertView.getTag();
        }
        viewHolde.tvTitle.setText(mData.get(position).getText());
        if (mData.get(position).isSelect) {
            viewHolde.ivImg.setImageResource(R.drawable.check_box_selected);
        } else {
            viewHolde.ivImg.setImageResource(R.drawable.check_box_unselected);
        }
        return convertView;
    }

    class ViewHolde {
        TextView tvTitle;
        ImageView ivImg;

    }
}
