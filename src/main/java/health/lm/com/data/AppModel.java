package health.lm.com.data;

import com.blankj.utilcode.util.SPUtils;

/**
 * The signed-in user's token and ids plus a few device values. Everything is kept in the
 * SharedPreferences file "base" (keys "access_token", "uid", "bussiness_id", "refuse_num",
 * "latitude", "longitude"), so it survives a restart and code that writes those keys directly,
 * like logout, is seen at once.
 */
public class AppModel {

    /** RxSPTool key of the activity the user last signed up for. */
    public static String my_activity_id = "my_activity_id";

    private static SPUtils sp() {
        return SPUtils.getInstance("base");
    }

    public String getAccess_token() {
        return sp().getString("access_token", "");
    }

    public void setAccess_token(String access_token) {
        sp().put("access_token", access_token == null ? "" : access_token);
    }

    public String getUid() {
        return sp().getString("uid", "");
    }

    public void setUid(String uid) {
        sp().put("uid", uid == null ? "" : uid);
    }

    public String getBussiness_id() {
        return sp().getString("bussiness_id", "");
    }

    public void setBussiness_id(String bussiness_id) {
        sp().put("bussiness_id", bussiness_id == null ? "" : bussiness_id);
    }

    /** How many times the start screen has run (it asks for storage every 4th time). */
    public int getRefuse_num() {
        return sp().getInt("refuse_num", 0);
    }

    public void setRefuse_num(int refuse_num) {
        sp().put("refuse_num", refuse_num);
    }

    public String getLatitude() {
        return sp().getString("latitude", "");
    }

    public void setLatitude(String latitude) {
        sp().put("latitude", latitude == null ? "" : latitude);
    }

    public String getLongitude() {
        return sp().getString("longitude", "");
    }

    public void setLongitude(String longitude) {
        sp().put("longitude", longitude == null ? "" : longitude);
    }
}
