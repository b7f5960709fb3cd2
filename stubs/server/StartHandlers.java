// Stand-in for the app server's start-up calls (splash, floating window, template ids, cookie report, map switch, page contents).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The paths that the app start asks for (ch999.app.UI.Request.AppApi). */
public class StartHandlers implements ApiServer.Part {

    /** Device (the UUID header) to the staff code it is bound to. */
    private final Map<String, String> staffBindings = new HashMap<>();

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();

        // Ppids of the products marked as template machines.
        server.api("sc/products/getAllTemplatePpidList/v1", request -> {
            List<String> ppids = new ArrayList<>();
            for (JsonObject product : state.products()) {
                if (product.has("template") && product.get("template").getAsBoolean()) {
                    ppids.add(product.get("ppid").getAsString());
                }
            }
            return ppids;
        });

        // The floating window enabled for the given type.
        server.api("floors/getEnableFloatingWindowByType/v1", request -> {
            int type = request.requiredInt("type");
            for (JsonElement e : state.setting("floatingWindows").getAsJsonArray()) {
                JsonObject window = e.getAsJsonObject().deepCopy();
                if (window.get("type").getAsInt() == type) {
                    window.addProperty("img", request.host() + window.get("img").getAsString());
                    window.addProperty("link", request.linkHost() + window.get("link").getAsString());
                    return window;
                }
            }
            throw new ApiServer.ApiError(404, "没有这种浮窗：" + type);
        });

        // Paths whose requests keep the location cookies, the search API, the staff page's switch and the AI
        // comparison switch.
        server.api("app/commonConfig/interfaceList/v1", request -> {
            JsonObject config = new JsonObject();
            config.add("addressReport", state.setting("addressReport"));
            config.addProperty("searchUrl", state.setting("searchPath").getAsString()); // ProductSearchModel puts the host before it
            config.add("newStaffHome", state.setting("newStaffHome"));
            config.add("aiCompare", state.setting("aiCompare"));
            return config;
        });

        server.api("system_config/canShowMap", request -> {
            JsonObject config = new JsonObject();
            config.add("status", state.setting("mapSwitch"));
            return config;
        });

        // The boot ad whose width to height ratio is nearest to the screen's.
        server.api("nc/floors/boot/ad/v1", request -> {
            String[] size = request.required("screenSize").split(",");
            double ratio;
            try {
                ratio = Double.parseDouble(size[0].trim()) / Double.parseDouble(size[1].trim());
            } catch (RuntimeException e) {
                throw new ApiServer.ApiError("screenSize有误：" + request.param("screenSize"));
            }
            if (!(ratio > 0) || Double.isInfinite(ratio)) {
                throw new ApiServer.ApiError("screenSize有误：" + request.param("screenSize"));
            }
            JsonObject best = null;
            double bestDistance = Double.MAX_VALUE;
            for (JsonElement e : state.setting("bootAds").getAsJsonArray()) {
                JsonObject ad = e.getAsJsonObject();
                String[] parts = ad.get("ratio").getAsString().split(":");
                double distance = Math.abs(Double.parseDouble(parts[0]) / Double.parseDouble(parts[1]) - ratio);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = ad;
                }
            }
            if (best == null) {
                throw new ApiServer.ApiError(404, "暂无启动广告");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("img", request.host() + best.get("img").getAsString());
            answer.addProperty("video", best.get("video").getAsString());
            answer.addProperty("link", request.linkHost() + best.get("link").getAsString());
            answer.addProperty("countDown", best.get("countDown").getAsInt());
            return answer;
        });

        // Binds the device to a staff member of the data file; binding the same one again is refused.
        server.api("staffUserBindRecord/bind/v1", request -> {
            String staffCode = request.required("staffCode");
            JsonObject staff = null;
            for (JsonElement e : state.setting("staff").getAsJsonArray()) {
                if (e.getAsJsonObject().get("code").getAsString().equals(staffCode)) {
                    staff = e.getAsJsonObject();
                }
            }
            if (staff == null) {
                throw new ApiServer.ApiError(404, "员工不存在：" + staffCode);
            }
            String device = request.header("UUID") == null ? "" : request.header("UUID");
            synchronized (staffBindings) {
                if (staffCode.equals(staffBindings.get(device))) {
                    throw new ApiServer.ApiError("已绑定员工：" + staffCode);
                }
                staffBindings.put(device, staffCode);
            }
            return staff.get("name").getAsString();
        });

        // Page contents (agreements) of one page of a module; asked without a page, the module's hot ranks.
        server.api("pageContent/query/list/v1", request -> {
            String moduleId = request.required("moduleId");
            if (request.param("pageId") == null) {
                return moduleRanks(state, request, moduleId);
            }
            String pageId = request.required("pageId");
            JsonArray list = new JsonArray();
            for (JsonElement e : state.setting("pageContents").getAsJsonArray()) {
                JsonObject content = e.getAsJsonObject();
                if (content.get("moduleId").getAsString().equals(moduleId)
                        && content.get("pageId").getAsString().equals(pageId)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("title", content.get("title").getAsString());
                    item.addProperty("link", request.linkHost() + content.get("link").getAsString());
                    if (content.has("children")) item.add("children", content.get("children"));
                    if (content.has("image")) item.addProperty("image", request.host() + content.get("image").getAsString());
                    if (content.has("isAndroidApp")) item.add("isAndroidApp", content.get("isAndroidApp"));
                    list.add(item);
                }
            }
            if (list.size() == 0) {
                throw new ApiServer.ApiError(404, "页面不存在：" + moduleId + "/" + pageId);
            }
            return list;
        });
    }

    /**
     * A module's hot ranks (the search page's "m-search", SearchHistoryModel.getAdAndRankForSearch):
     * the data file's "searchRanks" of the module, each with its products, best first.
     */
    private static JsonObject moduleRanks(ServerState state, ApiServer.Request request, String moduleId) throws ApiServer.ApiError {
        JsonArray ranks = new JsonArray();
        for (JsonElement e : state.setting("searchRanks").getAsJsonArray()) {
            JsonObject setting = e.getAsJsonObject();
            if (!setting.get("moduleId").getAsString().equals(moduleId)) {
                continue;
            }
            JsonObject rank = new JsonObject();
            rank.addProperty("id", setting.get("id").getAsString());
            rank.addProperty("title", setting.get("title").getAsString());
            JsonArray children = new JsonArray();
            for (JsonElement ppid : setting.getAsJsonArray("ppids")) {
                JsonObject product = state.product(ppid.getAsString());
                JsonObject child = new JsonObject();
                child.addProperty("title", product.get("name").getAsString());
                child.addProperty("subTitle", "¥" + product.get("price").getAsString());
                child.addProperty("image", request.host() + product.get("image").getAsString());
                child.addProperty("link", request.linkHost() + "/product/" + ppid.getAsString());
                children.add(child);
            }
            rank.add("children", children);
            ranks.add(rank);
        }
        if (ranks.size() == 0) {
            throw new ApiServer.ApiError(404, "暂无热榜：" + moduleId);
        }
        JsonObject answer = new JsonObject();
        answer.add("rank", ranks);
        return answer;
    }
}
