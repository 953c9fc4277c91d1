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
        BackendData data = new BackendData();
        JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
        data.index(root, "programs", data.programs);
        data.index(root, "users", data.users);
        data.index(root, "program_memberships", data.memberships);
        data.index(root, "sessions", data.sessions);
        data.index(root, "content_channels", data.channels);
        data.index(root, "feeds", data.feeds);
        data.index(root, "feed_items", data.items);
        for (Map.Entry<String, JsonElement> e : object(root, "likes").entrySet()) {
            for (JsonElement liker : e.getValue().getAsJsonArray()) {
                data.likers(e.getKey()).add(liker.getAsString());
            }
        }
        for (Map.Entry<String, JsonElement> e : object(root, "bookmarks").entrySet()) {
            for (JsonElement bookmark : e.getValue().getAsJsonArray()) {
                data.bookmarksOf(e.getKey()).add(bookmark.getAsString());
            }
        }
        if (root.has("assistant_categories")) {
            data.assistantCategories = root.getAsJsonArray("assistant_categories");
        }
        return data;
    }

    private void index(JsonObject root, String key, Map<String, JsonObject> into) {
        if (root.has(key)) {
            for (JsonElement e : root.getAsJsonArray(key)) {
                into.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
            }
        }
    }

    static JsonObject object(JsonObject json, String key) {
        return json != null && json.has(key) && json.get(key).isJsonObject() ? json.getAsJsonObject(key) : new JsonObject();
    }

    static String string(JsonObject json, String key) {
        return json != null && json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    /** Whether the array o[key] holds an object with this id. */
    static boolean hasId(JsonObject json, String key, String id) {
        if (json != null && json.has(key) && json.get(key).isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray(key)) {
                if (e.isJsonObject() && id.equals(string(e.getAsJsonObject(), "id"))) {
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
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    // ---- users, sessions, memberships

    public JsonObject userByEmail(String email) {
        for (JsonObject user : users.values()) {
            if (email != null && email.equalsIgnoreCase(string(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    /** Another user's profile, e.g. the submitter of a post. */
    public synchronized JsonObject addProfile(String id, String firstName, String lastName) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("email", id + "@example.com");
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("display_name", firstName + " " + lastName);
        user.addProperty("private_profile", false);
        user.add("hidden_fields", new JsonArray());
        JsonObject avatar = new JsonObject();
        avatar.addProperty("color", "#607d8b");
        user.add("user_avatar_info", avatar);
        users.put(id, user);
        return user;
    }

    /** The user with this e-mail, made (member of the first program) on first use. */
    public synchronized JsonObject user(String email) {
        JsonObject user = userByEmail(email);
        if (user == null) {
            String local = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
            String first = local.isEmpty() ? "User" : Character.toUpperCase(local.charAt(0)) + local.substring(1);
            user = addProfile(newId("u"), first, "");
            user.addProperty("email", email);
            user.addProperty("display_name", first);
            membership(string(user, "id"), firstProgramId(), true);
        }
        return user;
    }

    private String firstProgramId() {
        return programs.keySet().iterator().next();
    }

    /** The user's membership of the program; made when asked to. */
    public synchronized JsonObject membership(String userId, String programId, boolean make) {
        for (JsonObject membership : memberships.values()) {
            if (userId.equals(string(membership, "user_id")) && programId.equals(string(membership, "program_id"))) {
                return membership;
            }
        }
        if (!make) {
            return null;
        }
        JsonObject membership = new JsonObject();
        membership.addProperty("id", newId("pm"));
        membership.addProperty("program_id", programId);
        membership.addProperty("user_id", userId);
        membership.addProperty("advocate_id", newId("adv"));
        membership.addProperty("status", "active");
        membership.addProperty("welcome_video_watched", false);
        membership.add("followed_channels", new JsonArray());
        JsonArray filters = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", "all");
        all.addProperty("name", "All posts");
        all.addProperty("filter_type", "all");
        filters.add(all);
        membership.add("feed_filters", filters);
        memberships.put(string(membership, "id"), membership);
        return membership;
    }

    public List<JsonObject> programsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject membership : memberships.values()) {
            if (userId.equals(string(membership, "user_id")) && programs.containsKey(string(membership, "program_id"))) {
                out.add(programs.get(string(membership, "program_id")));
            }
        }
        return out;
    }

    /**
     * Opens a session for the user with this e-mail (made on first use) in the given program (null:
     * the user's first program) and gives the sign-in answer.
     */
    public synchronized JsonObject openSession(String email, String password, String programId, String type) {
        JsonObject user = user(email);
        String userId = string(user, "id");
        List<JsonObject> mine = programsOf(userId);
        String chosenProgramId = programId != null ? programId : mine.isEmpty() ? firstProgramId() : string(mine.get(0), "id");
        JsonObject membership = membership(userId, chosenProgramId, true);
        JsonObject session = new JsonObject();
        session.addProperty("id", "s-" + UUID.randomUUID());
        session.addProperty("user_id", userId);
        session.addProperty("program_id", chosenProgramId);
        session.addProperty("status", user.has("session_status") ? string(user, "session_status") : "active");
        session.addProperty("session_type", type);
        session.addProperty("password", password);
        sessions.put(string(session, "id"), session);
        JsonObject answer = new JsonObject();
        answer.addProperty("step", "signed_in");
        answer.addProperty("session_id", string(session, "id"));
        answer.addProperty("session_type", type);
        answer.addProperty("status", string(session, "status"));
        answer.addProperty("profile_id", userId);
        answer.addProperty("email", string(user, "email"));
        answer.addProperty("program_id", chosenProgramId);
        answer.addProperty("program_membership_id", string(membership, "id"));
        answer.addProperty("program_membership_status", string(membership, "status"));
        JsonArray programList = new JsonArray();
        for (JsonObject program : programsOf(userId)) {
            programList.add(program);
        }
        answer.add("programs", programList);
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
        tokens.put(token, string(user(email), "id"));
        return token;
    }

    public synchronized boolean isSessionOpen(String sessionId) {
        return sessions.containsKey(sessionId);
    }

    /** Makes the user (by e-mail) a member of exactly these programs, given as JSON objects with at least an id. */
    public synchronized void setPrograms(String email, String... programJson) {
        String userId = string(user(email), "id");
        memberships.values().removeIf(membership -> userId.equals(string(membership, "user_id")));
        for (String json : programJson) {
            JsonObject program = new JsonParser().parse(json).getAsJsonObject();
            if (!programs.containsKey(string(program, "id"))) {
                programs.put(string(program, "id"), program);
            }
            membership(userId, string(program, "id"), true);
        }
    }

    /** Sets the status of a membership, named by its id or by its user's e-mail (all of them). */
    public synchronized void setMembershipStatus(String membershipIdOrEmail, String status) {
        JsonObject user = userByEmail(membershipIdOrEmail);
        for (JsonObject membership : memberships.values()) {
            if (membershipIdOrEmail.equals(string(membership, "id")) || (user != null && string(user, "id").equals(string(membership, "user_id")))) {
                membership.addProperty("status", status);
            }
        }
    }

    /** Sessions the user (by e-mail) opens from now on have this status ("guest"...). */
    public synchronized void setSessionStatus(String email, String status) {
        String userId = string(user(email), "id");
        user(email).addProperty("session_status", status);
        for (JsonObject session : sessions.values()) {
            if (userId.equals(string(session, "user_id"))) {
                session.addProperty("status", status);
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
        JsonObject attributes = item.getAsJsonObject("attributes");
        if (!attributes.has("feed_item_id")) {
            attributes.addProperty("feed_item_id", "fi-" + string(item, "id"));
        }
        if (!attributes.has("publication_state")) {
            attributes.addProperty("publication_state", "published");
        }
        if (!attributes.has("published_at")) {
            attributes.addProperty("published_at", now());
        }
        items.put(string(item, "id"), item);
        return item;
    }

    /** The item with this id or feed_item_id. */
    public JsonObject item(String id) {
        JsonObject item = items.get(id);
        if (item == null) {
            for (JsonObject candidate : items.values()) {
                if (id.equals(string(object(candidate, "attributes"), "feed_item_id"))) {
                    return candidate;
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
        JsonObject membership = memberships.get(membershipId);
        if (membership != null && membership.has("followed_channels")) {
            for (JsonElement e : membership.getAsJsonArray("followed_channels")) {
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
        JsonObject entry = new JsonObject();
        entry.addProperty("item_id", itemId);
        entry.addProperty("action", action);
        list.add(0, entry);
    }

    /** A liker of an item: the user (made when unknown) likes it. */
    public synchronized void addLiker(String itemId, String userId, String firstName, String lastName, String color) {
        JsonObject liker = users.containsKey(userId) ? users.get(userId) : addProfile(userId, firstName, lastName);
        object(liker, "user_avatar_info").addProperty("color", color);
        likers(string(item(itemId), "id")).add(userId);
    }

    /** The item as a Feed for this user: its id, type and attributes with the user's state. */
    public JsonObject render(JsonObject item, String userId) {
        String id = string(item, "id");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("type", string(item, "type"));
        JsonObject attributes = object(item, "attributes").deepCopy();
        attributes.addProperty("id", id);
        attributes.addProperty("is_liked", likers(id).contains(userId));
        attributes.addProperty("is_bookmarked", bookmarksOf(userId).contains(id));
        attributes.addProperty("is_viewed", viewed(userId, id));
        JsonObject counts = new JsonObject();
        counts.addProperty("likes", likers(id).size());
        attributes.add("reaction_counts", counts);
        JsonArray shared = new JsonArray();
        for (JsonObject share : shares) {
            if (id.equals(string(share, "item_id")) && userId.equals(string(share, "user_id"))) {
                shared.add(string(share, "social_network"));
            }
        }
        attributes.add("shared_to_social_networks", shared);
        JsonObject channel = channels.get(string(item, "channel_id"));
        if (channel != null) {
            JsonObject info = new JsonObject();
            info.addProperty("id", string(channel, "id"));
            info.addProperty("name", string(channel, "name"));
            attributes.add("content_channel", info);
        }
        out.add("attributes", attributes);
        return out;
    }

    public JsonObject renderChannel(JsonObject channel, JsonObject membership) {
        JsonObject rendered = channel.deepCopy();
        String id = string(rendered, "id");
        rendered.remove("program_id");
        int followers = rendered.has("follower_count") ? rendered.get("follower_count").getAsInt() : 0;
        for (JsonObject other : memberships.values()) {
            if (followedChannels(string(other, "id")).contains(id)) {
                followers++;
            }
        }
        rendered.addProperty("follower_count", followers);
        rendered.addProperty("is_following_channel", followedChannels(string(membership, "id")).contains(id));
        boolean fresh = false;
        for (JsonObject item : items.values()) {
            fresh |= id.equals(string(item, "channel_id")) && !viewed(string(membership, "user_id"), string(item, "id"));
        }
        rendered.addProperty("new_content", fresh);
        return rendered;
    }

    /** The published items of a program, newest first. */
    public List<JsonObject> published(String programId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if (programId.equals(string(item, "program_id")) && "published".equals(string(object(item, "attributes"), "publication_state"))) {
                out.add(item);
            }
        }
        out.sort((x, y) -> String.valueOf(string(object(y, "attributes"), "published_at"))
                .compareTo(String.valueOf(string(object(x, "attributes"), "published_at"))));
        return out;
    }

    /** Makes the next request to a path fail once with the status: method null = any, path a regex or prefix. */
    public synchronized void failNext(String method, String pathRegexOrPrefix, int status) {
        failures.add(new Object[]{method, pathRegexOrPrefix, status});
    }

    synchronized int takeFailure(String method, String path) {
        for (Object[] failure : failures) {
            boolean methodOk = failure[0] == null || ((String) failure[0]).equalsIgnoreCase(method);
            String pattern = (String) failure[1];
            boolean pathOk = path.startsWith(pattern) || path.matches(pattern);
            if (methodOk && pathOk) {
                failures.remove(failure);
                return (Integer) failure[2];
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
        for (JsonObject token : deviceTokens) {
            out.add(new String[]{string(token, "session_id"), string(token, "device_token"), string(token, "platform")});
        }
        return out;
    }

    /** {item_id, social_network, user_id} of each share. */
    public synchronized List<String[]> shares() {
        List<String[]> out = new ArrayList<>();
        for (JsonObject share : shares) {
            out.add(new String[]{string(share, "item_id"), string(share, "social_network"), string(share, "user_id")});
        }
        return out;
    }

    public synchronized List<JsonObject> submissions() {
        return new ArrayList<>(submissions);
    }

    /** The bytes of each uploaded video, in order. */
    public synchronized List<byte[]> videos() {
        List<byte[]> out = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            if (file.getKey().startsWith("videos/")) {
                out.add(file.getValue());
            }
        }
        return out;
    }

    /** The bookmarks (item ids, newest first) of the user of the session opened last. */
    public synchronized List<String> bookmarks() {
        String userId = null;
        for (JsonObject session : sessions.values()) {
            userId = string(session, "user_id");
        }
        return userId == null ? new ArrayList<String>() : new ArrayList<>(bookmarksOf(userId));
    }

    /** "METHOD path?query" of the assistant requests, in order. */
    public synchronized List<String> assistantRequests() {
        List<String> out = new ArrayList<>();
        for (String request : requests) {
            if (request.startsWith("GET assistant/")) {
                out.add(request.substring(4));
            }
        }
        return out;
    }
}
