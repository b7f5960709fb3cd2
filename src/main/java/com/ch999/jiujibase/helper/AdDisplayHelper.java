package com.ch999.jiujibase.helper;

import config.AppConfig;

/**
 * Whether ads are shown: the user can turn them off ("ad_disabled"); the search list then asks for
 * no ads.
 */
public class AdDisplayHelper {

    private static final String KEY_AD_DISABLED = "ad_disabled";

    public static boolean isAdDisabled() {
        return AppConfig.getBoolean(KEY_AD_DISABLED, false);
    }
}
