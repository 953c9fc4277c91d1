// Backend stand-in, its search assistant: answers assistant/history, assistant/search,
// assistant/search/all and assistant/category/{id} from BackendData's posts, channels and people
// of the session's program, and keeps each user's queries as their history.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static server.BackendData.obj;
import static server.BackendData.str;

class Assistant {

    private final BackendData mData;
    private final BackendServer.Call mCall;
    private final String mUserId;
    private final String mProgramId;

    Assistant(BackendData data, BackendServer.Call call, JsonObject session) {
        mData = data;
        mCall = call;
        mUserId = str(session, "user_id");
        mProgramId = str(session, "program_id");
    }

    Object answer() {
        BackendServer.Call c = mCall;
        if (c.is("GET", "assistant/history")) {
            JsonArray list = new JsonArray();
            list.add(message("Hi! Ask me about posts, people or channels."));
            List<String> past = mData.history.get(mUserId);
            if (past != null && !past.isEmpty()) {
                JsonArray chips = new JsonArray();
                for (String q : past) {
                    chips.add(category(q, "assistant/search?query=" + BackendServer.encode(q)));
                }
                JsonObject recent = carousel("Your recent searches");
                recent.add("categories", chips);
                list.add(recent);
            }
            list.add(categories());
            return BackendServer.wrap("assistant", list);
        }
        if (c.is("GET", "assistant/search") || c.is("GET", "assistant/search/all")) {
            String query = c.param("query");
            if (query == null || query.trim().isEmpty()) {
                throw new BackendServer.Fail(400, "query missing");
            }
            query = query.trim();
            if (c.is("GET", "assistant/search/all")) {
                JsonArray data = new JsonArray();
                for (JsonObject i : posts(query)) {
                    data.add(mData.render(i, mUserId));
                }
                return BackendServer.wrap("data", data);
            }
            List<String> past = mData.history.get(mUserId);
            if (past == null) {
                past = new ArrayList<>();
                mData.history.put(mUserId, past);
            }
            past.remove(query);
            past.add(0, query);
            JsonArray list = new JsonArray();
            JsonArray posts = items("content", posts(query));
            JsonArray channels = items("channel", matching(query, "channel"));
            JsonArray people = items("person", matching(query, "person"));
            boolean found = posts.size() + channels.size() + people.size() > 0;
            list.add(message(found ? "Here is what I found for " + query : "Nothing found for " + query));
            addCarousel(list, "Posts", posts, "assistant/search/all?query=" + BackendServer.encode(query));
            addCarousel(list, "Channels", channels, null);
            addCarousel(list, "People", people, null);
            list.add(categories());
            return BackendServer.wrap("search", list);
        }
        if (c.is("GET", "assistant/category/*")) {
            for (JsonElement e : mData.assistantCategories) {
                JsonObject cat = e.getAsJsonObject();
                if (c.arg(0).equals(str(cat, "id"))) {
                    String kind = str(cat, "kind");
                    JsonArray list = new JsonArray();
                    JsonObject carousel = carousel(str(cat, "text"));
                    carousel.add("items", items(kind, kind.equals("content") ? mData.published(mProgramId) : matching("", kind)));
                    list.add(carousel);
                    return BackendServer.wrap("assistant", list);
                }
            }
            throw new BackendServer.Fail(404, "no category " + c.arg(0));
        }
        throw new BackendServer.Fail(404, "no such endpoint: " + c.method + " " + c.path);
    }

    private static JsonObject message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("type", "message");
        m.addProperty("text", text);
        return m;
    }

    private static JsonObject carousel(String title) {
        JsonObject m = new JsonObject();
        m.addProperty("type", "carousel");
        if (title != null) {
            m.addProperty("title", title);
        }
        return m;
    }

    private static JsonObject category(String text, String endpoint) {
        JsonObject cat = new JsonObject();
        cat.addProperty("text", text);
        cat.addProperty("endpoint", endpoint);
        return cat;
    }

    private JsonObject categories() {
        JsonArray chips = new JsonArray();
        for (JsonElement e : mData.assistantCategories) {
            JsonObject cat = e.getAsJsonObject();
            chips.add(category(str(cat, "text"), "assistant/category/" + str(cat, "id")));
        }
        JsonObject carousel = carousel(null);
        carousel.add("categories", chips);
        return carousel;
    }

    private static void addCarousel(JsonArray list, String title, JsonArray items, String viewAll) {
        if (items.size() > 0) {
            JsonObject carousel = carousel(title);
            if (viewAll != null) {
                carousel.addProperty("view_all_endpoint", viewAll);
            }
            carousel.add("items", items);
            list.add(carousel);
        }
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    /** The program's published posts whose title or description holds the query. */
    private List<JsonObject> posts(String query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : mData.published(mProgramId)) {
            JsonObject a = obj(i, "attributes");
            if (contains(str(a, "title"), query) || contains(str(a, "description"), query)) {
                out.add(i);
            }
        }
        return out;
    }

    /** The program's channels (kind "channel") or members (kind "person") whose names hold the query. */
    private List<JsonObject> matching(String query, String kind) {
        List<JsonObject> out = new ArrayList<>();
        if (kind.equals("channel")) {
            for (JsonObject ch : mData.channels.values()) {
                if (mProgramId.equals(str(ch, "program_id")) && (contains(str(ch, "name"), query) || contains(str(ch, "description"), query))) {
                    out.add(ch);
                }
            }
        } else {
            for (JsonObject m : mData.memberships.values()) {
                JsonObject u = mData.users.get(str(m, "user_id"));
                if (u != null && mProgramId.equals(str(m, "program_id"))
                        && contains(str(u, "first_name") + " " + str(u, "last_name") + " " + str(u, "display_name"), query)) {
                    out.add(u);
                }
            }
        }
        return out;
    }

    private static JsonArray items(String kind, List<JsonObject> found) {
        JsonArray list = new JsonArray();
        for (JsonObject o : found) {
            JsonObject r = new JsonObject();
            r.addProperty("type", kind);
            r.addProperty("id", str(o, "id"));
            if (kind.equals("person")) {
                r.addProperty("name", (str(o, "first_name") + " " + str(o, "last_name")).trim());
                r.addProperty("subtitle", str(o, "job_title") != null ? str(o, "job_title") : "");
                r.addProperty("background_color", str(obj(o, "user_avatar_info"), "color"));
                r.addProperty("deeplink_url", "sc://profile/" + str(o, "id"));
            } else {
                JsonObject a = kind.equals("content") ? obj(o, "attributes") : o;
                r.addProperty("title", str(a, kind.equals("content") ? "title" : "name"));
                r.addProperty("description", str(a, "description"));
                r.addProperty("image_url", str(a, "background_image_url") != null ? str(a, "background_image_url") : "");
                r.addProperty("deeplink_url", kind.equals("content") ? "sc://feed_item/" + str(o, "id") : "sc://explore/" + str(o, "id"));
            }
            list.add(r);
        }
        return list;
    }
}
