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
import static server.BackendData.object;
import static server.BackendData.string;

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
        JsonObject error = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            error.addProperty(keyValues[i], keyValues[i + 1]);
        }
        JsonArray list = new JsonArray();
        list.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", list);
        return body;
    }

    /** One request: method, path under the base URL, query, headers and body. */
    static final class Call {
        final String method;
        final String path;
        final String query;
        final String[] segments;
        final Map<String, String> params = new HashMap<>();
        final String sessionId;
        final byte[] body;
        final String base;
        String[] args = new String[0];
        int status = 200;
        String contentType = "application/json; charset=utf-8";

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase(Locale.US);
            String raw = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            segments = raw.split("/");
            for (int i = 0; i < segments.length; i++) {
                segments[i] = decode(segments[i]);
            }
            path = String.join("/", segments);
            query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int equals = pair.indexOf('=');
                    if (equals > 0) {
                        params.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                    } else if (!pair.isEmpty()) {
                        params.put(decode(pair), "");
                    }
                }
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            Matcher matcher = auth == null ? null : AUTH.matcher(auth);
            sessionId = matcher != null && matcher.find() ? matcher.group(1) : null;
            String host = exchange.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort()) + "/";
            try (InputStream in = exchange.getRequestBody(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                body = out.toByteArray();
            }
        }

        private static String decode(String text) {
            try {
                return URLDecoder.decode(text, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return text;
            }
        }

        /** Whether this is a METHOD request to the pattern, each "*" one path segment (kept in args). */
        boolean is(String requestMethod, String pattern) {
            String[] parts = pattern.split("/");
            if (!method.equals(requestMethod) || parts.length != segments.length) {
                return false;
            }
            List<String> found = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) {
                    found.add(segments[i]);
                } else if (!parts[i].equals(segments[i])) {
                    return false;
                }
            }
            args = found.toArray(new String[0]);
            return true;
        }

        String arg(int item) {
            return args[item];
        }

        String param(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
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

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Call call = new Call(exchange);
            if (call.path.startsWith("assistant/") && mData.assistantDelayMs > 0) {
                Thread.sleep(mData.assistantDelayMs);
            }
            Object result;
            synchronized (mData) {
                mData.requests.add(call.method + " " + call.path + (call.query != null ? "?" + call.query : ""));
                mData.lastHeaders.clear();
                for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                    mData.lastHeaders.put(header.getKey().toLowerCase(Locale.US), header.getValue().get(0));
                }
                int failure = mData.takeFailure(call.method, call.path);
                if (failure != 0) {
                    throw new Fail(failure, "failure asked for by the test");
                }
                result = route(call);
            }
            status = call.status;
            type = call.contentType;
            out = result instanceof byte[] ? (byte[]) result : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        } catch (Fail feedFilter) {
            status = feedFilter.status;
            out = feedFilter.body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = errors("message", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    // ---- routes

    private Object route(Call call) {
        if (call.is("POST", "sessions")) {
            return signIn(call);
        }
        if (call.is("POST", "registrations")) {
            return register(call);
        }
        if (call.is("POST", "guest_sessions")) {
            String programId = string(call.json(), "program_id");
            if (programId == null || !mData.programs.containsKey(programId) || !mData.programs.get(programId).has("guest_login_button")) {
                throw new Fail(403, "the program offers no guest sign-in");
            }
            call.status = 201;
            return mData.openGuestSession(programId);
        }
        if (call.method.equals("GET") && mData.files.containsKey(call.path)) {
            call.contentType = mData.fileTypes.get(call.path);
            return mData.files.get(call.path);
        }
        JsonObject session = call.sessionId == null ? null : mData.sessions.get(call.sessionId);
        if (session == null) {
            throw new Fail(401, "no valid session");
        }
        String userId = string(session, "user_id");
        if (call.path.equals("sessions/current") || call.path.startsWith("sessions/current/")) {
            return sessionRoutes(call, session);
        }
        if (call.is("POST", "device_tokens")) {
            JsonObject body = call.json();
            if (string(body, "device_token") == null || string(body, "device_token").isEmpty()) {
                throw new Fail(400, "device_token missing");
            }
            body.addProperty("session_id", call.sessionId);
            body.addProperty("user_id", userId);
            mData.deviceTokens.add(body);
            call.status = 201;
            return body;
        }
        if (call.is("GET", "programs")) {
            return wrap("programs", array(mData.programsOf(userId)));
        }
        if (call.segments[0].equals("program_memberships") && call.segments.length > 1) {
            return membershipRoutes(call, userId);
        }
        if (call.is("PUT", "profiles/*/image")) {
            JsonObject user = ownProfile(call.arg(0), userId);
            String path = "profiles/" + call.arg(0) + "/image";
            mData.files.put(path, call.bytes());
            mData.fileTypes.put(path, "image/jpeg");
            JsonObject avatar = object(user, "user_avatar_info");
            avatar.addProperty("url", call.base + path + "?v=" + mData.newId("img"));
            user.add("user_avatar_info", avatar);
            return wrap("profile_data", array(java.util.Collections.singletonList(user)));
        }
        if (call.is("POST", "questions/*/responses")) {
            return answer(call, userId);
        }
        if (call.segments[0].equals("assistant")) {
            return new Assistant(mData, call, session).answer();
        }
        if (call.segments[0].equals("programs") && call.segments.length > 2) {
            return programRoutes(call, session);
        }
        throw new Fail(404, "no such endpoint: " + call.method + " " + call.path);
    }

    private Object signIn(Call call) {
        JsonObject body = call.json();
        String token = string(body, "token");
        if (token != null) {
            String userId = mData.tokens.get(token);
            if (userId == null) {
                throw new Fail(401, "unknown sign-in token");
            }
            call.status = 201;
            return mData.openSession(string(mData.users.get(userId), "email"), null, string(body, "program_id"), "token");
        }
        String email = string(body, "email");
        String password = string(body, "password");
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            throw new Fail(401, "email and password are needed");
        }
        String programId = string(body, "program_id");
        if (programId != null && !mData.programs.containsKey(programId)) {
            throw new Fail(404, "no program " + programId);
        }
        call.status = 201;
        return mData.openSession(email.trim(), password, programId, "password");
    }

    private Object register(Call call) {
        JsonObject body = call.json();
        String email = string(body, "email");
        if (email == null || email.trim().isEmpty() || string(body, "password") == null) {
            throw new Fail(401, "email and password are needed");
        }
        mData.registrations.add(body);
        JsonObject user = mData.user(email.trim());
        for (String key : new String[]{"first_name", "last_name"}) {
            if (string(body, key) != null) {
                user.addProperty(key, string(body, key));
            }
        }
        call.status = 201;
        return mData.openSession(email.trim(), string(body, "password"), string(body, "program_id"), "password");
    }

    private Object sessionRoutes(Call call, JsonObject session) {
        if (call.is("GET", "sessions/current")) {
            JsonObject current = new JsonObject();
            current.addProperty("session_id", string(session, "id"));
            current.addProperty("status", string(session, "status"));
            current.addProperty("session_type", string(session, "session_type"));
            current.addProperty("profile_id", string(session, "user_id"));
            current.addProperty("program_id", string(session, "program_id"));
            JsonArray list = new JsonArray();
            list.add(current);
            return wrap("sessions", list);
        }
        if (call.is("DELETE", "sessions/current")) {
            mData.sessions.remove(string(session, "id"));
            return new JsonObject();
        }
        if (call.is("POST", "sessions/current/verify")) {
            String password = string(call.json(), "password");
            if (password == null || !password.equals(string(session, "password"))) {
                throw new Fail(401, "wrong password");
            }
            return new JsonObject();
        }
        throw new Fail(404, "no such endpoint: " + call.method + " " + call.path);
    }

    private Object membershipRoutes(Call call, String userId) {
        JsonObject membership = mData.memberships.get(call.segments[1]);
        if (membership == null) {
            throw new Fail(404, "no program membership " + call.segments[1]);
        }
        if (!userId.equals(string(membership, "user_id"))) {
            throw new Fail(403, "not your program membership");
        }
        if (call.is("GET", "program_memberships/*")) {
            return wrap("program_memberships", array(java.util.Collections.singletonList(membership)));
        }
        if (call.is("PUT", "program_memberships/*")) {
            JsonObject body = call.json();
            JsonObject attributes = body.has("data") ? object(object(body, "data"), "attributes")
                    : body.has("attributes") ? object(body, "attributes") : body;
            for (Map.Entry<String, JsonElement> e : attributes.entrySet()) {
                if (!e.getKey().matches("id|program_id|user_id")) {
                    membership.add(e.getKey(), e.getValue());
                }
            }
            return wrap("program_memberships", array(java.util.Collections.singletonList(membership)));
        }
        boolean follow = call.is("PUT", "program_memberships/*/followed_channels/*");
        if (follow || call.is("DELETE", "program_memberships/*/followed_channels/*")) {
            JsonObject channel = mData.channels.get(call.arg(1));
            if (channel == null || !string(membership, "program_id").equals(string(channel, "program_id"))) {
                throw new Fail(404, "no channel " + call.arg(1));
            }
            List<String> followed = mData.followedChannels(string(membership, "id"));
            followed.remove(call.arg(1));
            if (follow) {
                followed.add(call.arg(1));
            }
            JsonArray list = new JsonArray();
            for (String id : followed) {
                list.add(id);
            }
            membership.add("followed_channels", list);
            return mData.renderChannel(channel, membership);
        }
        throw new Fail(404, "no such endpoint: " + call.method + " " + call.path);
    }

    private JsonObject ownProfile(String profileId, String userId) {
        JsonObject user = mData.users.get(profileId);
        if (user == null) {
            throw new Fail(404, "no profile " + profileId);
        }
        if (!profileId.equals(userId)) {
            throw new Fail(403, "not your profile");
        }
        return user;
    }

    private Object answer(Call call, String userId) {
        String questionId = call.arg(0);
        JsonObject question = null;
        for (JsonObject item : mData.items.values()) {
            JsonObject attributes = object(item, "attributes");
            if (("question".equals(string(item, "type")) || "onboarding_video".equals(string(item, "type"))) && (questionId.equals(string(item, "id")) || questionId.equals(string(attributes, "feed_item_id"))
                    || questionId.equals(string(attributes, "subject_id")) || hasId(attributes, "questions", questionId))) {
                question = item;
            }
        }
        if (question == null) {
            throw new Fail(404, "no question " + questionId);
        }
        String action = call.param("action");
        if (!"submit".equals(action) && !"dismiss".equals(action)) {
            throw new Fail(400, "action must be submit or dismiss");
        }
        JsonObject record = new JsonObject();
        record.addProperty("question_id", questionId);
        record.addProperty("user_id", userId);
        record.addProperty("action", action);
        record.add("body", call.json());
        mData.answers.add(record);
        call.status = 201;
        return record;
    }

    private Object programRoutes(Call call, JsonObject session) {
        String userId = string(session, "user_id");
        String programId = call.segments[1];
        JsonObject program = mData.programs.get(programId);
        if (program == null) {
            throw new Fail(404, "no program " + programId);
        }
        JsonObject membership = mData.membership(userId, programId, false);
        if (membership == null) {
            throw new Fail(403, "not a member of program " + programId);
        }
        if (call.is("GET", "programs/*/program_membership")) {
            return wrap("current_program_membership", membership);
        }
        if (call.is("GET", "programs/*/content_channels")) {
            JsonArray list = new JsonArray();
            for (JsonObject channel : mData.channels.values()) {
                if (programId.equals(string(channel, "program_id"))) {
                    list.add(mData.renderChannel(channel, membership));
                }
            }
            return list;
        }
        if (call.is("GET", "programs/*/content_channels/*")) {
            return mData.renderChannel(channel(programId, call.arg(1)), membership);
        }
        if (call.is("GET", "programs/*/content_channels/*/items")) {
            String channelId = string(channel(programId, call.arg(1)), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject item : mData.published(programId)) {
                if (channelId.equals(string(item, "channel_id"))) {
                    list.add(item);
                }
            }
            return page(filter(list, call.param("filter"), userId, membership), call.param("cursor"), call.param("page_size"), userId);
        }
        if (call.is("GET", "programs/*/feeds/*/items")) {
            JsonObject feed = mData.feeds.get(call.arg(1));
            if (feed == null && hasId(membership, "feed_filters", call.arg(1))) {
                // A feed filter of the membership is a feed of the program's items that pass it.
                return page(filter(mData.published(programId), call.arg(1), userId, membership), call.param("cursor"), call.param("page_size"), userId);
            }
            if (feed == null || !programId.equals(string(feed, "program_id"))) {
                throw new Fail(404, "no feed " + call.arg(1));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : feed.getAsJsonArray("item_ids")) {
                if (mData.items.containsKey(id.getAsString())) {
                    list.add(mData.items.get(id.getAsString()));
                }
            }
            return page(filter(list, call.param("filter"), userId, membership), call.param("cursor"), call.param("page_size"), userId);
        }
        if (call.is("GET", "programs/*/feed_items")) {
            return page(filter(mData.published(programId), call.param("filter"), userId, membership), call.param("cursor"), call.param("page_size"), userId);
        }
        if (call.is("GET", "programs/*/feed_items/*")) {
            JsonArray list = new JsonArray();
            list.add(mData.render(item(programId, call.arg(1)), userId));
            return wrap("data", list);
        }
        boolean put = call.method.equals("PUT");
        if (call.is(call.method, "programs/*/feed_items/*/like") && (put || call.method.equals("DELETE"))) {
            String id = string(item(programId, call.arg(1)), "id");
            mData.likers(id).remove(userId);
            if (put) {
                mData.likers(id).add(userId);
                mData.noteActivity(userId, id, "like");
            }
            return mData.render(mData.items.get(id), userId);
        }
        if (call.is(call.method, "programs/*/feed_items/*/bookmark") && (put || call.method.equals("DELETE"))) {
            String id = string(item(programId, call.arg(1)), "id");
            mData.bookmarksOf(userId).remove(id);
            if (put) {
                mData.bookmarksOf(userId).add(0, id);
                mData.noteActivity(userId, id, "bookmark");
            }
            return mData.render(mData.items.get(id), userId);
        }
        if (call.is("POST", "programs/*/feed_items/*/shares")) {
            String id = string(item(programId, call.arg(1)), "id");
            String network = string(call.json(), "social_network");
            if (network == null || network.isEmpty()) {
                throw new Fail(400, "social_network missing");
            }
            JsonObject share = new JsonObject();
            share.addProperty("item_id", id);
            share.addProperty("user_id", userId);
            share.addProperty("social_network", network);
            mData.shares.add(share);
            mData.noteActivity(userId, id, "share");
            call.status = 201;
            return share;
        }
        if (call.is("GET", "programs/*/feed_items/*/reactions")) {
            return reactions(call, string(item(programId, call.arg(1)), "id"));
        }
        if (call.is("POST", "programs/*/contents/*/view")) {
            String id = string(item(programId, call.arg(1)), "id");
            if (mData.views.add(userId + "|" + id)) {
                mData.noteActivity(userId, id, "view");
            }
            return new JsonObject();
        }
        if (call.is("POST", "programs/*/unviewed_counter/reset")) {
            membership.addProperty("unviewed_count", 0);
            return wrap("unviewed_count", new com.google.gson.JsonPrimitive(0));
        }
        if (call.segments.length >= 4 && call.segments[2].equals("profiles")) {
            return profileRoutes(call, programId, userId);
        }
        if (call.is("GET", "programs/*/submissions")) {
            String status = call.param("status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject item : submitted(programId, userId)) {
                String state = string(object(item, "attributes"), "publication_state");
                if (status == null || status.equals("recent") || ("," + status + ",").contains("," + state + ",")) {
                    list.add(item);
                }
            }
            return page(list, call.param("cursor"), call.param("page_size"), userId);
        }
        if (call.is("GET", "programs/*/submissions/stats")) {
            return stats(programId, userId);
        }
        if (call.is("POST", "programs/*/submissions")) {
            return submit(call, program, userId);
        }
        if (call.is("POST", "programs/*/videos")) {
            String path = "videos/" + mData.newId("v") + ".mp4";
            mData.files.put(path, call.bytes());
            mData.fileTypes.put(path, "video/mp4");
            call.status = 201;
            JsonObject out = new JsonObject();
            out.addProperty("url", call.base + path);
            return out;
        }
        throw new Fail(404, "no such endpoint: " + call.method + " " + call.path);
    }

    private Object profileRoutes(Call call, String programId, String userId) {
        String profileId = call.segments[3];
        JsonObject user = mData.users.get(profileId);
        if (user == null) {
            throw new Fail(404, "no profile " + profileId);
        }
        if (call.is("GET", "programs/*/profiles/*")) {
            return wrap("profile_data", array(java.util.Collections.singletonList(user)));
        }
        if (call.is("PUT", "programs/*/profiles/*")) {
            ownProfile(profileId, userId);
            JsonObject body = call.json();
            JsonArray errors = new JsonArray();
            String email = body.has("email") ? string(body, "email") : string(user, "email");
            String first = body.has("first_name") ? string(body, "first_name") : string(user, "first_name");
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
        if (call.is("GET", "programs/*/profiles/*/bookmarks")) {
            ownProfile(profileId, userId);
            String filter = call.param("filter");
            if (filter != null && !filter.equals("all") && !filter.equals("unread")) {
                throw new Fail(400, "filter must be all or unread");
            }
            List<JsonObject> list = new ArrayList<>();
            for (String id : mData.bookmarksOf(userId)) {
                JsonObject item = mData.items.get(id);
                if (item != null && programId.equals(string(item, "program_id")) && !("unread".equals(filter) && mData.viewed(userId, id))) {
                    list.add(item);
                }
            }
            return page(list, call.param("cursor"), call.param("page_size"), userId);
        }
        if (call.is("GET", "programs/*/profiles/*/recent_activity")) {
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> actions = mData.activity.get(profileId);
            for (JsonObject action : actions != null ? actions : new ArrayList<JsonObject>()) {
                JsonObject item = mData.items.get(string(action, "item_id"));
                if (item != null && programId.equals(string(item, "program_id")) && !list.contains(item)) {
                    list.add(item);
                }
            }
            return page(list, call.param("cursor"), call.param("page_size"), userId);
        }
        if (call.is("GET", "programs/*/profiles/*/followed_channels")) {
            JsonObject theirs = mData.membership(profileId, programId, false);
            List<JsonObject> list = new ArrayList<>();
            for (String channelId : theirs == null ? new ArrayList<String>() : mData.followedChannels(string(theirs, "id"))) {
                JsonObject channel = mData.channels.get(channelId);
                JsonObject cta = new JsonObject();
                cta.addProperty("id", "cta-follow-" + channelId);
                cta.addProperty("type", "cta");
                JsonObject attributes = new JsonObject();
                attributes.addProperty("feed_item_id", "fi-cta-follow-" + channelId);
                attributes.addProperty("sub_type", "channel_follow");
                attributes.addProperty("subject_id", channelId);
                attributes.addProperty("title", string(channel, "name"));
                attributes.addProperty("description", string(channel, "description"));
                attributes.addProperty("background_image_url", string(channel, "background_image_url"));
                attributes.addProperty("publication_state", "published");
                cta.add("attributes", attributes);
                list.add(cta);
            }
            return page(list, call.param("cursor"), call.param("page_size"), userId);
        }
        throw new Fail(404, "no such endpoint: " + call.method + " " + call.path);
    }

    private JsonObject channel(String programId, String channelId) {
        JsonObject channel = mData.channels.get(channelId);
        if (channel == null || !programId.equals(string(channel, "program_id"))) {
            throw new Fail(404, "no channel " + channelId);
        }
        return channel;
    }

    private JsonObject item(String programId, String id) {
        JsonObject item = mData.item(id);
        if (item == null || !programId.equals(string(item, "program_id"))) {
            throw new Fail(404, "no feed item " + id);
        }
        return item;
    }

    /** Keeps the items a feed filter names: all, unread, featured, bookmarked, a channel id or a filter of the membership. */
    private List<JsonObject> filter(List<JsonObject> list, String filter, String userId, JsonObject membership) {
        String type = filter == null ? "all" : filter;
        if (membership.has("feed_filters")) {
            for (JsonElement feedFilter : membership.getAsJsonArray("feed_filters")) {
                if (type.equals(string(feedFilter.getAsJsonObject(), "id")) && string(feedFilter.getAsJsonObject(), "filter_type") != null) {
                    type = string(feedFilter.getAsJsonObject(), "filter_type");
                }
            }
        }
        if (!type.matches("all|unread|unviewed|featured|bookmarked") && !mData.channels.containsKey(type)) {
            throw new Fail(400, "unknown filter " + filter);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : list) {
            String id = string(item, "id");
            JsonObject attributes = object(item, "attributes");
            boolean keep = type.equals("all")
                    || (type.matches("unread|unviewed") && !mData.viewed(userId, id))
                    || (type.equals("featured") && attributes.has("is_featured") && attributes.get("is_featured").getAsBoolean())
                    || (type.equals("bookmarked") && mData.bookmarksOf(userId).contains(id))
                    || type.equals(string(item, "channel_id"));
            if (keep) {
                out.add(item);
            }
        }
        return out;
    }

    /** {"data": [...]}: the page of items after the cursor (an item's id or feed_item_id). */
    private JsonObject page(List<JsonObject> list, String cursor, String pageSize, String userId) {
        int start = 0;
        if (cursor != null) {
            start = -1;
            for (int i = 0; i < list.size() && start < 0; i++) {
                if (cursor.equals(string(list.get(i), "id")) || cursor.equals(string(object(list.get(i), "attributes"), "feed_item_id"))) {
                    start = i + 1;
                }
            }
            if (start < 0) {
                throw new Fail(400, "unknown cursor " + cursor);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = start; i < list.size() && i < start + size(pageSize); i++) {
            data.add(mData.render(list.get(i), userId));
        }
        return wrap("data", data);
    }

    private static int size(String pageSize) {
        try {
            int count = pageSize == null ? 10 : Integer.parseInt(pageSize);
            if (count > 0) {
                return count;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Fail(400, "bad page_size " + pageSize);
    }

    private Object reactions(Call call, String itemId) {
        String type = call.param("reaction_type");
        if (type != null && !type.equals("like")) {
            throw new Fail(400, "unknown reaction_type " + type);
        }
        List<String> likers = new ArrayList<>(mData.likers(itemId));
        int start = 0;
        if (call.param("cursor") != null) {
            start = likers.indexOf(call.param("cursor").replaceFirst("^r-", "")) + 1;
            if (start == 0) {
                throw new Fail(400, "unknown cursor");
            }
        }
        int end = Math.min(likers.size(), start + size(call.param("page_size")));
        JsonArray list = new JsonArray();
        for (String userId : likers.subList(start, end)) {
            JsonObject user = mData.users.get(userId);
            JsonObject reaction = new JsonObject();
            reaction.addProperty("id", "r-" + userId);
            reaction.addProperty("user_id", userId);
            reaction.addProperty("reaction_type", "like");
            reaction.addProperty("first_name", string(user, "first_name"));
            reaction.addProperty("last_name", string(user, "last_name"));
            reaction.add("user_avatar_info", object(user, "user_avatar_info"));
            list.add(reaction);
        }
        JsonObject info = new JsonObject();
        info.addProperty("total", likers.size());
        info.addProperty("next_cursor", end < likers.size() ? "r-" + likers.get(end - 1) : null);
        JsonObject out = wrap("reactions", list);
        out.add("reaction_info", info);
        return out;
    }

    private List<JsonObject> submitted(String programId, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : mData.items.values()) {
            if (programId.equals(string(item, "program_id")) && userId.equals(string(object(item, "attributes"), "submitter_id"))) {
                list.add(item);
            }
        }
        list.sort((x, y) -> String.valueOf(string(object(y, "attributes"), "published_at"))
                .compareTo(String.valueOf(string(object(x, "attributes"), "published_at"))));
        return list;
    }

    private Object stats(String programId, String userId) {
        JsonArray user = new JsonArray();
        for (String state : new String[]{"published", "pending", "scheduled", "archived"}) {
            int count = 0;
            for (JsonObject item : submitted(programId, userId)) {
                count += state.equals(string(object(item, "attributes"), "publication_state")) ? 1 : 0;
            }
            if (count > 0) {
                JsonObject line = new JsonObject();
                line.addProperty("count", count);
                line.addProperty("description", state);
                user.add(line);
            }
        }
        if (user.size() > 0) {
            return wrap("user", user);
        }
        int count = 0;
        for (JsonObject item : mData.published(programId)) {
            count += "submitted".equals(string(object(item, "attributes"), "source_type")) ? 1 : 0;
        }
        JsonObject line = new JsonObject();
        line.addProperty("count", count);
        line.addProperty("description", "posts submitted by the team");
        JsonArray program = new JsonArray();
        program.add(line);
        return wrap("program", program);
    }

    private Object submit(Call call, JsonObject program, String userId) {
        JsonObject body = call.json();
        mData.submissions.add(body.deepCopy());
        JsonObject in = body.has("data") ? object(object(body, "data"), "attributes") : body.has("submission") ? object(body, "submission") : body;
        String programId = string(program, "id");
        String id = mData.newId("c-sub");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("feed_item_id", "fi-" + id);
        attributes.addProperty("title", string(in, "title"));
        attributes.addProperty("description", string(in, "description"));
        attributes.addProperty("submitter_id", userId);
        attributes.addProperty("source_type", "submitted");
        attributes.addProperty("source_url", string(in, "url"));
        attributes.addProperty("published_at", BackendData.now());
        boolean auto = program.has("auto_publish_submitted_content") && program.get("auto_publish_submitted_content").getAsBoolean();
        attributes.addProperty("publication_state", auto ? "published" : "pending");
        attributes.addProperty("can_share", true);
        if (string(in, "image") != null) {
            String path = "images/" + id + ".jpg";
            try {
                mData.files.put(path, Base64.getMimeDecoder().decode(string(in, "image")));
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "image is not base64");
            }
            mData.fileTypes.put(path, "image/jpeg");
            attributes.addProperty("background_image_url", call.base + path);
        }
        if (string(in, "video_url") != null) {
            JsonObject video = new JsonObject();
            video.addProperty("url", string(in, "video_url"));
            attributes.add("video", video);
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("type", string(in, "video_url") != null ? "video" : "article");
        item.addProperty("program_id", programId);
        String channel = string(in, "content_channel_id") != null ? string(in, "content_channel_id") : string(program, "default_content_channel_id");
        item.addProperty("channel_id", channel);
        item.add("attributes", attributes);
        mData.items.put(id, item);
        call.status = 201;
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("publication_state", string(attributes, "publication_state"));
        return out;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject wrapped = new JsonObject();
        wrapped.add(key, value);
        return wrapped;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject element : list) {
            array.add(element);
        }
        return array;
    }

    static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
