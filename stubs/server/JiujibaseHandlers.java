// Stand-in for the app server's store service that the base module's store picker asks (cityService/cityAndNearStore),
// and for its order coupon service that the coupon page asks (youhuima/addOrSelectTmpCoupon) and an order's coupons used (youhuima/useOrderCoupon),
// and for the spec choice of a blind order that the base module's spec dialog asks (order/blindOrder/*),
// and for the real-name details of an order's invoice that the real-name dialog reads and saves (order/getSubRealName, order/saveSubRealName),
// and for the map service that the address map asks (position/getLocationCity: the area of a point; open/map/getAddressByMap: the places near it).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The stores of a city (a district's city; with no city, every store and the nearest one's city), from the
 * state's "stores" setting: those whose name or address holds the keywords, nearest first when the request
 * gives a position (lat, lng), each with its distance.
 */
public class JiujibaseHandlers implements ApiServer.Part {

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();
        registerBlindOrder(server, state);
        registerMap(server, state);
        registerRealName(server, state);

        server.api("cityService/cityAndNearStore/v1", request -> {
            int asked = request.requiredInt("cityId");
            int cityId = asked / 100 * 100; // a district (530102) lies in its city (530100)
            String keywords = request.param("keywords") == null ? "" : request.param("keywords").trim();
            Double lat = parse(request.param("lat"));
            Double lng = parse(request.param("lng"));
            List<JsonObject> stores = new ArrayList<>();
            String cityName = null;
            for (JsonElement e : state.setting("stores").getAsJsonArray()) {
                JsonObject store = e.getAsJsonObject();
                if (asked != 0 && store.get("cityId").getAsInt() != cityId) { // no city (0): every store, nearest first
                    continue;
                }
                cityName = store.get("cityName").getAsString();
                if (!keywords.isEmpty() && !store.get("name").getAsString().contains(keywords)
                        && !store.get("address").getAsString().contains(keywords)) {
                    continue;
                }
                JsonObject answer = store.deepCopy();
                if (lat != null && lng != null) {
                    double km = distanceKm(lat, lng, store.get("lat").getAsDouble(), store.get("lng").getAsDouble());
                    answer.addProperty("km", km);
                    answer.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1fkm", km));
                }
                stores.add(answer);
            }
            if (cityName == null) {
                throw new ApiServer.ApiError("该城市暂无门店：" + cityId);
            }
            if (lat != null && lng != null) {
                stores.sort(Comparator.comparingDouble(s -> s.get("km").getAsDouble()));
            }
            if (asked == 0 && !stores.isEmpty()) { // the city of the nearest store
                cityId = stores.get(0).get("cityId").getAsInt();
                cityName = stores.get(0).get("cityName").getAsString();
            }
            JsonObject data = new JsonObject();
            data.addProperty("cityId", cityId);
            data.addProperty("cityName", cityName);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            stores.forEach(list::add);
            data.add("store", list);
            return data;
        });

        // The coupons of an order with the ones chosen (code, comma-joined) marked in use.
        server.api("youhuima/addOrSelectTmpCoupon/v1", request -> {
            JsonObject order = knownOrder(state, request.required("orderId"));
            String code = request.param("code") == null ? "" : request.param("code").trim();
            com.google.gson.JsonArray list = coupons(state, order, code);
            order.addProperty("couponCodes", code);
            JsonObject data = new JsonObject();
            data.addProperty("enable", true);
            data.add("list", list);
            return data;
        });

        // The coupons chosen for an order, checked as above, kept on it as its used codes.
        server.api("youhuima/useOrderCoupon/v1", request -> {
            JsonObject order = knownOrder(state, request.required("orderId"));
            String code = request.required("code").trim();
            coupons(state, order, code);
            order.addProperty("usedCouponCodes", code);
            return "";
        });
    }

    /**
     * The settings' coupons for an order, the chosen ones (code, comma-joined) marked in use: a
     * coupon whose threshold the order's total doesn't reach can't be chosen, nor two that don't stack.
     */
    private static com.google.gson.JsonArray coupons(ServerState state, JsonObject order, String code) throws ApiServer.ApiError {
        double total = Double.parseDouble(order.get("totalPrice").getAsString());
        List<String> chosen = new ArrayList<>();
        for (String c : code.split(",")) {
            if (!c.trim().isEmpty()) chosen.add(c.trim());
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        String single = null;
        for (JsonElement e : state.setting("coupons").getAsJsonArray()) {
            JsonObject coupon = e.getAsJsonObject().deepCopy();
            String couponCode = coupon.get("code").getAsString();
            boolean enable = total >= coupon.get("limitPrice").getAsDouble();
            boolean use = chosen.remove(couponCode);
            if (use && !enable) {
                throw new ApiServer.ApiError(couponCode + " " + coupon.get("limitPriceStr").getAsString());
            }
            if (use && !coupon.get("overlay").getAsBoolean()) {
                if (single != null) {
                    throw new ApiServer.ApiError(single + "与" + couponCode + "不能同时使用");
                }
                single = couponCode;
            }
            coupon.addProperty("enable", enable);
            coupon.addProperty("disableInfo", enable ? "" : coupon.get("limitPriceStr").getAsString());
            coupon.addProperty("use", use);
            list.add(coupon);
        }
        if (!chosen.isEmpty()) {
            throw new ApiServer.ApiError("优惠码不存在：" + chosen.get(0));
        }
        return list;
    }

    /**
     * An unpaid order that uses no coupon yet and whose total reaches a coupon of the settings'
     * coupons gets "使用优惠券" (action use_coupon).
     */
    static void couponButton(ServerState state, JsonObject order, com.google.gson.JsonArray buttons) {
        if (!"待支付".equals(order.getAsJsonObject("payInfo").get("text").getAsString()) || order.has("usedCouponCodes")) {
            return;
        }
        for (JsonElement e : state.setting("coupons").getAsJsonArray()) {
            if (Double.parseDouble(order.get("totalPrice").getAsString()) >= e.getAsJsonObject().get("limitPrice").getAsDouble()) {
                JsonObject button = new JsonObject();
                button.addProperty("text", "使用优惠券");
                button.addProperty("action", "use_coupon");
                button.addProperty("fontColor", "#333333");
                JsonObject params = new JsonObject();
                params.addProperty("orderId", order.get("id").getAsString());
                button.add("actionParams", params);
                buttons.add(button);
                return;
            }
        }
    }

    /**
     * The spec dialog of a blind order: the specs of a product are its variants (the products of
     * the same productId); an option is out of stock when its product's stock is 0. Changing the
     * spec puts the chosen variant in the order in place of the variant it holds.
     */
    private static void registerBlindOrder(ApiServer server, ServerState state) {
        server.api("order/blindOrder/spec/v2", request -> {
            JsonObject product = knownProduct(state, request.required("ppid"));
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            for (JsonObject variant : variants(state, product)) {
                JsonObject item = new JsonObject();
                item.addProperty("ppid", variant.get("ppid").getAsInt());
                item.addProperty("value", variant.get("name").getAsString());
                item.addProperty("imagePath", variant.get("image").getAsString());
                item.addProperty("enable", variant.get("stock").getAsInt() > 0);
                item.addProperty("isBackOrder", variant.get("stock").getAsInt() <= 0);
                item.addProperty("selected", variant == product);
                items.add(item);
            }
            JsonObject group = new JsonObject();
            group.addProperty("title", "规格");
            group.add("list", items);
            com.google.gson.JsonArray skus = new com.google.gson.JsonArray();
            skus.add(group);
            JsonObject data = new JsonObject();
            data.addProperty("ppid", product.get("ppid").getAsInt());
            data.addProperty("imagePath", product.get("image").getAsString());
            data.addProperty("price", product.get("price").getAsString());
            data.add("skus", skus);
            return data;
        });

        server.api("order/blindOrder/changeSpec/v1", request -> {
            JsonObject order = state.order(request.required("orderId"));
            if (order == null) {
                throw new ApiServer.ApiError("订单不存在：" + request.param("orderId"));
            }
            JsonObject chosen = knownProduct(state, request.required("ppriceid"));
            java.util.List<String> names = new ArrayList<>(java.util.Arrays.asList(order.get("productName").getAsString().split("、")));
            for (JsonObject variant : variants(state, chosen)) {
                int index = names.indexOf(variant.get("name").getAsString());
                if (index >= 0) {
                    names.set(index, chosen.get("name").getAsString());
                    order.addProperty("productName", String.join("、", names));
                    for (JsonElement line : order.has("lines") ? order.getAsJsonArray("lines") : new com.google.gson.JsonArray()) {
                        if (line.getAsJsonObject().get("ppid").getAsString().equals(variant.get("ppid").getAsString())) {
                            line.getAsJsonObject().addProperty("ppid", chosen.get("ppid").getAsString());
                        }
                    }
                    return new JsonObject();
                }
            }
            throw new ApiServer.ApiError("订单中没有可换成此规格的商品");
        });
    }

    /**
     * The real-name details of an order's invoice, kept on the order; an order without them gets
     * back the details the user saved last (filledRealNameData). A save without a name or with an
     * id number of the wrong form is refused.
     */
    private static void registerRealName(ApiServer server, ServerState state) {
        JsonObject[] last = new JsonObject[1];
        server.api("order/getSubRealName/v1", request -> {
            JsonObject order = knownOrder(state, request.required("orderId"));
            JsonObject data = order.has("realName") ? order.getAsJsonObject("realName").deepCopy() : new JsonObject();
            if (!order.has("realName") && last[0] != null) {
                data.add("filledRealNameData", last[0]);
            }
            data.addProperty("invoiceTip", "请填写购买人的真实信息，用于开具发票");
            return data;
        });
        server.api("order/saveSubRealName/v1", request -> {
            JsonObject order = knownOrder(state, request.required("orderId"));
            String idCard = request.required("invoiceIdCard");
            if (!idCard.matches("\\d{17}[\\dX]")) {
                throw new ApiServer.ApiError("身份证号格式错误");
            }
            JsonObject realName = new JsonObject();
            realName.addProperty("id", "RN" + order.get("id").getAsString());
            realName.addProperty("realName", request.required("invoiceTitle"));
            realName.addProperty("idCard", idCard);
            realName.addProperty("phone", request.param("invoiceContactMobile"));
            realName.addProperty("email", request.param("invoiceReceivedEmail"));
            order.add("realName", realName);
            last[0] = realName;
            return "";
        });
    }

    /**
     * An order holding a product with a government coupon (the settings' governmentCoupons) asks
     * for its buyer's real name: its detail's buttons get "实名信息" (action real_name).
     */
    static void realNameButton(ServerState state, JsonObject order, com.google.gson.JsonArray buttons) {
        JsonObject coupons = state.setting("governmentCoupons").getAsJsonObject();
        for (String name : order.get("productName").getAsString().split("、")) {
            for (JsonObject product : state.products()) {
                if (product.get("name").getAsString().equals(name) && coupons.has(product.get("ppid").getAsString())) {
                    JsonObject button = new JsonObject();
                    button.addProperty("text", "实名信息");
                    button.addProperty("action", "real_name");
                    button.addProperty("fontColor", "#333333");
                    buttons.add(button);
                    return;
                }
            }
        }
    }

    private static JsonObject knownOrder(ServerState state, String orderId) throws ApiServer.ApiError {
        JsonObject order = state.order(orderId);
        if (order == null) {
            throw new ApiServer.ApiError("订单不存在：" + orderId);
        }
        return order;
    }

    private static JsonObject knownProduct(ServerState state, String ppid) throws ApiServer.ApiError {
        JsonObject product = state.product(ppid);
        if (product == null) {
            throw new ApiServer.ApiError("商品不存在：" + ppid);
        }
        return product;
    }

    private static List<JsonObject> variants(ServerState state, JsonObject product) {
        List<JsonObject> variants = new ArrayList<>();
        for (JsonObject other : state.products()) {
            if (other.get("productId").getAsInt() == product.get("productId").getAsInt()) {
                variants.add(other.get("ppid").equals(product.get("ppid")) ? product : other);
            }
        }
        return variants;
    }

    /**
     * The map service over the settings' "places" (name, address, countyId, lat, lng): the places
     * within ten kilometres of a point, nearest first; and the area (province, city, county of the
     * "areas" tree) of the place nearest to a point, within fifty kilometres.
     */
    private static void registerMap(ApiServer server, ServerState state) {
        ApiServer.Route nearby = request -> {
            double lat = requiredDouble(request, "lat");
            double lng = requiredDouble(request, "lng");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : state.setting("places").getAsJsonArray()) {
                JsonObject place = e.getAsJsonObject();
                double km = distanceKm(lat, lng, place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
                if (km <= 10) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", place.get("name").getAsString());
                    item.addProperty("address", place.get("address").getAsString());
                    item.addProperty("cityId", place.get("countyId").getAsString());
                    item.addProperty("lat", place.get("lat").getAsString());
                    item.addProperty("lng", place.get("lng").getAsString());
                    item.addProperty("km", km);
                    found.add(item);
                }
            }
            found.sort(Comparator.comparingDouble(p -> p.get("km").getAsDouble()));
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            found.forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("addressVOList", list);
            return data;
        };
        server.api("open/map/getAddressByMap/v1", nearby);
        server.api("open/map/getAddressByMap/v2", nearby);

        server.api("position/getLocationCity/v1", request -> {
            double lat = requiredDouble(request, "lat");
            double lng = requiredDouble(request, "lng");
            JsonObject nearest = null;
            double nearestKm = 50;
            for (JsonElement e : state.setting("places").getAsJsonArray()) {
                JsonObject place = e.getAsJsonObject();
                double km = distanceKm(lat, lng, place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
                if (km <= nearestKm) {
                    nearest = place;
                    nearestKm = km;
                }
            }
            if (nearest == null) {
                throw new ApiServer.ApiError("附近没有城市：" + lat + "," + lng);
            }
            int countyId = nearest.get("countyId").getAsInt();
            for (JsonElement p : state.setting("areas").getAsJsonArray()) {
                JsonObject province = p.getAsJsonObject();
                for (JsonElement c : province.getAsJsonArray("children")) {
                    JsonObject city = c.getAsJsonObject();
                    for (JsonElement d : city.getAsJsonArray("children")) {
                        JsonObject county = d.getAsJsonObject();
                        if (county.get("id").getAsInt() != countyId) {
                            continue;
                        }
                        JsonObject area = new JsonObject();
                        area.addProperty("provinceId", province.get("id").getAsInt());
                        area.addProperty("provinceName", province.get("name").getAsString());
                        area.addProperty("cityId", city.get("id").getAsInt());
                        area.addProperty("cityName", city.get("name").getAsString());
                        area.addProperty("countyId", countyId);
                        area.addProperty("countyName", county.get("name").getAsString());
                        area.addProperty("hasShop", county.get("hasShop").getAsBoolean());
                        area.addProperty("lat", String.valueOf(lat));
                        area.addProperty("lng", String.valueOf(lng));
                        JsonObject data = new JsonObject();
                        data.add("area", area);
                        data.add("gpsArea", area);
                        data.add("defaultArea", area);
                        return data;
                    }
                }
            }
            throw new ApiServer.ApiError("地区不存在：" + countyId);
        });
    }

    private static double requiredDouble(ApiServer.Request request, String name) throws ApiServer.ApiError {
        Double value = parse(request.required(name));
        if (value == null) {
            throw new ApiServer.ApiError("参数" + name + "有误：" + request.param(name));
        }
        return value;
    }

    private static Double parse(String value) {
        try {
            return value == null || value.isEmpty() ? null : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in kilometres. */
    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
