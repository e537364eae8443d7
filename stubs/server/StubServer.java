// Stand-in for the app's server, which cannot be had here: a small working replacement of every call
// in shared/API.md (users, log-in, passwords and leads kept in memory; the rest from data.json),
// on loopback only, with the brochure PDFs over HTTPS and the scheme pages over HTTP.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.conscrypt.Conscrypt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Start with {@link #start()} (one server per JVM; it sets the system property esc.baseUrl, which
 * app.data.ApiUrls reads when it is first loaded) or run {@link #main} for a server on its own.
 */
public final class StubServer {
    public static final String BASE_URL_PROPERTY = "esc.baseUrl";
    /** Set by start() alone; test classes under Robolectric live in several class loaders, so the
     *  JVM-wide system properties, not a static field, tell whether this JVM already has a server. */
    private static final String STARTED_PROPERTY = "stubs.server.baseUrl";
    /** Calls (comma-separated names) that answer with a server error while this property is set. */
    public static final String FAILING_PROPERTY = "stubs.server.failing";
    private static final String KEYSTORE_PASSWORD = "changeit";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final JSONObject data;
    private final byte[] pdf;
    private final List<JSONObject> users = new ArrayList<>();
    private final List<JSONObject> leads = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int lastUid;
    private String root;      // http://127.0.0.1:<port>/
    private String httpsRoot; // https://127.0.0.1:<port>/

    public static synchronized String start() {
        synchronized (System.getProperties()) {
            String url = System.getProperty(STARTED_PROPERTY);
            if (url == null) {
                try {
                    url = new StubServer().listen();
                } catch (Exception e) {
                    throw new IllegalStateException("The stub server could not start", e);
                }
                System.setProperty(STARTED_PROPERTY, url);
            }
            System.setProperty(BASE_URL_PROPERTY, url);
            return url;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private StubServer() throws IOException, JSONException {
        data = new JSONObject(new String(read("data.json"), StandardCharsets.UTF_8));
        pdf = read("brochure.pdf");
        JSONArray seeded = data.getJSONArray("users");
        for (int i = 0; i < seeded.length(); i++) {
            users.add(seeded.getJSONObject(i));
            lastUid = Math.max(lastUid, Integer.parseInt(seeded.getJSONObject(i).getString("uid")));
        }
        JSONArray seeds = data.getJSONArray("leads");
        for (int i = 0; i < seeds.length(); i++) {
            JSONObject seed = seeds.getJSONObject(i);
            JSONObject lead = addLead(map(seed));
            for (String key : new String[] {"status", "is_read", "financial_company", "financial_remark",
                    "remark", "followup_stage", "win_date"}) {
                if (seed.has(key)) lead.put(key, seed.getString(key));
            }
        }
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in != null) return in.readAllBytes();
        }
        return Files.readAllBytes(Paths.get("stubs", "server", name));
    }

    private String listen() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/apis/", this::api);
        http.createContext("/schemes/", ex -> {
            JSONObject scheme = byPath("schemes", ex);
            String title = scheme == null ? null : html(scheme.optString("title"));
            send(ex, scheme == null ? 404 : 200, "text/html; charset=utf-8", scheme == null ? "Not found"
                    : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1><p>The terms of " + title + " are on this page.</p></body></html>");
        });
        http.createContext("/images/", ex -> send(ex, byPath("products", ex) == null ? 404 : 200, "image/png",
                byPath("products", ex) == null ? "Not found" : PNG));
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/brochures/", ex -> send(ex, byPath("brochures", ex) == null ? 404 : 200, "application/pdf",
                byPath("brochures", ex) == null ? "Not found" : pdf));
        http.start();
        https.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        httpsRoot = "https://127.0.0.1:" + https.getAddress().getPort() + "/";
        System.out.println("[stub server] " + root + "apis/ (brochures on " + httpsRoot + ")");
        return root + "apis/";
    }

    /** The keystore that the build makes (see pom.xml), which the test JVM trusts. */
    private static SSLContext sslContext() throws Exception {
        File file = new File(System.getProperty("javax.net.ssl.trustStore", "target/stub-server.p12"));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, KEYSTORE_PASSWORD.toCharArray());
        // Conscrypt, as Robolectric puts it first among the JVM's providers: the JDK's own TLS then
        // takes its EC parameters and key pairs from Conscrypt and fails the handshake.
        SSLContext context = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        context.init(managers.getKeyManagers(), null, null);
        return context;
    }

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/apis/".length());
        Map<String, String> p = params(ex);
        if (List.of(System.getProperty(FAILING_PROPERTY, "").split(",")).contains(name)) {
            send(ex, 500, "text/plain; charset=utf-8", "Failing on purpose: " + name);
            return;
        }
        JSONObject reply;
        try {
            synchronized (this) {
                reply = call(name, p);
            }
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
            return;
        }
        if (reply == null) {
            send(ex, 404, "text/plain; charset=utf-8", "No such call: " + name);
        } else {
            send(ex, 200, "application/json; charset=utf-8", reply.toString());
        }
    }

    private JSONObject call(String name, Map<String, String> p) throws JSONException {
        switch (name) {
            case "states": return list(all("states"));
            case "cities": return list(where(all("cities"), "state_id", p.get("state")));
            case "signup": return signup(p);
            case "login": {
                JSONObject user = findUser(p.get("email"), true);
                return user != null && user.getString("password").equals(p.get("password"))
                        ? reply(1, withoutPassword(user)) : reply(5, "Invalid Emp Code/Email/Mobile or password");
            }
            case "forgotPassword": {
                JSONObject user = findUser(p.get("email"), false);
                if (user == null) return reply(5, "This email id or mobile number is not registered");
                // This stub mails and texts nothing: the password is only printed to standard
                // output.
                log("password of " + user.getString("usercode") + " sent to " + user.getString("email") + " / "
                        + user.getString("phone") + ": " + user.getString("password"));
                return reply(1, "Your password has been sent to your registered email id and mobile number");
            }
            case "changePassword": {
                JSONObject user = first(where(users, "uid", p.get("user_id")));
                if (user == null || !user.getString("password").equals(p.get("old_password"))) {
                    return reply(5, "Old password is wrong");
                }
                if (blank(p.get("new_password"))) return reply(5, "Please enter a new password");
                user.put("password", p.get("new_password"));
                return reply(1, "Password changed successfully");
            }
            case "products": {
                List<JSONObject> products = new ArrayList<>();
                for (JSONObject product : all("products")) {
                    products.add(new JSONObject(product.toString()).put("image", url(root, product.getString("image")))
                            .put("video", url(root, product.getString("video"))));
                }
                return list(products);
            }
            case "enter_lead": {
                if (first(where(users, "uid", p.get("user_id"))) == null) return reply(5, "Unknown user, please log in again");
                if (blank(p.get("cust_name")) || !p.getOrDefault("phone", "").trim().matches("\\d{10}")) {
                    return reply(5, "Please enter the customer's name and ten-digit mobile number");
                }
                return reply(1, "Lead " + addLead(p).getString("lead_id") + " submitted");
            }
            case "manage_lead": return list(leadsOf(p));
            case "update_lead_status": {
                JSONObject lead = findLead(p.get("id"), null);
                if (lead == null) return reply(5, "No such lead");
                lead.put("is_read", "1");
                return reply(1, "Lead marked read");
            }
            case "update_lead": return updateLead(p);
            case "financial_companies": return list(all("financial_companies"));
            case "followup_stages": return list(all("followup_stages"));
            case "get_dealer_states": {
                List<JSONObject> states = new ArrayList<>();
                for (JSONObject state : all("states")) {
                    if (!where(all("dealers"), "state_id", state.getString("id")).isEmpty()) {
                        states.add(new JSONObject().put("id", state.getString("id")).put("name", state.getString("state")));
                    }
                }
                return list(states);
            }
            case "get_dealer_cities": {
                List<JSONObject> cities = new ArrayList<>();
                for (JSONObject city : where(all("cities"), "state_id", p.get("state_id"))) {
                    if (!where(all("dealers"), "city_id", city.getString("id")).isEmpty()) {
                        cities.add(new JSONObject().put("id", city.getString("id")).put("name", city.getString("city")));
                    }
                }
                return list(cities);
            }
            case "dealer_locator": {
                List<JSONObject> dealers = where(all("dealers"), "state_id", p.get("state_id"));
                if (!blank(p.get("city_id"))) dealers = where(dealers, "city_id", p.get("city_id"));
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject dealer : dealers) {
                    found.add(new JSONObject().put("name", dealer.getString("name"))
                            .put("email", dealer.getString("email")).put("phone", dealer.getString("phone")));
                }
                return list(found);
            }
            case "get_brochures": return list(withUrls(all("brochures"), httpsRoot));
            case "get_schemelist": return list(withUrls(all("schemes"), root));
            case "latestversiondetail": return reply(1, new JSONObject().put("app_version", data.getString("app_version")));
            default: return null;
        }
    }

    private JSONObject signup(Map<String, String> p) throws JSONException {
        String name = p.getOrDefault("name", "").trim(), email = p.getOrDefault("email", "").trim();
        String phone = p.getOrDefault("phone", "").trim(), role = p.getOrDefault("user_role_id", "");
        if (name.isEmpty() || !phone.matches("\\d{10}") || !(role.equals("5") || role.equals("6"))) {
            return reply(5, "Please send a name, a ten-digit mobile number and a user role (5 or 6)");
        }
        if (role.equals("5") && email.isEmpty()) return reply(5, "Please enter your email id");
        if (!where(users, "phone", phone).isEmpty()) return reply(5, "This mobile number is already registered");
        for (JSONObject user : users) {
            if (!email.isEmpty() && email.equalsIgnoreCase(user.getString("email"))) {
                return reply(5, "This email id is already registered");
            }
        }
        int uid = ++lastUid;
        String code = (role.equals("5") ? "D" : "O") + (1000 + uid);
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) password.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        JSONObject user = new JSONObject().put("uid", String.valueOf(uid)).put("first_name", name).put("usercode", code)
                .put("username", code).put("email", email).put("phone", phone).put("state", p.getOrDefault("state", ""))
                .put("city", p.getOrDefault("city", "")).put("address", "").put("user_role", role).put("password", password.toString());
        users.add(user);
        // As with forgotPassword, the new password reaches no one except through this line on
        // standard output.
        log("signed up " + code + " (" + phone + ", " + email + "); password sent to the user: " + password);
        return reply(1, withoutPassword(user));
    }

    private JSONObject addLead(Map<String, String> p) throws JSONException {
        int n = leads.size() + 1;
        JSONObject state = first(where(all("states"), "id", p.get("state")));
        JSONObject city = first(where(all("cities"), "id", p.get("city")));
        JSONObject lead = new JSONObject().put("id", String.valueOf(n)).put("lead_id", "L" + (1000 + n))
                .put("user_id", p.get("user_id")).put("cust_name", p.getOrDefault("cust_name", "").trim())
                .put("mobile", p.getOrDefault("phone", "").trim()).put("email", p.getOrDefault("email", ""))
                .put("state_id", p.getOrDefault("state", "")).put("city_id", p.getOrDefault("city", ""))
                .put("state", state == null ? p.getOrDefault("state", "") : state.getString("state"))
                .put("city", city == null ? p.getOrDefault("city", "") : city.getString("city"))
                .put("address", p.getOrDefault("address", "")).put("quantity", p.getOrDefault("quantity", ""))
                .put("dealer_name", p.getOrDefault("dealer_name", "")).put("status", "Un-Verified").put("is_read", "0")
                .put("financial_company", JSONObject.NULL).put("financial_remark", "").put("remark", "").put("followup_stage", "")
                .put("win_date", "");
        setProduct(lead, p.getOrDefault("product_interested", ""));
        leads.add(lead);
        return lead;
    }

    /** The product by id or name: its name and image path; anything else is kept as the name. */
    private void setProduct(JSONObject lead, String product) throws JSONException {
        for (JSONObject known : all("products")) {
            if (product.equals(known.getString("id")) || product.equalsIgnoreCase(known.getString("name"))) {
                lead.put("product_name", known.getString("name")).put("product_image", known.getString("image"));
                return;
            }
        }
        lead.put("product_name", product).put("product_image", "");
    }

    /** The user's leads, newest first (the app sends its filters empty). */
    private List<JSONObject> leadsOf(Map<String, String> p) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject lead : where(leads, "user_id", p.get("user_id"))) {
            found.add(0, new JSONObject(lead.toString()).put("product_image", url(root, lead.getString("product_image"))));
        }
        return found;
    }

    private JSONObject updateLead(Map<String, String> p) throws JSONException {
        JSONObject lead = findLead(p.get("id"), p.get("lead_id"));
        if (lead == null) return reply(5, "No such lead");
        String[][] fields = {{"status", "status"}, {"followup_stage", "followup_stage"},
                {"financial_company", "financial_company"}, {"remark", "remark"}, {"quantity", "quantity"}, {"date", "win_date"}};
        for (String[] field : fields) {
            if (!blank(p.get(field[0]))) lead.put(field[1], p.get(field[0]).trim());
        }
        if (!blank(p.get("product_name"))) setProduct(lead, p.get("product_name").trim());
        return reply(1, "Lead updated successfully");
    }

    private JSONObject findLead(String id, String leadId) throws JSONException {
        JSONObject lead = first(where(leads, "id", id));
        return lead != null ? lead : first(where(leads, "lead_id", leadId));
    }

    /** By emp code (when allowed), email or mobile. */
    private JSONObject findUser(String login, boolean byCode) throws JSONException {
        String value = login == null ? "" : login.trim();
        for (JSONObject user : users) {
            if (!value.isEmpty() && (value.equals(user.getString("phone")) || value.equalsIgnoreCase(user.getString("email"))
                    || (byCode && value.equalsIgnoreCase(user.getString("usercode"))))) {
                return user;
            }
        }
        return null;
    }

    private JSONObject byPath(String key, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            for (JSONObject item : all(key)) {
                for (String field : new String[] {"file_pdf", "image"}) {
                    if (path.equals(item.optString(field))) return item;
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return null;
    }

    private List<JSONObject> withUrls(List<JSONObject> items, String base) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : items) out.add(new JSONObject(item.toString()).put("file_pdf", url(base, item.getString("file_pdf"))));
        return out;
    }

    private List<JSONObject> all(String key) throws JSONException {
        JSONArray array = data.getJSONArray(key);
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    private static List<JSONObject> where(List<JSONObject> items, String key, String value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : items) {
            if (value != null && value.trim().equals(item.optString(key))) found.add(item);
        }
        return found;
    }

    private static JSONObject first(List<JSONObject> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    private static JSONObject list(List<JSONObject> items) throws JSONException {
        return items.isEmpty() ? reply(3, "No records found") : reply(1, new JSONArray(items));
    }

    private static JSONObject reply(int code, Object data) throws JSONException {
        return new JSONObject().put("response", code).put("data", data);
    }

    private static JSONObject withoutPassword(JSONObject user) throws JSONException {
        JSONObject copy = new JSONObject(user.toString());
        copy.remove("password");
        return copy;
    }

    private static Map<String, String> map(JSONObject object) throws JSONException {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.getString(key));
        }
        return map;
    }

    private static String url(String base, String path) {
        return path.isEmpty() ? "" : base + path;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void log(String line) {
        System.out.println("[stub server] " + line);
    }

    /** Form fields of the body (application/x-www-form-urlencoded) and of the query string. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange ex, int code, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
