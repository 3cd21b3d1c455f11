/*
 * A plain BaseAdapter for service type cells, each showing a title and either a GIF view or an
 * image loaded from img_url. Cells are inflated once and then reused through a ViewHolder kept in
 * the view's tag. setData swaps the list and triggers a redraw.
 */
package com.zenrefen.huichain.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuWuTypeBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FuWuTypeAdapter extends BaseAdapter {
    private List<FuWuTypeBean.ListBean> data;
    /**
     * Context from the constructor; it is used only for image loading, while inflation uses the
     * parent's context.
     */
    Context context;

    public FuWuTypeAdapter(Context content, List<FuWuTypeBean.ListBean> data) {
        this.data = data;
        context=content;
    }

    public void setData(List<FuWuTypeBean.ListBean> data) {
        this.data = data;
        // The new list is kept by reference, and the redraw calls getCount and getView again.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no cells show before data is set.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup parent) {
        ViewHolder holder;
        if (itemView == null) {
            holder = new ViewHolder();
            // Inflated with a null root, so the layout params set on the XML root are not applied
            // to the cell.
            itemView = View.inflate(parent.getContext(), R.layout.item_fuwu_type, null);
            holder.tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            holder.iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            holder.gif_img = (GifImageView) itemView.findViewById(R.id.gif_img);

            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        holder.tvTitle.setText(data.get(i).getTitle());
        // Only the title 法务 shows the GIF view and hides the image; any other title hides the GIF
        // and loads img_url into the image view. A null title throws here.
        if (data.get(i).getTitle().equals("法务")){
            holder.gif_img.setVisibility(View.VISIBLE);
            holder.iv_img.setVisibility(View.GONE);
        }else {
            holder.gif_img.setVisibility(View.GONE);
            holder.iv_img.setVisibility(View.VISIBLE);
            ImageLoaderHelper.getInstance().load(context, data.get(i).getImg_url(), holder.iv_img);
        }

        ImageLoaderHelper.getInstance().load(context, data.get(i).getImg_url(), holder.iv_img);
        return itemView;
    }

    /**
     * Holds the three child views of one cell so a reused cell skips findViewById.
     */
    private class ViewHolder {
        TextView tvTitle;
        ImageView iv_img;
        GifImageView gif_img;
    }
}
