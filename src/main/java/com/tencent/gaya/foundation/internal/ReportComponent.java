/*
 * Collects SDK telemetry through three report entry points and routes it to two back ends. Sampled
 * EventData becomes a LogEvent offered to the ClsLogManager store, which the LogReporter schedules
 * for upload. RecordData is packed into LogPackets, queued on a handler thread and posted as JSON
 * batches through SDKNetwork. ReportData goes to the Beacon library, either through BeaconReport
 * or BeaconFacade. onCreated must run first: it fills the atomic flags word from options and
 * cloud-control config and tunes the store and reporter. Beacon and the ClsReporter are then set
 * up lazily on first use, and all three paths and the upload callback read the same flags word.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.monitor.EventData;
import com.tencent.gaya.foundation.api.comps.monitor.RecordData;
import com.tencent.gaya.foundation.api.comps.monitor.ReportData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.tools.Config;
import com.tencent.gaya.foundation.api.comps.tools.SDKAndroidTools;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.BitUtils;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.tmsbeacon.event.open.BeaconConfig;
import com.tencent.tmsbeacon.event.open.BeaconEvent;
import com.tencent.tmsbeacon.event.open.BeaconInitException;
import com.tencent.tmsbeacon.event.open.BeaconReport;
import com.tencent.tmsbeacon.event.open.EventType;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registered as the SDKReport implementation together with ReportOptions and two builders.
 * mSDKContext, mBizContext and mContext are inherited from StatelessComponent rather than declared
 * here.
 */
@SDKCompRefer(interfaceCls = SDKReport.class, optionsClasses = ReportOptions.class,
        builderClasses = {ReportBuilder.class, RecordDataBuilder.class})
public class ReportComponent extends StatelessComponent implements SDKReport {

    // ------ 内核搜集flag --------
    private static final int KERNEL_FLAG_1 = 0x1;
    // KERNEL_MASK is 0x7000 (bits 12–14) and GENERAL_MASK is 0xF00 (bits 8–11). Each flag constant
    // below is only ever passed to BitUtils together with its own group's mask, so small values
    // such as 0x1, 0x2 and 0x4 recur across groups.
    private static final int KERNEL_MASK = 0x7 << 12;

    // Set in onCreated when the KERNEL option lists Beacon; initBeacon and report(ReportData) then
    // use the BeaconReport API directly, and otherwise use BeaconFacade.
    private static final int KERNEL_FLAG_BEACON = 0x4;
    // Set when the KERNEL option lists CLS; without it report(RecordData) drops every record.
    private static final int KERNEL_FLAG_CLS = 0x2;

    // ------ 通用flag --------
    private static final int GENERAL_MASK = 0xF << 8;
    //内核数据搜集打印日志
    private static final int FLAG_LOG = 0x1;
    //用户是否同意隐私政策
    private static final int FLAG_PRIVACY_OK = 0x2;
    // remote是否开启上报
    private static final int FLAG_REMOTE_ON = 0x4;

    // ------ int flags标志位作用分配 --------
    private static final int MASK_INIT_DONE = 0xFF;
    //beacon 初始化完成
    private static final int INIT_DONE = 0x1;
    private static final int INIT_DONE_2 = 0x2;


    // A single word holds all three flag groups. It is atomic because it is read on the caller's
    // thread, on the handler thread and in the upload callback.
    final AtomicInteger flags = new AtomicInteger(0);
    // Comes from the LOOPER option if one is given; otherwise enqueueRecord creates it on the
    // default background looper. Upload callbacks are delivered on its looper.
    private Handler handler;

    // Beacon app key, read from the PRODUCT_KEY option in initBeacon; it stays null until
    // report(ReportData) first triggers Beacon setup.
    private String productKey;
    // Shared LogReporter that uploads stored CLS events; its limits are configured through static
    // fields in onCreated.
    private LogReporter clsReporter;


    // Static, so every instance in the process reports the same session id.
    private static final String SESSION_UUID = UUID.randomUUID().toString();
    // Filled once, lazily, by fillParams; it stays empty until SDKInfo is available.
    private final Map<String, String> sessionParams = new ConcurrentHashMap<>();
    // Caller-supplied params added to every event; entries accumulate and are never removed here.
    private final Map<String, String> commonParams = new ConcurrentHashMap<>();
    // Per-event-name sampling rates from the event_sample cloud config. It is a plain HashMap,
    // written only in onCreated and read in report(EventData).
    private final Map<String, Float> eventSamples = new HashMap<>();


    // Built lazily by buildReportConfig; owns the record queue that enqueueRecord drains, plus the
    // host, path and header used for uploads.
    ClsReporter reporter;
    // Static and public; set to true in onCreated when OPEN_LOG is on and never reset here, so it
    // stays on for later instances too.
    public static boolean logEnabled = false;

    @Override
    public void onCreated(SDKContext sdkContext) {
        super.onCreated(sdkContext);
        BizOptions options = sdkContext.getOptions();
        // Clears each group, so a repeated onCreated does not inherit flags left by the previous
        // options.
        BitUtils.clearFlags(flags, KERNEL_MASK, GENERAL_MASK, MASK_INIT_DONE);

        Looper mainLooper = options.getValue(SDKReport.Options.Attribute.LOOPER, Looper.class, null);
        if (mainLooper != null) {
            this.handler = new Handler(mainLooper);
        }
        // Only an explicit TRUE for PRIVACY_POLICY sets FLAG_PRIVACY_OK, which later gates
        // Beacon's process-info collection.
        if (options.isEquals(SDKOptions.GlobalOptions.Attribute.PRIVACY_POLICY, boolean.class, Boolean.TRUE)) {
            //普通flag标志位
            BitUtils.putFlag(flags, GENERAL_MASK, FLAG_PRIVACY_OK);
        }

        boolean log = options.getBoolValue(SDKReport.Options.Attribute.OPEN_LOG);

        if (log) {
            BitUtils.putFlag(flags, GENERAL_MASK, FLAG_LOG);
        }


        //内核搜集模块
        final Kernel[] kernels = options.getValue(SDKReport.Options.Attribute.KERNEL, Kernel[].class,
                new Kernel[]{Kernel.CLS, Kernel.Beacon});
        // The default kernel list, used when the option is absent, enables both back ends.
        if (Streams.asList(kernels).contains(Kernel.Beacon)) {
            BitUtils.putFlag(flags, KERNEL_MASK, KERNEL_FLAG_BEACON);
        }
        if (Streams.asList(kernels).contains(Kernel.CLS)) {
            BitUtils.putFlag(flags, KERNEL_MASK, KERNEL_FLAG_CLS);
        }

        // remote 控制搜集的数据配置
        SDKCloudControl cloudControl = sdkContext.getComponent(SDKCloudControl.class);
        boolean remoteReportOn = false;
        // The package check supplies the default. A remote beacon_enable config overrides it
        // either way, e.g. enable=true re-enables a package the check blocks.
        remoteReportOn = isReportingAllowed();
        Config remoteConfig = cloudControl.getConfig("base_config", "beacon", "beacon_enable");
        if (remoteConfig != null) {
            remoteReportOn = remoteConfig.getBoolean("enable", isReportingAllowed());
        }
        if (remoteReportOn) {
            BitUtils.putFlag(flags, GENERAL_MASK, FLAG_REMOTE_ON);
        }

        if (log) {
            LogTags.REPORT.name();
        }



        // Defaults used when no cls_report cloud config exists: a 60 000 ms upload interval, a 10
        // 485 760-byte (10 MiB) store cap, a 1 000 ms write interval, up to 1 000 records per
        // upload and 168 h (7 days) of retention.
        long reportInterval = 60000;
        long clsMaxSize = 10485760;
        int writeInterval = 1000;
        int maxReportOnce = 1000;

        boolean clsEnable = true;
        boolean clsReportEnable = true;
        long clsExpireTimeInH = 168;
        long reportIntervalMin = 30000;


        Config remoteClSConfig = cloudControl.getConfig("base_config", "cls", "cls_report");
        if (remoteClSConfig != null) {
            // 控制cls上报逻辑
            clsEnable = remoteClSConfig.getBoolean("cls_enable", clsEnable);
            clsReportEnable = remoteClSConfig.getBoolean("cls_report_enable", clsReportEnable);
            clsExpireTimeInH = remoteClSConfig.getLong("cls_expire_time", clsExpireTimeInH);
            clsMaxSize = remoteClSConfig.getLong("cls_max_db_size", clsMaxSize);
            // 控制上报指标
            reportInterval = remoteClSConfig.getLong("cls_report_interval", reportInterval);
            // Read as an int, so the long default is narrowed by the cast; 30 000 fits without
            // loss.
            reportIntervalMin = remoteClSConfig.getInt("cls_report_interval_min", (int) reportIntervalMin);

            writeInterval = remoteClSConfig.getInt("cls_write_interval", writeInterval);
            maxReportOnce = remoteClSConfig.getInt("cls_max_report_once", maxReportOnce);

        }


        if (log) {
            logEnabled = log;
            StringBuilder clsConfig = new StringBuilder();
            clsConfig.append("clsEnable: ").append(clsEnable)
                .append(" cls_report_enable: ").append(clsReportEnable)
                .append(" clsMaxSize: ").append(clsMaxSize)
                .append(" clsExpireTimeInH: ").append(clsExpireTimeInH)
                .append(" reportInterval: ").append(reportInterval)
                .append(" reportIntervalMin: ").append(reportIntervalMin)
                .append(" writeMinInterval: ").append(writeInterval)
                .append(" maxReportOnce: ").append(maxReportOnce)
            ;

        }

        // maxDbSize, retentionHours and flushIntervalMillis are static fields of ClsLogManager, so
        // these writes apply process-wide, while enabled is set on the shared instance.
        clsStore = ClsLogManager.getInstance(sdkContext.getContext());
        clsStore.enabled = clsEnable;
        ClsLogManager.maxDbSize = clsMaxSize;
        ClsLogManager.retentionHours = clsExpireTimeInH;
        ClsLogManager.flushIntervalMillis = writeInterval;
        clsStore.handler.sendEmptyMessageDelayed(5, 10 * 1000);


        // getInstance returns a shared reporter. Its interval and batch limits are static, so the
        // last onCreated to run sets them for all users.
        clsReporter = LogReporter.getInstance(sdkContext.getContext(), sdkContext);
        clsReporter.reporting = clsReportEnable;
        clsReporter.scheduled = true;

        LogReporter.reportIntervalMs = reportInterval;
        LogReporter.shortReportIntervalMs = reportIntervalMin;
        LogReporter.batchThreshold = maxReportOnce;

        // Schedules the first upload pass with no delay.
        clsReporter.schedule(0);

        // Each entry maps an event name to a rate string. Values that Float.valueOf cannot parse
        // are skipped, which leaves that event without a rate, so report(EventData) drops it.
        Config sampleConfig = cloudControl.getConfig("base_config", "cls", "event_sample");
        if (sampleConfig != null) {
            Map<String, String> sampleConfigAll = sampleConfig.getAll();
            if (sampleConfigAll != null) {
                for (Map.Entry<String, String> entry : sampleConfigAll.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (value != null) {
                        try {
                            Float sample = Float.valueOf(value);
                            eventSamples.put(key, sample);
                        } catch (Exception ignored) {

                        }

                    }
                }
            }



        }

    }


    @Override
    public void onAttached() {
        super.onAttached();
        // 上报积压的数据
        if (reporter != null && reporter.isValid() && !reporter.queue.isEmpty()) {
            // Enqueues a null packet with realtime set, which makes enqueueRecord flush whatever
            // is already queued.
            enqueueRecord(null, true);
        }
    }


    @Override
    public void updateCommonParams(Map<String, String> map) {
        if (map != null) {
            commonParams.putAll(map);
        }
    }


    private ClsLogManager clsStore;

    private final static float zero = 0.0f;

    @Override
    public void report(EventData data) {


        // Events whose name has no configured rate, or a rate of zero or below, are never
        // reported.
        Float sample = eventSamples.get(data.getEventName());
        if (sample == null || sample <= zero) {
            if (logEnabled) {
                StringBuilder sb = new StringBuilder();
                sb.append("report skip name:").append(data.getEventName())
                    .append(", sample:").append(sample);
            }
            return;
        }

        double base = 1E07;
        // nextInt() % 1E7 lies in (-1E7, 1E7), and its absolute value is compared with rate × 1E7.
        // For rate 0.25 the threshold is 2 500 000, so roughly a quarter of events pass; any rate
        // of 1 or more keeps every event.
        if (Math.abs(new Random().nextInt() % base) > sample * base) {
            if (logEnabled) {
                StringBuilder sb = new StringBuilder();
                sb.append("report skip name:").append(data.getEventName())
                    .append(", sample:").append(sample);
            }
            return;
        }

        String name = data.getEventName();
        long time = data.getEventTime();
        // A missing or non-positive event time is replaced with the current wall-clock time.
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        String type = data.getEventType();
        String subType = data.getEventBizType();

        LogEvent.EventBuilder eventBuilder = new LogEvent.EventBuilder(name, time, type, subType);
        // Shared params are filled first, and the event's own params and data are added after
        // them.
        fillParams(eventBuilder);

        if (data.getEventParams() != null) {
            eventBuilder.addAllParams(data.getEventParams());
        }

        if (data.getEventData() != null) {
            eventBuilder.data.putAll(data.getEventData());
        }


        // Only a crash_report event of type crash_info counts as a crash. The store is told
        // through offer, and the upload is brought forward below.
        boolean crash = "crash_info".equals(data.getEventType()) &&
            data.getEventName().equalsIgnoreCase("crash_report");
        LogEvent clsEvent = new LogEvent(eventBuilder.name, eventBuilder.time,
            eventBuilder.type, eventBuilder.subType, eventBuilder.params,
            eventBuilder.data, "");

        clsStore.offer(clsEvent, crash);

        if (crash) {
            // Removing any pending message 2 before sending it leaves only one queued, so repeated
            // crashes do not pile up duplicates.
            clsStore.handler.removeMessages(2);
            clsStore.handler.sendEmptyMessage(2);
            // reportImmediately
            clsReporter.schedule(0);
        }
    }

    private void fillParams(LogEvent.EventBuilder builder) {
        //添加common params
        if (sessionParams.isEmpty() && mBizContext != null) {
            SDKInfo sdkInfo = mBizContext.getComponent(SDKInfo.class);
            if (sdkInfo != null) {
                sessionParams.put("session_uuid", SESSION_UUID);
                sessionParams.put("platform", "Android");
                sessionParams.put("os_version", sdkInfo.getSystemVersion() + "");
                sessionParams.put("arc", Build.CPU_ABI);
                final String appPkgName = sdkInfo.getAppPackage();
                sessionParams.put("app_id", appPkgName);
                final String appVer = sdkInfo.getAppVersion();
                sessionParams.put("app_ver", appVer);
                // sdk_ver is a fixed string here, separate from the SDKInfo.getSdkVersion value
                // used for the Beacon and CLS headers.
                sessionParams.put("sdk_ver", "0.6.0");
                sessionParams.put("sdk_duid", sdkInfo.getSdkDUID());
                sessionParams.put("sdk_suid", sdkInfo.getSdkSUID());
            }

        }
        builder.addAllParams(sessionParams);

        if (mBizContext != null) {
            SDKInfo sdkInfo = mBizContext.getComponent(SDKInfo.class);
            if (sdkInfo != null) {
                // Network type is looked up for each event rather than cached with the session
                // params.
                String netType = sdkInfo.getSystemNetType().name();
                builder.params.put("nt", netType);
            }
        }

        builder.addAllParams(commonParams);
    }

    @Override
    public void report(ReportData data) {
        // Beacon reports are dropped entirely unless FLAG_REMOTE_ON was set in onCreated.
        if (!BitUtils.hasFlag(flags, GENERAL_MASK, FLAG_REMOTE_ON)) {
            //控制总开关
            return;
        }
        if (null == data) {
            return;
        }
        //log
        if (BitUtils.hasFlag(flags, GENERAL_MASK, FLAG_LOG)) {
            StringBuilder sb = new StringBuilder();
            sb.append("灯塔 report event code:")
                .append(data.code());

        }

        // Synchronized so that concurrent first reports run initBeacon only once. The flag is set
        // even if Beacon's start threw, so a failed start is not retried from here.
        synchronized (this) {
            if (!BitUtils.hasFlag(flags, MASK_INIT_DONE, INIT_DONE)) {
                initBeacon(mSDKContext);
                BitUtils.putFlag(flags, MASK_INIT_DONE, INIT_DONE);
            }
        }

        // The same kernel flag chose the setup path in initBeacon, so reports go to the client
        // that was initialised.
        if (BitUtils.hasFlag(flags, KERNEL_MASK, KERNEL_FLAG_BEACON)) {

            BeaconEvent beaconEvent = BeaconEvent.builder().withAppKey(productKey)
                .withCode(data.code())
                .withParams(data.params())
                .withType(data.isRealtime() ? EventType.REALTIME : EventType.NORMAL)
                .build();

            BeaconReport.getInstance().report(beaconEvent);
        } else {
            BeaconFacade.report(productKey, data.code(), data.params(), data.isRealtime());
        }

        return;

    }

    @Override
    public void report(RecordData data) {
        // Records need the CLS kernel; the reporter is built on first use from the options and
        // SDKInfo.
        if (!BitUtils.hasFlag(flags, KERNEL_MASK, KERNEL_FLAG_CLS)) {
            return;
        }
        if (this.reporter == null) {
            buildReportConfig(this.mSDKContext);
        }

        if (reporter == null || !reporter.isValid() || data == null) {
            return;
        }
        SDKInfo sdkInfo = mBizContext.getComponent(SDKInfo.class);
        //上报
        LogPacket.PacketBuilder builder = new LogPacket.PacketBuilder(reporter.header);
        // Network type is stamped on each packet; the header comes from the reporter built
        // earlier.
        final String netType = sdkInfo.getSystemNetType().name();
        builder.common.networkType = netType;
        builder.models = data.toJsonModelMap();

        // A realtime record forces a flush; other records wait until 64 are queued.
        if (data.isRealtime()) {
            enqueueRecord(builder.buildPacket(), true);
        } else {
            enqueueRecord(builder.buildPacket(), false);
        }

    }

    /**
     * 在后台线程入队,实时数据或队列满64条时批量上传
     *
     * @param packet   待上报的数据包
     * @param realtime 是否立即上传
     */
    private void enqueueRecord(final LogPacket packet, final boolean realtime) {
        //handler 入队列
        if (handler == null) {
            // Fallback when no LOOPER option was given. uploadBatch needs this handler, because
            // upload callbacks are subscribed to its looper.
            handler = new Handler(SDKAndroidTools.getDefBackgroundLooper());
        }
        handler.post(new Runnable() {

            @Override
            public void run() {
                // Enqueue, drain and the callback's re-enqueue all run on this handler's looper,
                // so queue changes from those steps never interleave.
                reporter.enqueue(packet);
                final boolean needUpload = realtime || reporter.queue.size() >= 64;
                if (needUpload) {
                    //upload
                    // 取最新的至多64条,其余丢弃
                    List<LogPacket> logPackets = new ArrayList<>();
                    // pollLast takes from the tail, so the batch is newest-first. With 70 queued,
                    // the 64 newest are sent and clear() discards the 6 oldest.
                    while (logPackets.size() < 64 && !reporter.queue.isEmpty()) {
                        logPackets.add(reporter.queue.pollLast());
                    }
                    reporter.queue.clear();

                    if (BitUtils.hasFlag(flags, GENERAL_MASK, FLAG_LOG)) {
                        LogTags.REPORT.name();

                    }
                    uploadBatch(logPackets);
                }
            }
        });


    }

    private synchronized void refresh(SDKContext sdkContext) {
        initBeacon(sdkContext);
        buildReportConfig(sdkContext);
    }


    /**
     * 构建cls上报相关配置信息
     *
     * @param sdkContext
     */
    private void buildReportConfig(SDKContext sdkContext) {
        BizOptions options = sdkContext.getOptions();
        // cls_host and cls_path in the EXTRA_PARAM map override the upload host and path; built-in
        // defaults apply otherwise.
        final Map<String, String> extraParam = options.getValue(SDKReport.Options.Attribute.EXTRA_PARAM
            , HashMap.class, new HashMap());
        //构建上报配置信息,host、path、header
        final String clsHost = Streams.singleWhere(extraParam, "cls_host", "report.example");
        final String clsPath = Streams.singleWhere(extraParam, "cls_path", "sdk/log");

        //产品key
        SDKInfo sdkInfo = sdkContext.getComponent(SDKInfo.class);
        final String productKey = sdkInfo.getUserApiKey();
        final String productKey2 = sdkInfo.getUserApiKey2();
        final String appKey = sdkInfo.getUserAppID();
        final String appKey2 = sdkInfo.getUserAppID2();
        final String userId = sdkInfo.getUserID();
        final String appVer = sdkInfo.getAppVersion();
        final String sdkVersion = sdkInfo.getSdkVersion();
        final String deviceModel = sdkInfo.getDeviceModel();
        final String osVersion = "Android " + sdkInfo.getSystemVersion();
        final String platform = sdkInfo.getPlatform();

        final boolean printLog = BitUtils.hasFlag(flags, GENERAL_MASK, FLAG_LOG);

        // Each call constructs a new ClsReporter and replaces the field, along with the header
        // later packets are built from.
        this.reporter = new ClsReporter(clsHost, clsPath, productKey, productKey2, appKey, appKey2,
            deviceModel, userId, osVersion,
            appVer, sdkVersion, platform
        );
        reporter.debug = printLog;

    }

    private void initBeacon(SDKContext sdkContext) {
        // Beacon is not set up at all while remote reporting is off.
        if (!BitUtils.hasFlag(flags, GENERAL_MASK, FLAG_REMOTE_ON)) {
            return;
        }
        //log
        if (BitUtils.hasFlag(flags, GENERAL_MASK, FLAG_LOG)) {
            LogTags.REPORT.name();
        }

        Context application = sdkContext.getContext();
        BizOptions options = sdkContext.getOptions();

        SDKInfo sdkInfo = sdkContext.getComponent(SDKInfo.class);
        final Map<String, String> extraParam =
            options.getValue(SDKReport.Options.Attribute.EXTRA_PARAM, HashMap.class, null);

        // Two keys are in play. The local productKey is the global API key, used as the channel ID
        // or the configure argument. The field this.productKey is the PRODUCT_KEY option and
        // serves as the Beacon app key.
        final String productKey = options.getStringValue(SDKOptions.GlobalOptions.Attribute.API_KEY);

        this.productKey = options.getStringValue(SDKReport.Options.Attribute.PRODUCT_KEY);
        final String versionName = sdkInfo.getSdkVersion();

        final String uniqueId = sdkInfo.getSdkSUID();
        final String vaName = sdkInfo.getDeviceModel();

        SDKCloudControl mSDKCloudControl = sdkContext.getComponent(SDKCloudControl.class);
        Config remoteConfig = mSDKCloudControl.getConfig("base_config", "beacon",
            "beacon_log_enable");
        boolean printLog = BitUtils.hasFlag(flags, GENERAL_MASK, FLAG_LOG);
        boolean privacy = BitUtils.hasFlag(flags, GENERAL_MASK, FLAG_PRIVACY_OK);
        if (remoteConfig != null) {
            // The beacon_log_enable cloud config can switch Beacon logging on or off independently
            // of OPEN_LOG.
            printLog = remoteConfig.getBoolean("log_enable", printLog);
        }

        // Without the Beacon kernel flag the facade is initialised instead; report(ReportData)
        // makes the same choice.
        if (!BitUtils.hasFlag(flags, KERNEL_MASK, KERNEL_FLAG_BEACON)) {
            BeaconFacade.init(application);
            BeaconFacade.setLogEnabled(printLog, printLog);
            BeaconFacade.configure(this.productKey, versionName, productKey);
        } else {

            // Normal polling time is 50 000 (5 × 10 × 1000).
            BeaconConfig config = BeaconConfig.builder()
                .setAndroidID(uniqueId)
                .setModel(vaName)

                .setNormalPollingTime(5 * 10 * 1000)
                .build();

            // Process-info collection needs both logging and the privacy flag.
            BeaconReport.getInstance().setCollectProcessInfo(printLog && privacy);
            BeaconReport.getInstance().setChannelID(productKey);
            BeaconReport.getInstance().setAppVersion(versionName);
            BeaconReport.getInstance().setUserID(uniqueId);
            BeaconReport.getInstance().setOstar(sdkInfo.getSdkDUID(), sdkInfo.getSdkDUID());

            Map<String, String> addtionMap = new HashMap<>();
            addtionMap.put("map_cm_key", sdkInfo.getSdkApiKey());
            addtionMap.put("cm_userid", sdkInfo.getSdkSUID());
            addtionMap.put("cm_appid", sdkInfo.getAppName());
            addtionMap.put("cm_appver", sdkInfo.getAppVersion());
            addtionMap.put("cm_duid", sdkInfo.getSdkDUID());
            // Extra params are added last, so they can overwrite the five keys set above.
            if (null != extraParam) {
                addtionMap.putAll(extraParam);
            }
            BeaconReport.getInstance().setAdditionalParams(addtionMap);
            BeaconReport.getInstance().setLogAble(printLog);
            try {
                // A BeaconInitException is caught and not rethrown, so Beacon may stay unstarted
                // while report(ReportData) still marks setup as done.
                BeaconReport.getInstance().start(application, this.productKey, config);
            } catch (BeaconInitException e) {
                if (printLog) {
                    LogTags.REPORT.name();
                }
            }

        }
    }

    // Job body that POSTs one serialised batch. It reads owner.reporter when the job runs, not
    // when the job is created.
    private static class UploadTask implements Callable<NetResponse> {
        final ReportComponent owner;
        final SDKNetwork network;
        final byte[] json;

        private UploadTask(ReportComponent owner, SDKNetwork sdkNetwork, byte[] json) {
            this.owner = owner;
            this.network = sdkNetwork;
            this.json = json;
        }

        @Override
        public NetResponse call() {
            return sendUploadRequest();
        }

        private NetResponse sendUploadRequest() {
            // The scheme is always https; the reporter's host becomes the URI authority and its
            // path the URI path.
            return network.newBuilder().url(
                new Uri.Builder().scheme("https").authority(owner.reporter.host).path(owner.reporter.path)
                    .toString())
                .postData(json).build()
                .doRequest(NetRequest.NetMethod.POST);
        }
    }

    // Receives the upload result on the handler's looper. On failure it puts the batch back into
    // the reporter's queue for a later flush.
    private static class UploadCallback implements Streams.Callback<NetResponse> {
        final ReportComponent owner;
        final List batch;

        private UploadCallback(ReportComponent owner, List batch) {
            this.owner = owner;
            this.batch = batch;
        }

        @Override
        public void callback(NetResponse netResponse) {
            if (BitUtils.hasFlag(owner.flags, GENERAL_MASK, FLAG_LOG) && netResponse != null) {
                LogTags.REPORT.name();
                StringBuilder sb = new StringBuilder();
                sb.append("report result : ").append(netResponse.getDataBody().dataString());

            }
            // A null or unavailable response re-enqueues the whole batch. It is resent only when a
            // later realtime record or a full queue triggers the next flush.
            if (netResponse == null || !netResponse.available()) {
                owner.reporter.enqueueAll(batch);
                if (BitUtils.hasFlag(owner.flags, GENERAL_MASK, FLAG_LOG)) {
                    LogTags.REPORT.name();
                }
            }
        }
    }

    // Serialises the batch with the reporter, runs the request on a concurrent job worker and
    // subscribes the callback to the handler's looper. It is called only from enqueueRecord's
    // runnable, after handler has been set.
    private void uploadBatch(List<LogPacket> batch) {
        SDKJobs sdkJobs = mBizContext.getComponent(SDKJobs.class);
        SDKNetwork sdkNetwork = mBizContext.getComponent(SDKNetwork.class);
        byte[] json = reporter.toJsonBytes(batch);
        UploadTask uploadTask = new UploadTask(this, sdkNetwork, json);
        sdkJobs.newJob(uploadTask)
            .subscribe(new UploadCallback(this, batch), handler.getLooper())
            .postTo(JobWorker.Type.Concurrent);
    }

    /**
     * 返回值表示是否允许上报灯塔
     */
    private boolean isReportingAllowed() {
        // Reporting is allowed by default when the package name is null.
        String pkgName = mContext.getPackageName();
        if (pkgName == null) {
            return true;
        }

        // 不允许上报灯塔的应用列表
        if (pkgName.equals("com.example.firstpartner")) {
            return false;
        }

        // 不允许上报灯塔的应用列表
        if (pkgName.equals("com.example.secondpartner")) {
            return false;
        }

        return true;
    }
}
