// Stand-in for the Tencent place search SDK (not served): it looks places up, offline, in the server stand-in's data file (its "places").
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.RoutePlanningParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.RoutePlanningObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Place search over the places of the server stand-in's data file (its "places", named by its "areas"
 * tree), or those handed to {@link #setPlaces}: keyword search in a city or near a
 * point, suggestions, the address at a point, the point of an address, and a straight route.
 * Answers come on the main thread.
 */
public class TencentSearch {
    private static final List<SearchResultObject.SearchResultData> places = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /** The places that the searches look in. */
    public static synchronized void setPlaces(List<SearchResultObject.SearchResultData> list) {
        places.clear();
        if (list != null) places.addAll(list);
    }

    private static synchronized List<SearchResultObject.SearchResultData> places() {
        if (places.isEmpty()) {
            places.addAll(dataPlaces());
        }
        return new ArrayList<>(places);
    }

    /** The data file's places, read where the server stand-in reads it, with their county's names. */
    private static List<SearchResultObject.SearchResultData> dataPlaces() {
        List<SearchResultObject.SearchResultData> list = new ArrayList<>();
        JsonObject settings;
        try {
            String text = new String(Files.readAllBytes(Paths.get(System.getProperty("api.server.data", "stubs/server/data.json"))), StandardCharsets.UTF_8);
            settings = JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("settings");
        } catch (IOException | RuntimeException e) {
            return list;
        }
        if (settings == null || !settings.has("places")) return list;
        for (JsonElement e : settings.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
            data.title = place.get("name").getAsString();
            data.address = place.get("address").getAsString();
            data.latLng = new LatLng(place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
            data.ad_info.adcode = place.get("countyId").getAsString();
            for (JsonElement province : settings.getAsJsonArray("areas")) {
                for (JsonElement city : province.getAsJsonObject().getAsJsonArray("children")) {
                    for (JsonElement county : city.getAsJsonObject().getAsJsonArray("children")) {
                        if (county.getAsJsonObject().get("id").getAsString().equals(data.ad_info.adcode)) {
                            data.ad_info.province = province.getAsJsonObject().get("name").getAsString();
                            data.ad_info.city = city.getAsJsonObject().get("name").getAsString();
                            data.ad_info.district = county.getAsJsonObject().get("name").getAsString();
                        }
                    }
                }
            }
            list.add(data);
        }
        return list;
    }

    /** Metres between two points on a sphere of the earth's radius. */
    public static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static boolean matches(SearchResultObject.SearchResultData place, String keyword) {
        if (keyword == null || keyword.isEmpty()) return true;
        return (place.title != null && place.title.contains(keyword))
                || (place.address != null && place.address.contains(keyword));
    }

    private static boolean inCity(SearchResultObject.SearchResultData place, String city) {
        if (city == null || city.isEmpty()) return true;
        String placeCity = place.ad_info.city == null ? "" : place.ad_info.city;
        return placeCity.contains(city) || city.contains(placeCity) && !placeCity.isEmpty();
    }

    private static <T> List<T> page(List<T> list, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    private <T> void answer(HttpResponseListener<T> listener, T result) {
        mainHandler.post(() -> listener.onSuccess(200, result));
    }

    private void fail(HttpResponseListener<?> listener, String message) {
        mainHandler.post(() -> listener.onFailure(400, message, new IllegalArgumentException(message)));
    }

    public void search(SearchParam param, HttpResponseListener<SearchResultObject> listener) {
        if (!param.checkParams() || param.boundary == null) {
            fail(listener, "keyword and boundary are required");
            return;
        }
        LatLng center = null;
        List<SearchResultObject.SearchResultData> found = new ArrayList<>();
        for (SearchResultObject.SearchResultData place : places()) {
            if (!matches(place, param.keyword)) continue;
            SearchResultObject.SearchResultData hit = place.copy();
            if (param.boundary instanceof SearchParam.Nearby) {
                SearchParam.Nearby nearby = (SearchParam.Nearby) param.boundary;
                center = nearby.center;
                if (center == null || place.latLng == null) continue;
                hit.distance = distance(center, place.latLng);
                if (hit.distance > nearby.radius) continue;
            } else if (param.boundary instanceof SearchParam.Region) {
                SearchParam.Region region = (SearchParam.Region) param.boundary;
                if (!inCity(place, region.city)) continue;
                center = region.center;
                if (center != null && place.latLng != null) hit.distance = distance(center, place.latLng);
            }
            found.add(hit);
        }
        if (center != null && (param.orderByDistance || param.boundary instanceof SearchParam.Region)) {
            Collections.sort(found, (a, b) -> Double.compare(a.distance, b.distance));
        }
        SearchResultObject result = new SearchResultObject();
        result.count = found.size();
        result.data = page(found, param.pageIndex, param.pageSize);
        answer(listener, result);
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<SuggestionResultObject> listener) {
        if (param.keyword == null || param.keyword.isEmpty()) {
            fail(listener, "keyword is required");
            return;
        }
        List<SuggestionResultObject.SuggestionData> found = new ArrayList<>();
        for (SearchResultObject.SearchResultData place : places()) {
            if (!matches(place, param.keyword)) continue;
            if (param.regionFix && !inCity(place, param.region)) continue;
            SuggestionResultObject.SuggestionData data = new SuggestionResultObject.SuggestionData();
            data.title = place.title;
            data.address = place.address;
            data.latLng = place.latLng;
            data.province = place.ad_info.province;
            data.city = place.ad_info.city;
            data.district = place.ad_info.district;
            data.adcode = place.ad_info.adcode;
            found.add(data);
        }
        SuggestionResultObject result = new SuggestionResultObject();
        result.count = found.size();
        result.data = page(found, param.pageIndex, param.pageSize);
        answer(listener, result);
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<Geo2AddressResultObject> listener) {
        if (param.location == null) {
            fail(listener, "location is required");
            return;
        }
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        double nearest = Double.MAX_VALUE;
        for (SearchResultObject.SearchResultData place : places()) {
            if (place.latLng == null) continue;
            double d = distance(param.location, place.latLng);
            if (d > param.radius) continue;
            Poi poi = new Poi();
            poi.title = place.title;
            poi.address = place.address;
            poi.latLng = place.latLng;
            result.result.pois.add(poi);
            if (d < nearest) {
                nearest = d;
                result.result.address = place.ad_info.province + place.ad_info.city + place.ad_info.district
                        + (place.address == null ? "" : place.address);
            }
        }
        if (result.result.address == null) {
            fail(listener, "no place within " + param.radius + " metres");
            return;
        }
        answer(listener, result);
    }

    public void address2geo(Address2GeoParam param, HttpResponseListener<Address2GeoResultObject> listener) {
        for (SearchResultObject.SearchResultData place : places()) {
            if (param.address == null || param.address.isEmpty()) break;
            if (param.region != null && !inCity(place, param.region)) continue;
            if (matches(place, param.address) || param.address.contains(place.title == null ? "\u0000" : place.title)) {
                Address2GeoResultObject result = new Address2GeoResultObject();
                result.result.location = place.latLng;
                answer(listener, result);
                return;
            }
        }
        fail(listener, "address not found");
    }

    public void getRoutePlan(RoutePlanningParam param, HttpResponseListener<RoutePlanningObject> listener) {
        if (param.from == null || param.to == null) {
            fail(listener, "from and to are required");
            return;
        }
        RoutePlanningObject.Route route = new RoutePlanningObject.Route();
        route.polyline.add(param.from);
        route.polyline.addAll(param.waypoints);
        route.polyline.add(param.to);
        for (int i = 1; i < route.polyline.size(); i++) {
            route.distance += (float) distance(route.polyline.get(i - 1), route.polyline.get(i));
        }
        RoutePlanningObject result = new RoutePlanningObject();
        result.routes.add(route);
        answer(listener, result);
    }
}
