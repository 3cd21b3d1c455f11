/*
 * Renders the activity list. Each row shows title and address, a begin-to-end date range, the view
 * count, and a status label whose background depends on the status code. The header image comes
 * from the item, or else from three built-in drawables chosen by row position. Rows with status 2
 * also show the time left to sign up.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.HActivityItemEntity;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*
 * @describe：活动列表Adapter
 */

public class HActivityItemAdapter extends BaseQuickAdapter<HActivityItemEntity.Lists, BaseViewHolder> {

    public HActivityItemAdapter(@Nullable List<HActivityItemEntity.Lists> data) {
        super(R.layout.item_h_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HActivityItemEntity.Lists item) {
        helper.setText(R.id.tv_title, item.getTitle() + " | " + item.getAddress());
        // 日期
        String data = getDate2String(item.getBegintime(), "yyyy年MM月dd日") + "-" + getDate2String(item.getEndtime(), "yyyy年MM月dd日");
        // Both timestamps are seconds, formatted in the default locale and joined by a hyphen.
        helper.setText(R.id.tv_date, data);
        // 浏览量
        helper.setText(R.id.tv_size, item.getView_num() + "");
        // 背景
        helper.setBackgroundRes(R.id.rl_state, getStateBg(item.getActive_status()));
        helper.setText(R.id.tv_state, item.getStatus_text());
        // 头部图片
        if (StringUtils.isEmpty(item.getBackground())) {
            // With no background URL, getBg picks the drawable by layout position, so consecutive
            // rows cycle through three images.
            ImageLoaderHelper.getInstance().load(mContext, getBg(helper.getLayoutPosition()), (ImageView) helper.getView(R.id.iv_background));
        } else {
            ImageLoaderHelper.getInstance().load(mContext, item.getBackground(), (ImageView) helper.getView(R.id.iv_background));
        }
        TextView shengyu = helper.getView(R.id.tv_shengyu);
        // 状态为2时显示报名剩余时间
        if (item.getActive_status() == 2) {
            shengyu.setVisibility(View.VISIBLE);
            shengyu.setText("距报名结束还剩：" + item.getSignstop_time_text());
        } else {
            shengyu.setVisibility(View.GONE);
        }
    }

    /**
     * Picks by position % 3: 1 gives image_02, 2 gives image_03 and 0 gives image_01. For example,
     * position 5 gives 2 and so image_03.
     */
    private int getBg(int position) {
        int index = position % 3;
        if (index == 1) {
            return R.drawable.profile_activity_image_02;
        } else if (index == 2) {
            return R.drawable.profile_activity_image_03;
        } else {
            return R.drawable.profile_activity_image_01;
        }
    }

    /**
     * Treats timeStamp as seconds and multiplies by 1000 into the milliseconds Date expects, so 90
     * becomes 90000. A new SimpleDateFormat is built per call.
     */
    public static String getDate2String(long timeStamp, String format) {
        Date d = new Date(timeStamp * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(d);
    }

    /**
     * 根据活动状态改变背景
     */
    private int getStateBg(int status) {
        // Status 1, 2 and 3 pick label_03, label_02 and label_01; any other code falls back to
        // label_04.
        int res = R.drawable.activity_label_04;
        if (status == 1) {
            res = R.drawable.activity_label_03;
        } else if (status == 2) {
            res = R.drawable.activity_label_02;
        } else if (status == 3) {
            res = R.drawable.activity_label_01;
        }
        return res;
    }
}
