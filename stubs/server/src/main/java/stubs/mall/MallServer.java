// Stand-in for the mall back end (not available): one in-memory HTTP server for every api-* path the app's MallApi calls,
// plus the SMS gateway, the file host, the WeChat/QQ sign-in provider and (through Chat) the web socket.
package stubs.mall;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers each HTTP request from maps and lists held in memory and seeded from the bundled
 * seed.json, so nothing outlasts a stop or restart. serve parses the query, a JSON or multipart
 * body and the bearer token, then finds a route by exact path or else by a registered prefix
 * ending in "/". Handlers run one at a time under the server's lock. Unless a handler returns Raw,
 * its result is wrapped as {code, msg, data}. Unlike a real SMS gateway, no text message is sent:
 * each code is only printed to the console and kept for tests to read through smsCode.
 */
public class MallServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An answer other than success: the envelope carries this code and message. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A body sent as is, without the envelope (files, images, the provider's JSON). */
    record Raw(byte[] bytes, String type) {
        static Raw json(Object o) { return new Raw(GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8"); }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    /** A member and everything the server holds for them. */
    static class Member {
        long id; String phone, pwd = "", nickname, icon = "", wxOpenId, qqOpenId, deviceToken = "";
        int gender = 1, userCateg = 1; boolean commander = true;
        final Map<String, String> notify = new LinkedHashMap<>(Map.of("newMsgFlag", "1", "voiceFlag", "1", "shockFlag", "1"));
        final List<JsonObject> addresses = new ArrayList<>(), cart = new ArrayList<>(), footprints = new ArrayList<>(), coupons = new ArrayList<>(),
                favs = new ArrayList<>(), cards = new ArrayList<>(), flows = new ArrayList<>(), sends = new ArrayList<>(),
                withdrawals = new ArrayList<>(), messages = new ArrayList<>(), feedback = new ArrayList<>();
        final Set<Long> stores = new LinkedHashSet<>();
        String createTime = now();
    }

    /** One request: path, query, JSON body (or multipart parts), the member the token names. */
    class Req {
        String path, token; Map<String, String> q = new HashMap<>(); JsonObject b = new JsonObject(); Member member; Map<String, Part> parts = Map.of();
        Member me() { if (member == null) throw new Fail(401, "登录已失效"); return member; }
        JsonElement el(String k) { JsonElement e = b.get(k); return e == null || e.isJsonNull() ? (q.containsKey(k) ? new JsonPrimitive(q.get(k)) : null) : e; }
        String s(String k) { JsonElement e = el(k); return e == null ? null : e.getAsString(); }
        long l(String k) { JsonElement e = el(k); return e == null || e.getAsString().isEmpty() ? 0 : e.getAsLong(); }
        int i(String k, int def) { JsonElement e = el(k); return e == null || e.getAsString().isEmpty() ? def : e.getAsInt(); }
        BigDecimal d(String k) { JsonElement e = el(k); return e == null || e.getAsString().isEmpty() ? BigDecimal.ZERO : e.getAsBigDecimal(); }
        JsonArray a(String k) { JsonElement e = b.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
        List<Long> ids(String k) { List<Long> r = new ArrayList<>(); a(k).forEach(e -> r.add(e.getAsLong())); return r; }
        int pageNum() { return Math.max(1, i("pageNum", 1)); }
        int pageSize() { return Math.max(1, i("pageSize", 20)); }
    }

    record Part(String name, String filename, String type, byte[] bytes) {}

    final Map<String, Handler> routes = new LinkedHashMap<>();
    final Map<Long, Member> members = new ConcurrentHashMap<>();
    final Map<String, Long> tokens = new ConcurrentHashMap<>(), refreshTokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, Part> files = new ConcurrentHashMap<>();
    final Map<String, JsonObject> providerCodes = new ConcurrentHashMap<>(), providerTokens = new ConcurrentHashMap<>();
    final List<JsonObject> orders = new ArrayList<>(), afterSales = new ArrayList<>(), reviews = new ArrayList<>();
    final Map<String, JsonObject> recharges = new HashMap<>();
    final Map<String, Integer> searches = new HashMap<>();
    final AtomicLong seq = new AtomicLong(1000);
    final Random random = new Random();
    final JsonObject seed;
    HttpServer http;
    Chat chat;

    public MallServer() {
        seed = JsonParser.parseReader(new InputStreamReader(MallServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        seedList("hotWords").forEach(w -> searches.put(str(w, "keyname"), num(w, "count")));
        Accounts.install(this);
        Shop.install(this);
        Orders.install(this);
        Money.install(this);
    }

    // ---- life cycle ----

    /** Starts HTTP on 127.0.0.1:port (0 = any free port) and the web socket on the next port (any free one for 0). */
    public synchronized MallServer start(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        chat = new Chat(this, new InetSocketAddress("127.0.0.1", port == 0 ? 0 : port + 1));
        chat.setReuseAddr(true);
        chat.start();
        chat.awaitStart();
        return this;
    }

    public int port() { return http.getAddress().getPort(); }
    public int wsPort() { return chat.boundPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public String wsUrl() { return "ws://127.0.0.1:" + wsPort() + "/"; }

    public synchronized void stop() throws Exception {
        if (chat != null) chat.stop(1000);
        if (http != null) { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("mall.port", 8080);
        MallServer s = new MallServer().start(port);
        System.out.println("mall server on " + s.baseUrl() + "  web socket " + s.wsUrl());
    }

    // ---- what a test (never the app) may call ----

    /** The last SMS code made for this phone and purpose (login, reset, pass, mobile, wechat, qq, withdraw), or null. */
    public String smsCode(String phone, String purpose) { return smsCodes.get(phone + "/" + purpose); }

    /** How many chat sockets the member holds open. */
    public long sockets(long member) { return chat.clients.values().stream().filter(String.valueOf(member)::equals).count(); }

    /** The payment provider's notice: marks what paySn stands for as paid, then it moves on as after a real payment. */
    public void markPaid(String paySn) { Orders.paid(this, paySn); }

    /** The store ships a paid order. */
    public void ship(long orderId) { Orders.ship(this, orderId); }

    /** The store decides an after-sale request (agree or refuse), moving it to its next state. */
    public void storeHandle(long afterSaleId, boolean agree) { Orders.storeHandle(this, afterSaleId, agree); }

    /** The platform's home popups: one like the seed's first for each rule given (0 every open, 1 daily, 2 once), ids from 1. */
    public synchronized void popups(int... rules) {
        JsonArray list = seed.getAsJsonArray("popups"), now = new JsonArray();
        for (int i = 0; i < rules.length; i++) {
            JsonObject p = list.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", i + 1); p.addProperty("rule", rules[i]);
            now.add(p);
        }
        seed.add("popups", now);
    }

    /** Sets up the sign-in provider: a login code ("wechat" or "qq") that yields this openid and profile. */
    public void registerProviderCode(String provider, String code, String openid, String nickname, int sex) {
        JsonObject u = new JsonObject();
        u.addProperty("provider", provider); u.addProperty("openid", openid); u.addProperty("nickname", nickname); u.addProperty("sex", sex);
        providerCodes.put(code, u);
    }

    /** The QQ SDK's side: what its login hands the app for a registered code ({access_token, expires_in, openid}). */
    public JsonObject providerLogin(String code) { return Accounts.providerToken(this, code); }

    // ---- HTTP ----

    void route(String path, Handler h) { routes.put(path, h); }

    static boolean open(String p) {
        return p.contains("notAuth") || p.startsWith("api-file/") || p.startsWith("api-uaa/oauth/") || p.startsWith("files/")
                || p.startsWith("sns/") || p.startsWith("user/")
                || p.equals("api-goods/marking/SmsHomeAdvertise/app/list"); // the home banner, shown before any login
    }

    void serve(HttpExchange ex) {
        int status = 200;
        Object out;
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ctype.startsWith("multipart/")) r.parts = multipart(body, ctype);
            else if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.b = e.getAsJsonObject();
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            r.token = auth == null ? null : auth.substring(auth.indexOf(' ') + 1).trim();
            r.member = r.token == null || !tokens.containsKey(r.token) ? null : members.get(tokens.get(r.token));
            Handler h = routes.get(r.path);
            if (h == null) for (Map.Entry<String, Handler> e : routes.entrySet())
                if (e.getKey().endsWith("/") && r.path.startsWith(e.getKey())) h = e.getValue();
            if (h == null) { status = 404; out = envelope(404, "no such path: " + r.path, null); }
            else if (!open(r.path) && r.member == null) out = envelope(401, "登录已失效", null);
            else {
                Object data;
                synchronized (this) { data = h.handle(r); }
                out = data instanceof Raw ? data : envelope(200, data instanceof Msg m ? m.msg : "操作成功", data instanceof Msg m ? m.data : data);
            }
        } catch (Fail f) {
            if (f.code == 404) status = 404;
            out = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, "服务器错误: " + e, null);
        }
        Raw raw = out instanceof Raw rw ? rw : Raw.json(out);
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.sendResponseHeaders(status, raw.bytes().length == 0 ? -1 : raw.bytes().length);
            ex.getResponseBody().write(raw.bytes());
        } catch (Exception ignored) { }
    }

    /** Data with the success message the app shows. */
    record Msg(String msg, Object data) {}

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code); o.addProperty("msg", msg); o.add("data", GSON.toJsonTree(data));
        return o;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static Map<String, Part> multipart(byte[] body, String ctype) {
        Map<String, Part> parts = new HashMap<>();
        String boundary = "--" + ctype.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            String filename = headers.contains("filename=") ? headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            String type = headers.matches("(?is).*content-type:.*") ? headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
            String data = chunk.substring(head + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length());
            if (filename != null) filename = new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            parts.put(name, new Part(name, filename, type, data.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    // ---- shared helpers ----

    long nextId() { return seq.incrementAndGet(); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String sn(String prefix, long id) { return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id; }

    static BigDecimal money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP); }

    /** A MyBatis-Plus page: {records, current, pages, total, size}. */
    static JsonObject page(List<?> all, int pageNum, int pageSize) {
        JsonObject p = new JsonObject();
        p.add("records", GSON.toJsonTree(slice(all, pageNum, pageSize)));
        p.addProperty("current", pageNum);
        p.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        p.addProperty("total", all.size());
        p.addProperty("size", pageSize);
        return p;
    }

    static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), (Math.max(1, pageNum) - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static long lng(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }
    static int num(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }
    static BigDecimal dec(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal(); }

    List<JsonObject> seedList(String name) {
        List<JsonObject> r = new ArrayList<>();
        JsonElement e = seed.get(name);
        if (e != null) e.getAsJsonArray().forEach(x -> r.add(x.getAsJsonObject()));
        return r;
    }

    JsonObject find(List<JsonObject> list, String key, long id, String what) {
        for (JsonObject o : list) if (lng(o, key) == id) return o;
        throw new Fail(500, what + "不存在");
    }

    Member byPhone(String phone) {
        for (Member m : members.values()) if (Objects.equals(m.phone, phone)) return m;
        return null;
    }

    /** Makes a code for phone + purpose and "sends" it: the console is the SMS gateway. */
    Msg sendSms(String phone, String purpose) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "/" + purpose, code);
        System.out.println("[sms] to " + phone + " (" + purpose + "): " + code);
        return new Msg("验证码已发送", null);
    }

    void checkSms(String phone, String purpose, String code, boolean consume) {
        String want = smsCodes.get(phone + "/" + purpose);
        if (want == null || !want.equals(code)) throw new Fail(500, "验证码错误");
        if (consume) smsCodes.remove(phone + "/" + purpose);
    }

    /** A solid placeholder picture, its colour taken from the name. */
    static byte[] png(String name, int size, String text) {
        try {
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
            g.fillRect(0, 0, size, size);
            if (text != null) { g.setColor(Color.BLACK); g.drawString(text, 8, size / 2); }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) { throw new RuntimeException(e); }
    }
}
