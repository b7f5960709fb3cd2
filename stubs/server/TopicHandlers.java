// Stand-in for the app server's stores and topics module (app.topic.api.ShopApi): keeps the posted comments in memory, and answers the area tree and the hot cities from stubs/server/data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The area tree (area/allAreaTree/v1: provinces, their cities, their districts) and the hot cities
 * (area/hotCities/v1: the districts of the tree that the data file names hot, as id and name).
 * A topic's comments (topic/comments/v1) and posting one (topic/comment/add/v1). An empty comment
 * is refused with the reason; a posted one is kept under its topic and answered with its new id.
 */
public class TopicHandlers implements ApiServer.Part {

    private final Map<String, List<JsonObject>> comments = new LinkedHashMap<>();
    private int lastId;
    private ServerState state;

    @Override
    public void register(ApiServer server) {
        state = server.getState();
        server.api("area/allAreaTree/v1", request -> state.setting("areas"));
        server.api("area/hotCities/v1", request -> hotCities());
        server.api("topic/comments/v1", this::list);
        server.api("topic/comment/add/v1", this::add);
    }

    private Object hotCities() {
        JsonArray hot = new JsonArray();
        for (JsonElement id : state.setting("hotCities").getAsJsonArray()) {
            for (JsonElement province : state.setting("areas").getAsJsonArray()) {
                for (JsonElement city : province.getAsJsonObject().getAsJsonArray("children")) {
                    for (JsonElement district : city.getAsJsonObject().getAsJsonArray("children")) {
                        if (district.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                            JsonObject entry = new JsonObject();
                            entry.add("id", district.getAsJsonObject().get("id"));
                            entry.add("name", district.getAsJsonObject().get("name"));
                            hot.add(entry);
                        }
                    }
                }
            }
        }
        return hot;
    }

    private synchronized Object list(ApiServer.Request request) throws ApiServer.ApiError {
        String topic = request.required("actId");
        JsonArray list = new JsonArray();
        for (JsonObject comment : comments.getOrDefault(topic, new ArrayList<>())) {
            list.add(comment);
        }
        JsonObject data = new JsonObject();
        data.add("comments", list);
        return data;
    }

    private synchronized Object add(ApiServer.Request request) throws ApiServer.ApiError {
        String topic = request.required("id");
        String text = request.param("comment");
        if (text == null || text.trim().isEmpty()) {
            throw new ApiServer.ApiError("评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(++lastId));
        comment.addProperty("comment", text.trim());
        comments.computeIfAbsent(topic, k -> new ArrayList<>()).add(comment);
        return comment;
    }
}
