package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Test helper: reads what the stand-in backend keeps for a member. */
public final class Probe {
    private Probe() {
    }

    private static Store.Member member(BackendServer s, String mobile) {
        return s.store.memberByMobile(mobile);
    }

    public static BigDecimal balance(BackendServer s, String mobile) {
        synchronized (s.store) {
            return member(s, mobile).balance;
        }
    }

    public static BigDecimal hcoin(BackendServer s, String mobile) {
        synchronized (s.store) {
            return member(s, mobile).hcoin;
        }
    }

    /** The IM administrator's usersig the app uploaded ("" while none). */
    public static String usersig(BackendServer s) {
        synchronized (s.store) {
            return s.store.usersig;
        }
    }

    /** The member's rows of one table. */
    public static List<JsonObject> rows(BackendServer s, String table, String mobile) {
        synchronized (s.store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.store.table(table)) {
                if (Store.s(o, "uid").equals(member(s, mobile).uid)) out.add(o.deepCopy());
            }
            return out;
        }
    }

    /** Runs one call as the member with that token, as the app sends it; the inner reply's result_code. */
    public static String call(BackendServer s, String call, String token, JsonObject data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("module", call.split("/")[0]);
        msg.addProperty("interface", call.split("/")[1]);
        data.addProperty("access_token", token);
        msg.add("data", data);
        return (String) s.dispatch(msg).get("result_code");
    }
}
