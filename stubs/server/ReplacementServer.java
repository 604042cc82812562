// 代替 SmartDog 后端服务器的小型可运行替身（stands in for the backend server）：基于 nanohttpd，
// 监听 127.0.0.1，内存数据 + 种子数据（SeedData），接口与返回格式按 App 调用方的约定
// （HTTP 200 + JSON {code,msg,data}，令牌在 Authorization 头中），上传的照片保存在内存并按 URL 返回。
package server;

import com.galnelia.smartdog.http.AppConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import fi.iki.elonen.NanoHTTPD;

public class ReplacementServer extends NanoHTTPD {

    /** 二维码明文前缀（5个字符），第6个字符为类型：A 区域，B 犬舍，C 犬牌 */
    public static final String QR_PREFIX = "SMDOG";
    /** 隔离期（天） */
    static final int ISOLATION_DAYS = 7;

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM40WODFTEMLQkANhFkAXiofugAAAAASUVORK5CYII=");
    // 空的 zip 包，作为升级安装包的替身
    private static final byte[] APK = {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private static final Map<String, String> GENDER = names("01", "公", "02", "母");
    private static final Map<String, String> PERSON_GENDER = names("01", "男", "02", "女");
    private static final Map<String, String> STERILIZE = names("01", "是", "02", "否");
    private static final Map<String, String> DOG_STATE = names("10", "正常", "20", "隔离", "30", "收容", "40", "领养", "50", "死亡");
    private static final Map<String, String> BLACKLIST = names("01", "涉案", "02", "报警");
    private static final Map<String, String> HOUSE_TYPE = names("10", "隔离犬舍", "20", "收容犬舍");
    private static final Map<String, String> BRAND_STATE = names("01", "未使用", "02", "已开籍", "03", "可重用", "04", "已注销");
    private static final Map<String, String> ADOPT_TYPE = names("01", "个人领养", "02", "单位领养");
    private static final Map<String, String> ADOPT_REASON = names("01", "看家护院", "02", "陪伴");
    private static final Map<String, String> NATION = names("01", "汉族");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    // ---- 内存数据（SeedData 填充） ----
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Integer> served = new HashMap<>();
    final Map<String, Map<String, String>> dicts = new LinkedHashMap<>();
    final List<Map<String, Object>> medicines = new ArrayList<>();
    final Map<String, Map<String, Object>> areas = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> houses = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> dogs = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> trails = new HashMap<>();
    final Map<String, Map<String, Object>> adopts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> adoptors = new LinkedHashMap<>();
    private final List<Map<String, Object>> deals = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> disinfects = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> disinsects = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int seq = 0;

    private String upgradeVersion = "1.0";
    private String upgradeVersionCode = "1";
    private String upgradeNote = "";

    public ReplacementServer(int port) {
        super("127.0.0.1", port);
        SeedData.load(this);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        ReplacementServer server = new ReplacementServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start(SOCKET_READ_TIMEOUT, false);
        System.out.println("ReplacementServer: http://127.0.0.1:" + server.getListeningPort());
        Thread.currentThread().join();
    }

    /**
     * 升级信息（/upgrade/SmartDog.txt）。默认版本 "1.0"/1，与 App 清单中的版本相同；测试可调高以触发升级。
     */
    public synchronized void setUpgradeVersion(String version, int versionCode, String note) {
        upgradeVersion = version;
        upgradeVersionCode = String.valueOf(versionCode);
        upgradeNote = note;
    }

    /** 已应答的某个路径的请求数（测试据此等页面发出的请求都已应答） */
    public synchronized int served(String path) {
        Integer n = served.get(path);
        return n == null ? 0 : n;
    }

    /** 某个区域或犬舍的消毒记录 */
    public synchronized List<Map<String, Object>> getDisinfectRecords(String id) {
        return new ArrayList<>(listOf(disinfects, id));
    }

    /** 某个区域或犬舍的驱虫记录 */
    public synchronized List<Map<String, Object>> getDisinsectRecords(String id) {
        return new ArrayList<>(listOf(disinsects, id));
    }

    /** 某个犬牌的无害化处理记录（照片为 /files/... 路径） */
    public synchronized List<Map<String, Object>> getDealRecords(String brandId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : deals) {
            if (brandId.equals(d.get("brandId"))) {
                out.add(d);
            }
        }
        return out;
    }

    /** 签发系统二维码文本：type A 区域 / B 犬舍 / C 犬牌，密钥为 AppConfig.APPKEY */
    public static String qrFor(char type, String id) {
        return qrFor(type, id, AppConfig.APPKEY);
    }

    /** 签发系统二维码文本：AES/ECB/PKCS5Padding，密钥为 MD5(key)，Base64 输出 */
    public static String qrFor(char type, String id, String key) {
        try {
            byte[] k = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
            byte[] out = cipher.doFinal((QR_PREFIX + type + id).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // =====================================================================================
    // HTTP
    // =====================================================================================

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        try {
            if (session.getMethod() == Method.GET) {
                return serveGet(uri);
            }
            Map<String, String> headers = session.getHeaders();
            String type = headers.get("content-type");
            JsonObject q = new JsonObject();
            Map<String, byte[]> uploads = new TreeMap<>(FILE_ORDER);
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                readMultipart(session, q, uploads);
            } else {
                String body = readBody(session);
                if (body.trim().startsWith("{")) {
                    q = new JsonParser().parse(body).getAsJsonObject();
                }
            }
            Response resp;
            synchronized (this) {
                if ("/login".equals(uri)) {
                    return login(q);
                }
                String user = userOf(headers.get("authorization"));
                Object result = user == null ? fail(401, "登录已失效，请重新登录") : api(uri, q, uploads, user);
                resp = json(result);
                served.put(uri, served(uri) + 1);
            }
            return resp;
        } catch (Exception e) {
            e.printStackTrace();
            return json(fail(500, "服务器内部错误"));
        }
    }

    private Response serveGet(String uri) {
        synchronized (this) {
            if (uri.startsWith("/files/") && files.containsKey(uri.substring(7))) {
                byte[] b = files.get(uri.substring(7));
                String mime = uri.endsWith(".png") ? "image/png" : "image/jpeg";
                return newFixedLengthResponse(Response.Status.OK, mime, new ByteArrayInputStream(b), b.length);
            }
            if ("/upgrade/SmartDog.txt".equals(uri)) {
                return newFixedLengthResponse(Response.Status.OK, "text/plain; charset=utf-8", gson.toJson(m(
                        "appId", "com.galnelia.smartdog", "appName", "SmartDog.apk", "version", upgradeVersion,
                        "versionCode", upgradeVersionCode, "note", upgradeNote)));
            }
            if ("/upgrade/SmartDog.apk".equals(uri)) {
                return newFixedLengthResponse(Response.Status.OK, "application/vnd.android.package-archive",
                        new ByteArrayInputStream(APK), APK.length);
            }
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
    }

    private Response json(Object envelope) {
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", gson.toJson(envelope));
    }

    private static String readBody(IHTTPSession session) throws IOException {
        String len = session.getHeaders().get("content-length");
        int n = len == null ? 0 : Integer.parseInt(len.trim());
        byte[] buf = new byte[n];
        InputStream in = session.getInputStream();
        int off = 0;
        while (off < n) {
            int r = in.read(buf, off, n - off);
            if (r < 0) {
                break;
            }
            off += r;
        }
        return new String(buf, 0, off, StandardCharsets.UTF_8);
    }

    /** multipart：文本段进入 q（批量的 list[i].field 组成数组），文件段按名称收集 */
    private void readMultipart(IHTTPSession session, JsonObject q, Map<String, byte[]> uploads)
            throws IOException, ResponseException {
        Map<String, String> headers = session.getHeaders();
        String type = headers.get("content-type");
        if (!type.toLowerCase(Locale.ROOT).contains("charset")) {
            headers.put("content-type", type + "; charset=UTF-8"); // 文本段按 UTF-8 解码
        }
        Map<String, String> tmp = new HashMap<>();
        session.parseBody(tmp);
        for (Map.Entry<String, String> e : tmp.entrySet()) {
            uploads.put(e.getKey(), Files.readAllBytes(Paths.get(e.getValue())));
        }
        for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) {
            String name = e.getKey();
            if (isFileName(name) || e.getValue().isEmpty()) {
                continue;
            }
            String value = e.getValue().get(0);
            Matcher mt = ITEM.matcher(name);
            if (mt.matches()) {
                itemOf(q, mt.group(1), Integer.parseInt(mt.group(2))).addProperty(mt.group(3), value);
            } else if ("data".equals(name) && value.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> d : new JsonParser().parse(value).getAsJsonObject().entrySet()) {
                    q.add(d.getKey(), d.getValue());
                }
            } else if ("data".equals(name) && value.trim().startsWith("[")) {
                q.add("items", new JsonParser().parse(value));
            } else {
                q.addProperty(name, value);
            }
        }
    }

    private static final Pattern ITEM = Pattern.compile("(\\w+)\\[(\\d+)]\\.(\\w+)");
    private static final Pattern FILE = Pattern.compile("(?:(\\w+)\\[(\\d+)]\\.)?files?(\\d*)");
    // 文件段名：files, files1, files2 ...（nanohttpd 给重名段加序号），批量为 list[i].files
    private static final Comparator<String> FILE_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            return fileKey(a).compareTo(fileKey(b));
        }
    };

    private static String fileKey(String name) {
        Matcher mt = FILE.matcher(name);
        if (!mt.matches()) {
            return "~" + name;
        }
        int item = mt.group(2) == null ? 0 : Integer.parseInt(mt.group(2));
        int n = mt.group(3).isEmpty() ? 0 : Integer.parseInt(mt.group(3));
        return String.format(Locale.ROOT, "%06d-%06d", item, n);
    }

    private static boolean isFileName(String name) {
        return FILE.matcher(name).matches();
    }

    private static JsonObject itemOf(JsonObject q, String list, int index) {
        if (!q.has("items")) {
            q.add("items", new JsonArray());
        }
        JsonArray items = q.getAsJsonArray("items");
        while (items.size() <= index) {
            items.add(new JsonObject());
        }
        return items.get(index).getAsJsonObject();
    }

    /** 某一项（批量的第 index 项，单个为 -1）的上传文件，按顺序 */
    private static List<byte[]> filesOf(Map<String, byte[]> uploads, int index) {
        List<byte[]> out = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : uploads.entrySet()) {
            Matcher mt = FILE.matcher(e.getKey());
            if (mt.matches() && (index < 0 ? mt.group(2) == null : String.valueOf(index).equals(mt.group(2)))) {
                out.add(e.getValue());
            }
        }
        return out;
    }

    // =====================================================================================
    // 接口
    // =====================================================================================

    private Response login(JsonObject q) {
        String username = str(q, "username");
        String password = str(q, "password");
        Map<String, Object> user = username == null ? null : users.get(username);
        if (user == null || password == null || !password.equalsIgnoreCase(str(user, "password"))) {
            return json(fail(500, isEmpty(username) ? "请输入用户名" : "用户名或密码错误"));
        }
        String token = newId();
        tokens.put(token, username);
        Response resp = json(ok("登录成功", m("userId", user.get("userId"), "username", username,
                "realName", user.get("realName"))));
        resp.addHeader("Authorization", "Bearer " + token);
        return resp;
    }

    private String userOf(String auth) {
        if (auth == null) {
            return null;
        }
        String t = auth.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7).trim();
        }
        return tokens.get(t);
    }

    private Object api(String uri, JsonObject q, Map<String, byte[]> uploads, String user) {
        String[] p = uri.split("/");
        // p[0]="" p[1]="app" p[2]=模块 p[3]=动作 p[4..]=路径参数
        if (p.length < 4 || !"app".equals(p[1])) {
            return fail(404, "接口不存在");
        }
        String path = "/" + p[2] + "/" + p[3];
        String a1 = p.length > 4 ? norm(p[4]) : null;
        String a2 = p.length > 5 ? p[5] : null;
        switch (path) {
            case "/user/changePassord":
                return changePassword(q, user);
            case "/dictionary/getListAll":
                return ok("", m("records", dictRecords(q)));
            case "/dictionary/getPage":
                return ok("", page(dictRecords(q), q));
            case "/dogMedicine/getPage":
                return medicinePage(q);
            case "/dogBasic/getPage":
                return ok("", dogPage(q, null));
            case "/dogBasic/getApartPage":
                return ok("", dogPage(q, "10"));
            case "/dogBasic/getAcceptPage":
                return ok("", dogPage(q, "20"));
            case "/dogAccept/getPage":
                return ok("", dogPage(q, "30"));
            case "/dogBasic/getAcceptCount":
                return ok("", String.valueOf(countState("20")));
            case "/dogAccept/getTotalCount":
                return ok("", countState("30"));
            case "/dogBasic/getDetail":
                return dogs.containsKey(a1) ? ok("", dogDetail(dogs.get(a1))) : fail(500, "犬只不存在");
            case "/dogBasic/getDetailByBrandId":
                return detailByBrand(a1);
            case "/dogBasic/changeHouse":
                return changeHouse(q);
            case "/dogBasic/addOne":
                return addDog(q, uploads);
            case "/dogBasic/updateOne":
                return updateDog(q, uploads);
            case "/dogTrail/getPage":
                return trailPage(q);
            case "/dogArea/getDetail":
                return areaDetail(a1);
            case "/dogHouse/getDetail":
                return houseDetail(a1, a2);
            case "/dogHouse/getAreaHousePage":
                return areaHousePage(q);
            case "/dogApart/addBatch":
                return moveDogs(idsOf(q, "dogIds"), str(q, "houseId"), "20");
            case "/dogApart/addOneByBrandId":
                return moveDogs(dogIdsByBrand(str(q, "brandId")), str(q, "houseId"), "20");
            case "/dogAccept/addBatch":
                return moveDogs(idsOf(q, "dogIds"), str(q, "houseId"), "30");
            case "/dogAccept/addByBrandId":
                return moveDogs(dogIdsByBrand(str(q, "brandId")), str(q, "houseId"), "30");
            case "/dogAdopt/getPage":
                return adoptPage(q);
            case "/dogAdopt/getDetail":
                return adoptDetail(a1);
            case "/dogDeal/addOne":
                return deal(Collections.singletonList(q), Collections.singletonList(filesOf(uploads, -1)), q);
            case "/dogDeal/addBatch":
                return dealBatch(q, uploads);
            case "/houseDisinfect/addBatch":
                return care(disinfects, q, idsOf(q, "ids"), "消毒成功", "disinfectType", "disinfectTypeName");
            case "/houseDisinfect/addAll":
                return care(disinfects, q, allTargets(q), "消毒成功", "disinfectType", "disinfectTypeName");
            case "/dogDisinsect/addBatch":
                return care(disinsects, q, idsOf(q, "ids"), "驱虫成功", "disinsectType", "disinfectName");
            case "/dogDisinsect/addAll":
                return care(disinsects, q, allTargets(q), "驱虫成功", "disinsectType", "disinfectName");
            case "/brandUse/getBrandState":
                return brandState(a1, a2);
            default:
                return fail(404, "接口不存在");
        }
    }

    private Object changePassword(JsonObject q, String username) {
        Map<String, Object> user = users.get(username);
        String old = str(q, "password");
        String pwd = str(q, "newPassword");
        if (old == null || !old.equalsIgnoreCase(str(user, "password"))) {
            return fail(500, "原密码错误");
        }
        if (isEmpty(pwd) || !pwd.equals(str(q, "confirmPassword"))) {
            return fail(500, "两次输入的新密码不一致");
        }
        user.put("password", pwd.toLowerCase(Locale.ROOT));
        return ok("修改成功", null);
    }

    private List<Object> dictRecords(JsonObject q) {
        String typeId = str(q, "typeId");
        String value = str(q, "value");
        List<Object> out = new ArrayList<>();
        Map<String, String> d = dicts.get(typeId);
        if (d != null) {
            for (Map.Entry<String, String> e : d.entrySet()) {
                if (isEmpty(value) || e.getValue().contains(value)) {
                    out.add(m("key", e.getKey(), "value", e.getValue(), "typeId", typeId));
                }
            }
        }
        return out;
    }

    private Object medicinePage(JsonObject q) {
        String busiType = str(q, "busiType");
        String kw = str(q, "searchValue");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> med : medicines) {
            if ((isEmpty(busiType) || busiType.equals(med.get("busiType")))
                    && (isEmpty(kw) || str(med, "medicineName").contains(kw))) {
                out.add(new LinkedHashMap<>(med));
            }
        }
        return ok("", page(out, q));
    }

    // ---- 犬只 ----

    private Map<String, Object> dogPage(JsonObject q, String state) {
        List<String> states = state == null ? list(q, "dogStates") : Collections.singletonList(state);
        String kw = str(q, "searchValue");
        String name = str(q, "dogName");
        String areaId = str(q, "areaId");
        String houseId = str(q, "houseId");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> d : dogs.values()) {
            String brand = str(d, "brandId");
            String house = str(d, "houseId");
            Map<String, Object> h = houses.get(house);
            if (in(states, d, "dogState") && in(list(q, "dogBreed"), d, "dogBreed")
                    && in(list(q, "dogColor"), d, "dogColor") && in(list(q, "dogGenders"), d, "dogGender")
                    && in(list(q, "dogShape"), d, "dogShape") && in(list(q, "dogSterilize"), d, "dogSterilize")
                    && in(list(q, "dogUse"), d, "dogUse")
                    && range(num(d.get("dogHeight")), num(q, "dogHeightMin"), num(q, "dogHeightMax"), true)
                    && range(num(d.get("dogWeight")), num(q, "dogWeightMin"), num(q, "dogWeightMax"), true)
                    && range((double) ageMonths(str(d, "birthDate")), num(q, "dogBirthdayMin"),
                    num(q, "dogBirthdayMax"), false)
                    && (isEmpty(name) || str(d, "dogName").contains(name))
                    && (isEmpty(houseId) || (live(d) && houseId.equals(house)))
                    && (isEmpty(areaId) || (live(d) && h != null && areaId.equals(h.get("areaId"))))
                    && (isEmpty(kw) || brand.contains(kw) || str(d, "dogName").contains(kw)
                    || str(d, "dogId").contains(kw) || (!brand.isEmpty() && kw.endsWith(brand)))) {
                hits.add(d);
            }
        }
        sort(hits, list(q, "descs"), list(q, "ascs"));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> d : hits) {
            rows.add(dogRecord(d));
        }
        return page(rows, q);
    }

    private static void sort(List<Map<String, Object>> rows, final List<String> descs, final List<String> ascs) {
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                for (String f : descs) {
                    int c = str(b, f).compareTo(str(a, f));
                    if (c != 0) {
                        return c;
                    }
                }
                for (String f : ascs) {
                    int c = str(a, f).compareTo(str(b, f));
                    if (c != 0) {
                        return c;
                    }
                }
                return str(b, "updateTime").compareTo(str(a, "updateTime"));
            }
        });
    }

    private Map<String, Object> dogRecord(Map<String, Object> d) {
        Map<String, Object> h = houses.get(str(d, "houseId"));
        return m("dogId", d.get("dogId"), "brandId", d.get("brandId"), "dogName", d.get("dogName"),
                "dogBreed", d.get("dogBreed"), "dogBreedName", dictName("617", d.get("dogBreed")),
                "dogShape", d.get("dogShape"), "dogShapeName", dictName("601", d.get("dogShape")),
                "dogGender", d.get("dogGender"), "dogGenderName", GENDER.get(str(d, "dogGender")),
                "dogColor", d.get("dogColor"), "dogColorName", dictName("604", d.get("dogColor")),
                "dogState", d.get("dogState"), "dogStateName", DOG_STATE.get(str(d, "dogState")),
                "houseId", d.get("houseId"), "houseName", h == null ? "" : h.get("houseName"),
                "photo", frontPhoto(d), "updateTime", d.get("updateTime"));
    }

    private Map<String, Object> dogDetail(Map<String, Object> d) {
        Map<String, Object> out = dogRecord(d);
        Map<String, Object> h = houses.get(str(d, "houseId"));
        Map<String, Object> area = h == null ? null : areas.get(str(h, "areaId"));
        out.put("areaId", area == null ? "" : area.get("areaId"));
        out.put("areaName", area == null ? "" : area.get("areaName"));
        out.put("dogWeight", d.get("dogWeight"));
        out.put("dogHeight", d.get("dogHeight"));
        out.put("dogBirthday", String.valueOf(ageMonths(str(d, "birthDate")) / 12)); // 年龄（年），与登记时相同
        out.put("dogSterilize", d.get("dogSterilize"));
        out.put("dogSterilizeName", STERILIZE.get(str(d, "dogSterilize")));
        out.put("dogUse", d.get("dogUse"));
        out.put("dogUseName", dictName("606", d.get("dogUse")));
        putRemainingDays(out, d);
        List<Object> black = new ArrayList<>();
        for (Object id : (List<?>) d.get("blacklist")) {
            black.add(m("blackListId", id, "blackListName", BLACKLIST.get(String.valueOf(id))));
        }
        out.put("blacklist", black);
        out.put("photos", photos(d.get("photos")));
        out.put("memo", d.get("memo"));
        out.put("actionPerson", d.get("actionPerson"));
        out.put("inputTime", d.get("inputTime"));
        return out;
    }

    private Object detailByBrand(String brandId) {
        Map<String, Object> d = dogOfBrand(brandId);
        if (d == null) {
            return fail(500, "犬牌未登记");
        }
        if ("50".equals(d.get("dogState"))) {
            return fail(500, "该犬只已无害化处理");
        }
        return ok("", m("dogId", d.get("dogId"), "brandId", d.get("brandId"),
                "dogShapeName", dictName("601", d.get("dogShape")), "dogBreedName", dictName("617", d.get("dogBreed")),
                "photos", photos(d.get("photos"))));
    }

    private Object changeHouse(JsonObject q) {
        Map<String, Object> d = dogs.get(norm(str(q, "dogId")));
        Map<String, Object> h = houses.get(norm(str(q, "houseId")));
        if (d == null) {
            return fail(500, "犬只不存在");
        }
        if (h == null) {
            return fail(500, "犬舍不存在");
        }
        if (!live(d)) {
            return fail(500, "该犬只当前状态不能变更犬舍");
        }
        d.put("houseId", h.get("houseId"));
        touch(d);
        trail(str(d, "dogId"), now(), "变更犬舍", "变更至" + h.get("houseName"), "我搬到了" + h.get("houseName"));
        return ok("变更犬舍成功", null);
    }

    private Object addDog(JsonObject q, Map<String, byte[]> uploads) {
        String brandId = norm(str(q, "brandId"));
        if (isEmpty(brandId)) {
            return fail(500, "请输入犬牌号");
        }
        Map<String, Object> brand = brands.get(brandId);
        if (brand != null && "02".equals(brand.get("brandState"))) {
            return fail(500, "该犬牌已被使用");
        }
        if (brand != null && "04".equals(brand.get("brandState"))) {
            return fail(500, "该犬牌已注销");
        }
        String dogId = newId();
        String time = now();
        Map<String, Object> d = m("dogId", dogId, "brandId", brandId, "dogState", "10", "houseId", "", "apartTime", "",
                "memo", "", "inputTime", time, "updateTime", time, "photos", new ArrayList<>(),
                "blacklist", new ArrayList<>());
        applyFields(d, q);
        addPhotos(d, filesOf(uploads, -1), str(q, "photoType"));
        dogs.put(dogId, d);
        brands.put(brandId, m("brandId", brandId, "brandType", brand == null ? "C" : brand.get("brandType"),
                "brandState", "02", "dogId", dogId));
        trail(dogId, time, "登记", "检疫登记", "我有了自己的电子档案");
        return ok("登记成功", m("dogId", dogId));
    }

    private Object updateDog(JsonObject q, Map<String, byte[]> uploads) {
        Map<String, Object> d = dogs.get(norm(str(q, "dogId")));
        if (d == null) {
            return fail(500, "犬只不存在");
        }
        applyFields(d, q);
        List<String> del = list(q, "delPhotoIds");
        for (Iterator<?> it = ((List<?>) d.get("photos")).iterator(); it.hasNext(); ) {
            if (del.contains(str((Map<?, ?>) it.next(), "id"))) {
                it.remove();
            }
        }
        addPhotos(d, filesOf(uploads, -1), str(q, "photoType"));
        touch(d);
        trail(str(d, "dogId"), now(), "信息修改", "修改犬只信息", "我的档案更新了");
        return ok("修改成功", null);
    }

    /** 登记/修改时的犬只字段；dogBirthday 为年龄（年） */
    private void applyFields(Map<String, Object> d, JsonObject q) {
        String[] keys = {"dogName", "dogBreed", "dogShape", "dogGender", "dogColor", "dogWeight", "dogHeight",
                "dogSterilize", "dogUse", "actionPerson", "vaccineId", "vaccineType", "memo"};
        for (String k : keys) {
            if (str(q, k) != null) {
                d.put(k, str(q, k));
            }
        }
        Double age = num(q, "dogBirthday");
        if (age != null && (d.get("birthDate") == null || ageMonths(str(d, "birthDate")) / 12 != age.intValue())) {
            d.put("birthDate", birthDateOf(age.intValue()));
        }
        List<Object> black = new ArrayList<>();
        for (String id : list(q, "blacklistIds")) {
            black.add(id);
        }
        d.put("blacklist", black);
    }

    /** 照片类型逐个对应文件，不足时沿用最后一个；同类型的新照片替换旧照片（60 除外） */
    @SuppressWarnings("unchecked")
    private void addPhotos(Map<String, Object> owner, List<byte[]> data, String photoType) {
        List<String> types = isEmpty(photoType) ? Collections.singletonList("30") : split(photoType);
        List<Object> photos = (List<Object>) owner.get("photos");
        for (int i = 0; i < data.size(); i++) {
            String t = types.get(Math.min(i, types.size() - 1));
            if (!"60".equals(t)) {
                for (Iterator<Object> it = photos.iterator(); it.hasNext(); ) {
                    if (t.equals(((Map<?, ?>) it.next()).get("photoType"))) {
                        it.remove();
                    }
                }
            }
            String name = newId() + ".jpg";
            files.put(name, data.get(i));
            photos.add(m("id", "p" + (++seq), "photo", "/files/" + name, "photoType", t, "photoBusiType", t));
        }
    }

    private Object trailPage(JsonObject q) {
        Map<String, Object> d = dogs.get(norm(str(q, "dogId")));
        if (d == null) {
            return fail(500, "犬只不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>(listOf(trails, str(d, "dogId")));
        Collections.reverse(rows); // 同一时间的记录，后写的在前
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return str(b, "inputTime").compareTo(str(a, "inputTime"));
            }
        });
        return ok("", m("dogBasicInfo", m("dogId", d.get("dogId"), "dogName", d.get("dogName"),
                "dogState", d.get("dogState"), "photo", m("photo", frontPhoto(d))), "records", rows,
                "total", rows.size()));
    }

    /** 隔离 / 收容：dogIds 全部校验通过后一起移入犬舍 */
    private Object moveDogs(List<String> dogIds, String houseId, String state) {
        boolean apart = "20".equals(state);
        Map<String, Object> h = houses.get(norm(houseId));
        if (h == null) {
            return fail(500, "犬舍不存在");
        }
        String houseType = apart ? "10" : "20";
        if (!houseType.equals(h.get("houseType"))) {
            return fail(500, "该犬舍不是" + HOUSE_TYPE.get(houseType));
        }
        if (dogIds == null || dogIds.isEmpty()) {
            return fail(500, dogIds == null ? "犬牌未登记" : "请选择犬只");
        }
        for (String id : dogIds) {
            Map<String, Object> d = dogs.get(id);
            String s = d == null ? "" : str(d, "dogState");
            if (d == null) {
                return fail(500, "犬只不存在");
            } else if (apart && !"10".equals(s)) {
                return fail(500, "20".equals(s) ? "该犬只已隔离" : "该犬只当前状态不能隔离");
            } else if (!apart && !"20".equals(s)) { // 收容只接收隔离中的犬只
                return fail(500, "30".equals(s) ? "该犬只已收容" : "10".equals(s) ? "该犬只尚未隔离" : "该犬只当前状态不能收容");
            }
        }
        String time = now();
        String houseName = str(h, "houseName");
        for (String id : dogIds) {
            Map<String, Object> d = dogs.get(id);
            d.put("dogState", state);
            d.put("houseId", h.get("houseId"));
            if (apart) {
                d.put("apartTime", time);
            }
            touch(d);
            trail(id, time, apart ? "隔离" : "收容", (apart ? "隔离登记：" : "收容登记：") + houseName,
                    "我被安排进了" + houseName);
        }
        return ok(apart ? "隔离成功" : "收容成功", null);
    }

    private List<String> dogIdsByBrand(String brandId) {
        Map<String, Object> d = dogOfBrand(norm(brandId));
        return d == null ? null : Collections.singletonList(str(d, "dogId"));
    }

    private Object dealBatch(JsonObject q, Map<String, byte[]> uploads) {
        List<JsonObject> items = new ArrayList<>();
        List<List<byte[]>> itemFiles = new ArrayList<>();
        JsonArray arr = q.has("items") ? q.getAsJsonArray("items") : new JsonArray();
        for (int i = 0; i < arr.size(); i++) {
            items.add(arr.get(i).getAsJsonObject());
            itemFiles.add(filesOf(uploads, i));
        }
        return deal(items, itemFiles, q);
    }

    /** 无害化处理：任一犬牌无效则整批拒绝 */
    private Object deal(List<JsonObject> items, List<List<byte[]>> itemFiles, JsonObject top) {
        if (items.isEmpty()) {
            return fail(500, "请选择犬只");
        }
        for (JsonObject it : items) {
            Map<String, Object> d = dogOfBrand(norm(str(it, "brandId")));
            if (d == null) {
                return fail(500, "犬牌未登记：" + nz(str(it, "brandId")));
            }
            if ("50".equals(d.get("dogState"))) {
                return fail(500, "该犬只已无害化处理：" + d.get("brandId"));
            }
        }
        String time = now();
        for (int i = 0; i < items.size(); i++) {
            JsonObject it = items.get(i);
            Map<String, Object> d = dogOfBrand(norm(str(it, "brandId")));
            String type = str(it, "photoType") != null ? str(it, "photoType") : str(top, "photoType");
            Map<String, Object> rec = m("dealId", "deal" + (++seq), "dogId", d.get("dogId"), "brandId", d.get("brandId"),
                    "photos", new ArrayList<>());
            for (String k : new String[]{"dealType", "dealTypeName", "dealAddress", "actionTime", "actionPerson", "memo"}) {
                rec.put(k, str(it, k));
            }
            addPhotos(rec, itemFiles.get(i), type == null ? "60" : type);
            deals.add(rec);
            d.put("dogState", "50");
            touch(d);
            brands.get(str(d, "brandId")).put("brandState", "04");
            trail(str(d, "dogId"), isEmpty(str(it, "actionTime")) ? time : str(it, "actionTime"), "无害化处理",
                    nz(str(it, "dealTypeName")) + " " + nz(str(it, "dealAddress")), "再见了，谢谢你们的照顾");
        }
        return ok("处理成功", null);
    }

    private Object brandState(String brandId, String type) {
        Map<String, Object> b = brands.get(brandId);
        if (b == null) {
            return ok("", m("brandId", brandId, "brandType", nz(type), "brandState", "01",
                    "brandStateName", BRAND_STATE.get("01")));
        }
        Map<String, Object> d = dogs.get(str(b, "dogId"));
        String state = str(b, "brandState");
        Map<String, Object> out = m("brandId", brandId, "brandType", b.get("brandType"), "brandState", state,
                "brandStateName", BRAND_STATE.get(state));
        if (d != null && "02".equals(state)) {
            out.put("dogId", d.get("dogId"));
            putRemainingDays(out, d);
        }
        return ok("", out);
    }

    // ---- 区域 / 犬舍 ----

    private Object areaDetail(String areaId) {
        Map<String, Object> a = areas.get(areaId);
        if (a == null) {
            return fail(500, "区域不存在");
        }
        Map<String, Object> out = new LinkedHashMap<>(a);
        out.put("dogNum", dogNum(areaId, null));
        out.put("photo", m("photo", url(str(a, "photo"))));
        return ok("", out);
    }

    private Object houseDetail(String houseId, String busiType) {
        Map<String, Object> h = houses.get(houseId);
        if (h == null) {
            return fail(500, "犬舍不存在");
        }
        if (HOUSE_TYPE.containsKey(busiType) && !busiType.equals(h.get("houseType"))) {
            return fail(500, "该犬舍不是" + HOUSE_TYPE.get(busiType));
        }
        return ok("", houseOut(h));
    }

    private Map<String, Object> houseOut(Map<String, Object> h) {
        Map<String, Object> out = new LinkedHashMap<>(h);
        Map<String, Object> a = areas.get(str(h, "areaId"));
        out.put("houseTypeName", HOUSE_TYPE.get(str(h, "houseType")));
        out.put("areaName", a == null ? "" : a.get("areaName"));
        out.put("areaTypeName", a == null ? "" : a.get("areaTypeName"));
        out.put("dogNum", dogNum(null, str(h, "houseId")));
        out.put("photo", url(str(h, "photo")));
        return out;
    }

    /** 区域（searchType 0）或犬舍（1）列表，用于消毒/驱虫 */
    private Object areaHousePage(JsonObject q) {
        boolean areaRows = "0".equals(nz(str(q, "searchType")).replace(".0", ""));
        String kw = str(q, "searchValue");
        Double gt = num(q, "dogNumGt");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> x : areaRows ? areas.values() : houses.values()) {
            Map<String, Object> a = areaRows ? x : areas.get(str(x, "areaId"));
            String name = str(x, areaRows ? "areaName" : "houseName");
            int n = areaRows ? dogNum(str(x, "areaId"), null) : dogNum(null, str(x, "houseId"));
            String code = str(x, areaRows ? "areaCode" : "houseCode");
            if ((isEmpty(kw) || name.contains(kw) || code.contains(kw)) && (gt == null || n > gt)) {
                rows.add(m("id", x.get(areaRows ? "areaId" : "houseId"), "name", name, "photo", url(str(x, "photo")),
                        "typeName", areaRows ? x.get("areaTypeName") : HOUSE_TYPE.get(str(x, "houseType")),
                        "dogNum", String.valueOf(n), "areaName", a == null ? "" : a.get("areaName"),
                        "areaTypeName", a == null ? "" : a.get("areaTypeName"), "searchType", areaRows ? "0" : "1"));
            }
        }
        return ok("", page(rows, q));
    }

    /** 消毒 / 驱虫记录：type "0" 区域，"1" 犬舍 */
    private Object care(Map<String, List<Map<String, Object>>> store, JsonObject q, List<String> ids, String msg,
                        String typeKey, String typeNameKey) {
        boolean area = "0".equals(str(q, "type"));
        if (ids.isEmpty()) {
            return fail(500, "请选择" + (area ? "区域" : "犬舍"));
        }
        for (String id : ids) {
            if (!(area ? areas : houses).containsKey(id)) {
                return fail(500, (area ? "区域不存在：" : "犬舍不存在：") + id);
            }
        }
        for (String id : ids) {
            Map<String, Object> rec = m("id", "r" + (++seq), "targetId", id, "type", area ? "0" : "1",
                    "inputTime", now());
            for (String k : new String[]{"medicineId", "medicineName", typeKey, typeNameKey, "actionTime",
                    "actionPerson", "memo"}) {
                rec.put(k, str(q, k));
            }
            listOf(store, id).add(rec);
        }
        return ok(msg, null);
    }

    private List<String> allTargets(JsonObject q) {
        return new ArrayList<>("0".equals(str(q, "type")) ? areas.keySet() : houses.keySet());
    }

    // ---- 领养 ----

    private Object adoptPage(JsonObject q) {
        String kw = str(q, "searchValue");
        List<String> keys = list(q, "searchKeys");
        if (keys.isEmpty()) {
            keys = java.util.Arrays.asList("adoptorName", "adoptorMobile");
        }
        Double min = num(q, "adoptorMonthMin");
        Double max = num(q, "adoptorMonthMax");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> ad : adopts.values()) {
            Map<String, Object> p = adoptors.get(str(ad, "adoptorId"));
            boolean kwHit = isEmpty(kw);
            for (String k : keys) {
                kwHit |= str(p, k).contains(kw == null ? "" : kw);
            }
            if (kwHit && in(list(q, "adoptTypes"), ad, "adoptType") && in(list(q, "adoptStates"), ad, "adoptState")
                    && contains(p, "adoptorName", str(q, "adoptorName")) && contains(p, "adoptorMobile", str(q, "adoptorMobile"))
                    && contains(p, "adoptorSfzhm", str(q, "adoptorSfzhm")) && (contains(ad, "adoptReason", str(q, "adoptorReason"))
                    || String.valueOf(ADOPT_REASON.get(str(ad, "adoptReason"))).contains(str(q, "adoptorReason")))
                    && range((double) ageMonths(str(ad, "adoptDate")), min, max, false)) {
                hits.add(ad);
            }
        }
        sort(hits, list(q, "descs"), list(q, "ascs"));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> ad : hits) {
            Map<String, Object> p = adoptors.get(str(ad, "adoptorId"));
            rows.add(m("adoptId", ad.get("adoptId"), "photo", frontPhoto(dogs.get(str(ad, "dogId"))),
                    "adoptorName", p.get("adoptorName"), "adoptorMobile", p.get("adoptorMobile"),
                    "adoptorGender", p.get("adoptorGender"), "adoptorGenderName", PERSON_GENDER.get(str(p, "adoptorGender")),
                    "adoptType", ad.get("adoptType"), "adoptTypeName", ADOPT_TYPE.get(str(ad, "adoptType")),
                    "adoptDate", ad.get("adoptDate"), "adoptState", ad.get("adoptState")));
        }
        return ok("", page(rows, q));
    }

    private Object adoptDetail(String adoptId) {
        Map<String, Object> ad = adopts.get(adoptId);
        if (ad == null) {
            return fail(500, "领养记录不存在");
        }
        Map<String, Object> adopt = new LinkedHashMap<>(ad);
        adopt.put("adoptTypeName", ADOPT_TYPE.get(str(ad, "adoptType")));
        adopt.put("adoptReasonName", ADOPT_REASON.get(str(ad, "adoptReason")));
        adopt.put("photos", photos(ad.get("photos")));
        Map<String, Object> dog = dogDetail(dogs.get(str(ad, "dogId")));
        Map<String, Object> p = new LinkedHashMap<>(adoptors.get(str(ad, "adoptorId")));
        p.put("adoptorGenderName", PERSON_GENDER.get(str(p, "adoptorGender")));
        p.put("adoptorNationName", NATION.get(str(p, "adoptorNation")));
        p.put("photos", photos(p.get("photos")));
        return ok("", m("adopt", adopt, "dogInfo", dog, "dogAdoptor", p));
    }

    // =====================================================================================
    // 工具
    // =====================================================================================

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            out.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return out;
    }

    static Map<String, String> names(String... kv) {
        Map<String, String> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            out.put(kv[i], kv[i + 1]);
        }
        return out;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return m("code", 200, "msg", msg, "data", data);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return m("code", code, "msg", msg, "data", null);
    }

    /** 照片路径（/files/...）转为本服务器的绝对 URL */
    private String url(String path) {
        return isEmpty(path) || !path.startsWith("/") ? nz(path) : "http://127.0.0.1:" + getListeningPort() + path;
    }

    private List<Object> photos(Object list) {
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) list) {
            Map<String, Object> p = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                p.put(String.valueOf(e.getKey()), e.getValue());
            }
            p.put("photo", url(str(p, "photo")));
            out.add(p);
        }
        return out;
    }

    private String frontPhoto(Map<String, Object> d) {
        List<?> list = d == null ? Collections.emptyList() : (List<?>) d.get("photos");
        for (Object o : list) {
            if ("30".equals(((Map<?, ?>) o).get("photoBusiType"))) {
                return url(str((Map<?, ?>) o, "photo"));
            }
        }
        return list.isEmpty() ? "" : url(str((Map<?, ?>) list.get(0), "photo"));
    }

    /** 种子照片：注册一张内置小图，返回其路径 */
    String seedPhoto(String key) {
        files.put("seed-" + key + ".png", PNG);
        return "/files/seed-" + key + ".png";
    }

    List<Object> photoList(String key, int n) {
        List<Object> out = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            out.add(m("id", key + "p" + i, "photo", seedPhoto(key + "-" + i)));
        }
        return out;
    }

    void trail(String dogId, String time, String action, String describe, String soliloquy) {
        listOf(trails, dogId).add(m("dogId", dogId, "inputTime", time, "dogActionName", action,
                "describe", describe, "dogSoliloquy", soliloquy));
    }

    private static <T> List<T> listOf(Map<String, List<T>> map, String key) {
        List<T> l = map.get(key);
        if (l == null) {
            l = new ArrayList<>();
            map.put(key, l);
        }
        return l;
    }

    private String dictName(String typeId, Object key) {
        Map<String, String> d = dicts.get(typeId);
        return d == null || key == null ? "" : nz(d.get(String.valueOf(key)));
    }

    private Map<String, Object> dogOfBrand(String brandId) {
        Map<String, Object> b = brandId == null ? null : brands.get(brandId);
        return b == null ? null : dogs.get(str(b, "dogId"));
    }

    private static boolean live(Map<String, Object> d) {
        String s = str(d, "dogState");
        return "10".equals(s) || "20".equals(s) || "30".equals(s);
    }

    private int countState(String state) {
        int n = 0;
        for (Map<String, Object> d : dogs.values()) {
            if (state.equals(d.get("dogState"))) {
                n++;
            }
        }
        return n;
    }

    /** 区域或犬舍内的在养犬只数 */
    private int dogNum(String areaId, String houseId) {
        int n = 0;
        for (Map<String, Object> d : dogs.values()) {
            Map<String, Object> h = houses.get(str(d, "houseId"));
            if (live(d) && h != null && (houseId != null ? houseId.equals(h.get("houseId"))
                    : areaId.equals(h.get("areaId")))) {
                n++;
            }
        }
        return n;
    }

    /** 隔离剩余天数：仅隔离中的犬只 */
    private static int remainingDays(Map<String, Object> d) {
        if (!"20".equals(d.get("dogState")) || isEmpty(str(d, "apartTime"))) {
            return 0;
        }
        try {
            long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(d, "apartTime")).getTime();
            long passed = (System.currentTimeMillis() - start) / (24L * 3600 * 1000);
            return (int) Math.max(0, ISOLATION_DAYS - passed);
        } catch (ParseException e) {
            return 0;
        }
    }

    private static void putRemainingDays(Map<String, Object> out, Map<String, Object> d) {
        int days = remainingDays(d);
        if (days > 0) {
            out.put("adoptRemainingDays", String.valueOf(days));
        }
    }

    private void touch(Map<String, Object> d) {
        d.put("updateTime", now());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String birthDateOf(int years) {
        return dateAgo(Calendar.YEAR, years);
    }

    /** 今天往前 amount 个 calendarField 的日期（yyyy-MM-dd） */
    static String dateAgo(int calendarField, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(calendarField, -amount);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** 从日期（yyyy-MM-dd...）到今天的整月数 */
    private static int ageMonths(String date) {
        if (date == null || date.length() < 10) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int y = Integer.parseInt(date.substring(0, 4));
        int mo = Integer.parseInt(date.substring(5, 7));
        int day = Integer.parseInt(date.substring(8, 10));
        int months = (now.get(Calendar.YEAR) - y) * 12 + (now.get(Calendar.MONTH) + 1 - mo);
        if (now.get(Calendar.DAY_OF_MONTH) < day) {
            months--;
        }
        return Math.max(0, months);
    }

    private static Map<String, Object> page(List<Object> all, JsonObject q) {
        Double c = num(q, "current");
        Double s = num(q, "size");
        int current = c == null || c < 1 ? 1 : c.intValue();
        int size = s == null || s < 1 ? 10 : s.intValue();
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        return m("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", size,
                "current", current, "pages", (all.size() + size - 1) / size);
    }

    /** 二维码明文整串（前缀+类型+编号）也当作编号 */
    private static String norm(String id) {
        if (id != null && id.startsWith(QR_PREFIX) && id.length() > QR_PREFIX.length() + 1) {
            return id.substring(QR_PREFIX.length() + 1);
        }
        return id;
    }

    static String str(Map<?, ?> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    /** JSON 字段：缺失/null 为 null；数字与字符串都按字符串；数组按逗号连接 */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) {
                return String.valueOf(p.getAsLong());
            }
            return p.getAsString();
        }
        List<String> l = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) {
            l.add(x.getAsString());
        }
        return String.join(",", l);
    }

    private static Double num(JsonObject o, String key) {
        return num(str(o, key));
    }

    private static Double num(Object v) {
        try {
            return v == null || String.valueOf(v).trim().isEmpty() ? null : Double.valueOf(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 数组或逗号分隔的字符串；空元素忽略 */
    private static List<String> list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull() && !x.getAsString().trim().isEmpty()) {
                    out.add(x.getAsString().trim());
                }
            }
            return out;
        }
        return split(str(o, key));
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) {
            for (String x : s.split(",")) {
                if (!x.trim().isEmpty()) {
                    out.add(x.trim());
                }
            }
        }
        return out;
    }

    private static List<String> idsOf(JsonObject q, String key) {
        List<String> out = new ArrayList<>();
        for (String id : list(q, key)) {
            out.add(norm(id));
        }
        return out;
    }

    private static boolean in(List<String> allowed, Map<String, Object> row, String key) {
        return allowed.isEmpty() || allowed.contains(str(row, key));
    }

    private static boolean contains(Map<String, Object> row, String key, String kw) {
        return isEmpty(kw) || str(row, key).contains(kw);
    }

    /** 区间筛选：min 含；max 缺省为不限，inclusive 决定是否含上限 */
    private static boolean range(Double v, Double min, Double max, boolean inclusive) {
        if (min == null && max == null) {
            return true;
        }
        if (v == null) {
            return false;
        }
        return (min == null || v >= min) && (max == null || (inclusive ? v <= max : v < max));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
