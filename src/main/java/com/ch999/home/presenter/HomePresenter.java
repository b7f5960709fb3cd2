/*
 * Runs the home screen's requests and passes each result to the view. Most public methods start
 * one call through the floor repository or the shared ApiRequests object. Results go to
 * view.onDataEvent and failures go to view.onFail, both tagged with a TYPE_ constant so the view
 * can tell which request answered; some failures go to an error toast instead. The flags locating,
 * requesting and loadingFloors drop a repeat call while one is in flight, and both callbacks clear
 * them. Banner configuration is held in static fields, so every presenter instance shares one
 * cached result until cacheStale is set again.
 */
package com.ch999.home.presenter;

import com.ch999.lib.statistics.Statistics2;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.SimpleCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.home.model.bean.BargainResultBean;
import com.ch999.home.model.bean.DeepLinkBean;
import com.ch999.home.model.bean.HeadNewTabBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.NewsListEntity;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.model.bean.ToutiaoBean;
import com.ch999.home.model.HomeFloorRepository;
import store.HomeStore;
import contract.HomeView;
import com.ch999.im.util.ChatLogger;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.model.AppThemeBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.AppSettings;
import com.ch999.jiujibase.util.BaseUserInfoStore;
import com.ch999.jiujibase.util.LoginSettings;
import com.ch999.jiujibase.util.NetworkUtil;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.PreferenceHelper;

import app.userinfo.UserInfoConfig;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomePresenter {

    /**
     * Tag for news-list results from loadNewsTab; it sits apart from the other tag values below.
     */
    public static final int TYPE_NEWS = 11;
    private Context context;
    /**
     * Application context from Utils.getApp(), used for the callbacks and the stored settings; the
     * constructor's context is kept for the repository and the loading dialog.
     */
    private Context appCtx;

    private HomeView view;
    private HomeFloorRepository model;
    ApiRequests request;
    private LoadingDialog loadingDialog;
    /**
     * Last successful banner configuration result; it is static, so a new presenter replays what
     * an earlier one loaded, and it stays null until the first success.
     */
    private static Object cachedResult;
    /**
     * True while a loadFloors request is in flight; both of its callbacks set it back to false.
     */
    private boolean loadingFloors = false;
    /**
     * True while a city lookup is in flight; locateCity returns at once while it is set.
     */
    private boolean locating = false;
    private HomeStore store;

    /**
     * The view matches on the number, not the name: TYPE_USER_AGREEMENT tags fetchHomeData
     * results, TYPE_TRADE_IN tags location failures, TYPE_DEEP_LINK tags loadHomeStyles results
     * and TYPE_ACTIVITY tags deep-link data.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_CATEGORY = 2;
    public static final int TYPE_USER_AGREEMENT = 3;
    public static final int TYPE_PAGE = 4;
    public static final int TYPE_FLOOR = 5;
    public static final int TYPE_TRADE_IN = 6;
    public static final int TYPE_DEEP_LINK = 7;
    public static final int TYPE_THEME = 8;
    public static final int TYPE_ACTIVITY = 12;
    /**
     * Starts true, so the first loadConfig always goes to the network; here it is cleared only on
     * a successful load, and being public and static it can be set from elsewhere to force the
     * next load.
     */
    public static boolean cacheStale = true;
    /**
     * Per-instance in-flight flag for loadConfig; an error or success clears it, so a failed load
     * can be retried.
     */
    public boolean requesting = false;

    public HomePresenter(Context context, HomeView view) {
        this.context = context;
        this.appCtx = Utils.getApp();
        this.view = view;
        model = new HomeFloorRepository(context);
        request = new ApiRequests();
        store = new HomeStore(context);
        // The request object is marked as a home request before any method can use it.
        request.setHomeFlag(true);
    }

    /**
     * Wraps each news record as a style-994 item for the home list, keeping record order; null or
     * empty records give an empty list, never null, so three records give three items.
     */
    private List<HomeStyleBean> convertNewsToStyles(NewsListEntity entity) {
        List<HomeStyleBean> styles = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(entity.getRecords())) {
            for(ToutiaoBean bean : entity.getRecords()) {
                HomeStyleBean style = new HomeStyleBean();
                style.object = bean;
                style.style = 994;
                styles.add(style);
            }
        }
        return styles;
    }

    /**
     * Sends couponUrl to cancelRemind and reports the server message on success, with false as the
     * second argument.
     */
    public void fetchHomeData(String couponUrl) {
        model.cancelRemind(couponUrl, new ResultValidatingCallback<String>(appCtx, new HttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(TYPE_USER_AGREEMENT, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object respCode, String data, String msg, int sumPage) {
                view.onDataEvent(TYPE_USER_AGREEMENT,false,msg);
            }
        });
    }

    /**
     * Checks a bargain for objectId, then either opens link (with a dialog if the server sent
     * one), routes to a link the server sent, or shows the server's user message.
     */
    public void submitBargain(int objectId, String link) {
        model.checkBargain(objectId, new ResultValidatingCallback<String>(appCtx, new HttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showErrorToast(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object respCode, String results, String msg, int sumPage) {
                JSONObject jsonObject = JSON.parseObject(results);
                // The user message is read before the try so every failure branch below, including
                // a decode error, has text to show.
                String tips = jsonObject.getString("userMsg");
                try {
                    // respCode arrives as the JSON string of the result and is decoded here into
                    // the status and optional link.
                    BargainResultBean bean = GsonUtils.fromJson((String) respCode, BargainResultBean.class);
                    // On success a dialog is passed only when it decodes and has a title;
                    // otherwise the view gets null and just follows the caller's link.
                    if (bean.isStatus()) {
                        DialogBean dialog = GsonUtils.fromJson(jsonObject.getString("dialog"), DialogBean.class);
                        if (dialog != null && !StringUtils2.isEmpty(dialog.getTitle())) {
                            view.showDialogOrRoute(dialog, link);
                        } else {
                            view.showDialogOrRoute(null, link);
                        }
                    } else {
                        // On a refused bargain a link from the server takes the user there; with
                        // no link the user message is shown, for example when the link is empty.
                        if (!StringUtils2.isEmpty(bean.getLink())) {
                            view.showDialogOrRoute(null, bean.getLink());
                        } else {
                            view.showErrorToast(tips);
                        }
                    }
                } catch (Exception e) {
                    view.showErrorToast(tips);
                }
            }
        });
    }

    public void loadTradeIn(String addressId, String categoryId) {
        // The callback's type parameter makes respCode an already-decoded trade-in bean, which
        // onSucc casts directly.
        model.fetchHuishouBanner(addressId, categoryId, new ResultValidatingCallback<RecycleFloorBean.RankVOBean.TradeInBean>(appCtx, new HttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object respCode, @org.jetbrains.annotations.Nullable String results, @org.jetbrains.annotations.Nullable String msg, int sumPage) {
                view.postTradeInSelected((RecycleFloorBean.RankVOBean.TradeInBean) respCode);
            }
        });
    }

    /**
     * Looks up the city and nearest store for the given coordinates; a second call while one is in
     * flight is dropped, not queued.
     */
    public void locateCity(final String lat, final String lng) {
        if (locating) {
            return;
        }
        locating = true;
        request.getLocationCity(appCtx, lat, lng, new ResultValidatingCallback<LocationCity>(appCtx, new HttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int sumPage) {
                // Cleared before the view is told, so a retry started from onFail or onDataEmpty
                // is not dropped by the guard.
                locating = false;
                view.onFail(TYPE_TRADE_IN, e.getLocalizedMessage());
                view.onDataEmpty();
            }

            @Override
            public void onSucc(@NotNull Object res, @org.jetbrains.annotations.Nullable String data, @org.jetbrains.annotations.Nullable String msg, int sumPage) {
                locating = false;
                LocationCity city = (LocationCity) res;
                // The coordinates that were sent are copied onto the returned area, so the view
                // receives them with the city.
                if (city.getArea() != null) {
                    city.getArea().setLat(lat);
                    city.getArea().setLng(lng);
                }
                LocationCity.StoreInfo storeInfo = city.getStoreSimInfo();
                // Store name and city are written to BaseInfo only when the reply has store info,
                // but saveHomeStore is called even when it is null.
                if (storeInfo != null) {
                    BaseInfo.getInstance(appCtx).update("locationStoreName", storeInfo.getName());
                    BaseInfo.getInstance(appCtx).update("locationStoreCityName", storeInfo.getCityName());
                    BaseInfo.getInstance(appCtx).update("locationStoreCityId", storeInfo.getCityId());
                }
                UserInfoConfig.saveHomeStore(appCtx, storeInfo);
                view.onExtraEvent(city);
            }
        });
    }

    /**
     * Fetches deep-link data at most once per enabling of the toggle: it is switched off before
     * the request, and errors are ignored without switching it back on.
     */
    public void loadDeepLink(Context context) {
        AppSettings.ToggleSetting deepLinkSetting = AppSettings.deepLinkToggle;
        if (!deepLinkSetting.isEnabled()) {
            return;
        }
        deepLinkSetting.setEnabled(false);
        model.fetchDeepLink(context, new JsonResponseCallback<DeepLinkBean>(context) {

            @Override
            public void onSucc(DeepLinkBean deepLinkBean, @org.jetbrains.annotations.Nullable String data, @org.jetbrains.annotations.Nullable String msg, int sumPage) {
                view.onDataEvent(TYPE_ACTIVITY, false, deepLinkBean);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
            }
        });
    }

    /**
     * Without a refresh and with a fresh cache, the cached result is replayed with true as the
     * second argument and no request is made; if nothing is cached, nothing is sent. Otherwise one
     * request runs at a time.
     */
    public void loadConfig(boolean isRefresh) {
        if (!isRefresh && !cacheStale) {
            if (cachedResult != null) {
                view.onDataEvent(TYPE_BANNER, true, cachedResult);
            }
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        model.fetchSpecialEnjoy(new SimpleCallback<String>(new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                requesting = false;
                view.onFail(TYPE_BANNER, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object respCode, String data, String msg, int sumPage) {
                // Marking the cache fresh only on success means, for example, that after a failed
                // first call the next non-refresh call still goes to the network.
                cacheStale = false;
                requesting = false;
                cachedResult = respCode;
                view.onDataEvent(TYPE_BANNER, false, respCode);
            }
        });
    }

    /**
     * Loads the first recommend page behind a loading dialog, shown only when the network is up;
     * the dialog is created once and reused, and both callbacks dismiss it.
     */
    public void loadHomeStyles() {
        if (NetworkUtil.isAvailable()) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.show();
        }
        model.fetchRecommend(1, new SimpleCallback<String>(new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The isShowing check covers the no-network case, where the dialog was never shown
                // or created.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                view.onFail(TYPE_DEEP_LINK, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object respCode, String data, String msg, int sumPage) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                view.onDataEvent(TYPE_DEEP_LINK, false, respCode);
            }
        });
    }

    /**
     * Passes the paging arguments straight to the repository; the view's second argument is true
     * only when the reply reports exactly one page.
     */
    public void loadPage(int nextPage,String categoryId,boolean backupData,int types) {
        model.loadFloors(nextPage, categoryId, backupData, types, new SimpleCallback<String>(new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(TYPE_ALL, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object respCode, String data, String msg, int sumPage) {
                view.onDataEvent(TYPE_ALL, sumPage == 1, respCode);
            }
        });
    }

    /**
     * Loads one recommend page by index; calls while one is loading are ignored, and errors send
     * null so the view can end its loading state.
     */
    public void loadFloors(int idx) {
        if (!loadingFloors) {
            loadingFloors = true;
            model.fetchRecommend(idx, new SimpleCallback<String>(new HttpCallback()) {
                @Override
                public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                    view.onProductListLoaded(null);
                    loadingFloors = false;
                }

                @Override
                public void onSucc(Object respCode, @Nullable String data, @Nullable String msg, int sumPage) {
                    // respCode is cast to a raw List; the element type is whatever the
                    // repository's callback decoded.
                    view.onProductListLoaded((List) respCode);
                    loadingFloors = false;
                }
            });
        }
    }

    /**
     * Fetches the user profile, passes it to the view, then saves parts of it to several local
     * stores; errors are ignored and stored values stay as they were.
     */
    public void loadUserInfo() {
        request.getUserInfo(appCtx,new ResultValidatingCallback<BaseUserInfoData>(appCtx,new HttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onSucc(Object respCode, String data, String msg, int sumPage) {
                view.onDataEvent(TYPE_PAGE,false,respCode);
                BaseUserInfoData baseUserInfoData = (BaseUserInfoData) respCode;
                BaseUserInfoStore.saveBaseUserInfo(appCtx, baseUserInfoData);
                PreferenceHelper.getInstance(appCtx).put("userlevel", String.valueOf(baseUserInfoData.getLevel()));
                PreferenceHelper.getInstance(appCtx).put("servicephone", baseUserInfoData.getFreePhone());
                AppConfig.putBoolean("user_add_order_switch", baseUserInfoData.isAddCode());
                // A blank mobile number in the reply keeps the stored one; the other BaseInfo
                // fields are always overwritten.
                if (!StringUtils2.isEmpty(baseUserInfoData.getMobile())) {
                    BaseInfo.getInstance(appCtx).update("mobile", baseUserInfoData.getMobile());
                }
                BaseInfo.getInstance(appCtx).update("user_level", String.valueOf(baseUserInfoData.getLevel()));
                BaseInfo.getInstance(appCtx).update("username", baseUserInfoData.getUserName());
                BaseInfo.getInstance(appCtx).update("userface", baseUserInfoData.getAvatar());
                AppConfig.putInt("msgCount", baseUserInfoData.getUnreadCount());
                // The bus event is posted only after every store above is updated, so listeners
                // read the new values.
                final BusEvent event = new BusEvent();
                event.setWhat(10031);
                BusProvider.getInstance().post(event);
                ChatLogger.log("HomePresenter.getUserInfo，存入 showWelcomeInfo=" + !baseUserInfoData.isConsultingCustomerService());
                // The welcome info is shown only when the user is not consulting customer service;
                // the value is logged before it is saved.
                LoginSettings.setShowWelcomeInfo(!baseUserInfoData.isConsultingCustomerService());
            }
        });
    }

    /**
     * Loads the theme only for a logged-in user; a cached theme may reach the view first with
     * true, then the network result with false.
     */
    public void loadAppTheme() {
        if (!AppSettings.isLogin()) {
            return;
        }
        model.fetchAppTheme(new ResultValidatingCallback<AppThemeBean>(appCtx, new HttpCallback()) {
            @Override
            public void onCache(@org.jetbrains.annotations.Nullable AppThemeBean respCode, int sumPage) {
                view.onDataEvent(TYPE_THEME, true, respCode);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int reqCode) {
                view.onFail(TYPE_THEME, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object respCode, @org.jetbrains.annotations.Nullable String data, @org.jetbrains.annotations.Nullable String msg, int sumPage) {
                view.onDataEvent(TYPE_THEME, false, respCode);
            }
        });
    }

    /**
     * Sends categoryId to fetchRemindSnap and reports only the server message on success.
     */
    public void loadCategory(String categoryId) {
        model.fetchRemindSnap(categoryId, new ResultValidatingCallback<String>(appCtx, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(TYPE_CATEGORY, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object respCode, String data, String msg, int sumPage) {
                view.onDataEvent(TYPE_CATEGORY, false, msg);
            }
        });
    }

    /**
     * Registers the device with the given activity for a logged-in user; the view gets the raw
     * data string, not the decoded result.
     */
    public void loadActivityData(Activity activity) {
        if (!AppSettings.isLogin()) {
            return;
        }
        model.registerDevice(activity, new ResultValidatingCallback<String>(appCtx, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(TYPE_FLOOR, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object respCode, String data, String msg, int sumPage) {
                view.onDataEvent(TYPE_FLOOR, false, data);
            }
        });
    }

    public void loadNewsTab(HeadNewTabBean tabBean, boolean loadMore) {
        // Reloads the tab's current page, or asks for the next one when loadMore is set; pages
        // hold 20 records.
        int page = tabBean.getCurrent() + (loadMore ? 1 : 0);
        model.fetchNewsList(tabBean.getCateIds(), page, 20, new JsonResponseCallback<NewsListEntity>(appCtx) {
            @Override
            public void onSucc(NewsListEntity newsListEntity, @org.jetbrains.annotations.Nullable String data, @org.jetbrains.annotations.Nullable String msg, int sumPage) {
                // The tab keeps the page number the server returned, so the next loadMore starts
                // from there.
                tabBean.setCurrent(newsListEntity.getCurrent());
                // True when records remain past the pages loaded: with 45 records, page 2 gives 45
                // > 40, true; page 3 gives 45 > 60, false.
                boolean loadMoreFinish = newsListEntity.getTotal() > newsListEntity.getCurrent() * 20;
                view.onDataEvent(TYPE_NEWS, loadMoreFinish, convertNewsToStyles(newsListEntity));
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onFail(TYPE_NEWS, e.getMessage());
            }
        });
    }


    /** A product of a floor was opened: the click is reported with the floor's place in the list. */
    public void handleCommodityClick(int index) {
        // The index is sent as its decimal string under the home category.
        Statistics2.INSTANCE.reportEvent("home", "commodityClick", String.valueOf(index));
    }

    /** A floor was opened: the click is reported with the floor's place in the list. */
    public void handleStyleClick(int index) {
        Statistics2.INSTANCE.reportEvent("home", "styleClick", String.valueOf(index));
    }

    /** A request of the page failed: the user is told why. */
    public void handleRequestFailed(int code, String msg) {
        // Only the message is shown; the code is not used.
        view.showErrorToast(msg);
    }
}
