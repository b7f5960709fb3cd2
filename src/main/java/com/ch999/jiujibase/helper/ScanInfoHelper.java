package com.ch999.jiujibase.helper;

import config.AppConfig;

/**
 * The store and staff member of the last store code scanned, sent with each request and cookie;
 * empty when none was scanned.
 */
public class ScanInfoHelper {

    public static final String KEY_SCAN_STORE_ID = "scanStoreId";
    public static final String KEY_SCAN_STAFF_ID = "scanStaffId";

    public static String getScanStoreId() {
        return AppConfig.getString(KEY_SCAN_STORE_ID, "");
    }

    public static String getScanStaffId() {
        return AppConfig.getString(KEY_SCAN_STAFF_ID, "");
    }
}
