/*
 * Renders recommended service entries from ShangHuiDetailsBean into item_activity_news rows with a
 * TagTextView title, view count, tag, formatted activity time and a rounded thumbnail.
 */
package com.zenrefen.huichain.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;
import com.zenrefen.huichain.util.CustomRoundAngleImageView;
import com.zenrefen.huichain.util.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class ShanghuiNewsAdapter extends BaseQuickAdapter<ShangHuiDetailsBean.InfoBean.RecommendServiceListBean, BaseViewHolder> {
    public ShanghuiNewsAdapter(List<ShangHuiDetailsBean.InfoBean.RecommendServiceListBean> data) {
        super(R.layout.item_activity_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangHuiDetailsBean.InfoBean.RecommendServiceListBean item) {
        TagTextView tv_content_title = (TagTextView) helper.getView(R.id.tv_content_title);
        CustomRoundAngleImageView iv_content_pic = (CustomRoundAngleImageView) helper.getView(R.id.iv_content_pic);

        // The tag list handed over with the title is always empty.
        ArrayList<String> arrayList = new ArrayList<>();
        tv_content_title.setContentAndTag(item.getTitle(), arrayList);
        // String.format puts getActive_time() after the fixed label; a null time is printed as
        // "null".
        helper.setText(R.id.tv_content_reading, item.getView_num())
                .setText(R.id.tv_tag, item.getTag_title())
                .setText(R.id.tv_content_time, String.format("活动时间:%s", item.getActive_time()));

        // Thumbnails are center-cropped and fall back to the launcher logo on error.
        // DiskCacheStrategy.ALL caches both the original and the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.ic_launcher_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Glide is tied to the application instance rather than to the row's context, so these
        // loads are not cancelled along with the hosting screen's lifecycle.
        Glide.with(BaseApplication.getInstance()).load(item.getThumb()).apply(options).into(iv_content_pic);
    }
}
