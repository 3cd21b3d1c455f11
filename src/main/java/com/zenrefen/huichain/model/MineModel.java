/*
 * Builds and sends the account-area requests of the app. Each public method fills a JSONObject
 * with its arguments under the server's field names. It wraps that object through
 * MyApi.generateMessage with a module name and a code string, then posts the result with EasyHttp
 * and hands the reply to the caller's SimpleCallBack, typed with the bean the reply is parsed
 * into. Most methods first read the access token from App.getModel(), so every request carries
 * whatever token that shared model holds at call time; aboutUs, getRegisterAgreement and
 * getAgreement send none. The methods keep no state between calls and need no particular call
 * order.
 */
package com.zenrefen.huichain.model;

import android.text.TextUtils;

import com.zenrefen.huichain.bean.AboutUsEntity;
import com.zenrefen.huichain.bean.AgreementBean;
import com.zenrefen.huichain.bean.BasicMessBean;
import com.zenrefen.huichain.bean.CardInfoEntity;
import com.zenrefen.huichain.bean.ChouJiangListBean;
import com.zenrefen.huichain.bean.FenSiListBean;
import com.zenrefen.huichain.bean.FuKuanBean;
import com.zenrefen.huichain.bean.FuLiMessBean;
import com.zenrefen.huichain.bean.GuanZhuListBean;
import com.zenrefen.huichain.bean.HutongEntity;
import com.zenrefen.huichain.bean.InstructionEntity;
import com.zenrefen.huichain.bean.JiFenEntity;
import com.zenrefen.huichain.bean.JiFenMingXBean;
import com.zenrefen.huichain.bean.JiFenPaiHangBean;
import com.zenrefen.huichain.bean.KeFuBean;
import com.zenrefen.huichain.bean.LaiFangListBean;
import com.zenrefen.huichain.bean.MineHomeBean;
import com.zenrefen.huichain.bean.MingPianBean;
import com.zenrefen.huichain.bean.MyHuoDongListBean;
import com.zenrefen.huichain.bean.MyJiFenBean;
import com.zenrefen.huichain.bean.MyPriceBean;
import com.zenrefen.huichain.bean.MyYunDuanListBean;
import com.zenrefen.huichain.bean.RecordListBean;
import com.zenrefen.huichain.bean.ServiceEntity;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.bean.ShouKuanMaBean;
import com.zenrefen.huichain.bean.UpdateBasicBean;
import com.zenrefen.huichain.bean.UserMessBean;
import com.zenrefen.huichain.bean.ZhangDanListBean;
import com.zenrefen.huichain.bean.ZhiWuListBean;
import com.zenrefen.huichain.bean.ZhuanJiaJinRuMessBean;
import com.zenrefen.huichain.bean.ZhuanJiaMessBean;
import com.zenrefen.huichain.bean.ZhuanPanMessBean;
import com.zenrefen.huichain.bean.ZuJiListBean;

import health.lm.com.data.App;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.request.PostRequest;
import health.lm.com.network.utils.MyApi;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no per-request state, so one shared instance can serve every caller; each method builds
 * its own payload from scratch in local variables.
 */
public class MineModel {

    /**
     * Shared instance, null until the first getInstance call creates it.
     */
    private static MineModel model;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * callers never need to hold their own reference.
     */
    public static MineModel getInstance() {
        if (model == null) {
            model = new MineModel();
        }
        return model;
    }

    /**
     * Sends only the access token under module Member and code 1047, and the callback parses the
     * reply as MineHomeBean.
     */
    public void getMineMess(SimpleCallBack<MineHomeBean> callBack) {
        // Starts as an empty string so that, if building the message throws, the catch below
        // leaves json at this value and the post after the try block still runs with it.
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            // The token is read from App.getModel() on every call, not cached here, so a token
            // replaced after login is used by the very next request.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The module name and code string are the only things that tell this request apart
            // from the others, since every method posts through the same EasyHttp.post argument.
            json = MyApi.getInstance().generateMessage("Member", "1047", jsonObject);
        } catch (Exception e) {
            // Any failure while filling the object or generating the message is only printed; no
            // error reaches the callback from this step.
            e.printStackTrace();
        }
        // Returns nothing; whatever the request yields reaches the caller only through callBack.
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 名片
     */
    public void getMingPianImg(String uid, SimpleCallBack<MingPianBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // TextUtils.isEmpty is true for both null and zero length, so either one sends the
            // token alone; a uid such as "25" is added as the string "25".
            if (!TextUtils.isEmpty(uid)) {
                jsonObject.put("uid", uid);
            }
            json = MyApi.getInstance().generateMessage("Member", "1043", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 获取基础资料
     */
    public void getBaseMess(String uid, SimpleCallBack<UserMessBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Same optional-uid rule as getMingPianImg: with no uid only the token goes out, and
            // with one the payload also carries that uid under Member code 1006.
            if (!TextUtils.isEmpty(uid)) {
                jsonObject.put("uid", uid);
            }
            json = MyApi.getInstance().generateMessage("Member", "1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 获取职位列表
     */
    public void getZhiWuList(SimpleCallBack<ZhiWuListBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Token-only request; the list arrives in ZhiWuListBean, and its entries' ids are what
            // updataBasic later sends as duties_id.
            json = MyApi.getInstance().generateMessage("Member", "1030", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 基础资料修改
     */
    public void updataBasic(String name, String sex, String company, String email,
                            String position_id, String abstracts, String server, String honor, String webset,
                            String company_address, String company_lng, String company_lat, String weixin, String douyin,
                            String webo, String gzh, String yundisk, SimpleCallBack<UpdateBasicBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            // Every field below is put unconditionally. With org.json a null value removes the key
            // instead of storing null, so a null argument leaves that field out of the payload
            // rather than clearing it.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("name", name);
            jsonObject.put("sex", sex);
            jsonObject.put("company", company);
            jsonObject.put("email", email);
            // The position_id parameter goes out under the key duties_id, not under a key matching
            // its own name.
            jsonObject.put("duties_id", position_id);
            // The abstracts parameter is sent under abstract.
            jsonObject.put("abstract", abstracts);
            jsonObject.put("server", server);
            jsonObject.put("honor", honor);
            jsonObject.put("webset", webset);
            jsonObject.put("company_address", company_address);
            jsonObject.put("company_lng", company_lng);
            jsonObject.put("company_lat", company_lat);
            jsonObject.put("weixin", weixin);
            jsonObject.put("douyin", douyin);
            // The webo parameter is sent under the key weibo.
            jsonObject.put("weibo", webo);
            // The gzh parameter is sent under homepage, and on the next line yundisk is sent under
            // net_disk.
            jsonObject.put("homepage", gzh);
            jsonObject.put("net_disk", yundisk);
            // The payload reaches Member code 1007, and the reply is parsed as UpdateBasicBean,
            // the same bean updataImg uses.
            json = MyApi.getInstance().generateMessage("Member", "1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 基础资料图片修改
     */
    public void updataImg(List<String> img_url, String type, SimpleCallBack<UpdateBasicBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Type "4" sends the whole list as a JSON array. For example ["a.jpg","b.jpg"] goes
            // out as that two-element array, while any other type sends only the first URL,
            // "a.jpg", as a plain string. A null list makes size() throw, which the catch below
            // only prints.
            if ("4".equals(type)) {
                JSONArray jsonArray = new JSONArray();
                // Copies the URLs in list order, so the server sees them in the order the caller
                // collected them.
                for (int i = 0; i < img_url.size(); i++) {
                    jsonArray.put(img_url.get(i));
                }
                jsonObject.put("avatar_url", jsonArray);
            } else {
                // An empty list with a type other than "4" leaves avatar_url out entirely, while
                // with type "4" an empty array is still sent.
                if (img_url.size() > 0) {
                    jsonObject.put("avatar_url", img_url.get(0));
                }
            }
            // Type is sent in every case, after the image field, so the server can tell which of
            // the two avatar_url shapes it received.
            jsonObject.put("type", type);
            json = MyApi.getInstance().generateMessage("Member", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 意见反馈
     */
    public void feedBack(String content, String phone, SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("content", content);
            // The phone argument is sent under mobile, beside the free-text content.
            jsonObject.put("mobile", phone);
            json = MyApi.getInstance().generateMessage("Member", "1013", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 来访列表
     */
    public void myFangKeList(String page, String pagesize, SimpleCallBack<LaiFangListBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Page and page size are passed through as the caller's strings, not parsed, so "1"
            // and "20" go out as JSON strings.
            jsonObject.put("page", page);
            jsonObject.put("page_size", pagesize);
            // Same paging fields as the other lists, sent to module Connection with code 1008.
            json = MyApi.getInstance().generateMessage("Connection", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 我的足迹
     */
    public void myZuJiList(String page, String pagesize, SimpleCallBack<ZuJiListBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pagesize);
            // Paging is identical to myFangKeList, but this request goes to module ShopGoods
            // rather than Connection.
            json = MyApi.getInstance().generateMessage("ShopGoods", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 我的关注列表
     */
    public void myGuanZhuList(String page, String pagesize, String name, SimpleCallBack<GuanZhuListBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pagesize);
            // The name filter is sent under the key sername, and only when it is neither null nor
            // empty; otherwise the unfiltered page is requested.
            if (!TextUtils.isEmpty(name)) {
                jsonObject.put("sername", name);
            }
            json = MyApi.getInstance().generateMessage("Connection", "1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 我的粉丝列表
     */
    public void myFenSiList(String page, String pagesize, SimpleCallBack<FenSiListBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pagesize);
            // Connection code 1003 with the same token and paging fields as the visitor and follow
            // lists.
            json = MyApi.getInstance().generateMessage("Connection", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 我的活动列表
     */
    public void myHuoDongList(String type, String page, String pagesize, String key, SimpleCallBack<MyHuoDongListBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pagesize);
            // Type is always sent. On the next line the parameter called key goes out under uid,
            // not under a key named key.
            jsonObject.put("type", type);
            jsonObject.put("uid", key);
            json = MyApi.getInstance().generateMessage("Active", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 我的云端列表
     */
    public void myYunDuanList(String mulu_id, String type, String page, String pagesize, String key, SimpleCallBack<MyYunDuanListBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pagesize);
            jsonObject.put("type", type);
            // The mulu_id parameter is sent as category_id, and key is sent under its own name, so
            // directory, type and search text are all applied together.
            jsonObject.put("category_id", mulu_id);
            jsonObject.put("key", key);
            json = MyApi.getInstance().generateMessage("Member", "1016", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 我的云端列表
     */
    public void myYunDuanSearchList(String page, String pagesize, String key, SimpleCallBack<MyYunDuanListBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pagesize);
            jsonObject.put("key", key);
            // Same module and code as myYunDuanList but without type and category_id, so the
            // server receives only the search key and paging fields.
            json = MyApi.getInstance().generateMessage("Member", "1016", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 我的积分
     */
    public void myJiFenList(SimpleCallBack<MyJiFenBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Token-only request to module Credit with code 1001; the reply is parsed as
            // MyJiFenBean.
            json = MyApi.getInstance().generateMessage("Credit", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 刷新任务
     */
    public void taskLogin(SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Sends only the token to Member code 1063, and the callback takes an untyped Object
            // reply.
            json = MyApi.getInstance().generateMessage("Member", "1063", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 积分排行
     */
    public void myJiFenPaiHang(SimpleCallBack<JiFenPaiHangBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Token-only request to Credit code 1004, parsed as JiFenPaiHangBean.
            json = MyApi.getInstance().generateMessage("Credit", "1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 积分明细
     */
    public void jiFenMingX(String page, String pagesize, SimpleCallBack<JiFenMingXBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pagesize);
            // Credit code 1002 with paging strings passed through unchanged, the same shape as the
            // other paged lists.
            json = MyApi.getInstance().generateMessage("Credit", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 名片夹
     */
    public void cardInfo(SimpleCallBack<CardInfoEntity> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The only request here that uses module Union; it sends the token alone.
            json = MyApi.getInstance().generateMessage("Union", "1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 关于我们
     */
    public void aboutUs(SimpleCallBack<AboutUsEntity> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            // No token is put, so the payload object stays empty and this request can be made
            // before any login.
            json = MyApi.getInstance().generateMessage("Utils", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 客服信息
     */
    public void service(SimpleCallBack<ServiceEntity> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Utils code 1004 with the token only; the reply is parsed as ServiceEntity.
            json = MyApi.getInstance().generateMessage("Utils", "1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 胡桐信息
     */
    public void hutong(SimpleCallBack<HutongEntity> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Utils code 1007 with the token only; the reply is parsed as HutongEntity.
            json = MyApi.getInstance().generateMessage("Utils", "1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 使用说明
     */
    public void instructions(SimpleCallBack<InstructionEntity> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Utils code 1006 with the token only; the reply is parsed as InstructionEntity.
            json = MyApi.getInstance().generateMessage("Utils", "1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 积分说明
     */
    public void jifensm(SimpleCallBack<JiFenEntity> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Credit code 1003 with the token only; the reply shares the JiFenEntity bean with
            // getRegisterAgreement.
            json = MyApi.getInstance().generateMessage("Credit", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 注册协议
     */
    public void getRegisterAgreement(SimpleCallBack<JiFenEntity> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            // Like aboutUs, this request sends an empty payload with no token, and its reply is
            // parsed with the same JiFenEntity bean as jifensm.
            json = MyApi.getInstance().generateMessage("Utils", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 我的金额
     */
    public void myPrice(SimpleCallBack<MyPriceBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Token-only request to Member code 1035, parsed as MyPriceBean.
            json = MyApi.getInstance().generateMessage("Member", "1035", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 账单列表
     */
    public void zhangDanList(String year, String month, String type, String page, String size, SimpleCallBack<ZhangDanListBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Year, month and type are sent as the caller's strings together with paging, so a
            // filter such as year "2020" with month "3" goes out exactly as those strings.
            jsonObject.put("year", year);
            jsonObject.put("month", month);
            jsonObject.put("type", type);
            jsonObject.put("page", page);
            jsonObject.put("page_size", size);
            json = MyApi.getInstance().generateMessage("Member", "1029", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 专家信息验证
     */
    public void getZhuanJiaMess(SimpleCallBack<ZhuanJiaJinRuMessBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Token-only request to Member code 1023; the reply is parsed as
            // ZhuanJiaJinRuMessBean, while getZhuanJiaRZMess uses code 1021 with ZhuanJiaMessBean.
            json = MyApi.getInstance().generateMessage("Member", "1023", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 提交专家认证资料
     */
    public void sendZhuanJiaMess(String fullname, String sort, String professional, String unit, String sily,
                                 String leibie, String address, String fileImg, String userImg, SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The parameters are sent under different keys from their names. fullname goes under
            // real_name and sort under category_id, while professional goes under email and unit
            // under company.
            jsonObject.put("real_name", fullname);
            jsonObject.put("category_id", sort);
            jsonObject.put("email", professional);
            jsonObject.put("company", unit);
            // The sily parameter is sent as lat and leibie as lng; address, fileImg and userImg
            // follow as address, cert_img and cert_user_img.
            jsonObject.put("lat", sily);
            jsonObject.put("lng", leibie);
            jsonObject.put("address", address);
            jsonObject.put("cert_img", fileImg);
            jsonObject.put("cert_user_img", userImg);
            json = MyApi.getInstance().generateMessage("Member", "1024", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 专家认证信息
     */
    public void getZhuanJiaRZMess(SimpleCallBack<ZhuanJiaMessBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Token-only request to Member code 1021, parsed as ZhuanJiaMessBean.
            json = MyApi.getInstance().generateMessage("Member", "1021", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 福利红包转盘信息
     */
    public void fuliMess(SimpleCallBack<FuLiMessBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Token-only request to Member code 1048, parsed as FuLiMessBean.
            json = MyApi.getInstance().generateMessage("Member", "1048", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 领取红包或积分
     */
    public void lingJiangLi(String id, SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The id argument goes out under task_id to Member code 1020, and the reply is
            // untyped.
            jsonObject.put("task_id", id);
            json = MyApi.getInstance().generateMessage("Member", "1020", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 转盘抽奖数据
     */
    public void startZhuanPan(SimpleCallBack<ZhuanPanMessBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Token-only request to Member code 1027, parsed as ZhuanPanMessBean.
            json = MyApi.getInstance().generateMessage("Member", "1027", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 抽奖列表
     */
    public void chouJiangList(String page, String size, SimpleCallBack<ChouJiangListBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            // Page size is sent under page_size here too, even though the parameter is named size.
            jsonObject.put("page_size", size);
            json = MyApi.getInstance().generateMessage("Member", "1026", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 签到
     */
    public void qianDao(SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Sends the token alone to Member code 1028 with an untyped reply.
            json = MyApi.getInstance().generateMessage("Member", "1028", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 提醒签到
     */
    public void tiXingQianDao(String status, SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The status string is passed through unchanged to Member code 1025.
            jsonObject.put("status", status);
            json = MyApi.getInstance().generateMessage("Member", "1025", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 我的收款码
     */
    public void myShouKuanMa(String price, String beiZhu, SimpleCallBack<ShouKuanMaBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Amount and note are each optional. With both empty only the token is sent, and with
            // price "10" alone the payload gains money "10" but no extra.
            if(!TextUtils.isEmpty(price)){
                jsonObject.put("money", price);
            }
            if(!TextUtils.isEmpty(beiZhu)){
                jsonObject.put("extra", beiZhu);
            }
            json = MyApi.getInstance().generateMessage("Member", "1044", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 提现
     */
    public void putForward(String payType, String account, String realName, String Price, SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The payType parameter is sent under type, realName under name and Price under money,
            // all as strings, to module Withdraw with code 1001.
            jsonObject.put("type", payType);
            jsonObject.put("account", account);
            jsonObject.put("name", realName);
            jsonObject.put("money", Price);
            json = MyApi.getInstance().generateMessage("Withdraw", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 提现记录
     */
    public void recordList(int page, int size, SimpleCallBack<RecordListBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Page and size are ints here, so they go out as JSON numbers, for example 1 and 10,
            // whereas the String-paged methods send "1" and "10".
            jsonObject.put("page", page);
            jsonObject.put("page_size", size);
            json = MyApi.getInstance().generateMessage("Withdraw", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 获取企业基本资料
     */
    public void getBasicMess(String bussniessId, SimpleCallBack<BasicMessBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The bussniessId argument is sent under uid to module Bussiness, spelled as in the
            // code, with code 1004.
            jsonObject.put("uid", bussniessId);
            json = MyApi.getInstance().generateMessage("Bussiness", "1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 实名认证
     */
    public void shiMing(String imgUrl1, String imgUrl2, String imgUrl3, String
            imgUrl4, SimpleCallBack<AboutUsEntity> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The four parameters map in order to real_name, id_num, img_up and img_down under
            // Member code 1022, and the reply is parsed as AboutUsEntity.
            jsonObject.put("real_name", imgUrl1);
            jsonObject.put("id_num", imgUrl2);
            jsonObject.put("img_up", imgUrl3);
            jsonObject.put("img_down", imgUrl4);
            json = MyApi.getInstance().generateMessage("Member", "1022", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 产品分享图
     */
    public void shareImg(String id, String type, String extra, SimpleCallBack<ShareBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The arguments are shifted against their names: id is sent as type, type as
            // bussiness_id and extra as uid. It uses the same Member code 1046 as shareImgs.
            jsonObject.put("type", id);
            jsonObject.put("bussiness_id", type);
            jsonObject.put("uid", extra);
            json = MyApi.getInstance().generateMessage("Member", "1046", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 数字藏品海报
     */
    public void shareImgs(String type, String goods_id, String uid, SimpleCallBack<ShareBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Same Member code 1046 as shareImg, but it sends goods_id in place of bussiness_id,
            // and each parameter keeps its own name as its key.
            jsonObject.put("type", type);
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("uid", uid);
            json = MyApi.getInstance().generateMessage("Member", "1046", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 拨打电话
     */
    public void callPhone(String phone, SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The phone argument is sent under mobile to Member code 1062, and the reply is
            // untyped.
            jsonObject.put("mobile", phone);
            json = MyApi.getInstance().generateMessage("Member", "1062", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * Sends no token, only the id under bussiness_id, to Utils code 1014, and the reply is parsed
     * as AgreementBean.
     */
    public void getAgreement(String id, SimpleCallBack<AgreementBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bussiness_id", id);
            json = MyApi.getInstance().generateMessage("Utils", "1014", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * Sends price as money, num as coin, uid and payType as pay_type, all strings, to Member code
     * 1045. The reply uses FuKuanBean, the same bean recharge uses.
     */
    public void fuKuan(String price, String num, String uid, String payType, SimpleCallBack<FuKuanBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("money", price);
            jsonObject.put("coin", num);
            jsonObject.put("uid", uid);
            jsonObject.put("pay_type", payType);
            json = MyApi.getInstance().generateMessage("Member", "1045", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }


    /**
     * 修改推送
     */
    public void updataYuYin(String id, String type, SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The id parameter is sent under type and the type parameter under status, so callers
            // must pass the kind first and the new status second.
            jsonObject.put("type", id);
            jsonObject.put("status", type);
            json = MyApi.getInstance().generateMessage("Utils", "1012", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 退出登录
     */
    public void tuiChu(SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Token-only request to Member code 1034; nothing here clears the stored token, so the
            // model still holds it after the call.
            json = MyApi.getInstance().generateMessage("Member", "1034", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 注销
     */
    public void zhuXiao(SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Same token-only shape as tuiChu but with Member code 1037, and it also leaves the
            // stored token untouched.
            json = MyApi.getInstance().generateMessage("Member", "1037", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }

    /**
     * 领取优惠券
     */
    public void youHuiQuanLing(String id, SimpleCallBack<Object> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The id argument is sent under coupon_id to Member code 1012.
            jsonObject.put("coupon_id", id);
            json = MyApi.getInstance().generateMessage("Member", "1012", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 在线客服
     */
    public void keFu(SimpleCallBack<KeFuBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Token-only request to Utils code 1016, parsed as KeFuBean.
            json = MyApi.getInstance().generateMessage("Utils", "1016", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
    /**
     * 充值
     */
    public void recharge(String num, int type, SimpleCallBack<FuKuanBean> callBack) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The money value stays a string while the int type becomes the JSON number pay_type,
            // sent to Credit code 1006 and parsed as FuKuanBean, like fuKuan.
            jsonObject.put("money", num);
            jsonObject.put("pay_type", type);
            json = MyApi.getInstance().generateMessage("Credit", "1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(json).execute(callBack);
    }
}
