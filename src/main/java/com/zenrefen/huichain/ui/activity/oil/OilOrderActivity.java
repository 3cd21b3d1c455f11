/*
 * Runs the fuel top-up screen for one gas station, whose id arrives in the intent extras. It loads
 * the station detail, fills two horizontal lists (fuel categories, and the specs under the chosen
 * category) and keeps a price quote in step with the typed amount, the selected spec and the
 * deduction checkbox. The two adapters write their current selection into category_id, spec_id and
 * discount while binding, and getBalance and payOrder read those fields back. Tapping buy opens a
 * payment-method popup, payOrder places the order and hands off to Alipay or WeChat, and a
 * successful payment shows a red-packet popup whose button opens the station's group chat.
 */
package com.zenrefen.huichain.ui.activity.oil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.AboutUsEntity;
import com.zenrefen.huichain.bean.OilDetailBean;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.GsonUtil;
import com.zenrefen.huichain.util.WinDialog;
import com.zenrefen.huichain.widget.UtilsData;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.alipay.PayResult;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;
import health.lm.com.component_base.widget.CustomPopWindow;
import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 加油充值界面
 */
public class OilOrderActivity extends XActivity {
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.rv_oil)
    RecyclerView rv_oil;
    @BindView(R.id.btn_dk)
    CheckBox btn_dk;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.tv_money)
    EditText tv_money;
    @BindView(R.id.ll_zhifu)
    LinearLayout ll_zhifu;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Both adapters wrap gasGoods and gasChild directly; those lists are only cleared and refilled
     * in place, so a notify call is all the adapters need after a change.
     */
    RvTypeAdapter mAdapter;
    RvOilAdapter mAdapterOil;
    /**
     * The filter listens for the "paySuccess" action; the receiver shows the red-packet popup when
     * that broadcast arrives.
     */
    private IntentFilter intentFilter;
    private MyReceiver recevier;

    /**
     * Holds whichever popup was shown last, payment choice or red packet; the dismiss handlers in
     * both popups act on this field, so it always refers to the most recent window.
     */
    CustomPopWindow mPopWindow;
    /**
     * gasGoods holds every category from the last detail load; gasChild holds the specs of the
     * currently selected category, starting with the first one.
     */
    List<OilDetailBean.GasGoods> gasGoods = new ArrayList<>();
    List<OilDetailBean.GasGoods.Children> gasChild = new ArrayList<>();
    /**
     * Request state shared across callbacks: store_id and staff_id come from the detail response,
     * category_id, spec_id and discount from adapter binding, Money is the cash amount shown in
     * the payment popup, and save_money comes from the order response for the red packet.
     */
    private String oil_id, store_id, staff_id, discount, Money, spec_id, category_id, save_money, nameOil;
    /**
     * Rate from the detail response (h_link_rate); the deductible cash is the share balance
     * divided by this rate.
     */
    private BigDecimal bili = new BigDecimal("0");
    private BigDecimal bili01 = new BigDecimal("1");
    private BigDecimal bilis = new BigDecimal("100");
    /**
     * Matches the labels set in handleView: "0" balance, "1" WeChat, "2" Alipay, so the default is
     * Alipay.
     */
    private String pay_type = "2";
    private String is_use_hlink = "1";//是否使用会链股  0-否，1-是
    /**
     * sum is the share balance from the detail response; res is the cash it can cover, shown in
     * tv_link.
     */
    private BigDecimal sum = new BigDecimal("0");
    private BigDecimal res = new BigDecimal("0");

    @Override
    public void initData(Bundle savedInstanceState) {
        // Precondition: the launching intent must carry extras holding "oil_id"; getExtras()
        // returns null otherwise and this line throws.
        oil_id = getIntent().getExtras().getString("oil_id");
        // getData's success callback notifies mAdapter and mAdapterOil, which setAdapter and
        // setAdapterOil create on the next lines.
        getData(oil_id);
        setAdapter();
        setAdapterOil();
        // Toggling the deduction box sets is_use_hlink; checked asks the server for a new quote,
        // unchecked shows the typed amount as the cash price with no request. Nothing happens to
        // the price while the amount is empty.
        btn_dk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String money = tv_money.getText().toString();
                if (isChecked) {
                    is_use_hlink = "1";
                    if (!TextUtils.isEmpty(money)) {
                        getBalance(money);
                    }
                } else {
                    is_use_hlink = "0";
                    if (!TextUtils.isEmpty(money)) {
                        tv_price.setText("¥" + money);
                        Money = money;
                    }
                }
            }
        });
        tv_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A quote is made only once discount is set, which happens when a spec row has
                // been bound; clearing the amount hides the payment area.
                if (s.length() > 0) {
                    if (!TextUtils.isEmpty(discount)) {
                        String money = tv_money.getText().toString();
                        // With deduction on the server computes the split; with it off the typed
                        // amount is the price and becomes Money as is.
                        if (is_use_hlink.equals("1")) {
                            getBalance(money);
                        } else {
                            tv_price.setText("¥" + money);
                            Money = money;
                        }
                    }
                } else {
                    ll_zhifu.setVisibility(View.GONE);
                }
            }
        });
        intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        recevier = new MyReceiver();
        // Not exported, so other apps cannot deliver broadcasts to this receiver; it must stay
        // paired with the unregisterReceiver call in onDestroy.
        ContextCompat.registerReceiver(this, recevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Posts a quote request for the current store, staff, category, spec and amount. On success it
     * shows ll_zhifu with "¥act_money+h_link会链股" and stores act_money in Money for the payment
     * popup; a null parse changes nothing, and a failure shows the server's message.
     */
    private void getBalance(String money) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("store_id", store_id);
            jsonObject.put("staff_id", staff_id);
            jsonObject.put("category_id", category_id);
            jsonObject.put("spec_id", spec_id);
            jsonObject.put("money", money);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String yesData = null;
        try {
            yesData = MyApi.getInstance().generateMessage("GasStation", "1014", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/api.php/";
        OkgoUtils.post(url, yesData, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                OilDetailBean entity = GsonUtil.gsonIntance().gsonToBean(response, OilDetailBean.class);
                if (entity != null) {
                    ll_zhifu.setVisibility(View.VISIBLE);
                    tv_price.setText("¥" + entity.act_money + "+" + entity.h_link + "会链股");
                    Money = entity.act_money;
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ToastUtils.showShort(toastBean.result_info);
            }
        });
    }

    /**
     * Loads the station detail for oil_id, fills the header texts and the share balance line, and
     * loads the category and spec lists.
     */
    private void getData(String oil_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("id", oil_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String yesData = null;
        try {
            yesData = MyApi.getInstance().generateMessage("GasStation", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "http://api.example/api.php/";
        OkgoUtils.post(url, yesData, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                OilDetailBean entity = GsonUtil.gsonIntance().gsonToBean(response, OilDetailBean.class);
                if (entity == null) {
                    return;
                }
                // Clearing both lists first keeps a repeated load from appending duplicates.
                gasGoods.clear();
                gasChild.clear();
                store_id = entity.store_id;
                staff_id = entity.staff_id;
                tv_name.setText(entity.name);
                nameOil = entity.name;
                tv_address.setText(entity.address);
                tv_user_name.setText("员工编号：" + entity.staff_number);
                sum = new BigDecimal(entity.h_link);
                bili = new BigDecimal(entity.h_link_rate);
                // Deductible cash is balance divided by rate, rounded up at 2 decimals: h_link 250
                // with rate 100 gives 2.50, h_link 1 with rate 3 gives 0.34 (0.333… rounded up). A
                // zero rate yields 0 instead of dividing by zero.
                res = bili.signum() == 0 ? BigDecimal.ZERO : sum.divide(bili, 2, BigDecimal.ROUND_UP);
                tv_link.setText("会链股余额" + entity.h_link + "，可抵扣" + res + "元");
                if (entity != null) {
                    // Only the first category's specs are loaded here, matching both adapters'
                    // default selection at position 0; the adapters are notified only when at
                    // least one category came back.
                    if (entity.gas_goods.size() > 0) {
                        gasGoods.addAll(entity.gas_goods);
                        if (entity.gas_goods.get(0).children.size() > 0) {
                            gasChild.addAll(entity.gas_goods.get(0).children);
                        }
                        mAdapter.notifyDataSetChanged();
                        mAdapterOil.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ToastUtils.showShort(toastBean.result_info);
            }
        });
    }

    /**
     * Builds the horizontal category list over gasGoods.
     */
    public void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_type.setLayoutManager(linearLayoutManager);
        mAdapter = new RvTypeAdapter(gasGoods);
        rv_type.setAdapter(mAdapter);
    }

    public void setAdapterOil() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_oil.setLayoutManager(linearLayoutManager);
        mAdapterOil = new RvOilAdapter(gasChild);
        rv_oil.setAdapter(mAdapterOil);
        // The item listener does nothing; spec selection is handled by the text view click set in
        // RvOilAdapter.convert.
        mAdapterOil.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy:
                // An amount must be entered before buying; submitBuy runs only when
                // ClickUtils.isFastClick() returns true.
                if (TextUtils.isEmpty(tv_money.getText().toString())) {
                    ToastUtils.showShort("请输入金额");
                    return;
                }
                if (ClickUtils.isFastClick())
                    submitBuy();
                break;
        }
    }

    /**
     * 匹配支付选择弹窗
     */
    private void submitBuy() {
        // Inflates the payment popup, wires it in handleView before showing, then shows it
        // centered with a dimmed background and outside touches disabled.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_payoil, null);
        handleView(contentView);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the payment popup: the shown price is Money, which holds the last quote or the raw
     * typed amount. The pay button dismisses the popup first, then places the order with whatever
     * pay_type is current.
     */
    private void handleView(View contentView) {
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });
        TextView tv_phone = contentView.findViewById(R.id.tv_phone);
        tv_phone.setText(UtilsData.phone);
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        tv_price.setText("￥" + Money);
        TextView tv_fukuan = contentView.findViewById(R.id.tv_fukuan);
        tv_fukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
                if (ClickUtils.isFastClick())
                    payOrder(pay_type);
            }
        });
        TextView tv_pay_name = contentView.findViewById(R.id.tv_pay_name);
        LinearLayout ll_pay_type = contentView.findViewById(R.id.ll_pay_type);
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WinDialog.selectPayType(OilOrderActivity.this, new WinDialog.OnSureListener3() {
                    @Override
                    public void confirmClick(String cause) {
                        // Any code from the picker is stored in pay_type; only "0", "1" and "2"
                        // change the label, so an unknown code leaves the old label showing.
                        pay_type = cause;
                        if ("0".equals(cause)) {
                            tv_pay_name.setText("余额");
                        } else if ("1".equals(cause)) {
                            tv_pay_name.setText("微信");
                        } else if ("2".equals(cause)) {
                            tv_pay_name.setText("支付宝");
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取群信息并进入群聊
     */
    private void Group() {
        // Requests group info for store_id, then opens ChatActivity with chat type 2 and the
        // returned group id and name.
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("store_id", store_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mesage = null;
        try {
            mesage = MyApi.getInstance().generateMessage("GasStation", "1012", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("http://api.example/api.php/", mesage, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                AboutUsEntity entity = GsonUtil.gsonIntance().gsonToBean(response, AboutUsEntity.class);
                if (entity != null) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(2);
                    chatInfo.setId(entity.getGroup_id());
                    chatInfo.setChatName(entity.getGroup_name());
                    Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    // The activity is started from the application context rather than an
                    // Activity, which requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getInstance().startActivity(intent);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ToastUtils.showShort(toastBean.result_info);
            }
        });
    }

    /**
     * 下单接口
     */
    private void payOrder(String pay_type) {
        // Places the order with the current selection and is_use_hlink. The amount sent is the
        // typed text, not Money, so the server applies the deduction itself. The response's
        // pay_type picks the path: 0 shows the red packet at once, 2 runs Alipay, and any other
        // value goes to WeChat.
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("store_id", store_id);
            object.put("staff_id", staff_id);
            object.put("category_id", category_id);
            object.put("spec_id", spec_id);
            object.put("is_use_hlink", is_use_hlink);
            object.put("money", tv_money.getText().toString());
            object.put("pay_type", pay_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mesage = null;
        try {
            mesage = MyApi.getInstance().generateMessage("GasStation", "1004", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("http://api.example/api.php/", mesage, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                PaymentEntity paymentEntity = GsonUtil.gsonIntance().gsonToBean(response, PaymentEntity.class);
                if (paymentEntity == null) {
                    return;
                }
                // Kept in a field so MyReceiver can show the same amount later when a "paySuccess"
                // broadcast arrives.
                save_money = paymentEntity.getSave_money();
                if (paymentEntity.getPay_type() == 0) {//余额支付
                    showPopwindow(save_money);
                } else if (paymentEntity.getPay_type() == 2) {//支付宝
                    AliPayHelper.getInstance()
                            .pay(mActivity, paymentEntity.getAli_pay_info(), (PayResult result) -> {
                                // Status "9000" is treated as paid and shows the red packet;
                                // "8000" only reports that the result is being confirmed; any
                                // other status reports failure.
                                if ("9000".equals(result.getResultStatus())) {
                                    showPopwindow(save_money);
                                } else if (TextUtils.equals(result.getResultStatus(), "8000")) {
                                    Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
                                }
                            });
                } else {//微信
                    // No result is handled here for WeChat; the red-packet popup then appears only
                    // if a "paySuccess" broadcast reaches MyReceiver.
                    WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWeixin_pay_info());
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ToastUtils.showShort(toastBean.result_info);
            }
        });
    }

    /**
     * 红包弹窗
     */
    private void showPopwindow(String money) {
        // Shows the red-packet popup full screen, replacing mPopWindow with this window.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pop_red, null);
        handleViewRed(contentView, money);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void handleViewRed(View contentView, String money) {
        ImageView iv_buy = contentView.findViewById(R.id.iv_buy);
        // This local tv_money shadows the activity's amount field; it is the popup's own text view
        // for the saved amount.
        TextView tv_money = contentView.findViewById(R.id.tv_money);
        tv_money.setText(money);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        iv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the red packet leads straight into the station's group chat.
                mPopWindow.dissmiss();
                Group();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; the receiver must not outlive the activity.
        unregisterReceiver(recevier);
    }

    /**
     * Category list. mSelectedPos starts at 0; binding the selected row writes its category_id
     * into the activity, so category_id follows whatever row is drawn as selected.
     */
    public class RvTypeAdapter extends BaseQuickAdapter<OilDetailBean.GasGoods, BaseViewHolder> {
        private int mSelectedPos = 0;

        public RvTypeAdapter(List<OilDetailBean.GasGoods> data) {
            super(R.layout.activity_oilname, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OilDetailBean.GasGoods item) {
            helper.setText(R.id.diqu, item.category_name);
            TextView text = (TextView) helper.getView(R.id.diqu);
            View vw = helper.getView(R.id.vw);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a category redraws the highlight, swaps gasChild to that category's
                    // specs and resets the spec selection to the first one before the spec list
                    // redraws.
                    mSelectedPos = helper.getAdapterPosition();
                    notifyDataSetChanged();
                    gasChild.clear();
                    gasChild.addAll(gasGoods.get(mSelectedPos).children);
                    mAdapterOil.mSelectedPos = 0;
                    mAdapterOil.notifyDataSetChanged();
                }
            });
            if (helper.getAdapterPosition() == mSelectedPos) {
                vw.setVisibility(View.VISIBLE);
                text.setTextColor(getResources().getColor(R.color.c33));
                category_id = item.category_id;
            } else {
                vw.setVisibility(View.GONE);
                text.setTextColor(getResources().getColor(R.color.c66));
            }
        }
    }

    /**
     * Spec list. Binding the selected row writes discount and spec_id into the activity and, when
     * an amount is entered, requests a fresh quote, so every redraw of the selected row sends a
     * getBalance request.
     */
    public class RvOilAdapter extends BaseQuickAdapter<OilDetailBean.GasGoods.Children, BaseViewHolder> {
        private int mSelectedPos = 0;

        public RvOilAdapter(List<OilDetailBean.GasGoods.Children> data) {
            super(R.layout.activity_oiltype, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OilDetailBean.GasGoods.Children item) {
            helper.setText(R.id.tv_oil, item.spec_name);
            TextView text = (TextView) helper.getView(R.id.tv_oil);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only redraws; the new selection reaches spec_id, discount and the quote
                    // through convert on that redraw.
                    mSelectedPos = helper.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
            if (helper.getAdapterPosition() == mSelectedPos) {
                text.setTextColor(getResources().getColor(R.color.mainColor));
                text.setBackgroundResource(R.drawable.shape_newblue_5);
                discount = item.discount;
                spec_id = item.spec_id;
                if (!TextUtils.isEmpty(tv_money.getText().toString())) {
                    getBalance(tv_money.getText().toString());
                } else {
                    return;
                }
            } else {
                text.setTextColor(getResources().getColor(R.color.c66));
                text.setBackgroundResource(R.drawable.shape_newgray_5);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_order;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Runs on the "paySuccess" action registered in initData and shows the red packet with the
     * last save_money from payOrder.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPopwindow(save_money);
        }
    }
}
