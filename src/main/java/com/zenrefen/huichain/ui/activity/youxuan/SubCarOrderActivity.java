/*
 * Runs the checkout screen for a set of cart entries, from showing the order summary to taking
 * payment. initData reads the cart entries from the "listdetail" extra, starts the coupon-list and
 * settlement requests, and registers a receiver for "paySuccess" broadcasts. The public ...Success
 * methods take the replies and fill the goods list, prices, address and coupon views. The user can
 * pick an address (request code 100) or a coupon, which asks for a new total through userYQ.
 * Submitting calls TiJiaoCar, and tiJiaoMessSuccess then opens the payment popup, whose payOrder
 * reply reaches payMessSuccess. The fields coupon_id, pay_type, paySuGoodsId and mPopWindow carry
 * state between these steps, and each success path opens SuccessActivity with type "4".
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.zenrefen.huichain.bean.GouWuCheListBean;
import com.zenrefen.huichain.bean.PayDialogBean;
import com.zenrefen.huichain.bean.SubMessBean;
import com.zenrefen.huichain.bean.UserYHQBean;
import com.zenrefen.huichain.bean.YouHuiQuanListBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.SubCarOrderPresenter;
import com.zenrefen.huichain.ui.adapter.GoodListAdapter;
import com.zenrefen.huichain.ui.adapter.PopKaQuanAdapter;
import com.zenrefen.huichain.util.WinDialog;

import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;
import health.lm.com.component_base.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class SubCarOrderActivity extends XActivity<SubCarOrderPresenter> {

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
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_kaquan_name)
    TextView tv_kaquan_name;
    @BindView(R.id.tv_peisong)
    TextView tv_peisong;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.tv_youhui_price)
    TextView tv_youhui_price;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.tv_all_coin)
    TextView tv_all_coin;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds listGood by reference, so getDataSuccess refills that same list in place and then
     * notifies the adapter.
     */
    GoodListAdapter adapter;

    SubMessBean bean;
    /**
     * Shared by the payment popup and the coupon popup; whichever was created last is the one that
     * the back arrow or a coupon tap dismisses.
     */
    CustomPopWindow mPopWindow;

    /**
     * Registered in initData and unregistered in onDestroy; these two calls must stay paired.
     */
    private MyReceiver recevier;
    private IntentFilter intentFilter;

    @Override
    public SubCarOrderPresenter newP() {
        return new SubCarOrderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_product_order;
    }

    private String num;
    private String goods_id;
    private String spec_id;
    /**
     * Passed unchanged to both YHQList and userYQ, and never reassigned here.
     */
    private String type = "1";
    List<SubMessBean.GoodsBean> listGood = new ArrayList<>();
    List<YouHuiQuanListBean.ListBean> listYHQ = new ArrayList<>();
    /**
     * Holds the pre-coupon all_price from the last getDataSuccess. userYQ receives this figure as
     * its base amount, not the total currently on screen.
     */
    private String noUserMoney = "";
    private String addressId = "";
    String address;
    String addressName;
    String addressPhone;
    /**
     * Starts empty and takes the default coupon id from getDataSuccess. A coupon tap replaces it,
     * and toSure sends whatever value it holds last.
     */
    private String coupon_id = "";
    /**
     * Stays empty until tiJiaoMessSuccess stores the submitted order's goods id. Every route to
     * SuccessActivity forwards this id.
     */
    private String paySuGoodsId = "";

    /**
     * initData replaces this list with the "listdetail" extra, and toSure sends the same list with
     * the order.
     */
    ArrayList<GouWuCheListBean.ListBean> listJieSuan = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.color_eeeeee).statusBarDarkFont(true).init();
        // The launching intent must carry extras, because getExtras() is dereferenced directly
        // here.
        bean = (SubMessBean) getIntent().getExtras().getSerializable("bean");
        // Until the coupon-list reply fills listYHQ, toKaQuan finds the list empty and does
        // nothing.
        getP().YHQList(type);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager2);
        adapter = new GoodListAdapter(listGood);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The cast is unchecked, and if the "listdetail" extra is absent this is null and is
        // passed on as it is.
        listJieSuan = (ArrayList<GouWuCheListBean.ListBean>) getIntent().getSerializableExtra("listdetail");
        getP().jieSuanGouwWuChe(listJieSuan);

        intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        recevier = new MyReceiver();
        // RECEIVER_NOT_EXPORTED keeps other apps from sending "paySuccess" to this receiver.
        ContextCompat.registerReceiver(this, recevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Refills listYHQ in place, so a coupon adapter built on it later shows the new entries.
     */
    public void getYouHuiQuanSuccess(YouHuiQuanListBean bean) {
        listYHQ.clear();
        listYHQ.addAll(bean.getList());
    }

    /**
     * Shows the recomputed total and discount for the chosen coupon; the coin line keeps the value
     * set by getDataSuccess.
     */
    public void userYHQSuccess(UserYHQBean bean) {
        tv_all_price.setText("合计：￥" + bean.getMoney());
        tv_kaquan_name.setText("已优惠:" + bean.getCoupon_money());
    }


    /**
     * Fills the goods list, summary prices and address from the settlement reply, and adopts the
     * default coupon that comes with it.
     */
    public void getDataSuccess(SubMessBean bean) {
        listGood.clear();
        listGood.addAll(bean.getGoods());
        adapter.notifyDataSetChanged();
        noUserMoney = bean.getAll_price();

        tv_price.setText("¥" + bean.getAll_price() + "+会链股" + bean.getAll_coin());
        tv_size.setText(bean.getGoods_total());
        tv_peisong.setText(bean.getDispatch_price());
        tv_all_price.setText("合计：￥" + bean.getAll_price());
        tv_all_coin.setText("+ 会链股" + bean.getAll_coin());
        // An address counts as present only when the address object exists and has_address is
        // exactly "1". Any other value shows the hint row instead.
        if (bean.getAddress() != null && "1".equals(bean.getAddress().getHas_address())) {
            ll_address_content.setVisibility(View.VISIBLE);
            tv_address_hint.setVisibility(View.GONE);
            tv_address.setText(bean.getAddress().getAddress());
            tv_phone.setText(bean.getAddress().getName() + "    " + bean.getAddress().getMobile());

            addressName = bean.getAddress().getName();
            addressPhone = bean.getAddress().getMobile();
            address = bean.getAddress().getAddress();
            // addressName, addressPhone and address are what toSure later submits. A pick from
            // MyAddressActivity overwrites them.
            addressId = bean.getAddress().getAddress_id();
        } else {
            ll_address_content.setVisibility(View.GONE);
            tv_address_hint.setVisibility(View.VISIBLE);
        }

        // Overwrites the text set a few lines above, so the visible total is getMoney() (the
        // coupon-adjusted figure) rather than all_price.
        tv_all_price.setText("合计：￥" + bean.getMoney());
        tv_kaquan_name.setText("已优惠:" + bean.getCoupon_price());
        // Storing the default coupon id means a submit without any coupon tap still sends a
        // coupon.
        coupon_id = bean.getCoupon().getId();
    }


    /**
     * Sends the current address fields, the remark text, coupon_id and listJieSuan. The address
     * fields are still null if no address came from the reply or from a pick.
     */
    @OnClick(R.id.tv_sure)
    public void toSure() {  //提交订单
        getP().TiJiaoCar(addressName, addressPhone, address, et_beizhu.getText().toString(), coupon_id, listJieSuan);
    }

    /**
     * Selects the payment channel: "0" balance, "1" WeChat, "2" Alipay. As a field, it keeps the
     * last choice across popups and is read again in payMessSuccess.
     */
    private String pay_type = "2";

    public void tiJiaoMessSuccess(PayDialogBean bean) {
        // Saved before the popup opens so the success paths can pass it on later.
        paySuGoodsId = bean.getGoods_id();
        //弹出付款窗口
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        handleView(contentView, bean);
        // Outside touches are off, so only the back arrow inside the popup closes it.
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
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });
        TextView tv_phone = contentView.findViewById(R.id.tv_phone);
        tv_phone.setText(bean.getMobile());
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        // A coin amount of "0" shows the cash price only; otherwise the coin part is appended.
        if ("0".equals (bean.getCoin())) {
            tv_price.setText("￥" + bean.getMoney());
        } else {
            tv_price.setText("￥" + bean.getMoney() + "+会链股" + bean.getCoin());
        }
        TextView tv_fukuan = contentView.findViewById(R.id.tv_fukuan);
        tv_fukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1、判断付款方式
                if ("0".equals(pay_type)) {
                    // Balance selected: pay the order through channel "0".
                    getP().payOrder(bean.getOrder_id(), "0", "1");
                } else {
                    // A money value of exactly "0" also goes through channel "0", whatever channel
                    // is chosen; for example money "0" with pay_type "2" still calls payOrder(id,
                    // "0", "1").
                    if (!TextUtils.isEmpty(bean.getMoney()) && "0".equals(bean.getMoney())) {
                        getP().payOrder(bean.getOrder_id(), "0", "1");
                    } else {
                        getP().payOrder(bean.getOrder_id(), pay_type, "1");
                    }
                }
            }
        });
        LinearLayout ll_pay_type = contentView.findViewById(R.id.ll_pay_type);
        TextView tv_pay_name = contentView.findViewById(R.id.tv_pay_name);
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WinDialog.selectPayType(SubCarOrderActivity.this, new WinDialog.OnSureListener3() {
                    @Override
                    public void confirmClick(String payType) {
                        // The chosen type is stored first, and the label changes only for "0", "1"
                        // or "2"; any other value leaves the old label in place.
                        pay_type = payType;
                        if ("0".equals(pay_type)) {
                            tv_pay_name.setText("余额");
                        } else if ("1".equals(pay_type)) {
                            tv_pay_name.setText("微信");
                        } else if ("2".equals(pay_type)) {
                            tv_pay_name.setText("支付宝");
                        }
                    }
                });
            }
        });
    }

    /**
     * On confirm, requests payment of order_id through the balance channel "0".
     */
    public void popPassword(final String order_id) {
        WinDialog.passwordDialog(this, new WinDialog.OnSureListener3() {
            @Override
            public void confirmClick(String s) {
                getP().payOrder(order_id, "0", "1");
            }
        });
    }


    public void payMessSuccess(PaymentEntity entity) {
        // A null entity ends here, with no navigation and no message.
        if (entity == null) {
            return;
        }
        // Saved under the key "order_sn" before any branch runs, so the value is stored even if
        // the payment later fails.
        SPUtils.getInstance().put("order_sn", entity.getOrder_sn());

        // Any need_pay value other than 1 goes straight to the success screen, whatever the chosen
        // channel.
        if (entity.getNeed_pay() == 1) {
            if ("2".equals(pay_type)) {//支付宝
                AliPayHelper.getInstance().pay(mActivity,entity.getAli_pay_info() , result -> {
                    // "9000" is Alipay's success status; only that value leads to the success
                    // screen with result -1 (RESULT_OK).
                    if ("9000".equals(result.getResultStatus())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "4");
                        bundle.putString("goods_id", paySuGoodsId);
                        setResult(-1);
                        gotoActivity(SuccessActivity.class, true, bundle);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(result.getResultStatus(), "8000")) {
                            Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else if ("1".equals(pay_type)) {//微信
                // No result is handled here; this path reaches SuccessActivity only if a
                // "paySuccess" broadcast arrives at MyReceiver.
                WxPayHelper.getInstance().pay(mActivity, entity.getWeixin_pay_info());
            } else {//余额
                // Balance payment counts as complete once this reply arrives.
                Bundle bundle = new Bundle();
                bundle.putString("type", "4");
                bundle.putString("goods_id", paySuGoodsId);
                setResult(-1);
                gotoActivity(SuccessActivity.class, true, bundle);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("type", "4");
            bundle.putString("goods_id", paySuGoodsId);
            setResult(-1);
            gotoActivity(SuccessActivity.class, true, bundle);
        }
    }


    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @OnClick(R.id.ll_address)
    public void toSelectAddress() {  //选择地址
        Intent intent = new Intent(this, MyAddressActivity.class);
        // onActivityResult acts only when both the request code and the result code are 100.
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.ll_kaquan)
    public void toKaQuan() {  //使用卡券
        // With no coupons loaded, the tap does nothing.
        if (listYHQ.size() > 0) {
            //底部弹出使用卡券
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_kaquan, null);
            handleListView(contentView);
            int[] location = new int[2];
            // The popup's top-left corner goes to tv_line's screen position; with NO_GRAVITY, the
            // x and y values are absolute.
            tv_line.getLocationOnScreen(location);//控件在界面中的位置
            mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .setOutsideTouchable(true)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                    .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAtLocation(tv_line, Gravity.NO_GRAVITY, location[0], location[1]);
        }
    }

    /**
     * Builds the coupon list on listYHQ. A tap stores that coupon's id, asks for a new total
     * against noUserMoney, and then closes the popup.
     */
    private void handleListView(View contentView) {
        RecyclerView popRecyclerview = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        popRecyclerview.setLayoutManager(layoutManager2);
        PopKaQuanAdapter popKaQuanAdapter = new PopKaQuanAdapter(listYHQ);
        popRecyclerview.setAdapter(popKaQuanAdapter);
        popKaQuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //应选择使用该优惠券，重新计算总价
                coupon_id = listYHQ.get(position).getCoupon_id();
                getP().userYQ(type, noUserMoney, listYHQ.get(position).getCoupon_id());
                mPopWindow.dissmiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extras "address", "name", "phone" and "addressId" replace the address fields that
        // toSure will send.
        if (requestCode == 100 && resultCode == 100) {  //选择了地址
            address = data.getStringExtra("address");
            addressName = data.getStringExtra("name");
            addressPhone = data.getStringExtra("phone");
            tv_address.setText(address);
            tv_phone.setText(addressName + "    " + addressPhone);
            addressId = data.getStringExtra("addressId");

            ll_address_content.setVisibility(View.VISIBLE);
            tv_address_hint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration in initData; the receiver must not be unregistered anywhere
        // else, or this second call would fail.
        unregisterReceiver(recevier);
    }

    /**
     * Any "paySuccess" broadcast leads to SuccessActivity the same way the other success paths do,
     * and no extras from the intent are read.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "4");
            bundle.putString("goods_id", paySuGoodsId);
            SubCarOrderActivity.this.setResult(-1);
            gotoActivity(SuccessActivity.class, true, bundle);
        }
    }
}
