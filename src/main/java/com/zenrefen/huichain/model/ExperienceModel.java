/*
 * Builds request messages and posts them through EasyHttp for several list, detail and rating
 * requests, each method handing the response to the caller's callback. Every method starts a
 * JSONObject with the current token from App.getModel() and adds its own fields. It passes that
 * object with a module name and a code to MyApi.generateMessage and posts the result to the same
 * empty path. Several methods share one module and code and differ only in the fields they add. If
 * a put or generateMessage throws, earnJson stays empty and that empty body is still posted.
 */
package com.zenrefen.huichain.model;

import com.zenrefen.huichain.bean.ActivityNewsListEntity;
import com.zenrefen.huichain.bean.HActivityEntity;
import com.zenrefen.huichain.bean.HActivityItemEntity;
import com.zenrefen.huichain.bean.HuoDongTopBean;
import com.zenrefen.huichain.bean.QRCodeEntity;
import com.zenrefen.huichain.bean.XueXiListBean;

import health.lm.com.data.App;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.utils.MyApi;

import org.json.JSONObject;

public class ExperienceModel {
    /**
     * Shared instance, created on the first getInstance call and returned by every later call.
     */
    private static ExperienceModel model;

    public static ExperienceModel getInstance() {
        if (model == null) {
            model = new ExperienceModel();
        }
        return model;
    }

    /**
     * Active/1011 with the given active_id; the token is read at the moment of the call, so a
     * token stored afterwards is not used for this request.
     */
    public void viewQrCode(String active_id, SimpleCallBack<QRCodeEntity> code){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("active_id", active_id);
            earnJson = MyApi.getInstance().generateMessage("Active","1011", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(code);
    }

    /**
     * Order/1003 sends star as a JSON number and content as text; nothing here checks the star
     * range, so the int goes out exactly as passed.
     */
    public void shopEvaluation(String order_id,int star, String content,SimpleCallBack<Object>simpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("order_id", order_id);
            requestObj.put("star", star);
            requestObj.put("content", content);
            earnJson = MyApi.getInstance().generateMessage("Order","1003", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(simpleCallBack);

    }
    /**
     * Active/1014 with only the token.
     */
    public void hActivity(SimpleCallBack<HActivityEntity>simpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            earnJson = MyApi.getInstance().generateMessage("Active","1014", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(simpleCallBack);

    }
    /**
     * Active/1001 page request; page and pageSize go out as JSON numbers. For example, page 2 and
     * pageSize 10 send page 2, category_id, type and page_size 10 alongside the token.
     */
    public void hActivityList(String categoryId,String type, int  page, int pageSize, SimpleCallBack<HActivityItemEntity>simpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("page", page);
            requestObj.put("category_id",categoryId);
            requestObj.put("type",type);
            requestObj.put("page_size",pageSize);
            earnJson = MyApi.getInstance().generateMessage("Active","1001", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(simpleCallBack);
    }
    /**
     * Same module and code as hActivityList, plus a title field. Because org.json's put removes a
     * key whose value is null, a null title makes this body identical to hActivityList's.
     */
    public void hActivityListNew(String title,String categoryId,String type, int  page, int pageSize, SimpleCallBack<HActivityItemEntity>simpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("page", page);
            requestObj.put("category_id",categoryId);
            requestObj.put("type",type);
            requestObj.put("title",title);
            requestObj.put("page_size",pageSize);
            earnJson = MyApi.getInstance().generateMessage("Active","1001", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(simpleCallBack);
    }

    /**
     * Active/1001 again, adding both title and bussiness_id; a null bussinessId is likewise
     * dropped, which leaves the same fields as hActivityListNew.
     */
    public void ShanghuiListNew(String title,String categoryId,String type, int  page, int pageSize,String bussinessId, SimpleCallBack<HActivityItemEntity>simpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("page", page);
            requestObj.put("category_id",categoryId);
            requestObj.put("type",type);
            requestObj.put("title",title);
            requestObj.put("bussiness_id",bussinessId);
            requestObj.put("page_size",pageSize);
            earnJson = MyApi.getInstance().generateMessage("Active","1001", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(simpleCallBack);
    }

    /**
     * Active/1008 sends six separate star ints plus the evaluation text. Argument order matters
     * here, because all six stars are plain ints and a swapped pair still compiles while sending
     * the wrong ratings.
     */
    public void evaluationPop(String active_id,int content_star,int quality_star,int process_star,int value_star,int server_star,int join_star,String evaluation,SimpleCallBack<Object>simpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("active_id", active_id);
            requestObj.put("content_star",content_star);
            requestObj.put("quality_star",quality_star);
            requestObj.put("process_star",process_star);
            requestObj.put("value_star",value_star);
            requestObj.put("server_star",server_star);
            requestObj.put("join_star",join_star);
            requestObj.put("evaluation",evaluation);
            earnJson = MyApi.getInstance().generateMessage("Active","1008", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(simpleCallBack);
    }

    /**
     * Member/1010, with bussiness_id always the string "0"; the caller cannot choose it.
     */
    public void getActivityNews(String category_id,String type,int page,int size,SimpleCallBack<ActivityNewsListEntity>simpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("page",page);
            requestObj.put("page_size",size);
            requestObj.put("category_id",category_id);
            requestObj.put("type",type);
            // Put as the string "0", not the number 0, so the JSON value is quoted.
            requestObj.put("bussiness_id","0");
            earnJson = MyApi.getInstance().generateMessage("Member","1010", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(simpleCallBack);
    }
    /**
     * Same as getActivityNews plus title; with a null title, the two methods send identical
     * fields.
     */
    public void getNews(String title,String category_id,String type,int page,int size,SimpleCallBack<ActivityNewsListEntity>simpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("page",page);
            requestObj.put("page_size",size);
            requestObj.put("category_id",category_id);
            requestObj.put("type",type);
            requestObj.put("bussiness_id","0");
            requestObj.put("title",title);
            earnJson = MyApi.getInstance().generateMessage("Member","1010", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(simpleCallBack);
    }

    /**
     * Member/1010 keyed by bussiness_id and uid instead of category_id and type, which are not
     * sent at all here.
     */
    public void getDetailNews(String bussinessId,String uid,int page,int size,SimpleCallBack<ActivityNewsListEntity>simpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("page",page);
            requestObj.put("page_size",size);
            requestObj.put("bussiness_id",bussinessId);
            requestObj.put("uid",uid);
            earnJson = MyApi.getInstance().generateMessage("Member","1010", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(simpleCallBack);
    }

    /**
     * Member/1010 with a caller-chosen bussiness_id, type and title, but no category_id key.
     */
    public void getShangHuiNews(String title,String type,int page,int size,String bussiness_id,SimpleCallBack<ActivityNewsListEntity>simpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("page",page);
            requestObj.put("page_size",size);
            requestObj.put("bussiness_id",bussiness_id);
            requestObj.put("type",type);
            requestObj.put("title",title);
            earnJson = MyApi.getInstance().generateMessage("Member","1010", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(simpleCallBack);
    }

    /**
     * Active/1016 with only the token.
     */
    public void getHuoDongType(SimpleCallBack<HuoDongTopBean>versionEntitySimpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            earnJson = MyApi.getInstance().generateMessage("Active","1016", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(versionEntitySimpleCallBack);
    }
    /**
     * Active/1017 with a type field added to the token.
     */
    public void getHuoDongLunBo(String type,SimpleCallBack<HuoDongTopBean>versionEntitySimpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("type",type);
            earnJson = MyApi.getInstance().generateMessage("Active","1017", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(versionEntitySimpleCallBack);
    }

    /**
     * Active/1017, the same as getHuoDongLunBo plus a bussiness_id field.
     */
    public void getShanghuiLunBo(String type,String bussinessId,SimpleCallBack<HuoDongTopBean>versionEntitySimpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("type",type);
            requestObj.put("bussiness_id",bussinessId);
            earnJson = MyApi.getInstance().generateMessage("Active","1017", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(versionEntitySimpleCallBack);
    }

    /**
     * Member/1010 again, but page and pageSize are strings, so they go out as JSON strings (e.g.
     * "1") where the other list methods send numbers (1). The parameter order also differs from
     * the other list methods, with page and pageSize first.
     */
    public void xueXiList(String page,String pageSize,String bussinessId,String category_id,String type,SimpleCallBack<XueXiListBean>simpleCallBack){
        JSONObject requestObj = new JSONObject();
        String earnJson = "";
        try {
            requestObj.put("access_token", App.getModel().getAccess_token());
            requestObj.put("page",page);
            requestObj.put("page_size",pageSize);
            requestObj.put("bussiness_id",bussinessId);
            requestObj.put("category_id",category_id);
            requestObj.put("type",type);
            earnJson = MyApi.getInstance().generateMessage("Member","1010", requestObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("")
                .upJson(earnJson)
                .execute(simpleCallBack);
    }


}
