// Stands in for the gaya SDK's text helpers.
package com.tencent.gaya.framework.tools;

import java.util.Locale;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** A byte count in B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB". */
    public static String humanSize(double bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (Math.abs(bytes) >= 1024 && unit < units.length - 1) {
            bytes /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", bytes, units[unit]);
    }
}
