/*
 * Uploads stored log events in batches from a singleton driven by one background Handler. A
 * MSG_REPORT message asks the ClsLogManager store's handler for the next batch. A non-empty batch
 * becomes a {"logs":[...]} JSON body, is gzip-compressed and is POSTed as a concurrent job, and a
 * successful response tells the store to delete that batch. Every round reschedules itself, sooner
 * when the batch reached batchThreshold. The reporting flag gates whether a round runs, and
 * scheduled gates whether the next one is queued.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.SDKAndroidTools;
import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.tools.Streams;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogReporter {
    private static final String TAG = "CLSReport";
    private static final String REPORT_URL = "https://logs.gateway.example/sdk/log";
    private volatile static LogReporter instance;
    /**
     * Default 60000 ms (1 × 60 × 1000) between rounds; it is static, so configure changes it for
     * every user of the class.
     */
    public static long reportIntervalMs = 1 * 60 *1000;
    public static long shortReportIntervalMs = 1 * 30 *1000;
    /**
     * Sent to the store as arg1 of the read request, and compared against each uploaded batch's
     * size to choose the next delay.
     */
    public static int batchThreshold = 1000;
    private final Handler handler;

    /**
     * When false, a queued MSG_REPORT is dropped without reading or rescheduling, so the cycle
     * stays idle until schedule is called again.
     */
    public volatile boolean reporting = false;
    public volatile boolean scheduled = false;
    private final SDKJobs jobs;
    final SDKNetwork network;
    final ClsLogManager store;

    private LogReporter(Context context, BizContext bizContext) {
        store = ClsLogManager.getInstance(context);
        jobs = bizContext.getComponent(SDKJobs.class);
        network = bizContext.getComponent(SDKNetwork.class);
        handler = new Handler(SDKAndroidTools.getDefBackgroundLooper()) {
            @Override
            public final void handleMessage(final Message msg) {
                super.handleMessage(msg);
                if (!reporting) {
                    return;
                }
                if (msg.what == MSG_REPORT) {
                    ClsLogManager.ResultCallback callback = new ClsLogManager.ResultCallback() {
                        @Override
                        public final void onResult(final List<LogEvent> batchEvents) {
                            if (ReportComponent.logEnabled) {
                                new StringBuilder("doReport: ").append(batchEvents.size());
                            }
                            // An empty read means there is nothing to send, and scheduleNext(0)
                            // falls back to the long interval.
                            if (!batchEvents.isEmpty()) {
                                reportLogs(batchEvents);
                            } else {
                                scheduleNext(0);
                            }
                        }
                    };
                    // 3: 读取下一批日志, 结果交给 callback
                    store.handler.obtainMessage(3, batchThreshold, 0, callback).sendToTarget();
                }
            }
        };
    }


    /**
     * Double-checked locking on the volatile instance: only the first call's context and
     * bizContext are used, and later arguments are ignored.
     */
    public static LogReporter getInstance(Context context,BizContext bizContext) {
        if (instance == null) {
            synchronized (LogReporter.class) {
                if (instance == null) {
                    instance = new LogReporter(context, bizContext);
                }
            }
        }
        return instance;
    }

    /**
     * Wraps each event's data as a JSONObject in a "logs" array, so two events give
     * {"logs":[{...},{...}]}; if any event fails to convert, an empty string is returned instead.
     */
    private static String buildPayload(final List<LogEvent> batchEvents) {
        final JSONObject jsonObject = new JSONObject();
        try {
            final JSONArray jsonArray = new JSONArray();
            for (LogEvent batchEvent : batchEvents) {
                jsonArray.put(new JSONObject(batchEvent.data));
            }
            jsonObject.put("logs", jsonArray);
            return jsonObject.toString();
        } catch (Exception ignore) {
            ignore.printStackTrace();
            return "";
        }
    }

    private static Charset utf8Charset() {
        return StandardCharsets.UTF_8;
    }


    private static final int MSG_REPORT = 0;

    /**
     * Example with batchThreshold 1000: a batch of 1000 queues the next round in 30000 ms, while a
     * batch of 200 or an empty read queues it in 60000 ms.
     */
    private void scheduleNext(final int lastBatchSize) {
        if (!scheduled) {
            return;
        }
        if (lastBatchSize >= batchThreshold) {
            // 达到批量上限, 说明积压较多, 加快轮询
            schedule(LogReporter.shortReportIntervalMs);
        } else {
            schedule(LogReporter.reportIntervalMs);
        }
    }

    /**
     * Clearing scheduled means a response still in flight will not queue another round after the
     * pending message is removed.
     */
    private void stopReporting() {
        this.scheduled = false;
        handler.removeMessages(MSG_REPORT);
    }

    /**
     * Removing any pending MSG_REPORT before posting keeps one round queued through this method,
     * so repeated calls only move the next round.
     */
    public final void schedule(final long delayMs) {
        handler.removeMessages(MSG_REPORT);
        handler.sendEmptyMessageDelayed(MSG_REPORT, delayMs);
    }

    private void reportLogs(final List<LogEvent> batchEvents) {
        String rawJsonString = buildPayload(batchEvents);

        if (ReportComponent.logEnabled) {
            "doReport: rawJsonString = ".concat(String.valueOf(rawJsonString));
        }

        final HashMap<String, String> headers = new HashMap<>();
        // Fills headers with Content-Encoding only when compression succeeds, so the header
        // matches the body that is sent.
        final byte[] compressed = gzipCompress(rawJsonString, headers);

        // The POST runs as a concurrent job, and its response is delivered through subscribe with
        // the reporting handler's looper.
        jobs.newJob(new Callable() {
            @Override
            public final Object call() {
                        return network.newBuilder().url(REPORT_URL)
                                .netMethod(NetRequest.NetMethod.POST)
                                .header(headers).postData(compressed)
                                .build().doRequest(NetRequest.NetMethod.POST);
                    }
                }).subscribe(new Streams.Callback<NetResponse>() {
                    @Override
                    public final void callback(final NetResponse response) {
                        final int batchSize = batchEvents.size();
                        // On failure no delete is sent to the store, so the batch is not removed.
                        if (response.available()) {
                            // 4: 删除已上报的日志
                            store.handler.obtainMessage(4, batchEvents).sendToTarget();
                            if (ReportComponent.logEnabled) {
                                new StringBuilder("doReport: succ ")
                                        .append(response.getDataBody().dataString()).append(" @ ").append(response.getStatusCode());
                            }
                        } else {
                            if (ReportComponent.logEnabled) {
                                new StringBuilder("doReport: fail ")
                                        .append(response.getDataBody().dataString()).append(" @ ").append(response.getStatusCode());
                            }
                        }

                        // Reschedules after success and failure alike, using this batch's size to
                        // pick the delay.
                        scheduleNext(batchSize);
                    }
                }, handler.getLooper())

                .postTo(JobWorker.Type.Concurrent);
    }

    /**
     * Turns reporting on or off, enables rescheduling, overwrites the static intervals and batch
     * size for all callers, and starts a round at once with schedule(0).
     */
    private void configure(final boolean autoReport,
                           final long reportInterval,
                           final long shortInterval, final int LogCountEveryBatch) {
        this.reporting = autoReport;
        this.scheduled = true;

        LogReporter.reportIntervalMs = reportInterval;
        LogReporter.shortReportIntervalMs = shortInterval;
        LogReporter.batchThreshold = LogCountEveryBatch;

        schedule(0);
    }

    /**
     * Returns the gzip bytes, or the raw UTF-8 bytes if compression throws; output gains the
     * Content-Encoding header only in the first case.
     */
    private static byte[] gzipCompress(final String json, final Map<String, String> output) {

        final byte[] rawUtf8Bytes = json.getBytes(utf8Charset());
        try {
            final ByteArrayOutputStream byteAry = new ByteArrayOutputStream();
            final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteAry);
            gzipOutputStream.write(rawUtf8Bytes);
            gzipOutputStream.close();

            final byte[] gziped = byteAry.toByteArray();
            output.put("Content-Encoding", "gzip");
            if (ReportComponent.logEnabled) {
                new StringBuilder("gzip: before size=").append(rawUtf8Bytes.length).append("; after size=").append(gziped.length);
            }

            return gziped;
        } catch (final Exception e) {
            return rawUtf8Bytes;
        }
    }
}
