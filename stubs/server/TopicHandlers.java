// Stand-in for the app server's stores and topics module (app.topic.api.ShopApi): keeps the posted comments in memory, and answers the area tree, the hot cities, a store's location and scanned serial numbers from stubs/server/data.json, recognizes the codes in a scanned picture, and keeps the staff codes committed.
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
        server.api("stores/location/v1", this::storeLocation);
        server.api("scan/serialNumber/v1", this::serialNumber);
        server.api("scan/ocr/v1", this::recognize);
        server.api("scan/staffCode/v1", this::staffCode);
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
                        : request.host() + "/member/card/myimei?imei=" + code;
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
