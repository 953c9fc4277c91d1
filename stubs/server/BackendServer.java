// Backend stand-in: a small working stand-in of the app's backend API on the JDK's own
// com.sun.net.httpserver, bound to 127.0.0.1. It answers the requests of the app's api.services,
// util.ApiServiceUtil and util.NetworkUtil from the in-memory BackendData (loaded from
// backend-data.json), which it changes as it serves them. Requests without a valid
// `Authorization: WeldaTraAuth sessionId="..."` get 401, unknown ids 404. Sign-in is a plain
// stand-in: any credentials open a session. Run it alone with `java -cp ... server.BackendServer 8080`.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.BackendData.hasId;
import static server.BackendData.obj;
import static server.BackendData.str;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern AUTH = Pattern.compile("WeldaTraAuth sessionId=\"([^\"]*)\"");

    private final HttpServer mHttp;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final BackendData mData;

    public BackendServer(int port) throws IOException {
        this(port, BackendData.load());
    }

    public BackendServer(int port, BackendData data) throws IOException {
        mData = data;
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mHttp.createContext("/", this::handle);
        mHttp.setExecutor(mExecutor);
        mHttp.start();
    }

    /** Port (default 8080) and, optionally, the path of another data file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendData data = args.length > 1
                ? BackendData.load(new InputStreamReader(new FileInputStream(args[1]), StandardCharsets.UTF_8))
                : BackendData.load();
        System.out.println("Backend stand-in listening on " + new BackendServer(port, data).baseUrl());
    }

    public int port() {
        return mHttp.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public BackendData data() {
        return mData;
    }

    public void stop() {
        mHttp.stop(0);
        mExecutor.shutdownNow();
    }

    /** A refusal: the status and the JSON body sent. */
    static class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, String message) {
            this(status, errors("message", message));
        }

        Fail(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    static JsonObject errors(String... keyValues) {
        JsonObject e = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            e.addProperty(keyValues[i], keyValues[i + 1]);
        }
        JsonArray list = new JsonArray();
        list.add(e);
        JsonObject body = new JsonObject();
        body.add("errors", list);
        return body;
    }

    /** One request: method, path under the base URL, query, headers and body. */
    static final class Call {
        final String method;
        final String path;
        final String query;
        final String[] seg;
        final Map<String, String> params = new HashMap<>();
        final String sessionId;
        final byte[] body;
        final String base;
        String[] args = new String[0];
        int status = 200;
        String contentType = "application/json; charset=utf-8";

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.US);
            String raw = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            seg = raw.split("/");
            for (int i = 0; i < seg.length; i++) {
                seg[i] = decode(seg[i]);
            }
            path = String.join("/", seg);
            query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    } else if (!pair.isEmpty()) {
                        params.put(decode(pair), "");
                    }
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Matcher m = auth == null ? null : AUTH.matcher(auth);
            sessionId = m != null && m.find() ? m.group(1) : null;
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort()) + "/";
            try (InputStream in = ex.getRequestBody(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                body = out.toByteArray();
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return s;
            }
        }

        /** Whether this is a METHOD request to the pattern, each "*" one path segment (kept in args). */
        boolean is(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!method.equals(m) || p.length != seg.length) {
                return false;
            }
            List<String> found = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) {
                    found.add(seg[i]);
                } else if (!p[i].equals(seg[i])) {
                    return false;
                }
            }
            args = found.toArray(new String[0]);
            return true;
        }

        String arg(int i) {
            return args[i];
        }

        String param(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        /** The body as a JSON object; an empty body is an empty object. */
        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            try {
                return new JsonParser().parse(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "the body is not a JSON object");
            }
        }

        byte[] bytes() {
            if (body.length == 0) {
                throw new Fail(400, "empty body");
            }
            return body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Call c = new Call(ex);
            if (c.path.startsWith("assistant/") && mData.assistantDelayMs > 0) {
                Thread.sleep(mData.assistantDelayMs);
            }
            Object result;
            synchronized (mData) {
                mData.requests.add(c.method + " " + c.path + (c.query != null ? "?" + c.query : ""));
                mData.lastHeaders.clear();
                for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                    mData.lastHeaders.put(h.getKey().toLowerCase(Locale.US), h.getValue().get(0));
                }
                int failure = mData.takeFailure(c.method, c.path);
                if (failure != 0) {
                    throw new Fail(failure, "failure asked for by the test");
                }
                result = route(c);
            }
            status = c.status;
            type = c.contentType;
            out = result instanceof byte[] ? (byte[]) result : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            status = f.status;
            out = f.body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = errors("message", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- routes

    private Object route(Call c) {
        if (c.is("POST", "sessions")) {
            return signIn(c);
        }
        if (c.is("POST", "registrations")) {
            return register(c);
        }
        if (c.is("POST", "guest_sessions")) {
            String programId = str(c.json(), "program_id");
            if (programId == null || !mData.programs.containsKey(programId) || !mData.programs.get(programId).has("guest_login_button")) {
                throw new Fail(403, "the program offers no guest sign-in");
            }
            c.status = 201;
            return mData.openGuestSession(programId);
        }
        if (c.method.equals("GET") && mData.files.containsKey(c.path)) {
            c.contentType = mData.fileTypes.get(c.path);
            return mData.files.get(c.path);
        }
        JsonObject session = c.sessionId == null ? null : mData.sessions.get(c.sessionId);
        if (session == null) {
            throw new Fail(401, "no valid session");
        }
        String uid = str(session, "user_id");
        if (c.path.equals("sessions/current") || c.path.startsWith("sessions/current/")) {
            return sessionRoutes(c, session);
        }
        if (c.is("POST", "device_tokens")) {
            JsonObject body = c.json();
            if (str(body, "device_token") == null || str(body, "device_token").isEmpty()) {
                throw new Fail(400, "device_token missing");
            }
            body.addProperty("session_id", c.sessionId);
            body.addProperty("user_id", uid);
            mData.deviceTokens.add(body);
            c.status = 201;
            return body;
        }
        if (c.is("GET", "programs")) {
            return wrap("programs", array(mData.programsOf(uid)));
        }
        if (c.seg[0].equals("program_memberships") && c.seg.length > 1) {
            return membershipRoutes(c, uid);
        }
        if (c.is("PUT", "profiles/*/image")) {
            JsonObject user = ownProfile(c.arg(0), uid);
            String path = "profiles/" + c.arg(0) + "/image";
            mData.files.put(path, c.bytes());
            mData.fileTypes.put(path, "image/jpeg");
            JsonObject avatar = obj(user, "user_avatar_info");
            avatar.addProperty("url", c.base + path + "?v=" + mData.newId("img"));
            user.add("user_avatar_info", avatar);
            return wrap("profile_data", array(java.util.Collections.singletonList(user)));
        }
        if (c.is("POST", "questions/*/responses")) {
            return answer(c, uid);
        }
        if (c.seg[0].equals("assistant")) {
            return new Assistant(mData, c, session).answer();
        }
        if (c.seg[0].equals("programs") && c.seg.length > 2) {
            return programRoutes(c, session);
        }
        throw new Fail(404, "no such endpoint: " + c.method + " " + c.path);
    }

    private Object signIn(Call c) {
        JsonObject body = c.json();
        String token = str(body, "token");
        if (token != null) {
            String userId = mData.tokens.get(token);
            if (userId == null) {
                throw new Fail(401, "unknown sign-in token");
            }
            c.status = 201;
            return mData.openSession(str(mData.users.get(userId), "email"), null, str(body, "program_id"), "token");
        }
        String email = str(body, "email");
        String password = str(body, "password");
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            throw new Fail(401, "email and password are needed");
        }
        String programId = str(body, "program_id");
        if (programId != null && !mData.programs.containsKey(programId)) {
            throw new Fail(404, "no program " + programId);
        }
        c.status = 201;
        return mData.openSession(email.trim(), password, programId, "password");
    }

    private Object register(Call c) {
        JsonObject body = c.json();
        String email = str(body, "email");
        if (email == null || email.trim().isEmpty() || str(body, "password") == null) {
            throw new Fail(401, "email and password are needed");
        }
        mData.registrations.add(body);
        JsonObject user = mData.user(email.trim());
        for (String key : new String[]{"first_name", "last_name"}) {
            if (str(body, key) != null) {
                user.addProperty(key, str(body, key));
            }
        }
        c.status = 201;
        return mData.openSession(email.trim(), str(body, "password"), str(body, "program_id"), "password");
    }

    private Object sessionRoutes(Call c, JsonObject session) {
        if (c.is("GET", "sessions/current")) {
            JsonObject s = new JsonObject();
            s.addProperty("session_id", str(session, "id"));
            s.addProperty("status", str(session, "status"));
            s.addProperty("session_type", str(session, "session_type"));
            s.addProperty("profile_id", str(session, "user_id"));
            s.addProperty("program_id", str(session, "program_id"));
            JsonArray list = new JsonArray();
            list.add(s);
            return wrap("sessions", list);
        }
        if (c.is("DELETE", "sessions/current")) {
            mData.sessions.remove(str(session, "id"));
            return new JsonObject();
        }
        if (c.is("POST", "sessions/current/verify")) {
            String password = str(c.json(), "password");
            if (password == null || !password.equals(str(session, "password"))) {
                throw new Fail(401, "wrong password");
            }
            return new JsonObject();
        }
        throw new Fail(404, "no such endpoint: " + c.method + " " + c.path);
    }

    private Object membershipRoutes(Call c, String uid) {
        JsonObject m = mData.memberships.get(c.seg[1]);
        if (m == null) {
            throw new Fail(404, "no program membership " + c.seg[1]);
        }
        if (!uid.equals(str(m, "user_id"))) {
            throw new Fail(403, "not your program membership");
        }
        if (c.is("GET", "program_memberships/*")) {
            return wrap("program_memberships", array(java.util.Collections.singletonList(m)));
        }
        if (c.is("PUT", "program_memberships/*")) {
            JsonObject body = c.json();
            JsonObject attributes = body.has("data") ? obj(obj(body, "data"), "attributes")
                    : body.has("attributes") ? obj(body, "attributes") : body;
            for (Map.Entry<String, JsonElement> e : attributes.entrySet()) {
                if (!e.getKey().matches("id|program_id|user_id")) {
                    m.add(e.getKey(), e.getValue());
                }
            }
            return wrap("program_memberships", array(java.util.Collections.singletonList(m)));
        }
        boolean follow = c.is("PUT", "program_memberships/*/followed_channels/*");
        if (follow || c.is("DELETE", "program_memberships/*/followed_channels/*")) {
            JsonObject channel = mData.channels.get(c.arg(1));
            if (channel == null || !str(m, "program_id").equals(str(channel, "program_id"))) {
                throw new Fail(404, "no channel " + c.arg(1));
            }
            List<String> followed = mData.followedChannels(str(m, "id"));
            followed.remove(c.arg(1));
            if (follow) {
                followed.add(c.arg(1));
            }
            JsonArray list = new JsonArray();
            for (String id : followed) {
                list.add(id);
            }
            m.add("followed_channels", list);
            return mData.renderChannel(channel, m);
        }
        throw new Fail(404, "no such endpoint: " + c.method + " " + c.path);
    }

    private JsonObject ownProfile(String profileId, String uid) {
        JsonObject user = mData.users.get(profileId);
        if (user == null) {
            throw new Fail(404, "no profile " + profileId);
        }
        if (!profileId.equals(uid)) {
            throw new Fail(403, "not your profile");
        }
        return user;
    }

    private Object answer(Call c, String uid) {
        String qid = c.arg(0);
        JsonObject question = null;
        for (JsonObject i : mData.items.values()) {
            JsonObject a = obj(i, "attributes");
            if (("question".equals(str(i, "type")) || "onboarding_video".equals(str(i, "type"))) && (qid.equals(str(i, "id")) || qid.equals(str(a, "feed_item_id"))
                    || qid.equals(str(a, "subject_id")) || hasId(a, "questions", qid))) {
                question = i;
            }
        }
        if (question == null) {
            throw new Fail(404, "no question " + qid);
        }
        String action = c.param("action");
        if (!"submit".equals(action) && !"dismiss".equals(action)) {
            throw new Fail(400, "action must be submit or dismiss");
        }
        JsonObject record = new JsonObject();
        record.addProperty("question_id", qid);
        record.addProperty("user_id", uid);
        record.addProperty("action", action);
        record.add("body", c.json());
        mData.answers.add(record);
        c.status = 201;
        return record;
    }

    private Object programRoutes(Call c, JsonObject session) {
        String uid = str(session, "user_id");
        String pid = c.seg[1];
        JsonObject program = mData.programs.get(pid);
        if (program == null) {
            throw new Fail(404, "no program " + pid);
        }
        JsonObject m = mData.membership(uid, pid, false);
        if (m == null) {
            throw new Fail(403, "not a member of program " + pid);
        }
        if (c.is("GET", "programs/*/program_membership")) {
            return wrap("current_program_membership", m);
        }
        if (c.is("GET", "programs/*/content_channels")) {
            JsonArray list = new JsonArray();
            for (JsonObject ch : mData.channels.values()) {
                if (pid.equals(str(ch, "program_id"))) {
                    list.add(mData.renderChannel(ch, m));
                }
            }
            return list;
        }
        if (c.is("GET", "programs/*/content_channels/*")) {
            return mData.renderChannel(channel(pid, c.arg(1)), m);
        }
        if (c.is("GET", "programs/*/content_channels/*/items")) {
            String cid = str(channel(pid, c.arg(1)), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : mData.published(pid)) {
                if (cid.equals(str(i, "channel_id"))) {
                    list.add(i);
                }
            }
            return page(filter(list, c.param("filter"), uid, m), c.param("cursor"), c.param("page_size"), uid);
        }
        if (c.is("GET", "programs/*/feeds/*/items")) {
            JsonObject feed = mData.feeds.get(c.arg(1));
            if (feed == null && hasId(m, "feed_filters", c.arg(1))) {
                // A feed filter of the membership is a feed of the program's items that pass it.
                return page(filter(mData.published(pid), c.arg(1), uid, m), c.param("cursor"), c.param("page_size"), uid);
            }
            if (feed == null || !pid.equals(str(feed, "program_id"))) {
                throw new Fail(404, "no feed " + c.arg(1));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : feed.getAsJsonArray("item_ids")) {
                if (mData.items.containsKey(id.getAsString())) {
                    list.add(mData.items.get(id.getAsString()));
                }
            }
            return page(filter(list, c.param("filter"), uid, m), c.param("cursor"), c.param("page_size"), uid);
        }
        if (c.is("GET", "programs/*/feed_items")) {
            return page(filter(mData.published(pid), c.param("filter"), uid, m), c.param("cursor"), c.param("page_size"), uid);
        }
        if (c.is("GET", "programs/*/feed_items/*")) {
            JsonArray list = new JsonArray();
            list.add(mData.render(item(pid, c.arg(1)), uid));
            return wrap("data", list);
        }
        boolean put = c.method.equals("PUT");
        if (c.is(c.method, "programs/*/feed_items/*/like") && (put || c.method.equals("DELETE"))) {
            String id = str(item(pid, c.arg(1)), "id");
            mData.likers(id).remove(uid);
            if (put) {
                mData.likers(id).add(uid);
                mData.noteActivity(uid, id, "like");
            }
            return mData.render(mData.items.get(id), uid);
        }
        if (c.is(c.method, "programs/*/feed_items/*/bookmark") && (put || c.method.equals("DELETE"))) {
            String id = str(item(pid, c.arg(1)), "id");
            mData.bookmarksOf(uid).remove(id);
            if (put) {
                mData.bookmarksOf(uid).add(0, id);
                mData.noteActivity(uid, id, "bookmark");
            }
            return mData.render(mData.items.get(id), uid);
        }
        if (c.is("POST", "programs/*/feed_items/*/shares")) {
            String id = str(item(pid, c.arg(1)), "id");
            String network = str(c.json(), "social_network");
            if (network == null || network.isEmpty()) {
                throw new Fail(400, "social_network missing");
            }
            JsonObject share = new JsonObject();
            share.addProperty("item_id", id);
            share.addProperty("user_id", uid);
            share.addProperty("social_network", network);
            mData.shares.add(share);
            mData.noteActivity(uid, id, "share");
            c.status = 201;
            return share;
        }
        if (c.is("GET", "programs/*/feed_items/*/reactions")) {
            return reactions(c, str(item(pid, c.arg(1)), "id"));
        }
        if (c.is("POST", "programs/*/contents/*/view")) {
            String id = str(item(pid, c.arg(1)), "id");
            if (mData.views.add(uid + "|" + id)) {
                mData.noteActivity(uid, id, "view");
            }
            return new JsonObject();
        }
        if (c.is("POST", "programs/*/unviewed_counter/reset")) {
            m.addProperty("unviewed_count", 0);
            return wrap("unviewed_count", new com.google.gson.JsonPrimitive(0));
        }
        if (c.seg.length >= 4 && c.seg[2].equals("profiles")) {
            return profileRoutes(c, pid, uid);
        }
        if (c.is("GET", "programs/*/submissions")) {
            String status = c.param("status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : submitted(pid, uid)) {
                String state = str(obj(i, "attributes"), "publication_state");
                if (status == null || status.equals("recent") || ("," + status + ",").contains("," + state + ",")) {
                    list.add(i);
                }
            }
            return page(list, c.param("cursor"), c.param("page_size"), uid);
        }
        if (c.is("GET", "programs/*/submissions/stats")) {
            return stats(pid, uid);
        }
        if (c.is("POST", "programs/*/submissions")) {
            return submit(c, program, uid);
        }
        if (c.is("POST", "programs/*/videos")) {
            String path = "videos/" + mData.newId("v") + ".mp4";
            mData.files.put(path, c.bytes());
            mData.fileTypes.put(path, "video/mp4");
            c.status = 201;
            JsonObject out = new JsonObject();
            out.addProperty("url", c.base + path);
            return out;
        }
        throw new Fail(404, "no such endpoint: " + c.method + " " + c.path);
    }

    private Object profileRoutes(Call c, String pid, String uid) {
        String profileId = c.seg[3];
        JsonObject user = mData.users.get(profileId);
        if (user == null) {
            throw new Fail(404, "no profile " + profileId);
        }
        if (c.is("GET", "programs/*/profiles/*")) {
            return wrap("profile_data", array(java.util.Collections.singletonList(user)));
        }
        if (c.is("PUT", "programs/*/profiles/*")) {
            ownProfile(profileId, uid);
            JsonObject body = c.json();
            JsonArray errors = new JsonArray();
            String email = body.has("email") ? str(body, "email") : str(user, "email");
            String first = body.has("first_name") ? str(body, "first_name") : str(user, "first_name");
            if (email == null || !email.contains("@")) {
                errors.add(errors("field", "email", "message", "Email is invalid").getAsJsonArray("errors").get(0));
            }
            if (first == null || first.trim().isEmpty()) {
                errors.add(errors("field", "first_name", "message", "First name can't be blank").getAsJsonArray("errors").get(0));
            }
            if (errors.size() > 0) {
                throw new Fail(422, wrap("errors", errors));
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("id")) {
                    user.add(e.getKey(), e.getValue());
                }
            }
            return wrap("profile_data", array(java.util.Collections.singletonList(user)));
        }
        if (c.is("GET", "programs/*/profiles/*/bookmarks")) {
            ownProfile(profileId, uid);
            String f = c.param("filter");
            if (f != null && !f.equals("all") && !f.equals("unread")) {
                throw new Fail(400, "filter must be all or unread");
            }
            List<JsonObject> list = new ArrayList<>();
            for (String id : mData.bookmarksOf(uid)) {
                JsonObject i = mData.items.get(id);
                if (i != null && pid.equals(str(i, "program_id")) && !("unread".equals(f) && mData.viewed(uid, id))) {
                    list.add(i);
                }
            }
            return page(list, c.param("cursor"), c.param("page_size"), uid);
        }
        if (c.is("GET", "programs/*/profiles/*/recent_activity")) {
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> actions = mData.activity.get(profileId);
            for (JsonObject a : actions != null ? actions : new ArrayList<JsonObject>()) {
                JsonObject i = mData.items.get(str(a, "item_id"));
                if (i != null && pid.equals(str(i, "program_id")) && !list.contains(i)) {
                    list.add(i);
                }
            }
            return page(list, c.param("cursor"), c.param("page_size"), uid);
        }
        if (c.is("GET", "programs/*/profiles/*/followed_channels")) {
            JsonObject theirs = mData.membership(profileId, pid, false);
            List<JsonObject> list = new ArrayList<>();
            for (String cid : theirs == null ? new ArrayList<String>() : mData.followedChannels(str(theirs, "id"))) {
                JsonObject ch = mData.channels.get(cid);
                JsonObject cta = new JsonObject();
                cta.addProperty("id", "cta-follow-" + cid);
                cta.addProperty("type", "cta");
                JsonObject a = new JsonObject();
                a.addProperty("feed_item_id", "fi-cta-follow-" + cid);
                a.addProperty("sub_type", "channel_follow");
                a.addProperty("subject_id", cid);
                a.addProperty("title", str(ch, "name"));
                a.addProperty("description", str(ch, "description"));
                a.addProperty("background_image_url", str(ch, "background_image_url"));
                a.addProperty("publication_state", "published");
                cta.add("attributes", a);
                list.add(cta);
            }
            return page(list, c.param("cursor"), c.param("page_size"), uid);
        }
        throw new Fail(404, "no such endpoint: " + c.method + " " + c.path);
    }

    private JsonObject channel(String pid, String cid) {
        JsonObject ch = mData.channels.get(cid);
        if (ch == null || !pid.equals(str(ch, "program_id"))) {
            throw new Fail(404, "no channel " + cid);
        }
        return ch;
    }

    private JsonObject item(String pid, String id) {
        JsonObject i = mData.item(id);
        if (i == null || !pid.equals(str(i, "program_id"))) {
            throw new Fail(404, "no feed item " + id);
        }
        return i;
    }

    /** Keeps the items a feed filter names: all, unread, featured, bookmarked, a channel id or a filter of the membership. */
    private List<JsonObject> filter(List<JsonObject> list, String filter, String uid, JsonObject m) {
        String type = filter == null ? "all" : filter;
        if (m.has("feed_filters")) {
            for (JsonElement f : m.getAsJsonArray("feed_filters")) {
                if (type.equals(str(f.getAsJsonObject(), "id")) && str(f.getAsJsonObject(), "filter_type") != null) {
                    type = str(f.getAsJsonObject(), "filter_type");
                }
            }
        }
        if (!type.matches("all|unread|unviewed|featured|bookmarked") && !mData.channels.containsKey(type)) {
            throw new Fail(400, "unknown filter " + filter);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : list) {
            String id = str(i, "id");
            JsonObject a = obj(i, "attributes");
            boolean keep = type.equals("all")
                    || (type.matches("unread|unviewed") && !mData.viewed(uid, id))
                    || (type.equals("featured") && a.has("is_featured") && a.get("is_featured").getAsBoolean())
                    || (type.equals("bookmarked") && mData.bookmarksOf(uid).contains(id))
                    || type.equals(str(i, "channel_id"));
            if (keep) {
                out.add(i);
            }
        }
        return out;
    }

    /** {"data": [...]}: the page of items after the cursor (an item's id or feed_item_id). */
    private JsonObject page(List<JsonObject> list, String cursor, String pageSize, String uid) {
        int start = 0;
        if (cursor != null) {
            start = -1;
            for (int i = 0; i < list.size() && start < 0; i++) {
                if (cursor.equals(str(list.get(i), "id")) || cursor.equals(str(obj(list.get(i), "attributes"), "feed_item_id"))) {
                    start = i + 1;
                }
            }
            if (start < 0) {
                throw new Fail(400, "unknown cursor " + cursor);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = start; i < list.size() && i < start + size(pageSize); i++) {
            data.add(mData.render(list.get(i), uid));
        }
        return wrap("data", data);
    }

    private static int size(String pageSize) {
        try {
            int n = pageSize == null ? 10 : Integer.parseInt(pageSize);
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Fail(400, "bad page_size " + pageSize);
    }

    private Object reactions(Call c, String itemId) {
        String type = c.param("reaction_type");
        if (type != null && !type.equals("like")) {
            throw new Fail(400, "unknown reaction_type " + type);
        }
        List<String> likers = new ArrayList<>(mData.likers(itemId));
        int start = 0;
        if (c.param("cursor") != null) {
            start = likers.indexOf(c.param("cursor").replaceFirst("^r-", "")) + 1;
            if (start == 0) {
                throw new Fail(400, "unknown cursor");
            }
        }
        int end = Math.min(likers.size(), start + size(c.param("page_size")));
        JsonArray list = new JsonArray();
        for (String userId : likers.subList(start, end)) {
            JsonObject u = mData.users.get(userId);
            JsonObject r = new JsonObject();
            r.addProperty("id", "r-" + userId);
            r.addProperty("user_id", userId);
            r.addProperty("reaction_type", "like");
            r.addProperty("first_name", str(u, "first_name"));
            r.addProperty("last_name", str(u, "last_name"));
            r.add("user_avatar_info", obj(u, "user_avatar_info"));
            list.add(r);
        }
        JsonObject info = new JsonObject();
        info.addProperty("total", likers.size());
        info.addProperty("next_cursor", end < likers.size() ? "r-" + likers.get(end - 1) : null);
        JsonObject out = wrap("reactions", list);
        out.add("reaction_info", info);
        return out;
    }

    private List<JsonObject> submitted(String pid, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : mData.items.values()) {
            if (pid.equals(str(i, "program_id")) && uid.equals(str(obj(i, "attributes"), "submitter_id"))) {
                list.add(i);
            }
        }
        list.sort((x, y) -> String.valueOf(str(obj(y, "attributes"), "published_at"))
                .compareTo(String.valueOf(str(obj(x, "attributes"), "published_at"))));
        return list;
    }

    private Object stats(String pid, String uid) {
        JsonArray user = new JsonArray();
        for (String state : new String[]{"published", "pending", "scheduled", "archived"}) {
            int n = 0;
            for (JsonObject i : submitted(pid, uid)) {
                n += state.equals(str(obj(i, "attributes"), "publication_state")) ? 1 : 0;
            }
            if (n > 0) {
                JsonObject s = new JsonObject();
                s.addProperty("count", n);
                s.addProperty("description", state);
                user.add(s);
            }
        }
        if (user.size() > 0) {
            return wrap("user", user);
        }
        int n = 0;
        for (JsonObject i : mData.published(pid)) {
            n += "submitted".equals(str(obj(i, "attributes"), "source_type")) ? 1 : 0;
        }
        JsonObject s = new JsonObject();
        s.addProperty("count", n);
        s.addProperty("description", "posts submitted by the team");
        JsonArray program = new JsonArray();
        program.add(s);
        return wrap("program", program);
    }

    private Object submit(Call c, JsonObject program, String uid) {
        JsonObject body = c.json();
        mData.submissions.add(body.deepCopy());
        JsonObject in = body.has("data") ? obj(obj(body, "data"), "attributes") : body.has("submission") ? obj(body, "submission") : body;
        String pid = str(program, "id");
        String id = mData.newId("c-sub");
        JsonObject a = new JsonObject();
        a.addProperty("feed_item_id", "fi-" + id);
        a.addProperty("title", str(in, "title"));
        a.addProperty("description", str(in, "description"));
        a.addProperty("submitter_id", uid);
        a.addProperty("source_type", "submitted");
        a.addProperty("source_url", str(in, "url"));
        a.addProperty("published_at", BackendData.now());
        boolean auto = program.has("auto_publish_submitted_content") && program.get("auto_publish_submitted_content").getAsBoolean();
        a.addProperty("publication_state", auto ? "published" : "pending");
        a.addProperty("can_share", true);
        if (str(in, "image") != null) {
            String path = "images/" + id + ".jpg";
            try {
                mData.files.put(path, Base64.getMimeDecoder().decode(str(in, "image")));
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "image is not base64");
            }
            mData.fileTypes.put(path, "image/jpeg");
            a.addProperty("background_image_url", c.base + path);
        }
        if (str(in, "video_url") != null) {
            JsonObject video = new JsonObject();
            video.addProperty("url", str(in, "video_url"));
            a.add("video", video);
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("type", str(in, "video_url") != null ? "video" : "article");
        item.addProperty("program_id", pid);
        String channel = str(in, "content_channel_id") != null ? str(in, "content_channel_id") : str(program, "default_content_channel_id");
        item.addProperty("channel_id", channel);
        item.add("attributes", a);
        mData.items.put(id, item);
        c.status = 201;
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("publication_state", str(a, "publication_state"));
        return out;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
