// Stands in for the gaya SDK's string helpers.
package com.tencent.gaya.framework.tools;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    /** The items joined with ","; null gives "". */
    public static String flatToString(List<?> items) {
        if (items == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(item);
        }
        return sb.toString();
    }

    public static String limit(String text, int max) {
        return text == null || text.length() <= max ? text : text.substring(0, max);
    }
}
