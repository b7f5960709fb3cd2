// Stand-in for the app server's staff mode of the product detail: the staff member's store and the stock of a product's skus in the stores.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The staff calls of ProductDetailModel: the staff member who serves the user (their code's name and
 * store), and the staff stock (ProDetailStockForStaffDialog): the store of the
 * staff mode is the store of the data file nearest to the position sent; the stock of each sku of a
 * product in each store comes from the data file's "storeStock" setting (ppid to store id to
 * count).
 */
public class ProductStaffHandlers implements ApiServer.Part {

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();

        // The staff mode's store: the one nearest to lat/lng (ProductDetailModel.fetchStaffModeInfo).
        server.api("nc/products/getStaffMode/v1", request -> {
            double lat = number(request, "lat");
            double lng = number(request, "lng");
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject store : stores(state)) {
                double dLat = store.get("lat").getAsDouble() - lat;
                double dLng = store.get("lng").getAsDouble() - lng;
                double distance = dLat * dLat + dLng * dLng;
                if (distance < best) {
                    best = distance;
                    nearest = store;
                }
            }
            if (nearest == null) {
                throw new ApiServer.ApiError(404, "附近没有门店");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("area", nearest.get("code").getAsString());
            answer.addProperty("areaId", nearest.get("id").getAsString());
            answer.addProperty("cityId", nearest.get("cityId").getAsString());
            return answer;
        });

        // The staff member of a staff code and their store (ProductDetailModel.fetchStaffServiceInfo,
        // the detail's staff service floor).
        server.api("nc/products/getStaffServiceInfo/v1", request -> {
            String staffCode = request.required("staffCode");
            for (JsonElement e : state.setting("staff").getAsJsonArray()) {
                JsonObject staff = e.getAsJsonObject();
                if (staff.get("code").getAsString().equals(staffCode)) {
                    JsonObject store = store(state, staff.get("storeId").getAsString());
                    JsonObject answer = new JsonObject();
                    answer.addProperty("staffCode", staffCode);
                    answer.addProperty("username", staff.get("name").getAsString());
                    answer.addProperty("areaId", store.get("id").getAsString());
                    answer.addProperty("areaName", store.get("name").getAsString());
                    return answer;
                }
            }
            throw new ApiServer.ApiError(404, "员工不存在：" + staffCode);
        });

        // The stock of each sku of the product (the products of its productId) in the store
        // areaId, with the other stores of its city that hold it (ProductDetailModel.fetchStaffModeStock).
        server.api("nc/products/getStaffMode/stock/v1", request -> {
            JsonObject product = state.product(request.required("ppid"));
            if (product == null) {
                throw new ApiServer.ApiError(404, "商品不存在：" + request.param("ppid"));
            }
            JsonObject store = store(state, request.required("areaId"));
            JsonArray rows = new JsonArray();
            for (JsonObject sku : state.products()) {
                if (sku.get("productId").getAsInt() != product.get("productId").getAsInt()) {
                    continue;
                }
                String ppid = sku.get("ppid").getAsString();
                String name = sku.get("name").getAsString();
                JsonObject row = new JsonObject();
                row.addProperty("ppid", ppid);
                row.addProperty("priceText", "¥" + sku.get("price").getAsString());
                JsonArray specifications = new JsonArray();
                specifications.add(name.substring(name.lastIndexOf(' ') + 1));
                row.add("specifications", specifications);
                row.addProperty("isMobile", sku.get("categoryId").getAsInt() == 11);
                row.addProperty("inStockCount", count(state, ppid, store.get("id").getAsString()));
                JsonArray others = new JsonArray();
                for (JsonObject other : stores(state)) {
                    int count = count(state, ppid, other.get("id").getAsString());
                    if (other != store && count > 0 && other.get("cityId").equals(store.get("cityId"))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("area", other.get("code").getAsString());
                        item.addProperty("areaId", other.get("id").getAsString());
                        item.addProperty("inStockCount", count);
                        others.add(item);
                    }
                }
                row.addProperty("storeCount", others.size());
                row.add("stockList", others);
                rows.add(row);
            }
            return rows;
        });
    }

    private static double number(ApiServer.Request request, String name) throws ApiServer.ApiError {
        String value = request.required(name);
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError("参数" + name + "有误：" + value);
        }
    }

    private static List<JsonObject> stores(ServerState state) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement e : state.setting("stores").getAsJsonArray()) {
            stores.add(e.getAsJsonObject());
        }
        return stores;
    }

    private static JsonObject store(ServerState state, String id) throws ApiServer.ApiError {
        for (JsonObject store : stores(state)) {
            if (store.get("id").getAsString().equals(id)) {
                return store;
            }
        }
        throw new ApiServer.ApiError(404, "门店不存在：" + id);
    }

    /** The units of ppid in the store, 0 when the data file names none. */
    private static int count(ServerState state, String ppid, String storeId) {
        JsonObject byStore = state.setting("storeStock").getAsJsonObject().getAsJsonObject(ppid);
        return byStore == null || !byStore.has(storeId) ? 0 : byStore.get(storeId).getAsInt();
    }
}
