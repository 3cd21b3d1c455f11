/*
 * Supplies TagCloudView with one circular avatar per expert, built the same way as StarViewAdapter
 * but from layout_2d_item. For each position, getView inflates that layout, looks up crv_img, and
 * has Glide load the avatar URL. When the URL is null or empty, Glide loads the launcher icon
 * instead. Count, item and view lookups all index the constructor's list directly. Popularity is
 * fixed, and theme color changes do nothing.
 */
package com.zenrefen.huichain.third;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ZhuanJiaListBean;
import com.moxun.tagcloudlib.view.TagsAdapter;
import com.tencent.liteav.audiosettingkit.CircleImageView;

import java.util.List;

/**
 * 标签云adapter
 */
public class StarViewNewAdapter extends TagsAdapter {

    private Context mContext;
    private List<ZhuanJiaListBean.ExpertListBean> mList;
    private LayoutInflater inflater;

    public StarViewNewAdapter(Context context, List<ZhuanJiaListBean.ExpertListBean> mList) {
        mContext = context;
        // Stored without copying, so the list must not shrink while the cloud can still ask for a
        // position.
        this.mList = mList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        ZhuanJiaListBean.ExpertListBean bean = mList.get(position);
        // Each call inflates a fresh item view with no reuse; the holder only exists as the view's
        // tag.
        ViewHolder holder = new ViewHolder();
        View view = null;
        view = inflater.inflate(R.layout.layout_2d_item, null);
        holder.crv_img = view.findViewById(R.id.crv_img);
        view.setTag(holder);
        // TextUtils.isEmpty treats both null and "" as missing and falls back to the launcher
        // icon.
        if (TextUtils.isEmpty(bean.getAvatar())) {
            Glide.with(mContext).load(R.mipmap.ic_launcher).into(holder.crv_img);
        } else {
            Glide.with(mContext).load(bean.getAvatar()).into(holder.crv_img);
        }
        return view;
    }

    class ViewHolder {
        private CircleImageView crv_img;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // Every tag gets popularity 10, so none stands out from the others.
        return 10;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {

    }

}
