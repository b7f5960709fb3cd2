/*
 * Builds one GET, POST or form POST per call on a new HttpClient, puts the arguments in under
 * fixed keys, and hands the built request straight to execute with the caller's callback.
 * Instances hold no state, so calls may come in any order from any instance. The only shared input
 * is the URL prefix, which is read from AppUrls on each call. A request carries no tag when its
 * method takes no context: getCoupons, getShopLocation and getShopOtherData.
 */
package app.topic.api;

import android.content.Context;

import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.BaseCallback;

import app.userinfo.AppUrls;

/**
 * The stores module's requests: shop detail, comments, coupons, history and position; cities and
 * store search by position; topics (activities) with their comments. Each request returns at once
 * and answers through its callback; those made with a context are tagged with it.
 */
public class ShopApi {

    /**
     * Joins a relative path onto getBaseUrl, which already ends in a slash, so the paths here must
     * not start with one: a host H gives H + "/web/api/stores/detail/v1". The host is read again
     * on every call, so a changed setting reaches later requests.
     */
    private static String url(String path) {
        return AppUrls.getBaseUrl() + path;
    }

    /**
     * Int ids go in through the same addParam as strings. The keys, "premission" included, are
     * sent exactly as spelled here, so renaming one changes the request.
     */
    public void getShopDetail(Context context, int orgId, String premission, String shopId, BaseCallback<?> callback) {
        new HttpClient().get().url(url("stores/detail/v1"))
                .addParam("orgId", orgId)
                .addParam("premission", premission)
                .addParam("shopId", shopId)
                .tag(context).build().execute(callback);
    }

    public void getShopInfo(Context context, String shopId, BaseCallback<?> callback) {
        new HttpClient().get().url(url("stores/info/v1"))
                .addParam("shopId", shopId)
                .tag(context).build().execute(callback);
    }

    public void getShopComment(Context context, String shopId, BaseCallback<?> callback) {
        new HttpClient().get().url(url("stores/comment/v1"))
                .addParam("shopId", shopId)
                .tag(context).build().execute(callback);
    }

    public void getPicComments(Context context, String shopId, int commentId, BaseCallback<?> callback) {
        new HttpClient().get().url(url("stores/picComments/v1"))
                .addParam("shopId", shopId)
                .addParam("commentId", commentId)
                .tag(context).build().execute(callback);
    }

    public void getHistory(Context context, int storeId, BaseCallback<?> callback) {
        new HttpClient().get().url(url("stores/history/v1"))
                .addParam("storeId", storeId)
                .tag(context).build().execute(callback);
    }

    public void getCoupons(String shopId, BaseCallback<?> callback) {
        new HttpClient().get().url(url("stores/coupons/v1"))
                .addParam("shopId", shopId)
                .build().execute(callback);
    }

    public void getShopLocation(String storeId, String xtenant, BaseCallback<?> callback) {
        new HttpClient().get().url(url("stores/location/v1"))
                .addParam("storeId", storeId)
                .addParam("xtenant", xtenant)
                .build().execute(callback);
    }

    public void getAlwaysStores(Context context, BaseCallback<?> callback) {
        new HttpClient().get().url(url("stores/purchased/v1"))
                .tag(context).build().execute(callback);
    }

    public void getHotCities(Context context, BaseCallback<?> callback) {
        new HttpClient().get().url(url("area/hotCities/v1"))
                .tag(context).build().execute(callback);
    }

    public void getAllCities(Context context, BaseCallback<?> callback) {
        new HttpClient().get().url(url("area/allCities/v1"))
                .tag(context).build().execute(callback);
    }

    /**
     * getAreaId and searchCity send the same lat and lng pair to different paths; the coordinates
     * stay strings and are passed on without formatting.
     */
    public void getAreaId(Context context, String lat, String lng, BaseCallback<?> callback) {
        new HttpClient().get().url(url("area/areaId/v1"))
                .addParam("lat", lat)
                .addParam("lng", lng)
                .tag(context).build().execute(callback);
    }

    public void searchCity(Context context, String lat, String lng, BaseCallback<?> callback) {
        new HttpClient().get().url(url("area/searchCity/v1"))
                .addParam("lat", lat)
                .addParam("lng", lng)
                .tag(context).build().execute(callback);
    }

    public void searchStore(Context context, String lat, BaseCallback<?> callback) {
        new HttpClient().get().url(url("stores/search/v1"))
                .addParam("lat", lat)
                .tag(context).build().execute(callback);
    }

    public void getShopOtherData(String lat, BaseCallback<?> callback) {
        new HttpClient().get().url(url("stores/other/v1"))
                .addParam("lat", lat)
                .build().execute(callback);
    }

    /**
     * The arguments come longitude first, but the request's keys are "lng" and "lat"; a caller
     * that swaps the arguments sends a mirrored position.
     */
    public void getLocationData(Context context, String longitude, String latitude, BaseCallback<?> callback) {
        new HttpClient().get().url(url("area/location/v1"))
                .addParam("lng", longitude)
                .addParam("lat", latitude)
                .tag(context).build().execute(callback);
    }

    public void getFrame(Context context, String areaId, BaseCallback<?> callback) {
        new HttpClient().get().url(url("topic/frame/v1"))
                .addParam("areaId", areaId)
                .tag(context).build().execute(callback);
    }

    /**
     * type is sent as an int next to the string actId, each under its own key.
     */
    public void getActDetails(Context context, int type, String actId, BaseCallback<?> callback) {
        new HttpClient().get().url(url("topic/detail/v1"))
                .addParam("type", type)
                .addParam("actId", actId)
                .tag(context).build().execute(callback);
    }

    public void getTopicComments(Context context, String actId, BaseCallback<?> callback) {
        new HttpClient().get().url(url("topic/comments/v1"))
                .addParam("actId", actId)
                .tag(context).build().execute(callback);
    }

    /**
     * The POST methods use addParams, not addParam, to put content, businessCircle and actId into
     * the body; the GETs and the form posts below use addParam.
     */
    public void submitTopic(Context context, String content, String businessCircle, String actId, BaseCallback<?> callback) {
        new HttpClient().post().url(url("topic/submit/v1"))
                .addParams("content", content)
                .addParams("businessCircle", businessCircle)
                .addParams("actId", actId)
                .tag(context).build().execute(callback);
    }

    /** Posts a comment on the topic commentId. */
    public void submitComment(Context context, String commentId, String comment, BaseCallback<?> callback) {
        // The topic's id travels under the key "id", the same key that submitCommentAction uses
        // for the comment it acts on.
        new HttpClient().post().url(url("topic/comment/add/v1"))
                .addParams("id", commentId)
                .addParams("comment", comment)
                .tag(context).build().execute(callback);
    }

    /** A praise or other action on the comment commentId. */
    public void submitCommentAction(Context context, String commentId, String action, BaseCallback<?> callback) {
        new HttpClient().post().url(url("topic/comment/action/v1"))
                .addParams("id", commentId)
                .addParams("action", action)
                .tag(context).build().execute(callback);
    }

    /**
     * page is passed through as given; no paging base or bound is applied here.
     */
    public void getTopicList(Context context, int page, BaseCallback<?> callback) {
        new HttpClient().get().url(url("topic/list/v1"))
                .addParam("page", page)
                .tag(context).build().execute(callback);
    }

    /**
     * scanType is sent as an int beside the scanned code, which goes on unchanged.
     */
    public void searchScanCode(Context context, int scanType, String code, BaseCallback<?> callback) {
        new HttpClient().get().url(url("scan/serialNumber/v1"))
                .addParam("scanType", scanType)
                .addParam("code", code)
                .tag(context).build().execute(callback);
    }

    /**
     * The picture travels as one Base64 string in the "image" field of a form POST. The caller
     * must encode it first, since nothing here converts bytes.
     */
    public void recognizeImage(Context context, String imageBase64, BaseCallback<?> callback) {
        new HttpClient().postForm().url(url("scan/ocr/v1"))
                .addParam("image", imageBase64)
                .tag(context).build().execute(callback);
    }

    /**
     * A form POST with three string fields; none of them is checked for null or empty before the
     * request is sent.
     */
    public void commitStaffCode(Context context, String name, String area, String userName, BaseCallback<?> callback) {
        new HttpClient().postForm().url(url("scan/staffCode/v1"))
                .addParam("name", name)
                .addParam("area", area)
                .addParam("userName", userName)
                .tag(context).build().execute(callback);
    }
}
