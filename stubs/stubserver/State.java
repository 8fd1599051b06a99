// Server stand-in: what the stand-in server holds in memory, seeded from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Tables of JSON records by name (seeded: residentials, areas, buildings, rooms, owners, users, devices, elevators,
 * banners, broadcasts, ownerTypes, visitorTypes, workOrderTypes, eventLogs, avRecords, renovations, reviewAccounts;
 * filled at run time: complaints, complaintMessages, visitors, grants, applies, visitApplies, workOrders, faces,
 * issuedRecords, openLogs, liftCalls, qrCodes, broadcastReads, identCards, parkingFees ...), plus the SMS codes
 * issued and the login tokens. Tests read them through {@link StubServer#state()}.
 */
public class State {
    /** Paths answered without a login token (when requireAuth is on), and prefixes of such paths. */
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("/auth/mobile/sendownermes", "/auth/oauth/token",
            "/authmobile/token/phonelogin", "/owner/ownerInfo/queryOwnerInfoByType", "/operate/sms/getMsgCode", "/download/app",
            "/visitor/share", "/logout"));
    static final List<String> PUBLIC_PREFIXES = Arrays.asList("/files/", "/rest/", "/ownerapp/face/getAccessToken");

    static boolean isPublic(String path) {
        if (PUBLIC.contains(path)) return true;
        for (String p : PUBLIC_PREFIXES) if (path.startsWith(p)) return true;
        return false;
    }

    public final String baseUrl;
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** phone -> the last SMS code issued to it (also printed on stdout). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** login token -> phone. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Uploaded files by name, served at baseUrl + "files/" + name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** "METHOD /path" of every request handled, in order. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** When true, endpoints other than login/SMS/token answer 401 without a valid Authorization header. */
    public volatile boolean requireAuth;
    private String seedPath;

    State(String baseUrl) { this.baseUrl = baseUrl; }

    /** Forgets everything the app sent and holds the seed again (the tests start each from it). */
    public synchronized void reset() throws IOException {
        State fresh = load(seedPath, baseUrl);
        tables.clear();
        tables.putAll(fresh.tables);
        smsCodes.clear();
        tokens.clear();
        files.clear();
        log.clear();
        requireAuth = false;
    }

    /** Loads the seed from path, else from stubs/stubserver/seed.json under the working directory. */
    static State load(String path, String baseUrl) throws IOException {
        State st = new State(baseUrl);
        st.seedPath = path;
        File f = new File(path != null ? path : System.getProperty("stubserver.seed", "stubs/stubserver/seed.json"));
        String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{base}", baseUrl);
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement r : e.getValue().getAsJsonArray()) st.table(e.getKey()).add(r.getAsJsonObject());
        }
        return st;
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The code last sent to phone by sendownermes or getMsgCode, or null. */
    public String smsCode(String phone) { return smsCodes.get(phone); }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : new ArrayList<>(table(table))) if (p.test(o)) out.add(o);
        return out;
    }
    public List<JsonObject> where(String table, String key, Object value) {
        return where(table, o -> StubServer.J.eq(o, key, value));
    }
    public JsonObject find(String table, String key, Object value) {
        List<JsonObject> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }
    public JsonObject byId(String table, Object id) { return find(table, "id", id); }

    /** Adds rec to the table, giving it the next "id" when it has none; returns rec. */
    public synchronized JsonObject insert(String table, JsonObject rec) {
        if (!rec.has("id")) rec.addProperty("id", nextId(table));
        table(table).add(rec);
        return rec;
    }
    public synchronized int nextId(String table) {
        int max = table.equals("users") ? 1000 : 0;
        for (JsonObject o : table(table)) max = Math.max(max, StubServer.J.i(o, "id"));
        return max + 1;
    }

    // ---- lookups shared by the handler files ----

    /** The owner records (one per residential) of a telephone. */
    public List<JsonObject> ownersOf(String phone) { return where("owners", "telephone", phone); }

    /** Room, building and residential of a room id, merged into one flat record. */
    public JsonObject roomInfo(int roomId) {
        JsonObject room = byId("rooms", roomId);
        if (room == null) return null;
        JsonObject b = byId("buildings", StubServer.J.i(room, "buildingId"));
        JsonObject res = b == null ? null : byId("residentials", StubServer.J.i(b, "residentialId"));
        JsonObject out = StubServer.J.o("roomId", roomId, "roomNumber", StubServer.J.s(room, "roomNumber"),
                "roomName", StubServer.J.s(room, "roomNumber"), "houseCallNumber", StubServer.J.s(room, "houseCallNumber"),
                "buildingId", b == null ? 0 : StubServer.J.i(b, "id"), "buildingName", StubServer.J.s(b, "buildingName"));
        if (res != null) {
            StubServer.J.pick(out, res, "residentialName", "province", "provinceId", "city", "cityId", "district", "districtId",
                    "organizationId", "hotline", "contactPhone", "residentialTelephone", "renovationDeposit", "renovationRemarks",
                    "complaintType", "elevatorControl", "residentialType");
            out.addProperty("residentialId", StubServer.J.i(res, "id"));
            out.addProperty("address", StubServer.J.s(res, "detailsAddress"));
        }
        return out;
    }

    /** Every (owner, room) pair of a telephone, flat: room info + the owner's fields for that room. */
    public List<JsonObject> roomsOf(String phone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject owner : ownersOf(phone)) {
            JsonArray rooms = owner.has("rooms") ? owner.getAsJsonArray("rooms") : new JsonArray();
            for (JsonElement e : rooms) {
                JsonObject link = e.getAsJsonObject();
                JsonObject info = roomInfo(StubServer.J.i(link, "roomId"));
                if (info == null) continue;
                StubServer.J.merge(info, link);
                info.addProperty("ownerId", StubServer.J.i(owner, "id"));
                info.addProperty("telephone", phone);
                info.addProperty("userName", StubServer.J.s(owner, "userName"));
                out.add(info);
            }
        }
        return out;
    }

    /** The room link {roomId, ownerType, isSynced, ...} of an owner, or null. */
    public JsonObject roomLink(JsonObject owner, int roomId) {
        if (owner == null || !owner.has("rooms")) return null;
        for (JsonElement e : owner.getAsJsonArray("rooms"))
            if (StubServer.J.i(e.getAsJsonObject(), "roomId") == roomId) return e.getAsJsonObject();
        return null;
    }

    public String ownerTypeName(Object ownerTypeId) {
        JsonObject t = find("ownerTypes", "ownerTypeId", ownerTypeId);
        return t == null ? "" : StubServer.J.s(t, "ownerTypeName");
    }

    /** Everyone with a link to the room: [owner, link] pairs. */
    public List<JsonObject[]> peopleOf(int roomId) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject owner : new ArrayList<>(table("owners"))) {
            JsonObject link = roomLink(owner, roomId);
            if (link != null) out.add(new JsonObject[]{owner, link});
        }
        return out;
    }
}
