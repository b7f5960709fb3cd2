// Stand-in for the app server's store service that the base module's store picker asks (cityService/cityAndNearStore).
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
