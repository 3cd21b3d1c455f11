package health.lm.com.component_base.pay;

import com.google.gson.JsonElement;

/**
 * The backend's answer to "place the order / start paying".
 * <ul>
 * <li>order_sn: the order number, used later to check the order's state;</li>
 * <li>is_pay: 1 when nothing is left to pay (e.g. an activity sign-up without fee);</li>
 * <li>need_pay: 0 when the order needs no payment;</li>
 * <li>pay_type: 0 balance, 1 WeChat, 2 Alipay;</li>
 * <li>ali_pay_info: the Alipay order string; weixin_pay_info: WeChat's pay parameters
 * (appid, partnerid, prepayid, package, noncestr, timestamp, sign), any JSON value;</li>
 * <li>save_money: the amount saved, shown after an oil payment.</li>
 * </ul>
 */
public class PaymentEntity {

    private String order_sn;
    private int is_pay;
    private int need_pay;
    private int pay_type;
    private String ali_pay_info;
    private JsonElement weixin_pay_info;
    private String save_money;

    public String getOrder_sn() {
        return order_sn;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getNeed_pay() {
        return need_pay;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getAli_pay_info() {
        return ali_pay_info;
    }

    /** Handed unchanged to WxPayHelper.pay. */
    public JsonElement getWeixin_pay_info() {
        return weixin_pay_info;
    }

    public String getSave_money() {
        return save_money;
    }
}
