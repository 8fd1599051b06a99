// Server stand-in: authorizations (family, tenants, visitor passes), room members, visitor types and visit applications.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.StubServer.J.*;

class ApiGrants {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final State st;

    ApiGrants(StubServer s, State st) {
        this.st = st;
        // ---- residents: family and tenants ("grants") ----
        s.on("POST", "/owner/ownerInfo/addTenant", r -> grant(r, r.s("userType").isEmpty() ? "3" : r.s("userType")));
        s.on("POST", "/owner/ownerInfo/addFamily", r -> grant(r, "2"));
        s.on("POST", "/owner/ownerInfo/updateHousehold", this::updateHousehold);
        s.on("POST", "/owner/visitor/queryMyInviteByFamily", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : st.where("grants", "inviterPhone", r.phone("telephone", "userPhone", "phone")))
                rows.add(o("ownerMap", ownerMap(g), "deviceList", devices(s(g, "devices"), i(g, "residentialId")),
                        "visitorMap", null, "visitsTypeMap", o("typeName", s(g, "ownerTypeName"))));
            return ok(o("dataList", arr(rows), "total", rows.size()));
        });
        s.on("POST", "/owner/visitor/cancelFamilyEmpower", r -> {
            JsonObject g = st.find("grants", "applyId", r.i("applyId"));
            if (g == null) return fail(1, "未找到该授权");
            g.addProperty("ownerStatus", 6);
            JsonObject invitee = st.byId("owners", i(g, "ownerId"));
            JsonObject link = st.roomLink(invitee, i(g, "roomId"));
            if (link != null) invitee.getAsJsonArray("rooms").remove(link);
            return reply(0, "取消授权成功");
        });
        s.on("GET", "/owner/ownerInfo/checkRoomPerson", r -> {
            int roomId = r.i("roomId"), count = st.peopleOf(roomId).size();
            JsonObject info = st.roomInfo(roomId);
            if (info == null) return fail(1, "房屋不存在");
            JsonObject res = st.byId("residentials", i(info, "residentialId"));
            int max = res != null && i(res, "maxRoomPerson") > 0 ? i(res, "maxRoomPerson") : 10;
            return count < max ? ok(String.valueOf(count)) : full(max);
        });
        s.on("POST", "/owner/ownerInfo/queryMyRoomPeople", this::roomPeople);
        // ---- visitor passes ("visitors") ----
        s.on("POST", "/owner/visitortype/queryVisitorTypeListToApp", r -> {
            List<JsonObject> l = st.where("visitorTypes", t -> i(t, "residentialId") == 0 || eq(t, "residentialId", r.i("residentialId")));
            return ok(o("dataList", arr(l), "total", l.size()));
        });
        s.on("POST", "/owner/visitor/insertVisitor", this::insertVisitor);
        s.on("POST", "/owner/visitor/queryMyInviteByVisitor", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : st.where("visitors", "inviterPhone", r.phone("telephone", "userPhone", "phone")))
                rows.add(o("visitorMap", visitorMap(v), "deviceList", devices(s(v, "devices"), i(v, "residentialId")),
                        "visitsTypeMap", o("typeName", s(v, "typeName")), "ownerMap", null));
            return ok(o("dataList", arr(rows), "total", rows.size()));
        });
        s.on("POST", "/owner/visitor/queryMyVisitorList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : st.where("visitors", "telephone", r.phone("telephone", "userPhone", "phone"))) {
                JsonObject row = visitorMap(v);
                int status = i(row, "visitsStatus");
                row.addProperty("ownerStatus", status == 1 ? 1 : status == 3 ? 2 : 3);
                row.addProperty("visitorName", s(v, "remarks"));
                row.addProperty("visitorTelephone", s(v, "telephone"));
                row.add("deviceList", devices(s(v, "devices"), i(v, "residentialId")));
                rows.add(row);
            }
            return ok(o("dataList", arr(rows), "total", rows.size()));
        });
        s.on("GET", "/visitor/share", r -> { // AppConstants.VISITOR_SHARE_URL + licence code: the shared pass
            JsonObject v = st.find("visitors", "licenceCode", r.s("token"));
            if (v == null) return fail(1, "通行证不存在");
            JsonObject m = visitorMap(v);
            m.add("deviceList", devices(s(v, "devices"), i(v, "residentialId")));
            return ok(m);
        });
        s.on("POST", "/owner/visitor/cancelVisitorEmpower", r -> {
            JsonObject v = st.byId("visitors", r.i("id"));
            if (v == null || (r.i("visitsOwnerUid") != 0 && i(v, "visitsOwnerUid") != r.i("visitsOwnerUid"))) return fail(1, "未找到该授权");
            v.addProperty("visitsStatus", 6);
            return reply(0, "取消授权成功");
        });
        // ---- visit applications (a visitor asks a resident) ----
        s.on("POST", "/owner/visitor/apply/addVisitsApply", this::addVisitsApply);
        s.on("POST", "/owner/visitor/apply/getMyVisitsApply", r -> visitApplies(r, "uid", r.i("uid")));
        s.on("POST", "/owner/visitor/apply/getMyApprovalVisitsApply", r -> visitApplies(r, "ownerId", r.i("ownerId")));
        s.on("POST", "/owner/visitor/apply/getVisitsApplyDetail", r -> {
            JsonObject a = st.byId("visitApplies", r.i("id", "applyId"));
            return a == null ? fail(1, "未查询到数据") : ok(a);
        });
        s.on("POST", "/owner/visitor/apply/doApprovalVisitsApply", this::approve);
    }

    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    /** code 2: the room is full; data is the room's limit of people (the app's notice shows it). */
    private Object full(int max) {
        java.util.Map<String, Object> m = reply(2, "该房屋人数已满");
        m.put("data", String.valueOf(max));
        return m;
    }

    private String licenceCode() {
        String code;
        do code = String.format("%08d", RANDOM.nextInt(100000000));
        while (st.find("grants", "licenceCode", code) != null || st.find("visitors", "licenceCode", code) != null);
        return code;
    }

    /** The inviting owner must hold the room with invitation rights (invitationStatus 1). */
    private JsonObject inviter(StubServer.Req r) {
        JsonObject owner = st.byId("owners", r.i("ownerId"));
        JsonObject link = st.roomLink(owner, r.i("roomId"));
        return link != null && i(link, "invitationStatus") == 1 ? owner : null;
    }

    private Object grant(StubServer.Req r, String userType) {
        JsonObject owner = inviter(r);
        if (owner == null) return fail(1, "您没有该房屋的授权权限");
        JsonObject info = st.roomInfo(r.i("roomId"));
        JsonObject res = st.byId("residentials", i(info, "residentialId"));
        String status = res != null && i(res, "grantReview") == 1 ? "101" : "200";
        JsonObject g = st.insert("grants", o("inviteOwnerId", i(owner, "id"), "inviterPhone", s(owner, "telephone"),
                "inviteOwnerName", s(owner, "userName"), "userType", userType, "ownerTypeName", st.ownerTypeName(userType),
                "userName", r.s("userName"), "telephone", r.s("telephone"), "telephoneType", r.s("telephone").isEmpty() ? "-1" : "1",
                "residentialId", i(info, "residentialId"), "residentialName", s(info, "residentialName"),
                "organizationId", i(info, "organizationId"), "buildingId", i(info, "buildingId"), "buildingName", s(info, "buildingName"),
                "roomId", r.i("roomId"), "roomName", s(info, "roomNumber"), "roomNumber", s(info, "roomNumber"),
                "startTime", r.s("startTime"), "endTime", r.s("endTime"), "devices", r.s("devices").isEmpty() ? "0" : r.s("devices"),
                "faceUrl", faceJson(r.s("faceUrl")), "ownerStatus", "200".equals(status) ? 1 : 0, "status", status,
                "licenceCode", licenceCode(), "createTime", ApiDoors.now()));
        g.addProperty("applyId", i(g, "id"));
        if ("200".equals(status) && !r.s("telephone").isEmpty()) addResident(g);
        return ok(o("status", status, "licenceCode", s(g, "licenceCode"), "applyId", i(g, "id")));
    }

    /** Gives the grant's telephone its room (owner record per residential, room link not yet synced). */
    private void addResident(JsonObject g) {
        String phone = s(g, "telephone");
        JsonObject owner = null;
        for (JsonObject ow : st.ownersOf(phone)) if (i(ow, "residentialId") == i(g, "residentialId")) owner = ow;
        if (owner == null) owner = st.insert("owners", o("telephone", phone, "userName", s(g, "userName"),
                "residentialId", i(g, "residentialId"), "organization_id", i(g, "organizationId"), "ownerType", s(g, "userType"),
                "faceCorrect", s(g, "faceUrl").length() > 10 ? 1 : 0, "identificationCorrect", "0", "faceUrl", s(g, "faceUrl"),
                "rooms", new JsonArray()));
        JsonObject link = st.roomLink(owner, i(g, "roomId"));
        if (link == null) owner.getAsJsonArray("rooms").add(link = new JsonObject());
        merge(link, o("roomId", i(g, "roomId"), "ownerType", toInt(s(g, "userType")), "ownerTypeName", s(g, "ownerTypeName"),
                "ownerTypeTab", toInt(s(g, "userType")), "isSynced", 0, "keyType", 2, "invitationStatus", 0,
                "inviteOwnerId", i(g, "inviteOwnerId"), "startTime", s(g, "startTime"), "endTime", s(g, "endTime")));
        g.addProperty("ownerId", i(owner, "id"));
        g.addProperty("activated", 1);
    }

    private Object updateHousehold(StubServer.Req r) {
        JsonObject g = st.find("grants", "ownerId", r.i("inviteeId"));
        if (g == null) g = st.byId("grants", r.i("inviteeId"));
        if (g == null) return fail(1, "未找到该授权");
        for (String k : new String[]{"userName", "telephone", "startTime", "endTime", "faceUrl", "devices"})
            if (!r.s(k).isEmpty()) g.addProperty(k, k.equals("faceUrl") ? faceJson(r.s(k)) : r.s(k));
        JsonObject invitee = st.byId("owners", i(g, "ownerId"));
        JsonObject link = st.roomLink(invitee, i(g, "roomId"));
        if (link != null) pick(link, g, "startTime", "endTime");
        if (invitee != null && !r.s("faceUrl").isEmpty()) invitee.addProperty("faceUrl", s(g, "faceUrl"));
        return reply(0, "修改成功");
    }

    /** Face photos as the app reads them back (a JSON array of {picUrl, picName}); it sends their URLs comma-joined. */
    static String faceJson(String urls) {
        if (urls.isEmpty() || urls.startsWith("[")) return urls;
        JsonArray a = new JsonArray();
        for (String u : urls.split(","))
            if (!u.trim().isEmpty()) a.add(o("picUrl", u.trim(), "picName", u.substring(u.lastIndexOf('/') + 1).trim()));
        return a.toString();
    }

    /** Status as the lists show it: 0/4 under review, 1 valid, 2 expired, 3 not yet valid, 5 refused, 6 cancelled. */
    static int liveStatus(int stored, String start, String end) {
        if (stored != 1 && stored != 3) return stored;
        String t = today();
        if (!end.isEmpty() && !end.equals("0") && end.compareTo(t) < 0) return 2;
        if (!start.isEmpty() && !start.equals("0") && start.substring(0, Math.min(10, start.length())).compareTo(t) > 0) return 3;
        return 1;
    }

    private JsonObject ownerMap(JsonObject g) {
        JsonObject m = pick(o(), g, "ownerId", "applyId", "inviteOwnerId", "inviteOwnerName", "userName", "userType", "telephone",
                "telephoneType", "residentialId", "residentialName", "buildingId", "buildingName", "roomId", "roomName", "roomNumber",
                "startTime", "endTime", "ownerTypeName", "faceUrl", "createTime", "remarks");
        m.addProperty("ownerStatus", liveStatus(i(g, "ownerStatus"), s(g, "startTime"), s(g, "endTime")));
        m.addProperty("openTime", "00:00");
        m.addProperty("closeTime", "23:59");
        JsonObject inviterLink = st.roomLink(st.byId("owners", i(g, "inviteOwnerId")), i(g, "roomId"));
        m.addProperty("ownerEndTime", s(inviterLink, "endTime"));
        m.addProperty("ownerStartTime", s(inviterLink, "startTime"));
        return m;
    }

    private JsonObject visitorMap(JsonObject v) {
        JsonObject m = pick(o(), v, "id", "visitsOwnerUid", "licenceCode", "residentialId", "residentialName", "buildingId",
                "buildingName", "roomId", "roomName", "roomNumber", "startTime", "endTime", "openTime", "closeTime", "openNumber",
                "openCall", "carNumber", "visitsType", "remarks", "telephone", "createTime");
        m.addProperty("visitsStatus", liveStatus(i(v, "visitsStatus"), s(v, "startTime"), s(v, "endTime")));
        return m;
    }

    /** "0" = every door of the residential; else device codes or ids, comma-separated. */
    private JsonArray devices(String devices, int residentialId) {
        JsonArray out = new JsonArray();
        List<String> wanted = java.util.Arrays.asList(devices.split(","));
        for (JsonObject d : st.where("devices", "residentialId", residentialId))
            if ("0".equals(devices) || devices.isEmpty() || wanted.contains(s(d, "productionSn")) || wanted.contains(s(d, "id")))
                out.add(o("deviceId", i(d, "id"), "productionSn", s(d, "productionSn"), "productionName", s(d, "productionName")));
        return out;
    }

    private Object roomPeople(StubServer.Req r) {
        int roomId = r.i("roomId"), category = r.i("category");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject[] p : st.peopleOf(roomId)) {
            JsonObject owner = p[0], link = p[1];
            int type = i(link, "ownerType");
            if (category == 2 ? type != 3 : type == 3) continue;
            rows.add(o("id", i(owner, "id"), "ownerId", i(owner, "id"), "telephone", s(owner, "telephone"), "telephoneType", "1",
                    "user_name", s(owner, "userName"), "updateName", s(owner, "nikename"), "user_type", String.valueOf(type),
                    "ownerTypeName", s(link, "ownerTypeName"), "ownerTypeTab", i(link, "ownerTypeTab"),
                    "residential_id", i(owner, "residentialId"), "end_time", s(link, "endTime"), "start_time", s(link, "startTime"),
                    "picture", s(owner, "faceUrl"), "invitationStatus", i(link, "invitationStatus"), "roomId", roomId));
        }
        return ok(o("dataList", arr(rows), "total", rows.size()));
    }

    private Object insertVisitor(StubServer.Req r) {
        JsonObject owner = st.byId("owners", r.i("ownerId"));
        if (owner == null || st.roomLink(owner, r.i("roomId")) == null) return ok(o("status", "404", "licenceCode", ""));
        JsonObject info = st.roomInfo(r.i("roomId"));
        JsonObject type = st.byId("visitorTypes", r.i("visitsType"));
        JsonObject v = r.obj().deepCopy();
        merge(v, o("visitsOwnerUid", i(owner, "id"), "inviterPhone", s(owner, "telephone"), "roomNumber", s(info, "roomNumber"),
                "residentialName", s(info, "residentialName"), "buildingName", s(info, "buildingName"),
                "devices", r.s("devices").isEmpty() ? "0" : r.s("devices"), "typeName", type == null ? "" : s(type, "visitsTypeName"),
                "visitsStatus", 1, "licenceCode", licenceCode(), "createTime", ApiDoors.now()));
        v.remove("id");
        st.insert("visitors", v);
        return ok(o("status", "200", "licenceCode", s(v, "licenceCode"), "id", i(v, "id")));
    }

    private Object addVisitsApply(StubServer.Req r) {
        JsonObject a = r.obj().deepCopy();
        JsonObject info = st.roomInfo(r.i("roomId"));
        if (info == null) return fail(1, "请选择拜访的房屋");
        JsonObject owner = st.byId("owners", r.i("ownerId"));
        String phone = r.phone();
        JsonObject user = phone == null ? null : st.find("users", "telephone", phone);
        a.remove("id");
        merge(a, o("visitsStatus", 0, "createTime", ApiDoors.now(), "uid", user == null ? r.i("uid") : i(user, "id"),
                "ownerName", owner == null ? "" : s(owner, "userName"), "residentialName", s(info, "residentialName"),
                "buildingName", s(info, "buildingName"), "roomName", s(info, "roomNumber")));
        st.insert("visitApplies", a);
        return ok(o("id", i(a, "id")));
    }

    /** type: 0 pending, 1 reviewed, 2 expired (as the tabs filter). */
    private Object visitApplies(StubServer.Req r, String key, int id) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : st.where("visitApplies", key, id)) {
            boolean expired = s(a, "visitsTime").compareTo(today()) < 0 && i(a, "visitsStatus") == 0;
            int tab = expired ? 2 : i(a, "visitsStatus") == 0 ? 0 : 1;
            if (!r.obj().has("type") || r.i("type") == tab) l.add(a);
        }
        return ok(page(l, r.i("pageIndex"), r.i("pageSize") == 0 ? 100 : r.i("pageSize"), "rows", "dataList"));
    }

    private Object approve(StubServer.Req r) {
        JsonObject a = st.byId("visitApplies", r.i("id", "applyId"));
        if (a == null) return fail(1, "未找到该申请");
        if (i(a, "visitsStatus") != 0) return fail(1, "该申请已审核");
        int status = r.s("visitsStatus", "status").isEmpty() ? 1 : r.i("visitsStatus", "status");
        a.addProperty("visitsStatus", status == 1 ? 1 : -1);
        return reply(0, status == 1 ? "已同意" : "已拒绝");
    }
}
