/*
 * Shows an order confirmation screen for one product and takes it from submission through payment.
 * initData reads goods_id, num, spec_id and lottery_id from the launching extras and asks the
 * presenter for order details and the coupon list. The success callbacks fill the views and the
 * shared fields (address fields, spec_id, coupon_id, noUserMoney) that toSure later submits.
 * tiJiaoMessSuccess opens a pay popup whose button calls payOrder with the chosen pay_type.
 * payMessSuccess then starts Alipay or WeChat, or goes straight to SuccessActivity with type 4; a
 * paySuccess broadcast received while the screen exists also leads there.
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
import com.zenrefen.huichain.bean.PayDialogBean;
import com.zenrefen.huichain.bean.SubMessBean;
import com.zenrefen.huichain.bean.UserYHQBean;
import com.zenrefen.huichain.bean.YouHuiQuanListBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.SubPresenter;
import com.zenrefen.huichain.ui.adapter.GoodListAdapter;
import com.zenrefen.huichain.ui.adapter.PopKaQuanAdapter;
import com.zenrefen.huichain.util.WinDialog;

import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.alipay.PayResult;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;
import health.lm.com.component_base.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class SubProductOrderActivity extends XActivity<SubPresenter> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_line)
    TextView tv_line;//卡券弹框的定位锚点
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_all_coin)
    TextView tv_all_coin;

    /**
     * Adapter over listGood. getDataSuccess refills that list in place and notifies this adapter.
     */
    GoodListAdapter adapter;

    String addressName;//收货人
    String addressPhone;//收货人电话
    String address;//收货地址
    /**
     * Holds whichever popup was opened last, the pay popup or the coupon popup. The back arrow and
     * a coupon tap dismiss through this field, so opening one popup replaces the reference to the
     * other.
     */
    CustomPopWindow mPopWindow;

    /**
     * Filter and receiver are created in initData and the receiver is unregistered in onDestroy.
     */
    private IntentFilter intentFilter;
    private MyReceiver recevier;


    /**
     * Sent unchanged as the first argument of YHQList and userYQ; nothing in this class reassigns
     * it.
     */
    private String type="1";
    private String goods_id;//商品id
    private String num;//数量
    private String spec_id;//规格id
    private String lottery_id;//抽奖码
    /**
     * Set from getNo_use_coin_price in getDataSuccess and sent to userYQ when a coupon is tapped.
     * It stays empty until order details arrive.
     */
    private String noUserMoney="";
    /**
     * This same list instance is handed to GoodListAdapter in initData. It is only cleared and
     * refilled, never replaced, so the adapter keeps seeing the current goods.
     */
    List<SubMessBean.GoodsBean> listGood=new ArrayList<>();
    /**
     * Filled by getYouHuiQuanSuccess. toKaQuan opens the coupon popup only when this list is
     * non-empty, and the popup adapter reads the same list.
     */
    List<YouHuiQuanListBean.ListBean> listYHQ=new ArrayList<>();
    private String addressId="";//收货地址id
    /**
     * Starts as the server's default coupon from getDataSuccess, is replaced when a coupon is
     * tapped in the popup, and is sent by toSure.
     */
    private String coupon_id="";//优惠券id
    /**
     * Defaults to Alipay. The picker in the pay popup overwrites it with the id it returns, and
     * both handleView and payMessSuccess branch on it.
     */
    private String pay_type="2";//0=余额 1=微信 2=支付宝

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_product_order;
    }

    @Override
    public SubPresenter newP() {
        return new SubPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.color_eeeeee)
                .statusBarDarkFont(true)
                .init();

        // Each extra is read as a String and kept as is; num and lottery_id are only passed on to
        // the presenter.
        goods_id=getIntent().getExtras().getString("goods_id");
        num=getIntent().getExtras().getString("num");
        spec_id=getIntent().getExtras().getString("spec_id");
        lottery_id=getIntent().getExtras().getString("lottery_id");
        // Order details are requested for the chosen item, and the coupon list for this type.
        getP().subMess(goods_id,num,spec_id);
        getP().YHQList(type);

        LinearLayoutManager lm=new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        adapter=new GoodListAdapter(listGood);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");//添加接收的广播
        recevier = new MyReceiver();
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app's
        // paySuccess broadcasts reach MyReceiver.
        ContextCompat.registerReceiver(this, recevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);//register
    }

    /**
     * Replaces the cached coupons with the response list; toKaQuan and the popup adapter read from
     * this list.
     */
    public void getYouHuiQuanSuccess(YouHuiQuanListBean bean){
        listYHQ.clear();
        listYHQ.addAll(bean.getList());
    }

    /**
     * Applies a picked coupon. The total is taken from the response, the discount line is cleared,
     * and tv_kaquan_name shows the amount saved.
     */
    public void userYHQSuccess(UserYHQBean bean){
        tv_all_price.setText("合计：￥"+bean.getMoney());
        tv_youhui_price.setText("");
        tv_kaquan_name.setText("已优惠:"+bean.getCoupon_money());
    }

    /**
     * Handles the pay response. order_sn is saved in SPUtils before any branch, so it is stored
     * even when no payment app is opened. With need_pay 1, pay_type "2" starts Alipay, "1" starts
     * WeChat, and any other value goes to the success page. For example, need_pay 1 with pay_type
     * "0" opens SuccessActivity with type "4" and goodsId. Any need_pay other than 1 also goes
     * straight to the success page.
     */
    public void payMessSuccess(PaymentEntity paymentEntity,String goodsId){
        if(paymentEntity==null){
            return;
        }
        SPUtils.getInstance().put("order_sn",paymentEntity.getOrder_sn());
        if (paymentEntity.getNeed_pay() == 1) {
            if ("2".equals(pay_type)) {
                AliPayHelper.getInstance().pay(mActivity, paymentEntity.getAli_pay_info(), new AliPayHelper.PayCallback() {
                    @Override
                    public void onPaySuccess(PayResult payResult) {
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            Bundle bundle1=new Bundle();
                            bundle1.putString("type", "4");
                            bundle1.putString("goods_id", goodsId);
                            gotoActivity(SuccessActivity.class,true,bundle1);
                        } else {
                            // "8000"代表支付结果还在确认中
                            if (TextUtils.equals(resultStatus, "8000")) {
                                Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                            } else {
                                // 其他值判断为支付失败
                                Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
            } else if ("1".equals(pay_type)) {
                //微信支付
                WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWeixin_pay_info());
            } else {
                Bundle bundle=new Bundle();
                bundle.putString("type", "4");
                bundle.putString("goods_id", goodsId);
                gotoActivity(SuccessActivity.class,true,bundle);
            }
        } else {
            Bundle bundle=new Bundle();
            bundle.putString("type", "4");
            bundle.putString("goods_id", goodsId);
            gotoActivity(SuccessActivity.class,true,bundle);
        }
    }

    /**
     * Fills the screen from the order details: the goods list, size, delivery fee, prices, the
     * address block and the default coupon.
     */
    public void getDataSuccess(SubMessBean bean){
        listGood.clear();
        listGood.addAll(bean.getGoods());
        adapter.notifyDataSetChanged();

        // spec_id is overwritten with the first goods item's spec, so toSure submits the spec the
        // server returned rather than the one in the extras.
        spec_id=bean.getGoods().get(0).getSpec_id();

        // Kept so that userYQ recomputes a coupon against the server's price without coin.
        noUserMoney=bean.getNo_use_coin_price();
        tv_size.setText(bean.getGoods_total());
        tv_peisong.setText(bean.getDispatch_price());
        tv_all_price.setText("合计：￥"+bean.getMoney());
        // With price "12.50" and coin "0" (or "0.00") the label is "¥12.50". With coin "5" it is
        // "¥12.50+会链股5", and the total line gains "+ 会链股5".
        if(!TextUtils.isEmpty(bean.getCoin())&& Double.valueOf(bean.getCoin())>0){
            tv_all_coin.setText("+ 会链股"+bean.getCoin());
            tv_price.setText("¥"+bean.getGoods_price()+"+会链股"+bean.getCoin());
        }else{
            tv_price.setText("¥"+bean.getGoods_price());
        }

        // The address block is shown only when has_address is "1". Otherwise the hint is shown and
        // the address fields keep their earlier values, which are null before any address is
        // loaded or picked.
        if(bean.getAddress()!=null && "1".equals(bean.getAddress().getHas_address())){//有地址
            ll_address_content.setVisibility(View.VISIBLE);
            tv_address_hint.setVisibility(View.GONE);
            tv_address.setText(bean.getAddress().getAddress());
            tv_phone.setText(bean.getAddress().getName()+"    "+bean.getAddress().getMobile());
            addressName=bean.getAddress().getName();
            addressPhone=bean.getAddress().getMobile();
            address=bean.getAddress().getAddress();
            addressId=bean.getAddress().getAddress_id();
        }else{//没有地址
            ll_address_content.setVisibility(View.GONE);
            tv_address_hint.setVisibility(View.VISIBLE);
        }
        // coupon_id starts as the coupon the server applied, so a submit made without opening the
        // coupon popup still sends it.
        tv_all_price.setText("合计：￥"+bean.getMoney());
        tv_kaquan_name.setText("已优惠:"+bean.getCoupon_price());
        coupon_id=bean.getCoupon().getId();
    }

    @OnClick(R.id.tv_sure)
    public void toSure(){//提交订单
        getP().tiJiaoProduct(addressName,
                addressPhone,
                address,
                et_beizhu.getText().toString(),
                goods_id,num,spec_id,coupon_id,lottery_id);
    }

    /**
     * Wires the pay popup. The back arrow dismisses it, the price line adds coin only when coin is
     * not "0", the pay button calls payOrder, and the pay-type row opens a picker that updates
     * pay_type and its label.
     */
    private void handleView(View view, PayDialogBean bean) {
        ImageView ivBack = view.findViewById(R.id.iv_back);
        LinearLayoutManager lm=new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });

        TextView tv_phone=(TextView)view.findViewById(R.id.tv_phone);
        tv_phone.setText(bean.getMobile());
        TextView tv_price=(TextView)view.findViewById(R.id.tv_price);
        // Example: money "30" with coin "0" shows "￥30", while coin "5" shows "￥30+会链股5".
        if("0".equals(bean.getCoin())){
            tv_price.setText("￥"+bean.getMoney());
        }else{
            tv_price.setText("￥"+bean.getMoney()+"+会链股"+bean.getCoin());
        }

        TextView tv_fukuan=view.findViewById(R.id.tv_fukuan);
        tv_fukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance ("0"), or a money of exactly "0" (paid all in coin), pays with type "0";
                // otherwise the chosen pay_type is sent. For example, pay_type "2" with money "0"
                // sends "0", and with money "12" sends "2".
                if("0".equals(pay_type)){
                    getP().payOrder(bean.getOrder_id(),"0","1",goods_id);
                }else{

                    if(!TextUtils.isEmpty(bean.getMoney())&&"0".equals(bean.getMoney())){//全部会链股支付
                        getP().payOrder(bean.getOrder_id(),"0","1",goods_id);
                    }else{
                        getP().payOrder(bean.getOrder_id(),pay_type,"1",goods_id);
                    }
                }
            }
        });

        TextView tv_pay_name=view.findViewById(R.id.tv_pay_name);
        LinearLayout ll_pay_type=view.findViewById(R.id.ll_pay_type);
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WinDialog.selectPayType(SubProductOrderActivity.this, new WinDialog.OnSureListener3() {
                    @Override
                    public void confirmClick(String id) {
                        // pay_type is read only when the pay button is tapped, so the latest pick
                        // wins. An id other than 0, 1 or 2 is stored but leaves the label
                        // unchanged.
                        pay_type=id;
                        if("0".equals(pay_type)){
                            tv_pay_name.setText("余额");
                        }else if("1".equals(pay_type)){
                            tv_pay_name.setText("微信");
                        }else if("2".equals(pay_type)){
                            tv_pay_name.setText("支付宝");
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the pay popup centred on the window. Outside touches do not close it, so the back
     * arrow wired in handleView is the way out. That listener reads mPopWindow only on click,
     * after this assignment has finished.
     */
    public void tiJiaoMessSuccess(PayDialogBean bean){
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        handleView(contentView,bean);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * On confirm, pays order_id with pay type "0", the same call the balance path in handleView
     * makes.
     */
    public void popPassword(String order_id){
        WinDialog.passwordDialog(this, new WinDialog.OnSureListener3() {
            @Override
            public void confirmClick(String id) {
                getP().payOrder(order_id,"0","1",goods_id);
            }
        });
    }

    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }

    @OnClick(R.id.ll_address)
    public void toSelectAddress(){//跳转地址
        // Request code 100. onActivityResult accepts the picked address only when the result code
        // is also 100.
        startActivityForResult(new Intent(this, MyAddressActivity.class),100);
    }

    @OnClick(R.id.ll_kaquan)
    public void toKaQuan(){
        // Nothing opens until at least one coupon has loaded.
        if(listYHQ.size()>0){
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_kaquan, null);
            handleListView(contentView);
            // tv_line's screen coordinates are used as absolute offsets with NO_GRAVITY, so the
            // popup's top-left corner sits at the anchor.
            int[] wz=new int[2];
            tv_line.getLocationOnScreen(wz);
            mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .setOutsideTouchable(true)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                    .create()
                    .showAtLocation(tv_line, Gravity.NO_GRAVITY, wz[0], wz[1]);
        }
    }

    /**
     * Builds the coupon list over listYHQ. A tap stores that coupon's id, asks userYQ to recompute
     * with type and noUserMoney, and closes the popup.
     */
    private void handleListView(View view) {
        RecyclerView listView=(RecyclerView)view.findViewById(R.id.recyclerView);
        LinearLayoutManager lm=new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);

        listView.setLayoutManager(lm);
        PopKaQuanAdapter adapter=new PopKaQuanAdapter(listYHQ);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                coupon_id=listYHQ.get(position).getCoupon_id();
                getP().userYQ(type,noUserMoney,listYHQ.get(position).getCoupon_id());
                mPopWindow.dissmiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the address, name, phone and addressId extras and shows the address block, as
        // getDataSuccess does when has_address is "1".
        if (requestCode == 100 && resultCode == 100) {
            address=data.getStringExtra("address");
            addressName=data.getStringExtra("name");
            addressPhone=data.getStringExtra("phone");
            tv_address.setText(address);
            tv_phone.setText(addressName+"    "+addressPhone);
            addressId=data.getStringExtra("addressId");

            ll_address_content.setVisibility(View.VISIBLE);
            tv_address_hint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recevier);
    }

    /**
     * Any paySuccess broadcast received while this screen exists opens SuccessActivity with type
     * "4" for goods_id, the same result as Alipay status 9000.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle=new Bundle();
            bundle.putString("type", "4");
            bundle.putString("goods_id", goods_id);
            gotoActivity(SuccessActivity.class,true,bundle);
        }
    }
}
