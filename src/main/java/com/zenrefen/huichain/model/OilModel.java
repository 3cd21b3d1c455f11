/*
 * Sends gas-station, cloud-list, recharge and fuel-order queries, each built the same way. The
 * current access token and the method's parameters go into a fresh JSONObject,
 * MyApi.generateMessage wraps it with a module and a code, and the result is posted through
 * EasyHttp with the caller's SimpleCallBack. Only the lazily created single instance is kept
 * between calls. Paging values are strings throughout, so they reach the body as JSON strings.
 */
package com.zenrefen.huichain.model;

import android.text.TextUtils;

import com.zenrefen.huichain.bean.NewsListMessBean;
import com.zenrefen.huichain.bean.OilListMessBean;

import health.lm.com.data.App;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.request.PostRequest;
import health.lm.com.network.utils.MyApi;

import org.json.JSONObject;

public class OilModel {
    private static OilModel mallModel;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static OilModel getInstance() {
        if (mallModel == null) {
            mallModel = new OilModel();
        }
        return mallModel;
    }

    /**
     * 获取加油站列表
     *
     * @param lat
     * @param lng
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void getOilList(String lat, String lng, String page, String pageSize, String name, SimpleCallBack<OilListMessBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Coordinates are passed through as strings exactly as given; no parsing or range
            // check happens here.
            jsonObject.put("lat", lat);
            jsonObject.put("lng", lng);
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            // TextUtils.isEmpty is true for both null and "", so either leaves "name" out of the
            // body, while name "abc" adds "name":"abc". The other fields are put even when empty.
            if (!TextUtils.isEmpty(name)) {
                jsonObject.put("name", name);
            }
            message = MyApi.getInstance().generateMessage("GasStation", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }


    /**
     * 获取云端列表
     *
     * @param page
     * @param pageSize
     * @param key
     * @param callBack
     */
    public void getYunList(String page, String pageSize, String key, SimpleCallBack<NewsListMessBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            // Same rule as the name filter in getOilList: a null or empty key omits the field, so
            // the request lists without filtering.
            if (!TextUtils.isEmpty(key)) {
                jsonObject.put("key", key);
            }
            message = MyApi.getInstance().generateMessage("Member", "1065", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }


    /**
     * 首页弱网列表
     *
     * @param pid
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void getRedList(String pid, String page, String pageSize, SimpleCallBack<OilListMessBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // pid is put unconditionally; a null pid removes the key because org.json put with
            // null deletes the mapping.
            jsonObject.put("pid", pid);
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("GasStation", "1011", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);

    }

    /**
     * 获取充值列表
     *
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void getRechargeList(String page, String pageSize, SimpleCallBack<OilListMessBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            // Only the token and paging are sent, under module Recharge rather than GasStation.
            message = MyApi.getInstance().generateMessage("Recharge", "1004", jsonObject);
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
     * @param year
     * @param month
     * @param type
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void getOilOrderList(String year, String month, String type, String page, String pageSize, SimpleCallBack<OilListMessBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // year, month and type are forwarded as strings without padding or validation, so
            // month "3" is sent as "month":"3".
            jsonObject.put("year", year);
            jsonObject.put("month", month);
            jsonObject.put("type", type);
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("GasStation", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }
}
