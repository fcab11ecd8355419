// Part of the backend stand-in (see Backend.java): regions and the dictionaries the app reads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Dictionaries {

    static void register(Backend b) {
        b.route("api/system/region/getAllCityAndProvinceList", c -> b.list("cities"));
        b.route("api/system/region/getCountyListByCity", c -> {
            JsonArray counties = new JsonArray();
            for (JsonElement e : b.list("counties")) {
                if (e.getAsJsonObject().get("cityCode").getAsString().equals(c.str("cityCode"))) {
                    counties.add(e);
                }
            }
            return counties;
        });
        b.route("api/system/dictionary/getMessageTypeList", c -> b.list("messageTypes"));
        b.route("api/system/dictionary/getDepartmentCategory", c -> b.list("departmentCategories"));
        b.route("api/system/dictionary/getTransferMode", c -> b.list("transferModes"));
        b.route("api/system/dictionary/getIgnoreReason", c -> b.list("ignoreReasons"));
        b.route("api/system/dictionary/getRejectReason", c -> b.list("rejectReasons"));
        b.route("api/system/dictionary/getApprovalStatus", c -> b.list("approvalStatuses"));
        b.route("api/system/moveWork/getHideAndShow", c -> b.store.get("hideAndShow"));
        b.route("api/system/comDepartment/getDepartmentList", c -> departments(b, c.str("keyWord")));
        b.route("api/system/dictionary/getDepartmentDepId", c -> departmentTree(b, c));
        b.route("api/system/dictionary/getAdminDepartmentDepId", c -> departmentTree(b, c));
    }

    /**
     * By region and category the departments grouped by region ({regionName, depmentList}); by name
     * alone the flat list of departments ({depId, depName}), as the two forms of the app ask.
     */
    static JsonArray departmentTree(Backend b, Backend.Call c) {
        if (c.str("cityCode").isEmpty() && c.str("dicCode").isEmpty()) {
            return departments(b, c.str("depName"));
        }
        java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonElement e : b.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("depName").getAsString().contains(c.str("depName"))
                    && (c.str("cityCode").isEmpty() || d.get("regionCode").getAsString().equals(c.str("cityCode")))
                    && (c.str("dicCode").isEmpty() || d.get("category").getAsString().equals(c.str("dicCode")))) {
                JsonObject group = groups.computeIfAbsent(d.get("regionName").getAsString(), name -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("regionName", name);
                    g.add("depmentList", new JsonArray());
                    return g;
                });
                group.getAsJsonArray("depmentList").add(departments(b, d.get("depName").getAsString()).get(0));
            }
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** The departments whose name holds the keyword, as {depId, depName}. */
    static JsonArray departments(Backend b, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.list("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("depName").getAsString().contains(keyword)) {
                JsonObject row = new JsonObject();
                row.add("depId", d.get("depId"));
                row.add("depName", d.get("depName"));
                out.add(row);
            }
        }
        return out;
    }
}
