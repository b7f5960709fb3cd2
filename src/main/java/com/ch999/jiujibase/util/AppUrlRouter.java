/*
 * Decides where an in-app link opens: a native screen, a tab of the main screen, the live player,
 * the login screen, or a product template web page. routeUrl is the entry point. It strips the
 * query from the URL for exact path checks and tries its branches in order. Each branch either
 * starts a route through RouterHelper, posts a BusEvent for the main screen to switch tab, or
 * returns false so the caller opens the link itself. Product links that reach the last branch go
 * through tryOpenProductTemplate. That method reads the static templatePpidList, which
 * loadTemplatePpidList and saveTemplatePpidList keep in step with a cache; while the list is null,
 * a server check per ppid decides asynchronously. redirectToLoginIfNeeded is a separate check that
 * sends logged-out users to the login screen for member-only URLs.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ch999.jiujibase.PririlixBaseApplication;
import com.github.mzule.activityrouter.router.Routers;
import com.github.mzule.activityrouter.router.SimpleRouterCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.RxTools.cache.CacheManager;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.userinfo.AppUrls;
import app.userinfo.RoutePaths;
import okhttp3.Call;
import rx.functions.Action1;

/**
 * All members are static, so every caller shares the same template list.
 */
public class AppUrlRouter {
    /**
     * Three states matter to tryOpenProductTemplate: null means not loaded, so each product link
     * asks the server; empty means return false at once; otherwise only ppids in the list open the
     * template page.
     */
    public static List<String> templatePpidList;
    public static String pendingUrl;
    /**
     * Cache key under which saveTemplatePpidList writes the list as JSON and loadTemplatePpidList
     * reads it back.
     */
    private static String templatePpidListKey = "keyForTemplatePpidList";

    /**
     * Starts the main screen at index 0, then posts action 10062 carrying tabKey, so a bus
     * subscriber can pick the tab by key rather than by position.
     */
    public static void openMainTab(Context context, String tabKey) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        new RouterHelper
                .RouterBuilder()
                .setBundle(bundle)
                .setUrl(RoutePaths.MAIN)
                .setContext(context)
                .start();
        BusEvent event = new BusEvent();
        event.setAction(10062);
        event.setObject(tabKey);
        BusProvider.getInstance().post(event);
    }

    /**
     * Returns true when it has taken over navigation, either now or once the server answers, and
     * false when the caller should route the URL normally. The feature flag must be on and the URL
     * non-empty.
     */
    public static Boolean tryOpenProductTemplate(Context context, String url) {
        if (AppSettings.isProductTemplateEnabled() && !TextUtils.isEmpty(url)) {
            // An empty cached list means no product uses a template
            if (templatePpidList != null && templatePpidList.isEmpty()) {
                return false;
            }
            try {
                // resolve maps the URL to an Intent without starting it, so the target activity
                // class can be checked first.
                Intent intent = Routers.resolve(context, url);
                if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().endsWith("NewProductDetailActivity")) {
                    String ppid = intent.getStringExtra("ppid");
                    if (StringUtils2.isNullOrEmpty(ppid)) {
                        return false;
                    }
                    // Reduces the ppid extra to its id: 12345.html loses the suffix, and
                    // 12345?from=a is cut at the question mark, before extractNumber runs.
                    if (ppid.endsWith(".html")) {
                        ppid = ppid.replace(".html", "");
                    }
                    if (ppid.contains("?")) {
                        ppid = ppid.substring(0, ppid.indexOf("?"));
                    }
                    ppid = PririlixCommonUtils.extractNumber(ppid);
                    Bundle bundle = new Bundle();
                    String templateUrl;
                    // For web links the template page reuses the URL held by RouterHelper and the
                    // bundle stays empty; scheme links build a product URL from the mobile host
                    // and carry their query parameters over.
                    if (url.startsWith("http")) {
                        templateUrl = appendForceWebPageJump(RouterHelper.getCurrentUrl());
                    } else {
                        templateUrl = appendForceWebPageJump(AppUrls.getMobileHost() + "/product/" + ppid);
                        Map<String, String> params = PririlixCommonUtils.getUrlParams(url);
                        // productDetail scheme links pass on only from and statsReferer. Other
                        // links pass on every query parameter except the five product display
                        // fields.
                        if (isProductDetailUrl(url).booleanValue()) {
                            if (params.containsKey("from")) {
                                bundle.putString("from", params.get("from"));
                            }
                            if (params.containsKey("statsReferer")) {
                                bundle.putString("statsReferer", params.get("statsReferer"));
                            }
                        } else {
                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                if ("product_name".equals(entry.getKey())
                                        || "product_price".equals(entry.getKey())
                                        || "product_image".equals(entry.getKey())
                                        || "product_info".equals(entry.getKey())
                                        || "productSearchKeyword".equals(entry.getKey())) {
                                    continue;
                                }
                                bundle.putString(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                    // With no list loaded, the server decides for this one ppid. The method still
                    // returns true now, and onTemplateChecked later opens either the template or
                    // the original URL.
                    if (AppUrlRouter.templatePpidList == null) {
                        AppUrlRouter.checkProductConfigTemplate(
                                context,
                                ppid,
                                showProductTemplate -> onTemplateChecked(templateUrl, bundle, context, url, showProductTemplate));
                    } else if (AppUrlRouter.templatePpidList.contains(ppid)) {
                        LogUtils.debug("TemplatePpid", "\u7edf\u4e00\u914d\u7f6e\u63a5\u53e3: " + templateUrl);
                        // The template URL travels URL-encoded in the pathUrl extra to the Extras
                        // route.
                        bundle.putString("pathUrl", URLEncoder.encode(templateUrl));
                        new RouterHelper.RouterBuilder()
                                .setUrl("Extras")
                                .setBundle(bundle)
                                .setContext(context)
                                .startWithCallback(new SimpleRouterCallback());
                        // The current URL is cleared once the template route has started.
                        RouterHelper.setCurrentUrl("");
                    } else {
                        // A loaded list that lacks this ppid leaves the link to normal routing.
                        return false;
                    }

                    return true;
                }

                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return false;
    }

    /**
     * Reloads only when the in-memory list is null or empty, so a list set by saveTemplatePpidList
     * is kept. An exception is printed and leaves the field as it was.
     */
    public static void loadTemplatePpidList(Context context) {
        try {
            if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(AppUrlRouter.templatePpidList)) {
                return;
            }

            Gson gson = new Gson();
            AppUrlRouter.templatePpidList =
                    gson.fromJson(CacheManager.getInstance(context).get(AppUrlRouter.templatePpidListKey).getValue(), new TypeToken<List<String>>() {
                    }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefix match against the two download page addresses; url must not be null.
     */
    public static boolean isDownloadUrl(String url) {
        return url.startsWith("https://www.shop.example/download-app/download")
                || url.startsWith("https://www.shop.example/topic/download.aspx");
    }

    /**
     * True when url starts with the router's scheme prefix followed by productDetail.
     */
    public static Boolean isProductDetailUrl(String url) {
        String prefix = RouterHelper.getSchemePrefix();
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append("productDetail");
        return Boolean.valueOf(url.startsWith(builder.toString()));
    }

    /**
     * Lets redirectToLoginIfNeeded avoid opening a second login screen on top of one already in
     * front.
     */
    private static boolean isLoginActivityShowing() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                .getLocalClassName()
                .contains("LoginActivity");
    }

    /**
     * GETs the isConfigTemplate endpoint with the ppid. Connect, read and write timeouts of 350 ms
     * bound how long navigation waits. The callback gets the server's Boolean on success and false
     * on error, so the link still opens either way.
     */
    private static void checkProductConfigTemplate(Context context, String ppid, Action1<Boolean> callback) {
        String apiUrl = AppUrls.getApiBaseUrl();
        StringBuilder builder = new StringBuilder();
        builder.append(apiUrl);
        builder.append("sc/products/isConfigTemplate/v1");
        apiUrl = builder.toString();
        new HttpClient().get()
                .url(apiUrl)
                .addParam("ppid", ppid)
                .tag(context)
                .build()
                .connTimeOut(350L)
                .readTimeOut(350L)
                .writeTimeOut(350L)
                .execute(
                        new JsonResponseCallback<Boolean>(context) {
                            @Override
                            public void onSucc(Boolean result, @Nullable String resultNote, @Nullable String resultMsg, int id) {
                                callback.call(result);
                            }

                            @Override
                            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                                LogUtils.error("TemplatePpid", "isProConfigTemplate error: " + e.getMessage());
                                callback.call(false);
                            }
                        });
    }

    /**
     * Exact match on four forms, with and without a trailing slash; callers pass the path without
     * its query.
     */
    private static boolean isVipClubUrl(String fullPath) {
        return fullPath.equals("https://m.shop.example/vipclub") || fullPath.equals("https://m.shop.example/vipclub/")
                || fullPath.equals("https://m.shop.example/vip") || fullPath.equals("https://m.shop.example/vip/");
    }

    /**
     * True for a web URL that carries either jump marker and is not the login page. Independently,
     * any URL containing the staff QR-code marker is true. Output of appendForceWebPageJump on a
     * web URL therefore passes the first test.
     */
    public static boolean isWebPageJumpUrl(String url) {
        return (url.contains("zlfpushzlf") || url.contains("forcewebpagejump")) && url.startsWith("http")
                && !url.startsWith(AppUrls.getMobileHost() + "/login") ?
                true : url.contains("staff/qr-code?staffId");
    }

    /**
     * Returns true when a branch here handled the link and false when the caller must open it
     * itself. Branch order matters: later branches only see URLs that earlier exact or contains
     * checks let through.
     */
    public static boolean routeUrl(Context context, String url) {
        // path drops the query for exact comparisons; url keeps it for contains checks and
        // parameter reads.
        String path = PririlixCommonUtils.getUrlWithoutParams(url);
        boolean handled = true;
        int openedExternally = 0;
        if (path.equals("https://m.shop.example") || path.equals(AppUrls.getMobileHost()) || path.equals("zlf://m.shop.example")) {
            Map<String, String> params = PririlixCommonUtils.getUrlParams(url);
            String index = params.get("index");
            String tabs = params.get("tabs");
            String tabKey = params.get("tabKey");
            // An index parameter wins over tabs and tabKey. A non-numeric index becomes 1, and the
            // tab argument of -1 posts no tab event.
            if (!TextUtils.isEmpty(index)) {
                AppUrlRouter.openMainPage(context, PririlixCommonUtils.toIntOrDefault(index, 1), -1);
            } else if (TextUtils.isEmpty(tabs)) {
                // With neither tabs nor tabKey, the main screen opens at index 0 on tab 1. Inside
                // the isPririlixApp build, only the recommend tabKey is honoured; other keys fall
                // back to the caller.
                if (TextUtils.isEmpty(tabKey)) {
                    AppUrlRouter.openMainPage(context, 0, 1);
                } else if (!PririlixCommonUtils.isPririlixApp() || (PririlixCommonUtils.isPririlixApp()) && "recommend".equals(tabKey)) {
                    AppUrlRouter.openMainTab(context, tabKey);
                } else {
                    handled = false;
                }
            } else if (!PririlixCommonUtils.isPririlixApp() || "1".equals(tabs)) {
                int tabIndex = PririlixCommonUtils.toIntOrDefault(tabs, 1);
                AppUrlRouter.openMainPage(context, 0, tabIndex);
            } else {
                handled = false;
            }
        } else if (url.equals("https://m.shop.example/user/editinfo.aspx?m=password")) {
            new RouterHelper.RouterBuilder().setUrl("updatepwd").setContext(context).start();
        } else if (PririlixCommonUtils.isPririlixApp() && (url.equals("zlf://revaluation") || url.contains("?myphone=1"))) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isApp", true);
            new RouterHelper.RouterBuilder().setUrl("zlf://revaluation").setBundle(bundle).setContext(context).start();
        } else if (AppUrlRouter.isVipClubUrl(path)) {
            Bundle bundle = new Bundle();
            // from is passed to the VIP club screen only when the link carries a non-empty value.
            String from = PririlixCommonUtils.getUrlParam(url, "from");
            if (!TextUtils.isEmpty(from)) {
                bundle.putString("from", from);
            }

            new RouterHelper.RouterBuilder().setUrl("user_vipclub").setBundle(bundle).setContext(context).start();
        } else if (PririlixCommonUtils.isPririlixApp() && url.contains(AppUrls.getMobileHost() + "/activity/5177")) {
            Bundle bundle = new Bundle();
            // The text after the first staffId= is reduced by extractNumber and converted with
            // toInt. Without the marker the id is 0.
            int staffId = url.contains("staffId=")
                    ? PririlixCommonUtils.toInt(PririlixCommonUtils.extractNumber(url.split("staffId=")[1])) : 0;
            bundle.putInt("staffId", staffId);
            // Close the live room that is open for another staff member
            if (PririlixBaseApplication.liveActivity != null && PririlixBaseApplication.liveStaffId != staffId) {
                PririlixBaseApplication.liveActivity.finish();
            }

            new RouterHelper.RouterBuilder().setUrl("livePlayer").setBundle(bundle).setContext(context).start();
        } else if (PririlixCommonUtils.isPririlixApp() && url.contains(AppUrls.getMobileHost() + "/live/")) {
            Bundle bundle = new Bundle();
            // The branch already requires "/live/", and the -1 limit keeps an empty trailing part,
            // so the split always finds a part after it.
            int staffId = url.contains("live/") ? PririlixCommonUtils.toInt(PririlixCommonUtils.extractNumber(url.split("live/", -1)[1])) : 0;
            bundle.putInt("staffId", staffId);
            Map<String, String> params = PririlixCommonUtils.getUrlParams(url);
            bundle.putInt("isProduct", PririlixCommonUtils.toInt(params.get("isProduct")));
            bundle.putString("uqid", params.get("uqid"));
            bundle.putString("type", params.get("type"));
            if (PririlixBaseApplication.liveActivity != null && PririlixBaseApplication.liveStaffId != staffId) {
                PririlixBaseApplication.liveActivity.finish();
            }

            new RouterHelper.RouterBuilder().setUrl("livePlayer").setBundle(bundle).setContext(context).start();
        } else if (!path.equals(AppUrls.getMobileHost() + "/member")
                && !path.equals(AppUrls.getMobileHost() + "/user/index.aspx")) {
            // Face recognition opens the main screen at index 4 with the openCamera extra instead
            // of a separate page.
            if (PririlixCommonUtils.isPririlixApp() && url.contains("m.shop.example/member/face-recognition")) {
                Bundle bundle = new Bundle();
                bundle.putString("openCamera", "openCamera");
                bundle.putInt("index", 4);
                new RouterHelper.RouterBuilder().setBundle(bundle).setUrl(RoutePaths.MAIN).setContext(context).start();
            } else if (url.contains(AppUrls.getMobileHost() + "/user/orderDetail")) {
                Bundle bundle = new Bundle();
                // the link names its order "orderid" or "orderId", as NewOrderDetailFragment reads either
                String orderId = PririlixCommonUtils.getUrlParam(url, "orderid");
                bundle.putString("orderid", orderId != null ? orderId : PririlixCommonUtils.getUrlParam(url, "orderId"));
                new RouterHelper.RouterBuilder().setBundle(bundle).setUrl(RoutePaths.ORDER_DETAIL).setContext(context).start();
            } else if (url.startsWith(AppUrls.getMobileHost() + "/news/")
                    && url.contains(".html")) {
                // The id is the text before the first .html with the news prefix removed. For
                // example, host/news/123.html gives 123 and reopens as host/article/123.
                int articleId = Integer.parseInt(url.split("\\.html")[0].replace(AppUrls.getMobileHost() + "/news/", ""));
                new RouterHelper.RouterBuilder().setUrl(AppUrls.getMobileHost() + "/article/" + articleId).setContext(context).start();
            } else if (url.equals(AppUrls.getMobileHost() + "/news/") || url.equals(AppUrls.getMobileHost() + "/news")) {
                AppUrlRouter.openMainTab(context, "topNews");
            } else if (url.startsWith("https://im.shop.example")) {
                // Chat links go to ChatNavigator with no extra data and 0 as its numeric argument.
                ChatNavigator.open(context, url, null, 0L);
            } else if (AppUrlRouter.isDownloadUrl(url)) {
                // Download links leave the app through a system VIEW intent. This is the only
                // branch that sets the flag.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                openedExternally = 1;
            } else if (!AppUrlRouter.tryOpenProductTemplate(context, url).booleanValue()) {
                handled = false;
            }
        } else if (path.equals(AppUrls.getMobileHost() + "/member") && url.contains("from=secondhand-home")) {
            handled = false;
        } else {
            // Other member home links open the main screen at index 4 with no tab event.
            AppUrlRouter.openMainPage(context, 4, -1);
        }

        // Only an external open clears the current URL here; the other branches leave it to their
        // routes or to tryOpenProductTemplate.
        if (handled && openedExternally != 0) {
            RouterHelper.setCurrentUrl("");
        }

        return handled;
    }

    /**
     * Runs from the server callback with the bundle filled in tryOpenProductTemplate, which is
     * used only when the template is shown. The current URL is cleared on both paths.
     */
    private static void onTemplateChecked(String templateUrl, Bundle bundle, Context context, String originalUrl, Boolean showProductTemplate) {
        if (showProductTemplate) {
            LogUtils.debug("TemplatePpid", "\u72ec\u7acb\u914d\u7f6e\u63a5\u53e3: " + templateUrl);
            bundle.putString("pathUrl", URLEncoder.encode(templateUrl));
            new RouterHelper.RouterBuilder().setUrl("Extras").setBundle(bundle).setContext(context).startWithCallback(new SimpleRouterCallback());
        } else {
            new RouterHelper.RouterBuilder().setUrl(originalUrl).setContext(context).startWithCallback(new SimpleRouterCallback());
        }

        RouterHelper.setCurrentUrl("");
    }

    /**
     * Returns true when url is member-only and the user is not logged in, so the caller should
     * stop. Empty URLs and the login page itself return false, which keeps the login link from
     * redirecting to itself.
     */
    public static boolean redirectToLoginIfNeeded(Context context, String url) {
        if ((StringUtils2.isNullOrEmpty(url)) || (url.startsWith(AppUrls.getMobileHost() + "/login"))) {
            return false;
        }
        String host;
        // In the test environment, links on the fixed production mobile host are matched against
        // that host, so they still count as member-only.
        if (AppUrls.isTestEnvironment() && url.startsWith("https://m.shop.example")) {
            host = "https://m.shop.example";
        } else {
            host = AppUrls.getMobileHost();
        }
        // path is used only for the exact VIP club match.
        String path = PririlixCommonUtils.getUrlWithoutParams(url);
        if ((url.contains(host + "/member/order/more")
                || url.contains(host + "/member/order/list")
                || url.contains(host + "/user/index.aspx#orderall") || url.contains(host + "/user/orderlist.aspx")
                || url.contains(host + "/user/wxlist.aspx") || url.contains(host + "/zu/orders")
                || url.contains("https://recycle.shop.example/MHsOrderList/Index") || url.contains(host + "/member/order/detail")
                || url.contains(host + "/user/orderDetail.aspx")
                || url.contains(host + "/member/order/evaluate-center") || url.contains(host + "/member/invoice")
                || url.contains(host + "/user/invoice/menu.aspx") || AppUrlRouter.isVipClubUrl(path)
                || url.contains("user_vipclub") || url.contains(host + "/member/myinfo")
                || url.contains(host + "/user/myinfo") || url.contains(host + "/vip/coupon-center")
                || url.contains(host + "/member/favorite") || url.contains(host + "/member/history")
                || url.contains(host + "/user/myaddresslist.aspx") || url.contains(host + "/member/address")
                || url.contains(host + "/activity/5177") || url.contains(host + "/live/")
                || url.contains(host + "/stores/purchased") || url.startsWith(AppUrls.getNoRedirectLoginUrl())
                || url.startsWith(host + "/member/coupon") || url.startsWith(host + "/operator/recharge")
                || url.contains("app/native/tools/fastSend") || url.startsWith(host + "/member/code")
                || url.startsWith(host + "/member/face-verify") || url.startsWith("zlf://member/code"))
                && !PririlixCommonUtils.isLogin(context)) {
            RouterHelper.setCurrentUrl("");
            Bundle bundle = new Bundle();
            // Links under the no-redirect login URL get no redirect extra, so nothing is reopened
            // after login; others pass the encoded URL.
            if (!url.startsWith(AppUrls.getNoRedirectLoginUrl())) {
                bundle.putString("redirect", URLEncoder.encode(url));
            }
            if (!isLoginActivityShowing()) {
                new RouterHelper
                        .RouterBuilder()
                        .setBundle(bundle)
                        .setUrl(AppUrls.getMobileHost() + "/login")
                        .setContext(context)
                        .start();
            }
            // Returns true even when the login screen was already showing and no new route
            // started.
            return true;
        }
        return false;
    }

    /**
     * The in-memory list is set before caching, so it stays updated even if writing the cache
     * throws. A null list makes product links ask the server again.
     */
    public static void saveTemplatePpidList(Context context, List<String> list) {
        try {
            AppUrlRouter.templatePpidList = list;
            Gson gson = new Gson();
            CacheManager.getInstance(context).put(AppUrlRouter.templatePpidListKey, gson.toJson(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * index picks the main screen page. A tabIndex above 0 also posts action 110036 with that tab;
     * 0 or -1 posts nothing.
     */
    public static void openMainPage(Context context, int index, int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        new RouterHelper
                .RouterBuilder()
                .setBundle(bundle)
                .setUrl(RoutePaths.MAIN)
                .setContext(context)
                .start();
        if (tabIndex > 0) {
            BusEvent event = new BusEvent();
            event.setAction(110036);
            event.setObject(tabIndex);
            BusProvider.getInstance().post(event);
        }
    }

    /**
     * statsReferer is always confirm_order; from=confirm is added only when the flag is true.
     */
    public static void openProductFromConfirm(Context context, String ppid, Boolean sourceOrderConfirmation) {
        Bundle bundle = new Bundle();
        if (sourceOrderConfirmation) bundle.putString("from", "confirm");
        bundle.putString("statsReferer", "confirm_order");
        UrlNavigator.INSTANCE.routeWithParams(context, AppUrls.getMobileHost() + "/product/" + ppid, bundle);
    }

    /**
     * Same as the referer variant with an empty referer.
     */
    public static void openProductDetail(Context context, String ppid, String image, String name, String price, String profile) {
        AppUrlRouter.openProductDetailWithReferer(context, ppid, image, name, price, profile, "");
    }

    /**
     * The display fields travel in the bundle so the detail screen has them when it opens.
     */
    public static void openProductDetailWithReferer(Context context, String ppid, String image, String name, String price, String profile, String referer) {
        Bundle bundle = new Bundle();
        bundle.putString("product_image", image);
        bundle.putString("product_name", name);
        bundle.putString("product_price", price);
        bundle.putString("product_info", profile);
        bundle.putString("statsReferer", referer);
        new RouterHelper
                .RouterBuilder()
                .setUrl(AppUrls.getMobileHost() + "/product/" + ppid)
                .setBundle(bundle)
                .setContext(context)
                .start();
    }

    // Adds d=forcewebpagejump to the query, keeping any #fragment at the end
    private static String appendForceWebPageJump(String url) {
        // An existing marker is left alone, so repeated calls never append it twice.
        if (url.contains("d=forcewebpagejump")) {
            return url;
        }
        // The variable named fragment holds the part before '#'. For example, a/b?x=1#top becomes
        // a/b?x=1, then a/b?x=1&d=forcewebpagejump, then gets #top back.
        String fragment = url;
        int hashIndex = url.indexOf('#');
        // A '#' at position 0 is not split off, because the check needs hashIndex above 0.
        if (hashIndex > 0) {
            fragment = url.substring(0, hashIndex);
        }
        if (fragment.contains("?")) {
            // A URL ending in '?' gets the marker directly, avoiding ?&.
            if (fragment.endsWith("?")) {
                fragment = fragment + "d=forcewebpagejump";
            } else {
                fragment = fragment + "&d=forcewebpagejump";
            }
        } else {
            fragment = fragment + "?d=forcewebpagejump";
        }
        if (hashIndex > 0) {
            fragment = fragment + url.substring(hashIndex);
        }
        return fragment;
    }
}
