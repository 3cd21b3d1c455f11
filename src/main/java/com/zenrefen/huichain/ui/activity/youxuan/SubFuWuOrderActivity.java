/*
 * Runs the screen that turns an existing service order into a submitted, paid order. The order id
 * comes from the launching intent, and the presenter loads the order details and the coupon list
 * into getDataSuccess and getYouHuiQuanSuccess. The user can change the address through
 * MyAddressActivity and pick a coupon, which is re-priced through userYHQSuccess; tapping submit
 * sends tiJiaoFuWu, and its reply opens a pay popup. Payment results come back through
 * payMessSuccess, which hands off to Alipay or WeChat or goes straight to SuccessActivity. A
 * "paySuccess" broadcast also opens SuccessActivity. The presenter callbacks share the address
 * fields, coupon_id, pay_type and service_id.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.PayDialogBean;
import com.zenrefen.huichain.bean.SubFuWuMessBean;
import com.zenrefen.huichain.bean.SubMessBean;
import com.zenrefen.huichain.bean.UserYHQBean;
import com.zenrefen.huichain.bean.YouHuiQuanListBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.SubFuWuPresenter;
import com.zenrefen.huichain.ui.adapter.PopKaQuanAdapter;
import com.zenrefen.huichain.util.WinDialog;

import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.alipay.PayResult;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;
import health.lm.com.component_base.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class SubFuWuOrderActivity extends XActivity<SubFuWuPresenter> {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.tv_address_hint)
    TextView tv_address_hint;
    @BindView(R.id.ll_address_content)
    LinearLayout ll_address_content;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_kaquan_name)
    TextView tv_kaquan_name;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.tv_all_coin)
    TextView tv_all_coin;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_huilianbi)
    TextView tv_huilianbi;
    @BindView(R.id.tv_good_price)
    TextView tv_good_price;
    @BindView(R.id.tv_fuwu_title)
    TextView tv_fuwu_title;
    @BindView(R.id.tv_xiaoguo)
    TextView tv_xiaoguo;
    @BindView(R.id.tv_yaoqiu)
    TextView tv_yaoqiu;

    /**
     * Holds whichever popup was shown last, the coupon list or the pay popup, so each dismiss call
     * closes the most recent one.
     */
    CustomPopWindow mPopWindow;
    /**
     * Passed as the type argument to both YHQList and userYQ, so the listing and the check use the
     * same value.
     */
    private String type = "2";
    List<SubMessBean.GoodsBean> listGood = new ArrayList<>();
    String addressName, addressPhone, address, lat, lng;
    List<YouHuiQuanListBean.ListBean> listYHQ = new ArrayList<>();
    /**
     * Order money from getDataSuccess, sent to userYQ as the amount a coupon is checked against.
     */
    private String noUserMoney = "";
    private String addressId = "";
    /**
     * Empty until a coupon is tapped; toSure sends whatever value it holds.
     */
    private String coupon_id = "";
    private String order_id = "";
    /**
     * Set from the submit reply and passed as goods_id to SuccessActivity on every success path.
     */
    private String service_id = "";
    /**
     * Starts as "2", so without a choice in the pay popup, payMessSuccess takes the AliPayHelper
     * branch when need_pay is 1.
     */
    private String pay_type = "2";

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_fuwu_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.color_eeeeee)
                .statusBarDarkFont(true)
                .init();
        // The intent must carry an "order_id" extra, and both getMess and payOrder rely on it.
        order_id = getIntent().getExtras().getString("order_id");
        intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        // Registered as not exported, so only broadcasts sent from inside the app reach
        // MyReceiver; onDestroy unregisters it.
        recevier = new MyReceiver();
        //注册广播
        ContextCompat.registerReceiver(this, recevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Order details and the service coupons arrive later; until then noUserMoney stays "".
        getP().getMess(order_id);
        getP().YHQList(type);
    }

    private IntentFilter intentFilter;
    private MyReceiver recevier;

    @Override
    public SubFuWuPresenter newP() {
        return new SubFuWuPresenter();
    }


    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @OnClick(R.id.ll_address)
    public void toSelectAddress() {
        Intent intent = new Intent(this, MyAddressActivity.class);
        // onActivityResult handles this request only when the result code is also 100.
        startActivityForResult(intent, 100);
    }

    //选择优惠劵
    @OnClick(R.id.ll_kaquan)
    public void toKaQuan() {
        // Does nothing while the list is empty, either because the coupon list has not arrived yet
        // or because it returned no entries.
        if (listYHQ.size() > 0) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_kaquan, null);
            //处理弹窗内控件及点击事件
            handleListView(contentView);
            int[] locations = new int[2];
            // The popup's top-left corner is placed at tv_line's on-screen position, so the list
            // opens from that divider.
            tv_line.getLocationOnScreen(locations);
            mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .setOutsideTouchable(true)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAtLocation(tv_line, Gravity.NO_GRAVITY, locations[0], locations[1]);

        }

    }


    private void handleListView(View contentView) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps listYHQ itself, and the popup is rebuilt on each open, so it shows the
        // list's contents at that moment.
        PopKaQuanAdapter adapter = new PopKaQuanAdapter(listYHQ);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击时查询一下用户是否支持
                coupon_id = listYHQ.get(position).getCoupon_id();
                getP().userYQ(type, noUserMoney, listYHQ.get(position).getCoupon_id());
                mPopWindow.dissmiss();
            }
        });
    }

    //点击提交
    @OnClick(R.id.tv_sure)
    public void toSure() {
        // lat and lng belong to the address shown: the default one, or the one picked.
        getP().tiJiaoFuWu(addressName, addressPhone, address, lat, lng, order_id, coupon_id);
    }


    /**
     * Called with the submit reply; the pay popup built here is the only place a payment is
     * started from the submit flow.
     */
    public void tiJiaoMessSuccess(PayDialogBean bean) {
        Log.e("aaaaaa", "service_id---" + bean.getGoods_id());
        service_id = bean.getGoods_id();
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        //处理弹窗内控件及点击事件
        handleView(contentView, bean);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }


    private void handleView(View contentView, PayDialogBean bean) {
        ImageView iv_back = (ImageView) contentView.findViewById(R.id.iv_back);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });
        TextView tv_phone = (TextView) contentView.findViewById(R.id.tv_phone);
        tv_phone.setText(bean.getMobile());
        TextView tv_price = (TextView) contentView.findViewById(R.id.tv_price);
        // The coin part is shown only when coin is not "0": money "99" with coin "5" gives
        // "￥99+会链股5", and with coin "0" it gives "￥99".
        if ("0".equals(bean.getCoin())) {
            tv_price.setText("￥" + bean.getMoney());
        } else {
            tv_price.setText("￥" + bean.getMoney() + "+会链股" + bean.getCoin());
        }
        TextView tv_fukuan = (TextView) contentView.findViewById(R.id.tv_fukuan);
        tv_fukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay type "0" uses the activity's order_id. Otherwise a money value of exactly
                // "0" also forces type "0" on the reply's order id; for example, money "0" with
                // pay_type "1" calls payOrder(id, "0", "2"). Any other money value sends pay_type
                // as it is.
                if ("0".equals(pay_type)) {
                    getP().payOrder(order_id, "0", "2");
                } else {
                    if (!TextUtils.isEmpty(bean.getMoney()) && "0".equals(bean.getMoney())) {
                        getP().payOrder(bean.getOrder_id(), "0", "2");
                    } else {
                        getP().payOrder(bean.getOrder_id(), pay_type, "2");
                    }

                }

            }
        });
        TextView tv_pay_name = (TextView) contentView.findViewById(R.id.tv_pay_name);
        LinearLayout ll_pay_type = (LinearLayout) contentView.findViewById(R.id.ll_pay_type);
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WinDialog.selectPayType(SubFuWuOrderActivity.this, new WinDialog.OnSureListener3() {
                    @Override
                    public void confirmClick(String type) {
                        // Stored even for codes with no label. payMessSuccess branches on this
                        // field when need_pay is 1.
                        pay_type = type;
                        if ("0".equals(type)) {
                            tv_pay_name.setText("余额");
                        } else if ("1".equals(type)) {
                            tv_pay_name.setText("微信");
                        } else if ("2".equals(type)) {
                            tv_pay_name.setText("支付宝");
                        }
                    }
                });

            }
        });
    }

    //弹窗输入支付密码
    public void popPassword(String order_id) {
        // On confirm, it pays the given order with pay type "0"; the text handed to confirmClick
        // is not passed on.
        WinDialog.passwordDialog(this, new WinDialog.OnSureListener3() {
            @Override
            public void confirmClick(String msg) {
                getP().payOrder(order_id, "0", "2");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Copies the chosen address into the same fields getDataSuccess fills, so toSure sends the
        // picked address and its coordinates.
        if (requestCode == 100 && resultCode == 100) {
            address = data.getStringExtra("address");
            addressName = data.getStringExtra("name");
            addressPhone = data.getStringExtra("phone");
            tv_address.setText(address);
            tv_phone.setText(addressName + "    " + addressPhone);
            addressId = data.getStringExtra("addressId");
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            ll_address_content.setVisibility(View.VISIBLE);
            tv_address_hint.setVisibility(View.GONE);
        }
    }


    public void getDataSuccess(SubFuWuMessBean bean) {
        // This is the amount later passed to userYQ; until this reply arrives it is still "".
        noUserMoney = bean.getMoney();
        ImageLoaderHelper.getInstance().load(this, bean.getGoods().getImg_url(), iv_head);
        tv_good_name.setText(bean.getGoods().getTitle());
        tv_huilianbi.setText(bean.getGoods().getCoin());
        tv_good_price.setText(bean.getGoods().getPrice());
        tv_fuwu_title.setText(bean.getGoods().getTitle());
        tv_yaoqiu.setText(bean.getDemand());
        tv_xiaoguo.setText(bean.getResult());

        tv_price.setText("¥" + bean.getMoney() + "+会链股" + bean.getCoin());

        tv_all_price.setText("合计：￥" + bean.getMoney());
        tv_all_coin.setText("+ 会链股" + bean.getCoin());
        // With no address, or when has_address is not "1", only the hint is shown and the address
        // fields keep whatever values they had before.
        if (bean.getAddress() != null && "1".equals(bean.getAddress().getHas_address())) {
            ll_address_content.setVisibility(View.VISIBLE);
            tv_address_hint.setVisibility(View.GONE);
            tv_address.setText(bean.getAddress().getAddress());
            tv_phone.setText(bean.getAddress().getName()+"    "+bean.getAddress().getMobile());
            addressName = bean.getAddress().getName();
            addressPhone = bean.getAddress().getMobile();
            address = bean.getAddress().getAddress();
            addressId = bean.getAddress().getAddress_id();
            lat = bean.getAddress().getLat();
            lng = bean.getAddress().getLng();
        } else {
            ll_address_content.setVisibility(View.GONE);
            tv_address_hint.setVisibility(View.VISIBLE);
        }
        tv_all_price.setText("合计：￥" + bean.getMoney());

    }

    public void getYouHuiQuanSuccess(YouHuiQuanListBean bean) {
        // Clears and refills the list in place rather than replacing it, so the listYHQ reference
        // that toKaQuan and the click handler read stays the same object.
        listYHQ.clear();
        listYHQ.addAll(bean.getList());
    }

    public void userYHQSuccess(UserYHQBean bean) {
        // Replaces the total with the server's price after the coupon; tv_all_coin is left as it
        // was.
        tv_all_price.setText("合计：￥" + bean.getMoney());
        tv_kaquan_name.setText("已优惠:" + bean.getCoupon_money());
    }


    public void payMessSuccess(PaymentEntity paymentEntity) {
        if (paymentEntity == null) {
            return;
        }
        // The order number is saved to shared preferences under "order_sn" before any payment
        // branch runs.
        SPUtils.getInstance().put("order_sn", paymentEntity.getOrder_sn());
        if (paymentEntity.getNeed_pay() == 1 && "2".equals(pay_type)) {
            AliPayHelper.getInstance().pay(mActivity, paymentEntity.getAli_pay_info(), (PayResult payResult) -> {
                // Alipay's status "9000" means paid and "8000" means the result is still being
                // confirmed; any other status shows the failure toast.
                if ("9000".equals(payResult.getResultStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("goods_id", service_id);
                    gotoActivity(SuccessActivity.class, true, bundle);
                } else if (TextUtils.equals(payResult.getResultStatus(), "8000")) {
                    Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {  // 其他值就可以判断为支付失败
                    Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
                }

            });
        } else if (paymentEntity.getNeed_pay() == 1 && "1".equals(pay_type)) {
            // No navigation happens here; the success screen is reached only if a "paySuccess"
            // broadcast arrives at MyReceiver.
            WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWeixin_pay_info());
        } else {
            // need_pay other than 1, or any other pay_type, opens the success screen without an
            // SDK.
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putString("goods_id", service_id);
            gotoActivity(SuccessActivity.class, true, bundle);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initData.
        unregisterReceiver(recevier);
    }

    /**
     * Ignores the intent's contents: any "paySuccess" broadcast opens SuccessActivity with the
     * current service_id.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putString("goods_id", service_id);
            gotoActivity(SuccessActivity.class, true, bundle);
        }
    }


}
