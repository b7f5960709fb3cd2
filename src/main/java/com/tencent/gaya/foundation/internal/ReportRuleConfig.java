/*
 * Holds crash-report settings as static fields: three on/off switches, two retry delays in
 * milliseconds, and eight lists of module strings grouped under the nav, map, loc, ls, track,
 * base, tts and tencent tags. The fields start with built-in defaults. loadConfig reads the
 * crash_report_config_android entry from the SDK's cloud-control component and overwrites them, so
 * other code in the package sees only the defaults until it has run. Nothing in the class
 * synchronizes access to these shared mutable fields.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.Config;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

public final class ReportRuleConfig {

    /**
     * Group names; each of the first eight pairs with the rule array of the same prefix below,
     * while otherTag has no array of its own.
     */
    static final String  navTag                 = "nav";
    static final String  mapTag                 = "map";
    static final String  locTag                 = "loc";
    static final String  lsTag                  = "ls";
    static final String  trackTag               = "track";
    static final String  baseTag                = "base";
    static final String  ttsTag                 = "tts";
    static final String  tencentTag             = "tencent";
    static final String  otherTag               = "other";

    /**
     * All three switches start enabled, and loadConfig falls back to true for any key the cloud
     * config lacks.
     */
    static       boolean enableReport           = true;
    static       boolean enableBugly            = true;
    static       boolean enableBuglyQq          = true;

    /**
     * Delays in milliseconds, read from the crash_report_buglyqq_delay keys; retryDelay2 holds
     * 30000 only until loadConfig assigns it.
     */
    public static long retryDelay1 = 5000;
    public static long retryDelay2 = 30 * 1000;

    /**
     * Each rule array is a default list that loadConfig replaces wholesale, never merges, when its
     * module_rule_* key holds a non-empty string.
     */
    static String[] navRules = {
            "com.tencent.navix",
            "libnavicore",
            "libtxnavengine",
            "libmapbiz",
    };

    static String[] mapRules = {
            "com.tencent.mapsdk",
            "com.tencent.tencentmap",
            "com.tencent.lbssearch",
            "libtxmapengine",
            "libtxmapvis",
            "libtxmapsdk",
    };

    static String[] locRules = {
            "c.t.m",
            "com.tencent.map.fusionlocation",
            "com.tencent.map.geolocation",
            "libtxfusionloc",
    };

    static String[] lsRules = {
            "com.tencent.map.lsdriver",
            "com.tencent.map.lspassenger",
            "com.tencent.map.lssupport",
    };

    static String[] trackRules = {
            "com.tencent.trackx",
    };

    static String[] baseRules = {
            "com.tencent.gaya",
            "libnerdapi",
            "libmapbase",
            "libOlRoute",
            "libplog",
            "libbase.cr",
            "libgeos",
    };

    static String[] ttsRules = {
            "libsynthesizer",
    };

    static String[] tencentRules = {
            "tencent",
    };

    private static final String LOG_TAG = "CrashReportConfig";

    // Builds a description of each setting; nothing is written out.
    private static void logSettings() {
        new StringBuilder("enableReport ").append(enableReport);
        new StringBuilder("enableBugly ").append(enableBugly);
        new StringBuilder("enableBuglyqq ").append(enableBuglyQq);
        new StringBuilder("retryDelay1 ").append(retryDelay1);
        new StringBuilder("retryDelay2 ").append(retryDelay2);
        for (String s : navRules) {
            "RULE_NAV ".concat(String.valueOf(s));
        }
        for (String s : mapRules) {
            "RULE_MAP ".concat(String.valueOf(s));
        }
        for (String s : locRules) {
            "RULE_LOC ".concat(String.valueOf(s));
        }
        for (String s : lsRules) {
            "RULE_LS ".concat(String.valueOf(s));
        }
        for (String s : trackRules) {
            "RULE_TRACK ".concat(String.valueOf(s));
        }
        for (String s : baseRules) {
            "RULE_BASE ".concat(String.valueOf(s));
        }
        for (String s : ttsRules) {
            "RULE_TTS ".concat(String.valueOf(s));
        }
        for (String s : tencentRules) {
            "RULE_TENCENT ".concat(String.valueOf(s));
        }
    }

    /**
     * Pulls every setting from one cloud Config object in a fixed order: switches, then delays,
     * then the eight rule lists. Returning early, or throwing from the outer try, leaves later
     * fields at their previous values.
     */
    static void loadConfig(SDKContext sdkContext) {
        try {
            SDKCloudControl cloudControl = sdkContext.getComponent(SDKCloudControl.class);
            // Without a cloud-control component, every field keeps its current value and
            // logSettings is not run.
            if (cloudControl == null) {
                return;
            }

            // Everything from here on sits inside the outer catch, so an exception here or in a
            // later getter stops the remaining assignments, while fields already set keep their
            // new values.
            Config config = cloudControl.getConfig("base_config", "crash_report", "crash_report_config_android");
            enableReport = config.getBoolean("crash_report_beacon_switch_all", true);
            enableBugly = config.getBoolean("crash_report_bugly", true);
            enableBuglyQq = config.getBoolean("crash_report_buglyqq", true);

            // getInt yields an int that is widened into the long field; when the key is absent,
            // 5000 here and 25000 on the next line are used.
            retryDelay1 = config.getInt("crash_report_buglyqq_delay_1", 5000);
            retryDelay2 = config.getInt("crash_report_buglyqq_delay_2", 25000);

            try {
                // An empty or absent string skips the block and keeps the current array. A
                // non-empty one must parse as a JSON array, e.g. "[\"a\",\"b\"]" gives {"a","b"},
                // and "[]" replaces the rules with an empty array.
                String modulesJsonArrStr = config.getString("module_rule_nav", "");
                if (!TextUtils.isEmpty(modulesJsonArrStr)) {
                    JSONArray modules = new JSONArray(modulesJsonArrStr);
                    // The field is reassigned before the loop fills it, so a JSONException from
                    // getString partway through leaves the remaining slots null instead of
                    // restoring the old list.
                    navRules = new String[modules.length()];
                    for (int index = 0; index < modules.length(); index++) {
                        navRules[index] = modules.getString(index);
                    }
                }
            } catch (JSONException e) {
                // A parse failure is confined to this one list; the following lists are still
                // read.
                e.printStackTrace();
            }


            try {
                // Same pattern as the nav block, for the map rules.
                String modulesJsonArrStr = config.getString("module_rule_map", "");
                if (!TextUtils.isEmpty(modulesJsonArrStr)) {
                    JSONArray modules = new JSONArray(modulesJsonArrStr);
                    mapRules = new String[modules.length()];
                    for (int index = 0; index < modules.length(); index++) {
                        mapRules[index] = modules.getString(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // Same pattern, for the loc rules.
                String modulesJsonArrStr = config.getString("module_rule_loc", "");
                if (!TextUtils.isEmpty(modulesJsonArrStr)) {
                    JSONArray modules = new JSONArray(modulesJsonArrStr);
                    locRules = new String[modules.length()];
                    for (int index = 0; index < modules.length(); index++) {
                        locRules[index] = modules.getString(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // Same pattern, for the ls rules.
                String modulesJsonArrStr = config.getString("module_rule_ls", "");
                if (!TextUtils.isEmpty(modulesJsonArrStr)) {
                    JSONArray modules = new JSONArray(modulesJsonArrStr);
                    lsRules = new String[modules.length()];
                    for (int index = 0; index < modules.length(); index++) {
                        lsRules[index] = modules.getString(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // Same pattern, for the track rules.
                String modulesJsonArrStr = config.getString("module_rule_track", "");
                if (!TextUtils.isEmpty(modulesJsonArrStr)) {
                    JSONArray modules = new JSONArray(modulesJsonArrStr);
                    trackRules = new String[modules.length()];
                    for (int index = 0; index < modules.length(); index++) {
                        trackRules[index] = modules.getString(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // Same pattern, for the base rules.
                String modulesJsonArrStr = config.getString("module_rule_base", "");
                if (!TextUtils.isEmpty(modulesJsonArrStr)) {
                    JSONArray modules = new JSONArray(modulesJsonArrStr);
                    baseRules = new String[modules.length()];
                    for (int index = 0; index < modules.length(); index++) {
                        baseRules[index] = modules.getString(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // Same pattern, for the tts rules.
                String modulesJsonArrStr = config.getString("module_rule_tts", "");
                if (!TextUtils.isEmpty(modulesJsonArrStr)) {
                    JSONArray modules = new JSONArray(modulesJsonArrStr);
                    ttsRules = new String[modules.length()];
                    for (int index = 0; index < modules.length(); index++) {
                        ttsRules[index] = modules.getString(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // Same pattern, for the tencent rules; its single default entry is the broad
                // string "tencent".
                String modulesJsonArrStr = config.getString("module_rule_tencent", "");
                if (!TextUtils.isEmpty(modulesJsonArrStr)) {
                    JSONArray modules = new JSONArray(modulesJsonArrStr);
                    tencentRules = new String[modules.length()];
                    for (int index = 0; index < modules.length(); index++) {
                        tencentRules[index] = modules.getString(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Runs only after all eight lists have been read, so it reflects the final values.
            logSettings();
        } catch (Exception e) {
            // Any other failure is printed and swallowed, so callers never see an exception and
            // simply continue with whatever values were set.
            e.printStackTrace();
        }
    }
}
