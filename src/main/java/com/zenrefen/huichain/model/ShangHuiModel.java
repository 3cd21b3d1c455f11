/*
 * Builds and sends request messages for a set of server operations and hands each reply to the
 * caller's callback. Each public method puts the access token and its own arguments into a
 * JSONObject. MyApi.generateMessage then turns that object into a message string, using a module
 * name and a code. The result is posted through EasyHttp, and the reply goes to a SimpleCallBack
 * typed to the bean the caller expects. The methods share no state beyond the singleton, so they
 * need no call order. Optional filters are added only when they are non-empty.
 */
package com.zenrefen.huichain.model;

import android.text.TextUtils;

import com.zenrefen.huichain.bean.IsOpenBean;
import com.zenrefen.huichain.bean.MemberShipBean;
import com.zenrefen.huichain.bean.OrderStatusBean;
import com.zenrefen.huichain.bean.ShangHuiDetailsBean;
import com.zenrefen.huichain.bean.ShangHuiHomeMessBean;
import com.zenrefen.huichain.bean.ShangHuiListMessBean;
import com.zenrefen.huichain.bean.ShareMingPianBean;
import com.zenrefen.huichain.bean.ShareOrderBean;
import com.zenrefen.huichain.bean.UserMoreListBean;

import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.data.App;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.utils.MyApi;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShangHuiModel {

    /**
     * The single shared instance. The class holds no other fields, so the instance only groups the
     * request builders.
     */
    private static ShangHuiModel mallModel;

    public static ShangHuiModel getInstance() {
        // Created on the first call; every later call returns the same object.
        if (mallModel == null) mallModel = new ShangHuiModel();
        return mallModel;
    }

    /**
     * 商会 列表
     */
    public void getShangHuiList(String type, String page, String page_size, String title, SimpleCallBack<ShangHuiListMessBean> callBack) {
        // If building below throws, json keeps this initial value and the post at the end is still
        // made with it.
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            // The token is read from App.getModel() on each call, so a token that changes between
            // calls is picked up by the next request.
            jsObj.put("access_token", App.getModel().getAccess_token());
            // Paging values go in as the caller's strings, not numbers, and are not checked here.
            // A null argument leaves its key out, because JSONObject.put with a null value removes
            // the mapping.
            jsObj.put("type", type);
            jsObj.put("page", page);
            jsObj.put("page_size", page_size);
            // title is optional: null or zero length leaves the key out instead of sending an
            // empty value.
            if (!TextUtils.isEmpty(title)) {
                jsObj.put("title", title);
            }
            // The module name and code pick the server operation. Every method uses this same
            // builder; only these two arguments and the parameters differ.
            json = MyApi.getInstance().generateMessage("Bussiness", "1005", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply and any network error go to callBack. Its type parameter names the bean the
        // reply is parsed into.
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 商会 头部信息
     */
    public void shanghuiHomeMess(SimpleCallBack<ShangHuiHomeMessBean> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            // Only the token is sent; no parameter narrows this request.
            json = MyApi.getInstance().generateMessage("Bussiness", "1015", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 影响力 列表
     */
    public void yingXiangLiList(String type, String page, String page_size, String title, SimpleCallBack<ShangHuiListMessBean> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            jsObj.put("type", type);
            jsObj.put("page", page);
            jsObj.put("page_size", page_size);
            if (!TextUtils.isEmpty(title)) {
                jsObj.put("title", title);
            }
            // Same parameters and same result bean as getShangHuiList; only the code differs.
            json = MyApi.getInstance().generateMessage("Bussiness", "1009", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 详情
     */
    public void getShangHuiDetails(String bussiness_id, SimpleCallBack<ShangHuiDetailsBean> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            jsObj.put("bussiness_id", bussiness_id);
            // bussiness_id is the only selector; a null id drops the key, as noted above.
            json = MyApi.getInstance().generateMessage("Bussiness", "1001", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 入会详情
     */
    public void getApplyInfo(String bussiness_id, SimpleCallBack<MemberShipBean> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            jsObj.put("bussiness_id", bussiness_id);
            // Same id-only request as getShangHuiDetails, but with another code, and the reply is
            // parsed as MemberShipBean.
            json = MyApi.getInstance().generateMessage("Bussiness", "1016", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 入会确认页面
     */
    public void enterConfirm(String money, String bussiness_id, int type, int pay_type, String real_name, String birthday,
                             String party, String sex, String nation, String professional, String education,
                             String society_duties, String identity_num, String introducer, String mobile, String email,
                             String company, String bussiness_scope, String fax, String register_capital, String total_assets,
                             String year_assets, String address, String company_profile, String tel, String qq,
                             String other_email, String duties, String apply_will, String give_server, String receive_server,
                             String extra, String company_lat, String company_lng, String is_party, String is_npc, String is_cppcc,
                             String is_council, SimpleCallBack<PaymentEntity> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            jsObj.put("money", money);
            jsObj.put("bussiness_id", bussiness_id);
            // type and pay_type are the only int parameters, so they go in as JSON numbers; every
            // other field is a string.
            jsObj.put("type", type);
            jsObj.put("pay_type", pay_type);
            jsObj.put("real_name", real_name);
            jsObj.put("birthday", birthday);
            jsObj.put("party", party);
            jsObj.put("sex", sex);
            jsObj.put("nation", nation);
            jsObj.put("professional", professional);
            jsObj.put("education", education);
            jsObj.put("society_duties", society_duties);
            jsObj.put("identity_num", identity_num);
            jsObj.put("introducer", introducer);
            jsObj.put("mobile", mobile);
            jsObj.put("email", email);
            jsObj.put("company", company);
            jsObj.put("bussiness_scope", bussiness_scope);
            jsObj.put("fax", fax);
            jsObj.put("register_capital", register_capital);
            jsObj.put("total_assets", total_assets);
            jsObj.put("year_assets", year_assets);
            jsObj.put("address", address);
            jsObj.put("company_profile", company_profile);
            jsObj.put("tel", tel);
            jsObj.put("qq", qq);
            jsObj.put("other_email", other_email);
            jsObj.put("duties", duties);
            jsObj.put("apply_will", apply_will);
            jsObj.put("give_server", give_server);
            jsObj.put("receive_server", receive_server);
            jsObj.put("extra", extra);
            // Coordinates are passed as the caller's strings, not parsed numbers.
            jsObj.put("company_lat", company_lat);
            jsObj.put("company_lng", company_lng);
            // The is_ flags are strings too, so their format is whatever the caller supplies.
            jsObj.put("is_party", is_party);
            jsObj.put("is_npc", is_npc);
            jsObj.put("is_cppcc", is_cppcc);
            jsObj.put("is_council", is_council);
            // The reply is parsed as PaymentEntity, not a bean from this package.
            json = MyApi.getInstance().generateMessage("Bussiness", "1017", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 检查订单支付状态
     */
    public void checkOrderStatus(String order_sn, int pay_type, SimpleCallBack<OrderStatusBean> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            jsObj.put("order_sn", order_sn);
            // pay_type is sent as a number, the same way enterConfirm sends it.
            jsObj.put("pay_type", pay_type);
            // This is the only method here that uses the Utils module.
            json = MyApi.getInstance().generateMessage("Utils", "1003", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 分享入会
     */
    public void shareOrder(String order_sn, SimpleCallBack<ShareOrderBean> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            // The order number alone identifies the order.
            jsObj.put("order_sn", order_sn);
            json = MyApi.getInstance().generateMessage("Bussiness", "1018", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 成员列表
     */
    public void getSHUserMoreList(String bussiness_id, String page, String page_size, String sername, SimpleCallBack<UserMoreListBean> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            jsObj.put("bussiness_id", bussiness_id);
            jsObj.put("page", page);
            jsObj.put("page_size", page_size);
            // sername is optional in the same way as title in the list methods: null or zero
            // length omits it.
            if (!TextUtils.isEmpty(sername)) {
                jsObj.put("sername", sername);
            }
            json = MyApi.getInstance().generateMessage("Bussiness", "1003", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 关注
     *
     * @param follow_id 关注id
     * @param type      关注类型
     */
    public void guanZhu(String follow_id, String type, SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        // follow_id is wrapped in a one-element JSON array, so "7" is sent as ["7"]. cancelGuanZhu
        // sends cancel_id as a plain string instead. JSONArray.put(Object) declares no checked
        // exception, so this sits outside the try.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(follow_id);
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            jsObj.put("follow_id", jsonArray);
            jsObj.put("type", type);
            // Same module as cancelGuanZhu. SimpleCallBack<Object> means no specific bean is
            // expected for the reply.
            json = MyApi.getInstance().generateMessage("Connection", "1005", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 取消关注
     */
    public void cancelGuanZhu(String cancel_id, String type, SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            // A plain string here, not an array as in guanZhu.
            jsObj.put("cancel_id", cancel_id);
            jsObj.put("type", type);
            json = MyApi.getInstance().generateMessage("Connection", "1009", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 判断是不是VIP
     */
    public void isOpenVIP(SimpleCallBack<IsOpenBean> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            // Token only; the reply is parsed as IsOpenBean.
            json = MyApi.getInstance().generateMessage("Member", "1049", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 分享弹窗显示
     */
    public void shareMingPianPop(int type, String uid, SimpleCallBack<ShareMingPianBean> callBack) {
        String json = "";
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("access_token", App.getModel().getAccess_token());
            // type is sent as a number and uid as a string; a null uid drops the key.
            jsObj.put("type", type);
            jsObj.put("uid", uid);
            json = MyApi.getInstance().generateMessage("Member", "1061", jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

}
