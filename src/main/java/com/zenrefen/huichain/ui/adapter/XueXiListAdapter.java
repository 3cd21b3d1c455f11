/*
 * Lists XueXiListBean news items in item_activity_news rows with a title without tags, tag text, a
 * read-count line and a thumbnail.
 */
package com.zenrefen.huichain.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.XueXiListBean;
import com.zenrefen.huichain.util.TagTextView;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class XueXiListAdapter extends BaseQuickAdapter<XueXiListBean.NewsListBean, BaseViewHolder> {

    public XueXiListAdapter(List<XueXiListBean.NewsListBean> data) {
        super(R.layout.item_activity_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XueXiListBean.NewsListBean item) {
        TagTextView tv_content_title = helper.getView(R.id.tv_content_title);
        ArrayList<String> listTip = new ArrayList<>();
        // The tag list is always empty, as in the other adapters that use this layout.
        tv_content_title.setContentAndTag(item.getTitle(), listTip);

        // tv_content_time is not set here, so it keeps the layout's default. The view count is
        // shown with a fixed suffix appended.
        helper
                .setText(R.id.tv_tag, item.getTag_title())
                .setText(R.id.tv_content_reading, item.getView_num() + "次阅读");

        ImageView iv_view = helper.getView(R.id.iv_content_pic);
        ImageLoaderHelper.getInstance().load(mContext,item.getThumb(),iv_view);

    }
}
