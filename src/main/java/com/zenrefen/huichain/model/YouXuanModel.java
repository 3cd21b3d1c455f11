/*
 * Builds JSON requests for shop goods, services, the cart, orders, addresses, coupons, activities
 * and expert search, and posts each one; there is one public method per request. Every method
 * takes the same path. It puts the current access token from App.getModel() and its own arguments
 * into a fresh JSONObject. It hands that object, with a module name and a code string, to
 * MyApi.getInstance().generateMessage. It then uploads the resulting text through an EasyHttp post
 * whose outcome goes to the supplied SimpleCallBack. No state is kept between calls except the
 * shared instance, so methods can be called in any order.
 */
package com.zenrefen.huichain.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenrefen.huichain.bean.ActivityNewsListEntity;
import com.zenrefen.huichain.bean.CarListBean;
import com.zenrefen.huichain.bean.CarNumBean;
import com.zenrefen.huichain.bean.FuWuDetailsBean;
import com.zenrefen.huichain.bean.FuWuHomeBean;
import com.zenrefen.huichain.bean.FuWuSubMessBean;
import com.zenrefen.huichain.bean.FuWuTypeBean;
import com.zenrefen.huichain.bean.GoodMoreListBean;
import com.zenrefen.huichain.bean.GouWuCheListBean;
import com.zenrefen.huichain.bean.GuiGeMoneyBean;
import com.zenrefen.huichain.bean.HActivityEntity;
import com.zenrefen.huichain.bean.HActivityItemEntity;
import com.zenrefen.huichain.bean.HuoDongTopBean;
import com.zenrefen.huichain.bean.MyAddressBean;
import com.zenrefen.huichain.bean.OrderDetailsBean;
import com.zenrefen.huichain.bean.OrderListBean;
import com.zenrefen.huichain.bean.PayDialogBean;
import com.zenrefen.huichain.bean.PingLunMessBean;
import com.zenrefen.huichain.bean.ProductDetailsBean;
import com.zenrefen.huichain.bean.SearchZhuanJiaHomeBean;
import com.zenrefen.huichain.bean.SubFuWuMessBean;
import com.zenrefen.huichain.bean.SubMessBean;
import com.zenrefen.huichain.bean.TuiJianListBean;
import com.zenrefen.huichain.bean.UserYHQBean;
import com.zenrefen.huichain.bean.WuLiuListBean;
import com.zenrefen.huichain.bean.YouHuiQuanListBean;
import com.zenrefen.huichain.bean.YuYueDetailsBean;
import com.zenrefen.huichain.bean.YuYueListBean;
import com.zenrefen.huichain.bean.ZhuanJiaListBean;

import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.data.App;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.request.PostRequest;
import health.lm.com.network.utils.MyApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no per-request state. Each method builds its own JSONObject and message string in local
 * variables, so calls from different screens never share request data.
 */
public class YouXuanModel {

    /**
     * Created lazily by getInstance and never cleared, so every caller after the first one shares
     * this same object.
     */
    private static YouXuanModel model;

    /**
     * Creates the instance on the first call, while the field is still null. Every later call
     * returns that same object unchanged.
     */
    public static YouXuanModel getInstance() {
        if (model == null) {
            model = new YouXuanModel();
        }
        return model;
    }

    /**
     * 服务详情
     */
    public void FuWuDetailsMess(String serviceId, SimpleCallBack<FuWuDetailsBean> back) {
        // Each request starts from a fresh JSONObject. Here it carries only the token and the
        // service id, and the reply is meant to fill a FuWuDetailsBean.
        JSONObject reqdata = new JSONObject();
        // Stays empty if any step in the try block throws before generateMessage returns. That
        // empty string is then what upJson uploads below.
        String reqJson = "";
        try {
            // The token is read from App.getModel() at call time, so whatever token the model
            // holds at that moment is the one sent. No copy is cached in this class.
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("service_id", serviceId);
            // Receives the module name, the code string and the filled object, and returns the
            // full message text. Every method in this class repeats this call shape with its own
            // module and code pair.
            reqJson = MyApi.getInstance().generateMessage("ShopGoods", "1005", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        // upJson attaches the message as the JSON body and execute sends the request, delivering
        // the response or error to back.
        request.upJson(reqJson).execute(back);
    }

    //商品详情
    public void ProductDetailsMess(String goodsId, SimpleCallBack<ProductDetailsBean> back) {
        // Same shape as FuWuDetailsMess, but keyed by goods_id under the ShopGoods module with its
        // own code; the reply is meant for a ProductDetailsBean.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("goods_id", goodsId);
            reqJson = MyApi.getInstance().generateMessage("ShopGoods", "1004", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    public void addCar(String goodsId, String goodsNum, String specId, SimpleCallBack<Object> back) {
        // Adds a goods item to the cart. Quantity and spec id travel as strings exactly as given,
        // so a caller passing "2" sends the JSON string "2", not the number 2.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("goods_id", goodsId);
            reqdata.put("goods_num", goodsNum);
            reqdata.put("spec_id", specId);
            // Uses the ShopOrder module, the same module used by the cart list, cart quantity
            // change, checkout and order methods further down.
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1002", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }


    public void jjTiXing(String goodsId, String status, SimpleCallBack<Object> back) {
        // Sends a goods id with a status string under ShopGoods. The callback is typed Object, so
        // this signature promises no parsed bean to callers.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("goods_id", goodsId);
            reqdata.put("status", status);
            reqJson = MyApi.getInstance().generateMessage("ShopGoods", "1007", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    public void guanZhu(String followId, String type, SimpleCallBack<Object> back) {
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            // follow_id is sent as a one-element JSON array, so an id "12" goes out as ["12"], not
            // as a plain string. This method only ever places one id in that array.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(followId);
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("follow_id", jsonArray);
            reqdata.put("type", type);
            // Goes to the Connection module. It is the only method here that does so.
            reqJson = MyApi.getInstance().generateMessage("Connection", "1005", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }
    //立即购买

    public void addBuy(String goodsId, String num, String specId, SimpleCallBack<SubMessBean> back) {
        // Builds a buy-now request for a single goods item. The quantity key here is num, while
        // addCar sends the same kind of value as goods_num. The reply type SubMessBean is shared
        // with jieSuanCar.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("goods_id", goodsId);
            reqdata.put("num", num);
            reqdata.put("spec_id", specId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1009", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }


    public void payOrder(String orderId, String payType, String orderType, SimpleCallBack<PaymentEntity> back) {
        // Requests payment for an existing order. pay_type and order_type are passed through
        // unchanged, and the reply is read as the PaymentEntity from the base component.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("order_id", orderId);
            reqdata.put("pay_type", payType);
            reqdata.put("order_type", orderType);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1007", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    public void YHQList(String type, String page, String page_size, SimpleCallBack<YouHuiQuanListBean> back) {
        // page and page_size are strings here, so values such as "1" and "20" go out as JSON
        // strings, formatted exactly as the caller wrote them.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("type", type);
            reqdata.put("page", page);
            reqdata.put("page_size", page_size);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1017", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    public void userYHQ(String type, String price, String couponId, SimpleCallBack<UserYHQBean> back) {
        // Sends the coupon id with a price string and a type under ShopOrder. The price is
        // forwarded as text, so "99.00" and "99" reach the body exactly as given.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("type", type);
            reqdata.put("price", price);
            reqdata.put("coupon_id", couponId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1018", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    public void FuWuHomeMess(String type, SimpleCallBack<FuWuHomeBean> back) {
        // Requests home data for a service type. Only the token and the type are sent.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("type", type);
            reqJson = MyApi.getInstance().generateMessage("ShopGoods", "1002", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    public void FuWuTypeMess(String type, SimpleCallBack<FuWuTypeBean> back) {
        // Sends the same two fields as FuWuHomeMess, but under a different ShopGoods code, with
        // the reply meant for FuWuTypeBean.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("type", type);
            reqJson = MyApi.getInstance().generateMessage("ShopGoods", "1001", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    public void GoodMoreList(String uid, String page, String pageSize, String type, String title, String isRecommend, String categoryId, String order, String bussinessId, String isExchange, SimpleCallBack<GoodMoreListBean> back) {
        // The fullest goods-list query: all ten filters are put every time. org.json's put removes
        // the key when the value is null, so a null title or order leaves that filter out
        // entirely, while an empty string sends it as "".
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("type", type);
            reqdata.put("page", page);
            reqdata.put("page_size", pageSize);
            reqdata.put("title", title);//产品标题检索
            reqdata.put("is_recommend", isRecommend);//是否是推荐产品
            reqdata.put("category_id", categoryId);//分类id
            reqdata.put("order", order);//排序
            reqdata.put("bussiness_id", bussinessId);//商家id
            reqdata.put("uid", uid);//用户id
            reqdata.put("is_exchange", isExchange);
            // Shares this ShopGoods code and the GoodMoreListBean reply with SHGoodMoreList, which
            // sends only a subset of these keys.
            reqJson = MyApi.getInstance().generateMessage("ShopGoods", "1003", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    public void SHGoodMoreList(String page, String pageSize, String type, String bussinessId, String title, SimpleCallBack<GoodMoreListBean> back) {
        // Business-scoped goods list that sends only type, paging, title and bussiness_id. The
        // uid, category, order, recommend and exchange keys are absent from this request.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("type", type);
            reqdata.put("page", page);
            reqdata.put("page_size", pageSize);
            reqdata.put("title", title);//产品标题检索
            reqdata.put("bussiness_id", bussinessId);//商家id
            reqJson = MyApi.getInstance().generateMessage("ShopGoods", "1003", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //获取地址列表
    public void myAddressList(SimpleCallBack<MyAddressBean> back) {
        // The token is the only input, so nothing in this call narrows the address list beyond
        // what the token identifies.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1015", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }


    public void addAddress(String name, String mobile, String pro, String city, String area, String address, String isDef, String lat, String lng, String id, SimpleCallBack<Object> back) {
        // Creates or edits an address in one call. lat and lng travel as strings, and is_def is
        // forwarded exactly as given.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("name", name);
            reqdata.put("mobile", mobile);
            reqdata.put("pro", pro);
            reqdata.put("city", city);
            reqdata.put("area", area);
            reqdata.put("address", address);
            reqdata.put("is_def", isDef);//是否作为默认地址
            reqdata.put("lat", lat);
            reqdata.put("lng", lng);
            // TextUtils.isEmpty is true for both null and "", so the id key appears only when a
            // non-empty id is supplied. A body without id and a body with id are the two forms
            // this method can produce.
            if (!TextUtils.isEmpty(id)) {
                reqdata.put("id", id);
            }
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1016", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //删除地址
    public void deleteAddress(String addressId, SimpleCallBack<Object> back) {
        // Removes one address by id under ShopOrder. The reply is untyped Object.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("address_id", addressId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1032", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }


    public void hActivity(SimpleCallBack<HActivityEntity> back) {
        // Fetches activity data under the Active module with the token alone.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqJson = MyApi.getInstance().generateMessage("Active", "1014", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //获取活动列表
    public void hActivityList(String categoryId, String type, int page, int pageSize, SimpleCallBack<HActivityItemEntity> back) {
        // Unlike most list methods here, page and pageSize are ints, so JSONObject stores them as
        // numbers: page 2 goes out as "page":2 rather than "page":"2".
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("page", page);
            reqdata.put("category_id", categoryId);
            reqdata.put("type", type);
            reqdata.put("page_size", pageSize);
            reqJson = MyApi.getInstance().generateMessage("Active", "1001", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //提交评价
    public void evaluationPop(String activeId, int contentStar, int qualityStar, int processStar, int valueStar, int serverStar, int joinStar, String evaluation, SimpleCallBack<Object> back) {
        // The six star ratings are ints, each stored as a JSON number under its own key. No range
        // check is made here, so a value such as 0 or 7 is sent unchanged.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("active_id", activeId);
            reqdata.put("content_star", contentStar);
            reqdata.put("quality_star", qualityStar);
            reqdata.put("process_star", processStar);
            reqdata.put("value_star", valueStar);
            reqdata.put("server_star", serverStar);
            reqdata.put("join_star", joinStar);
            reqdata.put("evaluation", evaluation);
            // Uses the Active module, as hActivity, hActivityList and getHuoDongType do.
            reqJson = MyApi.getInstance().generateMessage("Active", "1008",
                    reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    /**
     * 获取APP新闻列表
     */

    public void getActivityNews(String categoryId, String type, int page, int pageSize, SimpleCallBack<ActivityNewsListEntity> back) {
        String reqJson = "";
        JSONObject reqdata = new JSONObject();
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            // page and pageSize are ints and go out as JSON numbers, as in hActivityList.
            reqdata.put("page", page);
            reqdata.put("page_size", pageSize);
            reqdata.put("category_id", categoryId);
            reqdata.put("type", type);
            // bussiness_id is fixed in code rather than taken from a parameter, so every call
            // sends the same value for it.
            reqdata.put("bussiness_id", "0");
            // This request goes to the Member module, unlike the other activity-related requests.
            reqJson = MyApi.getInstance().generateMessage("Member", "1010", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    /**
     * 获取活动类型
     */
    public void getHuoDongType(SimpleCallBack<HuoDongTopBean> back) {
        String reqJson = "";
        JSONObject reqdata = new JSONObject();
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            // Needs only the token; the reply is meant for HuoDongTopBean.
            reqJson = MyApi.getInstance().generateMessage("Active", "1016", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //获取购物车列表
    public void GouWuCheList(SimpleCallBack<GouWuCheListBean> back) {
        // Reads the cart with the token alone. The ListBean entries of its reply type are the
        // input that jieSuanCar and TiJiaoCar take.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1003", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //购物车提交
    public void jieSuanCar(List<GouWuCheListBean.ListBean> listBeans, SimpleCallBack<SubMessBean> back) throws Exception {
        // Checks out the chosen cart rows and replies with a SubMessBean. The method declares
        // throws Exception because of the generateMessage call placed after the try block.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            JSONArray jsonArray = new JSONArray();
            // One Gson with complex map key serialization writes each cart row to JSON. A second,
            // plain Gson reads that JSON back as a CarListBean, so only fields whose names match
            // between the two beans carry over.
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            // An empty list yields an empty data array. A null list throws inside the try and is
            // only printed, leaving the data key unset.
            for (int i = 0; i < listBeans.size(); i++) {
                String json1 = gson.toJson(listBeans.get(i));
                CarListBean carListBean = new GsonBuilder().create().fromJson(json1, CarListBean.class);
                JSONObject obj = new JSONObject();
                // car_id comes from the row's id field, while goods_id, spec_id and num keep their
                // names. Rows appear in the array in the same order as in the list.
                obj.put("car_id", carListBean.getId());
                obj.put("goods_id", carListBean.getGoods_id());//商品ID
                obj.put("spec_id", carListBean.getSpec_id());//产品规格ID
                obj.put("num", carListBean.getNum());//产品数量
                jsonArray.put(obj);
            }
            reqdata.put("access_token", App.getModel().getAccess_token());
            // The array goes under data, next to the token.
            reqdata.put("data", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // generateMessage runs outside the try block here, so an exception from it reaches the
        // caller through the declared throws instead of being printed.
        reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1005", reqdata);
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }


    public void deleteCar(String carId, SimpleCallBack<Object> back) {
        // Removes one cart row by car_id, the same row id that jieSuanCar and TiJiaoCar send as
        // car_id.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("car_id", carId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1004",
                    reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //购物车加减
    public void carSizeUpdata(String type, String carId, SimpleCallBack<Object> back) {
        // Changes one cart row using only type and car_id. No count is sent, so the new quantity
        // is decided from type alone.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("type", type);
            reqdata.put("car_id", carId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1008", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }


    public void TiJiaoCar(String name, String mobile, String address, String message, String couponId, ArrayList<GouWuCheListBean.ListBean> listBeans, SimpleCallBack<PayDialogBean> back) throws Exception {
        // Submits a cart order with recipient details, message and coupon id. The reply is a
        // PayDialogBean, the same type that TiJiaoProduct and subFuWu read.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            JSONArray jsonArray = new JSONArray();

            // Rows are converted as in jieSuanCar, but read back through SubMessBean.GoodsBean,
            // and the row's id again becomes car_id.
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            for (int i = 0; i < listBeans.size(); i++) {
                String json1 = gson.toJson(listBeans.get(i));
                SubMessBean.GoodsBean carListBean = new GsonBuilder().create().fromJson(json1, SubMessBean.GoodsBean.class);
                JSONObject obj = new JSONObject();
                obj.put("car_id", carListBean.getId());
                obj.put("goods_id", carListBean.getGoods_id());
                obj.put("spec_id", carListBean.getSpec_id());
                obj.put("num", carListBean.getNum());
                jsonArray.put(obj);
            }
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("name", name);//收货人姓名
            reqdata.put("mobile", mobile);//收货人号码
            reqdata.put("address", address);//收货人地址
            reqdata.put("message", message);//留言
            reqdata.put("coupon_id", couponId);//优惠卷id
            reqdata.put("data", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // As in jieSuanCar, this call sits outside the try block, so a failure in it propagates to
        // the caller.
        reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1006", reqdata);
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //商品提交
    public void TiJiaoProduct(
            String name, String mobile, String address, String message, String goodsId, String num, String specId, String couponId, String lotteryId, SimpleCallBack<PayDialogBean> back) {
        // Submits a single-goods order. Unlike TiJiaoCar there is no data array: goods_id, num and
        // spec_id sit at the top level of the body.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("name", name);//收货人姓名
            reqdata.put("mobile", mobile);//收货人号码
            reqdata.put("address", address);//收货人地址
            reqdata.put("message", message);//留言
            reqdata.put("goods_id", goodsId);//产品id
            reqdata.put("num", num);//产品数量
            reqdata.put("spec_id", specId);//产品规格id
            reqdata.put("coupon_id", couponId);//优惠卷id
            // lottery_id is sent only when it is non-null and non-empty, so a purchase without one
            // carries no such key.
            if (!TextUtils.isEmpty(lotteryId)) {
                reqdata.put("lottery_id", lotteryId);//抽奖id
            }
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1010", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //服务提交界面
    public void FuWuTiJiaoMess(String goodsId, String specId, SimpleCallBack<FuWuSubMessBean> back) {
        // Sends the goods and spec ids that tiJiaoFuWu later sends again, and reads a
        // FuWuSubMessBean for that pair.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("goods_id", goodsId);
            reqdata.put("spec_id", specId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1011", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //服务提交
    public void tiJiaoFuWu(String goodsId, String specId, String demand, String result, String remark, String stamp, String serviceTimeText, SimpleCallBack<Object> back) {
        // The remark parameter is sent under the key message, not remark. stamp and
        // service_time_text are forwarded as strings without any parsing.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("goods_id", goodsId);
            reqdata.put("spec_id", specId);
            reqdata.put("demand", demand);//说明
            reqdata.put("result", result);//结果
            reqdata.put("message", remark);//留言
            reqdata.put("stamp", stamp);//时间戳
            reqdata.put("service_time_text", serviceTimeText);//预约时间
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1012", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //预约服务订单
    public void yuYueList(String page, String pageSize, String type, SimpleCallBack<YuYueListBean> back) {
        // Paging values are strings here, unlike the int paging of hActivityList and
        // getActivityNews.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("page", page);
            reqdata.put("page_size", pageSize);
            reqdata.put("type", type);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1014", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //预约服务详情
    public void yuYueDetails(String orderId, String type, SimpleCallBack<YuYueDetailsBean> back) {
        // Sends the same order_id and type pair as getPingLunMess, under a different ShopOrder
        // code.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("order_id", orderId);
            reqdata.put("type", type);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1022", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //预约服务-同意，拒绝
    public void agreeYuYue(String orderId, String status, String reason, SimpleCallBack<Object> back) {
        // One method covers both answers: status carries the choice. reason is always put, so a
        // null reason simply drops the key.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("order_id", orderId);
            reqdata.put("status", status);
            reqdata.put("reason", reason);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1023", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //预约服务订单完成
    public void finishFuwu(String orderId, SimpleCallBack<Object> back) {
        // Takes only the order id. finishOrder sends the same body shape with a different code, so
        // the two calls must not be swapped.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("order_id", orderId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1028", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //订单取消
    public void cancelOrder(String orderTpe, String orderId, SimpleCallBack<Object> back) {
        // Takes the order type first and the order id second, the reverse of payOrder, which takes
        // the id first.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("order_type", orderTpe);
            reqdata.put("order_id", orderId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1030", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //订单列表
    public void orderList(String page, String pageSize, String status, String title, SimpleCallBack<OrderListBean> back) {
        // title is added only when non-empty, so an unfiltered list sends just the paging values
        // and status.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("page", page);
            reqdata.put("page_size", pageSize);
            reqdata.put("status", status);
            if (!TextUtils.isEmpty(title)) {
                reqdata.put("title", title);
            }
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1001", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //商品订单完成
    public void finishOrder(String orderId, SimpleCallBack<Object> back) {
        // Same body as finishFuwu; only the code passed to generateMessage differs.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("order_id", orderId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1029", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //服务》去支付
    public void getFuWuMess(String orderId, SimpleCallBack<SubFuWuMessBean> back) {
        // Reads a SubFuWuMessBean for one order. subFuWu later sends the same order_id together
        // with address data.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("order_id", orderId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1031", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //服务提交
    public void subFuWu(String name, String mobile, String address, String lat, String lng, String orderId, String couponId, SimpleCallBack<PayDialogBean> back) {
        // name, mobile, address and the coordinates are always put. coupon_id is included only
        // when it is non-empty.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("name", name);
            reqdata.put("mobile", mobile);
            reqdata.put("address", address);
            reqdata.put("lat", lat);
            reqdata.put("lng", lng);
            reqdata.put("order_id", orderId);
            if (!TextUtils.isEmpty(couponId)) {
                reqdata.put("coupon_id", couponId);
            }
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1013", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //获取订单详情
    public void orderDetails(String orderId, SimpleCallBack<OrderDetailsBean> back) {
        // Single order lookup by order_id with the token.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("order_id", orderId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1027", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    /**
     * 获取推荐产品列表
     */
    public void tuiJianList(String goodsId, SimpleCallBack<TuiJianListBean> back) {
        // The goods id is the only filter sent for this list, under ShopGoods.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("goods_id", goodsId);
            reqJson = MyApi.getInstance().generateMessage("ShopGoods", "1006", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    public void wuLiuMess(String orderId, SimpleCallBack<WuLiuListBean> back) {
        // Reads a WuLiuListBean for an order. It uses the same body as orderDetails with a
        // different code.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("order_id", orderId);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1024", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    /**
     * 获取评论信息
     */
    public void getPingLunMess(String type, String orderId, SimpleCallBack<PingLunMessBean> back) {
        // type is sent with the order id, so one code serves every type value the caller passes.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("order_id", orderId);
            reqdata.put("type", type);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1019", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    /**
     * 商品评价提交
     */
    public void toPingLun(String type, String orderId, String descriptionStar, String expressStar, String serviceStar, String content, String imgs, SimpleCallBack<Object> back) {
        // The three star values are strings here, whereas evaluationPop sends its stars as ints.
        // imgs is a single string, added only when it is non-empty.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("order_id", orderId);
            reqdata.put("type", type);
            reqdata.put("description_star", descriptionStar);
            reqdata.put("express_star", expressStar);
            reqdata.put("service_star", serviceStar);
            reqdata.put("content", content);
            if (!TextUtils.isEmpty(imgs)) {
                reqdata.put("imgs", imgs);//图片地址
            }
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1020", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //专家搜索信息
    public void zhuanJiaSearchMess(SimpleCallBack<SearchZhuanJiaHomeBean> back) {
        // Token-only request under ShopOrder, read into a SearchZhuanJiaHomeBean.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1025", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //专家搜索列表
    public void zhuanJiaList(String categoryId, String distance, String lat, String lng, String page, String pageSize, SimpleCallBack<ZhuanJiaListBean> back) {
        // Distance, coordinates and paging are strings forwarded unchanged; no parsing or range
        // check happens here.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("distance", distance);
            reqdata.put("category_id", categoryId);
            reqdata.put("lat", lat);
            reqdata.put("lng", lng);
            reqdata.put("page", page);
            reqdata.put("page_size", pageSize);
            reqJson = MyApi.getInstance().generateMessage("ShopOrder", "1026", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //查询用户购物车数量
    public void inspectCar(SimpleCallBack<CarNumBean> back) {
        // The only request in this class that uses the Utils module. It reads a CarNumBean with
        // the token alone.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqJson = MyApi.getInstance().generateMessage("Utils", "1011", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }

    //获取规格金额
    public void getGuiGeMoney(String specId, SimpleCallBack<GuiGeMoneyBean> back) {
        // Takes a spec id alone, with no goods id, and reads a GuiGeMoneyBean.
        JSONObject reqdata = new JSONObject();
        String reqJson = "";
        try {
            reqdata.put("access_token", App.getModel().getAccess_token());
            reqdata.put("spec_id", specId);
            reqJson = MyApi.getInstance().generateMessage("ShopGoods", "1009", reqdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post("");
        request.upJson(reqJson).execute(back);
    }
}
