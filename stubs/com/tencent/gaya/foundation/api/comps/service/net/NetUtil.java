// Stands in for the gaya SDK's network helper: the DNS servers of the active network.
package com.tencent.gaya.foundation.api.comps.service.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;

public final class NetUtil {
    private NetUtil() {
    }

    /** "Dns:[...];", or "" when no network or DNS is known. */
    public static String getDns(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            LinkProperties properties = cm.getLinkProperties(cm.getActiveNetwork());
            return properties == null ? "" : "Dns:" + properties.getDnsServers() + ";";
        } catch (Exception e) {
            return "";
        }
    }
}
