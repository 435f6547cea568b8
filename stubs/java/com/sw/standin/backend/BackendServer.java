// Stand-in for the app's REST server and its OSS bucket (not part of the app): a small local HTTP server.
package com.sw.standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Answers the app's REST paths under /app/ (see {@link Routes}) in the envelope
 * {"code":int,"data":...,"message":String} (code 200 = success), from records kept by kind and seeded
 * from /backend/seed.json on the class path ("${server}" in it becomes this server's URL). Every other
 * path is the OSS bucket: PUT stores an object, GET serves it back.
 */
public final class BackendServer {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_SIGNED_OUT = 401;
    public static final int CODE_TOKEN_EXPIRED = 402;
    public static final int CODE_FAILURE = 500;
    public static final String BUCKET = "footprint";
    /** The OSS endpoint's host name; ".invalid" never resolves, so only {@link #routeOssHost()} leads here. */
    public static final String OSS_HOST = "oss.stand-in.invalid";
    /** Seconds an order made here waits for its payment before it closes. */
    private static final int PAY_SECONDS = 15 * 60;
    /** The part of the price that a buyer who cancels a paid trip on its day or the day before forfeits (the app's order page says 20%). */
    private static final BigDecimal WITHHOLDING = new BigDecimal("0.2");
    /** The WeChat app id that the app registers (ApplicationFootprint), and the merchant that the WeChat pay parameters name. */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_MERCHANT = "stand-in-merchant";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /** One request that reached the server: its path (without /app/), parameters and access token. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String token;

        Request(String method, String path, Map<String, String> params, String token) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.token = token;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    private static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer mServer;
    private final String mUrl;
    private final Map<String, List<JsonObject>> mStore = new LinkedHashMap<>();
    private final Map<String, byte[]> mObjects = new HashMap<>();
    private final Map<String, String> mSmsCodes = new HashMap<>();
    private final Map<String, String> mAccessTokens = new HashMap<>();
    private final Map<String, String> mRefreshTokens = new HashMap<>();
    private final Set<String> mExpiredTokens = new HashSet<>();
    private final List<Request> mRequests = new ArrayList<>();
    private final SecureRandom mRandom = new SecureRandom();
    private String mDefaultUserId;
    private boolean mRequireSignIn;
    private int mNextId = 1000;

    private BackendServer(HttpServer server) throws IOException {
        mServer = server;
        mUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        seed();
        server.createContext("/app/", this::api);
        server.createContext("/", this::oss);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a server on the loopback address; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    }

    /** Runs the server alone: java ... com.sw.standin.backend.BackendServer [port] */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[backend] footprint.host=" + server.apiHost() + " footprint.oss.endpoint=" + server.ossEndpoint());
    }

    public void stop() {
        mServer.stop(0);
    }

    /** e.g. http://127.0.0.1:41234 */
    public String url() {
        return mUrl;
    }

    /** The value for the footprint.host setting (Retrofit's base URL). */
    public String apiHost() {
        return mUrl + "/app/";
    }

    /**
     * The value for the footprint.oss.endpoint setting: http://oss.stand-in.invalid:port. The OSS SDK
     * needs a host that does not resolve: for one that does (which is what Robolectric's
     * InetAddresses.isNumericAddress checks) it takes the IP form and fails without a configured Host
     * header. {@link #routeOssHost()} sends that host's requests here.
     */
    public String ossEndpoint() {
        return "http://" + OSS_HOST + ":" + mServer.getAddress().getPort();
    }

    /**
     * Makes the JVM's default ProxySelector send requests for {@link #OSS_HOST} to this server, as a
     * hosts-file entry would on a device; every other address keeps the previous selector's answer.
     * Call it before the app builds its OSS client (AliOssManager), whose OkHttp client keeps the
     * selector it found.
     */
    public void routeOssHost() {
        final ProxySelector previous = ProxySelector.getDefault();
        final Proxy here = new Proxy(Proxy.Type.HTTP, mServer.getAddress());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (OSS_HOST.equalsIgnoreCase(uri.getHost())) {
                    return Collections.singletonList(here);
                }
                return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                if (previous != null) {
                    previous.connectFailed(uri, address, e);
                }
            }
        });
    }

    /** Copies of the records of a kind, in store order. */
    public synchronized List<JsonObject> records(String kind) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject record : kind(kind)) {
            copies.add(record.deepCopy());
        }
        return copies;
    }

    /** Adds a record (a new id unless it has one) and returns its id. */
    public synchronized String add(String kind, JsonObject record) {
        JsonObject copy = record.deepCopy();
        if (!copy.has("id")) {
            copy.addProperty("id", newId());
        }
        kind(kind).add(copy);
        return copy.get("id").getAsString();
    }

    /** The last SMS code issued for a mobile number, or null. */
    public synchronized String smsCode(String mobile) {
        return mSmsCodes.get(mobile);
    }

    /** The requests that reached a path (e.g. "user/authentic", or an object's key for OSS uploads). */
    public synchronized List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : mRequests) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** An uploaded (or seeded) object's bytes, or null. */
    public synchronized byte[] object(String key) {
        return mObjects.get(key);
    }

    /** The user an access token belongs to, or null. */
    public synchronized String userOf(String accessToken) {
        return mAccessTokens.get(accessToken);
    }

    /**
     * false (the default): a request without a known access token acts as the first seed user, so pages
     * show data without signing in. true: it gets the signed-out envelope (code 401).
     */
    public synchronized void setRequireSignIn(boolean requireSignIn) {
        mRequireSignIn = requireSignIn;
    }

    /**
     * Back to the state it started in: the seed's records and objects, no tokens (so requests act as the
     * first seed user again), no SMS codes, no recorded requests, sign-in not required. New ids keep
     * counting up.
     */
    public synchronized void reset() throws IOException {
        mStore.clear();
        mObjects.clear();
        mSmsCodes.clear();
        mAccessTokens.clear();
        mRefreshTokens.clear();
        mExpiredTokens.clear();
        mRequests.clear();
        mRequireSignIn = false;
        seed();
    }

    /** Makes every access token issued so far answer code 402 (expired); refresh tokens stay good. */
    public synchronized void expireAccessTokens() {
        mExpiredTokens.addAll(mAccessTokens.keySet());
    }

    // ---- seed ----

    private void seed() throws IOException {
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IOException("backend/seed.json is not on the class path");
            }
            text = new String(readAll(in), StandardCharsets.UTF_8).replace("${server}", mUrl);
        }
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getKey().equals("objects")) {
                for (Map.Entry<String, JsonElement> object : entry.getValue().getAsJsonObject().entrySet()) {
                    mObjects.put(object.getKey(), object.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                }
            } else if (entry.getValue().isJsonArray()) {
                for (JsonElement record : entry.getValue().getAsJsonArray()) {
                    kind(entry.getKey()).add(record.getAsJsonObject());
                }
            }
        }
        List<JsonObject> users = kind("users");
        mDefaultUserId = users.isEmpty() ? null : users.get(0).get("id").getAsString();
    }

    private List<JsonObject> kind(String kind) {
        return mStore.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    private String newId() {
        return String.valueOf(mNextId++);
    }

    // ---- REST ----

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/app/".length());
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else {
            parseForm(body, params);
        }
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject envelope = new JsonObject();
        synchronized (this) {
            mRequests.add(new Request(exchange.getRequestMethod(), path, Collections.unmodifiableMap(params), token));
            try {
                Routes.Route route = Routes.TABLE.get(path);
                if (route == null) {
                    throw new Fail(404, "no such path: " + path);
                }
                envelope.add("data", answer(route, params, token));
                envelope.addProperty("code", CODE_SUCCESS);
                envelope.addProperty("message", "success");
            } catch (Fail fail) {
                envelope.add("data", JsonNull.INSTANCE);
                envelope.addProperty("code", fail.code);
                envelope.addProperty("message", fail.getMessage());
            }
        }
        if (envelope.get("code").getAsInt() == 404) {
            System.err.println("[backend] " + envelope.get("message").getAsString());
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement answer(Routes.Route route, Map<String, String> params, String token) throws Fail {
        if (token != null && mExpiredTokens.contains(token) && route.op != Routes.Op.REFRESH_TOKEN) {
            throw new Fail(CODE_TOKEN_EXPIRED, "访问凭证已过期");
        }
        if ("orders".equals(route.kind)) {
            countDownPayments();
        }
        switch (route.op) {
            case LIST:
                return page(matching(route.kind, route.match, params, token), params);
            case ARRAY:
                return toArray(matching(route.kind, route.match, params, token));
            case ONE: {
                if (!resolvable(route.match, params)) {
                    return JsonNull.INSTANCE;
                }
                List<JsonObject> found = matching(route.kind, route.match, params, token);
                return found.isEmpty() ? JsonNull.INSTANCE : found.get(0);
            }
            case SAVE: {
                List<JsonObject> found = resolvable(route.match, params) ? matching(route.kind, route.match, params, token) : Collections.emptyList();
                JsonObject record;
                if (found.isEmpty()) {
                    record = new JsonObject();
                    record.addProperty("id", params.containsKey("id") && !params.get("id").isEmpty() ? params.get("id") : newId());
                    kind(route.kind).add(record);
                } else {
                    record = found.get(0);
                }
                store(record, params, route, route.set, token);
                return answer(route.answer, record);
            }
            case CREATE: {
                JsonObject record = new JsonObject();
                store(record, params, route, route.set, token);
                record.addProperty("id", newId());
                for (String spec : route.set) {
                    if (spec.endsWith("=@id")) {
                        record.add(spec.substring(0, spec.length() - 4), record.get("id"));
                    }
                }
                kind(route.kind).add(record);
                return answer(route.answer, record);
            }
            case DELETE:
                if (resolvable(route.match, params)) {
                    kind(route.kind).removeAll(matching(route.kind, route.match, params, token));
                }
                return JsonNull.INSTANCE;
            case TOGGLE: {
                if (!resolvable(route.match, params)) {
                    throw new Fail(CODE_FAILURE, "missing parameter");
                }
                List<JsonObject> found = matching(route.kind, route.match, params, token);
                kind(route.kind).removeAll(found);
                String flag = params.get(route.param);
                if ("true".equals(flag) || "1".equals(flag)) {
                    JsonObject record = new JsonObject();
                    store(record, params, route, route.match, token);
                    kind(route.kind).add(record);
                    return answer(route.answer, record);
                }
                return JsonNull.INSTANCE;
            }
            case TOGGLED: {
                Set<String> ids = new HashSet<>();
                for (JsonObject toggle : matching(route.kind, route.match, params, token)) {
                    ids.add(text(toggle.get(route.param)));
                }
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject record : kind(route.target)) {
                    if (ids.contains(text(record.get("id")))) {
                        found.add(record);
                    }
                }
                return page(found, params);
            }
            case SMS_CODE: {
                String mobile = params.get("mobile");
                String code = String.format(Locale.ROOT, "%06d", mRandom.nextInt(1_000_000));
                mSmsCodes.put(mobile, code);
                System.out.println("[backend] SMS code for " + mobile + ": " + code);
                return JsonNull.INSTANCE;
            }
            case LOGIN: {
                String mobile = params.get("mobile");
                String code = params.get("code");
                if (mobile == null || code == null || !code.equals(mSmsCodes.get(mobile))) {
                    throw new Fail(CODE_FAILURE, "验证码错误");
                }
                JsonObject user = null;
                for (JsonObject record : kind(route.kind)) {
                    if (mobile.equals(text(record.get("mobile")))) {
                        user = record;
                    }
                }
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("id", newId());
                    user.addProperty("mobile", mobile);
                    user.addProperty("nickname", mobile);
                    kind(route.kind).add(user);
                }
                return tokens(user.get("id").getAsString());
            }
            case REFRESH_TOKEN: {
                String userId = mRefreshTokens.remove(params.get("refreshToken"));
                if (userId == null) {
                    throw new Fail(CODE_SIGNED_OUT, "刷新凭证无效");
                }
                mAccessTokens.values().removeIf(userId::equals);
                return tokens(userId);
            }
            case IM_SIGN:
                return new JsonPrimitive("sig-" + me(token));
            case OSS_STS: {
                SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                iso.setTimeZone(TimeZone.getTimeZone("UTC"));
                JsonObject credential = new JsonObject();
                credential.addProperty("accessKeyId", "STS.stand-in");
                credential.addProperty("accessKeySecret", "stand-in-secret");
                credential.addProperty("securityToken", "stand-in-security-token");
                credential.addProperty("expiration", iso.format(new Date(System.currentTimeMillis() + 3_600_000L)));
                credential.addProperty("bucket", BUCKET);
                credential.addProperty("prefix", mUrl);
                return credential;
            }
            case NEWEST: {
                JsonObject newest = null;
                for (JsonObject record : kind(route.kind)) {
                    if (newest == null || compareVersions(text(record.get(route.param)), text(newest.get(route.param))) > 0) {
                        newest = record;
                    }
                }
                return newest == null ? JsonNull.INSTANCE : newest;
            }
            case FOLLOW_COUNTS: {
                JsonObject counts = new JsonObject();
                counts.addProperty("followNum", follows(me(token), false).size());
                counts.addProperty("fansNum", follows(me(token), true).size());
                return counts;
            }
            case PROFILE: {
                JsonObject user = first(route.kind, "id", params.get("id"));
                if (user == null) {
                    return JsonNull.INSTANCE;
                }
                JsonObject profile = user.deepCopy();
                Map<String, JsonObject> fans = follows(params.get("id"), true);
                profile.addProperty("followNum", follows(params.get("id"), false).size());
                profile.addProperty("fansNum", fans.size());
                profile.addProperty("followStatus", fans.containsKey(me(token)));
                return profile;
            }
            case FOLLOW: {
                String userId = params.get("userId");
                if (userId == null || userId.isEmpty()) {
                    throw new Fail(CODE_FAILURE, "missing parameter");
                }
                for (JsonObject old; (old = follows(userId, true).get(me(token))) != null; ) {
                    kind(route.kind).remove(old);
                }
                if ("true".equals(params.get("method"))) {
                    JsonObject follow = new JsonObject();
                    follow.addProperty("ownerId", me(token));
                    follow.addProperty("type", 1);
                    follow.addProperty("id", userId);
                    follow.addProperty("followTime", format(TIME, System.currentTimeMillis()));
                    kind(route.kind).add(follow);
                }
                return JsonNull.INSTANCE;
            }
            case FOLLOW_LIST: {
                String me = me(token);
                Map<String, JsonObject> following = follows(me, false);
                Map<String, JsonObject> fans = follows(me, true);
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, JsonObject> person : ("1".equals(value(route.match[0], params, token)) ? following : fans).entrySet()) {
                    boolean followed = following.containsKey(person.getKey());
                    boolean fan = fans.containsKey(person.getKey());
                    JsonObject row = new JsonObject();
                    row.addProperty("id", person.getKey());
                    copy(person.getValue(), row, "nickname", "avatar", "followTime");
                    copy(orEmpty(first("users", "id", person.getKey())), row, "nickname", "avatar");
                    row.addProperty("attentionOther", followed);
                    row.addProperty("otherAttention", fan);
                    row.addProperty("mutual", followed && fan ? 1 : 0);
                    rows.add(row);
                }
                return page(rows, params);
            }
            case MESSAGE_COUNTS: {
                JsonObject counts = new JsonObject();
                counts.addProperty("msgFansNum", follows(me(token), true).size());
                counts.addProperty("msgNotifyNum", count("notifications", "userId", me(token)));
                return counts;
            }
            case NOTIFY_COUNTS: {
                JsonObject counts = new JsonObject();
                counts.addProperty("order", count("notifications", "userId", me(token), "type", "1"));
                counts.addProperty("audit", count("notifications", "userId", me(token), "type", "2"));
                counts.addProperty("evaluate", count("notifications", "userId", me(token), "type", "3"));
                return counts;
            }
            case USER_STATE: {
                JsonObject state = new JsonObject();
                state.addProperty("state", number(text(orEmpty(first("users", "id", me(token))).get("state")), 0));
                return state;
            }
            case ORDER_CREATE:
                return createOrder(params, me(token));
            case ORDER_TRADE:
                return trade(order(params.get("orderId"), me(token)), params.get("platform"));
            case ORDER_OVER:
                over(order(params.get("id"), me(token)), me(token));
                return JsonNull.INSTANCE;
            case ORDER_OVER_INFO:
                return overInfo(order(params.get("id"), me(token)), me(token));
            case CHECK_IN:
                checkIn(order(params.get("orderId"), me(token)), me(token));
                return JsonNull.INSTANCE;
            case APPRAISE:
                appraise(order(params.get("orderId"), me(token)), params.get("score"), me(token));
                return JsonNull.INSTANCE;
            case APPRAISAL_SUMMARY: {
                List<JsonObject> comments = resolvable(route.match, params) ? matching(route.kind, route.match, params, token) : Collections.emptyList();
                JsonObject summary = new JsonObject();
                summary.addProperty("travelNotesId", params.get("travelNotesId"));
                summary.addProperty("comprehensiveScore", average(comments));
                summary.addProperty("evaluationNum", comments.size());
                return summary;
            }
            default:
                throw new Fail(CODE_FAILURE, "unhandled " + route.op);
        }
    }

    private JsonElement answer(Routes.Answer answer, JsonObject record) {
        switch (answer) {
            case ID:
                return record.get("id");
            case NULL:
                return JsonNull.INSTANCE;
            case TRUE:
                return new JsonPrimitive(true);
            default:
                return record;
        }
    }

    private JsonObject tokens(String userId) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        mAccessTokens.put(access, userId);
        mRefreshTokens.put(refresh, userId);
        JsonObject auth = new JsonObject();
        auth.addProperty("accessToken", access);
        auth.addProperty("refreshToken", refresh);
        return auth;
    }

    private String me(String token) throws Fail {
        String userId = token == null ? null : mAccessTokens.get(token);
        if (userId != null) {
            return userId;
        }
        if (mRequireSignIn || mDefaultUserId == null) {
            throw new Fail(CODE_SIGNED_OUT, "请先登录");
        }
        return mDefaultUserId;
    }

    /** The value a spec ("f", "f=$p", "f=@me", "f=#v") gives, or null when its parameter was not sent. */
    private String value(String spec, Map<String, String> params, String token) throws Fail {
        int eq = spec.indexOf('=');
        if (eq < 0) {
            return params.get(spec);
        }
        String source = spec.substring(eq + 1);
        if (source.equals("@me")) {
            return me(token);
        } else if (source.startsWith("$")) {
            return params.get(source.substring(1));
        } else if (source.startsWith("#")) {
            return source.substring(1);
        }
        return null;
    }

    private static String field(String spec) {
        int eq = spec.indexOf('=');
        return eq < 0 ? spec : spec.substring(0, eq);
    }

    /** Whether every parameter the specs name was sent (so they pick records rather than all of them). */
    private static boolean resolvable(String[] specs, Map<String, String> params) {
        for (String spec : specs) {
            int eq = spec.indexOf('=');
            String param = eq < 0 ? spec : spec.startsWith("$", eq + 1) ? spec.substring(eq + 2) : null;
            if (param != null && (params.get(param) == null || params.get(param).isEmpty())) {
                return false;
            }
        }
        return true;
    }

    /** The records of the kinds ("a+b") whose fields equal what the specs give; specs without a value are skipped. */
    private List<JsonObject> matching(String kinds, String[] specs, Map<String, String> params, String token) throws Fail {
        Map<String, String> wanted = new LinkedHashMap<>();
        for (String spec : specs) {
            String value = value(spec, params, token);
            if (value != null && !value.isEmpty()) {
                wanted.put(field(spec), value);
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (String kind : kinds.split("\\+")) {
            found.addAll(where(kind, wanted));
        }
        return found;
    }

    /** The records of a kind whose fields equal the wanted values. */
    private List<JsonObject> where(String kind, Map<String, String> wanted) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : kind(kind)) {
            boolean match = true;
            for (Map.Entry<String, String> w : wanted.entrySet()) {
                if (!w.getValue().equals(text(record.get(w.getKey())))) {
                    match = false;
                    break;
                }
            }
            if (match) {
                found.add(record);
            }
        }
        return found;
    }

    /** Writes the fields sent and the set specs' values into the record. */
    private void store(JsonObject record, Map<String, String> params, Routes.Route route, String[] set, String token) throws Fail {
        for (Map.Entry<String, String> param : params.entrySet()) {
            JsonElement value = toJson(param.getValue());
            if (Arrays.asList(route.lists).contains(param.getKey()) && value.isJsonPrimitive()) {
                JsonArray list = new JsonArray();
                for (String item : param.getValue().split(",")) {
                    if (!item.isEmpty()) {
                        list.add(item);
                    }
                }
                value = list;
            }
            record.add(param.getKey(), value);
        }
        for (String spec : set) {
            String value = value(spec, params, token);
            if (value != null) {
                record.add(field(spec), toJson(value));
            }
        }
    }

    private static JsonElement page(List<JsonObject> records, Map<String, String> params) {
        int page = Math.max(1, number(params.get("currentPage"), 1));
        int size = Math.max(1, number(params.get("pageSize"), 10));
        int from = Math.min(records.size(), (page - 1) * size);
        JsonObject pageData = new JsonObject();
        pageData.addProperty("total", records.size());
        pageData.add("data", toArray(records.subList(from, Math.min(records.size(), from + size))));
        pageData.add("mix", JsonNull.INSTANCE);
        return pageData;
    }

    private static JsonArray toArray(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            array.add(record);
        }
        return array;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /** A sent value as stored: JSON arrays and objects (the app's @Body fields) stay structured. */
    private static JsonElement toJson(String value) {
        if (value.isEmpty()) {
            // read as null by String fields and left at 0 by number fields (Gson cannot read "" as a number)
            return JsonNull.INSTANCE;
        }
        if (value.startsWith("[") || value.startsWith("{")) {
            try {
                return JsonParser.parseString(value);
            } catch (RuntimeException notJson) {
                // kept as text
            }
        }
        return new JsonPrimitive(value);
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException notEncoded) {
            // not percent-encoded (e.g. a bare %): kept as it is
            return text;
        }
    }

    // ---- orders and counts ----

    /**
     * A new order of the buyer, built from what it names: an escort site (imprintId) and a slot of its
     * escort days (reserveTimeId), or a together offer's timetable entry (escortJoinId) with its footprint;
     * answered with the payment for the platform sent. The slot is booked (status 1) until the order is
     * cancelled or closes unpaid; a booked one is refused.
     */
    private JsonObject createOrder(Map<String, String> params, String me) throws Fail {
        JsonObject order = new JsonObject();
        JsonObject offer;
        JsonObject slot = null;
        if (params.containsKey("reserveTimeId")) {
            offer = orEmpty(first("imprints", "id", params.get("imprintId")));
            JsonObject day = escortDay(offer, params.get("reserveTimeId"));
            if (day == null) {
                throw new Fail(CODE_FAILURE, "预约时间不存在");
            }
            slot = withId(array(day.get("times")), params.get("reserveTimeId"));
            copy(day, order, "day");
            copy(slot, order, "id:reserveTimeId", "startTime", "endTime");
            copy(offer, order, "id:imprintId", "title:imprintTitle", "coverPic:imprintCoverPic", "recordType:imprintRecordType",
                    "recordAddress", "city", "lng", "lat", "escortPrice:totalAmount");
        } else {
            slot = first("timetables", "id", params.get("escortJoinId"));
            if (slot == null) {
                throw new Fail(CODE_FAILURE, "预约时间不存在");
            }
            String travelId = text(slot.get("travelId"));
            offer = orEmpty(first("togethers", "travelId", travelId));
            copy(slot, order, "id:reserveTimeId", "travelId:travelNotesId", "joinDate:day", "joinStartTime:startTime", "joinEndTime:endTime");
            copy(orEmpty(first("footprints", "id", travelId)), order, "title:imprintTitle", "coverPic:imprintCoverPic", "city", "price:totalAmount");
            copy(offer, order, "joinPlace:recordAddress", "joinLng:lng", "joinLat:lat");
            JsonArray points = array(offer.get("points"));
            if (points.size() > 0) {
                copy(points.get(0).getAsJsonObject(), order, "recordType:imprintRecordType");
            }
        }
        if (number(text(slot.get("status")), 0) != 0) {
            throw new Fail(CODE_FAILURE, "该时间已被预约");
        }
        copy(offer, order, "userId:sellerUserId", "userNickname:sellerUserNickname", "userAvatar:sellerUserAvatar");
        copy(orEmpty(first("users", "id", text(offer.get("userId")))), order, "nickname:sellerUserNickname", "avatar:sellerUserAvatar");
        order.addProperty("buyerUserId", me);
        copy(orEmpty(first("users", "id", me)), order, "nickname:buyerUserNickname", "avatar:buyerUserAvatar");
        String id = newId();
        long now = System.currentTimeMillis();
        order.addProperty("id", id);
        order.addProperty("orderId", id);
        order.addProperty("orderNo", "FP" + format("yyyyMMdd", now) + String.format(Locale.ROOT, "%06d", Integer.parseInt(id)));
        order.addProperty("joinTime", params.get("joinTime"));
        order.addProperty("totalAmount", money(amount(order.get("totalAmount"))));
        order.addProperty("orderStatus", 0);
        order.addProperty("buyerStatus", 0);
        order.addProperty("sellerStatus", 0);
        order.addProperty("createTime", format(TIME, now));
        order.addProperty("expireTimestamp", now + PAY_SECONDS * 1000L);
        order.addProperty("expireSecond", PAY_SECONDS);
        JsonObject pay = trade(order, params.get("platform"));
        kind("orders").add(order);
        slot.addProperty("status", 1);
        return pay;
    }

    /** The escort day of the site that holds the time with this id, or null. */
    private static JsonObject escortDay(JsonObject site, String timeId) {
        for (JsonElement day : array(site.get("escortDays"))) {
            if (withId(array(day.getAsJsonObject().get("times")), timeId) != null) {
                return day.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject withId(JsonArray records, String id) {
        for (JsonElement record : records) {
            if (id != null && id.equals(text(record.getAsJsonObject().get("id")))) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Frees the slot an order booked (status 0, as the app's calendars and time lists read a free one):
     * the site's escort time, or the together timetable entry.
     */
    private void free(JsonObject order) {
        String timeId = text(order.get("reserveTimeId"));
        JsonObject slot;
        if (order.has("imprintId")) {
            JsonObject day = escortDay(orEmpty(first("imprints", "id", text(order.get("imprintId")))), timeId);
            slot = day == null ? null : withId(array(day.get("times")), timeId);
        } else {
            slot = first("timetables", "id", timeId);
        }
        if (slot != null) {
            slot.addProperty("status", 0);
        }
    }

    /** What the app's pay step reads for the platform sent (0 Alipay, 1 WeChat): the order and that platform's order text. */
    private JsonObject trade(JsonObject order, String platform) throws Fail {
        JsonObject pay = new JsonObject();
        copy(order, pay, "id", "orderId", "orderNo", "totalAmount:amount", "imprintTitle:title", "imprintTitle:body", "joinTime",
                "day", "startTime", "endTime", "expireSecond");
        String outTradeNo = text(order.get("orderNo")) + "-" + newId();
        pay.addProperty("outTradeNo", outTradeNo);
        long now = System.currentTimeMillis();
        if ("0".equals(platform)) {
            JsonObject content = new JsonObject();
            content.addProperty("out_trade_no", outTradeNo);
            content.addProperty("total_amount", text(order.get("totalAmount")));
            content.addProperty("subject", text(order.get("imprintTitle")));
            // The order string carries only method, charset, timestamp and biz_content, with no
            // app_id, sign_type or sign, which Alipay's app payment needs before its SDK will
            // accept an order.
            pay.addProperty("alipaySdkBody", "method=alipay.trade.app.pay&charset=utf-8&timestamp="
                    + URLEncoder.encode(format(TIME, now), StandardCharsets.UTF_8)
                    + "&biz_content=" + URLEncoder.encode(GSON.toJson(content), StandardCharsets.UTF_8));
        } else if ("1".equals(platform)) {
            Map<String, String> request = new TreeMap<>();
            request.put("appid", WECHAT_APP_ID);
            request.put("partnerid", WECHAT_MERCHANT);
            request.put("prepayid", "wx" + outTradeNo);
            request.put("package", "Sign=WXPay");
            request.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            request.put("timestamp", String.valueOf(now / 1000));
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> field : request.entrySet()) {
                signed.append(signed.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
            }
            // The signature is the MD5 of the sorted pairs alone; WeChat Pay's MD5 signing appends
            // "&key=" and the merchant's API key before hashing, so WeChat would not accept this
            // paySign.
            request.put("paySign", md5(signed.toString().getBytes(StandardCharsets.UTF_8)));
            pay.addProperty("alipaySdkBody", GSON.toJson(request));
        } else {
            throw new Fail(CODE_FAILURE, "不支持的支付方式");
        }
        pay.addProperty("tradePlatform", Integer.parseInt(platform));
        return pay;
    }

    /** Unpaid orders made here count their pay seconds down to expireTimestamp and close at it (reason 0: timed out). */
    private void countDownPayments() {
        long now = System.currentTimeMillis();
        for (JsonObject order : kind("orders")) {
            long deadline = amount(order.get("expireTimestamp")).longValue();
            int status = number(text(order.get("orderStatus")), -1);
            if (deadline > 0 && (status == 0 || status == 1)) {
                long left = Math.max(0, (deadline - now + 999) / 1000);
                order.addProperty("expireSecond", left);
                if (left == 0) {
                    free(order);
                    order.addProperty("orderStatus", 3);
                    order.addProperty("closeReason", 0);
                    order.addProperty("closeTime", format(TIME, deadline));
                }
            }
        }
    }

    /**
     * Ends an order: one under way (4) is completed (5) and the seller gets the price; an earlier one is
     * cancelled (3) by the buyer (reason 1) or the seller (2), moving the amounts of {@link #overInfo}.
     */
    private void over(JsonObject order, String me) throws Fail {
        int status = number(text(order.get("orderStatus")), -1);
        if (status == 4) {
            order.addProperty("orderStatus", 5);
            order.addProperty("finishReason", 0);
            order.addProperty("buyerInAmount", money(BigDecimal.ZERO));
            order.addProperty("sellerInAmount", money(amount(order.get("totalAmount"))));
            order.addProperty("platInAmount", money(BigDecimal.ZERO));
        } else if (status >= 0 && status <= 2) {
            copy(overInfo(order, me), order, "withholdingAmount:breakAmount", "buyerInAmount", "sellerInAmount", "platInAmount");
            free(order);
            order.addProperty("orderStatus", 3);
            order.addProperty("closeReason", me.equals(text(order.get("buyerUserId"))) ? 1 : 2);
            order.addProperty("closeTime", format(TIME, System.currentTimeMillis()));
        } else {
            throw new Fail(CODE_FAILURE, "订单已结束");
        }
    }

    /**
     * What cancelling the order now moves: a buyer who cancels a paid trip (2) on its day or the day before
     * forfeits {@link #WITHHOLDING} of the price to the seller and gets the rest back; otherwise what was paid
     * goes back to the buyer.
     */
    private static JsonObject overInfo(JsonObject order, String me) {
        BigDecimal paid = number(text(order.get("orderStatus")), -1) == 2 ? amount(order.get("totalAmount")) : BigDecimal.ZERO;
        boolean late = false;
        String day = text(order.get("day"));
        if (day != null && day.matches("\\d{4}-\\d{2}-\\d{2}")) {
            late = !LocalDate.now().isBefore(LocalDate.parse(day).minusDays(1));
        }
        BigDecimal percent = late && me.equals(text(order.get("buyerUserId"))) ? WITHHOLDING : BigDecimal.ZERO;
        BigDecimal withheld = paid.multiply(percent);
        JsonObject info = new JsonObject();
        info.addProperty("withholdingPercent", percent.toPlainString());
        info.addProperty("withholdingAmount", money(withheld));
        info.addProperty("buyerInAmount", money(paid.subtract(withheld)));
        info.addProperty("sellerInAmount", money(withheld));
        info.addProperty("platInAmount", money(BigDecimal.ZERO));
        return info;
    }

    /** A check-in at the meeting of a paid order marks the caller's side; with both sides in, the escort is under way (4). */
    private static void checkIn(JsonObject order, String me) throws Fail {
        if (number(text(order.get("orderStatus")), -1) != 2) {
            throw new Fail(CODE_FAILURE, "订单不在待出行状态");
        }
        order.addProperty(me.equals(text(order.get("buyerUserId"))) ? "buyerStatus" : "sellerStatus", 1);
        if (number(text(order.get("buyerStatus")), 0) != 0 && number(text(order.get("sellerStatus")), 0) != 0) {
            order.addProperty("orderStatus", 4);
        }
    }

    /** An appraisal: a comment on the order's site (imprintId) or footprint (travelNotesId), and the score on the order. */
    private void appraise(JsonObject order, String score, String me) throws Fail {
        if (score == null || !score.matches("\\d+(\\.\\d+)?")) {
            throw new Fail(CODE_FAILURE, "评分无效");
        }
        String now = format(TIME, System.currentTimeMillis());
        JsonObject comment = new JsonObject();
        comment.addProperty("id", newId());
        copy(order, comment, "id:orderId", "imprintId", "travelNotesId");
        comment.addProperty("buyerUserId", me);
        copy(orEmpty(first("users", "id", me)), comment, "nickname:buyerUserNickname", "avatar:buyerUserAvatar");
        comment.addProperty("score", Double.parseDouble(score));
        comment.addProperty("createTime", now);
        kind("comments").add(comment);
        order.addProperty("evaluationScore", Double.parseDouble(score));
        order.addProperty("evaluationTime", now);
        JsonObject site = first("imprints", "id", text(order.get("imprintId")));
        if (site != null) {
            List<JsonObject> comments = where("comments", Collections.singletonMap("imprintId", text(site.get("id"))));
            site.addProperty("evaluateScore", average(comments));
            site.addProperty("evaluateNum", comments.size());
        }
    }

    /** The comments' mean score to one decimal; 0 when there are none. */
    private static double average(List<JsonObject> comments) {
        double sum = 0;
        for (JsonObject comment : comments) {
            sum += amount(comment.get("score")).doubleValue();
        }
        return comments.isEmpty() ? 0 : Math.round(sum / comments.size() * 10) / 10.0;
    }

    /** The order with this id that the user buys or sells. */
    private JsonObject order(String id, String me) throws Fail {
        JsonObject order = first("orders", "id", id);
        if (order == null || !me.equals(text(order.get("buyerUserId"))) && !me.equals(text(order.get("sellerUserId")))) {
            throw new Fail(CODE_FAILURE, "订单不存在");
        }
        return order;
    }

    /**
     * The users following this one (fans) or that it follows, each with the record that says so: a
     * follow record (ownerId, type, id) of type 1 says ownerId follows id; one of type 2 says id is a fan of ownerId.
     */
    private Map<String, JsonObject> follows(String userId, boolean fans) {
        Map<String, JsonObject> people = new LinkedHashMap<>();
        for (JsonObject follow : kind("follows")) {
            String type = text(follow.get("type"));
            if ((fans ? "2" : "1").equals(type) && userId.equals(text(follow.get("ownerId")))) {
                people.putIfAbsent(text(follow.get("id")), follow);
            } else if ((fans ? "1" : "2").equals(type) && userId.equals(text(follow.get("id")))) {
                people.putIfAbsent(text(follow.get("ownerId")), follow);
            }
        }
        return people;
    }

    /** How many records of a kind have the given values (field, value, field, value...). */
    private int count(String kind, String... fieldsAndValues) {
        Map<String, String> wanted = new LinkedHashMap<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            wanted.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return where(kind, wanted).size();
    }

    /** The first record of a kind whose field equals the value, or null. */
    private JsonObject first(String kind, String field, String value) {
        List<JsonObject> found = value == null ? Collections.emptyList() : where(kind, Collections.singletonMap(field, value));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject orEmpty(JsonObject record) {
        return record == null ? new JsonObject() : record;
    }

    private static JsonArray array(JsonElement value) {
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** Copies the fields ("f", or "f:g" for field f as g) that the source holds. */
    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            String[] names = field.split(":");
            JsonElement value = from.get(names[0]);
            if (value != null && !value.isJsonNull()) {
                to.add(names[names.length - 1], value.deepCopy());
            }
        }
    }

    /** A number that a record holds as a number or as text ("99", "4.5"); 0 when it holds none. */
    private static BigDecimal amount(JsonElement value) {
        String text = text(value);
        return text != null && text.matches("-?\\d+(\\.\\d+)?") ? new BigDecimal(text) : BigDecimal.ZERO;
    }

    /** Yuan as the app shows them: two decimals. */
    private static String money(BigDecimal yuan) {
        return yuan.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(millis));
    }

    /** Compares versions by their numbers ("v1.0.10" is above "v1.0.9"); a missing one is below all. */
    private static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int difference = Integer.compare(i < x.length ? number(x[i], 0) : 0, i < y.length ? number(y[i], 0) : 0);
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    // ---- OSS bucket ----

    private void oss(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (key.startsWith(BUCKET + "/")) {
            key = key.substring(BUCKET.length() + 1);
        }
        String method = exchange.getRequestMethod();
        byte[] body = readAll(exchange.getRequestBody());
        byte[] object;
        synchronized (this) {
            mRequests.add(new Request(method, key, Collections.emptyMap(), exchange.getRequestHeaders().getFirst("Authorization")));
            // Stores any PUT without checking a signature or security token, unlike OSS, which
            // refuses unsigned or wrongly signed requests with status 403.
            if (method.equals("PUT")) {
                mObjects.put(key, body);
            }
            object = mObjects.get(key);
        }
        if (method.equals("PUT")) {
            exchange.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
            exchange.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
            send(exchange, 200, null, new byte[0]);
        } else if (object != null) {
            send(exchange, 200, URLConnection.guessContentTypeFromName(key), object);
        } else if (key.matches("(?i).+\\.(png|jpe?g|gif|webp)")) {
            send(exchange, 200, "image/png", placeholder(key));
        } else {
            send(exchange, 404, "text/plain", ("no object " + key).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A one-colour PNG (its colour taken from the name) for an image the seed names but nobody uploaded. */
    private static byte[] placeholder(String key) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((key.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().add("Content-Type", contentType);
        }
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
