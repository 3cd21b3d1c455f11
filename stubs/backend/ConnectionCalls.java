// Stand-in backend for tests and local runs: following chambers and members, the people followed,
// the fans and the visitors (Connection/1005 1009 1007 1003 1008).
package backend;

import static backend.BackendServer.BAD_INPUT;
import static backend.BackendServer.map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Req;

import backend.Store.Member;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ConnectionCalls {
    static void register(BackendServer s) {
        s.on("Connection/1005", Auth.REQUIRED, ConnectionCalls::follow);
        s.on("Connection/1009", Auth.REQUIRED, ConnectionCalls::unfollow);
        s.on("Connection/1007", Auth.REQUIRED, ConnectionCalls::followed);
        s.on("Connection/1003", Auth.REQUIRED, ConnectionCalls::fans);
        s.on("Connection/1008", Auth.REQUIRED, ConnectionCalls::visitors);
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

    /** {page, page_size, sername?}: the members I follow, latest first. */
    static Object followed(Req r) {
        List<Object> list = new ArrayList<>();
        for (String uid : r.me.followedUsers) {
            Member m = r.store.members.get(uid);
            if (m != null && MeCalls.name(m).contains(r.str("sername"))) list.add(0, person(r, m));
        }
        return map("num", String.valueOf(list.size()), "member_list", r.page(list));
    }

    /** {page, page_size}: the members who follow me; is_follow "1" where I follow back. */
    static Object fans(Req r) {
        List<Object> list = new ArrayList<>();
        for (Member m : MeCalls.fans(r.store, r.me)) {
            Map<String, Object> row = person(r, m);
            row.put("is_follow", r.me.followedUsers.contains(m.uid) ? "1" : "0");
            list.add(row);
        }
        return map("num", String.valueOf(list.size()), "list", r.page(list));
    }

    /** {page, page_size}: the members who opened my page, latest first. */
    static Object visitors(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject v : MeCalls.visits(r.store, r.me)) {
            Member m = r.store.members.get(Store.s(v, "visitor"));
            if (m != null) list.add(person(r, m));
        }
        return map("num", String.valueOf(list.size()), "list", r.page(list));
    }

    private static Map<String, Object> person(Req r, Member m) {
        return map("id", m.uid, "avatar", r.abs(m.avatar), "real_name", MeCalls.name(m));
    }
}
