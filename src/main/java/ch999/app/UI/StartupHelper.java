package ch999.app.UI;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.userinfo.UserInfoConfig;

import ch999.app.UI.Request.HeaderInterceptor;
import ch999.app.UI.View.MainActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.helper.ScanInfoHelper;
import com.ch999.jiujibase.util.AppSettings;
import com.ch999.jiujibase.util.SellPadUtils;
import com.ch999.util.BaseData;
import com.ch999.util.CookieTools;
import com.gardevex.mylib.Routers.RouterHelper;

import config.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StartupHelper {

    /**
     * Only registers for the main brand; call once, since each call adds another listener and
     * would run the check more than once per foreground.
     */
    public static void watchActivityLifecycle() {
        if (AppSettings.isMainBrand()) {
            // The listener runs a clipboard check on every onForeground, except when the activity is
            // MainActivity.
            AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
                @Override
                public void onForeground(Activity activity) {
                    if (!(activity instanceof MainActivity)) {
                        checkClipboard();
                    }
                }

                @Override
                public void onBackground(Activity activity) {

                }
            });
        }
    }

    private static void readClipboardLink(View view) {
        // clipBoardSet defaults to true, so the feature is on until that preference is stored as
        // false.
        if (SPUtils.getInstance().getBoolean("clipBoardSet", true)) {
            String content = String.valueOf(ClipboardUtils.getText());
            if (!TextUtils.isEmpty(content) && content.startsWith("appshop://") && !content.equals(AppConfig.getString("home_clipboard_content", ""))) {
                new RouterHelper.RouterBuilder().url(content).context(view.getContext()).go();
                // Saving the content after routing means the same link is not reopened on later
                // foreground events until the clipboard text changes.
                AppConfig.putString("home_clipboard_content", content);
            }
        }
    }

    private static void postClipboardCheck(View view) {
        // The read is queued on the view so it runs on the main thread through that view's own
        // message queue.
        view.post(() -> readClipboardLink(view));
    }

    private static void scheduleClipboardCheck() {
        // The decor view comes from the activity returned by ActivityUtils.getTopActivity(); the null check below runs
        // only after getWindow() has succeeded.
        View view = com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindow().getDecorView();
        // The brand is checked again because checkClipboard is public and can be called without
        // going through watchActivityLifecycle.
        if (view == null || !AppSettings.isMainBrand()) {
            return;
        }
        // The 300 ms delay plus the view post mean the clipboard is read a short while after the
        // activity comes to the foreground, not during the callback itself.
        ThreadUtils.getMainHandler().postDelayed(() -> postClipboardCheck(view), 300);
    }

    public static void checkClipboard() {
        scheduleClipboardCheck();
    }

    public static void syncCookies(Context context) {
        CookieTools.getCookie(context, ".appshop.example");
        // Cookies are written 50 ms later on ThreadUtils.getMainHandler(), so callers return before they
        // are set.
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseData info = BaseInfo.getInstance(context).getInfo();
                // Example: province 1 A, zone 2 B, city 3 C with a shop gives "1_A-2_B-3_C-s_1",
                // which is URL-encoded as UTF-8 before being stored as the city cookie.
                String cityStr = info.getPid() + "_" + info.getPname() + "-" + info.getZid() + "_" + info.getZname() + "-" + info
                        .getCityId() + "_" + info.getCityName() + "-s_" + (info.isHasShop() ? 1 : 0);
                try {
                    CookieTools.setCookie(context, ".appshop.example", "city=" + URLEncoder.encode(cityStr, "UTF-8"));
                    CookieTools.setCookie(context, ".appshop.example", "cityid=" + info.getCityId());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The Authorization cookie is only written when a value exists, so an empty value
                // never replaces a stored one.
                if (!TextUtils.isEmpty(info.getAuthorization())) {
                    CookieTools.setCookie(context, ".appshop.example", "Authorization=" + info.getAuthorization());
                }
                // These latitude and longitude cookies are the ones HeaderInterceptor strips from
                // native requests outside its address-report paths.
                CookieTools.setCookie(context, ".appshop.example", "latitude=" + info.getLatStr());
                CookieTools.setCookie(context, ".appshop.example", "longitude=" + info.getLngStr());
                CookieTools.setCookie(context, ".appshop.example", "uuid=" + info.getUUID());
                // The flag is inverted: showing live products (the default true) writes
                // hide_live_product=0, while audit mode writes 1 when enabled.
                CookieTools.setCookie(context, ".appshop.example", "hide_live_product=" + (AppConfig.getBoolean("show_product_detail_living", true)? 0 : 1));
                CookieTools.setCookie(context, ".appshop.example", "isAuditMode=" + (AppConfig.getBoolean("KEY_IS_AUDIT_MODE", false)? 1 : 0));
                CookieTools.setCookie(context, ".appshop.example","localStoreId=" + UserInfoConfig.getHomeStoreId());
                CookieTools.setCookie(context, ".appshop.example","sellPad=" + SellPadUtils.getSellPad());
                CookieTools.setCookie(context, ".appshop.example","device=" + HeaderInterceptor.getDeviceName());
                CookieTools.setCookie(context, ".appshop.example","scanStoreId=" + ScanInfoHelper.getScanStoreId());
                CookieTools.setCookie(context, ".appshop.example","scanStaffId=" + ScanInfoHelper.getScanStaffId());
            }
        }, 50);
    }
}
