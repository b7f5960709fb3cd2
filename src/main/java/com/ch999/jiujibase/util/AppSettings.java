package com.ch999.jiujibase.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import config.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's switches, kept in AppConfig, and the confirmation that the login screen asks for
 * until the user has given it once.
 */
public class AppSettings {

    private static final String KEY_CONFIRMED = "settings_confirmed";

    /** Set while a location is being fetched; cleared when it ends. */
    public static final AtomicBoolean locationLoading = new AtomicBoolean(false);
    /** Whether the deep link is still to be fetched. */
    public static final ToggleSetting deepLinkToggle = new ToggleSetting("deep_link_enabled", true);
    /** Whether the Device header is sent with each request. */
    public static final ToggleSetting deviceFlag = new ToggleSetting("device_header_enabled", true);

    private final Activity activity;
    private final Function1<Boolean, Unit> onResult;

    public AppSettings(Activity activity, Function1<Boolean, Unit> onResult) {
        this.activity = activity;
        this.onResult = onResult;
    }

    /** Asks the user to confirm; the answer is kept when given and handed to the callback. */
    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage("请阅读并同意《用户服务协议》和《隐私政策》后继续。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    AppConfig.saveBoolean(KEY_CONFIRMED, true);
                    onResult.invoke(true);
                })
                .setNegativeButton("不同意", (dialog, which) -> onResult.invoke(false))
                .show();
    }

    public static boolean isConfirmed() {
        return AppConfig.getBoolean(KEY_CONFIRMED, false);
    }

    public static boolean isLoggedIn() {
        return LoginSettings.isLoggedIn();
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static boolean isInitEnabled() {
        return AppConfig.getBoolean("init_enabled", true);
    }

    public static boolean isMainBrand() {
        return AppConfig.getBoolean("main_brand", true);
    }

    public static boolean isFullMode() {
        return AppConfig.getBoolean("full_mode", true);
    }

    public static boolean isRecommendV2() {
        return AppConfig.getBoolean("recommend_v2", false);
    }

    public static boolean isRecommendEnabled() {
        return AppConfig.getBoolean("recommend_enabled", true);
    }

    public static boolean isProductTemplateEnabled() {
        return AppConfig.getBoolean("product_template_enabled", false);
    }

    public static boolean isFavorPriceEnabled() {
        return AppConfig.getBoolean("favor_price_enabled", true);
    }

    public static boolean isDeviceHeaderEnabled() {
        return deviceFlag.isEnabled();
    }

    /** A uri that names a setting ("settings://toggle?name=...&enabled=...") is taken here. */
    public static boolean handleUri(Context context, Uri uri) {
        if (!"settings".equals(uri.getScheme())) {
            return false;
        }
        String name = uri.getQueryParameter("name");
        if (name == null) {
            return false;
        }
        AppConfig.saveBoolean(name, Boolean.parseBoolean(uri.getQueryParameter("enabled")));
        return true;
    }

    /**
     * Runs the given step, closes every screen but the kept ones and opens the login screen.
     */
    public static void restartToLogin(Class<? extends Activity> loginActivity, List<String> keep, Runnable beforeRestart) {
        beforeRestart.run();
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (!keep.contains(activity.getClass().getName())) {
                activity.finish();
            }
        }
        Activity top = ActivityUtils.getTopActivity();
        Context context = top != null ? top : com.blankj.utilcode.util.Utils.getApp();
        Intent intent = new Intent(context, loginActivity);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A switch kept under its key. */
    public static class ToggleSetting {
        private final String key;
        private final boolean defaultValue;

        public ToggleSetting(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean isEnabled() {
            return AppConfig.getBoolean(key, defaultValue);
        }

        public void setEnabled(boolean enabled) {
            AppConfig.saveBoolean(key, enabled);
        }
    }
}
