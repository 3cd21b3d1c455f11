/*
 * Shows an activity's payment details, lets the user choose WeChat or Alipay, and starts payment.
 * initData wires the checkboxes and asks the presenter to load details for id. getDataSuccess
 * fills the screen and keeps the entity that the pay button needs. A pay tap sends id,
 * payment_type and the coin amount to the presenter. paymentData either finishes a sign-up that
 * needs no payment or hands the order to the chosen payment SDK. Bus events tagged 1 or 0 end the
 * flow in aliPaySuccess or aliPayFail.
 */
package com.zenrefen.huichain.ui.huodong;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.ActivityPayEntity;
import com.zenrefen.huichain.ui.huodong.presenter.ActivityPayPresenter;
import com.lm.sjy.titlebar.widget.CommonTitleBar;
import com.vondear.rxtool.RxSPTool;

import health.lm.com.component_base.base.event.BusProvider;
import health.lm.com.component_base.base.event.IBus;
import health.lm.com.component_base.base.mvp.activity.XActivity;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;
import health.lm.com.data.AppModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActivityPayActivity extends XActivity<ActivityPayPresenter>  {
    Bundle jumpBundle;
    String from;
    @BindView(R.id.title_bar)
    CommonTitleBar          mTitleBar;
    @BindView(R.id.iv_weixin)
    ImageView               mIvWeixin;
    @BindView(R.id.cb_weixin)
    CheckBox                mCbWeixin;
    @BindView(R.id.iv_alipay)
    ImageView               mIvAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox                mCbAlipay;
    @BindView(R.id.tv_pay)
    TextView                mTvPay;
    @BindView(R.id.tv_money)
    TextView                tvMoney;
    @BindView(R.id.tv_title)
    TextView                tvTitle;
    @BindView(R.id.tv_date)
    TextView                tvDate;
    @BindView(R.id.tv_name)
    TextView                tvName;
    @BindView(R.id.tv_need_hmoney)
    TextView                tvNeedHmoney;
    @BindView(R.id.tv_count_hmoney)
    TextView                tvCountHmoney;
    @BindView(R.id.cb_h)
    CheckBox                cbH;
    @BindView(R.id.ll_pay)
    LinearLayout                mLlPay;
    private  String          mOrder_id;
    /**
     * Activity id injected from the intent; it goes with both presenter calls and, once nothing is
     * owed, is stored for PaySuccessActivity.
     */
    String id;
    /**
     * Set only by getDataSuccess; while it is null, the pay button does nothing.
     */
    private ActivityPayEntity entity;

    @Override
    public ActivityPayPresenter newP() {
        return new ActivityPayPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWidget();
        getP().getData(id);
    }

    /**
     * 初始化监听
     */
    protected void initWidget() {
        mTitleBar.setListener((view, action, extra) -> finish());
        // The two listeners keep one box checked. Checking one sets payment_type and unchecks the
        // other, whose listener then sees the first still checked and does nothing. Unchecking the
        // only checked box, as a repeat tap does, re-checks it at once.
        mCbWeixin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payment_type = 1;
                mCbAlipay.setChecked(false);
            }
            if (!isChecked && !mCbAlipay.isChecked())
                mCbWeixin.setChecked(true);
        });
        mCbAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payment_type = 2;
                mCbWeixin.setChecked(false);
            }
            if (!isChecked && !mCbWeixin.isChecked())
                mCbAlipay.setChecked(true);
        });        mCbWeixin.setChecked(true);

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        BusProvider.getBus().subscribe(context, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent absEvent) {
                // Tag 1 is handled as success and tag 0 as failure; any other tag is ignored.
                if (absEvent.getTag() == 1) {
                    aliPaySuccess();
                } else if (absEvent.getTag() == 0) {
                    aliPayFail();
                }
            }
        });
    }
    /**
     * 1 selects WeChat and 2 Alipay; paymentData sends every value other than 2, the initial 0
     * included, down the WeChat path.
     */
    private int payment_type = 0;


    public void paymentData(PaymentEntity data){
        if (data == null) {
            return;
        }
        // is_pay of 1 means nothing is owed. The id is saved under AppModel.my_activity_id, which
        // PaySuccessActivity reads for its QR codes; then the success page opens and this screen
        // closes.
        if (data.getIs_pay()==1) {
            RxSPTool.putString(context, AppModel.my_activity_id,id);
            gotoActivity("/acitivity/PaySuccessActivity");
            getvDelegate().toastShort("报名成功");
            finish();
        }else {
            SPUtils.getInstance().put("order_sn", data.getOrder_sn());
            if (payment_type == 2) {
                // The Alipay result value is not inspected; the presenter re-checks the order by
                // its number and payment type instead.
                AliPayHelper.getInstance().pay(mActivity, data.getAli_pay_info(), result -> {
                    getP().resultCheck(data.getOrder_sn(), payment_type);
                });
            } else {
                WxPayHelper.getInstance().pay(mActivity, data.getWeixin_pay_info());
            }
        }
    }

    private void setEnable(boolean isEnable) {
        mCbWeixin.setEnabled(isEnable);
        mCbAlipay.setEnabled(isEnable);
    }



    @OnClick(R.id.tv_pay)
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_pay:
                if (entity!=null){
                    // Sends the stored coin amount from the loaded entity along with the chosen
                    // payment type.
                    getP().getReadyPay(id,payment_type,entity.getCoin());
                }

                break;
        }
    }

    /**
     * 时间戳转日期
     *
     * @param timestamp 时间戳
     * @param format    时间格式，例如：yyyy-MM-dd
     */
    public static String getDate2String(long timestamp, String format) {
        // timestamp is in seconds; the long multiply gives milliseconds without int overflow, so
        // 60 becomes 60000, one minute past the epoch, shown in the default time zone.
        Date d = new Date(timestamp * 1000);
        SimpleDateFormat sf = new SimpleDateFormat(format, Locale.getDefault());
        return sf.format(d);
    }

    public void getDataSuccess(ActivityPayEntity data) {
        if (data == null) {
            return;
        }
        // A free activity hides the payment method row and relabels the button as a sign-up
        // confirmation; otherwise the row shows and the button reads as pay.
        if (data.getNeed_pay() == 0) {//如果为0元
            mLlPay.setVisibility(View.GONE);
            mTvPay.setText("确认报名");
        } else {
            mLlPay.setVisibility(View.VISIBLE);
            mTvPay.setText("支付");
        }
        entity = data;
        tvTitle.setText(data.getTitle());
        String time = data.getBegintime() + "-" + data.getEndtime();
        tvDate.setText(String.format("活动时间：%s", time, "dd日") + data.getAddress());
        tvName.setText(data.getUser_name());
        tvMoney.setText(String.format("￥%s+%s会链资产", data.getMoney(), data.getCoin()));
        tvNeedHmoney.setText(data.getCoin());
        tvCountHmoney.setText(String.format("可用%s", data.getMycoin()));
    }

    public void aliPaySuccess() {
        getvDelegate().toastShort("支付成功");
        // finish only marks the activity to close, so the navigation on the next line still runs.
        finish();
        gotoActivity("/acitivity/PaySuccessActivity");
    }

    public void aliPayFail() {
        getvDelegate().toastShort("支付失败请稍后再试");
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_pay;
    }
}
