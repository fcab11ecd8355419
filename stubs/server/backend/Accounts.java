// Part of the backend stand-in (see Backend.java): the signed-in user's profile and notices.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Accounts {

    static void register(Backend b) {
        b.route("api/system/moveWork/gerSysUserInfo", c -> profile(c.user()));
        b.route("api/system/user/getUserInfo", c -> profile(b.find("users", "id", c.str("id"))));
        b.route("api/system/sms/sendSMS", c -> {
            if (c.form("mobilePhone").isEmpty()) {
                throw new Backend.Refused("手机号不能为空");
            }
            // Unlike a real SMS service, no text message goes out: the six-digit code is only kept
            // in CODES under the phone, replacing any earlier code, and byPhone and
            // Backend.lastCode read it from there.
            CODES.put(c.form("mobilePhone"), String.format("%06d", new java.util.Random().nextInt(1000000)));
            return new JsonObject();
        });
        b.route("api/auth/jwt/quickLoginByPhone", c -> {
            JsonObject user = byPhone(b, c);
            if (user == null) {
                throw new Backend.Refused("该手机号未注册");
            }
            JsonObject session = profile(user);
            session.addProperty("accessToken", b.signIn(user));
            return session;
        });
        b.route("api/system/regist/registUser", c -> {
            if (byPhone(b, c) != null) {
                throw new Backend.Refused("该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", "U" + (b.list("users").size() + 1));
            user.addProperty("userName", c.form("mobilePhone"));
            user.addProperty("password", c.form("password"));
            user.addProperty("roleCode", "User");
            user.addProperty("roleName", "注册用户");
            user.addProperty("depId", "");
            user.addProperty("depName", "");
            user.addProperty("post", "");
            user.addProperty("contactNO", "");
            user.addProperty("mobilePhone", c.form("mobilePhone"));
            user.addProperty("headImg", "");
            b.list("users").add(user);
            return profile(user);
        });
        for (String path : new String[]{"api/system/password/changePassword", "api/system/password/forgetPassword"}) {
            b.route(path, c -> {
                JsonObject user = byPhone(b, c);
                if (user == null) {
                    throw new Backend.Refused("该手机号未注册");
                }
                user.addProperty("password", c.form("password"));
                return profile(user);
            });
        }
        b.route("api/system/regist/loginOut", c -> {
            c.user();
            b.signOut(c.header("token"));
            return new JsonObject();
        });
        b.route("api/system/user/getUserSet", c -> {
            JsonObject user = b.find("users", "id", c.form("userId"));
            if (user == null) {
                throw new Backend.Refused("用户不存在");
            }
            JsonObject set = new JsonObject();
            set.addProperty("inforPerfect", user.get("post").getAsString().isEmpty() ? 1 : 0);
            set.add("bindPhone", user.get("mobilePhone"));
            set.addProperty("passwordPerfect", user.get("password").getAsString().isEmpty() ? 1 : 0);
            return set;
        });
        b.route("api/system/moveWork/updateSysUserInfo", c -> {
            JsonObject user = c.user();
            for (String key : new String[]{"userName", "post", "contactNO", "mobilePhone"}) {
                user.addProperty(key, c.str(key));
            }
            return new JsonObject();
        });
        b.route("api/system/comNotice/getMyNoticeList", c -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : b.list("notices")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(c.user().get("id").getAsString())) {
                    rows.add(e.getAsJsonObject());
                }
            }
            // answered as they are, so the unread dot shows once; listing them marks them read
            JsonArray page = Comments.page(rows, c);
            JsonArray answered = page.deepCopy();
            for (JsonElement e : page) {
                e.getAsJsonObject().addProperty("readStatus", 1);
            }
            return answered;
        });
        b.route("api/system/cptMessage/getMyCommentList", c -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement m : b.list("messages")) {
                for (JsonElement e : m.getAsJsonObject().getAsJsonArray("comments")) {
                    JsonObject comment = e.getAsJsonObject();
                    if (comment.get("userId").getAsString().equals(c.user().get("id").getAsString())) {
                        JsonObject row = new JsonObject();
                        row.add("userName", comment.get("Commentor"));
                        row.add("inDate", comment.get("InDate"));
                        row.add("comment", comment.get("Comment"));
                        row.add("msgTitle", m.getAsJsonObject().get("msgTitle"));
                        row.add("headImg", b.find("users", "id", comment.get("userId").getAsString()).get("headImg"));
                        rows.add(row);
                    }
                }
            }
            return Comments.page(rows, c);
        });
        b.route("api/system/cptMessage/getMyMessageList", c -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement m : b.list("messages")) {
                JsonElement author = m.getAsJsonObject().get("authorId");
                if (author != null && author.getAsString().equals(c.user().get("id").getAsString())) {
                    rows.add(Messages.article(b, m.getAsJsonObject()));
                }
            }
            return Comments.page(rows, c);
        });
        b.route("api/system/comNotice/getMyNoticeStatus", c -> {
            int unread = 0;
            for (JsonElement e : b.list("notices")) {
                JsonObject n = e.getAsJsonObject();
                unread += n.get("userId").getAsString().equals(c.user().get("id").getAsString()) && n.get("readStatus").getAsInt() == 0 ? 1 : 0;
            }
            JsonObject status = new JsonObject();
            status.addProperty("myNoticeStatus", unread > 0 ? 1 : 0);
            return status;
        });
    }

    /** The plain SMS stand-in: the last code sent to each phone. */
    static final java.util.Map<String, String> CODES = new java.util.HashMap<>();

    static JsonObject byPhone(Backend b, Backend.Call c) {
        String code = CODES.get(c.form("mobilePhone"));
        if (code == null || !code.equals(c.form("verifyCode"))) {
            throw new Backend.Refused("验证码错误");
        }
        CODES.remove(c.form("mobilePhone"));
        return b.find("users", "mobilePhone", c.form("mobilePhone"));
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
