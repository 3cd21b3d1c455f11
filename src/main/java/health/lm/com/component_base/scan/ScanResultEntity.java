package health.lm.com.component_base.scan;

import java.io.Serializable;

/**
 * The JSON carried by the app's own QR codes. type: 2 account key, 3 check-in of an activity,
 * 4 pay by code, 5 leave an activity (active_id, code_type, lat/lng), 6 and 7 pay a user
 * (uid, real_name, avatar, extra, money).
 */
public class ScanResultEntity implements Serializable {

    private int type;
    private String key;
    private int uid;
    private String active_id;
    private int code_type;
    private String lng;
    private String lat;
    private String real_name;
    private String extra;
    private String avatar;
    private String money;

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public int getUid() {
        return uid;
    }

    public String getActive_id() {
        return active_id;
    }

    public int getCode_type() {
        return code_type;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getExtra() {
        return extra;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMoney() {
        return money;
    }
}
