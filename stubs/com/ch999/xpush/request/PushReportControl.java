// Stands in for the app's push module (xpush) report client: keeps the base URL that push
// statistics would go to; with no push service here, there is nothing to report.
package com.ch999.xpush.request;

public class PushReportControl {

    private static String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
