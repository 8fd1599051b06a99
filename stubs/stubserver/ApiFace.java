// Server stand-in: uploads and files, face records, the face-recognition web API (token, detect, match), a plain
// stand-in for the ID-card text reading (no reader: it answers what it holds) and call records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.J.*;

class ApiFace {
    private final State st;

    ApiFace(StubServer s, State st) {
        this.st = st;
        s.on("POST", "/ownerapp/face/headImgUpload", this::upload);
        s.onPrefix("GET", "/files/", r -> {
            byte[] b = st.files.get(r.path.substring("/files/".length()));
            if (b == null) return new StubServer.Raw(404, "text/plain", "not found".getBytes());
            String n = r.path.toLowerCase();
            return new StubServer.Raw(200, n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                    : "application/octet-stream", b);
        });
        s.on("POST", "/ownerapp/face/collectionPersonFace", this::collectFaces);
        s.on("POST", "/ownerapp/face/getFaceUrl", r -> {
            String phone = r.s("phone", "telephone");
            JsonObject owner = st.byId("owners", r.i("ownerId"));
            if (owner != null) phone = s(owner, "telephone");
            JsonObject f = st.find("faces", "phone", phone);
            return f == null ? fail(1, "未获取到人脸信息！") : ok(o("rows", s(f, "rows")));
        });
        s.on("POST", "/transmission/personPicture/queryOwnerInfoPictureRecord", r -> ok(arr(st.where("issuedRecords", "ownerId", r.i("ownerId")))));
        // ---- face-recognition web API: token (app server style), rest/2.0/face/v3/detect and /match ----
        s.on("GET", "/ownerapp/face/getAccessToken", this::faceToken); // AppConstants.TOKEN_REQUEST
        s.on("POST", "/ownerapp/face/getAccessToken", this::faceToken);
        s.on("POST", "/rest/2.0/face/v3/detect", this::detect);
        s.on("POST", "/rest/2.0/face/v3/match", this::match);
        // ---- door-panel calls ----
        s.on("GET", "/deviceaccess/avRecord/checkRecordId", r -> {
            JsonObject rec = st.find("avRecords", "recordId", r.i("recordId"));
            if (rec == null) return fail(1, "通话已失效！");
            Map<String, Object> m = ok();
            for (String k : new String[]{"callId", "recordId", "callerName", "status", "channel"}) m.put(k, rec.get(k));
            return m;
        });
        s.on("GET", "/deviceaccess/avRecord/applogin", this::rtcLogin);
        s.on("POST", "/rest/2.0/ocr/v1/idcard", this::idCard); // AppConstants.ID_CARD_OCR_URL
    }

    private Object upload(StubServer.Req r) throws Exception {
        String part = r.files.containsKey("file") ? "file" : r.files.isEmpty() ? null : r.files.keySet().iterator().next();
        if (part == null || r.files.get(part).length == 0) return fail(1, "未收到上传的文件");
        String original = r.fileNames.get(part).replaceAll("[^A-Za-z0-9._-]", "_");
        String name = st.nextId("uploads") + "_" + (original.isEmpty() ? "upload.jpg" : original);
        st.files.put(name, r.files.get(part));
        String url = st.baseUrl + "files/" + name;
        st.insert("uploads", o("picName", name, "picUrl", url, "size", r.files.get(part).length, "sha256", hex(sha(r.files.get(part)))));
        return ok(o("picUrl", url, "picName", name));
    }

    private Object collectFaces(StubServer.Req r) {
        String phone = r.phone("phone", "telephone");
        JsonArray images = r.obj().has("images") && r.obj().get("images").isJsonArray() ? r.obj().getAsJsonArray("images") : new JsonArray();
        if (images.size() == 0 && !r.s("picUrl").isEmpty()) images.add(o("picName", r.s("picName"), "picUrl", r.s("picUrl")));
        if (images.size() == 0) return fail(1, "请至少上传一张人脸照片");
        JsonArray rows = new JsonArray();
        for (JsonElement e : images) rows.add(pick(o(), e.getAsJsonObject(), "picUrl", "picName"));
        JsonObject f = st.find("faces", "phone", phone);
        if (f == null) f = st.insert("faces", o("phone", phone));
        f.addProperty("rows", rows.toString());
        f.addProperty("updateTime", ApiDoors.now());
        for (JsonObject owner : st.ownersOf(phone)) {
            owner.addProperty("faceUrl", rows.toString());
            owner.addProperty("faceCorrect", 1);
            for (JsonObject d : st.where("devices", "residentialId", i(owner, "residentialId"))) {
                boolean online = !"0".equals(s(d, "connectStatus"));
                st.insert("issuedRecords", o("ownerId", i(owner, "id"), "ownerType", toInt(s(owner, "ownerType")),
                        "deviceName", s(d, "productionName"), "deviceCode", s(d, "productionSn"), "createTime", ApiDoors.now(),
                        "pictureStatus", online ? 1 : 0, "reason", online ? "" : "设备不在线"));
            }
        }
        return reply(0, "上传成功");
    }

    // ---- face-recognition web API ----

    private Object faceToken(StubServer.Req r) {
        String token = "24." + UUID.randomUUID().toString().replace("-", "");
        st.insert("faceTokens", o("token", token, "clientId", r.s("client_id"), "phone", r.phone(), "time", ApiDoors.now()));
        Map<String, Object> m = ok(o("BaiduAccesstoken", token));
        m.put("access_token", token);
        m.put("expires_in", 2592000);
        return m;
    }

    private Map<String, Object> faceReply(int errorCode, String errorMsg, Object result) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("error_code", errorCode);
        m.put("error_msg", errorMsg);
        m.put("log_id", System.nanoTime());
        m.put("timestamp", System.currentTimeMillis() / 1000);
        m.put("cached", 0);
        m.put("result", result);
        return m;
    }

    private boolean tokenOk(StubServer.Req r) { return st.find("faceTokens", "token", r.query.get("access_token")) != null; }

    /** The bytes an image entry points at: an upload of this server (URL), inline BASE64, or null. */
    private byte[] imageBytes(JsonObject img) {
        String image = s(img, "image"), type = s(img, "image_type").isEmpty() ? s(img, "imageType") : s(img, "image_type");
        if ("BASE64".equalsIgnoreCase(type)) {
            try { return Base64.getDecoder().decode(image.replaceAll("\\s", "")); } catch (IllegalArgumentException e) { return null; }
        }
        int k = image.indexOf("/files/");
        return k < 0 ? null : st.files.get(image.substring(k + "/files/".length()));
    }

    private static BufferedImage decode(byte[] b) {
        try { return b == null ? null : ImageIO.read(new ByteArrayInputStream(b)); } catch (Exception e) { return null; }
    }

    /** One face when the bytes decode as a picture, none otherwise. */
    private Object detect(StubServer.Req r) throws Exception {
        if (!tokenOk(r)) return faceReply(110, "Access token invalid or no longer valid", null);
        byte[] b = imageBytes(r.obj());
        if (b == null) return faceReply(222204, "image download fail", null);
        BufferedImage img = decode(b);
        if (img == null) return faceReply(222202, "pic not has face", null);
        String faceToken = hex(sha(b)).substring(0, 32);
        JsonObject face = o("face_token", faceToken, "face_probability", 1,
                "location", o("left", img.getWidth() / 4, "top", img.getHeight() / 4, "width", img.getWidth() / 2, "height", img.getHeight() / 2, "rotation", 0),
                "angle", o("yaw", 0, "pitch", 0, "roll", 0), "age", 30, "beauty", 60,
                "mask", o("type", 0, "probability", 1), "quality", o("blur", 0, "illumination", 200, "completeness", 1,
                        "occlusion", o("left_eye", 0, "right_eye", 0, "nose", 0, "mouth", 0, "left_cheek", 0, "right_cheek", 0, "chin_contour", 0)));
        st.insert("faceDetections", o("faceToken", faceToken, "image", s(r.obj(), "image")));
        JsonArray list = new JsonArray();
        list.add(face);
        return faceReply(0, "SUCCESS", o("face_num", 1, "face_list", list));
    }

    /** Score 100 for the same bytes; for two pictures, the share of equal bits of their 8x8 average hashes. */
    private Object match(StubServer.Req r) throws Exception {
        if (!tokenOk(r)) return faceReply(110, "Access token invalid or no longer valid", null);
        JsonArray a = r.arr();
        if (a.size() < 2) return faceReply(222001, "param[image] is null", null);
        byte[] x = imageBytes(a.get(0).getAsJsonObject()), y = imageBytes(a.get(1).getAsJsonObject());
        if (x == null || y == null) return faceReply(222204, "image download fail", null);
        BufferedImage ix = decode(x), iy = decode(y);
        if (ix == null || iy == null) return faceReply(222202, "pic not has face", null);
        double score = Arrays.equals(sha(x), sha(y)) ? 100 : 100.0 * (64 - Long.bitCount(aHash(ix) ^ aHash(iy))) / 64;
        JsonArray faces = new JsonArray();
        faces.add(o("face_token", hex(sha(x)).substring(0, 32)));
        faces.add(o("face_token", hex(sha(y)).substring(0, 32)));
        st.insert("faceMatches", o("image1", s(a.get(0).getAsJsonObject(), "image"), "image2", s(a.get(1).getAsJsonObject(), "image"), "score", score));
        return faceReply(0, "SUCCESS", o("score", score, "face_list", faces));
    }

    /**
     * ID-card text reading: a plain stand-in, it reads no text. For an upload that is a picture it answers, in the web
     * API's form, what this server holds for the resident whose token asks: name, sex, birth and ID number on the
     * front side, the issuing office and the card's dates on the back; for anything else, nothing read.
     */
    private Object idCard(StubServer.Req r) {
        JsonObject token = st.find("faceTokens", "token", r.query.get("access_token"));
        if (token == null) return faceReply(110, "Access token invalid or no longer valid", null);
        byte[] b;
        try { b = Base64.getDecoder().decode(r.s("image").replaceAll("\\s", "")); } catch (IllegalArgumentException e) { b = null; }
        if (decode(b) == null) return faceReply(216201, "image format error", null);
        List<JsonObject> owners = st.ownersOf(s(token, "phone"));
        JsonObject owner = owners.isEmpty() ? new JsonObject() : owners.get(0), words = new JsonObject();
        String[] fields = "back".equals(r.s("id_card_side"))
                ? new String[]{"签发机关", "idCardPolice", "签发日期", "idCardActiveFrom", "失效日期", "idCardActiveTo"}
                : new String[]{"姓名", "userName", "性别", "sex", "出生", "birthday", "公民身份号码", "idCard"};
        for (int k = 0; k < fields.length; k += 2)
            if (!s(owner, fields[k + 1]).isEmpty()) words.add(fields[k], o("words", s(owner, fields[k + 1]).replace("-", "")));
        return o("log_id", System.nanoTime(), "direction", 0, "idcard_type", "normal", "edit_tool", "",
                "image_status", words.size() == 0 ? "non_idcard" : "normal", "words_result_num", words.size(), "words_result", words);
    }

    private static long aHash(BufferedImage img) {
        int[] g = new int[64];
        long sum = 0;
        for (int k = 0; k < 64; k++) {
            int rgb = img.getRGB((k % 8) * img.getWidth() / 8, (k / 8) * img.getHeight() / 8);
            g[k] = ((rgb >> 16 & 255) * 299 + (rgb >> 8 & 255) * 587 + (rgb & 255) * 114) / 1000;
            sum += g[k];
        }
        long h = 0;
        for (int k = 0; k < 64; k++) if (g[k] * 64L >= sum) h |= 1L << k;
        return h;
    }

    static byte[] sha(byte[] b) throws Exception { return MessageDigest.getInstance("SHA-256").digest(b); }
    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- calls ----

    private Object rtcLogin(StubServer.Req r) throws Exception {
        String user = r.s("user"), room = r.s("room");
        if (user.isEmpty() || room.isEmpty()) return fail(1, "缺少用户或频道");
        String appId = "stub-rtc-app", nonce = "AK-" + UUID.randomUUID(), userId = hex(sha(user.getBytes("UTF-8"))).substring(0, 16);
        long timestamp = System.currentTimeMillis() / 1000 + 48 * 3600;
        String token = hex(sha((appId + "stub-rtc-key" + room + userId + nonce + timestamp).getBytes("UTF-8")));
        List<String> gslb = new ArrayList<>();
        gslb.add(st.baseUrl + "rtc/gslb");
        st.insert("rtcLogins", o("user", user, "room", room, "userid", userId, "time", ApiDoors.now()));
        return ok(o("appid", appId, "userid", userId, "nonce", nonce, "timestamp", timestamp, "token", token,
                "gslb", arr(gslb), "channel", room));
    }
}
