/*
 * Loads the home-page floor data, turns it into maps and beans for the home screen, and sends
 * one-off requests for other home-screen features. loadFloors can first replay a cached page-1
 * response, then requests fresh floors. Both paths go through subscribeHomeData, which parses on
 * an io thread into a map keyed by the public constants and delivers it on the main thread, with
 * updateType 1 for the cache and 0 for the network. The subscription field holds the parse in
 * progress, so a newer parse cancels an older one. The recommend and special-enjoy calls parse
 * their bodies before calling back; most other methods enqueue a request straight to the caller's
 * callback, tagged with the repository's context.
 */
package com.ch999.home.model;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ch999.home.model.bean.AreaIdData;
import com.ch999.home.model.bean.BgHomeModelBean;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.DeepLinkBean;
import com.ch999.home.model.bean.DropDownFloatBean;
import com.ch999.home.model.bean.HoldayCountBean;
import com.ch999.home.model.bean.HomeCommentsBean;
import com.ch999.home.model.bean.HomeFloorExtraBean;
import com.ch999.home.model.bean.HomeLabelBean;
import com.ch999.home.model.bean.HomeMemberCardBean;
import com.ch999.home.model.bean.HomeMyModeNewBean;
import com.ch999.home.model.bean.HomeMyModelRepairBean;
import com.ch999.home.model.bean.HomeOptimizeBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.HomeTopFloatBean;
import com.ch999.home.model.bean.LimitBuyBestDiscountBean;
import com.ch999.home.model.bean.MyBargainModelBean;
import com.ch999.home.model.bean.NewsListEntity;
import com.ch999.home.model.bean.OrderContent;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.model.bean.RecyclerMobileBean;
import com.ch999.home.model.bean.TabbarBean;
import com.ch999.home.model.bean.VideoInfoEntity;
import com.ch999.jiujibase.model.AppThemeBean;
import com.ch999.jiujibase.util.AppSettings;
import com.ch999.jiujibase.util.DeviceUtils;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.google.gson.Gson;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.RxTools.cache.CacheEntity;
import com.gardevex.mylib.RxTools.cache.CacheManager;
import com.gardevex.mylib.Tools.StringUtils2;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.userinfo.AppUrls;
import app.userinfo.UserInfoConfig;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import callback.DataCallback;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 首页楼层数据一站式仓储。
 */
public class HomeFloorRepository {

    /**
     * These constants are the keys of the maps passed to DataCallback.onSucc. Most equal the JSON
     * field they come from, but LABELS_KEY, TABBARS_KEY, HOME_STYLE_LIST_KEY, SET_GREY_KEY and
     * POPUP_ADV_KEY are filled from "label", "tabBar", the container's "floor", "isPutGrey" and
     * "popUp". RANK_KEY and RECYCLE_KEY are read from inside the huishouFloorVO object.
     */
    public static final String RANK_KEY = "rankVO";
    public static final String RECYCLE_KEY = "recycleVO";
    public static final String COMMENTS_KEY = "comments";
    public static final String EXTRA_KEY = "extra";
    public static final String DROP_DOWN_FLOAT_KEY = "dropDownFloat";
    public static final String SEARCH_AD_KEY = "searchAd";
    public static final String LABELS_KEY = "labels";
    public static final String TABBARS_KEY = "tabbars";
    public static final String HOME_STYLE_LIST_KEY = "home_style_list";
    public static final String TOTAL_PAGE_KEY = "totalPage";
    public static final String CURRENT_PAGE_KEY = "currentPage";
    public static final String FLOAT_KEY = "float";
    public static final String SET_GREY_KEY = "setGrey";
    public static final String TOP_FLOAT_KEY = "topFloat";
    public static final String TOP_FLOAT2_KEY = "topFloat2";
    public static final String SHAKE_AD_FLOAT_KEY = "shakeAdFloat";
    public static final String POPUP_ADV_KEY = "popup_adv";
    public static final String GUESS_KEY = "guess";
    public static final String RECOMMEND_KEY = "recommend";
    public static final String OPTIMIZE_KEY = "optimize";
    public static final String ORDER_CONTENT_KEY = "orderContent";
    public static final String MY_MODEL_KEY = "myModel";
    public static final String HOLIDAY_KEY = "holiday";
    public static final String MY_MODEL_NEW_KEY = "myModelNew";
    public static final String MY_BARGAIN_MODEL_KEY = "myBargainModel";
    public static final String REPAIR_FAULT_KEY = "repairFault";
    public static final String CAN_SHOW_FIRST_ORDER_KEY = "canShowFirstOrder";
    public static final String TOPIC_FLOAT_KEY = "topicFloat";
    public static final String HUISHOU_FLOOR_KEY = "huishouFloorVO";
    public static final String MEMBER_CARD_KEY = "memberCard";

    /**
     * Static, so isZlfPlatform() is read once when the class is initialised; the floor path does
     * not follow a later platform change, unlike getUploadBaseUrl, which checks on every call.
     */
    private static final String FLOOR_PATH = PririlixCommonUtils.isZlfPlatform() ? "floors/v3" : "floors/v2";

    /**
     * Used as the request tag for most calls, as the CacheManager context, and as the context
     * handed to HomeStyleBean parsing.
     */
    private Context context;
    /**
     * The floor parse still in progress, if any. subscribeHomeData cancels it before starting a
     * new one, and onNext sets it back to null.
     */
    private Subscription subscription;

    public HomeFloorRepository(Context context) {
        this.context = context;
    }

    private String getUploadBaseUrl() {
        if (PririlixCommonUtils.isZlfPlatform()) {
            return "https://upload.alpha.example/";
        }
        return "https://upload.beta.example/";
    }

    /**
     * Does nothing when there is no entry or its value is empty. Otherwise the cached body goes
     * through the same parse as a network body, with fromCache true. Because subscribeHomeData
     * cancels any running parse, a network response that arrives before the cached parse finishes
     * replaces it, and the cached map is then never delivered.
     */
    private void loadFromCache(String url, DataCallback<String> callback) {
        CacheEntity cacheEntity = CacheManager.getInstance(context).get(url);
        if (cacheEntity != null && !TextUtils.isEmpty(cacheEntity.getValue())) {
            subscribeHomeData(true, cacheEntity.getValue(), callback);
        }
    }

    /**
     * Despite the method name, the request is sent with get(), and the values in the map become
     * query parameters.
     */
    private void postFloorRequest(String url, int cityId, String label, boolean initRequest, int page, ResultValidatingCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("cityId", cityId + "");
        map.put("label", label);
        map.put("page", page + "");
        // The home store id is sent only when UserInfoConfig has a non-empty value.
        String localStoreId = UserInfoConfig.getHomeStoreId();
        if (!TextUtils.isEmpty(localStoreId)) {
            map.put("localStoreId", localStoreId);
        }
        // Only the initial request gets the "t" timestamp, so each initial request has a different
        // query string.
        if (initRequest) {
            map.put("t", new Date().getTime() + "");
        }
        // The channel value itself is not sent; any non-empty channel only adds from=sellPad.
        if (!TextUtils.isEmpty(DeviceUtils.getChannel())) {
            map.put("from", "sellPad");
        }
        new HttpClient().get().url(url).params(map).tag(context).build().enqueue(callback);
    }

    /**
     * Builds the key under which page-1 floor bodies are stored and looked up, e.g. url +
     * "?cityId=12&label=home&page=1" for cityId 12 and label "home". localStoreId, t and from are
     * not part of the key, so requests that differ only in those share one cache entry.
     */
    private String buildCacheKey(String url, int cityId, String label, int page) {
        return url + "?cityId=" + cityId + "&label=" + label + "&page=" + page;
    }

    /**
     * AppSettings is read on each call, so the path can change between two fetchRecommend calls.
     */
    private String getRecommendPath() {
        return AppSettings.isRecommendV2() ? "nocache/recommend/v2" : "nocache/recommend/v1";
    }

    /**
     * Builds an OkHttp Call that this class never executes. It only fills the Call argument of
     * onError when the failure came from parsing rather than from a network call.
     */
    private static Call buildPlaceholderCall() {
        Request mRequest = new Request.Builder()
                .url("https://m.shop.example")
                .build();
        return new RealCall(new OkHttpClient(), mRequest, false);
    }

    /**
     * Any parse failure is printed and sent to onError, and no map is emitted for that response.
     * Optional blocks are added only when their key is present. guess,
     * recommend, optimize and canShowFirstOrder are always put.
     */
    private static void parseRecommendResponse(String response, Subscriber subscriber) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optJSONArray and optString do not throw on a missing key; they give null and ""
            // instead, and those values are passed to the bean factories.
            JSONArray guessJSONArray = jsonObject.optJSONArray(GUESS_KEY);
            JSONArray recommendArray = jsonObject.optJSONArray(RECOMMEND_KEY);
            String optimize = jsonObject.optString(OPTIMIZE_KEY);
            List<CommonProductBean> guessList = CommonProductBean.getList(guessJSONArray);
            List<CommonProductBean> recommendList = CommonProductBean.getList(recommendArray);
            HomeOptimizeBean homeOptimizeBean = HomeOptimizeBean.getBean(optimize);
            HashMap<String, Object> data = new HashMap<>();

            if (jsonObject.has(ORDER_CONTENT_KEY)) {
                data.put(ORDER_CONTENT_KEY, OrderContent.getList(jsonObject.optJSONArray(ORDER_CONTENT_KEY)));
            }
            if (jsonObject.has(MY_MODEL_KEY)) {
                data.put(MY_MODEL_KEY, RecyclerMobileBean.getList(jsonObject.optJSONArray(MY_MODEL_KEY)));
            }
            if (jsonObject.has(HOLIDAY_KEY)) {
                data.put(HOLIDAY_KEY, new HoldayCountBean(jsonObject.optJSONObject(HOLIDAY_KEY)));
            }
            if (jsonObject.has(MY_MODEL_NEW_KEY)) {
                data.put(MY_MODEL_NEW_KEY, HomeMyModeNewBean.getList(jsonObject.optJSONArray(MY_MODEL_NEW_KEY)));
            }
            if (jsonObject.has(MY_BARGAIN_MODEL_KEY)) {
                data.put(MY_BARGAIN_MODEL_KEY, MyBargainModelBean.getBean(jsonObject.optJSONObject(MY_BARGAIN_MODEL_KEY)));
            }
            if (jsonObject.has(REPAIR_FAULT_KEY)) {
                data.put(REPAIR_FAULT_KEY, HomeMyModelRepairBean.getBean(jsonObject.optString(REPAIR_FAULT_KEY)));
            }
            if (jsonObject.has(MEMBER_CARD_KEY)) {
                // The member card is put only when its parse returns a bean, so a present but
                // unparsable block leaves the key out.
                HomeMemberCardBean homeMemberCardBean = HomeMemberCardBean.parseJson(jsonObject.optString(MEMBER_CARD_KEY));
                if (homeMemberCardBean != null) {
                    data.put(MEMBER_CARD_KEY, homeMemberCardBean);
                }
            }

            data.put(GUESS_KEY, guessList);
            data.put(RECOMMEND_KEY, recommendList);
            data.put(OPTIMIZE_KEY, homeOptimizeBean);
            data.put(CAN_SHOW_FIRST_ORDER_KEY, JsonUtils.getBoolean(jsonObject, CAN_SHOW_FIRST_ORDER_KEY));

            subscriber.onNext(data);
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    /**
     * Emits one map per response. Any JSONException, including one from the required "comments"
     * lookup below, is sent to onError and no map is emitted. A missing "container" leads to a
     * NullPointerException, which this catch does not handle.
     */
    private void parseFloorResponse(String response, boolean fromCache, Subscriber subscriber) {
        try {
            JSONObject rootObject = new JSONObject(response);
            JSONObject containerObj = rootObject.optJSONObject("container");
            // label and tabBar are read with opt calls, so when either is missing its getList call
            // receives null.
            List<HomeLabelBean> labelBeans = HomeLabelBean.getList(rootObject.optJSONArray("label"));
            List<TabbarBean> tabbarBeans = TabbarBean.getList(rootObject.optJSONArray("tabBar"));
            // The floor list is built before the countdown insertion below, and the later steps
            // work on this same list.
            List<HomeStyleBean> homeStyleBeans = HomeStyleBean.getBeans(context, containerObj.optJSONArray("floor"), true, fromCache);

            // The loop reads the container's "floor" array again on each pass; it walks the same
            // JSON that was used to build homeStyleBeans.
            if (containerObj.optJSONArray("floor") != null && containerObj.optJSONArray("floor").length() > 0) {
                for (int i = 0; i < containerObj.optJSONArray("floor").length(); i++) {
                    JSONObject object = containerObj.optJSONArray("floor").optJSONObject(i);
                    // Only a floor whose id equals this fixed value gets a synthesized countdown
                    // floor inserted after it.
                    if (object.optString("id").equals("961490257500565505")) {//倒计时促销
                        // The countdown floor is built from literal values, with an empty id and
                        // empty content, and is parsed by HomeStyleBean.getBean exactly like a
                        // server floor. Its type and level values are passed on as written.
                        JSONObject countdownpromotionobject = new JSONObject();
                        countdownpromotionobject.put("id", "");
                        countdownpromotionobject.put("type", 1119);
                        countdownpromotionobject.put("title", "倒计时");
                        countdownpromotionobject.put("floorStyleId", "0");
                        countdownpromotionobject.put("hasInterval", false);
                        countdownpromotionobject.put("level", "0,1,2,3,-1,5,6");
                        countdownpromotionobject.put("content", new JSONArray());
                        List<HomeStyleBean> homeStyleBeans1 = HomeStyleBean.getBean(context, countdownpromotionobject, true, fromCache);
                        if (homeStyleBeans1 != null) {
                            // The insertion index counts JSON floors. With one bean per earlier
                            // floor, a match at i = 2 puts the countdown bean at index 3, right
                            // after the matching floor. Null results are skipped.
                            homeStyleBeans.addAll(i + 1, homeStyleBeans1);
                        }
                    }
                }
            }

            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put(LABELS_KEY, labelBeans);
            dataMap.put(TABBARS_KEY, tabbarBeans);
            dataMap.put(HOME_STYLE_LIST_KEY, homeStyleBeans);
            // optInt returns 0 when totalPage or currentPage is missing, so callers see page 0 of
            // 0 rather than an error.
            dataMap.put(TOTAL_PAGE_KEY, containerObj.optInt(TOTAL_PAGE_KEY));
            dataMap.put(CURRENT_PAGE_KEY, containerObj.optInt(CURRENT_PAGE_KEY));
            // FLOAT_KEY is always put, even when "float" is absent; the constructor then receives
            // null.
            dataMap.put(FLOAT_KEY, new CommonProductBean(rootObject.optJSONObject(FLOAT_KEY)));
            // optBoolean gives false when "isPutGrey" is missing or not a boolean.
            dataMap.put(SET_GREY_KEY, rootObject.optBoolean("isPutGrey"));

            // The three top floats are optional; each key is present in the map only when the
            // response has the field.
            if (rootObject.has(TOP_FLOAT_KEY)) {
                dataMap.put(TOP_FLOAT_KEY, new HomeTopFloatBean(rootObject.optJSONObject(TOP_FLOAT_KEY)));
            }
            if (rootObject.has(TOP_FLOAT2_KEY)) {
                dataMap.put(TOP_FLOAT2_KEY, new HomeTopFloatBean(rootObject.optJSONObject(TOP_FLOAT2_KEY)));
            }
            if (rootObject.has(SHAKE_AD_FLOAT_KEY)) {
                dataMap.put(SHAKE_AD_FLOAT_KEY, new HomeTopFloatBean(rootObject.optJSONObject(SHAKE_AD_FLOAT_KEY)));
            }

            HomeCommentsBean homeCommentsBean = HomeCommentsBean.getBean(rootObject.getString(COMMENTS_KEY));
            if (homeCommentsBean != null) {
                dataMap.put(COMMENTS_KEY, homeCommentsBean);
            }

            // EXTRA_KEY always holds a bean: an empty default unless "extra" is a non-empty
            // object. The loop below reads getShowCouponFloor from it even when the response had
            // no extra. getJSONObject throws a JSONException when "extra" is present but not an
            // object, which goes to onError.
            HomeFloorExtraBean extraBean = new HomeFloorExtraBean();
            if (rootObject.has(EXTRA_KEY)) {
                JSONObject jsonObject = rootObject.getJSONObject(EXTRA_KEY);
                if (jsonObject != null && jsonObject.length() > 0) {
                    Gson gson = new Gson();
                    extraBean = gson.fromJson(jsonObject.toString(), HomeFloorExtraBean.class);
                }
            }
            dataMap.put(EXTRA_KEY, extraBean);

            // A response without "huishouFloorVO", or without its rankVO or recycleVO, just leaves
            // those keys out of the map.
            JSONObject huishouFloorJson = rootObject.optJSONObject(HUISHOU_FLOOR_KEY);
            if (huishouFloorJson != null && huishouFloorJson.length() > 0) {
                dataMap.put(HUISHOU_FLOOR_KEY, huishouFloorJson);
                JSONObject rankJson = huishouFloorJson.optJSONObject(RANK_KEY);
                if (rankJson != null && rankJson.length() > 0) {
                    RecycleFloorBean.RankVOBean rankVOBean = RecycleFloorBean.getFloorRecycleTradeIn(rankJson);
                    if (rankVOBean != null) {
                        dataMap.put(RANK_KEY, rankVOBean);
                    }
                }
                JSONObject recycleJson = huishouFloorJson.optJSONObject(RECYCLE_KEY);
                if (recycleJson != null && recycleJson.length() > 0) {
                    RecycleFloorBean.RecycleVOBean recycleVOBean = RecycleFloorBean.getFloorRecycleList(recycleJson);
                    if (recycleVOBean != null) {
                        dataMap.put(RECYCLE_KEY, recycleVOBean);
                    }
                }
            }

            // Only the first bean whose style is 29 or 34 is looked at; the outer break ends the
            // search after it, whether or not anything was changed.
            for (HomeStyleBean homeStyleBean : homeStyleBeans) {
                if (homeStyleBean.style == 29 || homeStyleBean.style == 34) {
                    // The cast assumes that this bean's object holds HomeMyModeNewBean items.
                    for (HomeMyModeNewBean homeMyModeNewBean : (List<HomeMyModeNewBean>) homeStyleBean.object) {
                        // The floorStyleId test does not depend on the item. So either the first
                        // item gets showCouponFloor copied from extra, when floorStyleId is "1" or
                        // "2", or no item does. For example, floorStyleId "3" leaves every item
                        // unchanged.
                        if (homeStyleBean.floorStyleId.equals("1") || homeStyleBean.floorStyleId.equals("2")) {
                            homeMyModeNewBean.setShowCouponFloor(extraBean.getShowCouponFloor());
                            break;
                        }
                    }
                    break;
                }
            }

            // Only a network response carries the real popUp object. A cached replay always gets a
            // bean built from an empty JSON object, so the stored popUp data is never handed out
            // again from the cache.
            if (!fromCache) {
                dataMap.put(POPUP_ADV_KEY, new CommonProductBean(rootObject.optJSONObject("popUp")));
            } else {
                dataMap.put(POPUP_ADV_KEY, new CommonProductBean(new JSONObject()));
            }
            // topicFloat, dropDownFloat and searchAd are optional and are put only when present in
            // the response.
            if (rootObject.has(TOPIC_FLOAT_KEY)) {
                dataMap.put(TOPIC_FLOAT_KEY, BgHomeModelBean.getBean(rootObject.optJSONObject(TOPIC_FLOAT_KEY)));
            }
            if (rootObject.has(DROP_DOWN_FLOAT_KEY)) {
                dataMap.put(DROP_DOWN_FLOAT_KEY, DropDownFloatBean.getBean(rootObject.optJSONObject(DROP_DOWN_FLOAT_KEY)));
            }
            if (rootObject.has(SEARCH_AD_KEY)) {
                dataMap.put(SEARCH_AD_KEY, new CommonProductBean(rootObject.optJSONObject(SEARCH_AD_KEY)));
            }

            subscriber.onNext(dataMap);
        } catch (JSONException e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    /**
     * Recommend parsing runs off the caller thread. Errors are passed to the callback's onError
     * with id 0.
     */
    private void parseSpecialEnjoyResponse(String response, DataCallback<String> callback) {
        // parseRecommendResponse emits at most one map and never calls onCompleted, so onNext runs
        // once per successful parse.
        Observable.<HashMap>create(subscriber -> parseRecommendResponse(response, subscriber))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HashMap>() {
                    @Override
                    public void onNext(HashMap map) {
                        // The parsed HashMap is passed as the response object, with empty msg and
                        // token; callers have to cast it back to a map keyed by the constants.
                        callback.onSucc(map, "", "", 0);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e1) {
                        // Only the message of the parse error is kept; the new Exception loses the
                        // original type and stack trace.
                        callback.onError(buildPlaceholderCall(), new Exception(e1.getMessage()), 0);
                    }
                });
    }

    private void subscribeHomeData(boolean fromCache, String response, DataCallback<String> callback) {
        // Cancels the previous parse so that only the latest response, cached or network, can
        // reach the callback.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        // Parsing runs on an io thread because it builds every floor bean; results and errors are
        // handed back on the Android main thread.
        subscription = Observable.<HashMap<String, Object>>create(subscriber -> parseFloorResponse(response, fromCache, subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HashMap<String, Object>>() {
                               @Override
                               public void onNext(HashMap<String, Object> stringObjectHashMap) {
                                   // updateType tells the caller where the map came from: 1 for
                                   // the cache and 0 for the network. Clearing subscription here
                                   // means the next call has nothing to cancel.
                                   callback.onSucc(stringObjectHashMap, "", "", fromCache ? 1 : 0);
                                   subscription = null;
                               }

                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   e.printStackTrace();
                                   // Parse failures from the cache and from the network both
                                   // report id 0, with a Call that was never sent.
                                   callback.onError(buildPlaceholderCall(), new Exception(e.getMessage()), 0);
                               }
                           }

                );
    }

    public void registerDevice(Activity activity, ResultValidatingCallback<String> callback) {
        // When putting the imei fails, the error is only printed and the request still goes out
        // with whatever the object holds.
        JSONObject json = new JSONObject();
        try {
            json.put("imei", StringUtils2.getImei(activity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The device record is sent as a JSON body to the base URL, with the repository's context
        // as tag.
        new HttpClient().postJson()
                .url(AppUrls.getBaseUrl() + "phoneDevices/add/v1")
                .json(json.toString())
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * Paging values are passed through unchanged; the news host comes from AppUrls.getNewsBaseUrl
     * rather than the main base URL.
     */
    public void fetchNewsList(String cateIds, int current, int size, JsonResponseCallback<NewsListEntity> callback) {
        new HttpClient().get()
                .url(AppUrls.getNewsBaseUrl() + "/web/news/clientNewsList/v1")
                .addParam("cateIds", cateIds)
                .addParam("current", current)
                .addParam("size", size)
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * The upload host is chosen per call from isZlfPlatform(), and the file id is sent as "fid".
     */
    public void fetchVideoInfo(String fileId, JsonResponseCallback<VideoInfoEntity> callback) {
        new HttpClient().get()
                .url(getUploadBaseUrl() + "vodserver/getInfoByFidV2")
                .addParam("fid", fileId)
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * Form POST; ppid and type are sent as parameters, and the body is handed to the caller's
     * callback without parsing.
     */
    public void submitProductFeedback(String ppid, int type, JsonResponseCallback<String> callback) {
        new HttpClient().post()
                .url(AppUrls.getBaseUrl() + "userProductFeedback/add/v1")
                .addParam("ppid", ppid)
                .addParam("type", type)
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * Form POST with the given id; the response goes straight to the caller's callback.
     */
    public void cancelRemind(String id, ResultValidatingCallback<String> callback) {
        new HttpClient().post()
                .url(AppUrls.getBaseUrl() + "querecord/cancelRemind/v1")
                .addParam("id", id)
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * configId is sent as a query parameter to the bargain check endpoint.
     */
    public void checkBargain(int configId, ResultValidatingCallback<String> callback) {
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "bargainMagage/checkBargain/v2")
                .addParam("configId", configId)
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * Returns the trade-in bean from the huishou banner endpoint; price is sent as the string the
     * caller passes.
     */
    public void fetchHuishouBanner(String ppid, String price, ResultValidatingCallback<RecycleFloorBean.RankVOBean.TradeInBean> callback) {
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "floors/huishou/banner")
                .addParam("ppid", ppid)
                .addParam("price", price)
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * No parameters; the result is decoded into AppThemeBean by the callback.
     */
    public void fetchAppTheme(ResultValidatingCallback<AppThemeBean> callback) {
        new HttpClient().get().url(AppUrls.getBaseUrl() + "nc/theme/detail/json/v1")
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * 已废弃
     */
    @Deprecated
    public void fetchAreaId(double lat, double lng, ResultValidatingCallback<AreaIdData> callback) {
        // Latitude and longitude are sent as decimal strings, with a "T" timestamp that makes each
        // query different.
        new HttpClient().get()
                .url(AppUrls.AREA_URL)
                .addParam("act", "GetAreaId")
                .addParam("lat", String.valueOf(lat))
                .addParam("lng", String.valueOf(lng))
                .addParam("T", new Date().getTime() + "")
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * The context parameter hides the field, so this request is tagged with the caller's context,
     * not the repository's.
     */
    public void fetchDeepLink(Context context, JsonResponseCallback<DeepLinkBean> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("appDevice", Build.MODEL);
        // Screen width and height from ScreenUtils are joined as "a,b".
        map.put("appScreen", ScreenUtils.getScreenWidth() + "," + ScreenUtils.getScreenHeight());
        map.put("appSystem", "Android/" + Build.VERSION.RELEASE);
        // Gson turns the map into a JSON object with the three fields as strings, which becomes
        // the POST body.
        String json = new Gson().toJson(map);
        new HttpClient().postJson()
                .url(AppUrls.getBaseUrl() + "app/deepLink/v1")
                .json(json)
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * The wrapper callback forwards network errors unchanged, with the original call and id. A
     * successful body is parsed off the main thread by parseSpecialEnjoyResponse.
     */
    public void fetchSpecialEnjoy(final DataCallback<String> callback) {
        new HttpClient().get().url(AppUrls.getBaseUrl() + "floors/specialEnjoy/v3")
                .tag(context)
                .build()
                .enqueue(new ResultValidatingCallback<String>(context, new HttpCallback()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(call, e, id);
                    }

                    @Override
                    public void onSucc(Object response, String msg, String token, int updateType) {
                        // The response is cast to String; the wrapper is declared as
                        // ResultValidatingCallback<String>, so the body arrives as text.
                        parseSpecialEnjoyResponse((String) response, callback);
                    }
                });
    }

    public void fetchRecommend(int page, final DataCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // Tablets ask for 30 items per page and other devices for 20; page is sent unchanged.
        map.put("size", DeviceUtils.isTablet() ? "30" : "20");
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + getRecommendPath())
                .params(map)
                .tag(context)
                .build()
                .enqueue(new ResultValidatingCallback<String>(context, new HttpCallback()) {
                    @Override
                    public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                        callback.onError(call, e, id);
                    }

                    @Override
                    public void onSucc(@NotNull Object response, @Nullable String msg, @Nullable String token, int updateType) {
                        // A parse failure is printed and reported to the callback's onError.
                        try {
                            JSONObject jsonObject = new JSONObject((String) response);
                            JSONArray floors = jsonObject.optJSONArray("floors");
                            // The explicit HomeFloorRepository.this selects the repository's
                            // context rather than any member of the same name in the callback
                            // class. Recommend floors are always parsed as not coming from the
                            // cache.
                            List<HomeStyleBean> list = HomeStyleBean.getBeans(HomeFloorRepository.this.context, floors, true, false);
                            // Unlike the floor path, this list is parsed on the thread that runs
                            // onSucc and is passed with the original msg, token and updateType.
                            callback.onSucc(list, msg, token, updateType);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError(buildPlaceholderCall(), e, 0);
                        }
                    }
                });
    }

    public void loadFloors(int cityId, String label, boolean initRequest, int page, final DataCallback<String> callback) {
        String url = AppUrls.getBaseUrl() + FLOOR_PATH;
        // Only page 1 is ever read from or written to the cache; later pages always come from the
        // network.
        if (page == 1) {
            loadFromCache(buildCacheKey(url, cityId, label, page), callback);
        }
        // The network request is sent even when a cached body was found, so a caller can get two
        // onSucc calls for page 1, cached (1) then network (0).
        postFloorRequest(url, cityId, label, initRequest, page, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(call, e, id);
            }

            @Override
            public void onSucc(Object response, String msg, String token, int updateType) {
                // The raw body is cached before it is parsed. A body that later fails to parse is
                // still stored and will be replayed on the next page-1 load.
                CacheManager.getInstance(HomeFloorRepository.this.context).put(buildCacheKey(url, cityId, label, page), (String) response);
                // Runs the network body through the same parse, which cancels a cached parse that
                // is still in progress.
                subscribeHomeData(false, (String) response, callback);
            }
        });
    }

    /**
     * The ids are sent as a single limitBuyIds string in whatever format the caller builds.
     */
    public void fetchLimitBuyBestDiscount(String ids, ResultValidatingCallback<List<LimitBuyBestDiscountBean>> callback) {
        new HttpClient().get().url(AppUrls.getBaseUrl() + "limitbuy/getBestDiscount/v1")
                .addParam("limitBuyIds", ids)
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * Form POST with the given id; the reply goes straight to the caller's callback.
     */
    public void fetchRemindSnap(String id, ResultValidatingCallback<String> callback) {
        new HttpClient().post().url(AppUrls.getBaseUrl() + "querecord/remindSnap/v2")
                .addParam("id", id)
                .tag(context)
                .build()
                .enqueue(callback);
    }
}
