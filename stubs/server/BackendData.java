// Backend stand-in, its data: the in-memory state of stubs/server/BackendServer (programs, users,
// memberships, sessions, channels, feeds, feed items, likes, bookmarks, views, shares, follows,
// answers, submissions, uploads, device tokens, assistant history), loaded from backend-data.json
// and changed by the requests it serves. Tests read and seed it through these methods.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendData {

    public final Map<String, JsonObject> programs = new LinkedHashMap<>();
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, JsonObject> memberships = new LinkedHashMap<>();
    public final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    public final Map<String, JsonObject> channels = new LinkedHashMap<>();
    public final Map<String, JsonObject> feeds = new LinkedHashMap<>();
    public final Map<String, JsonObject> items = new LinkedHashMap<>();
    /** item id -> ids of the users who like it, in order. */
    public final Map<String, Set<String>> likes = new HashMap<>();
    /** user id -> ids of the items the user bookmarked, newest first. */
    public final Map<String, List<String>> bookmarks = new HashMap<>();
    /** "userId|itemId" of each item a user has viewed. */
    public final Set<String> views = new LinkedHashSet<>();
    /** {item_id, user_id, social_network} of each share. */
    public final List<JsonObject> shares = new CopyOnWriteArrayList<>();
    /** {question_id, user_id, action, body} of each answer. */
    public final List<JsonObject> answers = new CopyOnWriteArrayList<>();
    /** {session_id, user_id, device_token, platform} of each registered token. */
    public final List<JsonObject> deviceTokens = new CopyOnWriteArrayList<>();
    /** the bodies of the submissions received, in order. */
    public final List<JsonObject> submissions = new CopyOnWriteArrayList<>();
    /** {email, password, first_name, last_name} of each registration. */
    public final List<JsonObject> registrations = new CopyOnWriteArrayList<>();
    /** sign-in link token -> user id. */
    public final Map<String, String> tokens = new HashMap<>();
    /** user id -> the user's assistant queries, newest first. */
    public final Map<String, List<String>> history = new HashMap<>();
    /** user id -> {item_id, action} of the user's likes, bookmarks, shares and views, newest first. */
    public final Map<String, List<JsonObject>> activity = new HashMap<>();
    /** path -> bytes of each uploaded file the server serves back (videos, images). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileTypes = new HashMap<>();
    /** "METHOD path?query" of each request received, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** lower-case header name -> value, of the last request. */
    public final Map<String, String> lastHeaders = new ConcurrentHashMap<>();
    public JsonArray assistantCategories = new JsonArray();
    /** set by a test: each assistant answer waits this long first. */
    public volatile long assistantDelayMs;
    /** one-shot failures a test asked for: {method, path, status}. */
    public final List<Object[]> failures = new ArrayList<>();

    private int mNext = 1;

    /** The start data shipped as the classpath resource server/backend-data.json. */
    public static BackendData load() {
        InputStream in = BackendData.class.getResourceAsStream("/server/backend-data.json");
        if (in == null) {
            throw new IllegalStateException("server/backend-data.json is not on the classpath");
        }
        return load(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public static BackendData load(Reader reader) {
        BackendData d = new BackendData();
        JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
        d.index(root, "programs", d.programs);
        d.index(root, "users", d.users);
        d.index(root, "program_memberships", d.memberships);
        d.index(root, "sessions", d.sessions);
        d.index(root, "content_channels", d.channels);
        d.index(root, "feeds", d.feeds);
        d.index(root, "feed_items", d.items);
        for (Map.Entry<String, JsonElement> e : obj(root, "likes").entrySet()) {
            for (JsonElement u : e.getValue().getAsJsonArray()) {
                d.likers(e.getKey()).add(u.getAsString());
            }
        }
        for (Map.Entry<String, JsonElement> e : obj(root, "bookmarks").entrySet()) {
            for (JsonElement i : e.getValue().getAsJsonArray()) {
                d.bookmarksOf(e.getKey()).add(i.getAsString());
            }
        }
        if (root.has("assistant_categories")) {
            d.assistantCategories = root.getAsJsonArray("assistant_categories");
        }
        return d;
    }

    private void index(JsonObject root, String key, Map<String, JsonObject> into) {
        if (root.has(key)) {
            for (JsonElement e : root.getAsJsonArray(key)) {
                into.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
            }
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** Whether the array o[key] holds an object with this id. */
    static boolean hasId(JsonObject o, String key, String id) {
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                if (e.isJsonObject() && id.equals(str(e.getAsJsonObject(), "id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized String newId(String prefix) {
        return prefix + "-" + (mNext++);
    }

    public static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    // ---- users, sessions, memberships

    public JsonObject userByEmail(String email) {
        for (JsonObject u : users.values()) {
            if (email != null && email.equalsIgnoreCase(str(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    /** Another user's profile, e.g. the submitter of a post. */
    public synchronized JsonObject addProfile(String id, String firstName, String lastName) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("email", id + "@example.com");
        u.addProperty("first_name", firstName);
        u.addProperty("last_name", lastName);
        u.addProperty("display_name", firstName + " " + lastName);
        u.addProperty("private_profile", false);
        u.add("hidden_fields", new JsonArray());
        JsonObject avatar = new JsonObject();
        avatar.addProperty("color", "#607d8b");
        u.add("user_avatar_info", avatar);
        users.put(id, u);
        return u;
    }

    /** The user with this e-mail, made (member of the first program) on first use. */
    public synchronized JsonObject user(String email) {
        JsonObject u = userByEmail(email);
        if (u == null) {
            String local = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
            String first = local.isEmpty() ? "User" : Character.toUpperCase(local.charAt(0)) + local.substring(1);
            u = addProfile(newId("u"), first, "");
            u.addProperty("email", email);
            u.addProperty("display_name", first);
            membership(str(u, "id"), firstProgramId(), true);
        }
        return u;
    }

    private String firstProgramId() {
        return programs.keySet().iterator().next();
    }

    /** The user's membership of the program; made when asked to. */
    public synchronized JsonObject membership(String userId, String programId, boolean make) {
        for (JsonObject m : memberships.values()) {
            if (userId.equals(str(m, "user_id")) && programId.equals(str(m, "program_id"))) {
                return m;
            }
        }
        if (!make) {
            return null;
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", newId("pm"));
        m.addProperty("program_id", programId);
        m.addProperty("user_id", userId);
        m.addProperty("advocate_id", newId("adv"));
        m.addProperty("status", "active");
        m.addProperty("welcome_video_watched", false);
        m.add("followed_channels", new JsonArray());
        JsonArray filters = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", "all");
        all.addProperty("name", "All posts");
        all.addProperty("filter_type", "all");
        filters.add(all);
        m.add("feed_filters", filters);
        memberships.put(str(m, "id"), m);
        return m;
    }

    public List<JsonObject> programsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : memberships.values()) {
            if (userId.equals(str(m, "user_id")) && programs.containsKey(str(m, "program_id"))) {
                out.add(programs.get(str(m, "program_id")));
            }
        }
        return out;
    }

    /**
     * Opens a session for the user with this e-mail (made on first use) in the given program (null:
     * the user's first program) and gives the sign-in answer.
     */
    public synchronized JsonObject openSession(String email, String password, String programId, String type) {
        JsonObject u = user(email);
        String userId = str(u, "id");
        List<JsonObject> mine = programsOf(userId);
        String pid = programId != null ? programId : mine.isEmpty() ? firstProgramId() : str(mine.get(0), "id");
        JsonObject m = membership(userId, pid, true);
        JsonObject s = new JsonObject();
        s.addProperty("id", "s-" + UUID.randomUUID());
        s.addProperty("user_id", userId);
        s.addProperty("program_id", pid);
        s.addProperty("status", u.has("session_status") ? str(u, "session_status") : "active");
        s.addProperty("session_type", type);
        s.addProperty("password", password);
        sessions.put(str(s, "id"), s);
        JsonObject answer = new JsonObject();
        answer.addProperty("step", "signed_in");
        answer.addProperty("session_id", str(s, "id"));
        answer.addProperty("session_type", type);
        answer.addProperty("status", str(s, "status"));
        answer.addProperty("profile_id", userId);
        answer.addProperty("email", str(u, "email"));
        answer.addProperty("program_id", pid);
        answer.addProperty("program_membership_id", str(m, "id"));
        answer.addProperty("program_membership_status", str(m, "status"));
        JsonArray ps = new JsonArray();
        for (JsonObject p : programsOf(userId)) {
            ps.add(p);
        }
        answer.add("programs", ps);
        return answer;
    }

    /** A guest's session in the program: a new guest of that program only, with no password. */
    public synchronized JsonObject openGuestSession(String programId) {
        String email = newId("guest") + "@guests.example.com";
        setPrograms(email, programs.get(programId).toString());
        user(email).addProperty("session_status", "guest");
        return openSession(email, null, programId, "guest");
    }

    /** A sign-in link token for the user with this e-mail. */
    public synchronized String issueToken(String email) {
        String token = "t-" + UUID.randomUUID();
        tokens.put(token, str(user(email), "id"));
        return token;
    }

    public synchronized boolean isSessionOpen(String sessionId) {
        return sessions.containsKey(sessionId);
    }

    /** Makes the user (by e-mail) a member of exactly these programs, given as JSON objects with at least an id. */
    public synchronized void setPrograms(String email, String... programJson) {
        String userId = str(user(email), "id");
        memberships.values().removeIf(m -> userId.equals(str(m, "user_id")));
        for (String json : programJson) {
            JsonObject p = new JsonParser().parse(json).getAsJsonObject();
            if (!programs.containsKey(str(p, "id"))) {
                programs.put(str(p, "id"), p);
            }
            membership(userId, str(p, "id"), true);
        }
    }

    /** Sets the status of a membership, named by its id or by its user's e-mail (all of them). */
    public synchronized void setMembershipStatus(String membershipIdOrEmail, String status) {
        JsonObject u = userByEmail(membershipIdOrEmail);
        for (JsonObject m : memberships.values()) {
            if (membershipIdOrEmail.equals(str(m, "id")) || (u != null && str(u, "id").equals(str(m, "user_id")))) {
                m.addProperty("status", status);
            }
        }
    }

    /** Sessions the user (by e-mail) opens from now on have this status ("guest"...). */
    public synchronized void setSessionStatus(String email, String status) {
        String userId = str(user(email), "id");
        user(email).addProperty("session_status", status);
        for (JsonObject s : sessions.values()) {
            if (userId.equals(str(s, "user_id"))) {
                s.addProperty("status", status);
            }
        }
    }

    public JsonObject profile(String profileId) {
        return users.get(profileId);
    }

    public byte[] profileImage(String profileId) {
        return files.get("profiles/" + profileId + "/image");
    }

    // ---- items

    /** Adds (or replaces) a feed item, given as the Feed JSON plus "program_id" (and "channel_id"). */
    public synchronized JsonObject addItem(String json) {
        JsonObject item = new JsonParser().parse(json).getAsJsonObject();
        if (!item.has("attributes")) {
            item.add("attributes", new JsonObject());
        }
        JsonObject a = item.getAsJsonObject("attributes");
        if (!a.has("feed_item_id")) {
            a.addProperty("feed_item_id", "fi-" + str(item, "id"));
        }
        if (!a.has("publication_state")) {
            a.addProperty("publication_state", "published");
        }
        if (!a.has("published_at")) {
            a.addProperty("published_at", now());
        }
        items.put(str(item, "id"), item);
        return item;
    }

    /** The item with this id or feed_item_id. */
    public JsonObject item(String id) {
        JsonObject item = items.get(id);
        if (item == null) {
            for (JsonObject i : items.values()) {
                if (id.equals(str(obj(i, "attributes"), "feed_item_id"))) {
                    return i;
                }
            }
        }
        return item;
    }

    public Set<String> likers(String itemId) {
        Set<String> set = likes.get(itemId);
        if (set == null) {
            set = new LinkedHashSet<>();
            likes.put(itemId, set);
        }
        return set;
    }

    public List<String> bookmarksOf(String userId) {
        List<String> list = bookmarks.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            bookmarks.put(userId, list);
        }
        return list;
    }

    public boolean viewed(String userId, String itemId) {
        return views.contains(userId + "|" + itemId);
    }

    public List<String> followedChannels(String membershipId) {
        List<String> out = new ArrayList<>();
        JsonObject m = memberships.get(membershipId);
        if (m != null && m.has("followed_channels")) {
            for (JsonElement e : m.getAsJsonArray("followed_channels")) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** Notes a user's action on an item for the recent-activity list. */
    synchronized void noteActivity(String userId, String itemId, String action) {
        List<JsonObject> list = activity.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            activity.put(userId, list);
        }
        JsonObject a = new JsonObject();
        a.addProperty("item_id", itemId);
        a.addProperty("action", action);
        list.add(0, a);
    }

    /** A liker of an item: the user (made when unknown) likes it. */
    public synchronized void addLiker(String itemId, String userId, String firstName, String lastName, String color) {
        JsonObject u = users.containsKey(userId) ? users.get(userId) : addProfile(userId, firstName, lastName);
        obj(u, "user_avatar_info").addProperty("color", color);
        likers(str(item(itemId), "id")).add(userId);
    }

    /** The item as a Feed for this user: its id, type and attributes with the user's state. */
    public JsonObject render(JsonObject item, String userId) {
        String id = str(item, "id");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("type", str(item, "type"));
        JsonObject a = obj(item, "attributes").deepCopy();
        a.addProperty("id", id);
        a.addProperty("is_liked", likers(id).contains(userId));
        a.addProperty("is_bookmarked", bookmarksOf(userId).contains(id));
        a.addProperty("is_viewed", viewed(userId, id));
        JsonObject counts = new JsonObject();
        counts.addProperty("likes", likers(id).size());
        a.add("reaction_counts", counts);
        JsonArray shared = new JsonArray();
        for (JsonObject s : shares) {
            if (id.equals(str(s, "item_id")) && userId.equals(str(s, "user_id"))) {
                shared.add(str(s, "social_network"));
            }
        }
        a.add("shared_to_social_networks", shared);
        JsonObject channel = channels.get(str(item, "channel_id"));
        if (channel != null) {
            JsonObject info = new JsonObject();
            info.addProperty("id", str(channel, "id"));
            info.addProperty("name", str(channel, "name"));
            a.add("content_channel", info);
        }
        out.add("attributes", a);
        return out;
    }

    public JsonObject renderChannel(JsonObject channel, JsonObject membership) {
        JsonObject c = channel.deepCopy();
        String id = str(c, "id");
        c.remove("program_id");
        int followers = c.has("follower_count") ? c.get("follower_count").getAsInt() : 0;
        for (JsonObject m : memberships.values()) {
            if (followedChannels(str(m, "id")).contains(id)) {
                followers++;
            }
        }
        c.addProperty("follower_count", followers);
        c.addProperty("is_following_channel", followedChannels(str(membership, "id")).contains(id));
        boolean fresh = false;
        for (JsonObject i : items.values()) {
            fresh |= id.equals(str(i, "channel_id")) && !viewed(str(membership, "user_id"), str(i, "id"));
        }
        c.addProperty("new_content", fresh);
        return c;
    }

    /** The published items of a program, newest first. */
    public List<JsonObject> published(String programId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : items.values()) {
            if (programId.equals(str(i, "program_id")) && "published".equals(str(obj(i, "attributes"), "publication_state"))) {
                out.add(i);
            }
        }
        out.sort((x, y) -> String.valueOf(str(obj(y, "attributes"), "published_at"))
                .compareTo(String.valueOf(str(obj(x, "attributes"), "published_at"))));
        return out;
    }

    /** Makes the next request to a path fail once with the status: method null = any, path a regex or prefix. */
    public synchronized void failNext(String method, String pathRegexOrPrefix, int status) {
        failures.add(new Object[]{method, pathRegexOrPrefix, status});
    }

    synchronized int takeFailure(String method, String path) {
        for (Object[] f : failures) {
            boolean methodOk = f[0] == null || ((String) f[0]).equalsIgnoreCase(method);
            String p = (String) f[1];
            boolean pathOk = path.startsWith(p) || path.matches(p);
            if (methodOk && pathOk) {
                failures.remove(f);
                return (Integer) f[2];
            }
        }
        return 0;
    }

    public void setAssistantDelayMs(long ms) {
        assistantDelayMs = ms;
    }

    /** {session_id, device_token, platform} of each device token registration. */
    public synchronized List<String[]> deviceTokens() {
        List<String[]> out = new ArrayList<>();
        for (JsonObject t : deviceTokens) {
            out.add(new String[]{str(t, "session_id"), str(t, "device_token"), str(t, "platform")});
        }
        return out;
    }

    /** {item_id, social_network, user_id} of each share. */
    public synchronized List<String[]> shares() {
        List<String[]> out = new ArrayList<>();
        for (JsonObject s : shares) {
            out.add(new String[]{str(s, "item_id"), str(s, "social_network"), str(s, "user_id")});
        }
        return out;
    }

    public synchronized List<JsonObject> submissions() {
        return new ArrayList<>(submissions);
    }

    /** The bytes of each uploaded video, in order. */
    public synchronized List<byte[]> videos() {
        List<byte[]> out = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            if (f.getKey().startsWith("videos/")) {
                out.add(f.getValue());
            }
        }
        return out;
    }

    /** The bookmarks (item ids, newest first) of the user of the session opened last. */
    public synchronized List<String> bookmarks() {
        String userId = null;
        for (JsonObject s : sessions.values()) {
            userId = str(s, "user_id");
        }
        return userId == null ? new ArrayList<String>() : new ArrayList<>(bookmarksOf(userId));
    }

    /** "METHOD path?query" of the assistant requests, in order. */
    public synchronized List<String> assistantRequests() {
        List<String> out = new ArrayList<>();
        for (String r : requests) {
            if (r.startsWith("GET assistant/")) {
                out.add(r.substring(4));
            }
        }
        return out;
    }
}
