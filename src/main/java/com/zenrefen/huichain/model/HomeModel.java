/*
 * Builds and sends the app's home, membership, notice and demand requests, each as one POST whose
 * JSON body comes from MyApi.generateMessage. Every public method follows the same path. It puts
 * its own parameters into a fresh JSONObject, and every method except setUsersig also puts the
 * current access token. It then wraps that object with a module name and a code, and passes the
 * result to EasyHttp together with the caller's SimpleCallBack. The class keeps no state apart
 * from its one shared instance, so the methods can be called in any order and each request stands
 * alone.
 */
package com.zenrefen.huichain.model;

import com.zenrefen.huichain.bean.AddHuiLianMessBean;
import com.zenrefen.huichain.bean.MainMessBean;
import com.zenrefen.huichain.bean.NeedItemBean;
import com.zenrefen.huichain.bean.NeedTypeBean;
import com.zenrefen.huichain.bean.NoticeDetailEntity;
import com.zenrefen.huichain.bean.NoticesResponseEntity;
import com.zenrefen.huichain.bean.ShangHuiListBean;

import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.data.App;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.request.PostRequest;
import health.lm.com.network.utils.MyApi;

import java.util.List;

import org.json.JSONObject;

public class HomeModel {
    /**
     * Holds the instance that getInstance hands out; it is created on first use and never reset.
     */
    private static HomeModel mallModel;

    /**
     * The first call constructs the instance and every later call returns that same object, so all
     * callers share one HomeModel.
     */
    public static HomeModel getInstance() {
        if (mallModel == null) {
            mallModel = new HomeModel();
        }
        return mallModel;
    }

    /**
     * 获取首页数据
     *
     * @param callBack
     */
    public void getHomeData(SimpleCallBack<MainMessBean> callBack) {
        // A new JSONObject per call keeps one request's fields out of the next, since the shared
        // instance itself stores nothing between calls.
        JSONObject jsonObject = new JSONObject();
        // If anything in the try block throws, message keeps this initial value and the POST below
        // is still executed with it.
        String message = "";
        try {
            // The token is read from App's model at call time, so a token change takes effect on
            // the next request without recreating this object.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // generateMessage gets the module name, the code and the field object; the string it
            // returns is exactly what upJson sends as the request body.
            message = MyApi.getInstance().generateMessage("Member", "1003", jsonObject);
        } catch (Exception e) {
            // A failure here is only printed and never handed to callBack, so the caller hears
            // only what the request itself reports.
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 设置usersig
     *
     * @param usersig
     * @param callBack
     */
    public void setUsersig(String usersig, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            // Unlike every other method in this class, no access_token is put here; the single
            // field is named getUsersig and carries the caller's value unchanged.
            jsonObject.put("getUsersig", usersig);
            message = MyApi.getInstance().generateMessage("Utils", "1010", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 获取申请惠联页相关信息
     *
     * @param callBack
     */
    public void addHuiLianMess(SimpleCallBack<AddHuiLianMessBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The body holds only the token, so repeated calls send identical bodies and differ
            // only in the token current at the time of each call.
            message = MyApi.getInstance().generateMessage("Member", "1040", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 生成商惠订单
     *
     * @param activateFee
     * @param payType
     * @param callBack
     */
    public void shangHuiPayMess(String activateFee, int payType, SimpleCallBack<PaymentEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // activateFee goes in as a JSON string while payType goes in as a JSON number, for
            // example "activate_fee":"100","pay_type":1; OrderModel.activation puts these same
            // fields with the same module and code.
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
     * Paging values arrive as strings and are put as strings, so page "2" becomes "page":"2"
     * rather than the number 2. On Android, org.json removes a key when put is given null, so a
     * null title leaves "title" out of the body entirely. The module name is passed as Bussiness.
     */
    public void searchShangHuiList(String title, String page, String pageSize, SimpleCallBack<List<ShangHuiListBean>> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("title", title);
            jsonObject.put("page", page); //页码
            jsonObject.put("page_size", pageSize); //分页数量
            message = MyApi.getInstance().generateMessage("Bussiness", "1014", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 申请惠联服务
     *
     * @param realName
     * @param company
     * @param cityId
     * @param bussinessId
     * @param interestId
     * @param callBack
     */
    public void subHuiLian(String realName, String company, String cityId, String bussinessId, String interestId, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // All five form values are strings, ids included, so cityId "12" is sent as
            // "city_id":"12"; a null value drops its key from the body rather than sending an
            // empty field.
            jsonObject.put("real_name", realName);
            jsonObject.put("company", company);
            jsonObject.put("city_id", cityId);
            jsonObject.put("bussiness_id", bussinessId);
            jsonObject.put("interest_id", interestId);
            message = MyApi.getInstance().generateMessage("Member", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 获取公告列表
     *
     * @param type
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void getNoticeData(int type, int page, int pageSize, SimpleCallBack<NoticesResponseEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // page and pageSize are ints here, so page 1 with size 20 yields
            // "page":1,"page_size":20 as JSON numbers, unlike the string paging in
            // searchShangHuiList.
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("type", type);
            message = MyApi.getInstance().generateMessage("Active", "1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 获取公告详情
     *
     * @param noticeId
     * @param callBack
     */
    public void getNoticeDetail(int noticeId, SimpleCallBack<NoticeDetailEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // noticeId is put as a JSON number, for example "notice_id":7, and is the only field
            // besides the token.
            jsonObject.put("notice_id", noticeId);
            message = MyApi.getInstance().generateMessage("Active", "1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }


    /**
     * 获取用户个人信息
     *
     * @param callBack
     */
    public void getUserMess(SimpleCallBack<NoticeDetailEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Only the token is sent, and the callback is typed with NoticeDetailEntity, the same
            // result type as getNoticeDetail.
            message = MyApi.getInstance().generateMessage("Member", "1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 获取需求类型
     *
     * @param callBack
     */
    public void getNeedType(SimpleCallBack<NeedTypeBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Only the token is sent; the callback type NeedTypeBean matches getYunDuanType, which
            // uses a different module and adds a parent id.
            message = MyApi.getInstance().generateMessage("Demand", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 获取云端类型
     *
     * @param parent_id
     * @param callBack
     */
    public void getYunDuanType(String parent_id, SimpleCallBack<NeedTypeBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // parent_id is put as a string, and a null value removes the key, so the request then
            // carries only the token.
            jsonObject.put("parent_id", parent_id);
            message = MyApi.getInstance().generateMessage("Member", "1064", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }


    /**
     * 发布需求
     *
     * @param service
     * @param imgs
     * @param need
     * @param callBack
     */
    public void publishNeed(String service, String imgs, String need, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Parameter and key names differ: service is stored under content, need under
            // category, and imgs under img as one string, not a JSON array.
            jsonObject.put("content", service);
            jsonObject.put("img", imgs);
            jsonObject.put("category", need);
            message = MyApi.getInstance().generateMessage("Demand", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }


    /**
     * 需求确认
     *
     * @param id
     * @param callBack
     */
    public void publishMand(String id, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // publishMand and delMand build the same body with demand_id from id; they differ only
            // in the code passed to generateMessage, 1005 here and 1007 in delMand.
            jsonObject.put("demand_id", id);
            message = MyApi.getInstance().generateMessage("Demand", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 删除需求
     *
     * @param id
     * @param callBack
     */
    public void delMand(String id, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // id is put as a string, so "9" is sent as "demand_id":"9"; a null id drops the key.
            jsonObject.put("demand_id", id);
            message = MyApi.getInstance().generateMessage("Demand", "1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 获取需求广场列表
     *
     * @param page
     * @param pageSize
     * @param category
     * @param callBack
     */
    public void needList(int page, int pageSize, String category, SimpleCallBack<NeedItemBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // needList, need and lianxineed put identical fields with page and pageSize as numbers
            // and category as a string; only the code differs (1001, 1004, 1006). A null category
            // removes the key, for example leaving just token, page and page_size.
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("category", category);
            message = MyApi.getInstance().generateMessage("Demand", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 获取我的需求列表
     *
     * @param page
     * @param pageSize
     * @param category
     * @param callBack
     */
    public void need(int page, int pageSize, String category, SimpleCallBack<NeedItemBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            // Same body as needList, so a caller can switch between the square list and this one
            // by changing only which method it calls.
            jsonObject.put("category", category);
            message = MyApi.getInstance().generateMessage("Demand", "1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

    /**
     * 获取联系我的需求列表
     *
     * @param page
     * @param pageSize
     * @param category
     * @param callBack
     */
    public void lianxineed(int page, int pageSize, String category, SimpleCallBack<NeedItemBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        String message = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("category", category);
            // Same four fields again; only the code 1006 makes this request differ from need and
            // needList.
            message = MyApi.getInstance().generateMessage("Demand", "1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PostRequest) EasyHttp.post("")
                .upJson(message))
                .execute(callBack);
    }

}
