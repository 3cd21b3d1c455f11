/*
 * Binds each service comment to an item_pinglun row. It sets the nickname, the service name and
 * the comment text, and loads the avatar through ImageLoaderHelper. The comment's image list goes
 * into a nested GridView.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.GridView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.FuWuDetailsBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class PingLunAdapter extends  BaseQuickAdapter<FuWuDetailsBean.CommentListBean, BaseViewHolder> {
 
    public PingLunAdapter(List<FuWuDetailsBean.CommentListBean> data) {
        super(R.layout.item_pinglun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuWuDetailsBean.CommentListBean item) {

        helper.setText(R.id.tv_title, item.getReal_name()) //昵称
                .setText(R.id.tv_fuwu_content, item.getServer()) //服务
                .setText(R.id.tv_content, item.getContent());
        //头像
        ImageView imageView = helper.getView(R.id.iv_head);
        ImageLoaderHelper.getInstance().load(mContext,item.getAvatar(),imageView);

        GridView gridView = helper.getView(R.id.gridView);

        // A new ImgAdapter is built from this comment's images on every bind. A recycled row
        // therefore never shows another comment's pictures.
        ImgAdapter adapter = new ImgAdapter(item.getImgs());
        gridView.setAdapter(adapter);
    }

}
