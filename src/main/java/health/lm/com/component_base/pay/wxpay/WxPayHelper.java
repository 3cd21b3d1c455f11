package health.lm.com.component_base.pay.wxpay;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays through the WeChat app with the OpenSDK. Without WeChat installed nothing is paid and the
 * user is told so.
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
     *                timestamp, sign): a JSON object, or a JSON string holding one
     */
    public void pay(Context context, JsonElement payInfo) {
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

    private static JsonObject toJson(JsonElement payInfo) {
        try {
            JsonElement e = payInfo;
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
