// Stand-in for the app server's statistics collector (com.ch999.lib.statistics, Statistics2).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * The report path takes a batch of events (a JSON array of report objects) and keeps each one in
 * the state's "statistics" list; a body that is not an array, or an event without its action
 * ("a"), is refused.
 */
public class BaseHandlers implements ApiServer.Part {

    public static final String STATISTICS = "statistics";

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();
        server.route("/bigdata/api/statistic/json/v1", request -> {
            JsonElement body = request.json();
            if (body == null || !body.isJsonArray()) {
                throw new ApiServer.ApiError("events须为列表");
            }
            for (JsonElement event : body.getAsJsonArray()) {
                if (!event.isJsonObject() || !event.getAsJsonObject().has("a")) {
                    throw new ApiServer.ApiError("事件缺少action");
                }
            }
            synchronized (state) {
                JsonElement kept = state.setting(STATISTICS);
                JsonArray events = kept != null && kept.isJsonArray() ? kept.getAsJsonArray() : new JsonArray();
                events.addAll(body.getAsJsonArray());
                state.putSetting(STATISTICS, events);
                return events.size();
            }
        });
    }
}
