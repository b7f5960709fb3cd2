/*
 * Measures the traffic of each network request and reports it. onRequest stores the URL, the
 * upload size, the start time, the method and a biz type looked up in ruleMap.
 * onResponseConnection then works out the download size and two diagnostic strings, logs the
 * exchange and sends two events through SDKReport. The instance fields carry data from onRequest
 * to onResponseConnection, so onRequest must run first on the same instance: collectNetInfo
 * dereferences url. The static stats object and the NetDiagnostics counters are shared by every
 * reporter, while NetStats methods lock on that single shared object.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.net.Uri;

import com.tencent.gaya.foundation.api.comps.monitor.NaiveEventData;
import com.tencent.gaya.foundation.api.comps.monitor.ReportData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.service.net.NetFlow;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.NetUtil;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseWithConnectionProcessor;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.KVMap;
import com.tencent.gaya.framework.tools.MD5Tool;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.StringUtils;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

/**
 * Acts as both the request hook and the response-with-connection hook, so one instance sees both
 * ends of a request and keeps per-request values in plain, unsynchronized fields.
 */
public final class NetFlowReporter extends ResponseWithConnectionProcessor implements RequestProcessor {

    /**
     * Keeps running per-key traffic totals for debuggable requests and prints a summary on dump;
     * every method is synchronized on the instance, which also guards the date formatter and the
     * "last" snapshots.
     */
    static final class NetStats {

        Map<String, UrlStat> records = new HashMap<>();
        /**
         * Aggregated entries kept from the previous dump, keyed by authority plus encoded path, so
         * the next dump can print how much each one grew.
         */
        Map<String, UrlStat> lastRecords = new HashMap<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        /**
         * Zero means no earlier dump (or an earlier total of zero), and then dump prints the total
         * with no delta.
         */
        double lastTotalUp = 0;
        double lastTotalDw = 0;

        public final synchronized void dump(SDKContext context) {
            final Logger logger;
            if (context != null) {
                logger = context.getComponent(SDKLog.class);
            } else {
                logger = null;
            }
            final StringBuilder sb = new StringBuilder();
            sb.append("\n");
            // Fresh aggregates on every dump, so the objects stored into lastRecords below are
            // never changed by later record calls.
            final Map<String, NetStats.UrlStat> aggregatedMap = new HashMap();
            // Keyed by the full record key; each key is visited once, so each entry gets exactly
            // one upTimes and one dwTimes value.
            final Map<String, KVMap.KeyValues> duplicateMap = new HashMap();

            for (Map.Entry<String, UrlStat> entry : records.entrySet()) {
                final String url = entry.getKey();
                final UrlStat urlStat = entry.getValue();

                Uri uri = Uri.parse(url);
                final String uriWithoutQuery = uri.getAuthority() + uri.getEncodedPath();

                UrlStat aggregatedUrlStat = aggregatedMap.get(uriWithoutQuery);
                if (aggregatedUrlStat == null) {
                    // The aggregate takes firstSeen from whichever record HashMap iteration meets
                    // first for this path.
                    aggregatedUrlStat = new UrlStat(urlStat.firstSeen);
                    aggregatedMap.put(uriWithoutQuery, aggregatedUrlStat);
                }
                aggregatedUrlStat.upBytes += urlStat.upBytes;
                aggregatedUrlStat.dwBytes += urlStat.dwBytes;

                if (urlStat.upTimes > 1 || urlStat.dwTimes > 1) { // 有重复上报
                    KVMap.KeyValues duplicateRecord = duplicateMap.get(url);
                    if (duplicateRecord == null) {
                        duplicateRecord = new KVMap.KeyValues();
                        duplicateMap.put(url, duplicateRecord);
                    }
                    duplicateRecord.addValue("upTimes", int.class, urlStat.upTimes);
                    duplicateRecord.addValue("dwTimes", int.class, urlStat.dwTimes);
                }
            }

            List<Map.Entry<String, UrlStat>> aggregatedUrlStats = new ArrayList<>(aggregatedMap.entrySet());
            // Orders aggregates by ascending firstSeen milliseconds, so the earliest path is
            // printed as entry 0.
            Collections.sort(aggregatedUrlStats, (o1, o2) -> (int) (o1.getValue().firstSeen - o2.getValue().firstSeen));

            int no = 0;

            double currentTotalUp = 0;
            double currentTotalDw = 0;

            for (Map.Entry<String, UrlStat> stat : aggregatedUrlStats) {
                // Each line reads "(index->yyyy-MM-dd HH:mm:ss.SSS) uri:authority/path up:size",
                // with the size rendered by humanSize.
                sb.append("(").append(no++).append("->").append(dateFormat.format(new Date(stat.getValue().firstSeen))).append(") uri:").append(stat.getKey());
                sb.append(" up:").append(TextUtils.humanSize(stat.getValue().upBytes));
                double upIncrement = 0;
                double dwIncrement = 0;
                // Removing and then re-putting below leaves paths that were not seen in this dump
                // untouched in lastRecords; a path with no earlier snapshot shows no increment.
                final UrlStat lastStat = lastRecords.remove(stat.getKey());
                if (lastStat != null) {
                    // The increment is the raw byte difference, not humanized. For example, 2000
                    // bytes last time and 3500 now appends "+1500.0", and a shrink appends the
                    // negative value.
                    upIncrement = stat.getValue().upBytes - lastStat.upBytes;
                    dwIncrement = stat.getValue().dwBytes - lastStat.dwBytes;
                }
                if (upIncrement > 0) {
                    sb.append("+").append(upIncrement);
                } else if (upIncrement < 0) {
                    sb.append(upIncrement);
                }
                sb.append(" dw:").append(TextUtils.humanSize(stat.getValue().dwBytes));
                if (dwIncrement > 0) {
                    sb.append("+").append(dwIncrement);
                } else if (dwIncrement < 0) {
                    sb.append(dwIncrement);
                }
                sb.append("\n");

                currentTotalUp += stat.getValue().upBytes;
                currentTotalDw += stat.getValue().dwBytes;

                lastRecords.put(stat.getKey(), stat.getValue());
            }
            no = 0;
            // Each repeated key prints as "(n)repeat[upTimes->dwTimes] url:key", so "[2->2]" means
            // two uploads and two downloads were recorded under that key.
            for (Map.Entry<String, KVMap.KeyValues> stat : duplicateMap.entrySet()) {
                final String url = (String) stat.getKey();
                final KVMap.KeyValues kvs = (KVMap.KeyValues) stat.getValue();
                final int upTimes = (Integer) kvs.getValue("upTimes", Integer.TYPE);
                final int dwTimes = (Integer) ((KVMap.KeyValues) stat.getValue()).getValue("dwTimes", Integer.TYPE);
                sb.append("(").append(no++).append(")repeat").append("[").append(upTimes).append("->").append(dwTimes).append("]").append(" url:").append(url).append("\n");
            }

            String billUp = String.valueOf(currentTotalUp);
            String billDw = String.valueOf(currentTotalDw);
            // Example: a previous total of 1000 and a current one of 1500 gives "1500.0+500.0",
            // and 900 gives "900.0-100.0"; an equal total gets no suffix.
            if (this.lastTotalUp != 0) {
                if (currentTotalUp > this.lastTotalUp) {
                    billUp = billUp + "+" + (currentTotalUp - this.lastTotalUp);
                } else if (currentTotalUp < this.lastTotalUp) {
                    billUp = billUp + "-" + (this.lastTotalUp - currentTotalUp);
                }
            }
            if (this.lastTotalDw != 0) {
                if (currentTotalDw > this.lastTotalDw) {
                    billDw = billDw + "+" + (currentTotalDw - this.lastTotalDw);
                } else if (currentTotalDw < this.lastTotalDw) {
                    billDw = billDw + "-" + (this.lastTotalDw - currentTotalDw);
                }
            }
            if (logger != null) {
                logger.i(CommonLogTags.NET, "[dump]: 总量 " + billUp + "/" + billDw + sb, CommonLogTags.NET_FLOW);
            } else {
                CommonLogTags.NET.name();
                new StringBuilder("[dump]: 总量 ").append(billUp).append("/").append(billDw).append((Object) sb);
            }
            // Stored even when no logger exists, so the next dump's deltas are against this dump.
            this.lastTotalUp = currentTotalUp;
            this.lastTotalDw = currentTotalDw;
        }

        /**
         * Creating the UrlStat here stamps firstSeen with the time of the first upload or download
         * for the key; the byte sum and the call count both grow.
         */
        public final synchronized void recordUp(String uri, double textLen) {
            UrlStat urlStat = records.get(uri);
            if (urlStat == null) {
                urlStat = new UrlStat();
                records.put(uri, urlStat);
            }
            urlStat.upBytes += textLen;
            ++urlStat.upTimes;
        }

        public final synchronized void recordDw(String uri, double textLen) {
            UrlStat urlStat = records.get(uri);
            if (urlStat == null) {
                urlStat = new UrlStat();
                records.put(uri, urlStat);
            }
            urlStat.dwBytes += textLen;
            ++urlStat.dwTimes;
        }

        /**
         * Running totals for one key: byte sums as doubles, and counts of recordUp and recordDw
         * calls.
         */
        static final class UrlStat {

            double upBytes;
            double dwBytes;
            int upTimes;
            int dwTimes;

            final long firstSeen;

            public UrlStat() {
                firstSeen = System.currentTimeMillis();
            }

            /**
             * Used for aggregates, which inherit a timestamp instead of taking the current time.
             */
            UrlStat(long firstSeen) {
                this.firstSeen = firstSeen;
            }

        }

    }


    /**
     * One collector for the whole process, fed by every NetFlowReporter instance.
     */
    private final static NetStats stats = new NetStats();

    /**
     * Builds the connection and error text attached to each report. The throttling counters and
     * lastMd5 are static, so they are shared across every reporter even though the methods run on
     * an instance.
     */
    static final class NetDiagnostics {

        /**
         * Details are printed only while a counter is below this value.
         */
        private static final int ERROR_LOG_LIMIT = 5;

        /**
         * A counter reaching this value goes back to 0, which re-opens a detail window of
         * ERROR_LOG_LIMIT.
         */
        private static final int ERROR_COUNT_RESET = 100;

        /**
         * 连续成功响应的计数, 达到 ERROR_LOG_LIMIT 后不再输出连接详情...
         * 达到 ERROR_COUNT_RESET 时归零, 请求失败时也归零
         */
        static final AtomicInteger errorCount = new AtomicInteger(0);

        /**
         * Per-URL count of failed responses, used by errorTrace to throttle full stack traces.
         */
        private static final ConcurrentHashMap<String, AtomicInteger> errorCounters = new ConcurrentHashMap<>();

        /**
         * MD5 of the last diagnostic text that was emitted in full; read and written without
         * locking.
         */
        static String lastMd5;

        /**
         * The check for full detail is made before the counter moves. After a reset, the counter
         * values 0 to 4 therefore print the connection details for responses without an exception.
         * At 5 to 99 those responses get an empty string, and at 100 the counter returns to 0. An
         * unavailable response resets the counter to 0. A response carrying an exception always
         * gets diagnostics.
         */
        private String collectNetInfo(Context context, String uri, URLConnection connection, NetResponse response) {
            if (uri.contains("rttserverex")) { // Ignore them..
                return "";
            }
            final Throwable throwable = response.getDataBody().exception();
            final boolean printDetail = throwable == null && errorCount.get() < ERROR_LOG_LIMIT;
            final boolean hasException = throwable != null;

            if (response.available()) {
                if (errorCount.incrementAndGet() >= ERROR_COUNT_RESET) {
                    errorCount.set(0);
                }
            } else {
                errorCount.set(0);
            }

            if (printDetail || hasException) {
                String errorInfo = ""; // 默认为空串
                // Connection description, then the response's own net info, then DNS details, all
                // joined with no separator.
                errorInfo += describeConnection(connection);
                errorInfo += response.getDataBody().netInfo();
                errorInfo += NetUtil.getDns(context);

                String errInfoMd5 = MD5Tool.md5(errorInfo);
                // This branch is taken only on the exception path. Identical text to the last
                // emitted one collapses to just its MD5, so repeated failures send a short marker.
                // Otherwise the full text plus "md5:<hash>" is sent, and later repeats can be
                // matched to it.
                if (lastMd5 != null && !printDetail && lastMd5.equals(errInfoMd5)) {
                    errorInfo = lastMd5;
                } else {
                    lastMd5 = errInfoMd5;
                    errorInfo = errorInfo + "md5:" + errInfoMd5;
                }

                return errorInfo;
            } else {
                return "";
            }
        }

        /**
         * Returns an empty string for plain HTTP. For HTTPS it appends nine "key:value;" pairs,
         * covering the socket factories, the hostname verifiers, the certificates and the
         * principals. Each getter goes through safeGet, so one failing accessor shows "unfounded"
         * instead of cutting the string short.
         */
        final String describeConnection(URLConnection con) {
            final StringBuilder builder = new StringBuilder();
            try {
                if (con instanceof HttpsURLConnection) {
                    final HttpsURLConnection httpsCon = (HttpsURLConnection) con;
                    builder
                            .append("Sys_SSLSocF")
                            .append(":")
                            .append(safeGet(() -> systemSocketFactory()))
                            .append(";");

                    builder
                            .append("Def_SSLSocF")
                            .append(":")
                            .append(safeGet(() -> defaultSocketFactory()))
                            .append(";");

                    builder
                            .append("SSLSocF")
                            .append(":")
                            .append(safeGet(() -> socketFactory(httpsCon)))
                            .append(";");

                    builder
                            .append("Def_HV")
                            .append(":")
                            .append(safeGet(() -> defaultHostnameVerifier()))
                            .append(";");

                    builder
                            .append("HV")
                            .append(":")
                            .append(safeGet(() -> hostnameVerifier(httpsCon)))
                            .append(";");

                    builder
                            .append("LocCerts")
                            .append(":")
                            .append(safeGet(() -> localCerts(httpsCon)))
                            .append(";");

                    builder
                            .append("SerCerts")
                            .append(":")
                            .append(safeGet(() -> serverCerts(httpsCon)))
                            .append(";");

                    builder
                            .append("LocP")
                            .append(":")
                            .append(safeGet(() -> localPrincipal(httpsCon)))
                            .append(";");

                    builder
                            .append("PeerP")
                            .append(":")
                            .append(safeGet(() -> peerPrincipal(httpsCon)))
                            .append(";");

                }

                return builder.toString();
            } catch (Exception e) {
                // ignore
            }
            return builder.toString();
        }

        private String localCerts(HttpsURLConnection con) {
            return certsToString(con.getLocalCertificates());
        }

        /**
         * HttpsURLConnection throws SSLPeerUnverifiedException when the peer has not been
         * verified, and IllegalStateException when it is not connected; safeGet turns both into
         * "unfounded".
         */
        private String serverCerts(HttpsURLConnection con) throws SSLPeerUnverifiedException {
            return certsToString(con.getServerCertificates());
        }

        private static String defaultHostnameVerifier() {
            return "" + HttpsURLConnection.getDefaultHostnameVerifier();
        }

        private static String hostnameVerifier(HttpsURLConnection con) {
            return "" + con.getHostnameVerifier();
        }

        private static String defaultSocketFactory() {
            return "" + HttpsURLConnection.getDefaultSSLSocketFactory();
        }

        private static String systemSocketFactory() {
            return "" + SSLSocketFactory.getDefault();
        }

        private static String socketFactory(HttpsURLConnection con) {
            return "" + con.getSSLSocketFactory();
        }

        private static String localPrincipal(HttpsURLConnection con) {
            return "" + con.getLocalPrincipal();
        }

        private static String peerPrincipal(HttpsURLConnection con) throws SSLPeerUnverifiedException {
            return "" + con.getPeerPrincipal();
        }

        /**
         * Null gives "". Otherwise each certificate's toString is split into lines and followed by
         * ";", and the whole text is wrapped in "[...]". A certificate whose toString throws
         * contributes nothing, not even the ";".
         */
        private static String certsToString(Certificate[] certificates) {
            if (certificates == null) {
                return "";
            }
            final StringBuilder builder = new StringBuilder();
            builder.append("[");
            for (Certificate cert : certificates) {
                try {
                    final String certStr = cert.toString();
                    final String[] splits = certStr.split("\n");
                    for (String s : splits) {
                        // lastIndexOf(' ', 9) finds the last space at index 9 or before it. A line
                        // is kept only if there is no space at index 8 or 9. For example,
                        // "Version: 3" is dropped because index 8 is a space, and a line indented
                        // by nine or more spaces is dropped as well.
                        if (!TextUtils.isEmpty(s) && s.lastIndexOf(' ', 9) < 8) {
                            builder.append(s).append("\n");
                        }
                    }
                    builder.append(";");
                } catch (Exception e) {
                    // ignore;
                }
            }
            builder.append("]");
            return builder.toString();
        }

        /**
         * A null section gives an empty string, and any exception from it gives "unfounded", so
         * the caller always gets a string.
         */
        private static String safeGet(Callable<String> section) {
            if (section == null) {
                return "";
            }
            try {
                return section.call();
            } catch (Exception e) {
                return "unfounded";
            }
        }

        /**
         * Only failures count. A URL's first 5 errors get the full stack trace, and later ones get
         * throwable.toString() cut to 256 characters. For example, the 100th error moves the
         * counter from 99 to 100, which resets it to 0, so the 101st error prints a full trace
         * again. A response with no exception yields "".
         */
        public static String errorTrace(String uri, NetResponse response) {
            if (uri != null && uri.contains("rttserverex")) { // 绕开rttserverex
                return "";
            }
            // putIfAbsent, as computeIfAbsent needs API 24 and minSdk is 21
            errorCounters.putIfAbsent(uri, new AtomicInteger(0));
            AtomicInteger counter = errorCounters.get(uri);
            final Throwable throwable = response.getDataBody().exception();
            final boolean hasError = throwable != null;
            boolean printDetail = hasError && counter.get() < ERROR_LOG_LIMIT;
            if (hasError) {
                counter.incrementAndGet();
                if (counter.get() >= ERROR_COUNT_RESET) {
                    counter.getAndSet(0);
                }
            }
            String errorTraceInfo = "";
            if (hasError) {
                errorTraceInfo = throwable.toString();
                errorTraceInfo = StringUtils.limit(errorTraceInfo, 256);
                if (printDetail) {
                    ByteArrayOutputStream bos = null;
                    PrintStream ps = null;
                    try {
                        bos = new ByteArrayOutputStream();
                        // Autoflush with UTF-8, so the byte buffer holds the whole trace before it
                        // is decoded with the same charset. If this fails, the 256-character short
                        // form set above is kept.
                        ps = new PrintStream(bos, true, "UTF-8");
                        throwable.printStackTrace(ps);
                        errorTraceInfo = bos.toString("UTF-8");
                    } catch (Exception e) {
                        // ignore
                    } finally {
                        Streams.safeClose(ps);
                        Streams.safeClose(bos);
                    }
                }

            }
            return errorTraceInfo;
        }
    }
    /**
     * Event code of the second report sent for each response.
     */
    private static final String EVENT_CODE = "cm_nf";

    /**
     * Maps either an exact "host+path" string or a regular expression over that string to a biz
     * type.
     */
    private final Map<String, String> ruleMap;
    private boolean ruleMatched = false;

    /**
     * Set only by the constructor that takes a context; when true, every debuggable response
     * triggers a full stats dump.
     */
    private boolean logEnabled = false;

    private long startTime;
    private long endTime;
    private double upSize;
    private double dwSize;
    private String url;
    private String bizType;
    /**
     * The initial -100 stays until the first response overwrites it.
     */
    private int errorCode = -100;
    private int statusCode = 0;
    private String errorInfo = "";
    private String netInfo = "";
    private String method = "";
    /**
     * Holds no state of its own, since NetDiagnostics keeps its counters and lastMd5 in static
     * fields.
     */
    private final NetDiagnostics connectionInfo = new NetDiagnostics();

    private SDKContext context;

    private NetFlowReporter(NetFlow netFlow, SDKContext context) {
        this.ruleMap = netFlow.getNetFlowRuleMap();
        this.logEnabled = netFlow.isEnableLogPrint();
        this.context = context;
    }

    private NetFlowReporter(NetFlow netFlow) {
        this.ruleMap = netFlow.getNetFlowRuleMap();
    }

    private static NetFlowReporter create(NetFlow netFlow) {
        return new NetFlowReporter(netFlow);
    }

    /**
     * Public factory; the context supplies SDKLog, SDKReport and the Android Context used for DNS
     * details.
     */
    public static NetFlowReporter create(NetFlow netFlow, SDKContext context) {
        return new NetFlowReporter(netFlow, context);
    }

    /**
     * Upload size in kilobytes is the sum of the URL bytes, the post body and every header key and
     * value, using the platform default charset. For example, a 40-byte URL, a 960-byte body and
     * 234 bytes of headers make 1234 bytes, which becomes 1.234.
     */
    @Override
    public final void onRequest(NetRequest request) {
        this.url = request.getUrl();
        this.upSize = request.getUrl().getBytes().length;
        if (request.getPostData() != null) {
            this.upSize = this.upSize + request.getPostData().length;
        }

        final Map<String, String> headers = request.getHeaders();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            this.upSize = this.upSize + entry.getKey().getBytes().length + entry.getValue().getBytes().length;
        }
        this.upSize /= 1000;
        // Rounding to three decimals of a kilobyte keeps whole bytes; the stats below multiply by
        // 1E3 to get bytes back.
        this.upSize = Math.round(this.upSize * 1000.0D) / 1000.0D;

        this.startTime = System.currentTimeMillis();
        // Cleared because the instance fields keep the previous request's values until the
        // response overwrites them.
        this.errorInfo = "";
        this.netInfo = "";

        // Only debuggable requests are logged and counted in the shared stats.
        if (request.isDebuggable()) {
            String calculateUrl = describeRequest(request);
            if (context != null) {
                ((SDKLog) context.getComponent(SDKLog.class))
                        .d(CommonLogTags.NET,
                                "[up] " + "url = " + calculateUrl + " size = " + TextUtils.humanSize((double) upSize * 1E3D),
                                CommonLogTags.NET_FLOW
                        );
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append("[up]");
                builder.append(" ").append(CommonLogTags.NET.name()).append(" ");
                builder.append(" url = ")
                        .append(calculateUrl)
                        .append(" size = ")
                        .append(TextUtils.humanSize((double) upSize * 1E3D));
            }
            // Recorded under the same describeRequest key that the response side uses, so the
            // upload and download counts of a request pair up in dump.
            stats.recordUp(calculateUrl, (double) upSize * 1E3D);
        }

        // A match sets bizType inside matchUrlRule; no match blanks it, so a stale value is not
        // reported.
        if (!matchUrlRule(request.getUrl())) {
            this.bizType = "";
        }
        if (request.getMethod() == NetRequest.NetMethod.POST) {
            method = "POST";
        } else if (request.getMethod() == NetRequest.NetMethod.GET) {
            method = "GET";
        } else if (request.getMethod() == NetRequest.NetMethod.PUT) {
            method = "PUT";
        }
    }

    /**
     * Builds the stats key "[METHOD]url", with "#md5(postData)" added for POST. POSTs to one URL
     * with different bodies therefore get separate keys. A null method becomes "[null]".
     */
    private static String describeRequest(NetRequest request) {
        String calculateUrl = request.getUrl();
        String postDataLabel = "";
        if (request.getMethod() == NetRequest.NetMethod.POST) {
            postDataLabel = "#" + MD5Tool.md5(request.getPostData());
        }
        if (request.getMethod() != null) {
            calculateUrl = "[" + request.getMethod() + "]" + calculateUrl + postDataLabel;
        } else {
            calculateUrl = "[null]" + calculateUrl + postDataLabel;
        }
        return calculateUrl;
    }

    @Override
    public final void onResponseConnection(URLConnection con, NetResponse result) {
        // The download size is the body length when the response is available, otherwise the
        // error-data length. It is -1 when the data is missing or empty, which after the scaling
        // below is reported as -0.001.
        this.dwSize = result.available() ?
                (result.getDataBody().length() <= 0 ? -1 : result.getDataBody().length())
                : (result.getDataBody().errorData() == null ? -1 : result.getDataBody().errorData().length);
        // Needs url from onRequest, since collectNetInfo calls contains on it.
        this.netInfo = connectionInfo.collectNetInfo(context.getContext(), url, con, result);
        this.errorInfo = connectionInfo.errorTrace(url, result);
        this.statusCode = result.getStatusCode();
        this.errorCode = result.getErrorCode();

        this.dwSize /= 1000.0D;
        // Same kilobyte scaling as the upload: 2048 bytes becomes 2.048.
        this.dwSize = Math.round(this.dwSize * 1000.0D) / 1000.0D;

        this.endTime = System.currentTimeMillis();

        if (result.getRequest().isDebuggable()) {
            String calculateUrl = describeRequest(result.getRequest());
            if (context != null) {
                ((SDKLog) context.getComponent(SDKLog.class))
                        .d(CommonLogTags.NET,
                                "[dw] " + "url = " + calculateUrl + " code = " + this.errorCode + " size = " + TextUtils.humanSize((double) this.dwSize * 1e3D) + " errorInfo = " + errorInfo + " netInfo = " + netInfo,
                                CommonLogTags.NET_FLOW
                        );
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append("[dw]");
                builder.append(" ").append(CommonLogTags.NET.name()).append(" ");
                builder.append(" url = ")
                        .append(calculateUrl)
                        .append(" code = " + this.errorCode)
                        .append(" netInfo = " + netInfo)
                        .append(" errorInfo = " + errorInfo)
                        .append(" size = ")
                        .append(TextUtils.humanSize((double) this.dwSize * 1E3D))
                        .append(" errorInfo = " + errorInfo)
                        .append(" netInfo = " + netInfo);
            }
            // Recorded with the same key as the matching recordUp, so a key whose request went out
            // twice shows "[2->2]" in the repeat list.
            stats.recordDw(calculateUrl, (double) dwSize * 1e3D);
            // Dumps after every debuggable response, so each log shows the growth since the
            // previous response's dump.
            if (logEnabled) {
                stats.dump(context);
            }
        }

        if (this.context == null) {
            return;
        }
        final SDKReport report = this.context.getComponent(SDKReport.class);
        if (report == null) {
            return;
        }
        // Two reports go out for each response. This one is a "network" perf event that adds
        // raw_url and method. rt is endTime minus startTime in milliseconds.
        report.report(NaiveEventData.perfEventBuilder("network", "com")
                .withData("up", this.upSize + "")
                .withData("dw", this.dwSize + "")
                .withData("rt", this.endTime - this.startTime + "")
                .withData("up_time", this.startTime + "")
                .withData("dw_time", this.endTime + "")
                .withData("biz_type", this.bizType)
                .withData("url", this.url)
                .withData("raw_url", stripQuery(this.url))
                .withData("http", this.statusCode + "")
                .withData("err", this.errorCode + "")
                .withData("method", this.method)
                .build());


        // This second report uses the cm_nf event code and carries err_info and net_info in place
        // of raw_url and method.
        report.report((ReportData) ReportData.Companion.newBuilder()
                .type(ReportData.Type.Event)
                .code(EVENT_CODE)
                .params(
                        "up", this.upSize + ""
                )
                .params(
                        "dw", this.dwSize + ""
                )
                .params(
                        "rt", this.endTime - this.startTime + ""
                )
                .params(
                        "up_time", this.startTime + ""
                )
                .params(
                        "dw_time", this.endTime + ""
                )
                .params(
                        "biz_type", this.bizType
                )
                .params(
                        "url", this.url
                )
                .params(
                        "http", this.statusCode + ""
                )
                .params(
                        "err", this.errorCode + ""
                )
                .params(
                        "err_info", this.errorInfo
                )
                .params(
                        "net_info", this.netInfo
                )
                .build());

    }

    /**
     * Sends the same two events that onResponseConnection sends, using the current field values;
     * it returns quietly without a context or an SDKReport component.
     */
    private void reportMetrics() {
        if (this.context == null) {
            return;
        }
        final SDKReport report = this.context.getComponent(SDKReport.class);
        if (report == null) {
            return;
        }
        ReportData reportData;
        {
            report.report(NaiveEventData.perfEventBuilder("network", "com")
                    .withData("up", this.upSize + "")
                    .withData("dw", this.dwSize + "")
                    .withData("rt", this.endTime - this.startTime + "")
                    .withData("up_time", this.startTime + "")
                    .withData("dw_time", this.endTime + "")
                    .withData("biz_type", this.bizType)
                    .withData("url", this.url)
                    .withData("raw_url", stripQuery(this.url))
                    .withData("http", this.statusCode + "")
                    .withData("err", this.errorCode + "")
                    .withData("method", this.method)
                    .build());
        }

        reportData = (ReportData) ReportData.Companion.newBuilder()
                .type(ReportData.Type.Event)
                .code(EVENT_CODE)
                .params(
                        "up", this.upSize + ""
                )
                .params(
                        "dw", this.dwSize + ""
                )
                .params(
                        "rt", this.endTime - this.startTime + ""
                )
                .params(
                        "up_time", this.startTime + ""
                )
                .params(
                        "dw_time", this.endTime + ""
                )
                .params(
                        "biz_type", this.bizType
                )
                .params(
                        "url", this.url
                )
                .params(
                        "http", this.statusCode + ""
                )
                .params(
                        "err", this.errorCode + ""
                )
                .params(
                        "err_info", this.errorInfo
                )
                .params(
                        "net_info", this.netInfo
                )
                .build();
        report.report(reportData);
    }

    private boolean matchUrlRule(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        final Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }
        final String scheme = uri.getScheme();
        if (scheme == null || !scheme.startsWith("http")) { // 非http协议
            return false;
        }
        // 先查路由
        final String searchExp = uri.getHost() + uri.getPath();
        if (ruleMap.containsKey(searchExp)) {
            this.bizType = ruleMap.get(searchExp);
            this.ruleMatched = true;
            return this.ruleMatched;          // 如果规则一致
        } // 否则继续使用正则匹配
        for (String rule : ruleMap.keySet()) {
            if (Pattern.matches(rule, searchExp)) {
                this.bizType = ruleMap.get(rule);
                this.ruleMatched = true;
                return this.ruleMatched;
            }
        }
        this.ruleMatched = false;
        return this.ruleMatched;
    }

    private static String stripQuery(String url) {
        String ret;
        try {
            Uri uri = Uri.parse(url);
            android.net.Uri.Builder builder = uri.buildUpon();
            builder.clearQuery();
            ret = builder.build().toString();
        } catch (Exception ignored) {
            ret = url;
        }
        return ret;
    }

}
