/*
 * Static helpers shared across the app: they read config switches and stored values, parse
 * numbers, prices and URLs with fallbacks, and map files to MIME types. They also widen a view's
 * touch area, open the media pickers behind a permission request, launch WeChat mini programs,
 * fetch the location with retries and log the user out. The price helpers compare their input
 * against PENDING_PRICE_CODE and NO_PRICE_CODE, mostly after running it through normalizePrice.
 * The only mutable shared state is locationRetryCount, which requestLocation's callbacks raise and
 * reset. The two pickers open only from a permission result, and expandClickArea posts to the
 * parent so the hit rectangle is read after layout.
 */
package com.ch999.jiujibase.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.RxTools.location.LocationListener;
import com.ch999.jiujibase.RxTools.location.LocationProvider;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.helper.LogoutHelper;
import com.ch999.util.BaseData;
import com.ch999.util.CookieTools;
import com.ch999.util.GlideEngine;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GpsLocation;
import com.gardevex.mylib.utils.PreferenceHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.logger.LogFacade;
import app.userinfo.AppUrls;
import app.userinfo.QqConfig;
import config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * Every member is static, so callers use the class directly and no per-instance state exists.
 */
public class CommonUtils {
    /**
     * Prefers the number stored under "servicephone"; if reading it throws, or it is empty, the
     * string resource is returned instead.
     */
    public static String getCustomerServicePhone(Context context) {
        String servicePhone = null;
        try {
            servicePhone = PreferenceHelper.getInstance(context)
                    .getAsString("servicephone");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (StringUtils2.isEmpty(servicePhone)) {
            servicePhone = context.getResources().getString(R.string.txt_customer_service_tell);
        }

        return servicePhone;
    }

    /**
     * Counts a char below 0x80 as one byte and any other char as two, e.g. "ab中" gives 1 + 1 + 2 =
     * 4. A surrogate pair is two chars and so counts 4. Null or empty input gives 0.
     */
    public static long getByteLength(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }

        long size = 0L;

        for (int a = 0; a < value.length(); a++) {
            char temp = value.charAt(a);

            if (temp < 0x80) {
                size++;

            } else {
                size += 2L;

            }
        }

        return size;
    }

    /**
     * The result is negative when end precedes start, and toMinutes truncates toward zero: 90 000
     * ms gives 1 and -90 000 ms gives -1.
     */
    public static long getMinutesBetween(long startMillis, long endMillis) {
        long diffMillis = endMillis - startMillis;
        return TimeUnit.MILLISECONDS.toMinutes(diffMillis);

    }

    public static String getUrlWithoutQuery(String url) {

        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String path = uri.getPath();

            if (TextUtils.isEmpty(host)) {
                host = "";
            }

            if (path.equals("/") || TextUtils.isEmpty(path)) {
                path = "";
            }

            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host)) {
                return String.format("%s://%s%s", scheme, host, path);
            } else if (!TextUtils.isEmpty(host)) {
                return String.format("%s%s", host, path);
            } else {
                return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;

    }

    /**
     * A nonzero DEV_VERSION_CODE in AppConfig overrides the package version code. 0, the default,
     * means no override.
     */
    public static int getDevVersionCode(Context context) {
        int devVersionCode = AppConfig.getInt("DEV_VERSION_CODE", 0);
        if (devVersionCode != 0) {
            return devVersionCode;
        } else {
            return StringUtils2.getVersionCode(context);
        }
    }

    /**
     * A non-empty DEV_VERSION_NAME overrides the package version name.
     */
    public static String getDevVersionName(Context context) {
        String devVersionName = AppConfig.getString("DEV_VERSION_NAME", "");
        if (StringUtils2.isEmpty(devVersionName)) {
            return StringUtils2.getVersionName(context);
        } else {
            return devVersionName;
        }
    }

    public static boolean isOpenableFile(File file) {
        return !StringUtils2.isEmpty(getFileExtension(file)) && !"*/*".equals(getMimeType(getFileExtension(file)));
    }

    /*
     * 将10进制整数转换成16进制字符串。
     */
    public static String toHexString(int paramInt) {
        // Digits come out lowest nibble first and are reversed at the end, e.g. 255 gives "F",
        // "F", then "FF". The unsigned shift lets a negative input stop after eight digits, so -1
        // gives "FFFFFFFF". An input of 0 skips the loop and yields an empty string.
        StringBuffer localStringBuffer = new StringBuffer();
        int i = paramInt;
        char[] arrayOfChar = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        while (i != 0) {
            localStringBuffer.append(arrayOfChar[i & 0xF]);
            i >>>= 4;
        }
        localStringBuffer.reverse();
        return localStringBuffer.toString();
    }

    /**
     * The stored text is an end moment written by putRefreshValue. getTimeSpanByNow returns end
     * minus now in minutes, so a negative span means the moment has passed. A missing value also
     * counts as expired. The text must be in the pattern TimeUtils parses by default.
     */
    public static boolean isRefreshExpired(String localKey) {
        String end = SPUtils.getInstance().getString(localKey, "");
        long endDelay = TimeUtils.getTimeSpanByNow(end, 60 * 1000);
        return TextUtils.isEmpty(end) || endDelay < 0L;
    }

    /**
     * Whether the sign-in page starts the QQ/WeChat sign-in on its own: off, since those sign-in
     * SDKs are stand-ins here.
     */
    public static boolean isQuickLoginEnabled() {
        return false;
    }

    /** Whether the account page offers merging accounts: off, the server stand-in has no merge. */
    public static boolean isAccountMergeEnabled() {
        return false;
    }

    /** Whether today's flash sale asks the server for each product's best discount: on. */
    public static boolean isBestDiscountEnabled() {
        return true;
    }

    /** Whether store pages show the store's history: on. */
    public static boolean isHistoryAvailable() {
        return true;
    }

    /** Whether pages show the new style (the coupon page's tab counts and bold tab title): on. */
    public static boolean isNewStyle() {
        return true;
    }

    /**
     * Whether the staff page is the new staff home (NewStaffHomeFragment): the switch that the
     * start's config answer stores as "KEY_NEW_STAFF_HOME"; off (StaffHomeFragment) until then.
     */
    public static boolean useNewStaffHome() {
        return AppConfig.getBoolean("KEY_NEW_STAFF_HOME", false);
    }

    /**
     * Ignores its context and always answers true.
     */
    public static boolean isFeatureEnabled(Context context) {
        return true;
    }

    /**
     * The stored value is epoch millis. A key never stored reads as 0, so the difference is huge
     * and the answer is false. A value stored 10 minutes ago gives 600 000 < 1 800 000, so the
     * answer is true. A future value gives a negative difference and also true.
     */
    public static boolean isWithinHalfHour(String key) {
        long lastTime = AppConfig.getLong(key, 0L);
        long diff = System.currentTimeMillis() - lastTime;
        return diff < 30 * 60 * 1000; // 30分钟 = 30 * 60 * 1000 ms
    }

    /**
     * Whether the place lookup by map point uses the v2 map API: on once the setting
     * "KEY_MAP_API_V2" is stored as true, off (v1) until then.
     */
    public static boolean isMapApiV2Enabled() {
        return AppConfig.getBoolean("KEY_MAP_API_V2", false);
    }

    public static boolean isAcmePlatform() {
        return "acme".contains(StringUtils.getString(R.string.platform_name));
    }

    /** Whether this build is the partner platform, told by the platform name like isAcmePlatform. */
    public static boolean isPartnerPlatform() {
        return "partner".equals(StringUtils.getString(R.string.platform_name));
    }

    /** Whether this build is the default app, not the partner platform's. */
    public static boolean isDefaultApp() {
        return !isPartnerPlatform();
    }

    /**
     * Being logged in means BaseInfo holds a BaseData whose user id is non-empty.
     */
    public static boolean isUserLoggedIn(Context context) {
        BaseData baseData = BaseInfo.getInstance(context).getInfo();
        return baseData != null && !StringUtils2.isEmpty(baseData.getUserId());
    }

    /**
     * Normalizing first lets a sentinel that was formatted with zero decimals still match its
     * code. For example, "1234567.00" is cut back to "1234567" when formatPrice keeps that text.
     */
    public static boolean isPriceUnavailable(String price) {
        String priceCode = normalizePrice(price);
        return priceCode.equals(PENDING_PRICE_CODE) || priceCode.equals(NO_PRICE_CODE);
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return false;

        // Only the length and the first character are checked; the other ten characters are not
        // inspected.
        return phoneNumber.length() == 11 && phoneNumber.startsWith("1");
    }

    public static boolean isWeChatMiniProgramSupported(Context context) {
        // The app id is registered before the queries. Support requires WeChat to be installed and
        // its supported API level to reach the fixed threshold.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(QqConfig.WX_APP_ID);

        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;

    }

    /**
     * 扩大View的可点击区域（支持自定义方向：上、下、左、右）
     */
    private static void expandTouchArea(
            @NonNull View view,
            int topDp,
            int bottomDp,
            int leftDp,
            int rightDp,
            @NonNull View parent
    ) {
        // The offsets are added to the pixel hit rectangle as given, with no density conversion.
        Rect touchRect = new Rect();
        view.getHitRect(touchRect); // 获取View的原始可点击区域（相对于父容器）

        // 向各方向扩展touchRect
        touchRect.top -= topDp;
        touchRect.bottom += bottomDp;
        touchRect.left -= leftDp;
        touchRect.right += rightDp;

        // 为父容器设置TouchDelegate
        parent.setTouchDelegate(new TouchDelegate(touchRect, view));
    }

    /**
     * Sentinel price values. getDisplayPrice, getDisplayPriceNullSafe and getPriceUnavailableText
     * turn them into the two texts below.
     */
    public static final String PENDING_PRICE_CODE = "1234567";
    public static final String NO_PRICE_CODE = "12345678";
    public static final String PENDING_PRICE_TEXT = "待发布";
    public static final String NO_PRICE_TEXT = "暂无报价";
    public static final String END_REFRESH_EVENT = "endRefresh";
    public static final String CATEGORY_END_REFRESH_EVENT = "categoryEndRefresh";
    public static final String LOCATION_SERVICE_KEY = "location_service";
    public static final String CLIP_BOARD_SET_KEY = "clipBoardSet";

    /**
     * Reached only from openPhotoPicker's permission callback. When a fragment is given, the
     * selector is created on it, so the result goes to that fragment; otherwise the activity
     * receives it.
     */
    private static void showPhotoPicker(Fragment fragment, Activity context, int maxCount, OnResultCallbackListener<LocalMedia> listener, boolean granted) {
        if (granted) {
            PictureSelectionModel model = (fragment != null ? PictureSelector.create(fragment) : PictureSelector.create(context))
                    .openGallery(PictureMimeType.ofImage());
            // API 23 and below gets the custom theme plus an explicit dark status bar colour;
            // newer versions use the library's WeChat theme as is.
            if (Build.VERSION.SDK_INT <= 23) {
                model.theme(R.style.custom_picture_WeChat_style);
                model.setStatusBarColorPrimaryDark(Color.parseColor("#cc222222"));
            } else {
                model.theme(R.style.picture_WeChat_style);
            }

            model.isWeChatStyle(true).isPreviewImage(true).imageEngine(GlideEngine.createGlideEngine()).isCamera(false)
                    .selectionMode(maxCount == 1 ? 1 : 2) // 多选 or 单选
                    .maxSelectNum(maxCount) // 最大图片选择数量
                    .isCompress(true).isZoomAnim(true).synOrAsy(true).freeStyleCropEnabled(true).minimumCompressSize(100).forResult(listener); // 结果回调



        } else {
            // When permission is refused, no picker opens and only the permission tip is shown.
            DensityUtils.showPermissionTip(context, 16789509);
        }

    }

    /**
     * The video counterpart of showPhotoPicker, reached from openVideoPicker. videoMaxS caps both
     * the length of a selectable video and the length of a recording.
     */
    private static void openVideoSelector(Fragment fragment, Activity context, int maxCount, int videoMaxS, OnResultCallbackListener<LocalMedia> listener, boolean granted) {
        if (granted) {
            PictureSelectionModel
                    model = (fragment != null ? PictureSelector.create(fragment) : PictureSelector.create(context))
                    .openGallery(PictureMimeType.ofVideo());
            if (Build.VERSION.SDK_INT <= 23) {
                model.theme(R.style.custom_picture_WeChat_style);
                model.setStatusBarColorPrimaryDark(Color.parseColor("#cc222222"));
            } else {
                model.theme(R.style.picture_WeChat_style);
            }

            model.isWeChatStyle(true).imageEngine(GlideEngine.createGlideEngine()).isCamera(false)
                    .selectionMode(maxCount == 1 ? 1 : 2) // 多选 or 单选
                    .isPreviewVideo(true).isCompress(true).isEnablePreviewAudio(true).isZoomAnim(true).synOrAsy(true).freeStyleCropEnabled(true).minimumCompressSize(100).compress(true).videoMaxSecond(videoMaxS).recordVideoSecond(videoMaxS).forResult(listener); // 结果回调
        } else {
            DensityUtils.showPermissionTip(context, 16789508);
        }
    }

    public static void logout(Context context) {
        // Does nothing when AppSettings reports no login, so repeated calls are harmless.
        if (!AppSettings.isLoggedIn()) {
            return;
        }
        IMManager.getInstance().exitIM();
        // app登出接口
        new HttpClient().get().url(AppUrls.getBaseUrl() + "member/outLogin/v1").build().execute(new ResultValidatingCallback<String>(context, new HttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.log("outLoginFail:" + e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String Message, String code, int id) {
                LogUtils.log("outLoginSuccess:" + Message);
            }

        });
        // Removing all cookies also removes the isApp marker, so it is written back straight away.
        // The identity cookies are then set to empty values further down.
        CookieTools.removeAllCookie(context);
        CookieTools.setCookie(context, ".acme.example", "isApp=1");
        PreferenceHelper.getInstance(context).remove("login");
        PreferenceHelper.getInstance(context).remove("loginWX");
        PreferenceHelper.getInstance(context).remove("login_cache");
        ImSession.getInstance().clear();
        ImSession.getInstance().setToken("");
        LogFacade.report(new Throwable("Logout"));
        // Both stored user records are cleared, so isUserLoggedIn reports false afterwards.
        BaseInfo.getInstance(context).clearUserInfo();
        BaseUserInfoStore.saveBaseUserInfo(context, null);
        CookieTools.setCookie(context, ".acme.example", "userid=");
        CookieTools.setCookie(context, ".acme.example", "ch999MemberID=");
        CookieTools.setCookie(context, ".acme.example", "Authorization=");
        LogoutHelper.onLogout();

        // Broadcasts the logout on the event bus so that subscribed screens can react.
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(110046);
        BusProvider.getInstance().post(busEvent);
    }

    /**
     * Counts consecutive location failures for requestLocation. It is reset on success and on the
     * final failure, so each new failure streak starts at 0.
     */
    static int locationRetryCount = 0;

    /**
     * The callback receives "longitude,latitude" with true on success, or "" with false on
     * failure. An error code of -1 ends the request at once, with no retry.
     */
    public static void requestLocation(boolean gpsFlag, Function2<String, Boolean, Unit> callback) {
        LocationProvider.getInstance().observeLocationWithPermission(ActivityUtils.getTopActivity(), gpsFlag).subscribe(new LocationListener() {
            @Override
            public void onLocation(GpsLocation gpsLocation) {
                if (gpsLocation.getErrorCode() == -1) {
                    locationRetryCount = 0;

                    callback.invoke("", false);
                    return;
                }

                // A fix whose text form is empty is ignored, and the callback is not invoked for
                // it.
                if (!StringUtils2.isEmpty(gpsLocation.toString())) {
                    locationRetryCount = 0;

                    callback.invoke(gpsLocation.getLongitude() + "," + gpsLocation.getLatitude(), true);
                }
            }

            @Override
            public void onLocationError(Throwable throwable) {

                // Retries at most three times. The first error sees 0, schedules a retry and
                // raises the count to 1. The error that sees 3 gives up, so there are four
                // attempts in total. Every retry passes false as gpsFlag.
                if (locationRetryCount < 3) {
                    Subscriber<Long> subscriber = new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                            CommonUtils.requestLocation(false, callback);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Long aLong) {

                        }
                    };

                    // 延迟一秒后重新定位
                    Observable.interval(0L, 1L, TimeUnit.SECONDS)
                            .take(2)
                            .map(new Func1<Long, Long>() {
                                @Override
                                public Long call(Long aLong) {
                                    return 1 - aLong;
                                }
                            }).doOnSubscribe(new Action0() {
                                @Override
                                public void call() {

                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriber);

                    // The count rises as soon as the retry is scheduled, before the retry runs.
                    locationRetryCount++;

                } else {
                    locationRetryCount = 0;
                    callback.invoke("", false);
                }
            }
        });
    }

    /**
     * param is appended raw after "?", so the caller must pass an already encoded query string.
     */
    public static void openMiniProgram(Context context, String param) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, QqConfig.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序的原始id
        req.path = "/pages/index?" + param;// 拉起小程序页面的路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开小程序的哪个版本
        api.sendReq(req);
    }

    /**
     * Asks for permission first. The picker opens only inside the result callback, where granted
     * selects between picker and tip. An activity is required even when a fragment is given.
     */
    public static void openPhotoPicker(Activity activity, Fragment fragment, int maxCount, OnResultCallbackListener<LocalMedia> listener) {
        new PermissionRequest(activity).request(4105, granted -> CommonUtils.showPhotoPicker(fragment, activity, maxCount, listener, granted));
    }

    public static void openVideoPicker(Activity activity, Fragment fragment, int maxS, int maxCount, OnResultCallbackListener<LocalMedia> listener) {
        // This method takes maxS before maxCount, while openVideoSelector takes maxCount before
        // videoMaxS; the lambda passes them in that order.
        new PermissionRequest(activity).request(4112, granted -> CommonUtils.openVideoSelector(fragment, activity, maxCount, maxS, listener, granted));
    }

    /**
     * Without a WeChat that supports mini programs, the staff QR web page is opened instead.
     */
    public static void openStaffMiniProgram(Context context, String path, int staffId, int type, String ref) {
        if (!isWeChatMiniProgramSupported(context)) {
            UrlNavigator.INSTANCE.routeTo(context, "https://m.acme.example/staff/qr-code?staffId=" + staffId);
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, QqConfig.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_STAFF_MINI_PROGRAM_ID"; // 小程序的原始id
        // The query is built by concatenation without encoding, and ref is sent as orderId.
        req.path = path + "?staffId=" + staffId + "&type=" + type + "&orderId=" + ref;// 拉起小程序页面的路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开小程序的哪个版本
        api.sendReq(req);
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name. Null or unknown text is
     * logged, and the default is returned.
     */
    public static int parseColorOrDefault(String colorString, int defaultColor) {
        try {
            return Color.parseColor(colorString);
        } catch (Exception e) {
            LogUtils.log("parseColorString: " + e.getMessage());
        }

        return defaultColor;
    }

    /**
     * Empty input and unparseable input both give 0, as in parseDoubleSafe.
     */
    public static double parsePriceAsDouble(String price) {
        if (StringUtils2.isEmpty(price)) return 0;
        double mPrice = 0;
        try {
            mPrice = Double.parseDouble(price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mPrice;
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case; null and every other
     * text give false.
     */
    public static boolean parseBooleanSafe(String _hide) {
        boolean hide = false;
        try {
            hide = Boolean.parseBoolean(_hide);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hide;
    }

    public static double parseDoubleSafe(String price) {
        if (StringUtils2.isEmpty(price)) return 0;
        double mPrice = 0;
        try {
            mPrice = Double.parseDouble(price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mPrice;
    }

    public static String appendStaffCodeToUrl(String url) {
        // The value stored under "KEY_STORE_COUPON_TIME" is sent as staffCode. When it or the url
        // is empty, the url is returned unchanged.
        String staffCode = AppConfig.getString("KEY_STORE_COUPON_TIME", "");
        if (TextUtils.isEmpty(staffCode) || TextUtils.isEmpty(url)) {
            return url;
        }

        try {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter("staffCode", staffCode);

            return builder.toString();
        } catch (Exception localException) {
        }

        return url;
    }

    /**
     * Null or malformed text throws inside the try and yields 0.
     */
    public static float parseFloatSafe(String _price) {
        float price = 0;

        try {
            price = Float.parseFloat(_price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return price;
    }

    public static void setDebouncedClickListener(View view, View.OnClickListener listener) {
        // After a click, further clicks on this view are dropped for 1500 ms.
        ClickUtils.applySingleDebouncing(view, 1500, listener);
    }

    public static int parseIntSafe(String value) {
        // A failed parse also gives 0, so "0" and bad input look the same.
        return parseIntOrDefault(value, 0);
    }

    /**
     * 应用透明度到颜色值
     * <p>
     * 如果原始颜色是 TRANSPARENT_COLOR（透明），则返回原值
     *
     * @param color 原始颜色值（ARGB格式）
     * @param alpha 透明度（0.0f ~ 1.0f）
     * @return 应用透明度后的颜色值
     */
    public static int applyAlpha(int color, float alpha) {
        // Only the value 0 is left untouched. Any other colour, even one with alpha 0, receives
        // the new alpha.
        if (color == TRANSPARENT_COLOR) {
            // 原始颜色已经透明，不需要应用alpha
            return color;
        }

        // 提取RGB值（忽略原始alpha通道）
        int rgb = color & 0x00FFFFFF;

        // 计算新的alpha通道值（0-255）
        int newAlpha = Math.round(alpha * 255f);

        // 合并：新的alpha + 原始RGB
        return (newAlpha << 24) | rgb;
    }

    public static int parseIntOrDefault(String value, int _default) {
        int res = _default;

        try {
            // Decimals such as "1.5", values outside the int range such as "2147483648", and null
            // all fall back to _default.
            res = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    private static void closeQuietly(Closeable closeable) {
        // Accepts null; an error while closing is only printed.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long parseLongSafe(String value) {
        long res = 0;

        try {
            res = Long.parseLong(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * 0 is fully transparent black in ARGB. It is the background of createQrCodeBitmap and the
     * colour applyAlpha leaves alone.
     */
    private static final int TRANSPARENT_COLOR = 0; // 透明色常量

    private static final int OPAQUE_BLACK = 0xff000000;

    /**
     * createQrCodeBitmap encodes with this format, CODE_128, a one-dimensional barcode.
     */
    private static BarcodeFormat BARCODE_FORMAT = BarcodeFormat.CODE_128;

    public static Bitmap createQrCodeBitmap(String url, int width, int height) {
        // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败
        BitMatrix matrix = null;
        try {
            // Encoding at the target size puts one matrix cell per pixel, so the bitmap never
            // needs scaling. Only WriterException is caught, and it yields null.
            matrix = new MultiFormatWriter().encode(url,
                    BARCODE_FORMAT, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int width2 = matrix.getWidth();
        int height2 = matrix.getHeight();
        // 二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[width2 * height2];
        for (int y = 0; y < height2; y++) {
            int offset = y * width2;
            for (int x = 0; x < width2; x++) {
                // Set cells become opaque black and unset cells transparent, so the bitmap shows
                // through to whatever lies behind it.
                pixels[offset + x] = matrix.get(x, y) ? OPAQUE_BLACK
                        : TRANSPARENT_COLOR;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width2, height2,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width2, 0, 0, width2, height2);

        return bitmap;
    }

    public static byte[] getLogoPngBytes(Context context) {
        byte[] bytes = null;

        Resources resources = context.getResources();
        // If the resource cannot be decoded, bmp is null and compress throws. The throw is caught
        // and the method returns null.
        Bitmap bmp = BitmapFactory.decodeResource(resources,
                R.mipmap.logo_pririlix);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        try {
            // PNG is lossless, so the quality value of 100 has no effect on it.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            bytes = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(stream);
        }

        return bytes;
    }

    /**
     * A null path throws in the File constructor; this is caught and reported as false.
     */
    public static boolean deleteFile(String fPath) {
        try {
            File f = new File(fPath);
            return StringUtils2.deleteFile(f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static byte[] readFileBytes(File file) {
        byte[] buffer = null;
        RandomAccessFile raf = null;
        try {
            // Reads the whole file into one array sized from its length. A missing or unreadable
            // file leaves buffer null.
            raf = new RandomAccessFile(file, "r");
            buffer = new byte[(int) raf.length()];
            raf.readFully(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(raf);
        }
        return buffer;
    }

    public static void expandClickAreaEvenly(@NonNull final View view, final int expandSize) {
        // Widens all four sides by the same number of pixels.
        expandClickArea(view, expandSize, expandSize, expandSize, expandSize);
    }

    public static String unescapeHtml(String replaceText) {
        if (TextUtils.isEmpty(replaceText)) {
            return "";
        }

        // "&amp;" is replaced first, so "&amp;lt;" ends up as "<".
        replaceText = replaceText.replace("&amp;", "&");
        replaceText = replaceText.replace("&lt;", "<");
        replaceText = replaceText.replace("&gt;", ">");
        replaceText = replaceText.replace("&nbsp;", " ");
        replaceText = replaceText.replace("&#39;", "'");
        // The forms without a semicolon are replaced after the ones with it, so "&#39;" never
        // leaves a stray ";". For example "&quot;x&quot" becomes "\"x\"".
        replaceText = replaceText.replace("&#39", "'");
        replaceText = replaceText.replace("&quot;", "\"");
        replaceText = replaceText.replace("&quot", "\"");

        return replaceText;
    }

    /**
     * 扩大View的可点击区域（支持自定义方向：上、下、左、右）
     *
     * @param view             需要扩大点击区域的目标View
     * @param expandSizeTop    顶部向上扩展的尺寸
     * @param expandSizeBottom 底部向下扩展的尺寸
     * @param expandSizeLeft   左侧向左扩展的尺寸
     * @param expandSizeRight  右侧向右扩展的尺寸
     */
    public static void expandClickArea(
            @NonNull final View view,
            final int expandSizeTop,
            final int expandSizeLeft,
            final int expandSizeRight,
            final int expandSizeBottom
    ) {
        // 核心逻辑：等待View的父容器完成布局后，再修改Touch区域
        final View parent = (View) view.getParent();
        if (parent == null) return; // 若父View为空，直接返回（避免空指针）

        // The hit rectangle is read once, when the posted task runs. If the view later moves, the
        // delegate still covers the old area.
        parent.post(() -> {
            expandTouchArea(view, expandSizeTop, expandSizeBottom, expandSizeLeft, expandSizeRight, parent);
        });
    }

    /**
     * Plays the default notification sound when one exists, then vibrates: a pause of 100 ms, a
     * buzz of 400 ms and, with -1, no repeat.
     */
    public static void playAlertSound(Context context) {
        Uri notification = RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(context, notification);
        if (r != null) {
            r.play();
        }

        long[] pattern = {100, 400};
        Vibrator vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, -1);
    }

    /**
     * A null path throws in the File constructor and gives false.
     */
    public static boolean fileExists(final String f) {
        try {
            final File file = new File(f);
            if (file.exists()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stores the end moment that isRefreshExpired later compares with the current time. The text
     * must use the same pattern.
     */
    public static void putRefreshValue(String localKey, String currentTime) {
        SPUtils.getInstance().put(localKey, currentTime);
    }

    /**
     * "3.5" gives "3.50", and unparseable text is returned as given. String.format uses the
     * default locale, so the decimal separator follows that locale.
     */
    public static String formatPriceTwoDecimals(String price) {
        try {
            double value = Double.parseDouble(price);
            return String.format("%.2f", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return price;
    }

    /**
     * Both branches open the app notification settings screen. Below Android O, the package and
     * uid go under the "app_package" and "app_uid" extras instead of EXTRA_APP_PACKAGE.
     */
    public static void openNotificationSettings() {
        Intent intent = new Intent();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, Utils.getApp().getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", Utils.getApp().getPackageName());
            intent.putExtra("app_uid", Utils.getApp().getApplicationInfo().uid);
        }
        ActivityUtils.getTopActivity().startActivity(intent);
    }

    /**
     * A sentinel becomes its text; any other price returns normalized. For example, "12.50" gives
     * "12.5" and "12.00" gives "12" when formatPrice keeps two decimals.
     */
    public static String getDisplayPrice(String price) {
        String priceCode = normalizePrice(price);

        if (priceCode.equals(PENDING_PRICE_CODE)) {
            return PENDING_PRICE_TEXT;
        } else if (priceCode.equals(NO_PRICE_CODE)) {
            return NO_PRICE_TEXT;
        }
        return priceCode;
    }

    /**
     * Compares the raw text without normalizing, so "1234567.00" does not match and is returned as
     * it is.
     */
    public static String getDisplayPriceNullSafe(String price) {
        if (price == null) return "";

        if (price.equals(PENDING_PRICE_CODE)) {
            return PENDING_PRICE_TEXT;
        } else if (price.equals(NO_PRICE_CODE)) {
            return NO_PRICE_TEXT;
        }

        return price;
    }

    /**
     * Parses the part after the first dot. "00" is 0, so only the integer part is kept. "50" is
     * divisible by 10, so "x.5" is produced. "05" stays as it is. Text with no dot throws on index
     * 1, and the original price is returned.
     */
    public static String normalizePrice(String price) {
        try {
            String priceText = StringUtils2.formatPrice(price);
            int priceCode = Integer.parseInt(priceText.split("\\.")[1]);

            if (priceCode == 0) {
                priceText = priceText.split("\\.")[0];
            } else if (priceCode % 10 == 0) {
                priceText = priceText.split("\\.")[0] + "." + (priceCode / 10);
            }
            return priceText;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return price;
    }

    /**
     * Any price that does not normalize to the pending code yields the no-price text, even a real
     * price. Call it only after isPriceUnavailable returns true.
     */
    public static String getPriceUnavailableText(String price) {
        if (normalizePrice(price).equals(PENDING_PRICE_CODE)) {
            return PENDING_PRICE_TEXT;
        } else {
            return NO_PRICE_TEXT;
        }
    }

    /**
     * 将毫秒数转换成 时:分:秒 格式的字符串，超过一天时在末尾追加天数
     */
    public static String formatDuration(Long ms) {
        // 90 061 000 ms is 1 day, 1 h, 1 min and 1 s, and gives "01:01:01:1": the day count goes
        // last, and only when it is above zero. A null argument throws on unboxing.
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();

        sb.append(String.format("%02d", hour) + ":");
        sb.append(String.format("%02d", minute) + ":");
        sb.append(String.format("%02d", second));

        if (day > 0) {
            sb.append(":" + day);
        }

        return sb.toString();
    }

    /**
     * 用于获取本地保存的device id,如果未保存则生成一个UUID并保存
     *
     * @return deviceId
     */
    public static String getUserDeviceId() {
        // The UUID is created once and kept under "userDevId". After that every call returns the
        // stored value, until the preferences are cleared.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("userDevId", ""))) {
            UUID userDeviceId = UUID.randomUUID();
            SPUtils.getInstance().put("userDevId", userDeviceId.toString());
        }
        return SPUtils.getInstance().getString("userDevId", "");
    }

    /**
     * 用于获取设备信息
     *
     * @return 制造商 + 型号
     */
    public static String getDeviceModelName() {
        String model = Build.MODEL;
        if (model != null) {
            // "\\s*" removes every whitespace run, so MANUFACTURER "Maker" with MODEL "Phone 7
            // Pro" gives "Maker Phone7Pro".
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return Build.MANUFACTURER + " " + model;
    }

    public static String getFileExtension(File file) {
        // Takes the lowercased text after the last dot of the absolute path and puts a dot in
        // front of it, so "/d/A.PDF" gives ".pdf". A path ending in "." gives "".
        String suffix = file
                .getAbsolutePath()
                .substring(file.getAbsolutePath().lastIndexOf(".") + 1)
                .toLowerCase();

        return StringUtils2.isEmpty(suffix) ? "" : ("." + suffix);
    }

    public static String extractLeadingNumber(String str) {
        // Empty input and all-digit input come back unchanged. Otherwise the text is split on runs
        // of non-digits and the first piece is returned: "12abc34" gives "12", and "abc12" gives
        // "", because a leading separator leaves an empty first piece.
        if (StringUtils2.isEmpty(str) || StringUtils2.isNumeric(str)) return str;
        String pattern = "[^0-9]+";
        Pattern r = Pattern.compile(pattern);
        String[] items = r.split(str);
        if (items != null && items.length > 0) {
            return items[0];
        } else {
            return str;
        }
    }

    public static String getMimeType(String filePath) {
        String type = "*/*";
        String fileType = filePath.substring(filePath.lastIndexOf(".") + 1)
                .toLowerCase();

        if (fileType.equals("pdf")) {
            type = "application/pdf";//
        } else if (fileType.equals("m4a") || fileType.equals("mp3")
                || fileType.equals("mid") || fileType.equals("xmf")
                || fileType.equals("ogg") || fileType.equals("wav")) {
            type = "audio/*";
        } else if (fileType.equals("3gp") || fileType.equals("mp4")) {
            type = "video/*";
        } else if (fileType.equals("jpg") || fileType.equals("gif")
                || fileType.equals("png") || fileType.equals("jpeg")
                || fileType.equals("bmp")) {
            type = "image/*";
        } else if (fileType.equals("apk")) {
            type = "application/vnd.android.package-archive";
        } else if (fileType.equals("ppt")) {
            type = "application/vnd.ms-powerpoint";
        } else if (fileType.equals("pptx")) {
            type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        } else if (fileType.equals("doc")) {
            type = "application/msword";
        } else if (fileType.equals("docx")) {
            type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        } else if (fileType.equals("xls")) {
            type = "application/vnd.ms-excel";
        } else if (fileType.equals("xlsx")) {
            type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        } else if (fileType.equals("txt")) {
            type = "text/plain";
        } else {
            type = "*/*";
        }
        return type;
    }

    public static String getUrlParam(String url, String name) {
        // An empty name gives "". A parameter that is absent gives null from the map lookup.
        if (TextUtils.isEmpty(name)) return "";
        String param = "";
        try {
            Map<String, String> params = getUrlParams(url);
            param = params.get(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> params = new HashMap<String, String>();
        try {
            Uri uri = Uri.parse(url.replace("/#", ""));
            if (uri.isHierarchical()) {
                Set<String> names = uri.getQueryParameterNames();
                for (String name : names) {
                    params.put(name, uri.getQueryParameter(name));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The manual pass runs only when the Uri pass found nothing. Pairs without a value are
            // skipped. In "a=b=c" the value is "b", anything after "#" is cut off, and the value
            // is decoded as UTF-8. A later duplicate overwrites an earlier one. A null url throws
            // in both passes and gives an empty map.
            if (params.isEmpty()) {
                if (url.indexOf('?') != -1) {
                    String paramsStr = url.substring(url.indexOf('?') + 1);
                    String params2[] = paramsStr.split("&");
                    for (int i = 0; i < params2.length; i++) {
                        String temp[] = params2[i].split("=");
                        if (!TextUtils.isEmpty(temp[0]) && temp.length >= 2 && !TextUtils.isEmpty(temp[1])) {
                            temp[1] = temp[1].split("#")[0];
                            params.put(temp[0], URLDecoder.decode(temp[1], "utf-8"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 从列表中随机取出指定数量的子列表
     */
    public static <T> List<T> pickRandomSubList(int count, List<T> list) {
        List<T> result = new ArrayList<>();
        if (count > 0 && list != null && list.size() > 0) {
            // Asking for at least as many items as the list holds returns the same list instance,
            // not a copy.
            if (count >= list.size()) {
                return list;
            } else {
                Random random = new Random();
                int size = Math.min(count, list.size());
                List<T> temp = new ArrayList<>();
                temp.addAll(list);
                for (int i = 0; i < size; i++) {
                    // Picking by removal from a copy means no element can be chosen twice, and the
                    // result comes out in random order. A count of 0 or less, or a null or empty
                    // list, gives a new empty list.
                    result.add(temp.remove(random.nextInt(temp.size())));
                }
            }
        }
        return result;
    }

    /**
     * Whether packages are told apart by their group id rather than their id: on the second-hand
     * platform, as group-buy items are there (StringUtils2.useGroupBuyItemId).
     */
    public static boolean isGroupIdMode() {
        return com.gardevex.mylib.Tools.StringUtils2.useGroupBuyItemId();
    }
}
