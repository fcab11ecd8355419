// Part of the backend stand-in (see Backend.java): the signed-in user's profile and notices.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Accounts {

    static void register(Backend b) {
        b.route("api/system/moveWork/gerSysUserInfo", c -> profile(c.user()));
        b.route("api/system/user/getUserInfo", c -> profile(b.find("users", "id", c.str("id"))));
        b.route("api/system/comNotice/getMyNoticeStatus", c -> {
            int unread = 0;
            for (JsonElement e : b.list("notices")) {
                JsonObject n = e.getAsJsonObject();
                unread += n.get("userId").getAsString().equals(c.user().get("id").getAsString()) && n.get("readStatus").getAsInt() == 0 ? 1 : 0;
            }
            JsonObject status = new JsonObject();
            status.addProperty("myNoticeStatus", unread);
            return status;
        });
    }

    static JsonObject profile(JsonObject user) {
        if (user == null) {
            throw new Backend.Refused("用户不存在");
        }
        JsonObject p = new JsonObject();
        for (String key : new String[]{"id", "userName", "post", "contactNO", "mobilePhone", "depId", "depName", "roleName", "roleCode"}) {
            p.add(key, user.get(key));
        }
        return p;
    }
}
