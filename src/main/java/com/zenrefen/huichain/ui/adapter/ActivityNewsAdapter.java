/*
 * Binds each activity news entity to one row of the item_activity_news layout. convert writes the
 * title into the tag-capable title view, then the click count, the type and the activity time
 * prefixed with 活动时间:. Last, it passes the picture URL to the shared image loader for the content
 * picture view.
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

public class ActivityNewsAdapter extends BaseQuickAdapter<ActivityNewsEntity, BaseViewHolder> {

    public ActivityNewsAdapter(List<ActivityNewsEntity> list) {
        super(R.layout.item_activity_news, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityNewsEntity entity) {
        TagTextView message = (TagTextView) helper.getView(R.id.tv_content_title);
        // The tag list is always new and empty, so the title is shown with no tags next to it.
        ArrayList<String> strings = new ArrayList<>();
        message.setContentAndTag(entity.getTitle(), strings);
        helper.setText(R.id.tv_content_reading, entity.getClick())
                .setText(R.id.tv_tag, entity.getType())
                .setText(R.id.tv_content_time, String.format("活动时间:%s", entity.getActive_time()));
        ImageLoaderHelper.getInstance().load(mContext, entity.getPic(), (ImageView) helper.getView(R.id.iv_content_pic));
    }
}
