/*
 * Shows NeedItemBean posts in item_need: the avatar, name, update time and content, plus an image
 * grid built with a nested NeedItemImgAdapter when the post has pictures. The shape of the grid
 * depends on the picture count. Tapping a picture opens PicturePreview at that index using the
 * Activity from the constructor, and tapping the avatar opens PersonalProfileActivity with the
 * poster's uid. Taps on iv_msg go to the adapter's child-click listener.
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
import com.zenrefen.huichain.ui.activity.mine.PersonalProfileActivity;
import com.zenrefen.huichain.util.PicturePreview;

import health.lm.com.component_base.widget.CircleImageView.CircleImageView;

import java.util.List;

public class NeedItemAdapter extends BaseQuickAdapter<NeedItemBean.ListBean, BaseViewHolder> {

    /**
     * Kept for PicturePreview, which takes an Activity rather than the adapter's context.
     */
    private Activity activity;

    public NeedItemAdapter(List<NeedItemBean.ListBean> data, Activity activity) {
        super(R.layout.item_need, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedItemBean.ListBean item) {

        Glide.with(mContext)
                .load(item.getAvatar())
                .into((CircleImageView) helper.getView(R.id.civ_head));

        helper.setText(R.id.tv_name, item.getReal_name())
                .setText(R.id.tv_time, item.getUpdate_time())
                .setText(R.id.tv_desc, item.getContent())
                .addOnClickListener(R.id.iv_msg);
        RecyclerView rv_img = (RecyclerView) helper.getView(R.id.rv_img);
        CircleImageView civ_head = (CircleImageView) helper.getView(R.id.civ_head);

        int size = item.getImg().size();

        if (size>0){

            rv_img.setVisibility(View.VISIBLE);
            NeedItemImgAdapter needItemImgAdapter;
            GridLayoutManager gridLayoutManager;
            // Three or more images use a 3-column grid and image variant 1, while one or two
            // images use 2 columns and variant 0. For example, 4 images give 3 columns and 2
            // images give 2.
            if (size>2){
                needItemImgAdapter = new NeedItemImgAdapter(item.getImg(),1);
                gridLayoutManager = new GridLayoutManager(mContext,3);
            } else{
                needItemImgAdapter = new NeedItemImgAdapter(item.getImg(),0);
                gridLayoutManager = new GridLayoutManager(mContext,2);
            }

            // A new layout manager and nested adapter are created on every bind, so a recycled row
            // never keeps the previous post's images.
            rv_img.setLayoutManager(gridLayoutManager);
            rv_img.setAdapter(needItemImgAdapter);



            needItemImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // item is captured from this bind, so the preview opens on the tapped post's
                    // own list at the tapped position.
                    PicturePreview.preview(activity, item.getImg(), false,position);

                }
            });
        }else {

            rv_img.setVisibility(View.GONE);
        }

        // The listener is reattached on each bind, so the uid always belongs to the post currently
        // shown in the row.
        civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The uid is sent as a string extra made by concatenating it with "".
                bundle.putString("uid", item.getUid()+"");
                Intent intent = new Intent(mContext, PersonalProfileActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });


    }
}
