/*
 * Lets the user top up a mobile number by walking through three requests to the "Recharge" API.
 * The first request (code 1001) loads the charge types, face values and tips text. A price quote
 * (code 1002) is requested whenever a face value or speed tab is picked for a valid number. The
 * order (code 1003) is placed from a confirmation popup. Fields carry state between these steps:
 * phone, money, charge_type and pay_type feed the order, charge_money holds the last quote shown
 * in the popup, and mSelectedPos drives the grid highlight.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.RechargeBean;
import com.zenrefen.huichain.bean.RechargeMoneyBean;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.GsonUtil;
import com.zenrefen.huichain.util.WinDialog;

import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.alipay.PayResult;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;
import health.lm.com.component_base.widget.CustomPopWindow;
import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreCreditActivity extends XActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_title_left)
    ImageView iv_title_left;
    @BindView(R.id.ll_fast)
    LinearLayout ll_fast;
    @BindView(R.id.tv_fast_line)
    TextView tv_fast_line;
    @BindView(R.id.ll_slow)
    LinearLayout ll_slow;
    @BindView(R.id.tv_slow_line)
    TextView tv_slow_line;
    @BindView(R.id.et_phone_input)
    EditText et_phone_input;
    @BindView(R.id.iv_phone_clear)
    ImageView iv_phone_clear;
    @BindView(R.id.rv_price)
    RecyclerView rv_price;
    @BindView(R.id.tv_phone_order)
    TextView tv_phone_order;
    @BindView(R.id.tv_phone_price)
    TextView tv_phone_price;
    @BindView(R.id.tv_phone_confirm)
    TextView tv_phone_confirm;
    @BindView(R.id.tv_phone_tips)
    TextView tv_phone_tips;
    /**
     * Empty until getData's response or a tab click sets it. It is sent with both the quote and
     * the order, so a fast-tab quote made before the type list loads carries an empty type.
     */
    private String charge_type = "";
    /**
     * Defaults to "2", which the pay-type dialog in handleView labels as Alipay; only that
     * dialog's callback changes it.
     */
    private String pay_type = "2";

    /**
     * Digits of the input with the grouping spaces removed. It is re-read from the field before
     * every check rather than kept in sync with typing.
     */
    private String phone;
    /**
     * Face value chosen in the grid, sent as charge_money in both the quote and the order. Empty
     * or null means nothing is chosen, which the tab and confirm handlers test with
     * TextUtils.isEmpty.
     */
    private String money;
    /**
     * Amount to pay from the latest quote; it is only shown in the popup and is not sent with the
     * order.
     */
    private String charge_money;


    /**
     * Built in setAdapter over listMoney; getData's callback refreshes it after refilling that
     * list.
     */
    RechargeAdapter rechargeAdapter;
    CustomPopWindow mPopWindow;

    List<String> listMoney = new ArrayList<>();
    /**
     * Charge types from the 1001 response; the fast tab reads index 0 and the slow tab index 1.
     */
    List<RechargeBean.ChargeType> listBean = new ArrayList<>();

    /**
     * -1 means no cell is highlighted; clearing the number and a failed quote both reset it.
     */
    private int mSelectedPos = -1;   // 当前选中position

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("话费充值");

        // The request goes out before setAdapter below, and its success callback calls
        // rechargeAdapter, so it relies on setAdapter having run by the time the response arrives.
        getData();

        iv_title_left.setOnClickListener(this);
        ll_fast.setOnClickListener(this);
        iv_phone_clear.setOnClickListener(this);
        tv_phone_confirm.setOnClickListener(this);
        ll_slow.setOnClickListener(this);
        tv_phone_order.setOnClickListener(this);

        // Regroups the number as 3-4-4 with spaces while typing, so "13812345678" shows as "138
        // 1234 5678".
        et_phone_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the clear button and skips formatting.
                if (s == null || s.length() == 0) {
                    iv_phone_clear.setVisibility(View.GONE);
                    return;
                }
                iv_phone_clear.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    // Spaces are kept only at input indexes 3 and 8, where a group separator
                    // belongs; any other space is dropped.
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        // When the rebuilt text reaches 4 or 9 characters and its last one isn't a
                        // space, a space goes before that last character: "1381" becomes "138 1".
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // setText below fires this watcher again; an already formatted text rebuilds to
                // itself, so this comparison ends the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // Trace of typing the 4th digit: s is "1381", start 3, before 0; sb "138 1"
                    // has a space at 3, so index goes from 4 to 5 and the cursor lands after the
                    // "1". When a deletion leaves a space at start, the cursor steps back one
                    // instead, and a plain one-character deletion also moves it back one.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    et_phone_input.setText(sb.toString());
                    // Math.min keeps the cursor inside the new text when the computed index runs
                    // past its end.
                    et_phone_input.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        setAdapter();

    }


    /**
     * Sends only the access token. On success it clears both lists before refilling them, so a
     * repeated call doesn't duplicate entries.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String message = null;
        try {
            message = MyApi.getInstance().generateMessage("Recharge", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://api.example/api.php/", message, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                listMoney.clear();
                listBean.clear();
                RechargeBean rechargeBean = GsonUtil.gsonIntance().gsonToBean(result, RechargeBean.class);
                listBean.addAll(rechargeBean.charge_type);
                // The first charge type becomes the default, which matches the fast tab, since
                // that tab also reads index 0.
                if (rechargeBean.charge_type.size() > 0) {
                    charge_type = rechargeBean.charge_type.get(0).type;
                }
                tv_phone_tips.setText(rechargeBean.tips);
                if (rechargeBean.money_list != null && rechargeBean.money_list.size() > 0) {
                    listMoney.addAll(rechargeBean.money_list);

                }

                // Refreshes the grid even when no money list came back, which shows it empty.
                rechargeAdapter.notifyDataSetChanged();

            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // On failure only a toast is shown, and both lists keep their earlier contents.
                ToastUtils.showShort(toastBean.result_info);
            }
        });
    }

    private void setAdapter() {
        // Four face values per row.
        rv_price.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        rechargeAdapter = new RechargeAdapter(listMoney);
        rv_price.setAdapter(rechargeAdapter);
    }


    /**
     * Grid adapter for the face values; each cell shows its value followed by "元" and acts as the
     * selector.
     */
    public class RechargeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RechargeAdapter(List<String> data) {
            super(R.layout.item_recharge, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            helper.setText(R.id.tv_title, item + "元");
            TextView textView = helper.getView(R.id.tv_title);
            // A new listener is set on every bind, capturing this cell's item and holder.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number is validated first; an invalid one leaves the selection and the
                    // quote untouched.
                    phone = et_phone_input.getText().toString().trim().replace(" ", "");
                    if (!RegexUtils.isMobileExact(phone)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    } else {
                        // Records the position and amount, redraws every cell so the old highlight
                        // goes, then requests the quote for this amount.
                        mSelectedPos = helper.getAdapterPosition();
                        money = item;
                        notifyDataSetChanged();
                        getYue(phone, item);
                    }

                }
            });
            // Both branches set the background and text colour, because a recycled cell would
            // otherwise keep a previous highlight.
            if (helper.getAdapterPosition() == mSelectedPos) {
                textView.setBackgroundResource(R.drawable.shape_blue_5);
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.shape_gray_5);
                textView.setTextColor(getResources().getColor(R.color.f62));
            }
        }
    }

    /**
     * Asks for the quote for this number and face value under the current charge_type. Success
     * shows the amount to pay and keeps it in charge_money for the popup.
     */
    private void getYue(String phone, String item) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("mobile", phone);
            jsonObject.put("charge_money", item);
            jsonObject.put("charge_type", charge_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String message = null;
        try {
            message = MyApi.getInstance().generateMessage("Recharge", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://api.example/api.php/", message, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                RechargeMoneyBean rechargeMoneyBean = GsonUtil.gsonIntance().gsonToBean(result, RechargeMoneyBean.class);
                if (rechargeMoneyBean != null) {
                    tv_phone_price.setText("¥" + rechargeMoneyBean.pay_money);
                    // Only a parsed response updates the price; on error the selection and quote
                    // are cleared.
                    charge_money = rechargeMoneyBean.pay_money;
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ToastUtils.showShort(toastBean.result_info);
                // Failure clears the selection, the chosen amount and the quote, so confirm
                // refuses until another value is picked.
                mSelectedPos = -1;
                money = "";
                charge_money = "";
                tv_phone_price.setText("");
                rechargeAdapter.notifyDataSetChanged();

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_more_credit;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_left) {
            finish();
        } else if (v.getId() == R.id.ll_fast) {
            if (listBean.size() > 0) {
                charge_type = listBean.get(0).type;
            }
            tv_fast_line.setVisibility(View.VISIBLE);
            tv_slow_line.setVisibility(View.INVISIBLE);
            phone = et_phone_input.getText().toString().trim().replace(" ", "");
            if (!RegexUtils.isMobileExact(phone)) {

                return;
            } else if (TextUtils.isEmpty(money)) {

                return;
            } else {
                getYue(phone, money);
            }
        } else if (v.getId() == R.id.ll_slow) {
            // The slow tab uses the second charge type, or the literal "slow" when fewer than two
            // types are loaded.
            if (listBean.size() > 1) {
                charge_type = listBean.get(1).type;
            } else {
                charge_type = "slow";
            }
            tv_slow_line.setVisibility(View.VISIBLE);
            tv_fast_line.setVisibility(View.INVISIBLE);
            phone = et_phone_input.getText().toString().trim().replace(" ", "");
            if (!RegexUtils.isMobileExact(phone)) {

                return;
            } else if (TextUtils.isEmpty(money)) {

                return;
            } else {
                getYue(phone, money);
            }
        } else if (v.getId() == R.id.tv_phone_order) {
            gotoActivity(CreditDetailActivity.class, false);
        } else if (v.getId() == R.id.iv_phone_clear) {
            // Drops the selection and the shown price. setText("") then fires the watcher, which
            // hides the clear button.
            mSelectedPos = -1;
            money = "";
            rechargeAdapter.notifyDataSetChanged();
            tv_phone_price.setText("");
            et_phone_input.setHint("请输入手机号码");
            et_phone_input.setText("");
        } else if (v.getId() == R.id.tv_phone_confirm) {
            // Checks the current input text of the phone field.
            phone = et_phone_input.getText().toString().trim().replace(" ", "");
            // Each failed check shows its own toast. submitBuy runs only when
            // ClickUtils.isFastClick returns true.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("请输入正确的手机号");
            } else if (TextUtils.isEmpty(money)) {
                ToastUtils.showShort("请选择金额");

            } else {
                if (ClickUtils.isFastClick()) {
                    submitBuy();
                }
            }

        }
    }

    private void submitBuy() {

        // handleView wires the popup's content before the builder shows it.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        handleView(view);
        // The popup stays open on outside touches and dims the rest of the screen to alpha 0.7. It
        // is stored in mPopWindow, which the popup's tap listeners dismiss; those only fire after
        // this assignment.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                //显示的布局，还可以通过设置一个View
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //创建PopupWindow
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //显示PopupWindow
    }

    private void handleView(View view) {
        ImageView iv_back = (ImageView) view.findViewById(R.id.iv_back);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });

        TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        tvPhone.setText(phone);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        // Shows the last quote from getYue, not the face value that payOrder sends.
        tvPrice.setText("￥" + charge_money);

        TextView tvPay = (TextView) view.findViewById(R.id.tv_fukuan);
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes on every tap, but the order is placed only when isFastClick
                // returns true, using the pay_type field as it stands then.
                mPopWindow.dissmiss();
                if (ClickUtils.isFastClick()) {
                    payOrder(pay_type);
                }
            }
        });
        TextView tv_pay_name = (TextView) view.findViewById(R.id.tv_pay_name);
        LinearLayout ll_pay_type = (LinearLayout) view.findViewById(R.id.ll_pay_type);
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen value replaces the pay_type field, so it applies to the next pay tap;
                // the label changes only for "0", "1" and "2".
                WinDialog.selectPayType(MoreCreditActivity.this, new WinDialog.OnSureListener3() {
                    @Override
                    public void confirmClick(String pay_type) {
                        MoreCreditActivity.this.pay_type = pay_type;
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
     * Sends the number, the face value in money, the charge type and the pay type. The branch
     * below follows the pay_type in the response, not this argument.
     */
    private void payOrder(String pay_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("mobile", phone);
            jsonObject.put("charge_money", money);
            jsonObject.put("charge_type", charge_type);
            jsonObject.put("pay_type", pay_type);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        String message = null;
        try {
            message = MyApi.getInstance().generateMessage("Recharge", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://api.example/api.php/", message, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                PaymentEntity paymentEntity = GsonUtil.gsonIntance().gsonToBean(result, PaymentEntity.class);
                if (paymentEntity == null) {
                    return;
                }
                // For 0 (balance), nothing else is needed beyond the success toast.
                if (paymentEntity.getPay_type() == 0) {
                    //余额支付
                    Toast.makeText(context, "充值成功", Toast.LENGTH_SHORT).show();
                } else if (paymentEntity.getPay_type() == 2) {
                    // For 2, the Alipay info goes to AliPayHelper, whose callback maps "9000" to
                    // the success toast, "8000" to the still-confirming toast and any other status
                    // to the failure toast.
                    AliPayHelper.getInstance().pay(mActivity, paymentEntity.getAli_pay_info(), new AliPayHelper.PayResultCallback() {
                        @Override
                        public void onPayResult(PayResult result) {
                            if (TextUtils.equals(result.getResultStatus(), "9000")) {
                                //支付成功
                                Toast.makeText(context, "充值成功", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.equals(result.getResultStatus(), "8000")) {
                                Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                } else {
                    //微信支付
                    WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWeixin_pay_info());
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // Order errors only toast; the popup is already closed by then.
                ToastUtils.showShort(toastBean.result_info);

            }
        });


    }


}
