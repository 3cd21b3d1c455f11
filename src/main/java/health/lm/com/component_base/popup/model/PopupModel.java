package health.lm.com.component_base.popup.model;

import health.lm.com.component_base.popup.share.SharePopBean;
import health.lm.com.component_base.popup.share.ShareTextBean;
import health.lm.com.component_base.popup.uplevel.UpLevelBean;
import health.lm.com.component_base.popup.upgrade.ThinkTankLevelUpEntity;
import health.lm.com.data.App;
import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.utils.MyApi;

import org.json.JSONObject;

/**
 * Backend calls of the share and level-up popups (module "Share"). Every call carries the user's
 * access_token.
 */
public class PopupModel {

    private static final String MODULE = "Share";
    private static final PopupModel INSTANCE = new PopupModel();

    private PopupModel() {
    }

    public static PopupModel getInstance() {
        return INSTANCE;
    }

    /** Share/1001 {news_id} → {img_url}: the poster image of a news item. */
    public void shareImg(String newsId, SimpleCallBack<SharePopBean> callBack) {
        post("1001", callBack, "news_id", newsId);
    }

    /** Share/1002 {goods_id} → {img_url}: the poster image of a product. */
    public void shareProduct(String goodsId, SimpleCallBack<SharePopBean> callBack) {
        post("1002", callBack, "goods_id", goodsId);
    }

    /** Share/1003 {title, desc} → {link_img, link_url, link_title, link_desc}: a link to share. */
    public void textShare(String title, String desc, SimpleCallBack<ShareTextBean> callBack) {
        post("1003", callBack, "title", title, "desc", desc);
    }

    /** Share/1004 {news_id} → {status, msg}: reports a finished news share. */
    public void NewsShareResult(String newsId, SimpleCallBack<UpLevelBean> callBack) {
        post("1004", callBack, "news_id", newsId);
    }

    /** Share/1005 {} → the think-tank level progress. */
    public void levelUp(SimpleCallBack<ThinkTankLevelUpEntity> callBack) {
        post("1005", callBack);
    }

    /**
     * Share/1006 {news_id} → {link_img, link_url, link_title, link_desc}: how a news item is
     * shared.
     */
    public void newsShare(String newsId, SimpleCallBack<ShareTextBean> callBack) {
        post("1006", callBack, "news_id", newsId);
    }

    private void post(String code, SimpleCallBack<?> callBack, String... keyValues) {
        String body = "";
        try {
            JSONObject data = new JSONObject();
            data.put("access_token", App.getModel().getAccess_token());
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                data.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
            }
            body = MyApi.getInstance().generateMessage(MODULE, code, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("").upJson(body).execute(callBack);
    }
}
