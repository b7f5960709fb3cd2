// Stand-in for the app server's stores and topics module (app.topic.api.ShopApi): keeps the posted comments in memory, and answers the area tree, the hot cities, a store's location and scanned serial numbers from stubs/server/data.json, recognizes the codes in a scanned picture, keeps the staff codes committed, and answers a store's detail page (with its car parks), its customer service staff and an area's recharge frame.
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
 * A topic's comments (topic/comments/v1: the data file's, then those posted) and posting one (topic/comment/add/v1). An empty comment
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
        server.api("topic/detail/v1", this::topicDetail);
        server.api("topic/list/v1", this::topicList);
        server.api("stores/purchased/v1", this::alwaysStores);
        server.api("stores/comment/list/v1", this::storeComments);
        server.api("stores/picComments/v1", this::picComments);
        server.api("stores/location/v1", this::storeLocation);
        server.api("stores/detail/v1", this::storeDetail);
        server.api("stores/customerService/v1", this::storeStaff);
        // the recharge frame of an area: the amounts, what each costs and the tips (the settings' rechargeFrame)
        server.api("topic/frame/v1", request -> {
            request.required("areaId");
            return state.setting("rechargeFrame");
        });
        server.api("scan/serialNumber/v1", this::serialNumber);
        server.api("scan/ocr/v1", this::recognize);
        server.api("scan/staffCode/v1", this::staffCode);
    }

    /** The stores the user visits: the settings' stores, each with its id, name, address and services. */
    private Object alwaysStores(ApiServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.setting("stores").getAsJsonArray()) {
            JsonObject store = e.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.add("id", store.get("id"));
            entry.add("name", store.get("name"));
            entry.add("address", store.get("address"));
            JsonArray service = new JsonArray();
            service.add(store.get("statusText"));
            service.add(store.get("openTime"));
            entry.add("service", service);
            list.add(entry);
        }
        return list;
    }

    /**
     * A page of the comments on the store of areaCode (the settings' storeComments); a store code
     * that no store has is refused.
     */
    private Object storeComments(ApiServer.Request request) throws ApiServer.ApiError {
        String areaCode = request.required("areaCode");
        boolean known = false;
        for (JsonElement e : state.setting("stores").getAsJsonArray()) {
            known |= e.getAsJsonObject().get("code").getAsString().equals(areaCode);
        }
        if (!known) {
            throw new ApiServer.ApiError("门店不存在");
        }
        int current = Math.max(1, request.requiredInt("current"));
        int size = Math.max(1, request.requiredInt("size"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : state.setting("storeComments").getAsJsonArray()) {
            if (e.getAsJsonObject().get("areaCode").getAsString().equals(areaCode)) {
                all.add(e.getAsJsonObject());
            }
        }
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("pages", (all.size() + size - 1) / size);
        page.addProperty("total", all.size());
        page.add("records", records);
        return page;
    }

    /** A page (ten a page) of the settings' topics, with the page count; a page past the last is refused. */
    private Object topicList(ApiServer.Request request) throws ApiServer.ApiError {
        int page = request.requiredInt("page");
        JsonArray topics = state.setting("topics").getAsJsonArray();
        int pages = Math.max(1, (topics.size() + 9) / 10);
        if (page < 1 || page > pages) {
            throw new ApiServer.ApiError("没有更多话题啦");
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(topics.size(), page * 10); i++) {
            JsonObject topic = topics.get(i).getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.add("id", topic.get("id"));
            entry.add("title", topic.get("title"));
            entry.add("content", topic.get("content"));
            list.add(entry);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalpage", pages);
        data.add("list", list);
        return data;
    }

    /** The pictures of the comments on the store of shopId, each with its comment; an unknown store is refused. */
    private Object picComments(ApiServer.Request request) throws ApiServer.ApiError {
        String shopId = request.required("shopId");
        String code = null;
        for (JsonElement e : state.setting("stores").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(shopId)) {
                code = e.getAsJsonObject().get("code").getAsString();
            }
        }
        if (code == null) {
            throw new ApiServer.ApiError("门店不存在");
        }
        JsonArray pics = new JsonArray();
        for (JsonElement e : state.setting("storeComments").getAsJsonArray()) {
            JsonObject comment = e.getAsJsonObject();
            if (comment.get("areaCode").getAsString().equals(code) && comment.has("pics")) {
                for (JsonElement pic : comment.getAsJsonArray("pics")) {
                    JsonObject entry = new JsonObject();
                    entry.add("imagePath", pic);
                    entry.add("content", comment.get("des"));
                    pics.add(entry);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", pics.size());
        data.add("pics", pics);
        return data;
    }

    /** A topic of the settings' topics, with the products (from the data file) that it shows. */
    private Object topicDetail(ApiServer.Request request) throws ApiServer.ApiError {
        String actId = request.required("actId");
        for (JsonElement e : state.setting("topics").getAsJsonArray()) {
            JsonObject topic = e.getAsJsonObject();
            if (topic.get("id").getAsString().equals(actId)) {
                JsonArray products = new JsonArray();
                for (JsonElement ppid : topic.getAsJsonArray("ppids")) {
                    JsonObject product = state.product(ppid.getAsString());
                    if (product != null) {
                        JsonObject entry = new JsonObject();
                        entry.add("ppid", product.get("ppid"));
                        entry.add("name", product.get("name"));
                        entry.add("price", product.get("price"));
                        products.add(entry);
                    }
                }
                JsonObject more = new JsonObject();
                more.add("product", products);
                JsonObject answer = new JsonObject();
                answer.add("title", topic.get("title"));
                answer.add("content", topic.get("content"));
                answer.add("moreproduct", more);
                return answer;
            }
        }
        throw new ApiServer.ApiError("话题不存在");
    }

    /** The settings' store of id, or null. */
    private JsonObject store(String id) {
        for (JsonElement e : state.setting("stores").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A store's detail page (shopId): its name, code, address and hours, its pictures, and its
     * comments (from the settings' storeComments) with their count, the after-sales skills that the
     * settings give it; an unknown store is refused.
     */
    private Object storeDetail(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject store = store(request.required("shopId"));
        if (store == null) {
            throw new ApiServer.ApiError("门店不存在");
        }
        JsonArray comments = new JsonArray();
        for (JsonElement e : state.setting("storeComments").getAsJsonArray()) {
            if (e.getAsJsonObject().get("areaCode").equals(store.get("code"))) {
                comments.add(e);
            }
        }
        JsonObject album = new JsonObject();
        album.addProperty("moreLink", "ShopAlbums?shopId=" + store.get("id").getAsString());
        JsonObject detail = new JsonObject();
        detail.add("dpid", store.get("id"));
        detail.add("areaName", store.get("name"));
        detail.add("areaCode", store.get("code"));
        detail.add("areaAddress", store.get("address"));
        detail.add("cityName", store.get("cityName"));
        detail.add("workingTime", store.get("openTime"));
        detail.add("mainImg", store.has("images") ? store.get("images") : new JsonArray());
        detail.add("comment", comments);
        detail.addProperty("totalComment", comments.size());
        detail.add("picComment", album);
        if (store.has("abilityLabel")) {
            detail.add("abilityLabel", store.get("abilityLabel"));
        }
        detail.add("parkingInfoList", store.has("parking") ? store.get("parking") : new JsonArray());
        return detail;
    }

    /** The customer service staff of the store of storeId (the settings' staff working there). */
    private Object storeStaff(ApiServer.Request request) throws ApiServer.ApiError {
        String storeId = request.required("storeId");
        JsonArray staff = new JsonArray();
        for (JsonElement e : state.setting("staff").getAsJsonArray()) {
            JsonObject member = e.getAsJsonObject();
            if (member.get("storeId").getAsString().equals(storeId)) {
                JsonObject entry = new JsonObject();
                entry.add("userId", member.get("code"));
                entry.add("username", member.get("name"));
                staff.add(entry);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", staff);
        return data;
    }

    /** Where the store of storeId is, from the settings' stores; an unknown store is refused. */
    private Object storeLocation(ApiServer.Request request) throws ApiServer.ApiError {
        String storeId = request.required("storeId");
        for (JsonElement e : state.setting("stores").getAsJsonArray()) {
            JsonObject store = e.getAsJsonObject();
            if (store.get("id").getAsString().equals(storeId)) {
                JsonObject answer = new JsonObject();
                answer.add("name", store.get("name"));
                answer.add("code", store.get("code"));
                answer.add("address", store.get("address"));
                answer.addProperty("lat", store.get("lat").getAsString());
                answer.addProperty("lng", store.get("lng").getAsString());
                return answer;
            }
        }
        throw new ApiServer.ApiError("没有查询到门店位置信息");
    }

    /**
     * What a scanned serial number names, from the settings' serials: its product's ppid (scan
     * type 0) or the page of the serial (scan type 1); an unknown serial is refused.
     */
    private Object serialNumber(ApiServer.Request request) throws ApiServer.ApiError {
        String code = request.required("code").trim();
        int scanType = request.requiredInt("scanType");
        for (JsonElement e : state.setting("serials").getAsJsonArray()) {
            JsonObject serial = e.getAsJsonObject();
            if (serial.get("serial").getAsString().equalsIgnoreCase(code)) {
                return scanType == 0 ? serial.get("ppid").getAsString()
                        : request.linkHost() + "/member/card/myimei?imei=" + code;
            }
        }
        throw new ApiServer.ApiError("未查询到串号" + code);
    }

    /** The codes (QR codes and barcodes) found in the base64 picture, as recognized words. */
    private Object recognize(ApiServer.Request request) throws ApiServer.ApiError {
        java.awt.image.BufferedImage image;
        try {
            image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                    java.util.Base64.getDecoder().decode(request.required("image"))));
        } catch (java.io.IOException | IllegalArgumentException e) {
            image = null;
        }
        if (image == null) {
            throw new ApiServer.ApiError("图片无法读取");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        JsonArray words = new JsonArray();
        try {
            com.google.zxing.Result[] results = new com.google.zxing.multi.GenericMultipleBarcodeReader(
                    new com.google.zxing.MultiFormatReader()).decodeMultiple(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(
                            new com.google.zxing.RGBLuminanceSource(width, height, pixels))));
            for (com.google.zxing.Result result : results) {
                JsonObject word = new JsonObject();
                word.addProperty("words", result.getText());
                word.addProperty("wordsTag", result.getBarcodeFormat().name());
                words.add(word);
            }
        } catch (com.google.zxing.NotFoundException e) {
            throw new ApiServer.ApiError("未识别到串号");
        }
        JsonObject data = new JsonObject();
        data.addProperty("words_result_num", words.size());
        data.add("words_result", words);
        return data;
    }

    private final List<JsonObject> staffCodes = new ArrayList<>();

    /** Keeps a staff code that a signed-in user scanned (name and area). */
    private synchronized Object staffCode(ApiServer.Request request) throws ApiServer.ApiError {
        JsonObject code = new JsonObject();
        code.addProperty("name", request.required("name"));
        code.addProperty("area", request.required("area"));
        code.addProperty("userName", request.param("userName"));
        staffCodes.add(code);
        return "已提交";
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
        for (JsonElement e : state.setting("topics").getAsJsonArray()) {
            JsonObject given = e.getAsJsonObject();
            if (given.get("id").getAsString().equals(topic) && given.has("comments")) {
                for (JsonElement text : given.getAsJsonArray("comments")) {
                    JsonObject comment = new JsonObject();
                    comment.addProperty("id", topic + "-" + list.size());
                    comment.add("comment", text);
                    list.add(comment);
                }
            }
        }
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
