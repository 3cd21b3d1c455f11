// Stand-in backend for tests and local runs: reporting a user from chat (Utils/1013 reasons and
// Member/1058 report, both sent as plain JSON with no token). Reasons are seed "report_reasons";
// reports are rows of table("reports") {id, uid, reason, time}.
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;

import com.google.gson.JsonObject;

final class ChatCalls {
    static void register(BackendServer s) {
        s.on("Utils/1013", Auth.NONE, r -> map("list", r.store.seed.getAsJsonArray("report_reasons")));
        s.on("Member/1058", Auth.NONE, ChatCalls::report);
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
