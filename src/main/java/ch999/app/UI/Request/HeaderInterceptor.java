/*
 * OkHttp interceptor that copies the stored cookie and a set of app, user and device values into
 * headers on every outgoing request. Before the cookie is attached, its latitude and longitude
 * entries are removed unless the request URL contains one of the address-report paths. That path
 * list is a static cache loaded lazily from AppConfig, falling back to a built-in list, and is
 * replaced by saveAddressReports when MainPresenter receives the cookie-report config. The static
 * device helpers are also used by StartupHelper when it writes cookies.
 */
package ch999.app.UI.Request;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.userinfo.UserInfoConfig;

import ch999.app.UI.Model.Bean.CookieReportConfigBean;

import com.blankj.utilcode.util.DeviceUtils;
import com.ch999.jiujibase.helper.ScanInfoHelper;
import com.ch999.jiujibase.util.AppSettings;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.SellPadUtils;
import com.ch999.util.CookieTools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gardevex.mylib.Tools.StringUtils2;
import com.tencent.bugly.crashreport.CrashReport;

import config.AppConfig;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private Context context;

    /**
     * Shared by all instances; null means "not loaded yet", and getAddressReports fills it on
     * first use.
     */
    private static List<String> addressReports;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Any RuntimeException from the cookie store is reported to Bugly and turned into an empty
     * string, which intercept treats as "no cookie".
     */
    public static String readCookie(Context context) {
        String cookie = "";
        try {
            cookie = CookieTools.getCookie(context, ".appshop.example");
        } catch (RuntimeException ex) {
            CrashReport.postCatchedException(ex);
        }
        return cookie;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + getDeviceModel();
    }

    // Paths whose requests keep the location cookie values
    private static List<String> getAddressReports() {
        // Loaded once; after that the cached list is returned until saveAddressReports replaces
        // it.
        if (addressReports == null) {
            String json = AppConfig.getString("gsp_report_config", "");
            if (!StringUtils2.isEmpty(json)) {
                try {
                    addressReports = new Gson().fromJson(json, new TypeToken<List<String>>() {
                    }.getType());
                    // JSON that parses to null falls through to the defaults below, and so does
                    // JSON that throws while parsing.
                    if (addressReports != null) {
                        return addressReports;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Arrays.asList gives a fixed-size list, so callers must not add to or remove from the
            // default list.
            addressReports = Arrays.asList(
                    "/web/api/position/",
                    "/web/api/cityService/nearStore/",
                    "/web/api/area/getShopDetail/",
                    "/web/api/order/confirm/cart",
                    "/web/api/order/confirm/rush",
                    "/web/api/order/confirm/tradeIn",
                    "/web/api/order/confirm/accessories",
                    "/web/api/order/confirm/integral",
                    "/web/api/order/confirm/bargain",
                    "/web/api/order/confirm/group",
                    "/web/api/order/confirm/depositNew",
                    "/web/api/order/confirm/ccb",
                    "/web/api/order/confirm/asyncData/",
                    "/web/api/member/getOneAddress",
                    "/web/api/nc/products/getDetailNotCache/",
                    "/web/api/cc/products/productCityDetail/",
                    "/web/api/cc/products/detailIntroduction/"
            );
        }
        return addressReports;
    }

    public static String getDeviceModel() {
        String model = android.os.Build.MODEL;
        // Trims the model and strips all whitespace inside it, so a model such as "Pixel 7 Pro"
        // becomes "Pixel7Pro" and the device name becomes the manufacturer, a space, and that
        // string.
        return (model == null) ? "" : model.trim().replaceAll("\\s*", "");
    }

    private static boolean isAddressReport(String url){
        List<String> reports = getAddressReports();
        if (reports != null) {
            for (String report : reports) {
                // Empty entries are skipped because an empty string is contained in every URL and
                // would keep location for all requests.
                if (!StringUtils2.isEmpty(report) && url.contains(report)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String stripLocationParams(String cookie, String url) {
        if (isAddressReport(url)) {
            return cookie;
        }
        // Example: "city=x; latitude=25.04; longitude=102.7; uuid=u" becomes "city=x;   uuid=u";
        // each pattern removes the key with a numeric or empty value and its following semicolon,
        // leaving the surrounding spaces.
        return cookie.replaceAll("latitude=(([-+]?[0-9]*\\.?[0-9]+)|);?","").replaceAll("longitude=(([-+]?[0-9]*\\.?[0-9]+)|);?","");
    }

    public static void saveAddressReports(CookieReportConfigBean bean) {
        try {
            // A null list from the bean leaves the field null, so the next getAddressReports call
            // rebuilds it from storage or the defaults.
            addressReports = bean.getAddressReport();
            AppConfig.putString("gsp_report_config", new Gson().toJson(addressReports));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The cookie header is only added when a cookie exists, and it is filtered against the
        // full request URL so only whitelisted paths keep location values.
        String cookie = readCookie(context);
        if (!StringUtils2.isEmpty(cookie)) {
            String url = chain.request().url().url().toString();
            builder.addHeader("Cookie", stripLocationParams(cookie, url));
        }
        builder.addHeader("City", AppConfig.getString("City", ""));
        builder.addHeader("Platform", "Android/" + CommonUtils.getDevVersionCode(context));
        // The same stored value is sent under two header names, Authorization and token; both are
        // empty strings when nothing is stored.
        builder.addHeader("Authorization", AppConfig.getString("Authorization", ""));
        builder.addHeader("token",AppConfig.getString("Authorization", ""));
        // The UUID is lowercased before sending, whatever case it was stored in.
        builder.addHeader("UUID", AppConfig.getString("UUID", "").toLowerCase());
        if (AppSettings.isDeviceHeaderEnabled()) {
            builder.addHeader("Device", getDeviceName());
        }
        builder.addHeader("SVersion", "Android/" + DeviceUtils.getSDKVersionName());
        String coupon = AppConfig.getString("KEY_STORE_COUPON_TIME", "");
        if (!TextUtils.isEmpty(coupon)) {
            // The staff header carries the stored KEY_STORE_COUPON_TIME value and is omitted when
            // that value is empty.
            builder.addHeader("staff", coupon);
        }
        String storeId = UserInfoConfig.getHomeStoreId();
        if (!TextUtils.isEmpty(storeId)) {
            builder.addHeader("localStoreId", storeId);
        }
        String screenSize = SellPadUtils.getScreenSize();
        if (!TextUtils.isEmpty(screenSize)) {
            builder.addHeader("ScreenSize", screenSize);
        }
        if (!TextUtils.isEmpty(ScanInfoHelper.getScanStoreId())){
            builder.addHeader("scanStoreId",ScanInfoHelper.getScanStoreId());
        }
        if (!TextUtils.isEmpty(ScanInfoHelper.getScanStaffId())){
            builder.addHeader("scanStaffId", ScanInfoHelper.getScanStaffId());
        }
        // addHeader appends rather than replaces, so headers already on the original request stay
        // alongside these.
        return chain.proceed(builder.build());
    }
}
