/*
 * Binds each notice to a row of the item_notice layout: its title, body text and a formatted time.
 * It also shows a dot while the notice is unread. Plain notices show the ll_new block. Red-packet
 * notices show the ll_red block, and its icon, status text and colors follow the packet's claim
 * status.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.NoticesEntity;
import com.vondear.rxtool.RxTimeTool;

import java.util.Date;
import java.util.List;

public class NoticesAdapter extends BaseQuickAdapter<NoticesEntity, BaseViewHolder> {
 
    public NoticesAdapter(List<NoticesEntity> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticesEntity item) {

        String strTime = "";
        long createTimeStamp = 0;
        try {
            // The stored time is read as whole seconds and multiplied by 1000 to get the
            // milliseconds that Date expects. For example, "60" becomes 60000 ms.
            createTimeStamp = Long.parseLong(item.getTime()) * 1000;
            strTime = RxTimeTool.date2String(new Date(createTimeStamp));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The newsletter text goes into both tv_desc and tv_content, so both blocks carry the same
        // body and only one of them is visible at a time.
        helper
                .setText(R.id.tv_title, item.getTitle())//标题
                .setText(R.id.tv_desc, item.getNewsletter())//内容
                .setText(R.id.tv_content, item.getNewsletter())//内容
                .setText(R.id.tv_time, strTime);

        ImageView ivRed = helper.getView(R.id.iv_red);
        ImageView ivHide = helper.getView(R.id.iv_hide);
        LinearLayout llNew = helper.getView(R.id.ll_new);
        LinearLayout llRed = helper.getView(R.id.ll_red);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvQu = helper.getView(R.id.tv_qu);

        // Rows are recycled, and the claimed-packet branch below changes this background and the
        // text color. Resetting both here stops a reused row from keeping the gray look.
        llRed.setBackgroundResource(R.drawable.bg_red_packet);
        tvContent.setTextColor(mContext.getResources().getColor(R.color.c33));

        //0表示未读   1表示已读
        if("1".equals(item.getIs_read())){
            ivRed.setVisibility(View.GONE);
        }else {
            ivRed.setVisibility(View.VISIBLE);
        }

        //0表示普通消息   1表示红包消息
        if(item.getIs_red().equals("0")){
            llNew.setVisibility(View.VISIBLE);
            llRed.setVisibility(View.GONE);
        }else {
            llNew.setVisibility(View.GONE);
            llRed.setVisibility(View.VISIBLE);
            //是否紅包領取中0表示可以領取    1表示領取中   2表示已领取
            if(item.getPacket_status().equals("0")){
                tvStatus.setVisibility(View.VISIBLE);
                tvQu.setVisibility(View.GONE);
                ivHide.setImageResource(R.mipmap.img_hongbao);
            }else if(item.getPacket_status().equals("1")){
                tvStatus.setVisibility(View.GONE);
                tvQu.setVisibility(View.VISIBLE);
                ivHide.setImageResource(R.mipmap.img_hongbao);
            }else {
                ivHide.setImageResource(R.mipmap.img_hongbao_gray);
                llRed.setBackgroundResource(R.drawable.shape_gray_c4_10);
                tvStatus.setVisibility(View.GONE);
                tvQu.setVisibility(View.GONE);
                tvContent.setTextColor(mContext.getResources().getColor(R.color.c99));
            }
           
        }

    }

}
