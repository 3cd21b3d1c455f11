/*
 * Lets the user send a red packet to a group or to a single user, chosen by the isGroup intent
 * extra. initData reads isGroup and receive_id, shows or hides the count row, and sets type to 1
 * or 2. It then attaches text watchers to the amount field, and to the count field in group mode,
 * and calls getData to load the balance and group size. The confirm button runs toSure, which
 * validates the input and fills defaults. Submit then posts a message built by
 * MyApi.generateMessage with code 1009 and closes the screen on success.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.RechargeBean;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.util.GsonUtil;
import com.lm.sjy.titlebar.widget.CommonTitleBar;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import org.json.JSONException;
import org.json.JSONObject;

public class SendRedActivity extends XActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.etv_content)
    EditText etv_content;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.bt_sure)
    Button bt_sure;
    /**
     * Boxed flag set from the intent in initData; toSure and Submit read it to choose group or
     * single-user handling.
     */
    Boolean isGroup;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.tv_link)
    TextView tv_link;
    /**
     * Stays empty in single-user mode, so getData then sends an empty group_id.
     */
    private String group_id = "";
    private String receive_id;
    /**
     * "1" for group mode, "2" for single-user mode; sent as the type field in Submit.
     */
    private String type = "";

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.color_f8f8f8).statusBarDarkFont(true).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_red;
    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick(R.id.bt_sure)
    public void toSure() {
        String money = et_price.getText().toString().trim();
        String num = et_num.getText().toString().trim();
        // The amount is required. In single-user mode the count is forced to 1, and in group mode
        // it must be entered. For example, a group send with amount 10 and an empty count stops
        // here with a toast.
        if (TextUtils.isEmpty(money)) {
            ToastUtil.toastShortMessage("请输入红包金额");
            return;
        } else {
            if (isGroup) {
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.toastShortMessage("请输入红包个数");
                    return;
                }
            } else {
                num = "1";
            }
        }
        String s = etv_content.getText().toString().trim();
        // An empty greeting falls back to a default greeting text.
        if (TextUtils.isEmpty(s)) {
            s = "恭喜发财";
        }
        Submit(money, num, s);

    }

    private void Submit(String money, String num, String word) {
        JSONObject parent = new JSONObject();
        try {
            parent.put("access_token", App.getModel().getAccess_token());
            // The receiver id goes under group_id in group mode and under other_uid otherwise;
            // money and num are sent as the trimmed strings, not as parsed numbers.
            if (isGroup) {
                parent.put("group_id", receive_id);
            } else {
                parent.put("other_uid", receive_id);
            }
            parent.put("money", money);
            parent.put("num", num);
            parent.put("word", word);
            parent.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String parem = null;
        try {
            // generateMessage wraps the JSON with the GasStation service name and action code
            // 1009; if it throws, the trace is printed and parem stays null.
            parem = MyApi.getInstance().generateMessage("GasStation",
                    "1009", parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://app-server.example/api.php/", parem,new MyStringCallback(){

            @Override
            public void onTransformSuccess(String bean) {
                // On success the screen just closes; the response body is not read.
                finish();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                ToastUtils.showShort(bean.result_info);
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Title bar action 2 closes the screen; other actions are ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // getBoolean returns false when the key is missing, so an intent without isGroup falls
        // into single-user mode.
        isGroup = getIntent().getExtras().getBoolean("isGroup");
        receive_id = getIntent().getExtras().getString("receive_id");
        if (isGroup){
            ll_num.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.VISIBLE);
            type = "1";
            group_id = receive_id;
        }else {
            ll_num.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            type = "2";
        }

        // InputChangeListener gets the count field only in group mode; in single-user mode that
        // slot is null.
        InputChangeListener inputChangeListener = null;
        if (isGroup) {
            inputChangeListener = new InputChangeListener(et_price, tv_money, bt_sure, et_num);
            et_price.addTextChangedListener(inputChangeListener);
            // Numeric input with the decimal flag lets the keypad enter amounts such as 12.5.
            et_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            EditText etNum = et_num;
            // The count watcher strips leading zeros and then forwards to the same
            // InputChangeListener, so editing the count re-runs the amount listener too.
            RemoveZeroTextWatcher removeZeroTextWatcher = new RemoveZeroTextWatcher(etNum, inputChangeListener);
            etNum.addTextChangedListener(removeZeroTextWatcher);
        } else {
            inputChangeListener = new InputChangeListener(et_price, tv_money, bt_sure, null);
            et_price.addTextChangedListener(inputChangeListener);
            et_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        getData();
    }

    private void getData() {
        JSONObject parent = new JSONObject();
        try {
            parent.put("access_token", App.getModel().getAccess_token());
            parent.put("group_id",group_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String parem = null;
        try {
            parem = MyApi.getInstance().generateMessage("GasStation",
                    "1008", parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("http://app-server.example/api.php/", parem,new MyStringCallback(){

            @Override
            public void onTransformSuccess(String response) {
               // Parses the reply into RechargeBean; if parsing yields null, both labels keep
               // their text. h_link fills the balance label and group_num the group size label.
               RechargeBean bean = GsonUtil.gsonIntance().gsonToBean(response, RechargeBean.class);
               if (bean!=null){
                   tv_link.setText("会链股余额："+bean.h_link);
                   tv_num.setText("本群共"+bean.group_num+"人");
               }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                ToastUtils.showShort(bean.result_info);
            }
        });
    }
    /**
     * Removes leading zeros from a field: 007 becomes 7, and 000 becomes empty. After any edit, it
     * notifies the linked InputChangeListener.
     */
    private static class RemoveZeroTextWatcher implements TextWatcher {

        private EditText editText;
        private InputChangeListener inputChangeListenerPt;

        RemoveZeroTextWatcher(EditText editText) {
            this.editText = editText;
        }

        RemoveZeroTextWatcher(EditText editText, InputChangeListener inputChangeListenerPt) {
            this.editText = editText;
            this.inputChangeListenerPt = inputChangeListenerPt;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // strip leading zeros
            int pos = 0;
            // Counts the run of zeros at the start; pos stops at the first non-zero character or
            // at the length.
            while (pos < s.length() && s.charAt(pos) == '0') {
                pos++;
            }
            if (pos > 0) {
                s.delete(0, pos);
                // setText rewrites the field with the trimmed text and fires this watcher again;
                // on that pass pos is 0, so no further edit happens.
                editText.setText(s);
            }
            // Passes null instead of s, so the listener gets no Editable from this path.
            if (this.inputChangeListenerPt != null) {
                this.inputChangeListenerPt.afterTextChanged(null);
            }
        }
    }
}
