/*
 * Static helpers in two groups. The first checks and formats text with fixed regexes, BigDecimal
 * and DecimalFormat, treating null as a failed match or a fallback value. The second reads device
 * state (connectivity, permissions, location providers, package info, device id) or starts system
 * screens from a Context. Several platform failures are caught and turned into false, zero, empty
 * text or a fallback screen instead of being thrown. Many public methods are aliases that delegate
 * to one implementation, such as the four mobile checks to isMobile and getDeviceId to getImei.
 */
package com.gardevex.mylib.Tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Text checks and formatting, and the small device helpers that go with them.
 */
public class StringUtils2 {
    /**
     * Eleven digits, the first 1 and the second 3 to 9: "13812345678" matches, "12812345678" does
     * not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Optional area code (0 plus two or three digits, hyphen optional), then seven or eight
     * digits, then an optional hyphen and a one- to six-digit extension; "010-12345678-123" and
     * "12345678" both match.
     */
    private static final Pattern TELEPHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");
    /**
     * Optional minus, digits, optional fraction: "-1.5" matches, but ".5" and "1." do not, since
     * each side of the point needs a digit.
     */
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+(\\.\\d+)?$");
    private static final Pattern SERIAL = Pattern.compile("^[A-Za-z0-9]{8,30}$");

    /** Network type of {@link #getNetworkType}: none, wifi, mobile. */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Unlike isNullOrEmpty, text of only spaces or control characters counts as empty here,
     * because trim removes them first.
     */
    public static boolean isNullOrWhite(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isMobile(String text) {
        // Trims first, so " 13812345678 " passes; isValidTelephone and isSerialNumber trim the
        // same way, but isNumber and isNumeric do not.
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }

    public static boolean isValidMobile(String text) {
        return isMobile(text);
    }

    public static boolean isPhoneNumber(String text) {
        return isMobile(text);
    }

    public static boolean isValidTelephone(String text) {
        return text != null && TELEPHONE.matcher(text.trim()).matches();
    }

    public static boolean isNumber(String text) {
        // The pattern needs at least one digit, so "" is false. A leading minus or sign is also
        // rejected here, while isNumeric accepts it.
        return text != null && DIGITS.matcher(text).matches();
    }

    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    /** A product serial number: 8 to 30 letters and digits. */
    public static boolean isSerialNumber(String text) {
        return text != null && SERIAL.matcher(text.trim()).matches();
    }

    public static float parseFloatSafe(String text) {
        try {
            // Null input throws inside the try and gives 0, just as "abc" does, so a returned 0
            // cannot be told apart from a real zero.
            return Float.parseFloat(text.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static int parseColorOrDefault(String color, int defaultColor) {
        try {
            // parseColor accepts "#RRGGBB", "#AARRGGBB" and a few colour names; anything else
            // throws and yields the default.
            return Color.parseColor(color);
        } catch (Exception e) {
            return defaultColor;
        }
    }

    public static String formatDecimal(double value, String pattern) {
        // For example, pattern "0.00" turns 1.5 into "1.50". DecimalFormat rounds half-even by
        // default, unlike formatPrice.
        return new DecimalFormat(pattern).format(value);
    }

    /** The price with two decimals, "12.5" giving "12.50"; text that is no number comes back as it is. */
    public static String formatPrice(String price) {
        try {
            // "12.345" becomes "12.35" with HALF_UP; null or non-numeric text throws, and the
            // input comes back unchanged, null included.
            return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return price;
        }
    }

    public static String formatPrice(double price) {
        // valueOf goes through Double.toString, so 2.675 is rounded from the text "2.675" to
        // "2.68", not from its slightly smaller binary value.
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Whether group-buy requests name the item rather than the group: only on the second-hand platform. */
    public static boolean useGroupBuyItemId() {
        return isSecondHandPlatform();
    }

    /** This app is the shop platform, not the second-hand one. */
    public static boolean isSecondHandPlatform() {
        // A fixed false, so useGroupBuyItemId also always returns false.
        return false;
    }

    public static void callPhone(Context context, String phone) {
        if (context == null || isNullOrWhite(phone)) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so it
        // needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            // An Activity can start another in its own task; any other Context must ask for a new
            // one, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no dialer on the device
        }
    }

    public static boolean openApp(Context context, String packageName, String activityName) {
        Intent intent;
        if (isNullOrEmpty(activityName)) {
            // Returns null when the package is not installed or has no launcher entry, which ends
            // in false below.
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        } else {
            // An explicit component is not checked here; if it does not exist, startActivity
            // throws ActivityNotFoundException and the method returns false.
            intent = new Intent().setClassName(packageName, activityName);
        }
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static void openNotificationSettings() {
        Context context = Utils.getApp();
        // The application context is not an Activity, hence NEW_TASK on both intents.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached on systems with no per-app notification screen; it opens the app's details
            // page instead.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        // Stops at the first permission not granted; an empty list returns true.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        return hasPermissions(context, permissions.toArray(new String[0]));
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetworkType(context) != NETWORK_NONE;
    }

    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected network that is not Wi-Fi, such as Ethernet, is reported as
        // NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True if either the GPS or the network provider is on, so a coarse network fix alone is
        // enough.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** The device id: the IMEI where the app may read it, else the Android id. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // From Android Q on, ordinary apps cannot read the IMEI, so it is only tried on older
            // systems and only with READ_PHONE_STATE granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    && hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = tm == null ? null : tm.getDeviceId();
                // A null or empty IMEI also falls through to the Android id.
                if (!isEmpty(imei)) {
                    return imei;
                }
            }
        } catch (SecurityException ignored) {
            // falls back to the Android id
        }
        // May be null on some devices, which becomes "" so that callers get a non-null id.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId(Context context) {
        return getImei(context);
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** True when the context is gone or its activity is closing. */
    public static boolean isInvalidContext(Context context) {
        // Unwraps wrappers such as themed contexts down to an Activity if one lies beneath; the
        // check below stops a wrapper whose base is itself from looping forever.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        // A wrapper with a null base lands here too and counts as invalid.
        if (context == null) {
            return true;
        }
        // A live non-Activity context, such as the application, counts as valid.
        return context instanceof Activity && !isActivityAlive((Activity) context);
    }

    public static int getNavigationBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimension, and then the height is 0.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // versionCode is the int form, deprecated alongside the long version code; 0 means the
        // package info could not be read.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Any failure gives null, which the callers turn into "" or 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles returns null for a plain file or on an I/O error. Children go first because
        // File.delete fails on a folder that is not empty.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // A child's result is ignored; if one remains, the folder's delete below fails and
                // the method returns false.
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
