// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): a group live-room
// message, read from a custom message whose JSON has businessID "group_live".
package com.tencent.qcloud.tim.uikit.modules.message;

import org.json.JSONObject;

public class LiveMessageInfo {
    public static final String BUSINESS_ID = "group_live";

    public String anchorId;
    public String anchorName;
    public int roomId;
    public String roomName;

    /** The live message in the JSON, or null when it is not one. */
    public static LiveMessageInfo parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            if (!BUSINESS_ID.equals(o.optString("businessID"))) {
                return null;
            }
            LiveMessageInfo info = new LiveMessageInfo();
            info.anchorId = o.optString("anchorId");
            info.anchorName = o.optString("anchorName");
            info.roomId = o.optInt("roomId");
            info.roomName = o.optString("roomName");
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
