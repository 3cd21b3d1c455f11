package backend;

import com.google.gson.JsonObject;

/** Test helper: what the passing of time does to the stand-in backend's rows of a member. */
public final class ShopRows {
    private ShopRows() {
    }

    /** As if that many seconds had passed: moves the time field of the member's rows back. */
    public static void age(BackendServer s, String table, String mobile, String key, long seconds) {
        synchronized (s.store) {
            String uid = s.store.memberByMobile(mobile).uid;
            for (JsonObject o : s.store.table(table)) {
                if (Store.s(o, "uid").equals(uid) && !Store.s(o, key).isEmpty()) {
                    o.addProperty(key, String.valueOf(Long.parseLong(Store.s(o, key)) - seconds));
                }
            }
        }
    }
}
