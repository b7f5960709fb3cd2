// Stand-in for the app server's chat services (com.ch999.imjiuji.helper.IMApiService, IMChatRepository): the customer's browsing history, the chat's entrances and the queue for an agent, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The products that the customer has browsed (im/getUserBrowsingHistory/v2), newest first, a page
 * of pageSize at a time: the state's "browsingHistory" setting, each product {image, productName,
 * color, price, uqId, productType, link} and, where the panel has tabs, the tab it belongs to. A
 * page below 1 is refused; a page past the last is empty.
 */
public class ChatHandlers implements ApiServer.Part {
    private ServerState state;

    @Override
    public void register(ApiServer server) {
        state = server.getState();
        server.api("im/getUserBrowsingHistory/v2", this::browsingHistory);
        server.api("imservice/api/entrance/upload/v1", this::uploadEntrance);
        server.api("imservice/api/imDialogueRecord/getWaitingNumber/v2", this::waitingNumber);
        server.api("imservice/api/imDialogueRecord/giveUpWaiting/v1", this::giveUpWaiting);
    }

    /**
     * The customer's place in the queue for an agent (imservice/api/imDialogueRecord/getWaitingNumber/v2): the
     * state's "chatQueue" setting, {tips: [{color, text}], onService}; with none, an empty answer (no queue).
     */
    private synchronized Object waitingNumber(ApiServer.Request request) {
        JsonElement queue = state.setting("chatQueue");
        return queue == null || queue.isJsonNull() ? new JsonObject() : queue;
    }

    /** The customer leaves the queue (imDialogueRecord/giveUpWaiting/v1); one who is not queued is refused. */
    private synchronized Object giveUpWaiting(ApiServer.Request request) throws ApiServer.ApiError {
        JsonElement queue = state.setting("chatQueue");
        if (queue == null || queue.isJsonNull()) {
            throw new ApiServer.ApiError("not in the queue");
        }
        state.putSetting("chatQueue", com.google.gson.JsonNull.INSTANCE);
        return new JsonObject();
    }

    /**
     * The entry that a chat was opened from (imservice/api/entrance/upload/v1): fromType and fromId,
     * kept in order under the state's "chatEntrances" setting. A missing fromType is refused.
     */
    private synchronized Object uploadEntrance(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject entrance = new JsonObject();
        entrance.addProperty("fromType", request.required("fromType"));
        entrance.addProperty("fromId", request.param("fromId"));
        JsonElement kept = state.setting("chatEntrances");
        JsonArray entrances = kept == null ? new JsonArray() : kept.getAsJsonArray();
        entrances.add(entrance);
        state.putSetting("chatEntrances", entrances);
        return new JsonObject();
    }

    private synchronized Object browsingHistory(ApiServer.Request request) throws ApiServer.ApiError {
        int pageNo = request.requiredInt("pageNo");
        int pageSize = request.requiredInt("pageSize");
        if (pageNo < 1 || pageSize < 1) {
            throw new ApiServer.ApiError("no page " + pageNo);
        }
        String tab = request.param("tabs");
        JsonArray all = new JsonArray();
        JsonElement history = state.setting("browsingHistory");
        if (history != null) {
            for (JsonElement product : history.getAsJsonArray()) {
                JsonElement productTab = product.getAsJsonObject().get("tab");
                if (tab == null || tab.isEmpty() || productTab == null || tab.equals(productTab.getAsString())) {
                    all.add(product);
                }
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            page.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pages", Math.max(1, (all.size() + pageSize - 1) / pageSize));
        data.add("browsingHistoryV3List", page);
        return data;
    }
}
