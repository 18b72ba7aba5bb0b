/*
 * Stand-in for the app's backend: the Google Cloud Endpoints services userendpoint, brandendpoint,
 * walletendpoint and deviceinfoendpoint, plus the picture upload URL. It also serves the billing
 * (Stripe API) stand-in, Billing, under /v1/. A small HTTP server on 127.0.0.1 with real logic over
 * in-memory data loaded from stubs/backend/seed.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.GZIPInputStream;

public class BackendServer {

    /** Votes (products, suggestions, new suggestions) are allowed once per this period and user. */
    static final long VOTE_PERIOD = 15 * 60 * 1000L;
    /** Points a vote earns, as the app adds them locally. */
    static final int VOTE_COINS = 3;
    /** Smaller recharges are refused with 401 (RechargeActivity: recharge_error_tiny_amount). */
    static final int MIN_RECHARGE_CENTS = 500;
    /** Radius of the store search, in km. */
    static final double STORE_RADIUS_KM = 25;
    private static final String[] COLOURS = {null, "red", "blue", "green", "purple", "white"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final Billing billing = new Billing();

    private final List<JsonObject> bands = new ArrayList<JsonObject>();
    private final List<JsonObject> users = new ArrayList<JsonObject>();
    private final List<JsonObject> brands = new ArrayList<JsonObject>();
    private final List<JsonObject> news = new ArrayList<JsonObject>();
    private final List<JsonObject> suggestions = new ArrayList<JsonObject>();
    private final List<JsonObject> productSuggestions = new ArrayList<JsonObject>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<String, JsonObject>();
    private final Map<String, Long> lastVotes = new HashMap<String, Long>();
    private final Map<String, String> uploadTokens = new HashMap<String, String>();
    private final Map<String, byte[]> pictures = new HashMap<String, byte[]>();
    private int counter = 2000;

    /** An answer: status, content type and body (null body: no content). */
    static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=UTF-8", utf8(e.toString()));
        }
    }

    /** Thrown by a route to answer a Cloud Endpoints error. */
    static class ApiError extends RuntimeException {
        final int code;
        final String reason;

        ApiError(int code, String reason, String message) {
            super(message);
            this.code = code;
            this.reason = reason;
        }
    }

    private BackendServer(HttpServer server, File seed) throws IOException {
        this.server = server;
        load(seed);
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port, File seed) throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        HttpServer s = HttpServer.create(new InetSocketAddress(lo, port), 0);
        // The app finds error statuses by looking for "400", "401", "403" or "404" in the text of
        // the exception, which holds the request URL: a free port must not contain them.
        while (port == 0 && String.valueOf(s.getAddress().getPort()).matches(".*40[0134].*")) {
            s.stop(0);
            s = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        }
        return new BackendServer(s, seed);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getRootUrl() {
        return getBillingBase() + "/_ah/api/";
    }

    public String getBillingBase() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Billing hook: only a test sets a policy that accepts cards; by default all are declined. */
    public void setCardPolicy(Billing.CardPolicy policy) {
        billing.setCardPolicy(policy);
    }

    /** The DeviceInfo bodies received, one per device, in arrival order (copies). */
    public synchronized List<JsonObject> getDeviceInfos() {
        List<JsonObject> ret = new ArrayList<JsonObject>();
        for (JsonObject d : devices.values()) {
            ret.add(copy(d));
        }
        return ret;
    }

    /** A copy of the stored user (info, coins, avatar, wallet with cash/pin/bands, moves), or null. */
    public synchronized JsonObject getUser(String email) {
        JsonObject u = user(email);
        return u == null ? null : copy(u);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seed = new File(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        System.out.println(start(port, seed).getRootUrl());
    }

    // ---------------------------------------------------------------- seed

    private void load(File seed) throws IOException {
        InputStreamReader r = new InputStreamReader(new FileInputStream(seed), "UTF-8");
        JsonObject root;
        try {
            root = new JsonParser().parse(r).getAsJsonObject();
        } finally {
            r.close();
        }
        long now = System.currentTimeMillis();
        addAll(bands, root, "bands");
        addAll(users, root, "users");
        addAll(brands, root, "brands");
        addAll(news, root, "news");
        addAll(suggestions, root, "suggestions");
        addAll(productSuggestions, root, "productSuggestions");
        for (JsonObject u : users) {
            if (u.has("votedMinutesAgo")) {
                lastVotes.put(email(u), now - u.remove("votedMinutesAgo").getAsLong() * 60000L);
            }
        }
        for (JsonObject b : brands) {
            for (JsonObject p : list(b, "products")) {
                if (p.has("endInHours")) {
                    p.addProperty("endDate", rfc3339(now + p.remove("endInHours").getAsLong() * 3600000L));
                }
            }
        }
    }

    private static void addAll(List<JsonObject> to, JsonObject root, String name) {
        to.addAll(list(root, name));
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            byte[] body = readBody(ex);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Real Cloud Endpoints take the signed-in user from a verified Google OAuth token.
            // This stub checks nothing: it takes whatever text follows "Bearer standin:" as the
            // user's email, so any header of that form signs in as that email.
            String email = auth != null && auth.startsWith("Bearer standin:")
                    ? auth.substring("Bearer standin:".length()) : null;
            if (path.startsWith("/v1/")) {
                Map<String, String> params = form(ex.getRequestURI().getRawQuery());
                params.putAll(form(new String(body, "UTF-8")));
                reply = billing.handle(method, path, params);
            } else {
                synchronized (this) {
                    reply = route(method, path, form(ex.getRequestURI().getRawQuery()), body,
                            ex.getRequestHeaders().getFirst("Content-Type"), email);
                }
            }
        } catch (ApiError e) {
            reply = error(e.code, e.reason, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, "backendError", String.valueOf(e));
        }
        try {
            if (reply.type != null) {
                ex.getResponseHeaders().set("Content-Type", reply.type);
            }
            if (reply.body == null) {
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                ex.sendResponseHeaders(reply.status, reply.body.length);
                OutputStream os = ex.getResponseBody();
                os.write(reply.body);
                os.close();
            }
        } finally {
            ex.close();
        }
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        // The endpoints clients gzip their JSON content.
        boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"));
        return gzip && raw.length > 0 ? readAll(new GZIPInputStream(new ByteArrayInputStream(raw))) : raw;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The error body GoogleJsonResponseException parses. */
    static Reply error(int code, String reason, String message) {
        JsonObject item = new JsonObject();
        item.addProperty("domain", "global");
        item.addProperty("reason", reason);
        item.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(item);
        JsonObject err = new JsonObject();
        err.add("errors", errors);
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonObject root = new JsonObject();
        root.add("error", err);
        return Reply.json(code, root);
    }

    private Reply route(String method, String path, Map<String, String> q, byte[] body,
            String contentType, String email) throws IOException {
        if (method.equals("POST") && path.startsWith("/upload/")) {
            return upload(path.substring("/upload/".length()), body, contentType);
        }
        if (method.equals("GET") && path.startsWith("/img/")) {
            byte[] pic = pictures.get(path.substring("/img/".length()));
            return pic == null ? new Reply(404, "text/plain", utf8("not found"))
                    : new Reply(200, "image/png", pic);
        }
        String[] parts = path.startsWith("/_ah/api/") ? path.substring(9).split("/", 3) : new String[0];
        if (parts.length < 3) {
            throw new ApiError(404, "notFound", "Not found: " + path);
        }
        String rest = URLDecoder.decode(parts[2], "UTF-8");
        String call = method + " " + parts[0] + "/" + rest;
        JsonObject content = body.length == 0 ? null : new JsonParser().parse(new String(body, "UTF-8")).getAsJsonObject();

        if (call.equals("POST deviceinfoendpoint/deviceinfo")) {
            return Reply.json(200, insertDeviceInfo(content));
        }
        if (call.startsWith("GET brandendpoint/storeentitycollection/")) {
            String[] ll = rest.split("/");
            return Reply.json(200, geoStores(Double.parseDouble(ll[1]), Double.parseDouble(ll[2]), q.get("promoKey")));
        }
        if (call.equals("GET brandendpoint/get_promos")) {
            return Reply.json(200, promos(null));
        }
        if (call.equals("GET brandendpoint/get_store_promos")) {
            return Reply.json(200, promos(q.get("storeKey")));
        }
        if (call.equals("GET userendpoint/list_news")) {
            return Reply.json(200, page(sorted(news, "date"), q));
        }
        if (call.equals("GET userendpoint/get_top_products")) {
            return Reply.json(200, page(sorted(productSuggestions, "numVotes"), q));
        }
        if (call.equals("GET userendpoint/get_top_suggestions")) {
            return Reply.json(200, page(sorted(suggestions, "numVotes"), q));
        }

        // Every other call acts for the signed-in user.
        if (email == null) {
            throw new ApiError(401, "required", "Login Required");
        }
        if (call.equals("POST userendpoint/login_user")) {
            JsonObject u = user(email);
            return u == null ? new Reply(204, null, null) : Reply.json(200, avUser(u));
        }
        if (call.equals("POST userendpoint/insert_user_band")) {
            return Reply.json(200, insertUserWithBand(email, q.get("uid"), q.get("pin"), content));
        }
        JsonObject u = user(email);
        if (u == null) {
            throw new ApiError(404, "notFound", "No user for " + email);
        }
        if (call.equals("POST userendpoint/vote_product")) {
            vote(u, find(productSuggestions, "key", q.get("prodKey")));
            return new Reply(204, null, null);
        }
        if (call.equals("POST userendpoint/vote_suggestion")) {
            vote(u, find(suggestions, "key", q.get("suggKey")));
            return new Reply(204, null, null);
        }
        if (call.equals("POST userendpoint/add_suggestion")) {
            addSuggestion(u, q.get("name"));
            return new Reply(204, null, null);
        }
        if (call.equals("POST userendpoint/buy_virtual_item")) {
            return buyVirtualItem(u, q.get("itemKey"), integer(q.get("itemPrice")));
        }
        if (call.equals("PUT userendpoint/update_avatar")) {
            return Reply.json(200, updateAvatar(u, content));
        }
        if (call.equals("GET userendpoint/get_upload_url")) {
            String token = "up" + (++counter);
            uploadTokens.put(token, email);
            JsonObject w = new JsonObject();
            w.addProperty("st", getBillingBase() + "/upload/" + token);
            return Reply.json(200, w);
        }
        if (call.equals("GET walletendpoint/get_finaintial_moves")) {
            return Reply.json(200, finantialMoves(u));
        }
        if (call.equals("GET walletendpoint/get_bands")) {
            return Reply.json(200, bandCollection(u));
        }
        if (call.equals("POST walletendpoint/attach_other_band")) {
            attachBand(u, q.get("bandCode"), q.get("pin"));
            return Reply.json(200, bandCollection(u));
        }
        if (call.equals("POST walletendpoint/detach_band")) {
            JsonArray left = new JsonArray();
            for (JsonElement b : wallet(u).getAsJsonArray("bands")) {
                if (!b.getAsString().equals(q.get("bandCode"))) {
                    left.add(b);
                }
            }
            if (left.size() == wallet(u).getAsJsonArray("bands").size()) {
                throw new ApiError(404, "notFound", "Band not in this wallet");
            }
            wallet(u).add("bands", left);
            return Reply.json(200, bandCollection(u));
        }
        if (call.equals("POST walletendpoint/change_pin")) {
            changePin(u, q.get("pin"));
            return new Reply(204, null, null);
        }
        if (call.equals("POST walletendpoint/recharge")) {
            return Reply.json(200, recharge(u, integer(q.get("amountInCents")), integer(q.get("coins")), q.get("token")));
        }
        throw new ApiError(404, "notFound", "Not found: " + call);
    }

    // ---------------------------------------------------------------- userendpoint

    private JsonObject insertUserWithBand(String email, String uid, String pin, JsonObject content) {
        if (user(email) != null) {
            throw new ApiError(403, "forbidden", "Email already registered");
        }
        JsonObject band = band(uid);
        checkBand(band, pin, 400);
        JsonObject info = content != null && content.has("info") ? copy(content.getAsJsonObject("info")) : new JsonObject();
        info.addProperty("email", email);
        int id = ++counter;
        JsonObject u = new JsonObject();
        u.addProperty("key", "user-" + id);
        u.addProperty("keyId", String.valueOf(id));
        u.addProperty("creationDate", rfc3339(System.currentTimeMillis()));
        u.add("info", info);
        u.addProperty("coins", 0);
        JsonObject avatar = new JsonObject();
        avatar.addProperty("name", "Av");
        avatar.addProperty("level", 1);
        avatar.addProperty("exp", 0);
        avatar.addProperty("skin", COLOURS[band.get("color").getAsInt()]);
        avatar.add("ownedItems", new JsonArray());
        u.add("avatar", avatar);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("key", "wallet-" + id);
        wallet.addProperty("cash", 0);
        wallet.addProperty("pin", pin);
        wallet.add("bands", new JsonArray());
        u.add("wallet", wallet);
        u.add("recharges", new JsonArray());
        u.add("purchases", new JsonArray());
        wallet.getAsJsonArray("bands").add(band.get("uid"));
        users.add(u);
        return avUser(u);
    }

    private JsonObject avUser(JsonObject u) {
        JsonObject ret = new JsonObject();
        for (String f : new String[] {"key", "keyId", "creationDate", "info"}) {
            ret.add(f, u.get(f));
        }
        ret.add("avatar", avatar(u));
        return ret;
    }

    private static JsonObject avatar(JsonObject u) {
        JsonObject a = copy(u.getAsJsonObject("avatar"));
        a.addProperty("key", "avatar-" + u.get("key").getAsString());
        return a;
    }

    /** A vote of the user for a suggestion or product suggestion: once per VOTE_PERIOD. */
    private void vote(JsonObject u, JsonObject target) {
        if (target == null) {
            throw new ApiError(404, "notFound", "Nothing to vote with that key");
        }
        Long last = lastVotes.get(email(u));
        long now = System.currentTimeMillis();
        if (last != null && now - last < VOTE_PERIOD) {
            // SuggestionFragment and SuggestionProductFragment parse the text after "->" with the
            // pattern below in the default time zone, as the time of the user's last vote.
            String lastVote = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(last));
            throw new ApiError(403, "forbidden", "Too early to vote again ->" + lastVote);
        }
        lastVotes.put(email(u), now);
        target.addProperty("numVotes", target.get("numVotes").getAsInt() + 1);
        u.addProperty("coins", u.get("coins").getAsInt() + VOTE_COINS);
    }

    private void addSuggestion(JsonObject u, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(400, "badRequest", "A name is required");
        }
        for (JsonObject s : suggestions) {
            if (s.get("name").getAsString().equalsIgnoreCase(name.trim())) {
                vote(u, s);
                return;
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("key", "sugg-" + (++counter));
        s.addProperty("name", name.trim());
        s.addProperty("numVotes", 0);
        s.addProperty("status", 2);
        s.addProperty("date", rfc3339(System.currentTimeMillis()));
        vote(u, s);
        suggestions.add(s);
    }

    private Reply buyVirtualItem(JsonObject u, String itemKey, Integer price) {
        if (itemKey == null || price == null || price < 0) {
            throw new ApiError(400, "badRequest", "itemKey and itemPrice are required");
        }
        int coins = u.get("coins").getAsInt();
        if (coins < price) {
            return new Reply(204, null, null);
        }
        u.addProperty("coins", coins - price);
        JsonArray owned = u.getAsJsonObject("avatar").getAsJsonArray("ownedItems");
        if (owned == null) {
            owned = new JsonArray();
            u.getAsJsonObject("avatar").add("ownedItems", owned);
        }
        if (!contains(owned, itemKey)) {
            owned.add(new JsonPrimitive(itemKey));
        }
        JsonObject ret = avUser(u);
        ret.add("coins", u.get("coins"));
        ret.add("wallet", walletOut(u));
        return Reply.json(200, ret);
    }

    /** Stores the fields sent (not its key or user) over the user's avatar and returns it. */
    private JsonObject updateAvatar(JsonObject u, JsonObject content) {
        if (content == null) {
            throw new ApiError(400, "badRequest", "An avatar is required");
        }
        JsonObject a = u.getAsJsonObject("avatar");
        for (Map.Entry<String, JsonElement> e : content.entrySet()) {
            if (!e.getKey().equals("key") && !e.getKey().equals("user")) {
                a.add(e.getKey(), e.getValue());
            }
        }
        return avatar(u);
    }

    /** The upload handler of the URL get_upload_url gave: keeps part "pic", answers its URL. */
    private Reply upload(String token, byte[] body, String contentType) throws IOException {
        String email = uploadTokens.remove(token);
        if (email == null || user(email) == null) {
            return new Reply(404, "text/plain", utf8("unknown upload URL"));
        }
        byte[] pic = multipartPart(body, contentType, "pic");
        if (pic == null) {
            return new Reply(400, "text/plain", utf8("no part named pic"));
        }
        String id = "pic" + (++counter) + ".png";
        pictures.put(id, pic);
        String url = getBillingBase() + "/img/" + id;
        user(email).getAsJsonObject("info").addProperty("imgURL", url);
        return new Reply(200, "text/plain; charset=UTF-8", utf8(url));
    }

    private static byte[] multipartPart(byte[] body, String contentType, String name) throws IOException {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes("ISO-8859-1");
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            int next = indexOf(body, delim, start);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes("ISO-8859-1"), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, "ISO-8859-1");
            if (headers.contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            }
            pos = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- brandendpoint

    /** All promos, or those sold at one store; each with its brand. */
    private JsonObject promos(String storeKey) {
        JsonObject store = null;
        if (storeKey != null) {
            for (JsonObject b : brands) {
                store = store != null ? store : find(list(b, "stores"), "key", storeKey);
            }
            if (store == null) {
                throw new ApiError(404, "notFound", "No store " + storeKey);
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject b : brands) {
            for (JsonObject p : list(b, "products")) {
                if (store == null || contains(store.getAsJsonArray("productKeys"), p.get("key").getAsString())) {
                    JsonObject o = copy(p);
                    o.add("brand", brandOut(b));
                    items.add(o);
                }
            }
        }
        JsonObject ret = new JsonObject();
        ret.add("items", items);
        return ret;
    }

    /** Stores within STORE_RADIUS_KM of the point, nearest first; only those selling promoKey if given. */
    private JsonObject geoStores(final double lat, final double lon, String promoKey) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject b : brands) {
            for (JsonObject s : list(b, "stores")) {
                if (distance(lat, lon, s) <= STORE_RADIUS_KM && (promoKey == null || promoKey.isEmpty()
                        || contains(s.getAsJsonArray("productKeys"), promoKey))) {
                    JsonObject o = copy(s);
                    o.add("brand", brandOut(b));
                    found.add(o);
                }
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(distance(lat, lon, a), distance(lat, lon, b));
            }
        });
        JsonArray items = new JsonArray();
        for (JsonObject s : found) {
            items.add(s);
        }
        JsonObject ret = new JsonObject();
        ret.add("items", items);
        return ret;
    }

    private static double distance(double lat, double lon, JsonObject store) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(store.get("lat").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(store.get("lon").getAsDouble() - lon);
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static JsonObject brandOut(JsonObject b) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"key", "name", "category", "imgURL"}) {
            if (b.has(f)) {
                o.add(f, b.get(f));
            }
        }
        return o;
    }

    // ---------------------------------------------------------------- walletendpoint

    private JsonObject finantialMoves(JsonObject u) {
        JsonObject recharges = new JsonObject();
        recharges.add("items", copy(u.getAsJsonArray("recharges")));
        JsonArray purchases = new JsonArray();
        for (JsonObject p : list(u, "purchases")) {
            JsonObject x = new JsonObject();
            x.add("purchase", copy(p));
            for (JsonObject b : brands) {
                if (b.get("key").getAsString().equals(str(p, "brandKey"))) {
                    x.add("brandName", b.get("name"));
                    JsonObject prod = find(list(b, "products"), "key", str(p, "productKey"));
                    JsonObject store = find(list(b, "stores"), "key", str(p, "storeKey"));
                    if (prod != null) {
                        x.add("productName", prod.get("name"));
                        x.add("productImg", prod.get("imgURL"));
                    }
                    if (store != null) {
                        x.add("storeAddress", store.get("address"));
                    }
                }
            }
            purchases.add(x);
        }
        JsonObject purchasesOut = new JsonObject();
        purchasesOut.add("items", purchases);
        JsonObject ret = new JsonObject();
        ret.add("recharges", recharges);
        ret.add("purchases", purchasesOut);
        ret.add("walletAmount", wallet(u).get("cash"));
        return ret;
    }

    private JsonObject bandCollection(JsonObject u) {
        JsonArray items = new JsonArray();
        for (JsonElement uid : wallet(u).getAsJsonArray("bands")) {
            JsonObject b = band(uid.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("key", "band-" + uid.getAsString());
            o.add("uid", b.get("uid"));
            o.add("color", b.get("color"));
            o.add("creation", b.get("creation"));
            o.addProperty("attached", true);
            o.add("creatorEmail", u.getAsJsonObject("info").get("email"));
            items.add(o);
        }
        JsonObject ret = new JsonObject();
        ret.add("items", items);
        return ret;
    }

    /** 404 unknown band, 401 band already in a wallet, wrongPin (400 or 403) PIN not the band's. */
    private void checkBand(JsonObject band, String pin, int wrongPin) {
        if (band == null) {
            throw new ApiError(404, "notFound", "Band not found");
        }
        for (JsonObject o : users) {
            if (contains(wallet(o).getAsJsonArray("bands"), band.get("uid").getAsString())) {
                throw new ApiError(401, "required", "Band already in use");
            }
        }
        if (!band.get("pin").getAsString().equals(pin)) {
            throw new ApiError(wrongPin, wrongPin == 400 ? "badRequest" : "forbidden", "Wrong PIN");
        }
    }

    private void attachBand(JsonObject u, String uid, String pin) {
        JsonObject band = band(uid);
        checkBand(band, pin, 403);
        wallet(u).getAsJsonArray("bands").add(band.get("uid"));
    }

    /** The wallet's PIN, and with it the PIN of each of its bands. */
    private void changePin(JsonObject u, String pin) {
        if (pin == null || !pin.matches("[0-9]{4}")) {
            throw new ApiError(400, "badRequest", "The PIN must have 4 digits");
        }
        wallet(u).addProperty("pin", pin);
        for (JsonElement uid : wallet(u).getAsJsonArray("bands")) {
            band(uid.getAsString()).addProperty("pin", pin);
        }
    }

    private JsonObject recharge(JsonObject u, Integer cents, Integer coins, String token) {
        if (cents == null || cents < MIN_RECHARGE_CENTS) {
            throw new ApiError(401, "required", "Amount too small");
        }
        if (!billing.redeem(token)) {
            throw new ApiError(403, "forbidden", "Invalid card token");
        }
        wallet(u).addProperty("cash", wallet(u).get("cash").getAsInt() + cents);
        u.addProperty("coins", u.get("coins").getAsInt() + (coins == null ? 0 : coins));
        JsonObject r = new JsonObject();
        r.addProperty("key", "rec-" + (++counter));
        r.addProperty("amountInCents", cents);
        r.addProperty("currency", "EUR");
        r.addProperty("date", rfc3339(System.currentTimeMillis()));
        u.getAsJsonArray("recharges").add(r);
        return walletOut(u);
    }

    private static JsonObject walletOut(JsonObject u) {
        JsonObject w = new JsonObject();
        for (String f : new String[] {"key", "cash", "bands"}) {
            w.add(f, wallet(u).get(f));
        }
        return w;
    }

    // ---------------------------------------------------------------- deviceinfoendpoint

    private JsonObject insertDeviceInfo(JsonObject content) {
        if (content == null) {
            throw new ApiError(400, "badRequest", "A DeviceInfo is required");
        }
        devices.put(str(content, "deviceToken"), content);
        return content;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject user(String email) {
        for (JsonObject u : users) {
            if (email(u).equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private static String email(JsonObject u) {
        return u.getAsJsonObject("info").get("email").getAsString();
    }

    private static JsonObject wallet(JsonObject u) {
        return u.getAsJsonObject("wallet");
    }

    private JsonObject band(String uid) {
        return find(bands, "uid", uid == null ? null : uid.trim());
    }

    private static JsonObject find(List<JsonObject> list, String field, String value) {
        for (JsonObject o : list) {
            if (value != null && value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> list(JsonObject o, String name) {
        List<JsonObject> ret = new ArrayList<JsonObject>();
        if (o.has(name)) {
            for (JsonElement e : o.getAsJsonArray(name)) {
                ret.add(e.getAsJsonObject());
            }
        }
        return ret;
    }

    /** Descending by a number field, or by an RFC 3339 UTC date field (same format, so by text). */
    private static List<JsonObject> sorted(List<JsonObject> list, final String field) {
        List<JsonObject> ret = new ArrayList<JsonObject>(list);
        Collections.sort(ret, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                JsonPrimitive x = a.getAsJsonPrimitive(field), y = b.getAsJsonPrimitive(field);
                return x.isNumber() ? Double.compare(y.getAsDouble(), x.getAsDouble())
                        : y.getAsString().compareTo(x.getAsString());
            }
        });
        return ret;
    }

    /** A collection response page: cursor is the offset of the first item. */
    private static JsonObject page(List<JsonObject> list, Map<String, String> q) {
        int from = q.get("cursor") == null ? 0 : Integer.parseInt(q.get("cursor"));
        Integer limit = integer(q.get("limit"));
        int to = limit == null ? list.size() : Math.min(list.size(), from + limit);
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) {
            items.add(copy(list.get(i)));
        }
        JsonObject ret = new JsonObject();
        ret.add("items", items);
        if (to < list.size()) {
            ret.addProperty("nextPageToken", String.valueOf(to));
        }
        return ret;
    }

    private static boolean contains(JsonArray a, String value) {
        if (a != null) {
            for (JsonElement e : a) {
                if (e.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer integer(String s) {
        return s == null ? null : Integer.valueOf(s);
    }

    @SuppressWarnings("unchecked")
    private static <T extends JsonElement> T copy(T e) {
        return (T) new JsonParser().parse(e.toString());
    }

    static String rfc3339(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** Query string or form body, decoded. */
    static Map<String, String> form(String s) throws UnsupportedEncodingException {
        Map<String, String> ret = new LinkedHashMap<String, String>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    ret.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return ret;
    }

    static byte[] utf8(String s) {
        try {
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
