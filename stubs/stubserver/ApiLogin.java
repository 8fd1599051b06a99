// Server stand-in: login, SMS codes, tokens, owner records, rooms and the province/community/building/room catalogue.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.J.*;

class ApiLogin {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final State st;

    ApiLogin(StubServer s, State st) {
        this.st = st;
        // ---- SMS codes, login, tokens ----
        s.on("GET", "/auth/mobile/sendownermes", r -> sendCode(r.s("phone", "telephone")));
        s.on("POST", "/operate/sms/getMsgCode", r -> sendCode(r.s("telephone", "phone")));
        s.on("POST", "/authmobile/token/phonelogin", this::phoneLogin);
        s.on("POST", "/auth/oauth/token", this::passwordLogin);
        s.on("DELETE", "/logout", r -> { st.tokens.remove(r.authorization); return reply(0, "退出成功"); });
        s.on("POST", "/owner/ownerInfo/queryOwnerInfoByType", this::ownerInfoByType);
        // ---- the caller's owner records and rooms ----
        s.on("POST", "/owner/ownerInfo/getResidentialListByPhone", r -> {
            List<JsonObject> l = st.roomsOf(r.phone("telephone", "phone", "userTelephone"));
            for (JsonObject x : l) x.addProperty("id", i(x, "ownerId"));
            return ok(arr(l));
        });
        s.on("POST", "/owner/ownerInfo/queryRoomListByPhone", this::roomListByPhone);
        s.on("POST", "/owner/ownerInfo/updateOwnerSynced", this::updateSynced);
        s.on("POST", "/owner/ownerInfo/queryOneOwnerInfo", r -> oneOwner(r.i("ownerId")));
        s.on("POST", "/owner/ownerInfo/queryOwnerById", this::ownerQr);
        s.on("POST", "/owner/ownerInfo/updateOwnerInfoByType", this::editProfile);
        s.on("POST", "/owner/ownerInfo/updateUserTel", this::changePhone);
        s.on("POST", "/owner/ownerInfo/updateOwnerPas", this::doorPassword);
        s.on("POST", "/owner/ownerInfo/updateRoomKeyType", this::defaultRoom);
        s.on("POST", "/owner/ownerInfo/queryResidentialByPhone", r -> ok(arr(residentialsOf(r.phone("telephone", "phone")))));
        s.on("POST", "/owner/wechatApp/getResidentialByPhone", r -> ok(arr(residentialsOf(r.phone("telephone", "phone")))));
        s.on("POST", "/operate/bannerRecord/queryAppBanner", this::banners);
        s.on("POST", "/property/residentialConfig/queryResidentialConfigById", this::residentialConfig);
        s.on("POST", "/owner/ownerType/queryResOwnerType", this::resOwnerType);
        s.on("POST", "/owner/ownerType/queryAuthOwnerType", r -> ok(arr(st.where("ownerTypes",
                t -> i(t, "ownerTypeId") != 1 && (i(t, "residentialId") == 0 || eq(t, "residentialId", r.i("residentialId")))))));
        // ---- catalogue ----
        s.on("POST", "/organization/organization/queryProvince", r -> ok(arr(areas(0))));
        s.on("POST", "/organization/organization/queryArea", r -> ok(arr(areas(r.i("parentId", "pid", "id", "areaId", "cityId", "provinceId", "code")))));
        s.on("POST", "/baseinfo/residential/queryListByCityName", this::byCity);
        s.on("POST", "/baseinfo/residential/queryResidentialPageByName", r -> ok(page(residentials(r.s("residentialName", "name"), ""),
                r.i("pageIndex"), r.i("pageSize"))));
        s.on("POST", "/baseinfo/residential/queryResidentialListByDistrict", r -> ok(arr(residentials(r.s("residentialName"),
                r.s("districtId", "district", "areaId", "cityId", "cityName", "city")))));
        s.on("POST", "/baseinfo/building/queryBuildingByResidentialId", this::buildings);
        s.on("POST", "/baseinfo/room/queryRoomListByBuildingId", this::rooms);
        s.on("GET", "/baseinfo/building/floor", r -> ok(arr(floors(r.i("buildingId")))));
        s.on("GET", "/users", this::users);
        s.on("GET", "/download/app", r -> new StubServer.Raw(200, "text/plain;charset=UTF-8", // AppConstants.DOWNLOAD_URL
                "App download page (server stand-in)".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    // ---- SMS and login ----

    private Object sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) return fail(1, "手机号码格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        st.smsCodes.put(phone, code);
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return reply(0, "验证码已发送");
    }

    private JsonObject review(String phone) { return st.find("reviewAccounts", "username", phone); }

    /** The code matches the one sent to phone, or phone is a review account and code its password. */
    boolean codeOk(String phone, String code) {
        JsonObject rv = review(phone);
        return !code.isEmpty() && (code.equals(st.smsCodes.get(phone)) || (rv != null && code.equals(s(rv, "password"))));
    }

    private JsonObject user(String phone) {
        JsonObject u = st.find("users", "telephone", phone);
        return u != null ? u : st.insert("users", o("telephone", phone, "login", phone));
    }

    private String issueToken(String phone) {
        String token = UUID.randomUUID().toString();
        st.tokens.values().removeIf(phone::equals); // a new login ends the phone's earlier one
        st.tokens.put(token, phone);
        return token;
    }

    private Object phoneLogin(StubServer.Req r) {
        String phone = r.s("phonenumber", "phoneNumber", "mobile"), code = r.s("phonecode", "phoneCode", "code");
        if (!codeOk(phone, code)) return fail(1, "验证码错误或已失效");
        st.smsCodes.remove(phone);
        JsonObject u = user(phone);
        Map<String, Object> m = reply(0, "登录成功");
        m.put("value", issueToken(phone));
        m.put("tokenType", "bearer");
        m.put("expiresIn", 43200);
        m.put("additionalInformation", o("id", i(u, "id"), "phone", phone, "license", "stub"));
        return m;
    }

    private Object passwordLogin(StubServer.Req r) {
        String phone = r.s("username"), pwd = r.s("password");
        JsonObject rv = review(phone);
        if (!"password".equals(r.s("grant_type")) || rv == null || !pwd.equals(s(rv, "password")))
            return fail(1, "用户名或密码错误");
        Map<String, Object> m = reply(0, "登录成功");
        m.put("access_token", issueToken(phone));
        m.put("token_type", "bearer");
        m.put("expires_in", 43200);
        m.put("scope", "server");
        m.put("id", i(user(phone), "id"));
        return m;
    }

    private Object ownerInfoByType(StubServer.Req r) {
        String phone = r.s("telephone", "phone");
        if (!codeOk(phone, r.s("msgCode", "code"))) return fail(1, "验证码错误或已失效");
        JsonArray list = new JsonArray();
        for (JsonObject owner : st.ownersOf(phone)) {
            JsonObject info = copy(owner);
            info.remove("rooms");
            info.addProperty("ownerType", s(owner, "ownerType"));
            list.add(o("ownerInfo", info, "userName", s(owner, "userName"),
                    "identificationCorrect", s(owner, "identificationCorrect"), "faceCorrect", i(owner, "faceCorrect")));
        }
        return ok(o("version", i(user(phone), "pushVersion"), "list", list));
    }

    // ---- owner records and rooms ----

    private Object roomListByPhone(StubServer.Req r) {
        String phone = r.phone("telephone", "userTelephone", "phone");
        int roomId = r.i("roomId"), resId = r.i("residentialId");
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject room : st.roomsOf(phone)) {
            if ((roomId != 0 && i(room, "roomId") != roomId) || (resId != 0 && i(room, "residentialId") != resId)) continue;
            int ownerId = i(room, "ownerId");
            JsonObject row = copy(room);
            row.addProperty("id", ownerId);
            JsonObject g = groups.get(ownerId);
            if (g == null) {
                g = copy(st.byId("owners", ownerId));
                g.remove("rooms");
                g.addProperty("organizationId", i(room, "organizationId"));
                g.addProperty("residentialName", s(room, "residentialName"));
                g.add("dataList", new JsonArray());
                groups.put(ownerId, g);
            }
            g.getAsJsonArray("dataList").add(row);
        }
        return ok(arr(new ArrayList<>(groups.values())));
    }

    private Object updateSynced(StubServer.Req r) {
        int n = 0;
        for (JsonElement e : r.arr()) {
            JsonObject req = e.getAsJsonObject();
            JsonObject owner = st.byId("owners", i(req, "ownerId"));
            if (owner == null || !req.has("roomList")) continue;
            for (JsonElement roomId : req.getAsJsonArray("roomList")) {
                JsonObject link = st.roomLink(owner, roomId.getAsInt());
                if (link != null) { link.addProperty("isSynced", 1); n++; }
            }
        }
        return n > 0 ? reply(0, "同步成功") : fail(1, "未找到需要同步的房屋");
    }

    private Object oneOwner(int ownerId) {
        JsonObject owner = st.byId("owners", ownerId);
        if (owner == null) return fail(1, "未查询到业主信息");
        JsonObject data = copy(owner);
        data.remove("rooms");
        JsonArray roomList = new JsonArray();
        for (JsonObject room : st.roomsOf(s(owner, "telephone")))
            if (i(room, "ownerId") == ownerId) { room.addProperty("id", ownerId); roomList.add(room); }
        data.add("roomList", roomList);
        return ok(data);
    }

    private Object ownerQr(StubServer.Req r) {
        int ownerId = r.i("ownerId", "userId");
        if (st.byId("owners", ownerId) == null) return fail(1, "未查询到业主信息");
        String content = "OWNER:" + ownerId + ":" + r.i("roomId") + ":" + System.currentTimeMillis();
        st.insert("qrCodes", o("ownerId", ownerId, "roomId", r.i("roomId"), "secConten", content));
        return ok(o("sec_conten", content, "secConten", content, "ownerId", ownerId, "roomId", r.i("roomId")));
    }

    private Object editProfile(StubServer.Req r) {
        JsonObject owner = st.byId("owners", r.i("ownerId"));
        if (owner == null) return fail(1, "未查询到业主信息");
        for (JsonObject same : st.ownersOf(s(owner, "telephone")))
            for (String k : new String[]{"nikename", "sex", "email", "birthday", "headicon"})
                if (r.obj().has(k) && !r.obj().get(k).isJsonNull()) same.addProperty(k, r.s(k));
        return reply(0, "修改成功");
    }

    private Object changePhone(StubServer.Req r) {
        String oldTel = r.s("oldTel"), newTel = r.s("newTel");
        if (!newTel.matches("1\\d{10}")) return fail(1, "手机号码格式不正确");
        if (!r.s("msgCode").equals(st.smsCodes.get(newTel))) return fail(1, "验证码错误或已失效");
        if (!st.ownersOf(newTel).isEmpty() || st.find("users", "telephone", newTel) != null) return fail(1, "该手机号已被使用");
        for (JsonObject owner : st.ownersOf(oldTel)) owner.addProperty("telephone", newTel);
        for (JsonObject u : st.where("users", "telephone", oldTel)) u.addProperty("telephone", newTel);
        st.smsCodes.remove(newTel);
        st.tokens.entrySet().removeIf(e -> e.getValue().equals(oldTel));
        return reply(0, "修改成功");
    }

    private Object doorPassword(StubServer.Req r) {
        JsonObject owner = st.byId("owners", r.i("ownerId"));
        String pas = r.s("pas");
        if (owner == null) return fail(1, "未查询到业主信息");
        if (!pas.matches("\\d{6}")) return fail(1, "请输入6位数字密码");
        for (JsonElement e : owner.getAsJsonArray("rooms")) e.getAsJsonObject().addProperty("doorPassword", pas);
        return reply(0, "修改密码成功");
    }

    private Object defaultRoom(StubServer.Req r) {
        int roomId = r.i("roomId");
        boolean found = false;
        for (JsonObject owner : st.ownersOf(r.phone("telephone")))
            for (JsonElement e : owner.getAsJsonArray("rooms")) {
                boolean it = i(e.getAsJsonObject(), "roomId") == roomId && i(owner, "id") == r.i("ownerId");
                found |= it;
                e.getAsJsonObject().addProperty("keyType", it ? 1 : 2);
            }
        return found ? reply(0, "设置成功") : fail(1, "未找到该房屋");
    }

    private List<JsonObject> residentialsOf(String phone) {
        Map<Integer, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject room : st.roomsOf(phone)) {
            JsonObject res = st.byId("residentials", i(room, "residentialId"));
            if (res != null) out.put(i(res, "id"), resRow(res).deepCopy());
            if (res != null) out.get(i(res, "id")).addProperty("ownerId", i(room, "ownerId"));
        }
        return new ArrayList<>(out.values());
    }

    private Object banners(StubServer.Req r) {
        List<JsonObject> l = st.where("banners", b -> (i(b, "residentialId") == 0 || eq(b, "residentialId", r.i("residentialId")))
                && (r.i("type") == 0 || eq(b, "type", r.i("type"))) && i(b, "status") != 0);
        l.sort(Comparator.comparingInt(b -> i(b, "sequence")));
        return ok(arr(l));
    }

    private Object residentialConfig(StubServer.Req r) {
        JsonObject res = st.byId("residentials", r.i("residentialId"));
        if (res == null) return fail(1, "未查询到数据");
        return ok(pick(o("residentialId", i(res, "id")), res, "complaintType", "elevatorControl", "idCardStatus",
                "renovationDeposit", "renovationRemarks", "residentialTelephone", "hotline", "contactPhone", "residentialName"));
    }

    private Object resOwnerType(StubServer.Req r) {
        JsonObject res = st.byId("residentials", r.i("residentialId"));
        if (res == null) return ok(new JsonArray());
        JsonObject owner = st.byId("owners", r.i("ownerId"));
        return ok(arr(java.util.Collections.singletonList(o("residentialId", i(res, "id"), "idCardStatus", i(res, "idCardStatus"),
                "faceStatus", i(res, "faceStatus"), "ownerTypeId", owner == null ? 1 : toInt(s(owner, "ownerType")),
                "ownerTypeName", owner == null ? "业主" : st.ownerTypeName(s(owner, "ownerType"))))));
    }

    // ---- catalogue ----

    private List<JsonObject> areas(int parentId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : st.where("areas", "parentId", parentId)) {
            JsonObject row = copy(a);
            row.addProperty("areaId", i(a, "id"));
            row.addProperty("areaName", s(a, "name"));
            row.addProperty("value", s(a, "name"));
            l.add(row);
        }
        return l;
    }

    /** A community as the list screens read it (residentialId, names of province/city/district ...). */
    JsonObject resRow(JsonObject res) {
        JsonObject row = copy(res);
        row.addProperty("residentialId", i(res, "id"));
        row.addProperty("orgId", i(res, "organizationId"));
        return row;
    }

    private List<JsonObject> residentials(String name, String place) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject res : st.table("residentials"))
            if (s(res, "residentialName").contains(name) && (place.isEmpty() || s(res, "city").contains(place)
                    || s(res, "district").contains(place) || eq(res, "districtId", place) || eq(res, "cityId", place)))
                l.add(resRow(res));
        return l;
    }

    private Object byCity(StubServer.Req r) {
        String city = r.s("cityName").replaceAll("市$", "");
        double lat = toDouble(r.s("latitude")), lon = toDouble(r.s("longitud", "longitude"));
        List<JsonObject> l = residentials("", city);
        l.sort(Comparator.comparingDouble(x -> Math.hypot(toDouble(s(x, "latitude")) - lat, toDouble(s(x, "longitude")) - lon)));
        return ok(arr(l));
    }

    private static double toDouble(String v) {
        try { return v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    private Object buildings(StubServer.Req r) {
        JsonObject res = st.byId("residentials", r.i("residentialId"));
        String name = r.s("buildingName");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : st.where("buildings", "residentialId", r.i("residentialId")))
            if (s(b, "buildingName").contains(name)) {
                JsonObject row = copy(b);
                row.addProperty("residentialName", s(res, "residentialName"));
                row.addProperty("organizationId", s(res, "organizationId"));
                l.add(row);
            }
        return ok(arr(l));
    }

    private Object rooms(StubServer.Req r) {
        String name = r.s("roomNumber", "roomName", "name");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject room : st.where("rooms", "buildingId", r.i("buildingId")))
            if (s(room, "roomNumber").contains(name)) {
                JsonObject row = st.roomInfo(i(room, "id"));
                row.addProperty("id", i(room, "id"));
                l.add(row);
            }
        return ok(arr(l));
    }

    private List<JsonObject> floors(int buildingId) {
        JsonObject b = st.byId("buildings", buildingId);
        List<JsonObject> l = new ArrayList<>();
        if (b == null) return l;
        for (int level = Math.min(1, i(b, "baseFloor")); level <= i(b, "totalFloor"); level++)
            if (level != 0) l.add(o("id", buildingId * 1000 + level + 100, "buildingId", buildingId, "level", level,
                    "floorName", level + "F", "residentialId", s(b, "residentialId")));
        return l;
    }

    private Object users(StubServer.Req r) {
        int since = r.i("since"), per = r.i("per_page") <= 0 ? 30 : r.i("per_page");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : st.table("users"))
            if (i(u, "id") > since && l.size() < per)
                l.add(o("id", i(u, "id"), "login", s(u, "telephone"), "avatar_url", s(u, "avatarUrl")));
        return l;
    }
}
