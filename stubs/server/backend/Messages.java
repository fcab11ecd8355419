// Part of the backend stand-in (see Backend.java): citizens' messages, their work lists by state
// for the admin and for a department, the counts, and the info sheet.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class Messages {
    static final int PENDING = 0, REVOKED = -1, IGNORED = -9, TRANSFERRED = 5, ACCEPTED = 9, REPLIED = 30,
            UNFINISHED = 70, APPLY_CLOSE = 80, FINISHED = 99;

    static final java.util.Set<String> STATE_FILTERS = new java.util.HashSet<>();

    static void register(Backend b) {
        String admin = "api/system/adminMessage/";
        String dept = "api/system/moveWork/";
        list(b, admin + "getAdminPendingMessage", m -> status(m) == PENDING);
        list(b, admin + "getAdminApprovedMessage", m -> status(m) == TRANSFERRED);
        list(b, admin + "getAdminAcceptMessage", m -> status(m) == ACCEPTED);
        list(b, admin + "getAdminReplyMessage", m -> status(m) == REPLIED);
        list(b, admin + "getAdminConcludeMessage", m -> status(m) == APPLY_CLOSE);
        list(b, admin + "getAdminFinishedMessage", m -> status(m) == FINISHED);
        list(b, admin + "getAdminUnfinishedMessage", m -> status(m) == UNFINISHED);
        list(b, admin + "getAdminApplyMessage", m -> m.has("extension"));
        list(b, admin + "getAdminRevokedMessage", m -> m.get("revoked").getAsBoolean());
        list(b, admin + "getAdminIgnoredMessage", m -> status(m) == IGNORED);
        list(b, admin + "getAdminAfterMessage", m -> status(m) >= TRANSFERRED);
        list(b, admin + "getfilterAdminAfterMessage", m -> status(m) >= TRANSFERRED);
        list(b, admin + "getAdminOriginalMessage", m -> true);
        list(b, admin + "getAdminClassIcMessage", m -> m.get("isClassic").getAsBoolean());
        list(b, admin + "filterPendingMessager", m -> status(m) == PENDING || status(m) == IGNORED);
        list(b, dept + "filterOriginalMessager", m -> true);
        list(b, dept + "filterClassIcMessage", m -> m.get("isClassic").getAsBoolean());
        list(b, dept + "getPendingMessage", m -> status(m) == TRANSFERRED);
        list(b, dept + "getAcceptMessage", m -> status(m) == ACCEPTED);
        list(b, dept + "getReplyMessage", m -> status(m) == REPLIED);
        list(b, dept + "getApplyCloseMessage", m -> status(m) == APPLY_CLOSE);
        list(b, dept + "getUnfinishedMessage", m -> status(m) == UNFINISHED);
        list(b, dept + "getFinishedMessage", m -> status(m) == FINISHED);
        list(b, dept + "getApplyExtensionMessage", m -> m.has("extension"));
        list(b, dept + "applyFilterMessager", m -> m.has("extension"));
        // the filter endpoints of the other lists get the list's state as "status"
        for (String path : new String[]{admin + "filterPendingMessager", admin + "getfilterAdminAfterMessage",
                dept + "filterOriginalMessager", dept + "filterClassIcMessage", dept + "getFilterDepMessageQuery", dept + "filterMessager"}) {
            STATE_FILTERS.add(path);
        }
        list(b, dept + "getDepMessageQuery", m -> true);
        list(b, dept + "getFilterDepMessageQuery", m -> true);
        list(b, dept + "filterMessager", m -> true);
        b.route("api/system/messageOpreation/getListQuantity", c -> counts(b, c));
        b.route("api/system/detailPage/getMessageInfo", c -> info(b, b.message(c)));
        b.route("api/system/detailPage/getApplyMessageInfo", c -> info(b, b.message(c)));
        b.route("api/system/cptMessage/getMoveMessageDetail", c -> detail(b, b.message(c)));
        b.route("api/system/cptMessage/getApplayMessageDetail", c -> detail(b, byAadid(b, c.str("aadid"))));
        String op = "api/system/messageOpreation/";
        b.route(op + "messageAcceptance", c -> detail(b, act(b, b.message(c), TRANSFERRED, ACCEPTED, c.user().get("depName").getAsString() + "受理留言")));
        b.route(op + "AuditReject", c -> {
            JsonObject m = act(b, b.message(c), TRANSFERRED, REVOKED, "管理员撤销核转");
            m.addProperty("revoked", true);
            m.add("depIds", new JsonArray());
            return detail(b, m);
        });
        b.route(op + "setRevokeIgnore", c -> detail(b, act(b, b.message(c), IGNORED, PENDING, "管理员撤销忽略")));
        b.route(op + "setMessageForwarding", c -> {
            JsonObject m = b.message(c);
            JsonObject to = b.find("departments", "depId", c.str("depId"));
            if (to == null) {
                throw new Backend.Refused("请设置受理部门");
            }
            act(b, m, TRANSFERRED, TRANSFERRED, c.user().get("depName").getAsString() + "转发至" + to.get("depName").getAsString() + "：" + c.str("reason"));
            JsonArray deps = new JsonArray();
            deps.add(to.get("depId"));
            m.add("depIds", deps);
            handedOn(m);
            return new JsonObject();
        });
        b.route(op + "nuclearTransferMessage", c -> {
            JsonObject m = b.message(c);
            // the states whose menu offers 核转 (and 续办 for a finished message)
            if (!pending(m) && status(m) != REVOKED && status(m) != IGNORED && status(m) != FINISHED) {
                throw new Backend.Refused("留言当前状态为" + statusName(b, m) + "，不能核转");
            }
            JsonArray deps = new JsonArray();
            for (String depId : c.str("depId").split(",")) {
                if (b.find("departments", "depId", depId) == null) {
                    throw new Backend.Refused("请设置受理部门");
                }
                deps.add(depId);
            }
            m.add("depIds", deps);
            m.addProperty("revoked", false);
            m.addProperty("status", TRANSFERRED);
            m.addProperty("transferMode", c.str("dicCode"));
            handedOn(m);
            log(m, "管理员核转至" + depNames(b, m));
            return new JsonArray();
        });
        b.route(op + "ignoreMessage", c -> {
            JsonObject m = b.message(c);
            act(b, m, pending(m) ? status(m) : PENDING, IGNORED, "管理员忽略留言：" + c.str("ignoreReason"))
                    .addProperty("ignoreReason", c.str("ignoreReason"));
            return new JsonObject();
        });
        b.route(op + "auditOverReject", c -> {
            act(b, b.message(c), APPLY_CLOSE, UNFINISHED, "管理员驳回：" + c.str("reason"))
                    .addProperty("rejectReason", c.str("reason"));
            return new JsonObject();
        });
        b.route("api/system/appWechat/publishPicture/", c -> {
            JsonObject image = new JsonObject();
            image.addProperty("image", b.keep(c.files.get(0).getValue()));
            return image;
        });
        b.route(op + "setMessageReply", c -> {
            JsonObject m = b.message(c);
            if (status(m) != ACCEPTED && status(m) != REPLIED && status(m) != UNFINISHED) {
                throw new Backend.Refused("留言当前状态为" + statusName(b, m) + "，不能回复");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("replyId", "R" + System.nanoTime());
            reply.add("depName", c.user().get("depName"));
            reply.addProperty("replyContent", c.str("replyContent"));
            reply.addProperty("isOpen", c.num("isOpen", 0));
            reply.addProperty("inDate", now());
            reply.addProperty("approveState", 0);
            m.getAsJsonArray("replies").add(reply);
            m.addProperty("status", REPLIED);
            m.addProperty("replyDate", now());
            log(m, c.user().get("depName").getAsString() + "回复留言");
            return new JsonObject();
        });
        b.route("api/system/cptScoreTag/getScoreTypeList", c -> b.store.get("scoreTypes"));
        b.route(op + "getDepScoreTag", c -> deptScores(b, b.message(c)));
        b.route(op + "getAdminScoreTag", c -> b.message(c).get("scores"));
        b.route(op + "setMessageClose", c -> {
            JsonObject m = b.message(c);
            if (status(m) != REPLIED && status(m) != UNFINISHED) {
                throw new Backend.Refused("留言当前状态为" + statusName(b, m) + "，不能申请办结");
            }
            m.add("scores", scores(c));
            m.addProperty("status", APPLY_CLOSE);
            log(m, c.user().get("depName").getAsString() + "申请办结");
            return new JsonObject();
        });
        b.route(op + "setConcludeMessageAdmin", c -> {
            JsonObject m = b.message(c);
            act(b, m, status(m) == REPLIED ? REPLIED : APPLY_CLOSE, FINISHED, "管理员审结留言").addProperty("overDate", now());
            m.add("scores", scores(c));
            m.addProperty("isClassic", c.str("isClassic").equals("true"));
            return detail(b, m);
        });
        b.route(op + "setApplyApplication", c -> {
            JsonObject m = b.message(c);
            JsonObject old = m.getAsJsonObject("extension");
            if (status(m) != ACCEPTED || old != null && old.get("status").getAsInt() == 1) {
                throw new Backend.Refused("该留言不能申请延期");
            }
            JsonObject ext = new JsonObject();
            ext.addProperty("aadid", "A" + m.get("mhId").getAsString());
            ext.addProperty("applyDays", c.str("applyDays"));
            ext.addProperty("reason", c.str("reason"));
            ext.addProperty("applyDate", java.time.LocalDate.now().plusDays(c.num("applyDays", 0)).toString());
            ext.addProperty("addDate", java.time.LocalDate.now().toString());
            ext.addProperty("status", 1);
            ext.addProperty("approveRemark", "");
            m.add("extension", ext);
            log(m, c.user().get("depName").getAsString() + "申请延期" + c.str("applyDays") + "天");
            return new JsonObject();
        });
        b.route("api/system/adminMessage/getApplyDateAndReason", c -> byAadid(b, c.str("aadid")).get("extension"));
        b.route(op + "auditApplyAppDate", c -> {
            JsonObject m = byAadid(b, c.str("aadid"));
            JsonObject ext = m.getAsJsonObject("extension");
            if (ext.get("status").getAsInt() != 1) {
                throw new Backend.Refused("该延期申请已审核");
            }
            boolean agreed = c.str("approveState").equals("1");
            ext.addProperty("status", agreed ? 2 : 3);
            ext.addProperty("approveRemark", c.str("approveRemark"));
            ext.addProperty("approveDate", java.time.LocalDate.now().toString());
            if (agreed) {
                m.add("limitDate", ext.get("applyDate"));
            }
            log(m, agreed ? "管理员同意延期" : "管理员不同意延期");
            return detail(b, m);
        });
        b.route(op + "getOriginalMessage", c -> {
            JsonObject m = b.message(c);
            JsonObject original = detail(b, m);
            if (m.has("original")) {
                original.add("msgTitle", m.getAsJsonObject("original").get("msgTitle"));
                original.add("msgContent", m.getAsJsonObject("original").get("msgContent"));
            }
            return original;
        });
        b.route(op + "getEdit_Lock", c -> {
            JsonObject m = b.message(c);
            String me = c.user().get("id").getAsString();
            if (m.has("lockedBy") && !m.get("lockedBy").getAsString().equals(me)) {
                throw new Backend.Refused("该留言正在被他人编辑");
            }
            m.addProperty("lockedBy", me);
            return detail(b, m);
        });
        b.route(op + "getEdit_Unlock", c -> {
            JsonObject m = b.message(c);
            if (m.has("lockedBy") && m.get("lockedBy").getAsString().equals(c.user().get("id").getAsString())) {
                m.remove("lockedBy");
            }
            return detail(b, m);
        });
        b.route(op + "editModifyMsgContent", c -> {
            JsonObject m = b.message(c);
            if (!m.has("lockedBy") || !m.get("lockedBy").getAsString().equals(c.user().get("id").getAsString())) {
                throw new Backend.Refused("请先获取编辑锁");
            }
            if (!m.has("original")) {
                JsonObject original = new JsonObject();
                original.add("msgTitle", m.get("msgTitle"));
                original.add("msgContent", m.get("msgContent"));
                m.add("original", original);
            }
            m.addProperty("msgTitle", c.str("msgTitle"));
            m.addProperty("msgContent", c.str("msgContent"));
            log(m, "管理员编辑留言");
            return new JsonObject();
        });
        b.route("api/system/tag/getTagList", c -> b.list("tags"));
        b.route("api/system/tag/addMessageTag", c -> {
            JsonObject m = b.message(c);
            JsonArray tags = new JsonArray();
            for (JsonElement id : c.body.getAsJsonArray("tagIds")) {
                for (JsonElement group : b.list("tags")) {
                    for (JsonElement tag : group.getAsJsonObject().getAsJsonArray("Tag")) {
                        if (tag.getAsJsonObject().get("TagID").getAsInt() == id.getAsInt()) {
                            JsonObject set = new JsonObject();
                            set.add("tagId", tag.getAsJsonObject().get("TagID"));
                            set.add("tagName", tag.getAsJsonObject().get("TagName"));
                            tags.add(set);
                        }
                    }
                }
            }
            m.add("tags", tags);
            log(m, "管理员设置标签");
            return new JsonArray();
        });
        b.route(op + "updateMessageReplyContent", c -> {
            reply(b, c.str("replyId")).addProperty("replyContent", c.str("replyContent"));
            return new JsonObject();
        });
        b.route(op + "setMessageReplyApproveState", c -> {
            reply(b, c.str("replyId")).addProperty("approveState", c.num("approveState", 0));
            return new JsonObject();
        });
        b.route("api/system/cptMessage/publishMessage", c -> {
            JsonArray messages = b.list("messages");
            int n = messages.size() + 1;
            JsonObject m = new JsonObject();
            m.addProperty("mhId", "MH" + n);
            m.addProperty("msgId", String.format("M%03d", n));
            m.addProperty("msgTitle", c.str("msgTitle"));
            m.addProperty("msgContent", c.str("msgContent"));
            m.addProperty("dicCode", c.str("msgType"));
            m.addProperty("cityCode", c.str("cityCode"));
            m.addProperty("countyCode", c.str("countyCode"));
            m.addProperty("place", c.str("place"));
            m.addProperty("inDate", now());
            m.addProperty("source", "APP");
            m.addProperty("status", PENDING);
            m.add("depIds", new JsonArray());
            m.addProperty("isOpen", c.str("isOpen").equals("1"));
            m.addProperty("isClassic", false);
            m.addProperty("revoked", false);
            m.addProperty("hitCount", 0);
            m.addProperty("phoneIsOpen", c.str("phoneIsOpen").equals("1"));
            JsonArray pictures = new JsonArray();
            JsonArray videos = new JsonArray();
            for (java.util.Map.Entry<String, java.util.Map.Entry<String, byte[]>> file : c.files) {
                JsonObject f = new JsonObject();
                f.addProperty("avatarUrl", b.keep(file.getValue()));
                f.addProperty("visible", true);
                (file.getKey().startsWith("video") ? videos : pictures).add(f);
            }
            m.add("pictures", pictures);
            m.add("videos", videos);
            JsonObject author = b.find("users", "id", c.header("userId"));
            m.addProperty("authorId", c.header("userId"));
            JsonObject citizen = new JsonObject();
            citizen.addProperty("userName", author == null ? "市民" : author.get("userName").getAsString());
            citizen.addProperty("mobilePhone", author == null ? "" : author.get("mobilePhone").getAsString());
            citizen.addProperty("phoneIsOpen", c.str("phoneIsOpen").equals("1") ? 1 : 0);
            JsonArray users = new JsonArray();
            users.add(citizen);
            m.add("users", users);
            m.add("replies", new JsonArray());
            m.add("logs", new JsonArray());
            m.add("tags", new JsonArray());
            m.add("comments", new JsonArray());
            log(m, "市民提交留言");
            messages.add(m);
            return new JsonObject();
        });
        b.route(op + "setMessageIsOpen", c -> {
            JsonObject m = b.message(c);
            m.addProperty("isOpen", c.str("isOpen").equals("true"));
            log(m, c.str("isOpen").equals("true") ? "设为公开" : "设为内参");
            return detail(b, m);
        });
        b.route(op + "updateMessageType", c -> {
            JsonObject m = b.message(c);
            if (b.find("messageTypes", "dicCode", c.str("msgTypeId")) == null) {
                throw new Backend.Refused("请选择留言类型");
            }
            m.addProperty("dicCode", c.str("msgTypeId"));
            log(m, "修改留言类型为" + dicName(b, m));
            return new JsonObject();
        });
        b.route(op + "setMessagePhoneIsOpen", c -> {
            JsonObject m = b.message(c);
            boolean open = c.str("phoneIsOpen").equals("true");
            m.addProperty("phoneIsOpen", open);
            for (JsonElement u : m.getAsJsonArray("users")) {
                u.getAsJsonObject().addProperty("phoneIsOpen", open ? 1 : 0);
            }
            return info(b, m);
        });
        b.route(op + "setHidePictureAndVideo", c -> {
            JsonObject m = b.message(c);
            for (String list : new String[]{"pictures", "videos"}) {
                for (JsonElement f : m.getAsJsonArray(list)) {
                    if (f.getAsJsonObject().get("avatarUrl").getAsString().equals(c.str("avatarUrl"))) {
                        f.getAsJsonObject().addProperty("visible", c.str("IsVisible").equals("true"));
                    }
                }
            }
            return detail(b, m);
        });
    }

    /** The scores of a close or conclude request, in the shape the app reads them back. */
    static JsonObject scores(Backend.Call c) {
        JsonObject scores = new JsonObject();
        for (String key : new String[]{"typeAcore", "acceptAcore", "efficiency", "backstageAcore"}) {
            if (c.num(key, 0) != 0) {
                JsonObject chosen = new JsonObject();
                chosen.addProperty("stid", c.str(key));
                scores.add(key, chosen);
            }
        }
        JsonArray tags = new JsonArray();
        for (String stid : c.str("tagAcore").split(",")) {
            if (!stid.isEmpty()) {
                JsonObject tag = new JsonObject();
                tag.addProperty("stid", stid);
                tags.add(tag);
            }
        }
        scores.add("tagAcore", tags);
        for (String key : new String[]{"moneyReturn", "moneyInput", "moneyFine", "personPunish"}) {
            scores.addProperty(key, c.str(key));
        }
        return scores;
    }

    static JsonObject reply(Backend b, String replyId) {
        for (JsonElement m : b.list("messages")) {
            for (JsonElement r : m.getAsJsonObject().getAsJsonArray("replies")) {
                if (r.getAsJsonObject().get("replyId").getAsString().equals(replyId)) {
                    return r.getAsJsonObject();
                }
            }
        }
        throw new Backend.Refused("回复不存在");
    }

    static JsonObject byAadid(Backend b, String aadid) {
        for (JsonElement e : b.list("messages")) {
            JsonObject ext = e.getAsJsonObject().getAsJsonObject("extension");
            if (ext != null && ext.get("aadid").getAsString().equals(aadid)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Refused("延期申请不存在");
    }

    static void log(JsonObject m, String operation) {
        JsonObject entry = new JsonObject();
        entry.addProperty("operation", operation);
        entry.addProperty("inDate", now());
        m.getAsJsonArray("logs").add(entry);
    }

    static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** Notes when a message went to a department and the day its handling is due. */
    static void handedOn(JsonObject m) {
        m.addProperty("auditDate", now());
        m.addProperty("limitDate", java.time.LocalDate.now().plusDays(15).toString());
    }

    /** Moves a message from one state to the next, refusing when it is not in the first. */
    static JsonObject act(Backend b, JsonObject m, int from, int to, String operation) {
        if (status(m) != from) {
            throw new Backend.Refused("留言当前状态为" + statusName(b, m) + "，不能进行此操作");
        }
        m.addProperty("status", to);
        log(m, operation);
        return m;
    }

    /** A message with everything its detail screen shows, in the shape of MessageDetailBean. */
    static JsonObject detail(Backend b, JsonObject m) {
        JsonObject d = article(b, m);
        d.remove("isOpen");
        d.remove("isClassic");
        d.add("open", m.get("isOpen"));
        d.add("phoneIsOpen", m.get("phoneIsOpen"));
        d.add("pictureList", m.get("pictures"));
        d.add("videoList", m.get("videos"));
        d.add("messageLogList", m.get("logs"));
        d.add("tagList", m.get("tags"));
        d.add("userInfo", m.get("users"));
        d.add("deptReplyList", m.get("replies"));
        int replyStatus = 1;
        for (JsonElement r : m.getAsJsonArray("replies")) {
            replyStatus = r.getAsJsonObject().get("approveState").getAsInt() == 0 ? 0 : replyStatus;
        }
        d.addProperty("replyStatus", replyStatus);
        return d;
    }

    /** The states 0 to 3, in which a message waits for the admin to transfer or ignore it. */
    static boolean pending(JsonObject m) {
        return status(m) >= PENDING && status(m) <= 3;
    }

    /**
     * The scores a department closes with, from the message's record: the type score of its
     * type, acceptance within three days of being handed on, and a reply by its due day.
     */
    static JsonObject deptScores(Backend b, JsonObject m) {
        JsonObject scores = new JsonObject();
        for (JsonElement option : b.store.getAsJsonObject("scoreTypes").getAsJsonArray("typeAcore")) {
            if (option.getAsJsonObject().get("dicCode").getAsString().equals(m.get("dicCode").getAsString())) {
                scores.add("typeAcore", option);
            }
        }
        String handedOn = m.has("auditDate") ? m.get("auditDate").getAsString() : m.get("inDate").getAsString();
        String accepted = null;
        for (JsonElement entry : m.getAsJsonArray("logs")) {
            if (entry.getAsJsonObject().get("operation").getAsString().endsWith("受理留言")) {
                accepted = entry.getAsJsonObject().get("inDate").getAsString();
            }
        }
        boolean inTime = accepted != null && accepted.substring(0, 10)
                .compareTo(java.time.LocalDate.parse(handedOn.substring(0, 10)).plusDays(3).toString()) <= 0;
        scores.add("acceptAcore", option(b, "acceptAcore", inTime ? 0 : 1));
        boolean replied = m.has("replyDate") && m.has("limitDate")
                && m.get("replyDate").getAsString().substring(0, 10).compareTo(m.get("limitDate").getAsString()) <= 0;
        scores.add("efficiency", option(b, "efficiency", replied ? 0 : 1));
        return scores;
    }

    static JsonElement option(Backend b, String group, int index) {
        return b.store.getAsJsonObject("scoreTypes").getAsJsonArray(group).get(index);
    }

    static int status(JsonObject m) {
        return m.get("status").getAsInt();
    }

    /** The messages the caller may see: all for the admin, its department's for a department user. */
    static List<JsonObject> visible(Backend b, Backend.Call c) {
        boolean admin = c.admin();
        String depId = c.user().get("depId").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (admin || m.getAsJsonArray("depIds").contains(new com.google.gson.JsonPrimitive(depId))) {
                out.add(m);
            }
        }
        return out;
    }

    /** A list endpoint: the caller's messages in the state, narrowed by the body's filters, one page. */
    static void list(Backend b, String path, Predicate<JsonObject> state) {
        b.route(path, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : visible(b, c)) {
                if (state.test(m) && matches(m, c, STATE_FILTERS.contains(path))) {
                    rows.add(m);
                }
            }
            rows.sort((x, y) -> y.get("inDate").getAsString().compareTo(x.get("inDate").getAsString()));
            int size = c.num("pageSize", 10);
            int from = (c.num("pageNum", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) {
                page.add(article(b, rows.get(i)));
            }
            return page;
        });
    }

    static boolean matches(JsonObject m, Backend.Call c, boolean statusIsState) {
        String keywords = c.str("keywords");
        if (!keywords.isEmpty() && !(m.get("msgTitle").getAsString().contains(keywords)
                || m.get("msgContent").getAsString().contains(keywords))) {
            return false;
        }
        String type = c.str("dicCode").isEmpty() ? c.str("msgType") : c.str("dicCode");
        if (!type.isEmpty() && !type.equals("0000") && !type.equals(m.get("dicCode").getAsString())) {
            return false;
        }
        String city = c.str("cityCode");
        if (!city.isEmpty() && !city.equals("0000") && !city.equals(m.get("cityCode").getAsString())) {
            return false;
        }
        String county = c.str("countyCode");
        if (!county.isEmpty() && !county.equals(m.get("countyCode").getAsString())) {
            return false;
        }
        String depId = c.str("depId");
        if (!depId.isEmpty() && !m.getAsJsonArray("depIds").contains(new com.google.gson.JsonPrimitive(depId))) {
            return false;
        }
        String day = m.get("inDate").getAsString().substring(0, 10);
        if (!c.str("startDate").isEmpty() && day.compareTo(c.str("startDate")) < 0
                || !c.str("endDate").isEmpty() && day.compareTo(c.str("endDate")) > 0) {
            return false;
        }
        JsonObject ext = m.getAsJsonObject("extension");
        if (!c.str("status").isEmpty() && (statusIsState ? status(m) != c.num("status", 0)
                : ext == null || ext.get("status").getAsInt() != c.num("status", 0))) {
            return false;
        }
        String approveDate = ext == null || !ext.has("approveDate") ? "" : ext.get("approveDate").getAsString();
        return (c.str("startApproveDate").isEmpty() || approveDate.compareTo(c.str("startApproveDate")) >= 0)
                && (c.str("endApproveDate").isEmpty() || !approveDate.isEmpty() && approveDate.compareTo(c.str("endApproveDate")) <= 0);
    }

    static String depNames(Backend b, JsonObject m) {
        StringBuilder names = new StringBuilder();
        for (JsonElement id : m.getAsJsonArray("depIds")) {
            names.append(names.length() == 0 ? "" : "、").append(b.find("departments", "depId", id.getAsString()).get("depName").getAsString());
        }
        return names.toString();
    }

    static String dicName(Backend b, JsonObject m) {
        return b.find("messageTypes", "dicCode", m.get("dicCode").getAsString()).get("dicName").getAsString();
    }

    static String statusName(Backend b, JsonObject m) {
        return b.store.getAsJsonObject("statusNames").get("" + status(m)).getAsString();
    }

    /** A row of a work list, in the shape of the app's Article. */
    static JsonObject article(Backend b, JsonObject m) {
        JsonObject a = new JsonObject();
        for (String key : new String[]{"mhId", "msgId", "msgTitle", "msgContent", "dicCode", "inDate", "status", "hitCount", "isOpen", "isClassic"}) {
            a.add(key, m.get(key));
        }
        if (m.has("extension")) {
            a.add("aadid", m.getAsJsonObject("extension").get("aadid"));
        }
        a.addProperty("statusName", statusName(b, m));
        a.addProperty("depName", depNames(b, m));
        a.addProperty("dicName", dicName(b, m));
        a.addProperty("processamento", statusName(b, m));
        JsonArray pictures = new JsonArray();
        for (JsonElement p : m.getAsJsonArray("pictures")) {
            pictures.add(p.getAsJsonObject().get("avatarUrl"));
        }
        a.add("pictureList", pictures);
        JsonArray videos = new JsonArray();
        for (JsonElement v : m.getAsJsonArray("videos")) {
            videos.add(v.getAsJsonObject().get("avatarUrl"));
        }
        a.add("videoList", videos);
        return a;
    }

    /** The info sheet of a message, in the shape of the app's MessageDetai. */
    static JsonObject info(Backend b, JsonObject m) {
        JsonObject i = new JsonObject();
        for (String key : new String[]{"mhId", "msgId", "msgTitle", "dicCode", "inDate", "place", "source",
                "auditDate", "limitDate", "replyDate", "overDate", "ignoreReason", "rejectReason"}) {
            i.add(key, m.get(key));
        }
        i.addProperty("depName", depNames(b, m));
        i.addProperty("dicName", dicName(b, m));
        i.addProperty("processamento", statusName(b, m));
        JsonObject city = b.find("cities", "regionCode", m.get("cityCode").getAsString());
        i.add("provinceName", city.get("provinceName"));
        i.add("cityName", city.get("regionName"));
        i.addProperty("countryName", b.find("counties", "regionCode", m.get("countyCode").getAsString()).get("regionName").getAsString());
        JsonObject ext = m.getAsJsonObject("extension");
        if (ext != null) {
            i.add("reason", ext.get("reason"));
            i.add("applyDate", ext.get("applyDate"));
            i.addProperty("approveState", ext.get("status").getAsInt() == 1 ? "0" : "1");
            i.add("approveRemark", ext.get("approveRemark"));
            i.add("addDate", ext.get("addDate"));
            i.add("approveDate", ext.get("approveDate"));
        }
        return i;
    }

    static JsonObject counts(Backend b, Backend.Call c) {
        int[] n = new int[5];
        for (JsonObject m : visible(b, c)) {
            n[0] += status(m) == PENDING ? 1 : 0;
            n[1] += status(m) == APPLY_CLOSE ? 1 : 0;
            n[2] += status(m) == UNFINISHED ? 1 : 0;
            n[3] += m.has("extension") && m.getAsJsonObject("extension").get("status").getAsInt() == 1 ? 1 : 0;
            n[4] += status(m) == TRANSFERRED ? 1 : 0;
        }
        JsonObject count = new JsonObject();
        count.addProperty("getAdminPendingMessage", n[0]);
        count.addProperty("getConcludeMessage", n[1]);
        count.addProperty("getUnfinishedMessage", n[2]);
        count.addProperty("getAdminApplyMessage", n[3]);
        count.addProperty("getPendingMessage", n[4]);
        return count;
    }
}
