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

import static server.BackendData.object;
import static server.BackendData.string;

class Assistant {

    private final BackendData mData;
    private final BackendServer.Call mCall;
    private final String mUserId;
    private final String mProgramId;

    Assistant(BackendData data, BackendServer.Call call, JsonObject session) {
        mData = data;
        mCall = call;
        mUserId = string(session, "user_id");
        mProgramId = string(session, "program_id");
    }

    Object answer() {
        BackendServer.Call call = mCall;
        if (call.is("GET", "assistant/history")) {
            JsonArray list = new JsonArray();
            list.add(message("Hi! Ask me about posts, people or channels."));
            List<String> past = mData.history.get(mUserId);
            if (past != null && !past.isEmpty()) {
                JsonArray chips = new JsonArray();
                for (String query : past) {
                    chips.add(category(query, "assistant/search?query=" + BackendServer.encode(query)));
                }
                JsonObject recent = carousel("Your recent searches");
                recent.add("categories", chips);
                list.add(recent);
            }
            list.add(categories());
            return BackendServer.wrap("assistant", list);
        }
        if (call.is("GET", "assistant/search") || call.is("GET", "assistant/search/all")) {
            String query = call.param("query");
            if (query == null || query.trim().isEmpty()) {
                throw new BackendServer.Fail(400, "query missing");
            }
            query = query.trim();
            if (call.is("GET", "assistant/search/all")) {
                JsonArray data = new JsonArray();
                for (JsonObject item : posts(query)) {
                    data.add(mData.render(item, mUserId));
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
        if (call.is("GET", "assistant/category/*")) {
            for (JsonElement element : mData.assistantCategories) {
                JsonObject category = element.getAsJsonObject();
                if (call.arg(0).equals(string(category, "id"))) {
                    String kind = string(category, "kind");
                    JsonArray list = new JsonArray();
                    JsonObject carousel = carousel(string(category, "text"));
                    carousel.add("items", items(kind, kind.equals("content") ? mData.published(mProgramId) : matching("", kind)));
                    list.add(carousel);
                    return BackendServer.wrap("assistant", list);
                }
            }
            throw new BackendServer.Fail(404, "no category " + call.arg(0));
        }
        throw new BackendServer.Fail(404, "no such endpoint: " + call.method + " " + call.path);
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "message");
        message.addProperty("text", text);
        return message;
    }

    private static JsonObject carousel(String title) {
        JsonObject carousel = new JsonObject();
        carousel.addProperty("type", "carousel");
        if (title != null) {
            carousel.addProperty("title", title);
        }
        return carousel;
    }

    private static JsonObject category(String text, String endpoint) {
        JsonObject category = new JsonObject();
        category.addProperty("text", text);
        category.addProperty("endpoint", endpoint);
        return category;
    }

    private JsonObject categories() {
        JsonArray chips = new JsonArray();
        for (JsonElement element : mData.assistantCategories) {
            JsonObject category = element.getAsJsonObject();
            chips.add(category(string(category, "text"), "assistant/category/" + string(category, "id")));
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
        for (JsonObject item : mData.published(mProgramId)) {
            JsonObject attributes = object(item, "attributes");
            if (contains(string(attributes, "title"), query) || contains(string(attributes, "description"), query)) {
                out.add(item);
            }
        }
        return out;
    }

    /** The program's channels (kind "channel") or members (kind "person") whose names hold the query. */
    private List<JsonObject> matching(String query, String kind) {
        List<JsonObject> out = new ArrayList<>();
        if (kind.equals("channel")) {
            for (JsonObject channel : mData.channels.values()) {
                if (mProgramId.equals(string(channel, "program_id")) && (contains(string(channel, "name"), query) || contains(string(channel, "description"), query))) {
                    out.add(channel);
                }
            }
        } else {
            for (JsonObject membership : mData.memberships.values()) {
                JsonObject user = mData.users.get(string(membership, "user_id"));
                if (user != null && mProgramId.equals(string(membership, "program_id"))
                        && contains(string(user, "first_name") + " " + string(user, "last_name") + " " + string(user, "display_name"), query)) {
                    out.add(user);
                }
            }
        }
        return out;
    }

    private static JsonArray items(String kind, List<JsonObject> found) {
        JsonArray list = new JsonArray();
        for (JsonObject one : found) {
            JsonObject result = new JsonObject();
            result.addProperty("type", kind);
            result.addProperty("id", string(one, "id"));
            if (kind.equals("person")) {
                result.addProperty("name", (string(one, "first_name") + " " + string(one, "last_name")).trim());
                result.addProperty("subtitle", string(one, "job_title") != null ? string(one, "job_title") : "");
                result.addProperty("background_color", string(object(one, "user_avatar_info"), "color"));
                result.addProperty("deeplink_url", "sc://profile/" + string(one, "id"));
            } else {
                JsonObject attributes = kind.equals("content") ? object(one, "attributes") : one;
                result.addProperty("title", string(attributes, kind.equals("content") ? "title" : "name"));
                result.addProperty("description", string(attributes, "description"));
                result.addProperty("image_url", string(attributes, "background_image_url") != null ? string(attributes, "background_image_url") : "");
                result.addProperty("deeplink_url", kind.equals("content") ? "sc://feed_item/" + string(one, "id") : "sc://explore/" + string(one, "id"));
            }
            list.add(result);
        }
        return list;
    }
}
