/*
 * Binds each news or activity item to item_activity_news. It sets the title on a TagTextView,
 * fills in the read count, tag title and activity time, and loads a center-cropped cover image.
 */
package com.zenrefen.huichain.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.util.CustomRoundAngleImageView;
import com.zenrefen.huichain.util.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class PersonalNewsAdapter extends BaseQuickAdapter<UserMessBean.MyNewsListBean, BaseViewHolder> {

    public PersonalNewsAdapter(List<UserMessBean.MyNewsListBean> data) {
        super(R.layout.item_activity_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessBean.MyNewsListBean item) {

        TagTextView textView = helper.getView(R.id.tv_content_title);
        CustomRoundAngleImageView contentiv = helper.getView(R.id.iv_content_pic);

        // An empty list is passed with the title, so no tags are supplied.
        ArrayList<String> arrayList = new ArrayList<>();

        textView.setContentAndTag(item.getTitle(), arrayList);

        helper.setText(R.id.tv_content_reading,item.getView_num())
                .setText(R.id.tv_tag,item.getTag_title())
                .setText(R.id.tv_content_time,String.format("活动时间:%s",item.getActive_time()));

        // The image is center-cropped, and ic_launcher_logo is shown if loading fails.
        // DiskCacheStrategy.ALL lets Glide cache results on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.ic_launcher_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(item.getImage()).apply(options).into(contentiv);
    }
}
