package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

/** Test helper: what the passing of time does to the stand-in backend's rows of a member; what an administrator sets. */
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

    /** The welfare centre's wheel holds that prize alone from now on, so a draw wins it. */
    public static void onlyPrize(BackendServer s, String id) {
        synchronized (s.store) {
            Iterator<JsonElement> all = s.store.seed.getAsJsonArray("lottery_prizes").iterator();
            while (all.hasNext()) {
                if (!Store.s(all.next().getAsJsonObject(), "id").equals(id)) all.remove();
            }
        }
    }
}
