/*
 * Sends order-list, membership-activation, activity-payment, scan-to-pay and payment-status
 * requests. Each method puts the current access token and its parameters into a fresh JSONObject,
 * wraps it through MyApi.generateMessage with a module and a code, and posts it via EasyHttp to
 * the caller's SimpleCallBack. The three methods that create a payment return a PaymentEntity, and
 * checkPayState queries by order_sn and pay_type. The three scan-to-pay methods all key the
 * merchant as union_id. Only the single lazily created instance persists.
 */
package com.zenrefen.huichain.model;

import com.zenrefen.huichain.bean.ActivityPayEntity;
import com.zenrefen.huichain.bean.OrderListEntity;
import com.zenrefen.huichain.bean.PayResultEntity;
import com.zenrefen.huichain.bean.RecordListEntity;
import com.zenrefen.huichain.bean.SweepPayCoinEntity;
import com.zenrefen.huichain.bean.SweepPayEntity;

import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.data.App;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.request.PostRequest;
import health.lm.com.network.utils.MyApi;

import org.json.JSONObject;

public class OrderModel {

    /**
     * The one shared instance; getInstance fills it on first use.
     */
    private static OrderModel model;

    public static OrderModel getInstance() {
        if (model == null) {
            model = new OrderModel();
        }
        return model;
    }

    /**
     * 获取申请记录列表
     *
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void recordList(String isEvaluate, int page, int pageSize, SimpleCallBack<RecordListEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // page and pageSize go in as JSON numbers while isEvaluate stays a string, for example
            // "page":1,"is_evaluate":"0".
            jsonObject.put("page", page);
            jsonObject.put("is_evaluate", isEvaluate);
            jsonObject.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Order", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 获取订单列表
     *
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void orderList(int page, int pageSize, SimpleCallBack<OrderListEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Numbers again, so page 2 with size 10 yields "page":2,"page_size":10.
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Order", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 申请入会激活
     *
     * @param activateFee
     * @param payType
     * @param callBack
     */
    public void activation(String activateFee, int payType, SimpleCallBack<PaymentEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // This body, module and code match HomeModel.shangHuiPayMess field for field.
            jsonObject.put("activate_fee", activateFee); //激活费用
            jsonObject.put("pay_type", payType);
            message = MyApi.getInstance().generateMessage("Member", "1014", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }


    /**
     * 获取活动信息
     *
     * @param activeId
     * @param callBack
     */
    public void activityInfo(String activeId, SimpleCallBack<ActivityPayEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // activeId is sent under active_id as a string; activity below reuses the same key.
            jsonObject.put("active_id", activeId);
            message = MyApi.getInstance().generateMessage("Active", "1010", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 支付订单
     *
     * @param activeId
     * @param payType
     * @param coin
     * @param callBack
     */
    public void activity(String activeId, int payType, String coin, SimpleCallBack<PaymentEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("active_id", activeId);
            // order_type is the constant 2 whatever the caller passes, and sweepPay puts the same
            // constant.
            jsonObject.put("order_type", 2);
            jsonObject.put("pay_type", payType);
            // coin is a string, so an amount like "5.5" is sent verbatim without numeric
            // conversion.
            jsonObject.put("coin", coin);
            message = MyApi.getInstance().generateMessage("Active", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 获取扫码支付信息
     *
     * @param shopId
     * @param callBack
     */
    public void sweepPayInfo(String shopId, SimpleCallBack<SweepPayEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The shopId parameter is stored under the key union_id; sweepHcoin and sweepPay use
            // that same key.
            jsonObject.put("union_id", shopId);
            message = MyApi.getInstance().generateMessage("Union", "1009", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 设置海币
     *
     * @param shopId
     * @param money
     * @param callBack
     */
    public void sweepHcoin(String shopId, String money, SimpleCallBack<SweepPayCoinEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("union_id", shopId);
            // money is forwarded as the caller's string, so formatting such as "12.50" reaches the
            // body unchanged.
            jsonObject.put("money", money);
            message = MyApi.getInstance().generateMessage("Union", "1010", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 扫码支付
     *
     * @param shopId
     * @param payType
     * @param allMoney
     * @param callBack
     */
    public void sweepPay(String shopId, int payType, String allMoney, String isUseCoin, SimpleCallBack<PaymentEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("union_id", shopId);
            jsonObject.put("order_type", 2);
            jsonObject.put("pay_type", payType);
            // isUseCoin is a string, not a JSON boolean, so the caller's exact text, such as "1",
            // is what is sent.
            jsonObject.put("is_use_coin", isUseCoin); //是否使用海币
            // all_money is put last but JSON key order carries no meaning here; generateMessage
            // receives the whole object.
            jsonObject.put("all_money", allMoney);
            message = MyApi.getInstance().generateMessage("Union", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 检测支付结果
     *
     * @param orderId
     * @param payType
     * @param callBack
     */
    public void checkPayState(String orderId, int payType, SimpleCallBack<PayResultEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // orderId is sent as order_sn and payType as a number; calling this again repeats the
            // same query without changing any state held here.
            jsonObject.put("order_sn", orderId);
            jsonObject.put("pay_type", payType);
            message = MyApi.getInstance().generateMessage("Utils", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

}
