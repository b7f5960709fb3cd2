// Stand-in for the app server's message centre (com.ch999.msgcenter.model.request.MsgCenterApi): the message lists, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The message centre's overview (user/msgCenter/v3) and one page of a message list
 * (user/msgCenter/v1), by the list's type, ten messages a page. The types are the state's
 * "messageTypes" setting, each {type, name, avatar} and, for a chat row, the conversation's cid; the messages its "messages" setting: an object
 * of message arrays by type, newest first, each message {title, content, time, imagePath, link}
 * and, where the list has sub-lists, subType. The overview gives a row a type: its name, its
 * newest message and how many messages came since its list was last read. A type that holds no
 * messages answers an empty page; a page past the last is refused.
 * The push settings (user/getMsgPushSettings/v1) are the rows of the state's "msgPushSettings"
 * setting, each {type, title, subTitle, desc, link, showSwitchBtn, status}; a row's status is
 * switched by user/updateMsgPushStatus/v1 and a message type's do-not-disturb (its noDisturb) by
 * msgcenterNodisturb/changeNoDisturb/v1; a type that is not there is refused. A received reply
 * (type 6, with its id) is answered by reviews/commitReply/v1; any other id there is handed on to
 * the product comments' reply route (ProductHandlers), which the same path serves.
 */
public class MsgCenterHandlers implements ApiServer.Part {
    static final int PAGE_SIZE = 10;

    private ServerState state;
    /** By type: how many of its messages there were when its list was last read. */
    private final Map<String, Integer> read = new HashMap<>();

    @Override
    public void register(ApiServer server) {
        state = server.getState();
        server.api("user/msgCenter/v1", this::list);
        server.api("user/msgCenter/v3", this::overview);
        server.api("user/getMsgPushSettings/v1", this::pushSettings);
        server.api("user/updateMsgPushStatus/v1", this::updatePushStatus);
        server.api("msgcenterNodisturb/changeNoDisturb/v1", this::changeNoDisturb);
        commentReply = server.routeOf(ApiServer.API + "reviews/commitReply/v1");
        server.api("reviews/commitReply/v1", this::reply);
    }

    private JsonArray messagesOf(String type) {
        JsonElement messages = state.setting("messages");
        if (messages != null && messages.getAsJsonObject().has(type)) {
            return messages.getAsJsonObject().getAsJsonArray(type);
        }
        return new JsonArray();
    }

    private synchronized Object overview(ApiServer.Request request) {
        JsonArray rows = new JsonArray();
        JsonElement types = state.setting("messageTypes");
        if (types != null) {
            for (JsonElement element : types.getAsJsonArray()) {
                JsonObject type = element.getAsJsonObject();
                String id = type.get("type").getAsString();
                JsonArray messages = messagesOf(id);
                JsonObject row = new JsonObject();
                row.addProperty("type", type.get("type").getAsInt());
                row.addProperty("nickname", type.get("name").getAsString());
                row.add("avatar", type.get("avatar"));
                if (type.has("cid")) row.add("cid", type.get("cid"));
                row.addProperty("content", messages.size() == 0 ? ""
                        : messages.get(0).getAsJsonObject().get("content").getAsString());
                row.addProperty("unReadMsgCnt", Math.max(0, messages.size() - read.getOrDefault(id, 0)));
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("msgList", rows);
        return data;
    }

    private synchronized Object list(ApiServer.Request request) throws ApiServer.ApiError {
        String type = request.required("type");
        String page = request.param("page");
        int current = page == null ? 1 : request.requiredInt("page");
        String subType = request.param("subType");
        JsonArray all = new JsonArray();
        JsonArray messages = messagesOf(type);
        for (JsonElement message : messages) {
            JsonElement sub = message.getAsJsonObject().get("subType");
            if (subType == null || (sub != null && subType.equals(sub.getAsString()))) {
                all.add(message);
            }
        }
        read.put(type, messages.size());
        int totalPage = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        if (current < 1 || current > totalPage) {
            throw new ApiServer.ApiError("没有第" + current + "页，共" + totalPage + "页");
        }
        JsonArray msgList = new JsonArray();
        for (int i = (current - 1) * PAGE_SIZE; i < Math.min(all.size(), current * PAGE_SIZE); i++) {
            msgList.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("msgList", msgList);
        data.addProperty("currentPage", current);
        data.addProperty("totalPage", totalPage);
        data.addProperty("clearTip", "");
        return data;
    }

    /** The answers to the received replies, by the review's id. */
    private final Map<String, List<String>> replies = new HashMap<>();
    /** The route that the reply path had before this one: the product comments' replies. */
    private ApiServer.Route commentReply;

    /**
     * Answers a received reply (a message of type 6, by its id): an empty answer is refused; the
     * answer is kept under its review. A review that is not among the messages is a product
     * comment's, answered by the comments' reply route.
     */
    private synchronized Object reply(ApiServer.Request request) throws ApiServer.ApiError {
        String id = request.required("id");
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiServer.ApiError("回复内容不能为空");
        }
        boolean known = false;
        for (JsonElement message : messagesOf("6")) {
            JsonElement messageId = message.getAsJsonObject().get("id");
            known |= messageId != null && messageId.getAsString().equals(id);
        }
        if (!known) {
            return commentReply.handle(request);
        }
        replies.computeIfAbsent(id, k -> new ArrayList<>()).add(content.trim());
        return id;
    }

    private JsonArray pushSettingRows() {
        JsonElement rows = state.setting("msgPushSettings");
        return rows == null ? new JsonArray() : rows.getAsJsonArray();
    }

    private synchronized Object pushSettings(ApiServer.Request request) {
        JsonObject data = new JsonObject();
        data.add("list", pushSettingRows().deepCopy());
        return data;
    }

    private synchronized Object updatePushStatus(ApiServer.Request request) throws ApiServer.ApiError {
        int type = request.requiredInt("pushMsgType");
        int status = request.requiredInt("msgPushStatus");
        for (JsonElement row : pushSettingRows()) {
            if (row.getAsJsonObject().get("type").getAsInt() == type) {
                row.getAsJsonObject().addProperty("status", status);
                return null;
            }
        }
        throw new ApiServer.ApiError("没有这种推送设置：" + type);
    }

    private synchronized Object changeNoDisturb(ApiServer.Request request) throws ApiServer.ApiError {
        int type = request.requiredInt("type");
        JsonElement types = state.setting("messageTypes");
        if (types != null) {
            for (JsonElement element : types.getAsJsonArray()) {
                if (element.getAsJsonObject().get("type").getAsInt() == type) {
                    element.getAsJsonObject().addProperty("noDisturb", Boolean.parseBoolean(request.required("noDisturb")));
                    return "设置成功";
                }
            }
        }
        throw new ApiServer.ApiError("没有这种消息类型：" + type);
    }
}
