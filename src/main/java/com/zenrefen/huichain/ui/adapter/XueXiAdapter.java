/*
 * Displays ActivityNewsEntity items in item_activity_news rows with a title without tags, a click
 * count, a formatted activity time and a picture.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ActivityNewsEntity;
import com.zenrefen.huichain.util.TagTextView;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class XueXiAdapter extends BaseQuickAdapter<ActivityNewsEntity, BaseViewHolder> {
    public XueXiAdapter(List<ActivityNewsEntity> data) {
        super(R.layout.item_activity_news, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityNewsEntity entity) {
        TagTextView tv_content_title = helper.getView(R.id.tv_content_title);
        ArrayList<String> listTip = new ArrayList<>();
        // An empty list is passed as the tags, so only the title content is supplied.
        tv_content_title.setContentAndTag(entity.getTitle(), listTip);

        // This adapter never sets tv_tag, so that view keeps the layout's default. %s fills in
        // getActive_time(), and a null time is printed as "null".
        helper
                .setText(R.id.tv_content_reading, entity.getClick())
                .setText(R.id.tv_content_time, String.format("活动时间:%s", entity.getActive_time()));

        ImageView iv_content_pic = helper.getView(R.id.iv_content_pic);
        ImageLoaderHelper.getInstance().load(mContext,entity.getPic(),iv_content_pic);
    }
}
