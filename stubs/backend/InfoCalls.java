// Stand-in backend for tests and local runs: the boot page and the administrator's texts shown by
// InfoWebviewActivity and the agreement dialogs (Utils/1009 1002 1004 1006 1008, Union/1004, Credit/1003).
package backend;

import static backend.BackendServer.map;

import backend.BackendServer.Auth;
import backend.BackendServer.Req;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class InfoCalls {
    static void register(BackendServer s) {
        s.on("Utils/1009", Auth.NONE, InfoCalls::bootPage);
        s.on("Utils/1002", Auth.NONE, r -> map("about_us", r.store.text("about_us")));
        s.on("Utils/1004", Auth.OPTIONAL, r -> map("treaty", r.store.text("service_treaty"),
                "active_fee", r.store.text("active_fee")));
        s.on("Utils/1006", Auth.OPTIONAL, r -> map("explain", r.store.text("explain")));
        s.on("Utils/1008", Auth.NONE, r -> map("treaty", r.store.text("register_treaty"),
                "privacy_agreement", r.store.text("privacy_agreement")));
        s.on("Union/1004", Auth.OPTIONAL, r -> map("card_explain", r.store.text("card_explain")));
        s.on("Credit/1003", Auth.OPTIONAL, r -> map("credit_explain", r.store.text("credit_explain")));
    }

    /** {type}: the boot pages of that type, {img_list:[{img_url, jump_url}]} (always an array). */
    static Object bootPage(Req r) {
        List<Object> imgs = new ArrayList<>();
        for (JsonObject b : r.store.list("boot_pages")) {
            if (Store.s(b, "type").equals(r.str("type"))) {
                imgs.add(map("img_url", r.abs(Store.s(b, "img")), "jump_url", r.abs(Store.s(b, "jump"))));
            }
        }
        return map("img_list", imgs);
    }
}
