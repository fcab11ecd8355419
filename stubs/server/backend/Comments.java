// Part of the backend stand-in (see Backend.java): comments on messages and their review.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Comments {

    static void register(Backend b) {
        b.route("api/system/adminMessage/getAdminMessageCommentList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement m : b.list("messages")) {
                for (JsonElement comment : m.getAsJsonObject().getAsJsonArray("comments")) {
                    if (c.str("CommentState").isEmpty() || c.str("CommentState").equals(comment.getAsJsonObject().get("CommentState").getAsString())) {
                        rows.add(row(m.getAsJsonObject(), comment.getAsJsonObject()));
                    }
                }
            }
            return page(rows, c);
        });
        b.route("api/system/cptMessage/getAllCommentList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject m = b.message(c);
            for (JsonElement comment : m.getAsJsonArray("comments")) {
                rows.add(row(m, comment.getAsJsonObject()));
            }
            return page(rows, c);
        });
        b.route("api/system/cptMessage/publishMessageComment", c -> {
            if (c.str("comment").trim().isEmpty()) {
                throw new Backend.Refused("留言不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("CommentID", "C" + System.nanoTime());
            comment.add("userId", c.user().get("id"));
            comment.add("Commentor", c.user().get("userName"));
            comment.add("ContactWay", c.user().get("mobilePhone"));
            comment.addProperty("Comment", c.str("comment"));
            comment.addProperty("InDate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            comment.addProperty("CommentState", "0");
            comment.addProperty("ApproveState", "0");
            b.message(c).getAsJsonArray("comments").add(comment);
            return new JsonArray();
        });
        b.route("api/system/messageOpreation/updateMessageComment", c -> {
            comment(b, c.str("commentId")).addProperty("Comment", c.str("comment"));
            return new JsonArray();
        });
        b.route("api/system/messageOpreation/updateMessageCommentStatus", c -> {
            JsonObject comment = comment(b, c.str("commentId"));
            comment.addProperty("CommentState", "1");
            comment.addProperty("ApproveState", c.str("approveState"));
            return new JsonObject();
        });
    }

    /** A comment as the app's CommentBean reads it, with its message's id and title. */
    static JsonObject row(JsonObject m, JsonObject comment) {
        JsonObject row = comment.deepCopy();
        row.add("MsgID", m.get("msgId"));
        row.add("MsgTitle", m.get("msgTitle"));
        return row;
    }

    static JsonArray page(List<JsonObject> rows, Backend.Call c) {
        int size = c.num("pageSize", 10);
        int from = (c.num("pageNum", 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    static JsonObject comment(Backend b, String commentId) {
        for (JsonElement m : b.list("messages")) {
            for (JsonElement comment : m.getAsJsonObject().getAsJsonArray("comments")) {
                if (comment.getAsJsonObject().get("CommentID").getAsString().equals(commentId)) {
                    return comment.getAsJsonObject();
                }
            }
        }
        throw new Backend.Refused("评论不存在");
    }
}
