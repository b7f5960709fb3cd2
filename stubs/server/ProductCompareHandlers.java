// Stand-in for the app server's compare picker lists (the cart's and the browsed products) and the second-hand compare calls (ProductCompareRepository).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The picker's cart tab lists the products of the compared category that are in the cart (as the
 * cart's own list answers); its browse tab the products of that category whose detail was opened,
 * newest first, ten a page. The second-hand goods come from the data file's "secondHandGoods"
 * setting ({id, ppid, cid, price, report: [{key, value, type, isNormal}]}); the second-hand goods
 * compared are kept as their history.
 */
public class ProductCompareHandlers implements ApiServer.Part {

    private static final String BROWSED = "browsedProducts";

    /** Second-hand goods ids compared so far, oldest first. */
    private final Set<String> secondHistory = new LinkedHashSet<>();

    /** Keeps the product whose detail was opened as the newest browsed one (ProductHandlers' detail). */
    static void browsed(ServerState state, JsonObject product) {
        synchronized (state) {
            JsonElement old = state.setting(BROWSED);
            JsonArray list = new JsonArray();
            list.add(product.get("ppid").getAsString());
            if (old != null) {
                for (JsonElement ppid : old.getAsJsonArray()) {
                    if (!ppid.getAsString().equals(product.get("ppid").getAsString())) {
                        list.add(ppid);
                    }
                }
            }
            state.putSetting(BROWSED, list);
        }
    }

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();

        server.api("contrast/cart/v1", request -> {
            int cid = request.requiredInt("cid");
            JsonArray list = new JsonArray();
            for (String ppid : cartPpids(request)) {
                JsonObject product = state.product(ppid);
                if (product != null && ProductHandlers.inCategory(state, product, cid)) {
                    list.add(ProductHandlers.sourceData(request, product));
                }
            }
            return list;
        });

        server.api("contrast/browse/v1", request -> {
            int cid = request.requiredInt("cid");
            int page = request.param("current") == null ? 1 : request.requiredInt("current");
            if (page < 1) {
                throw new ApiServer.ApiError("页码有误：" + page);
            }
            List<JsonObject> found = new ArrayList<>();
            JsonElement browsed = state.setting(BROWSED);
            if (browsed != null) {
                for (JsonElement ppid : browsed.getAsJsonArray()) {
                    JsonObject product = state.product(ppid.getAsString());
                    if (product != null && ProductHandlers.inCategory(state, product, cid)) {
                        found.add(product);
                    }
                }
            }
            int pageSize = 10;
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
                list.add(ProductHandlers.sourceData(request, found.get(i)));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("currentPage", page);
            answer.addProperty("totalPage", Math.max(1, (found.size() + pageSize - 1) / pageSize));
            answer.add("list", list);
            return answer;
        });

        // The second-hand goods of ids, in the order asked for, each with its inspection report.
        server.api("contrast/getSecondContrastInfo/v4", request -> {
            JsonArray list = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (String id : request.required("ids").split(",")) {
                JsonObject goods = goods(state, id.trim());
                if (goods == null) {
                    throw new ApiServer.ApiError(404, "二手良品不存在：" + id.trim());
                }
                list.add(secondData(request, state, goods));
                ids.add(id.trim());
            }
            synchronized (secondHistory) {
                secondHistory.removeAll(ids);
                secondHistory.addAll(ids);
            }
            return list;
        });

        // The second-hand goods that can join the comparison, by tab: 1 those of the category
        // (cid) but the first compared one (salfgoodId), 2 those compared before, newest first,
        // 3 those whose product was browsed, 4 those whose product is in the cart.
        server.api("contrast/compareProductSelection/v1", request -> {
            int cid = request.requiredInt("cid");
            int tab = request.requiredInt("tab");
            String first = request.param("salfgoodId");
            List<JsonObject> found = new ArrayList<>();
            if (tab == 1) {
                for (JsonObject goods : allGoods(state)) {
                    if (!goods.get("id").getAsString().equals(first)) {
                        found.add(goods);
                    }
                }
            } else if (tab == 2) {
                List<String> ids;
                synchronized (secondHistory) {
                    ids = new ArrayList<>(secondHistory);
                }
                for (int i = ids.size() - 1; i >= 0; i--) {
                    found.add(goods(state, ids.get(i)));
                }
            } else if (tab == 3 || tab == 4) {
                List<String> ppids = new ArrayList<>();
                JsonElement browsed = state.setting(BROWSED);
                if (tab == 4) {
                    ppids = cartPpids(request);
                } else if (browsed != null) {
                    for (JsonElement ppid : browsed.getAsJsonArray()) {
                        ppids.add(ppid.getAsString());
                    }
                }
                for (String ppid : ppids) {
                    for (JsonObject goods : allGoods(state)) {
                        if (goods.get("ppid").getAsString().equals(ppid)) {
                            found.add(goods);
                        }
                    }
                }
            } else {
                throw new ApiServer.ApiError("没有这个标签页：" + tab);
            }
            JsonArray list = new JsonArray();
            for (JsonObject goods : found) {
                JsonObject product = state.product(goods.get("ppid").getAsString());
                if (product != null && ProductHandlers.inCategory(state, product, cid)) {
                    JsonObject data = ProductHandlers.sourceData(request, product);
                    data.addProperty("id", goods.get("id").getAsString());
                    data.addProperty("price", goods.get("price").getAsString());
                    list.add(data);
                }
            }
            return list;
        });
    }

    private static List<JsonObject> allGoods(ServerState state) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement setting = state.setting("secondHandGoods");
        if (setting != null) {
            for (JsonElement goods : setting.getAsJsonArray()) {
                list.add(goods.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject goods(ServerState state, String id) {
        for (JsonObject goods : allGoods(state)) {
            if (goods.get("id").getAsString().equals(id)) {
                return goods;
            }
        }
        return null;
    }

    /** A second-hand goods as the compare screen reads it: its product and one report group. */
    private static JsonObject secondData(ApiServer.Request request, ServerState state, JsonObject goods) {
        JsonObject product = state.product(goods.get("ppid").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("ppid", product.get("ppid").getAsString());
        info.addProperty("name", product.get("name").getAsString());
        info.addProperty("imagePath", request.host() + product.get("image").getAsString());
        info.addProperty("price", goods.get("price").getAsString());
        info.addProperty("originalPrice", product.get("price").getAsString());
        info.addProperty("cateId", product.get("categoryId").getAsString());
        info.addProperty("salfGoodsId", goods.get("id").getAsString());
        info.addProperty("salfGoodsCid", goods.get("cid").getAsString());
        JsonArray items = new JsonArray();
        for (JsonElement e : goods.getAsJsonArray("report")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("isContrastFine", true);
            items.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("groupId", "report");
        group.addProperty("title", "验机报告");
        group.add("items", items);
        JsonArray params = new JsonArray();
        params.add(group);
        JsonObject data = new JsonObject();
        data.addProperty("id", goods.get("id").getAsString());
        data.add("productInfo", info);
        data.add("params", params);
        return data;
    }

    /** The ppids in the cart, as the cart's own list (tmpBasket/list/v4) answers them. */
    private static List<String> cartPpids(ApiServer.Request request) throws ApiServer.ApiError {
        List<String> ppids = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.host() + ApiServer.API + "tmpBasket/list/v4").openConnection();
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonElement data = JsonParser.parseString(body).getAsJsonObject().get("data");
            if (data != null && data.isJsonObject() && data.getAsJsonObject().has("cart")) {
                for (JsonElement cart : data.getAsJsonObject().getAsJsonArray("cart")) {
                    for (JsonElement line : cart.getAsJsonObject().getAsJsonArray("product")) {
                        ppids.add(line.getAsJsonObject().get("ppid").getAsString());
                    }
                }
            }
        } catch (IOException e) {
            throw new ApiServer.ApiError(500, "购物车暂不可用：" + e.getMessage());
        }
        return ppids;
    }
}
