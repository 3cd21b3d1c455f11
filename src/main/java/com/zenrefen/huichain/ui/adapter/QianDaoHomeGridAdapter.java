/*
 * Fills a grid of sign-in cells from MainMessBean.SignArrBean items, using the same item_qiandao
 * layout and binding rules as QianDaoGridAdapter. For each position getView writes the title and
 * the +coin text, hides the outer side view on the first and last cells, and chooses an icon from
 * the goods id before the sign state can override it. setData replaces the list and redraws, and
 * getCount treats a null list as empty. A ViewHolder on the view tag lets recycled cells reuse
 * their lookups.
 */
package com.zenrefen.huichain.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.MainMessBean;

import java.util.List;

public class QianDaoHomeGridAdapter extends BaseAdapter {
    /**
     * Held by reference from the constructor or setData; it may be null.
     */
    private List<MainMessBean.SignArrBean> data;
    Context context;

    public QianDaoHomeGridAdapter(Context context ,List<MainMessBean.SignArrBean> data) {
        this.data = data;
        this.context = context;
    }

    /**
     * 设置数据并刷新界面
     */
    public void setData(List<MainMessBean.SignArrBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.item_qiandao, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_left = (TextView) convertView.findViewById(R.id.tv_left);
            holder.tv_right = (TextView) convertView.findViewById(R.id.tv_right);
            holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.tv_jfen = (TextView) convertView.findViewById(R.id.tv_jfen);
            holder.tv_qiandao = (TextView) convertView.findViewById(R.id.tv_qiandao);

            // Keeping the holder on the tag means the lookups above run only when a view is first
            // inflated.
            convertView.setTag(holder);
            //给converView设置标签
        } else {
            //复用converView
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(data.get(position).getText());
        // The coin value follows a plus sign, so 10 becomes +10.
        holder.tv_jfen.setText("+"+data.get(position).getSign_coin());
        // Side views follow the position: in a 3-item grid, cell 0 shows only tv_right, cell 2
        // shows only tv_left and cell 1 shows both. Setting both states matters because reused
        // views keep their earlier visibility.
        if (position==0){
            holder.tv_left.setVisibility(View.GONE);
        }else {
            holder.tv_left.setVisibility(View.VISIBLE);
        }
        if (position == data.size() - 1){
            holder.tv_right.setVisibility(View.GONE);
        }else {
            holder.tv_right.setVisibility(View.VISIBLE);
        }
        // isEmpty covers null and the empty string; those values and "0" pick huang_icon, and any
        // other id picks liwu_icon.
        if (!TextUtils.isEmpty(data.get(position).getSign_goods_id()) && !("0".equals(data.get(position).getSign_goods_id()))) {
            holder.iv_img.setImageResource(R.mipmap.liwu_icon);
        }else {
            holder.iv_img.setImageResource(R.mipmap.huang_icon);
        }
        // This must follow the goods-id icon step so the "-1" icon wins. Title and tv_qiandao
        // visibility are set in every branch, and tv_qiandao is shown only for "1".
        if ("-1".equals(data.get(position).getIs_sign())){
            holder.iv_img.setImageResource(R.mipmap.yiqian_icon);
            holder.tv_qiandao.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.VISIBLE);
        }else if ("1".equals(data.get(position).getIs_sign())){
            holder.tv_qiandao.setVisibility(View.VISIBLE);
            holder.tvTitle.setVisibility(View.GONE);
        }else {
            holder.tv_qiandao.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class ViewHolder{
        TextView tvTitle;
        TextView tv_left;
        TextView tv_right;
        ImageView iv_img;
        TextView tv_jfen;
        TextView tv_qiandao;
    }

}
