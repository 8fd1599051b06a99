// Server stand-in: door devices and keys, opening doors, QR codes, lifts, key applications and licence codes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.J.*;

class ApiDoors {
    private final State st;

    ApiDoors(StubServer s, State st) {
        this.st = st;
        // ---- door keys ----
        s.on("POST", "/owner/ownerInfo/queryComKeysListByPhone", r -> {
            String phone = r.phone("telephone", "userTelephone");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : doorsOf(phone, r.i("roomId"), r.i("residentialId"))) l.add(keyRow(d));
            return ok(o("sort", sort("comKeys", phone), "dataList", arr(savedFirst(l, "comKeys", phone, "device_id"))));
        });
        s.on("POST", "/owner/ownerInfo/updateComKeys", r -> saveSort("comKeys", r));
        s.on("POST", "/owner/ownerInfo/getOwnerDeviceBind", r -> {
            String phone = r.phone("telephone");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : doorsOf(phone, 0, r.i("residentialId")))
                if (i(d, "category") != 3) l.add(o("deviceId", i(d, "id"), "deviceCode", s(d, "productionSn"),
                        "productionName", s(d, "productionName"), "deviceType", s(d, "deviceType"),
                        "residentialId", i(d, "residentialId"), "parentId", 0, "childId", 0, "productionSn", s(d, "productionSn")));
            return ok(arr(l));
        });
        s.on("POST", "/owner/wechatApp/getDevicesByResidentialId", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : doorsOf(r.phone("telephone"), 0, r.i("rid", "residentialId"))) l.add(keyRow(d));
            return ok(arr(l));
        });
        s.on("POST", "/owner/ownerInfo/queryChannelDeviceListByPhone", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : doorsOf(r.phone("telephone"), 0, r.i("residentialId")))
                if (i(d, "category") == 3) l.add(o("channelDeviceInfo", o("channelId", i(d, "id"), "channelName",
                        s(d, "productionName"), "channelStatus", i(d, "deviceStatus"), "connectStatus", i(d, "connectStatus"),
                        "productionStatus", i(d, "productionStatus"), "deviceCode", s(d, "productionSn"))));
            return ok(o("dataList", arr(l)));
        });
        // ---- opening doors ----
        s.on("POST", "/ownerapp/auth/openDoor", r -> open(r.s("deviceCode", "productionSn"), r.phone("phone", "telephone"),
                r.i("direction"), r.i("doorOption"), "app"));
        s.on("POST", "/ownerapp/auth/cloudIntercomOpen", r -> {
            JsonObject call = st.find("avRecords", "callId", r.s("deviceCode"));
            String code = call != null ? s(call, "deviceCode") : r.s("deviceCode");
            return open(code, r.phone("phone", "telephone"), 1, 0, "intercom");
        });
        s.on("POST", "/passageway/channelDevice/queryOwnerActiveScanCode", this::activateChannel);
        s.on("POST", "/owner/visitor/createQrCodeByOwnerId", this::ownerQrCode);
        s.on("POST", "/elevator/elevatorCallRecord/queryUserQrCodeCallsStatus", this::qrCallStatus);
        // ---- lifts ----
        s.on("POST", "/owner/ownerInfo/queryElevatorDeviceByTelephone", r -> {
            String phone = r.phone("telephone");
            return ok(o("sort", sort("elevatorKeys", phone), "deviceList",
                    arr(savedFirst(liftsOf(phone, r.i("roomId"), r.i("residentialId"), r.i("buildingId")), "elevatorKeys", phone, "id"))));
        });
        s.on("POST", "/owner/ownerInfo/queryAllElevatorDeviceByTelephone", r -> {
            String phone = r.phone("telephone");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject lift : liftsOf(phone, 0, r.i("residentialId"), 0)) {
                lift.addProperty("device_id", i(lift, "id"));
                l.add(lift);
            }
            return ok(o("sort", sort("elevatorKeys", phone), "deviceList", arr(l)));
        });
        s.on("POST", "/owner/ownerInfo/updateElevatorComKeys", r -> saveSort("elevatorKeys", r));
        s.on("POST", "/elevator/elevatorDevice/userRemoteCallByOwnerId", r -> liftCall(r, r.s("deviceCode"), r.s("accessLayer", "destinationLayer"), "remote"));
        s.on("POST", "/elevator/elevatorDevice/remoteCallLadderByTelephone", r -> {
            JsonObject lift = st.byId("elevators", r.i("deviceId"));
            return liftCall(r, lift == null ? "" : s(lift, "deviceCode"), r.s("destinationLayer"), "telephone");
        });
        s.on("POST", "/elevator/elevatorDevice/quickCallLadderByUserId", this::quickCall);
        s.on("POST", "/owner/visitor/createLiftQrCode", r -> {
            String content = "LIFT:" + r.s("ownerId", "userId") + ":" + System.currentTimeMillis();
            JsonObject qr = st.insert("qrCodes", o("ownerId", r.i("ownerId", "userId"), "kind", "lift", "secConten", content,
                    "datetime", now(), "request", r.obj()));
            return ok(o("secConten", content, "qrCode", content, "datetime", s(qr, "datetime"), "ownerId", i(qr, "ownerId")));
        });
        s.onPrefix("POST", "/", this::gate); // openCloseBrake posts form data=... to a URL of its own
        // ---- applying for a room, licence codes ----
        s.on("POST", "/owner/ownerApply/roomApply", this::roomApply);
        s.on("POST", "/owner/ownerApply/queryMyApply", r -> {
            List<JsonObject> l = st.where("applies", "telephone", r.phone("telephone", "phone", "userTelephone"));
            return ok(o("dataList", arr(l), "total", l.size()));
        });
        s.on("POST", "/owner/ownerApply/insertOwnerApply", r -> {
            JsonObject a = st.byId("applies", r.i("applyId"));
            if (a == null) return fail(1, "未找到该申请");
            a.addProperty("faceUrl", r.s("faceUrl"));
            a.addProperty("doType", r.i("doType"));
            return reply(0, "提交成功，等待审核");
        });
        s.on("POST", "/owner/ownerInfo/activationLicenceCode", this::activateLicence);
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** Door devices the phone may open: those of the residentials of its synced rooms in their time (gates, or its own building). */
    List<JsonObject> doorsOf(String phone, int roomId, int residentialId) {
        Map<Integer, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject room : st.roomsOf(phone)) {
            if (i(room, "isSynced") != 1 || ApiGrants.liveStatus(1, s(room, "startTime"), s(room, "endTime")) != 1
                    || (roomId != 0 && i(room, "roomId") != roomId)
                    || (residentialId != 0 && i(room, "residentialId") != residentialId)) continue;
            for (JsonObject d : st.where("devices", "residentialId", i(room, "residentialId")))
                if (i(d, "buildingId") == 0 || i(d, "buildingId") == i(room, "buildingId")) out.put(i(d, "id"), d);
        }
        return new ArrayList<>(out.values());
    }

    private JsonObject keyRow(JsonObject d) {
        JsonObject res = st.byId("residentials", i(d, "residentialId"));
        return o("category", i(d, "category"), "connectStatus", s(d, "connectStatus"), "device_id", i(d, "id"),
                "devicePosition", s(d, "devicePosition"), "deviceStatus", i(d, "deviceStatus"), "productionName", s(d, "productionName"),
                "productionStatus", s(d, "productionStatus"), "device_type", s(d, "deviceType"), "device_code", s(d, "productionSn"),
                "doorA", s(d, "doorA"), "doorB", s(d, "doorB"), "residential_id", i(d, "residentialId"),
                "residentialName", s(res, "residentialName"), "child_id", 0);
    }

    private String sort(String table, String phone) {
        JsonObject rec = st.find(table, "telephone", phone);
        return rec == null ? "" : s(rec, "comkeys");
    }

    /** The rows with the phone's often-used ones (saved ids, by idKey) first, in their saved order; the app shows rows as sent. */
    private List<JsonObject> savedFirst(List<JsonObject> rows, String table, String phone, String idKey) {
        List<String> saved = Arrays.asList(sort(table, phone).split(","));
        rows.sort(Comparator.comparingInt(row -> {
            int k = saved.indexOf(s(row, idKey));
            return k < 0 ? saved.size() : k;
        }));
        return rows;
    }

    private Object saveSort(String table, StubServer.Req r) {
        String phone = r.phone("telephone");
        if (phone == null || phone.isEmpty()) return fail(1, "手机号不能为空");
        JsonObject rec = st.find(table, "telephone", phone);
        if (rec == null) rec = st.insert(table, o("telephone", phone));
        rec.addProperty("comkeys", r.s("comkeys"));
        return reply(0, "修改成功");
    }

    private Object open(String deviceCode, String phone, int direction, int doorOption, String mode) {
        JsonObject d = st.find("devices", "productionSn", deviceCode);
        String refusal = d == null ? "设备不存在" : !doorsOf(phone, 0, 0).contains(d) ? "您没有该门的开门权限"
                : i(d, "deviceStatus") == 0 ? "设备未启用！" : "0".equals(s(d, "connectStatus")) ? "设备不在线" : null;
        st.insert("openLogs", o("deviceCode", deviceCode, "telephone", phone, "direction", direction, "doorOption", doorOption,
                "mode", mode, "success", refusal == null, "time", now()));
        if (refusal != null) return fail(1, refusal);
        Map<String, Object> m = reply(0, "开门成功，请尽快通过！");
        m.put("result", "success");
        return m;
    }

    private Object activateChannel(StubServer.Req r) {
        JsonObject owner = st.byId("owners", r.i("ownerId"));
        JsonObject d = st.byId("devices", r.i("channelId"));
        if (owner == null || d == null || i(d, "category") != 3 || !doorsOf(s(owner, "telephone"), 0, 0).contains(d))
            return fail(1, "您没有该通道的通行权限");
        if ("0".equals(s(d, "connectStatus"))) return fail(1, "设备不在线");
        st.insert("openLogs", o("deviceCode", s(d, "productionSn"), "telephone", s(owner, "telephone"), "ownerId", i(owner, "id"),
                "number", r.i("number"), "credentialMode", r.i("credentialMode"), "direction", r.i("direction"),
                "mode", "channel", "success", true, "time", now()));
        return reply(0, "开门成功，请站在人脸识别区域内！");
    }

    private Object ownerQrCode(StubServer.Req r) {
        JsonObject owner = st.byId("owners", r.i("ownerId"));
        if (owner == null) return fail(1, "未查询到业主信息");
        String datetime = now();
        String content = "QR:" + i(owner, "id") + ":" + r.s("residentialId") + ":" + System.currentTimeMillis();
        st.insert("qrCodes", o("ownerId", i(owner, "id"), "residentialId", r.s("residentialId"), "datetime", datetime, "secConten", content));
        return ok(o("secConten", content, "ownerId", i(owner, "id"), "datetime", datetime));
    }

    /** 0 with the call data once a reader has scanned the owner's QR (a "qrScans" record), 2 while none has. */
    private Object qrCallStatus(StubServer.Req r) {
        for (JsonObject scan : st.where("qrScans", "ownerId", r.i("ownerId"))) {
            if (i(scan, "consumed") == 1 || s(scan, "datetime").compareTo(r.s("datetime")) < 0) continue;
            scan.addProperty("consumed", 1);
            if (i(scan, "allowed") == 0 && scan.has("allowed")) return fail(1, "您暂无权限，请联系业主或管理中心授权！");
            return ok(pick(o(), scan, "callId", "deviceId", "floor", "commonFloors"));
        }
        return fail(2, "等待读码");
    }

    List<JsonObject> liftsOf(String phone, int roomId, int residentialId, int buildingId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : st.roomsOf(phone)) {
            if (i(room, "isSynced") != 1 || (roomId != 0 && i(room, "roomId") != roomId)
                    || (residentialId != 0 && i(room, "residentialId") != residentialId)
                    || (buildingId != 0 && i(room, "buildingId") != buildingId)) continue;
            String floor = String.valueOf(Math.max(1, toInt(s(room, "roomNumber")) / 100));
            for (JsonObject lift : st.where("elevators", "buildingId", i(room, "buildingId"))) {
                JsonObject row = copy(lift);
                pick(row, room, "ownerId", "roomId", "residentialId", "residentialName", "buildingName");
                row.addProperty("ownerDefaultLayer", s(lift, "defaultLayer"));
                row.addProperty("accessLayer", floor);
                row.addProperty("roomAutoFloor", floor);
                out.add(row);
            }
        }
        return out;
    }

    private Object liftCall(StubServer.Req r, String deviceCode, String toLayer, String mode) {
        JsonObject lift = st.find("elevators", "deviceCode", deviceCode);
        if (lift == null) return fail(1, "电梯不存在");
        if (i(lift, "connectStatus") == 0 || i(lift, "deviceStatus") == 2 || i(lift, "status") == 2) return fail(1, "此电梯当前不可预约！");
        st.insert("liftCalls", o("deviceCode", deviceCode, "userId", r.i("userId"), "ownerId", r.i("ownerId"),
                "fromLayer", r.s("defaultLayer", "currentLayer"), "toLayer", toLayer, "mode", mode, "time", now()));
        return reply(0, "呼梯成功");
    }

    private Object quickCall(StubServer.Req r) {
        JsonObject scan = st.find("qrScans", "callId", r.i("callId"));
        JsonObject lift = st.byId("elevators", r.i("deviceId"));
        if (scan == null || lift == null) return fail(1, "呼梯失败，二维码已失效");
        String layer = String.valueOf(r.i("destinationLayer"));
        if (!("," + s(scan, "floor") + "," + s(scan, "commonFloors") + ",").contains("," + layer + ","))
            return fail(1, "您的权限下暂无此楼层");
        st.insert("liftCalls", o("deviceCode", s(lift, "deviceCode"), "callId", r.i("callId"), "toLayer", layer,
                "litFloors", r.s("floor"), "mode", "qrcode", "time", now()));
        return reply(0, "楼层已点亮！");
    }

    /** openCloseBrake: form field data={GateID, Command ...}; answers {status: 0} when the gate exists. */
    private Object gate(StubServer.Req r) {
        JsonObject data = r.obj();
        JsonObject g = st.find("gates", "gateId", s(data, "GateID").isEmpty() ? r.path.substring(1) : s(data, "GateID"));
        if (g == null) return new StubServer.Raw(404, "application/json", text(fail(404, "no such endpoint: POST " + r.path)));
        g.addProperty("open", "open".equalsIgnoreCase(s(data, "Command")) || "1".equals(s(data, "Command")));
        st.insert("openLogs", o("deviceCode", s(g, "gateId"), "mode", "gate", "command", s(data, "Command"), "time", now()));
        return o("status", 0, "message", "ok");
    }

    private Object roomApply(StubServer.Req r) {
        String phone = r.s("telephone");
        if (!r.s("msgCode").equals(st.smsCodes.get(phone))) return fail(1, "验证码错误或已失效");
        JsonObject info = st.roomInfo(r.i("roomId"));
        if (info == null) return fail(1, "房屋不存在");
        st.smsCodes.remove(phone);
        JsonObject a = st.insert("applies", o("telephone", phone, "userName", r.s("userName"), "type", r.s("type"),
                "roomId", r.i("roomId"), "buildingId", i(info, "buildingId"), "residentialId", i(info, "residentialId"),
                "organizationId", i(info, "organizationId"), "create_time", now(), "residential_name", s(info, "residentialName"),
                "building_name", s(info, "buildingName"), "room_name", s(info, "roomNumber"), "province", s(info, "province"),
                "city", s(info, "city"), "district", s(info, "district"), "address", s(info, "address"), "reason", "", "status", 1));
        a.addProperty("applyId", i(a, "id"));
        return ok(o("applyId", i(a, "id")));
    }

    /** A licence code issued by addTenant/addFamily/insertVisitor (a "grants" record) gives the phone that room. */
    private Object activateLicence(StubServer.Req r) {
        String phone = r.phone("telephone");
        JsonObject g = st.find("grants", "licenceCode", r.s("licenceCode"));
        if (g == null || i(g, "ownerStatus") >= 5 || i(g, "activated") == 1) return fail(1, "授权码无效");
        if (r.i("residentialId") != 0 && i(g, "residentialId") != r.i("residentialId")) return fail(1, "授权码不属于该小区");
        JsonObject owner = null;
        for (JsonObject ow : st.ownersOf(phone)) if (i(ow, "residentialId") == i(g, "residentialId")) owner = ow;
        if (owner == null) owner = st.insert("owners", o("telephone", phone, "userName", s(g, "userName"),
                "residentialId", i(g, "residentialId"), "organization_id", i(g, "organizationId"), "ownerType", s(g, "userType"),
                "faceCorrect", 0, "identificationCorrect", "0", "rooms", new JsonArray()));
        if (st.roomLink(owner, i(g, "roomId")) == null) owner.getAsJsonArray("rooms").add(o("roomId", i(g, "roomId"),
                "ownerType", toInt(s(g, "userType")), "ownerTypeName", s(g, "ownerTypeName"), "ownerTypeTab", toInt(s(g, "userType")),
                "isSynced", 1, "keyType", 2, "invitationStatus", 0, "startTime", s(g, "startTime"), "endTime", s(g, "endTime")));
        g.addProperty("activated", 1);
        g.addProperty("ownerId", i(owner, "id"));
        return ok(o("faceCorrect", i(owner, "faceCorrect"), "identificationCorrect", toInt(s(owner, "identificationCorrect"))));
    }
}
