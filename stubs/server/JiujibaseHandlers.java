// Stand-in for the app server's store service that the base module's store picker asks (cityService/cityAndNearStore),
// and for its order coupon service that the coupon page asks (youhuima/addOrSelectTmpCoupon).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The stores of a city, from the state's "stores" setting: those whose name or address holds the
 * keywords, nearest first when the request gives a position (lat, lng), each with its distance.
 */
public class JiujibaseHandlers implements ApiServer.Part {

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();

        server.api("cityService/cityAndNearStore/v1", request -> {
            int cityId = request.requiredInt("cityId");
            String keywords = request.param("keywords") == null ? "" : request.param("keywords").trim();
            Double lat = parse(request.param("lat"));
            Double lng = parse(request.param("lng"));
            List<JsonObject> stores = new ArrayList<>();
            String cityName = null;
            for (JsonElement e : state.setting("stores").getAsJsonArray()) {
                JsonObject store = e.getAsJsonObject();
                if (store.get("cityId").getAsInt() != cityId) {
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
                throw new ApiServer.ApiError("no stores in city " + cityId);
            }
            if (lat != null && lng != null) {
                stores.sort(Comparator.comparingDouble(s -> s.get("km").getAsDouble()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("cityId", cityId);
            data.addProperty("cityName", cityName);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            stores.forEach(list::add);
            data.add("store", list);
            return data;
        });

        // The coupons of an order with the ones chosen (code, comma-joined) marked in use: a coupon
        // whose threshold the order's total doesn't reach can't be chosen, nor two that don't stack.
        server.api("youhuima/addOrSelectTmpCoupon/v1", request -> {
            JsonObject order = state.order(request.required("orderId"));
            if (order == null) {
                throw new ApiServer.ApiError("no order " + request.param("orderId"));
            }
            double total = Double.parseDouble(order.get("totalPrice").getAsString());
            String code = request.param("code") == null ? "" : request.param("code").trim();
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
                        throw new ApiServer.ApiError(single + " and " + couponCode + " can't be used together");
                    }
                    single = couponCode;
                }
                coupon.addProperty("enable", enable);
                coupon.addProperty("disableInfo", enable ? "" : coupon.get("limitPriceStr").getAsString());
                coupon.addProperty("use", use);
                list.add(coupon);
            }
            if (!chosen.isEmpty()) {
                throw new ApiServer.ApiError("no coupon " + chosen.get(0));
            }
            order.addProperty("couponCodes", code);
            JsonObject data = new JsonObject();
            data.addProperty("enable", true);
            data.add("list", list);
            return data;
        });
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
