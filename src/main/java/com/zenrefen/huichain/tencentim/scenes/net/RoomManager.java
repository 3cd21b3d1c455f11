package com.zenrefen.huichain.tencentim.scenes.net;

import java.util.HashSet;
import java.util.Set;

/**
 * Live rooms known on this device. The live service itself is a stand-in, so a room exists only
 * once it was created here through {@link #createRoom(String, int)}; any other room counts as a
 * live that is over.
 */
public class RoomManager {
    private static RoomManager instance;

    /** Keys "type:roomId" of the rooms created on this device. */
    private final Set<String> rooms = new HashSet<>();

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

    /** Records a room of the given type (e.g. "groupLive") as live. */
    public synchronized void createRoom(String type, int roomId) {
        rooms.add(type + ":" + roomId);
    }

    /** Answers onSuccess when the room is live, else onFailed. */
    public void checkRoomExist(String type, int roomId, ActionCallback callback) {
        boolean exists;
        synchronized (this) {
            exists = rooms.contains(type + ":" + roomId);
        }
        if (callback == null) {
            return;
        }
        if (exists) {
            callback.onSuccess();
        } else {
            callback.onFailed(-1, "直播已结束");
        }
    }
}
