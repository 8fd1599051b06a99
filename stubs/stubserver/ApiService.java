// Server stand-in: notices and broadcasts, event messages, work orders, complaints, renovations, parking fees, ID cards.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.J.*;

class ApiService {
    private final State st;

    ApiService(StubServer s, State st) {
        this.st = st;
        // ---- broadcasts ----
        s.on("POST", "/property/broadcast/queryNewestMessageByType", r -> {
            List<JsonObject> l = broadcasts(r, r.i("notRead") == 1, 0, false);
            return ok(page(l, r.i("pageIndex"), r.i("pageSize")));
        });
        s.on("POST", "/property/broadcast/queryBroadcastByUserIdList", r -> {
            List<JsonObject> l = broadcasts(r, false, r.i("type"), r.i("isEmergency") == 1);
            return ok(page(l, r.i("pageIndex"), r.i("pageSize"), "broadcastList"));
        });
        s.on("POST", "/property/broadcast/queryBroadcastDetails", r -> {
            JsonObject b = st.byId("broadcasts", r.i("id", "broadcastId"));
            return b == null ? fail(1, "未查询到数据！") : ok(o("broadcastDetailsMap", b));
        });
        s.on("POST", "/property/broadcast/addBroadcastRead", r -> {
            if (st.byId("broadcasts", r.i("broadcastId")) == null) return fail(1, "公告不存在");
            if (st.where("broadcastReads", x -> i(x, "broadcastId") == r.i("broadcastId") && i(x, "ownerId") == r.i("ownerId")).isEmpty())
                st.insert("broadcastReads", o("broadcastId", r.i("broadcastId"), "ownerId", r.i("ownerId"), "userType", r.i("userType"),
                        "readTime", ApiDoors.now()));
            return reply(0, "已读");
        });
        // ---- event messages (visitor entered, review result, family care) ----
        s.on("GET", "/owner/eventSendLog/getOwnerEventSendLog", r -> {
            Map<Integer, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject e : newestFirst(st.where("eventLogs", "ownerId", r.i("ownerId"))))
                latest.putIfAbsent(i(e, "eventType"), e);
            return ok(arr(new ArrayList<>(latest.values())));
        });
        s.on("POST", "/owner/eventSendLog/getOwnerEventSendLogList", r -> ok(page(newestFirst(st.where("eventLogs",
                e -> eq(e, "ownerId", r.s("ownerId")) && (r.i("eventType") == 0 || i(e, "eventType") == r.i("eventType")))),
                r.i("pageIndex"), r.i("pageSize"))));
        // ---- work orders ----
        s.on("GET", "/property/workOrderConfig/listTypeNames", r -> ok(arr(st.where("workOrderTypes", "organizationId", r.i("orgId")))));
        s.on("POST", "/property/workOrder", this::addWorkOrder);
        s.on("GET", "/property/workOrder/findByOwner", r -> ok(page(newestFirst(st.where("workOrders", "sender", r.s("ownerId"))),
                r.i("current"), r.i("size"), "records")));
        s.on("GET", "/property/workOrder/findById", r -> {
            JsonObject w = st.byId("workOrders", r.i("id"));
            return w == null ? fail(1, "未查询到数据") : ok(w);
        });
        s.onPrefix("POST", "/property/workOrder/cancel/", r -> {
            JsonObject w = st.byId("workOrders", toInt(r.path.substring(r.path.lastIndexOf('/') + 1)));
            if (w == null) return fail(1, "工单不存在");
            if (i(w, "status") != 1) return fail(1, "该工单已处理，无法取消");
            w.addProperty("status", 4);
            w.addProperty("statusName", "已取消");
            w.addProperty("finishTime", ApiDoors.now());
            return reply(0, "取消成功");
        });
        // ---- complaints ----
        s.on("POST", "/property/complaint/addComplaint", this::addComplaint);
        s.on("POST", "/property/complaint/queryComplaintByUserId", r -> {
            List<JsonObject> l = newestFirst(st.where("complaints", "complaint_user_id", r.i("complaintUserId", "complaint_user_id", "userId")));
            return ok(o("dataList", arr(l), "rows", arr(l), "total", l.size()));
        });
        s.on("POST", "/property/complaint/queryComplaintById", r -> {
            JsonObject c = st.byId("complaints", r.i("complaintId", "complaint_id", "id"));
            if (c == null) return fail(1, "未查询到数据");
            JsonObject data = copy(c);
            data.add("dataList", arr(st.where("complaintMessages", "complaint_id", i(c, "id"))));
            return ok(data);
        });
        s.on("POST", "/property/complaint/addComplaintMessage", r -> {
            JsonObject c = st.byId("complaints", r.i("complaintId", "complaint_id", "id"));
            String text = r.s("complaintMessage", "complaint_message", "message", "content");
            if (c == null) return fail(1, "投诉不存在");
            if (text.isEmpty()) return fail(1, "请输入回复内容");
            st.insert("complaintMessages", o("complaint_id", i(c, "id"), "complaint_message", text, "complaint_message_time",
                    ApiDoors.now(), "complaint_user_type", r.s("complaintUserType", "complaint_user_type").isEmpty() ? "1"
                            : r.s("complaintUserType", "complaint_user_type")));
            if (i(c, "complaint_status") == 1) c.addProperty("complaint_status", 2);
            return reply(0, "回复成功");
        });
        s.on("POST", "/property/complaint/updateComplaintStatus", r -> {
            JsonObject c = st.byId("complaints", r.i("complaintId", "complaint_id", "id"));
            int status = r.i("complaintStatus", "complaint_status", "status");
            if (c == null) return fail(1, "投诉不存在");
            if (status < 1 || status > 3) return fail(1, "状态不正确");
            c.addProperty("complaint_status", status);
            return reply(0, "修改成功");
        });
        // ---- renovations ----
        s.on("POST", "/property/renovation/checkUserIdentityByTelephone", r -> {
            String phone = r.phone("telephone");
            List<JsonObject> mine = renovationsOf(phone);
            boolean owner = !st.ownersOf(phone).isEmpty();
            return ok(o("registerStatus", mine.isEmpty() ? 0 : 1, "identity", owner ? 1 : mine.isEmpty() ? 0 : 2,
                    "renovationCount", mine.size()));
        });
        s.on("POST", "/property/renovation/queryRenovationByTelephone", r -> ok(o("renovationList", arr(renovationsOf(r.phone("telephone"))))));
        s.on("POST", "/property/renovation/queryElectronicRegisterByTelephone", r -> {
            List<JsonObject> l = st.where("renovationRegisters", x -> eq(x, "telephone", r.phone("telephone"))
                    && (r.i("renovationId") == 0 || i(x, "renovationId") == r.i("renovationId")));
            return ok(o("registerList", arr(l), "registerStatus", l.isEmpty() ? 0 : 1));
        });
        s.on("POST", "/property/renovation/queryRenovationRegisterList", r ->
                ok(o("registerList", arr(st.where("renovationRegisters", "renovationId", r.i("renovationId", "id"))))));
        s.on("POST", "/property/renovation/addRenovationByOwner", r -> saveRenovation(r, null));
        s.on("POST", "/property/renovation/updateRenovationByOwner", r -> {
            JsonObject rv = st.byId("renovations", r.i("id"));
            return rv == null ? fail(1, "装修登记不存在") : saveRenovation(r, rv);
        });
        s.on("POST", "/property/renovation/updateRenovationStatusByOwner", r -> {
            JsonObject rv = st.byId("renovations", r.i("id", "renovationId"));
            if (rv == null) return fail(1, "装修登记不存在");
            int status = r.i("decorationStatus", "status");
            rv.addProperty("decorationStatus", status);
            rv.addProperty("status", status);
            return reply(0, "修改成功");
        });
        s.on("POST", "/property/renovation/deleteRenovationRegister", r -> {
            JsonObject reg = st.byId("renovationRegisters", r.i("id", "registerId"));
            if (reg != null) { st.table("renovationRegisters").remove(reg); return reply(0, "注销成功"); }
            JsonObject rv = st.byId("renovations", r.i("renovationId", "id"));
            if (rv == null) return fail(1, "登记不存在");
            rv.addProperty("decorationStatus", 4);
            rv.addProperty("status", 4);
            return reply(0, "注销成功");
        });
        s.on("POST", "/property/renovation/queryRenovationListByOwner", r -> {
            String phone = r.phone("telephone", "phone");
            List<JsonObject> l = st.where("renovations", x -> (r.i("ownerId") != 0 && i(x, "ownerId") == r.i("ownerId"))
                    || (r.i("uid") != 0 && i(x, "uid") == r.i("uid")) || (phone != null && eq(x, "renovationTelephone", phone)));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : newestFirst(l)) rows.add(renovationRow(x));
            return ok(page(rows, r.i("pageIndex"), r.i("pageSize") == 0 ? 100 : r.i("pageSize"), "renovationList"));
        });
        // ---- parking, ID cards ----
        s.on("POST", "/property/parkingFee/getParkingFeeList", r -> {
            String phone = r.phone("telephone", "phone");
            return ok(arr(st.where("parkingFees", x -> eq(x, "phone", phone) || (!r.s("licenseLateSn").isEmpty() && eq(x, "licenseLateSn", r.s("licenseLateSn"))))));
        });
        s.on("POST", "/owner/ownerInfo/addIdentCard", r -> identity(r, r.s("idCard", "idenNumber", "idNumber")));
        s.on("POST", "/owner/ownerInfo/idCardInput", r -> identity(r, r.s("idenNumber", "idCard")));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> l) {
        l.sort((a, b) -> {
            String ta = s(a, "createTime") + s(a, "sendTime"), tb = s(b, "createTime") + s(b, "sendTime");
            return ta.equals(tb) ? i(b, "id") - i(a, "id") : tb.compareTo(ta);
        });
        return l;
    }

    /** Broadcasts aimed at the rooms of roomList (or the owner's rooms): residential-wide, building or room ones. */
    private List<JsonObject> broadcasts(StubServer.Req r, boolean unreadOnly, int type, boolean emergencyOnly) {
        int ownerId = r.i("ownerId", "userId");
        Set<Integer> res = new HashSet<>(), buildings = new HashSet<>(), rooms = new HashSet<>();
        for (JsonElement e : r.obj().has("roomList") && r.obj().get("roomList").isJsonArray() ? r.obj().getAsJsonArray("roomList") : new JsonArray()) {
            JsonObject info = st.roomInfo(i(e.getAsJsonObject(), "roomId"));
            if (info == null) continue;
            res.add(i(info, "residentialId"));
            buildings.add(i(info, "buildingId"));
            rooms.add(i(info, "roomId"));
        }
        JsonObject owner = st.byId("owners", ownerId);
        if (res.isEmpty() && owner != null) for (JsonObject room : st.roomsOf(s(owner, "telephone"))) {
            res.add(i(room, "residentialId"));
            buildings.add(i(room, "buildingId"));
            rooms.add(i(room, "roomId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.table("broadcasts")) {
            if (!res.contains(i(b, "residentialId")) || (i(b, "buildingId") != 0 && !buildings.contains(i(b, "buildingId")))
                    || (i(b, "roomId") != 0 && !rooms.contains(i(b, "roomId")))) continue;
            if ((type != 0 && i(b, "type") != type) || (emergencyOnly && i(b, "isEmergency") != 1)) continue;
            if (unreadOnly && !st.where("broadcastReads", x -> i(x, "broadcastId") == i(b, "id") && i(x, "ownerId") == ownerId).isEmpty()) continue;
            out.add(b);
        }
        return newestFirst(out);
    }

    private Object addWorkOrder(StubServer.Req r) {
        JsonObject type = st.byId("workOrderTypes", r.i("configId"));
        if (type == null || i(type, "status") != 1) return fail(1, "工单类型不存在");
        if (r.s("describes").isEmpty()) return fail(1, "请先填写您的问题！");
        JsonObject w = r.obj().deepCopy();
        w.remove("id");
        st.insert("workOrders", w);
        merge(w, o("orderNumber", String.format("WO%08d", i(w, "id")), "status", 1, "statusName", "待处理",
                "sendTime", r.s("sendTime").isEmpty() ? ApiDoors.now() : r.s("sendTime"), "createTime", ApiDoors.now(),
                "typeName", s(type, "typeName"), "forwardList", new JsonArray()));
        Map<String, Object> m = reply(0, "提交成功！");
        m.put("data", String.valueOf(i(w, "id")));
        return m;
    }

    private Object addComplaint(StubServer.Req r) {
        String text = r.s("complaintDescription", "complaint_description", "description", "content");
        if (text.isEmpty()) return fail(1, "请填写投诉内容");
        int resId = r.i("residentialId", "residential_id", "complaintDeptId", "complaint_dept_id");
        JsonObject res = st.byId("residentials", resId);
        JsonObject c = st.insert("complaints", o("complaint_type", r.i("complaintType", "complaint_type", "type"),
                "complaint_description", text, "complaint_picture", r.s("complaintPicture", "complaint_picture", "picture"),
                "complaint_user_id", r.i("complaintUserId", "complaint_user_id", "userId", "ownerId"),
                "complaint_user_name", r.s("complaintUserName", "complaint_user_name", "userName"),
                "complaint_user_phone", r.s("complaintUserPhone", "complaint_user_phone", "telephone"),
                "residential_id", resId, "complaint_dept_name", !r.s("complaintDeptName", "complaint_dept_name").isEmpty()
                        ? r.s("complaintDeptName", "complaint_dept_name") : s(res, "propertyCompany"), "complaint_status", 1, "complaint_time", ApiDoors.now(), "createTime", ApiDoors.now()));
        return ok(o("id", i(c, "id")));
    }

    private List<JsonObject> renovationsOf(String phone) {
        Set<Integer> owners = new HashSet<>();
        for (JsonObject ow : st.ownersOf(phone)) owners.add(i(ow, "id"));
        Set<Integer> asWorker = new HashSet<>();
        for (JsonObject reg : st.where("renovationRegisters", "telephone", phone)) asWorker.add(i(reg, "renovationId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.table("renovations"))
            if (owners.contains(i(x, "ownerId")) || eq(x, "leaderPhone", phone) || eq(x, "renovationTelephone", phone)
                    || asWorker.contains(i(x, "id"))) out.add(renovationRow(x));
        return out;
    }

    private JsonObject renovationRow(JsonObject x) {
        JsonObject row = copy(x);
        JsonObject info = st.roomInfo(i(x, "roomId"));
        if (info != null) {
            pick(row, info, "residentialName", "buildingName", "province", "city", "district", "renovationDeposit",
                    "renovationRemarks", "residentialTelephone");
            row.addProperty("roomName", s(info, "roomNumber"));
        }
        JsonObject owner = st.byId("owners", i(x, "ownerId"));
        row.addProperty("ownerName", owner == null ? s(x, "renovationName") : s(owner, "userName"));
        row.addProperty("telephone", owner == null ? s(x, "renovationTelephone") : s(owner, "telephone"));
        row.addProperty("renovationId", i(x, "id"));
        JsonArray devices = new JsonArray();
        for (JsonObject d : st.where("devices", "residentialId", i(row, "residentialId")))
            if (i(d, "category") != 3) devices.add(o("deviceId", i(d, "id"), "deviceCode", s(d, "productionSn"), "productionName", s(d, "productionName")));
        row.add("deviceList", devices);
        return row;
    }

    private Object saveRenovation(StubServer.Req r, JsonObject rv) {
        JsonObject info = st.roomInfo(r.i("roomId"));
        if (info == null) return fail(1, "请选择需要装修的房间！");
        if (r.s("leaderName").isEmpty() || r.s("leaderPhone").isEmpty()) return fail(1, "请输入装修负责人信息！");
        JsonObject data = r.obj().deepCopy();
        data.remove("id");
        if (rv == null) rv = st.insert("renovations", o("createTime", ApiDoors.now()));
        merge(rv, data);
        rv.addProperty("residentialId", i(info, "residentialId"));
        rv.addProperty("buildingId", i(info, "buildingId"));
        rv.addProperty("decorationStatus", 1);
        rv.addProperty("status", 1);
        return ok(o("id", i(rv, "id")));
    }

    private Object identity(StubServer.Req r, String idNumber) {
        String phone = r.phone("telephone", "phone");
        if (idNumber.isEmpty()) return fail(1, "请输入身份证号码");
        if (!idNumber.matches("\\d{17}[\\dXx]")) return fail(1, "身份证号码格式不正确");
        JsonObject rec = r.obj().deepCopy();
        rec.remove("id");
        rec.addProperty("telephone", phone);
        st.insert("identCards", rec);
        for (JsonObject owner : st.ownersOf(phone)) {
            owner.addProperty("identificationCorrect", "1");
            owner.addProperty("idCard", idNumber);
            if (!r.s("userName").isEmpty()) owner.addProperty("userName", r.s("userName"));
        }
        return ok(o("id", i(rec, "id"), "identificationCorrect", 1));
    }
}
