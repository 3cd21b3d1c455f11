/*
 * Binds NeedItemBean.ListBean posts to item_xuqiu rows with avatar, name, time, content and a
 * nested image grid. Each bind builds a new NeedItemImgAdapter and GridLayoutManager for rv_img.
 * Tapping a grid image opens PicturePreview through the Activity given at construction, and
 * tapping the avatar starts BasicMessActivity. Taps on iv_msg go to the item-child click listener
 * that the owner registers.
 */
package com.zenrefen.huichain.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.NeedItemBean;
import com.zenrefen.huichain.ui.activity.mine.BasicMessActivity;
import com.zenrefen.huichain.util.PicturePreview;

import health.lm.com.component_base.widget.CircleImageView.CircleImageView;

import java.util.List;

public class XuQiuItemAdapter extends BaseQuickAdapter<NeedItemBean.ListBean, BaseViewHolder> {


    /**
     * Passed to PicturePreview.preview for image taps; the avatar tap uses mContext instead.
     */
    private Activity activity;

    public XuQiuItemAdapter(List<NeedItemBean.ListBean> data, Activity activity) {
        super(R.layout.item_xuqiu, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedItemBean.ListBean item) {
        Glide.with(mContext)
                .load(item.getAvatar())
                .into((CircleImageView) helper.getView(R.id.civ_head));

        // addOnClickListener(iv_msg) sends that view's taps to the adapter's item-child click
        // listener rather than handling them here.
        helper.setText(R.id.tv_name, item.getReal_name())
                .setText(R.id.tv_time, item.getUpdate_time())
                .setText(R.id.tv_desc, item.getContent())
                .addOnClickListener(R.id.iv_msg);

        RecyclerView rv_img = helper.getView(R.id.rv_img);
        CircleImageView civ_head = helper.getView(R.id.civ_head);

        // getImg() must be non-null; an empty list hides the grid.
        int size = item.getImg().size();

        NeedItemImgAdapter mAdapter;
        GridLayoutManager gridLayoutManager;
        if (size > 0) {
            rv_img.setVisibility(View.VISIBLE);
            // Three or more images use a 3-column grid and mode 1, while one or two images use 2
            // columns and mode 0. For example, 2 images give a 2-column grid and 5 images give a
            // 3-column grid.
            if (size > 2) {//三张
                mAdapter = new NeedItemImgAdapter(item.getImg(), 1);
                gridLayoutManager = new GridLayoutManager(mContext, 3);
            } else {
                mAdapter = new NeedItemImgAdapter(item.getImg(), 0);
                gridLayoutManager = new GridLayoutManager(mContext, 2);
            }

            rv_img.setLayoutManager(gridLayoutManager);
            rv_img.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is the tapped index within this post's image grid, so the preview
                    // opens on that picture of item.getImg().
                    PicturePreview.preview(activity, item.getImg(), false, position);
                }
            });

        } else {
            rv_img.setVisibility(View.GONE);
        }

        civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // BasicMessActivity reads the author's uid under the key "id".
                bundle.putString("id", item.getUid() + "");
                Intent intent = new Intent(mContext, BasicMessActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }
}
