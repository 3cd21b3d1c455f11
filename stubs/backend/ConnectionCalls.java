// Stand-in backend for tests and local runs: following chambers and members (Connection/1005 1009).
package backend;

import static backend.BackendServer.BAD_INPUT;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Set;

final class ConnectionCalls {
    static void register(BackendServer s) {
        s.on("Connection/1005", Auth.REQUIRED, ConnectionCalls::follow);
        s.on("Connection/1009", Auth.REQUIRED, ConnectionCalls::unfollow);
    }

    /** {follow_id: JSON array of ids, type "1" members, "2" chambers}. */
    static Object follow(Req r) throws ApiError {
        Set<String> follows = follows(r);
        JsonElement ids = r.data.get("follow_id");
        if (ids != null && ids.isJsonPrimitive()) ids = JsonParser.parseString(ids.getAsString());
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new ApiError(BAD_INPUT, "请选择关注对象");
        for (JsonElement id : ids.getAsJsonArray()) follows.add(id.getAsString());
        return null;
    }

    /** {cancel_id, type}. */
    static Object unfollow(Req r) throws ApiError {
        follows(r).remove(r.str("cancel_id"));
        return null;
    }

    private static Set<String> follows(Req r) throws ApiError {
        switch (r.str("type")) {
            case "1": return r.me.followedUsers;
            case "2": return r.me.follows;
            default: throw new ApiError(BAD_INPUT, "关注类型错误");
        }
    }
}
