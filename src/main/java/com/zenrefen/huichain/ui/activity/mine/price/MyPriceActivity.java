/*
 * Runs a wallet screen that shows balances and a rotating strip of text lines. initData builds,
 * once, a web URL that carries the Base64 access token. Each onResume asks the presenter for
 * balances. They come back through getDataSuccess, which fills six text views and then posts a
 * second request whose string list feeds the ViewFlipper. The money string kept in price is passed
 * on to the withdraw and recharge screens, so it is empty until the first load succeeds.
 */
package com.zenrefen.huichain.ui.activity.mine.price;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.LunBoMoney;
import com.zenrefen.huichain.bean.MyPriceBean;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.ui.activity.mine.RechargeActivity;
import com.zenrefen.huichain.ui.activity.mine.presenter.MyPricePresenter;
import com.zenrefen.huichain.util.GsonUtil;

import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPriceActivity extends XActivity<MyPricePresenter> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Address from the launching intent's "url" extra with the token query appended; only toSend
     * uses it.
     */
    private String url;
    /**
     * Base64 form of the access token; it stays empty until initData runs.
     */
    private String base64Token = "";
    @Override
    public MyPricePresenter newP() {
        return new MyPricePresenter();
    }
    @OnClick(R.id.iv_title_left) public void  toBack(){
        finish();
    }

    @BindView(R.id.tv_price1)
    TextView tv_price1;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.tv_huilian1)
    TextView tv_huilian1;
    @BindView(R.id.tv_huilian2)
    TextView tv_huilian2;
    @BindView(R.id.tv_huilian3)
    TextView tv_huilian3;
    @BindView(R.id.tv_price3)
    TextView tv_price3;
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("我的钱包");
        // NO_WRAP keeps the encoded token on one line. Uri.encode then escapes the '+', '/' and
        // '=' characters that Base64 may produce, so the value survives inside a query string.
        base64Token = Base64.encodeToString(App.getModel().getAccess_token().getBytes(), Base64.NO_WRAP);
        url = getIntent().getExtras().getString("url");
        // The '?' is appended directly, so the extra is expected to carry no query string of its
        // own.
        url = url+"?access_token="+Uri.encode(base64Token);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData refreshes the balances every time the screen comes
        // back into view, for example after returning from recharge or withdrawal.
        getP().getData();
    }

    /**
     * Raw money string from the last balance load; it is empty until getDataSuccess runs and is
     * handed unchanged to the withdraw and recharge screens.
     */
    private String price = "";
    /**
     * Coin goes into two views and yes_coin into the third. Money appears with a ￥ prefix in
     * tv_price1 and bare in tv_price2, and yes_money goes to tv_price3. The strip request starts
     * only after the balances arrive, so it repeats on every resume.
     */
    public void getDataSuccess(MyPriceBean myPriceBean) {
        price = myPriceBean.getMoney();
        tv_huilian1.setText(myPriceBean.getCoin());
        tv_huilian2.setText(myPriceBean.getCoin());
        tv_huilian3.setText(myPriceBean.getYes_coin());
        tv_price1.setText("￥"+myPriceBean.getMoney());
        tv_price2.setText(myPriceBean.getMoney());
        tv_price3.setText(myPriceBean.getYes_money());
        getLunBo();
    }

    /**
     * Wraps the access token in JSON, turns it into a request message through MyApi with the fixed
     * "Member" and "1066" arguments, and posts it. JSON and message errors are printed and the
     * call still goes ahead.
     */
    private void getLunBo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String message = null;
        try {
            message = MyApi.getInstance().generateMessage("Member", "1066", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post("https://new.example/api.php/", message, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responseData) {
                LunBoMoney lunBoMoney = GsonUtil.gsonIntance().gsonToBean(responseData, LunBoMoney.class);
                // An empty or unparsable reply leaves whatever the flipper already shows
                // untouched.
                if (lunBoMoney!=null) {
                    if (lunBoMoney.list.size() > 0) {
                        startFlipping(context, viewFlipper, lunBoMoney.list);
                    }
                }
            }
            @Override
            public void onTransformError(ToastBean networkFailure) {
                // On failure only a short toast with the server's result_info is shown; the
                // flipper keeps its current children.
                ToastUtils.showShort(networkFailure.result_info);
            }
        });
    }
    @BindView(R.id.nearby_flipper)
    ViewFlipper viewFlipper;
    /**
     * The null check covers calls that arrive after the views have been unbound. Old children are
     * removed first so that repeated resumes don't stack duplicates. Each string becomes one
     * inflated item view; for example, three strings give three children that the flipper cycles
     * through with the given in and out animations.
     */
    public void startFlipping(Context context, ViewFlipper viewFlipper, final List<String> list) {
        if (viewFlipper == null) {
            return;
        }
        viewFlipper.removeAllViews();
        viewFlipper.setInAnimation(context,R.anim.fliper_in);
        viewFlipper.setOutAnimation(context,R.anim.fliper_out);
        int sizeNums = list.size();
        for (int i = 0; i < sizeNums; i++) {
            View inflate = getLayoutInflater().inflate(R.layout.item_xt_mess, null);
            TextView tv_title = inflate.findViewById(R.id.tv_title);
            String info = list.get(i);
            tv_title.setText(info);
            viewFlipper.addView(inflate);
        }
        viewFlipper.startFlipping();
    }

    /**
     发送红包
     */
    @OnClick(R.id.iv_send_red) public void toSend(){
        // Opens the wallet web route with the token-bearing URL built in initData.
        withValueActivity("/entrance/JSWalletWebActivity").
                withString("url",url).
                navigation();
    }

    /*积分列表*/
    @OnClick(R.id.ll_huiliangu) public void toHuiLian(){
        Bundle bundle = new Bundle();
        // Type "2" makes PriceListActivity label its totals with a unit suffix instead of the ￥
        // prefix.
        bundle.putString("type","2");
        gotoActivity(PriceListActivity.class,false,bundle);
    }

    /*金额列表*/
    @OnClick(R.id.ll_price) public void toPrice(){
        Bundle bundle = new Bundle();
        // Type "1" makes PriceListActivity show its totals as money with a ￥ prefix.
        bundle.putString("type","1");
        gotoActivity(PriceListActivity.class,false,bundle);
    }
    @OnClick(R.id.tv_tixian) public void toTiXian() {
        Intent intent = new Intent(MyPriceActivity.this, PutForwardActivity.class);
        // Passes the cached money string, which is empty if the button is tapped before the first
        // balance load.
        intent.putExtra("money", price);
        startActivity(intent);
    }

    @OnClick(R.id.tv_chong) public void toChong() {
        Intent intent = new Intent(MyPriceActivity.this, RechargeActivity.class);
        intent.putExtra("money", price);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_price;
    }
}
