/*
 * Boots the whole app process. onCreate sets the static instance, opens the preference stores,
 * Realm, image loading and OkHttp, and runs initAppModules on the main thread. It then hands the
 * slower SDK work (crash guard, crash reporting, X5 web core, network cookie, permissions) to an
 * IO thread through initInBackground. Routing goes through RouterHelper: routeUrl records incoming
 * scheme URLs as the pending URL, and the callback from provideRouterCallback runs a chain of
 * handlers before each open, falls back to routeUriWithParams for unmatched links, and clears the
 * pending URL after every open or error. The X5 core keeps an init status in AppConfig across
 * launches, so an unfinished or failed start is reset on the next launch.
 */
package ch999.app.UI;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import ch999.app.UI.Request.AppApi;
import ch999.app.UI.Request.HeaderInterceptor;
import ch999.app.UI.View.LoadFragment;
import ch999.app.UI.View.MainActivity;
import ch999.app.UI.helper.AppLaunchHelper;
import ch999.app.UI.helper.AppSetupHelper;
import ch999.app.UI.helper.LogoutHelper;
import ch999.app.UI.helper.LoginGuard;
import ch999.app.UI.helper.ModuleInitHelper;
import ch999.app.UI.helper.PermissionHelper;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.ch999.baseres.BaseActivity;
import com.ch999.commonUI.DensityUtils;
import com.ch999.imjiuji.realm.IMJIUJIRealmModule;
import com.ch999.imjiuji.utils.ImInitHelper;
import com.ch999.jiujibase.PririlixBaseApplication;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.helper.UrlJumpHelper;
import com.ch999.jiujibase.jpush.receiver.CustomPushReceiver;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.AppSettings;
import com.ch999.jiujibase.util.AppUrlRouter;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.DeviceInfoUtils;
import com.ch999.jiujibase.util.IMManager;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.LoginSettings;
import com.ch999.jiujibase.util.SessionUtils;
import com.ch999.jiujibase.util.SystemCompat;
import com.ch999.jiujibase.view.dialog.WebContentDialog;
import com.ch999.lib.map.MapSdk;
import com.ch999.lib.view.emptyview.PririlixEmptyView;
import com.ch999.msgcenter.model.MsgCenterRealModule;
import com.ch999.news.model.NewsModule;
import com.ch999.news.view.NewsJumper;
import com.ch999.product.compare.helper.ProductCompareUrlHelper;
import com.ch999.product.data.ProductRealmModule;
import com.ch999.statistics.Statistics;
import com.ch999.topic.model.iterface.Topicmodule;
import com.ch999.upgrade.UpgradeManager;
import com.ch999.upgrade.entity.UpdateUiData;
import com.ch999.upload.library.UploadUtils;
import com.ch999.util.BaseRealmModule;
import com.ch999.util.CookieTools;
import com.ch999.util.ProcessUtil;
import com.ch999.xpush.request.PushReportControl;
import com.ch999.xpush.util.PririlixPush;
import com.example.ricky.loadinglayout.LoadingLayoutConfig;
import com.github.mzule.activityrouter.annotation.Modules;
import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.RouterCallbackProvider;
import com.github.mzule.activityrouter.router.SimpleRouterCallback;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.RxTools.cache.LibApplication;
import com.gardevex.mylib.RxTools.cache.LibRealmModule;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.http.MyHttp;
import com.gardevex.mylib.http.cookie.AddCookiesInterceptor;
import com.gardevex.mylib.http.cookie.ReceivedCookiesInterceptor;
import com.gardevex.mylib.utils.FileCacheUtil;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.gardevex.mylib.utils.PreferenceHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebView;

import config.AppConfig;

import imageloader.libin.com.images.loader.ImageLoaderManager;

import app.userinfo.AppUrls;
import app.util.PrefStore;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import pushconfig.PushConfig;

/**
 * The router resolves routes only from the module names listed here, so a new feature module needs
 * its name added to this list.
 */
@Modules(value = {"app",
        "cart",
        "home",
        "msgcenter",
        "news",
        "order",
        "payment",
        "product",
        "topic",
        "user",
        "finance",
        "detect",
        "live",
        "imjiuji", "tools", "function", "kuaichuan"})
public class PririlixApplication extends PririlixBaseApplication implements RouterCallbackProvider {

    // Application context captured in onCreate before initHttp and the background init read it; it
    // is null until then.
    private Context appContext2;
    // Set to false in onCreate and passed on as the debug switch for crash reporting, logging and
    // the HTTP client.
    private boolean debug;
    // Assigned first in onCreate because the static initSafeMode and initStatistics read it
    // instead of taking a context.
    public static PririlixApplication instance;

    // X5 日志标签
    private static final String X5_TAG = "X5Init";
    // Each name is passed once in onCreate: this one to LoginSettings.init, PRE_CONFIG_NAME to
    // AppConfig.init and IMJIUJI_CONFIGS_NAME to PrefStore.init.
    private static final String JCHAT_CONFIGS_NAME = "JChat_configs";
    private static final String PRE_CONFIG_NAME = "ch999_pre";
    private static final String IMJIUJI_CONFIGS_NAME = "imjiuji_configs";

    // Returns early outside the main process, so only one process sets up, downloads and starts
    // the X5 core.
    private static void initX5(Context context) {
        if (!ProcessUtil.isMainProcess(context)) {
            return;
        }

        // x5InitStatus is 0 before any attempt, 1 while an attempt runs or after one failed, and 2
        // once X5 reported success. A launch that finds 1 resets the SDK before retrying. A launch
        // that finds 2 neither resets nor changes the status. A launch that finds 0 first writes
        // 1, so a crash during init is seen as a failure next time.
        if (AppConfig.getInt("x5InitStatus", 0) != 0) {
            //当前 X5 状态为初始化中或者初始化失败，重置为未初始化
            if (AppConfig.getInt("x5InitStatus", 0) == 1) {
                QbSdk.reset(context);
            }
        } else {
            //X5 未初始化，进行初始化，并存储当前状态为初始化中
            AppConfig.putInt("x5InitStatus", 1);
        }

        // Both loader flags are handed to the SDK before initX5Environment is called at the end of
        // this method.
        HashMap map = new HashMap();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        // 允许非 WiFi 环境下载内核
        QbSdk.setDownloadWithoutWifi(true);

        //x5内核初始化监听
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                com.blankj.utilcode.util.LogUtils.dTag(X5_TAG, "onCoreInitFinished");
            }

            /**
             * x5内核初始化完成的回调
             * @param isX5 是否使用了x5内核
             */
            @Override
            public void onViewInitFinished(boolean isX5) {
                //x5是否初始化成功
                com.blankj.utilcode.util.LogUtils.dTag(X5_TAG, "onViewInitFinished is " + isX5);

                // Only a true result records success as 2; false keeps 1, so the next launch
                // resets the core and tries again.
                if (isX5) {
                    AppConfig.putInt("x5InitStatus", 2);
                } else {
                    //未初始化，下次进行初始化
                    AppConfig.putInt("x5InitStatus", 1);
                }
            }
        };

        //x5内核下载监听
        QbSdk.setTbsListener(new TbsListener() {

            /**
             * 下载X5内核完成回调
             * @param code 100：X5内核下载成功
             */
            @Override
            public void onDownloadFinish(int code) {
                com.blankj.utilcode.util.LogUtils.dTag(X5_TAG, "onDownloadFinish code: " + code);
                // Any download result other than 100 writes 1, even over an earlier 2, so the next
                // launch resets the core.
                if (code != 100) {
                    //未初始化，下次进行初始化
                    AppConfig.putInt("x5InitStatus", 1);
                }
            }

            /**
             * 下载X5内核进度回调
             */
            @Override
            public void onDownloadProgress(int progress) {
                com.blankj.utilcode.util.LogUtils.dTag(X5_TAG, "onDownloadProgress: " + progress);
            }

            /**
             * 安装X5内核完成回调
             * @param code   200：安装成功
             */
            @Override
            public void onInstallFinish(int code) {
                com.blankj.utilcode.util.LogUtils.dTag(X5_TAG, "onInstallFinish code: " + code);
                // Same rule for installation: any code other than 200 marks the core for a reset
                // on the next launch.
                if (code != 200) {
                    //未初始化，下次进行初始化
                    AppConfig.putInt("x5InitStatus", 1);
                }
            }
        });

        //x5内核初始化接口
        QbSdk.initX5Environment(context, cb);
    }

    // Installed in onCreate as RouterHelper's URL handler; it only updates the pending URL and
    // never opens a page itself.
    private static void routeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A URL without a scheme never replaces a pending URL that is already set.
        if (TextUtils.isEmpty(Uri.parse(url).getScheme())) {
            if (TextUtils.isEmpty(RouterHelper.getPendingUrl())) {
                RouterHelper.setPendingUrl("");
            }
        } else {
            if (AppUrlRouter.isDownloadUrl(url)) {
                return;
            }
            RouterHelper.setPendingUrl("Extras".equals(url) ? "" : url);
        }
    }

    // Handed to WebContentDialog in initInBackground so the dialog syncs cookies through the
    // application context; returning null satisfies the Kotlin function type that expects Unit.
    private Unit onWebDialogCallback() {
        StartupHelper.syncCookies(appContext2);
        return null;
    }

    // Opens a web-page link through the generic "Extras" route. The pending URL is cleared first,
    // query parameters become string extras, and the whole URL travels URL-encoded under
    // "pathUrl".
    private void routeUriWithParams(Context context, Uri uri) {
        RouterHelper.setPendingUrl("");
        String urlPath = uri.toString();
        Set<String> ret = null;
        Bundle bundle = new Bundle();
        try {
            // Opaque URIs such as "mailto:a@b" have no query, so they add no parameters; a parse
            // failure is printed and the route still opens with whatever was copied so far.
            ret = uri.isHierarchical() ? uri.getQueryParameterNames() : new HashSet<>();
            for (String key : ret) {
                String value = uri.getQueryParameter(key);
                // One value per name is stored, the first occurrence returned by
                // getQueryParameter: "?id=1&id=2" yields id="1".
                if (!bundle.containsKey(key)) {

                    bundle.putString(key, value);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (urlPath.startsWith("zlf://")) {
            urlPath = urlPath.replace("zlf://", "http://");
        }
        // Links opened from the cart tab of MainActivity or from a cart LoadFragment carry
        // isFromCart=true, so the target page can tell where it came from.
        if ((context instanceof MainActivity && ((MainActivity) context).isCartTab())
                || (context instanceof LoadFragment && ((LoadFragment) context).isCartPage())) {
            bundle.putBoolean("isFromCart", true);
        }
        // The one-argument URLEncoder.encode uses the platform default charset.
        bundle.putString("pathUrl", URLEncoder.encode(urlPath));
        // Every callback here is left empty and beforeOpen() returns false. This keeps the extras
        // route from going back into the application-level handler below and looping.
        new RouterHelper
                .RouterBuilder()
                .setBundle(bundle)
                .setUrl("Extras")
                .setContext(context)
                .openWithCallback(new RouterCallback() {
                    @Override
                    public void notFound(Context context, Uri uri) {
                    }

                    @Override
                    public boolean beforeOpen(Context context, Uri uri) {
                        return false;
                    }

                    @Override
                    public void afterOpen(Context context, Uri uri) {
                    }

                    @Override
                    public void error(Context context, Uri uri, Throwable cause) {
                    }
                });
    }

    // Runs on ThreadUtils' IO pool, queued at the end of onCreate. It can finish after the first
    // screen appears, so early code must not rely on MyHttp, the saved UUID, the empty-view config
    // or the cookie syncer being ready.
    private void initInBackground() {
        initSdks(appContext2, debug);

        LogUtils.setDebug(debug);

        MyHttp.init(getApplicationContext(), AppUrls.getBaseUrl());
        BaseInfo.getInstance(this).saveUUID();
        initEmptyView();

        // The finalizer watchdog is stopped only on systems that SystemCompat flags.
        if (SystemCompat.shouldDisableFinalizerWatchdog()) {
            disableFinalizerWatchdog();
        }
        AppConfig.putBoolean("show_product_detail_living", true);

        WebContentDialog.Companion.setCookieSyncer(this::onWebDialogCallback);
    }

    // Does nothing while AppSettings.isInitEnabled() is false. Otherwise the crash guard and crash
    // reporter are installed first, so they are in place before the later steps run.
    public static void initSdks(Context context, boolean debug) {
        if (!AppSettings.isInitEnabled()) return;

        initSafeMode();
        initCrashReport(context, debug);
        // core x5
        initX5(context.getApplicationContext());

        // A status of 0 sets no cookie, and any non-zero value outside 1 to 4 is reported as "4G".
        // Example: 3 writes "networkStatus=3G" for the ".shop.example" domain.
        int networkStatus = StringUtils2.getNetworkType(context);
        LogUtils.debug("cookie_network:" + networkStatus);
        if (networkStatus != 0) {      //networkStatus   1wifi 2 2G 3 3G 4 4G
            String network = "";
            switch (networkStatus) {
                case 1:
                    network = "WIFI";
                    break;
                case 2:
                    network = "2G";
                    break;
                case 3:
                    network = "3G";
                    break;
                case 4:
                    network = "4G";
                    break;
                default:
                    network = "4G";
            }
            CookieTools.setCookie(context,
                    ".shop.example",
                    "networkStatus=" + network
            );
        }

        //初始化SD卡的缓存文件夹
        FileCacheUtil.initCacheDir(context, "zlf");

        DeviceInfoUtils.init(context, null);

        //初始化Permissions
        PermissionHelper.INSTANCE.requestPermissions(context);
        AppUrlRouter.loadTemplatePpidList(context);

        AppSetupHelper.setup(context);
    }

    // Main-thread part of startup, called from onCreate before initInBackground is queued and
    // gated by the same AppSettings switch as initSdks.
    public static void initAppModules(Application app) {
        if (!AppSettings.isInitEnabled()) return;

        BaseActivity.setNetworkMonitorEnabled(true);

        StartupHelper.watchActivityLifecycle();
        initPush(app);
        initStatistics();

        ModuleInitHelper.INSTANCE.init(app);
        ImInitHelper.Companion.init(app);
        MapSdk.init(app);
        // Dark-mode setup runs only when PririlixCommonUtils reports dark mode on; otherwise
        // DarkModeUtils is given MODE_NIGHT_NO.
        if (PririlixCommonUtils.isDarkModeOn()) {
            DarkModeUtils.initNightMode();
        } else {
            DarkModeUtils.setNightModeValue(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    // Stops the runtime daemon that fails the process when a finalize() call runs too long. It
    // looks up the class by name and calls the stop() inherited from its superclass on the
    // INSTANCE singleton. On a runtime that lacks that class, method or field, the Throwable is
    // printed and ignored, and the watchdog keeps running.
    public static void disableFinalizerWatchdog() {
        try {
            Class finalizerWatchdogDaemonClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method stop = finalizerWatchdogDaemonClass.getSuperclass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            Field instance = finalizerWatchdogDaemonClass.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            stop.invoke(instance.get(null));
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    // Installs the Cockroach handler on the static instance, so it must run after onCreate has
    // assigned it; every handler except onEnterSafeMode posts the throwable to CrashReport.
    private static void initSafeMode() {
        com.wanjian.cockroach.Cockroach.install(
                PririlixApplication.instance,
                new com.wanjian.cockroach.ExceptionHandler() {
                    @Override
                    protected void onEnterSafeMode() {
                        com.blankj.utilcode.util.LogUtils.e("onEnterSafeMode");
                    }

                    @Override
                    protected void onMayBeBlackScreen(Throwable e) {
                        // Wraps the cause in a message with a prefix but keeps its original stack
                        // trace, so the report points at the real failure; all activities are then
                        // closed and the app relaunches after 1000 ms.
                        Exception throwable = new Exception("黑屏 " + e.getMessage());
                        throwable.setStackTrace(e.getStackTrace());
                        CrashReport.postCatchedException(throwable);
                        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                        ThreadUtils.getMainHandler().postDelayed(com.blankj.utilcode.util.AppUtils::relaunchApp, 1000);
                    }

                    @Override
                    protected void onBandageExceptionHappened(Throwable e) {
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    protected void onUncaughtExceptionHappened(Thread t, Throwable e) {
                        CrashReport.postCatchedException(e);
                    }
                });
    }

    private static void initCrashReport(Context context, boolean debug) {
        // The device ID goes on the strategy before initCrashReport so reports carry it from the
        // start; the user ID is added only when a user is logged in.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context.getApplicationContext());
        strategy.setDeviceID(PririlixCommonUtils.getDeviceId());
        CrashReport.initCrashReport(context.getApplicationContext(), "YOUR_BUGLY_APP_ID", debug, strategy);
        if (PririlixCommonUtils.isLoggedIn(context)) {
            CrashReport.setUserId(BaseInfo.getInstance(context).getInfo().getUserId());
        }
    }

    private static void initPush(Application app) {
        PushReportControl.setBaseUrl("https://m.shop.example");

        PushConfig.init(app);
        // Push registration with the custom receiver happens only when ProcessUtils.getCurrentProcessName() equals this
        // build's package id. IM setup runs in every case.
        if ("ch999.app.UIZLF".equals(ProcessUtils.getCurrentProcessName())) {
            // 注册自定义消息提示
            PririlixPush.getInstance().initPushClient(app, 1003, CustomPushReceiver.class);
            PririlixPush.getInstance().register();
        }

        IMManager.init(app.getApplicationContext());
    }

    // The same image serves the empty, error and no-network states, and loading shows an animated
    // drawable. Called from initInBackground, so it can complete after the first layouts are
    // shown.
    private void initEmptyView() {
        LoadingLayoutConfig.getInstance()
                .setEmptyImage(R.mipmap.empty_flag)
                .setEmptyText("抱歉，暂无数据")
                .setErrorImage(R.mipmap.empty_flag)
                .setErrorText("出错啦，请稍后再试")
                .setRetryText("点击重试")
                .setNoNetworkImage(R.mipmap.empty_flag)
                .setNoNetworkText("无法连接网络，请检查您的网络设置")
                .setLoadingImage(R.drawable.jiujigif)
                .setNoNetworkRetryText("点击重试");
    }

    // Interceptors run in the order added: received-cookie handling, then cookie injection, then
    // common headers. Connect, read and write each time out after 20 seconds. If anything here
    // throws, the exception is printed and httpClient.init is never reached.
    private void initHttp() {
        try {
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .addInterceptor(new ReceivedCookiesInterceptor(appContext2))
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new AddCookiesInterceptor(appContext2))
                    .addInterceptor(new HeaderInterceptor(getAppContext()))
                    .build();
            HttpClient httpClient = new HttpClient();
            httpClient.setParseErrorMessage("数据解析出错，请稍后再试");
            httpClient.setConnectErrorMessage("网络连接失败，请检查您的网络连接");
            httpClient.setServerErrorMessage("服务器开小差，请稍后再试");
            httpClient.setTimeoutMessage("请求超时，请稍后再试");
            httpClient.setNetworkErrorMessage("网络异常，请稍后再试");
            httpClient.setCancelMessage("请求失败Cancel");
            httpClient.init(client, appContext2, debug);
            // The PririlixHttp client gets its own header listener; its listener list is set to
            // this single entry.
            com.ch999.lib.jiujihttp.PririlixHttp.getConfig().setRequestListeners(java.util.Collections.singletonList(new ch999.app.UI.Request.HeaderInterceptor2(this)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The default configuration only opens UI-thread queries and writes. The app's own data lives
    // in "zlf.realm", built from the modules below.
    private void initRealm() {
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .allowQueriesOnUiThread(true)//是否可以在ui线程中操作realm数据库
                .allowWritesOnUiThread(true)
                .build());
        // deleteRealmIfMigrationNeeded means a schema change in any listed module wipes the stored
        // data instead of migrating it.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .name("zlf.realm")
                .modules(
                        new LibRealmModule(),
                        new BaseRealmModule(),
                        new ProductRealmModule(),
                        new Topicmodule(),
                        new MsgCenterRealModule(),
                        new NewsModule(),
                        new IMJIUJIRealmModule()
                );
        // AppSetupHelper can still change the builder here, before build() fixes the
        // configuration.
        AppSetupHelper.configureRealm(builder);

        RealmConfiguration realmConfig = builder.build();
        // Published through LibApplication so other modules open the same file. A failure to
        // create the directory is reported, not thrown, and startup continues.
        LibApplication.realmConfiguration = realmConfig;
        File realmDirectory = realmConfig.getRealmDirectory();
        if (!realmDirectory.exists()) {
            if (!realmDirectory.mkdirs()) {
                CrashReport.postCatchedException(new RuntimeException("创建Realm 目录失败"));
            }
        }
    }

    // Builds the endpoint from AppUrls.getHost() plus a fixed path, then seeds the city and user
    // IDs from BaseInfo through the static instance. Any exception is printed and leaves the
    // remaining steps undone.
    private static void initStatistics() {
        try {
            Statistics.STATISTICS_SERVER_URL = AppUrls.getHost() + "/bigdata/api/statistic/json/v1";
            Statistics.getInstance().init(instance);
            Statistics.getInstance().setLoggingEnabled(false);
            Statistics.getInstance().removeAllOrderProcess();
            int cityId = BaseInfo.getInstance(instance).getInfo().getCityId();
            String userId = BaseInfo.getInstance(instance).getInfo().getUserId();
            BaseInfo.getInstance(instance).getInfo().getUUID();
            Statistics.getInstance().setCityId(cityId);
            Statistics.getInstance().setUserId(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The UI data is applied before UpgradeManager.init; the two colors, style 2 and radius 16 are
    // passed on as given.
    private void initUpdate() {
        UpdateUiData uiData = new UpdateUiData();
        uiData.setBtnConfirmLeftColor("#FF6404");
        uiData.setBtnConfirmRightColor("#F21C1C");
        uiData.setUpdateStyle(2);
        uiData.setDialogRadius(16);
        UpgradeManager.applyUiData(uiData);
        UpgradeManager.init();
    }

    // From Android P on, a process whose name differs from the package name gets its process name
    // as the WebView data directory suffix, so it does not share the main process's directory. It
    // runs early in onCreate, before the background init starts X5.
    public void setWebViewDataPath(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getProcessName(context);
                String pkgName = context.getPackageName();
                // 非主进程为 WebView 设置单独的数据目录后缀
                if (!pkgName.equals(processName)) {
                    LogUtils.info("webviewSetPath:" + processName);
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns null before onCreate; HeaderInterceptor in initHttp receives this value.
    public Context getAppContext() {
        return appContext2;
    }

    // Returns a new callback on each call. beforeOpen returns true as soon as one handler claims
    // the URL, which stops the router from opening it. Returning false lets normal route matching
    // go on, and that ends in notFound when no route matches.
    @Override
    public RouterCallback provideRouterCallback() {
        return new SimpleRouterCallback() {
            @Override
            public boolean beforeOpen(Context context, Uri uri) {
                String realUrl = uri.toString();
                LogUtils.debug("MDRouter===" + realUrl);

                if (UrlJumpHelper.INSTANCE.handle(context, realUrl)) {
                    return true;
                }

                if (AppConfig.getBoolean("IS_DEV_URL", false)
                        && realUrl.contains("m.dev.shop")) {
                    String releaseUrl = realUrl.replaceFirst("m.dev.shop", "m.shop");
                    if (!AppUrlRouter.isWebPageJumpUrl(releaseUrl)) {
                        new RouterHelper
                                .RouterBuilder()
                                .setUrl(releaseUrl)
                                .setContext(context)
                                .open();
                        return true;
                    }
                }

                // Binding a staff code does not claim the URL; the chain continues whether or not
                // the code is present.
                String staffCode = uri.getQueryParameter("staffCode");
                if (!TextUtils.isEmpty(staffCode)) {
                    new AppApi().bindStaffUser(PririlixApplication.this, staffCode);
                }

                if (AppSettings.handleUri(context, uri)) {
                    return true;
                }
                if (AppUrlRouter.isWebPageJumpUrl(realUrl)) {
                    routeUriWithParams(context, uri);
                    return true;
                }
                if (AppUrlRouter.routeUrl(context, realUrl)) {
                    return true;
                }
                if (AppUrlRouter.redirectToLoginIfNeeded(context, realUrl)) {
                    return true;
                }
                // Example: ".../news/123.html?from=app_push" splits after "news/" into
                // "123.html?from=app_push", the suffix is removed and 123 is parsed, so the
                // remainder must be a plain integer. The pending URL is passed to NewsJumper
                // before it is cleared.
                if (realUrl.contains("https://m.shop.example/news/") && realUrl.contains(".html?from=app_push")) {
                    String newsId = realUrl.split("news/")[1].replace(".html?from=app_push", "");
                    new NewsJumper(Integer.parseInt(newsId), context, RouterHelper.getPendingUrl());
                    RouterHelper.setPendingUrl("");
                    return true;
                }
                // endsWith matches any URL ending in the download-app address; such a URL triggers
                // a forced update check instead of opening a page.
                if (realUrl.endsWith("https://m.shop.example/download-app")) {
                    RouterHelper.setPendingUrl("");
                    UpgradeManager.checkUpdate(context, true, UpgradeManager.INSTANCE.getStrategyDayOne(), null);
                    return true;
                }
                // 处理来自比价插件的参数
                if (ProductCompareUrlHelper.handleProductCompareUrl(context, realUrl)) {
                    return true;
                }
                if (ProductCompareUrlHelper.handleSecondHandCompareUrl(context, realUrl)) {
                    return true;
                }
                return false;
            }

            // Called for URLs that no module route matched. A link carrying neadlogin=1 goes to
            // login with the original URL as "redirect" when no user is logged in; everything else
            // opens through routeUriWithParams. Exceptions are printed and the link is dropped.
            @Override
            public void notFound(Context context, Uri uri) {
                try {
                    LogUtils.debug("MDRouter not found ====" + uri.toString());
                    String urlPath = uri.toString();

                    if (urlPath.contains("neadlogin=1")
                            && !PririlixCommonUtils.isLoggedIn(context)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("redirect", urlPath);
                        new RouterHelper
                                .RouterBuilder()
                                .setBundle(bundle)
                                .setUrl("https://m.shop.example/login")
                                .setContext(context)
                                .open();
                        return;
                    }
                    // This mapping is the reverse of the one in beforeOpen(): in dev mode, unmatched
                    // release hosts are opened on the dev host.
                    if (AppConfig.getBoolean("IS_DEV_URL", false)
                            && urlPath.contains("m.shop")) {
                        uri = Uri.parse(urlPath.replaceFirst("m.shop", "m.dev.shop"));
                    }
                    routeUriWithParams(context, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Clearing the pending URL after success and after failure keeps a stale target from
            // being picked up by the next route.
            @Override
            public void afterOpen(Context context, Uri uri) {
                super.afterOpen(context, uri);
                RouterHelper.setPendingUrl("");
            }

            @Override
            public void error(Context context, Uri uri, Throwable cause) {
                super.error(context, uri, cause);
                RouterHelper.setPendingUrl("");
            }
        };
    }

    // MultiDex is installed right after the base context is attached, before onCreate runs any
    // code from secondary dex files.
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    // Finds this process by matching its pid in the running-process list; it returns null when the
    // context is null or no entry matches.
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public Resources getResources() {
        // Any non-default fontScale is replaced by a default configuration whose fontScale is 1,
        // so text ignores the system font size. Example: with a system scale of 1.3, every call
        // updates the resources back to scale 1.
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        if (configuration.fontScale != 1.0f) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the font reset before the base class handles the change; when a session
        // exists, user info is then fetched again.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
        if (SessionUtils.hasSession()) {
            new ApiRequests().getUserInfo(appContext2, null);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: initSafeMode and initStatistics read this static field.
        instance = this;

        // Realm.init must precede initRealm below, which builds configurations that need it.
        Realm.init(this);
        debug = false;
        appContext2 = getApplicationContext();

        setWebViewDataPath(this);

        // 上传服务BaseUrl
        if (!StringUtils2.isEmpty("https://upload.shop.example")) {
            UploadUtils.Companion.setBaseUploadUrl("https://upload.shop.example");
        }

        // The scheme and the URL handler are registered before any later step can route a URL.
        RouterHelper.setScheme("zlf://");
        RouterHelper.setUrlHandler(PririlixApplication::routeUrl);

        CookieTools.setCookieUrl(".shop.example");
        DensityUtils.setDomain(".shop.example");
        ImageLoaderManager.init(appContext2);
        // AppConfig must be ready before initAppModules and the background init, which read flags
        // such as x5InitStatus and IS_DEV_URL from it.
        AppConfig.init(getApplicationContext(), PRE_CONFIG_NAME);
        LoginSettings.init(getApplicationContext(), JCHAT_CONFIGS_NAME);
        PrefStore.init(getApplicationContext(), IMJIUJI_CONFIGS_NAME);

        initRealm();

        PreferenceHelper.init(appContext2);

        ImageLoaderHelper.initializeWithHosts(getApplicationContext());
        ImageLoaderHelper.setComHosts("qr.shop.example", "img.shop.example");

        //设置OkHttp拦截器
        initHttp();

        LoginGuard.ensureLogin(this);

        new AppSetupHelper(this).start();

        new AppLaunchHelper(this).register();

        LogoutHelper.INSTANCE.init(appContext2);

        // The main-thread module setup finishes before the background work is queued on the next
        // line.
        initAppModules(this);

        // launch app, deferred init time consuming jobs in background
        ThreadUtils.getIoPool().execute(this::initInBackground);

        initUpdate();

        // 全局替换 emptyview 图标
        PririlixEmptyView.Companion.setDefaultEmptyImage(R.mipmap.img_common_empty);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // Frees the image loader's memory cache when the system runs low.
        ImageLoaderManager.clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // The trim level is passed unchanged so the image loader decides how much to release.
        ImageLoaderManager.trimMemory(level);
    }
}
