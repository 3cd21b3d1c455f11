package health.lm.com.component_base.pay.wxpay;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import health.lm.com.component_base.base.event.BusProvider;
import health.lm.com.component_base.base.event.IBus;

/**
 * Pays through the WeChat app with the OpenSDK. Without WeChat installed nothing is paid and the
 * user is told so. WeChat reports the outcome to the app's pay-result screen, which passes it to
 * {@link #onPayResp(Context, int)}.
 */
public class WxPayHelper {

    /** Placeholder: the real WeChat app id is not part of the source. */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static final WxPayHelper INSTANCE = new WxPayHelper();

    private WxPayHelper() {
    }

    public static WxPayHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Sends a pay request to WeChat.
     *
     * @param payInfo WeChat's pay parameters (appid, partnerid, prepayid, package, noncestr,
     *                timestamp, sign) as a JSON value, JSON text or bean
     */
    public void pay(Context context, Object payInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context.getApplicationContext(), "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject info = toJson(payInfo);
        PayReq req = new PayReq();
        req.appId = text(info, "appid", APP_ID);
        req.partnerId = text(info, "partnerid", "");
        req.prepayId = text(info, "prepayid", "");
        req.packageValue = text(info, "package", "Sign=WXPay");
        req.nonceStr = text(info, "noncestr", "");
        req.timeStamp = text(info, "timestamp", "");
        req.sign = text(info, "sign", "");
        if (!api.sendReq(req)) {
            Toast.makeText(context.getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * WeChat's pay result (errCode 0 paid, -1 failed, -2 cancelled): tells the open pay screens
     * (broadcast "paySuccess" on success, and a bus event with tag 1 or 0).
     */
    public static void onPayResp(Context context, int errCode) {
        if (errCode == 0) {
            context.sendBroadcast(new Intent("paySuccess").setPackage(context.getPackageName()));
        }
        BusProvider.getBus().post(new PayEvent(errCode == 0 ? 1 : 0));
    }

    /** Bus event of a WeChat payment: tag 1 paid, 0 not paid. */
    public static class PayEvent extends IBus.AbsEvent {
        private final int tag;

        public PayEvent(int tag) {
            this.tag = tag;
        }

        @Override
        public int getTag() {
            return tag;
        }
    }

    private static JsonObject toJson(Object payInfo) {
        try {
            JsonElement e;
            if (payInfo instanceof JsonElement) {
                e = (JsonElement) payInfo;
            } else if (payInfo instanceof String) {
                e = JsonParser.parseString((String) payInfo);
            } else {
                e = new Gson().toJsonTree(payInfo);
            }
            if (e != null && e.isJsonPrimitive()) {
                e = JsonParser.parseString(e.getAsString());
            }
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException ex) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }
}
