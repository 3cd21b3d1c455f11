/*
 * Binds each product comment to the same item_pinglun layout that service comments use: nickname,
 * service name, text, avatar and a grid of images. Tapping a grid cell opens ImagePreview over
 * that comment's full image list.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ProductDetailsBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class PingLunProductAdapter extends BaseQuickAdapter<ProductDetailsBean.CommentListBean, BaseViewHolder> {
 
    public PingLunProductAdapter(List<ProductDetailsBean.CommentListBean> data) {
        super(R.layout.item_pinglun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductDetailsBean.CommentListBean item) {

        helper.setText(R.id.tv_title, item.getReal_name()) //昵称
                .setText(R.id.tv_fuwu_content, item.getServer()) //服务
                .setText(R.id.tv_content, item.getContent());
        //头像
        ImageView imageView = helper.getView(R.id.iv_head);
        ImageLoaderHelper.getInstance().load(mContext,item.getAvatar(),imageView);

        GridView gridView = helper.getView(R.id.gridView);

        // A fresh ImgAdapter and a fresh click listener are set on each bind. Both the grid
        // contents and the preview therefore follow the current comment after recycling.
        ImgAdapter adapter = new ImgAdapter(item.getImgs());
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped cell's position becomes the starting index. For example, tapping the
                // third image opens the preview at index 2 of the same list.
                ImagePreview.getInstance()
                        .setContext(mContext)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        .setImageList(item.getImgs())
                        .start();
            }
        });
    }

}
