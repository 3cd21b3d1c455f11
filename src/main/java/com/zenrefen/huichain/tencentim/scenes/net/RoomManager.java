package com.zenrefen.huichain.tencentim.scenes.net;

/**
 * Live rooms. The live service is a stand-in and nothing here creates a room, so every room
 * counts as a live that is over.
 */
public class RoomManager {
    private static RoomManager instance;

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    public static synchronized RoomManager getInstance() {
        if (instance == null) {
            instance = new RoomManager();
        }
        return instance;
    }

    /** No room is live: always answers onFailed (-1, "直播已结束"). */
    public void checkRoomExist(String type, int roomId, ActionCallback callback) {
        callback.onFailed(-1, "直播已结束");
    }
}
