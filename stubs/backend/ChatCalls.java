// Stand-in backend for tests and local runs: reporting a user from chat (Utils/1013 reasons and
// Member/1058 report, both sent as plain JSON with no token). Reasons are seed "report_reasons";
// reports are rows of table("reports") {id, uid, reason, time}. At its start the backend makes on the
// IM server (the IM stand-in of the same process) the accounts of its members and the groups it
// issues: stations' group_id, chambers (their id) and activities ("huodong" + id, the group code of
// ActivityCalls), each with its name.
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;
import backend.Store.Member;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.function.Supplier;

final class ChatCalls {
    static void register(BackendServer s) {
        s.on("Utils/1013", Auth.NONE, r -> map("list", r.store.seed.getAsJsonArray("report_reasons")));
        s.on("Member/1058", Auth.NONE, ChatCalls::report);
        im(() -> {
            V2TIMManager server = V2TIMManager.getInstance();
            for (Member m : s.store.members.values()) server.importAccount(m.uid, m.nick_name);
            for (JsonObject o : s.store.list("gas_stations")) server.createGroup(Store.s(o, "group_id"), Store.s(o, "group_name"));
            for (JsonObject o : s.store.list("chambers")) server.createGroup(Store.s(o, "id"), Store.s(o, "title"));
            for (JsonObject o : s.store.list("activities")) server.createGroup("huodong" + Store.s(o, "id"), Store.s(o, "title"));
            return null;
        }, null);
    }

    /** The answer of a call to the IM server, or none when the backend runs alone (no IM service). */
    static <T> T im(Supplier<T> call, T none) {
        try {
            return call.get();
        } catch (RuntimeException | LinkageError e) {
            System.out.println("[im] no IM service here: " + e);
            return none;
        }
    }

    /** {uid: the reported member, reason}. */
    static Object report(Req r) throws ApiError {
        if (r.str("uid").isEmpty() || r.str("reason").isEmpty()) throw new ApiError(BAD_INPUT, "请选择举报原因");
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(r.store.nextId()));
        row.addProperty("uid", r.str("uid"));
        row.addProperty("reason", r.str("reason"));
        row.addProperty("time", System.currentTimeMillis() / 1000);
        r.store.table("reports").add(row);
        return new BackendServer.Info("提交成功", map());
    }
}
