/*
 * Shows one booking's details for the order_id and type passed in the intent, and sets up a single
 * action button from the returned status. initData reads both extras and asks the presenter for
 * the details. getDetailsSuccess fills the texts and the image and stores the status in state.
 * toSure acts only when state is 1, and then opens SubFuWuOrderActivity for the same order.
 */
package com.zenrefen.huichain.ui.activity.mine.yuyue;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.YuYueDetailsBean;
import com.zenrefen.huichain.ui.activity.youxuan.SubFuWuOrderActivity;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.YuYueDetailsPresenter;

import health.lm.com.component_base.helper.ImageLoaderHelper;

public class YuYueDetailsActivity extends XActivity<YuYueDetailsPresenter> {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_yaoqiu)
    TextView tv_yaoqiu;
    @BindView(R.id.tv_xiaoguo)
    TextView tv_xiaoguo;
    /**
     * Both start as empty strings, but initData overwrites them with the extras, which are null if
     * a key is absent.
     */
    private String order_id="",type="";
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("预约");
        // getExtras() must return a bundle, so the starting intent has to carry extras.
        order_id  = getIntent().getExtras().getString("order_id");
        type  = getIntent().getExtras().getString("type");
        getP().getDetails(order_id,type);
    }
    /**
     * Holds the last status from getDetailsSuccess. It stays 0 until a response arrives, so the
     * button does nothing before then.
     */
    private int state = 0;
    @OnClick(R.id.tv_sure)
    public void toSure(){
        //1专家已接受，支付订单
        if (state==1){
            Bundle bundle  = new Bundle();
            bundle.putString("order_id",order_id);
            gotoActivity(SubFuWuOrderActivity.class,true,bundle);
        }
    }
    public void getDetailsSuccess(YuYueDetailsBean bean){
        ImageLoaderHelper.getInstance().load(this,bean.getAvatar(),iv_head);
        tv_name.setText(bean.getGoods_title());
        tv_time.setText(bean.getService_time_text());
        tv_content.setText(bean.getSpec_title());
        tv_yaoqiu.setText(bean.getDemand());
        tv_xiaoguo.setText(bean.getResult());
        // Each known status sets the button's look and text. -1 and 0 share the gray style with
        // different texts, 1 uses the blue style with white text, and -2 hides the button. Any
        // other value leaves the button unchanged.
        int status = bean.getStatus();
        state = status;
        if(status==-1){
            tv_sure.setBackgroundResource(R.drawable.shape_gray_10);
            tv_sure.setTextColor(getResources().getColor(R.color.c66));
            tv_sure.setText("专家已拒绝");
        }else if(status==0){
            tv_sure.setBackgroundResource(R.drawable.shape_gray_10);
            tv_sure.setTextColor(getResources().getColor(R.color.c66));
            tv_sure.setText("等待专家接受");
        }else if(status==1){
            tv_sure.setBackgroundResource(R.drawable.shape_blue_10);
            tv_sure.setTextColor(getResources().getColor(R.color.white));
            tv_sure.setText("专家已接受，下一步");
        }else if(status==-2){
            tv_sure.setVisibility(View.GONE);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_yuyue_details;
    }

    @Override
    public YuYueDetailsPresenter newP() {
        return new YuYueDetailsPresenter();
    }

}
