// Stand-in for the app server's chat services (com.ch999.imjiuji.helper.IMApiService, IMChatRepository): the customer's browsing history, the chat's users, the chat's entrances, the queue for an agent, the welcome info, the orders and products a chat is opened about, the urgency notices, the user's chat signature, the messages recalled, a chat's history and the user's comments on the service, kept in memory.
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
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        state = server.getState();
        this.server = server;
        server.route("/imservice/api/common/jiuji/getSignature/v2", this::signature);
        server.route("/imservice/api/messageTools/recall/messages/v1", this::recall);
        server.api("imservice/api/common/pririlix/getUserInfo", this::userInfo);
        server.api("im/getUserBrowsingHistory/v2", this::browsingHistory);
        server.api("imservice/api/entrance/upload/v1", this::uploadEntrance);
        server.api("imservice/api/imDialogueRecord/getWaitingNumber/v2", this::waitingNumber);
        server.api("imservice/api/imDialogueRecord/giveUpWaiting/v1", this::giveUpWaiting);
        server.api("imservice/api/imHomeConfig/getClientConfig/v1", this::welcomeInfo);
        server.api("imservice/api/imHomeConfig/getClientConfig/v4", this::welcomeInfo);
        server.api("imservice/api/kefu/newIM/customerUrgency/v1", request -> urgency("customer"));
        server.api("imservice/api/kefu/newIM/diamondUrgency/v1", request -> urgency("diamond"));
        server.api("cloudapi_nc/orderservice/InApi/webOrder/getOrderByTypeAndUserId/v2", this::ordersByTypeAndIds);
        server.api("web/api/im/getProductInfo/v2", this::productInfo);
        server.api("imservice/api/chatLog/newIM/msg/member/history/v1", this::chatHistory);
        server.api("imservice/api/kefu/getCurrentUserComment/v1", request -> {
            JsonElement comments = state.setting("chatUserComments");
            return comments == null || comments.isJsonNull() ? new JsonArray() : comments;
        });
    }

    /**
     * The signed-in user's chat signature (common/jiuji/getSignature/v2): {uid, userName, xtenant, token}, the uid
     * given once per account (from 100, kept under "chatUids" by mobile), the ticket as the token; refused as
     * user/userInfo/v1 refuses a request without a signed-in user. The user is kept as a chat user by the uid.
     */
    private synchronized Object signature(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject user = (JsonObject) server.routeOf(ApiServer.API + "user/userInfo/v1").handle(request);
        String mobile = user.get("mobile").getAsString();
        JsonElement kept = state.setting("chatUids");
        JsonObject uids = kept == null || kept.isJsonNull() ? new JsonObject() : kept.getAsJsonObject();
        if (!uids.has(mobile)) {
            uids.addProperty(mobile, 100 + uids.size());
            state.putSetting("chatUids", uids);
        }
        JsonObject chatUser = new JsonObject();
        chatUser.add("uid", uids.get(mobile));
        chatUser.add("username", user.get("userName"));
        chatUser.add("avatar", user.get("avatar"));
        JsonElement users = state.setting("chatUsers");
        JsonObject chatUsers = users == null || users.isJsonNull() ? new JsonObject() : users.getAsJsonObject();
        chatUsers.add(uids.get(mobile).getAsString(), chatUser);
        state.putSetting("chatUsers", chatUsers);
        JsonObject signature = new JsonObject();
        signature.add("uid", uids.get(mobile));
        signature.add("userName", user.get("userName"));
        signature.addProperty("xtenant", 0);
        signature.addProperty("token", request.header("Authorization"));
        return signature;
    }

    /**
     * A chat user by their chat uid (common/pririlix/getUserInfo): {uid, username, avatar}, as the user was when their
     * signature was last asked, kept under "chatUsers" by uid; an unknown uid is refused. Asked with no uid, by the
     * userName: a staff member's ("n_staff_" + id, the data file's staff "S" + id) is made a chat user the first time,
     * with a chat uid as a signature gives one and their name as the nickname; an unknown name is refused.
     */
    private synchronized Object userInfo(ApiServer.Request request) throws ApiServer.ApiError {
        JsonElement users = state.setting("chatUsers");
        String uid = request.param("uid");
        if (uid == null || uid.isEmpty()) {
            uid = uidOfName(request.required("userName"));
            users = state.setting("chatUsers");
        }
        JsonElement user = users == null || users.isJsonNull() ? null : users.getAsJsonObject().get(uid);
        if (user == null) {
            throw new ApiServer.ApiError("用户不存在：" + request.param("uid"));
        }
        return user;
    }

    private String uidOfName(String userName) throws ApiServer.ApiError {
        JsonElement users = state.setting("chatUsers");
        JsonObject chatUsers = users == null || users.isJsonNull() ? new JsonObject() : users.getAsJsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : chatUsers.entrySet()) {
            JsonElement name = e.getValue().getAsJsonObject().get("username");
            if (name != null && name.isJsonPrimitive() && name.getAsString().equals(userName)) {
                return e.getKey();
            }
        }
        JsonObject staff = null;
        for (JsonElement e : state.setting("staff").getAsJsonArray()) {
            if (userName.equals("n_staff_" + e.getAsJsonObject().get("code").getAsString().substring(1))) {
                staff = e.getAsJsonObject();
            }
        }
        if (staff == null) {
            throw new ApiServer.ApiError("用户不存在：" + userName);
        }
        JsonElement kept = state.setting("chatUids");
        JsonObject uids = kept == null || kept.isJsonNull() ? new JsonObject() : kept.getAsJsonObject();
        uids.addProperty(userName, 100 + uids.size());
        state.putSetting("chatUids", uids);
        JsonObject chatUser = new JsonObject();
        chatUser.add("uid", uids.get(userName));
        chatUser.addProperty("username", userName);
        chatUser.add("nickname", staff.get("name"));
        chatUser.addProperty("avatar", "");
        chatUsers.add(uids.get(userName).getAsString(), chatUser);
        state.putSetting("chatUsers", chatUsers);
        return uids.get(userName).getAsString();
    }

    /**
     * Messages that their sender recalls (messageTools/recall/messages/v1): the msgIds, kept under the state's
     * "chatRecalled" setting, answered as they came; none is refused.
     */
    private synchronized Object recall(ApiServer.Request request) throws ApiServer.ApiError {
        String ids = request.required("msgIds");
        JsonElement kept = state.setting("chatRecalled");
        JsonArray recalled = kept == null || kept.isJsonNull() ? new JsonArray() : kept.getAsJsonArray();
        recalled.add(ids);
        state.putSetting("chatRecalled", recalled);
        return ids;
    }

    /**
     * The chat's welcome info (imHomeConfig/getClientConfig): the state's "chatWelcome" setting, {welcomeTip,
     * questions, functionConfigs, mainMenus, diamondInfo, joinedKefu, ...}; with none, an empty one.
     */
    private synchronized Object welcomeInfo(ApiServer.Request request) {
        JsonElement welcome = state.setting("chatWelcome");
        return welcome == null || welcome.isJsonNull() ? new JsonObject() : welcome;
    }

    /**
     * A notice asked for before an agent is called (kefu/newIM/customerUrgency, diamondUrgency): the state's
     * "chatUrgency" setting, {tip, confirmButtonText, cancelButtonText, phone}, or an empty one (nothing to show).
     * Each request is counted under "chatUrgencyAsked", by kind.
     */
    private synchronized Object urgency(String kind) {
        JsonElement asked = state.setting("chatUrgencyAsked");
        JsonObject counts = asked == null || asked.isJsonNull() ? new JsonObject() : asked.getAsJsonObject();
        counts.addProperty(kind, counts.has(kind) ? counts.get(kind).getAsInt() + 1 : 1);
        state.putSetting("chatUrgencyAsked", counts);
        JsonElement notice = state.setting("chatUrgency");
        return notice == null || notice.isJsonNull() ? new JsonObject() : notice;
    }

    /**
     * The customer's orders that a chat is opened about (webOrder/getOrderByTypeAndUserId/v2): the body lists
     * {ids, type}; each is an order kept by the state (a submitted one), answered as {id, name, imagePath, price,
     * link, oderName: {type, name}}. An order that the state doesn't hold is refused.
     */
    private synchronized Object ordersByTypeAndIds(ApiServer.Request request) throws ApiServer.ApiError {
        JsonElement body = request.json();
        if (body == null || !body.isJsonArray()) {
            throw new ApiServer.ApiError("缺少参数orders");
        }
        JsonArray list = new JsonArray();
        for (JsonElement asked : body.getAsJsonArray()) {
            String id = asked.getAsJsonObject().get("ids").getAsString();
            String type = asked.getAsJsonObject().get("type").getAsString();
            JsonObject order = state.order(id);
            if (order == null) {
                throw new ApiServer.ApiError("订单不存在：" + id);
            }
            JsonObject kind = new JsonObject();
            kind.addProperty("type", type);
            kind.addProperty("name", order.has("typeName") ? order.get("typeName").getAsString() : "订单");
            JsonObject item = new JsonObject();
            item.addProperty("id", Long.parseLong(id));
            item.add("name", order.get("productName"));
            item.add("imagePath", order.get("imagePath"));
            item.add("price", order.get("totalPrice"));
            item.addProperty("link", "/order/" + id);
            item.add("oderName", kind);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /**
     * The products that a chat is opened about (im/getProductInfo/v2): ppids, comma-joined, each a product of the
     * state's catalogue, answered as {uqId, name, imagePath, price, productType, link}; an unknown one is left out.
     */
    private synchronized Object productInfo(ApiServer.Request request) throws ApiServer.ApiError {
        JsonArray list = new JsonArray();
        for (String ppid : request.required("ppids").split(",")) {
            JsonObject product = state.product(ppid.trim());
            if (product != null) {
                JsonObject item = new JsonObject();
                item.addProperty("uqId", product.get("ppid").getAsInt());
                item.add("name", product.get("name"));
                item.add("imagePath", product.get("image"));
                item.add("price", product.get("price"));
                item.addProperty("productType", request.param("type") == null ? 0 : Integer.parseInt(request.param("type")));
                item.addProperty("link", "/product/" + ppid.trim());
                list.add(item);
            }
        }
        return list;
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
            throw new ApiServer.ApiError("您不在排队中");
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
            throw new ApiServer.ApiError("没有这一页：" + pageNo);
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

    /**
     * A chat's messages kept on the server (chatLog/newIM/msg/member/history/v1): the state's "chatHistory" setting,
     * the messages by the chat's targetId, each {sender, receiver, timestamp, content} (content the raw message, as the
     * chat connection carries it), at most size of them; a size below 1 is refused.
     */
    private synchronized Object chatHistory(ApiServer.Request request) throws ApiServer.ApiError {
        int size = request.requiredInt("size");
        if (size < 1) {
            throw new ApiServer.ApiError("每页条数有误：" + size);
        }
        JsonElement history = state.setting("chatHistory");
        JsonElement kept = history == null || history.isJsonNull() ? null : history.getAsJsonObject().get(request.required("targetId"));
        JsonArray messages = new JsonArray();
        if (kept != null) {
            for (int i = 0; i < Math.min(size, kept.getAsJsonArray().size()); i++) {
                messages.add(kept.getAsJsonArray().get(i));
            }
        }
        return messages;
    }
}
