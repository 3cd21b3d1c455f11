/*
 * Binds YuYueListBean appointments into item_my_yuyue. Which buttons appear depends on the item's
 * status and on the adapter-wide type string set by setType. Type "1" shows buttons only for
 * status 0, while type "2" maps statuses 0, 1, 2, 3, 5 and -1 to their own actions. Button taps
 * reach the onBtnListener from the constructor as left or right clicks with the row position, and
 * iv_head taps go through the adapter's child-click listener.
 */
package com.zenrefen.huichain.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.YuYueListBean;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class MyYuYueAdapter extends BaseQuickAdapter<YuYueListBean.ListBean, BaseViewHolder> {
    onBtnListener listener;
    public MyYuYueAdapter(List<YuYueListBean.ListBean> data, onBtnListener listener) {
        super(R.layout.item_my_yuyue, data);
        this.listener = listener;
    }

    /**
     * Read by every convert call. While it is null, no branch matches and both buttons stay
     * hidden.
     */
    private String type;

    /**
     * Only rows bound afterwards use the new value, so rows already on screen need a rebind to
     * show it.
     */
    public void setType(String type) {
        this.type =type;
    }

    @Override
    protected void convert(BaseViewHolder helper, YuYueListBean.ListBean item) {


        helper.setText(R.id.tv_gonghui,item.getTitle())
                .setText(R.id.tv_name,item.getUser_name())
                .setText(R.id.tv_time,"预约时间："+item.getCreate_time())
                .setText(R.id.tv_content,"约聊话题："+item.getGoods_title())
                .setText(R.id.tv_jujue,item.getRefuse_reason())
                .setText(R.id.tv_beizhu,item.getMessage())
                .addOnClickListener(R.id.iv_head);
        ImageLoaderHelper.getInstance().load(mContext,item.getAvatar(),(ImageView) helper.getView(R.id.iv_head));

        TextView tv_btn1 = helper.getView(R.id.tv_btn1);
        TextView tv_btn2 = helper.getView(R.id.tv_btn2);
        TextView tv_jujue = helper.getView(R.id.tv_jujue);
        // Hidden first so that only the status -1 branch can show the refusal text, even on a
        // recycled row.
        tv_jujue.setVisibility(View.GONE);
        // Example: status 0 with type "1" shows both buttons, right "接受服务" and left "拒绝服务". With
        // type "2", only the left "取消服务" appears.
        if (item.getStatus()==0&&"1".equals(type)){

            tv_btn1.setVisibility(View.VISIBLE);
            tv_btn2.setVisibility(View.VISIBLE);
            tv_btn2.setText("接受服务");
            tv_btn1.setText("拒绝服务");
        }else if (item.getStatus()==0&&"2".equals(type)){

            tv_btn1.setVisibility(View.VISIBLE);
            tv_btn2.setVisibility(View.GONE);
            tv_btn1.setText("取消服务");
        }else if (item.getStatus()==1&&"2".equals(type)){

            tv_btn1.setVisibility(View.GONE);
            tv_btn2.setVisibility(View.VISIBLE);
            tv_btn2.setText("安排预约");
        }else if (item.getStatus()==2&&"2".equals(type)){

            tv_btn1.setVisibility(View.GONE);
            tv_btn2.setVisibility(View.VISIBLE);
            tv_btn2.setText("完成服务");
        }else if (item.getStatus()==3&&"2".equals(type)){

            tv_btn1.setVisibility(View.GONE);
            tv_btn2.setVisibility(View.VISIBLE);
            tv_btn2.setText("去评价");
        }else if (item.getStatus()==5&&"2".equals(type)){

            tv_btn1.setVisibility(View.GONE);
            tv_btn2.setVisibility(View.VISIBLE);
            tv_btn2.setText("去支付");
        }else if (item.getStatus()==-1&&"2".equals(type)){

            tv_btn1.setVisibility(View.GONE);
            tv_btn2.setVisibility(View.VISIBLE);
            tv_btn2.setText("联系管理员");
            tv_jujue.setVisibility(View.VISIBLE);
        }else {

            tv_btn1.setVisibility(View.GONE);
            tv_btn2.setVisibility(View.GONE);

        }

        // Listeners are replaced on each bind. The labels change with the status, so the receiver
        // has to check the row's status to know which action the left or right tap meant.
        helper.setOnClickListener(R.id.tv_btn1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onLeftClick(helper.getAdapterPosition());
            }
        });

        helper.setOnClickListener(R.id.tv_btn2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // The position is read at tap time and can be -1 while the row is being
                        // removed.
                        listener.onRightClick(helper.getAdapterPosition());
            }
        });

    }


    public interface onBtnListener{

        void onLeftClick(int positon);
        void onRightClick(int position);
    }
}
