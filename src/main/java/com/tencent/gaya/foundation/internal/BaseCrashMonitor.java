/*
 * Gathers host-supplied context and turns crash records into report events for the SDKReport
 * component. Context includes device and user ids, per-product keys, versions and user ids,
 * free-form extra data, and the set of active user scenes. A crash arrives at reportCrash2 as a
 * CrashInfo, for example one of the three nested adapters. It is handed to every registered
 * CrashHandler, tagged with a module by matching rule lists from ReportRuleConfig, flattened
 * together with the context into parameters, and reported. The process start time, the session
 * UUID and the flag that allows only one "crash" report are static, so all instances share them.
 * sdkContext must be set by onCreated or onBizContextChange before any report can reach SDKReport;
 * until then the lookup throws and the exception is caught and printed.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.monitor.CrashHandler;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.api.comps.monitor.NaiveEventData;
import com.tencent.gaya.foundation.api.comps.monitor.ReportData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseCrashMonitor extends StatelessComponent implements SDKCrashMonitor {
    protected final static String TAG = "CrashMonitor";
    /**
     * Gates logReport only; while it is false, logReport prints nothing.
     */
    protected final static boolean debugMode = false;
    protected Context context;
    protected SDKContext sdkContext;
    protected String deviceId = "";
    protected String deviceModel = "";
    protected String userId = "";
    protected String navKey = "";
    protected String mapKey = "";
    protected String navVersion = "";
    protected String mapVersion = "";
    protected String packageName = "";
    /**
     * Sorted by key, so the last section of the "ext" report parameter lists entries in key order.
     */
    protected final TreeMap<String, String> extraData = new TreeMap<>();
    /**
     * A copy-on-write list lets reportCrash2 iterate while other threads register or unregister
     * handlers.
     */
    protected final List<CrashHandler> crashHandlers = new CopyOnWriteArrayList<>();

    /**
     * Set once when the class is initialised; reportCrash2 measures crash duration from it.
     */
    private static final long startTime;
    /**
     * Shared by all monitors in the process and read and written under the class lock in
     * reportCrash2, so at most one report with category "crash" is sent.
     */
    private static volatile boolean crashReported = false;
    /**
     * A sorted set guarded by its own lock; reportCrash2 joins its contents into the "scene"
     * parameter.
     */
    private final TreeSet<String> userScenes = new TreeSet<>();
    /**
     * These three maps keep every product, not only "map" and "navi", and are flattened into the
     * "ext" parameter in key order.
     */
    private final TreeMap<String, String> productKeys = new TreeMap<>();
    private final TreeMap<String, String> productUserIds = new TreeMap<>();
    private final TreeMap<String, String> productVersions = new TreeMap<>();
    /**
     * Per-instance flag that makes reportHookSuccess act only on its first call.
     */
    private boolean hookReported = false;

    /**
     * Calling this empty static method forces class initialisation, which fixes startTime at that
     * moment rather than at first real use.
     */
    public static void init() { }

    static {
        startTime = System.currentTimeMillis();
    }

    /**
     * Result of rule matching: module names the rule group, tag is the matching rule, and rawTag
     * can later be overwritten with an earlier, more generic match.
     */
    static final class CrashTag {
        String module, tag, rawTag;

        public CrashTag(String module, String tag) {
            this.module = module;
            this.tag = tag;
            this.rawTag = tag;
        }

        /**
         * rawTag is not checked, so a tag counts as empty only when module and tag are both empty.
         */
        public final boolean isEmpty() {
            return TextUtils.isEmpty(tag) && TextUtils.isEmpty(module);
        }
    }

    @Override
    public void enterUserScene(String scene) {
        // The set ignores a duplicate scene, but reportUserScene still runs on every call, so
        // entering the same scene twice sends two events.
        synchronized (userScenes) {
            userScenes.add(scene);
        }
        reportUserScene(scene);
    }

    @Override
    public void exitUserScene(String scene) {
        // Only removes the scene; no event is reported on exit.
        synchronized (userScenes) {
            userScenes.remove(scene);
        }
    }

    @Override
    public void onBizContextChange(SDKContext sdkContext) {
        super.onBizContextChange(sdkContext);
        // A null context leaves the previous sdkContext and Android context in place.
        if (sdkContext != null) {
            this.sdkContext = sdkContext;
            this.context = sdkContext.getContext();
        }
    }

    @Override
    public void onCreated(SDKContext sdkContext) {
        super.onCreated(sdkContext);
        if (sdkContext != null) {
            this.sdkContext = sdkContext;
            this.context = sdkContext.getContext();
        }
        // The package name is read only here, so it stays empty if no Android context is available
        // at creation.
        if (context != null) {
            packageName = context.getPackageName();
        }
        // Sent after the context is stored so the event can reach SDKReport.
        this.reportUserScene("global_init");
    }

    @Override
    public void putExtraData(String key, String value) {
        // Values are read only when a crash is reported; a TreeMap with natural ordering rejects a
        // null key with NullPointerException.
        extraData.put(key, value);
    }

    @Override
    public void registerCrashHandler(CrashHandler handler) {
        // Duplicates are kept, so a handler registered twice gets onCrashSaving twice per crash.
        crashHandlers.add(handler);
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;

        // The event is sent after the field is updated so it carries the new device id.
        this.reportUserScene("set_device_id");
    }

    @Override
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public void setProductKey(String product, String productKey) {
        productKeys.put(product, productKey);
        // Every product goes into productKeys, but only "map" and "navi" also fill the mapKey and
        // navKey fields that user-scene and crash events send directly.
        if ("map".equals(product)) {
            this.mapKey = productKey;
        } else if ("navi".equals(product)) {
            this.navKey = productKey;
        }
    }

    @Override
    public void setProductUserId(String product, String userId) {
        productUserIds.put(product, userId);
        // Only the "navi" user id becomes the top-level userId; other products appear only in the
        // "ext" parameter.
        if ("navi".equals(product)) {
            this.userId = userId;
        }
    }

    @Override
    public void setProductVersion(String product, String version) {
        productVersions.put(product, version);
        // As with keys, only "map" and "navi" versions are mirrored into the direct version
        // fields.
        if ("map".equals(product)) {
            this.mapVersion = version;
        } else if ("navi".equals(product)) {
            this.navVersion = version;
        }
    }

    @Override
    public void unregisterCrashHandler(CrashHandler handler) {
        // Removes one occurrence; a handler registered twice stays registered once.
        crashHandlers.remove(handler);
    }

    @Override
    public void updateUserSceneTag(int userSceneTag) { }

    private void reportUserScene(String scene) {
        // When reporting is disabled, scene changes are still tracked in userScenes but no event
        // is sent.
        if (!ReportRuleConfig.enableReport) {
            return;
        }
        ReportData reportData = ReportData.Companion.newBuilder()
                .type(ReportData.Type.Event)
                .code("user_scene")
                .params("scene_name", scene)
                .params("user_id", userId)
                .params("device_id", deviceId)
                .params("map_key", mapKey)
                .params("nav_key", navKey)
                .params("map_version", mapVersion)
                .params("nav_version", navVersion)
                .params("session_uuid", sessionUuid)
                .build();
        reportData.toString();
        try {
            // A null sdkContext or a failing report throws here and is caught, so a scene event
            // never breaks the caller.
            sdkContext.getComponent(SDKReport.class).report(reportData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void reportCrash2(CrashInfo crashInfo, String monitorSource) {
        crashHandlers.size();
        // Handlers run before the enableReport check, so they see every crash even when reporting
        // is off.
        for (CrashHandler handler : crashHandlers) {
            Objects.toString(handler);
            handler.onCrashSaving(crashInfo);
        }

        if (!ReportRuleConfig.enableReport) {
            return;
        }
        long time = crashInfo.crashTime();
        String crashUuid = crashInfo.crashUUID();
        long duration = -1;
        // Duration is crash time minus class start time, or -1 if the clock reads earlier; e.g.
        // start 1000 and crash 4500 give "3500".
        if (time - BaseCrashMonitor.startTime >= 0) {
            duration = time - BaseCrashMonitor.startTime;
        }

        StringBuilder sb = new StringBuilder();
        // The TreeSet yields scenes in sorted order, so {"nav","global"} becomes "_global_nav",
        // and the substring below drops the leading "_" to give "global_nav"; no scenes give "".
        synchronized (userScenes) {
            for (String userScene : userScenes) {
                sb.append("_").append(userScene);
            }
        }
        String scene = sb.length() > 0 ? sb.substring(1) : "";
        // Preset so a failure inside resolveTag still yields module and tag "other".
        CrashTag tag = new CrashTag("other", "other");
        try {
            tag = resolveTag(crashInfo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Builds four "key:value;" sections joined by "::": product keys, versions, user ids, then
        // extra data. With only map key K1 and map version V1 set, the result is
        // "map:K1;::map:V1;::::".
        String extraInfo = "";
        try {
            StringBuilder extra = new StringBuilder();
            for (Map.Entry<String, String> entry : productKeys.entrySet()) {
                extra.append(entry.getKey())
                        .append(":")
                        .append(entry.getValue())
                        .append(";");
            }
            extra.append("::");
            for (Map.Entry<String, String> entry : productVersions.entrySet()) {
                extra.append(entry.getKey())
                        .append(":")
                        .append(entry.getValue())
                        .append(";");
            }
            extra.append("::");
            for (Map.Entry<String, String> entry : productUserIds.entrySet()) {
                extra.append(entry.getKey())
                        .append(":")
                        .append(entry.getValue())
                        .append(";");
            }
            extra.append("::");
            for (Map.Entry<String, String> entry : extraData.entrySet()) {
                extra.append(entry.getKey())
                        .append(":")
                        .append(entry.getValue())
                        .append(";");
            }
            extraInfo = extra.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // Newlines in the stack are replaced by ";;" so the whole trace fits in one parameter
            // value; this event also carries ids, keys, versions, session UUID and OS level, which
            // the event below leaves out.
            ReportData reportData = ReportData.Companion.newBuilder()
                    .type(ReportData.Type.Event)
                    .code("crash_report")
                    .params("source", monitorSource)
                    .params("package_name", packageName)
                    .params("process", crashInfo.processName())
                    .params("thread", crashInfo.threadName())
                    .params("message", crashInfo.message())
                    .params("crash_address", crashInfo.crashAddress())
                    .params("stack_trace", crashInfo.crashStack().replace("\n", ";;"))
                    .params("extra_message", crashInfo.extraMessage())
                    .params("crash_category", crashInfo.crashCategory())
                    .params("crash_type", crashInfo.crashType())
                    .params("crash_sub_type", crashInfo.crashSubType())
                    .params("module", tag.module)
                    .params("tag", tag.tag)
                    .params("raw_tag", tag.rawTag)
                    .params("scene", scene)
                    .params("duration", String.valueOf(duration))
                    .params("crash_time", time + "")
                    .params("crash_uuid", crashUuid)
                    .params("user_id", userId)
                    .params("device_id", deviceId)
                    .params("map_key", mapKey)
                    .params("nav_key", navKey)
                    .params("map_version", mapVersion)
                    .params("nav_version", navVersion)
                    .params("ext", extraInfo)
                    .params("session_uuid", sessionUuid)
                    .params("os_version", Build.VERSION.SDK_INT + "")
                    .build();
            // A second, slimmer crash event with the same crash fields; it is sent only for the
            // category "crash" branch.
            NaiveEventData naiveEventData = NaiveEventData.crashEventBuilder("crash_report", "com")
                    .withData("source", monitorSource)
                    .withData("package_name", packageName)
                    .withData("process", crashInfo.processName())
                    .withData("thread", crashInfo.threadName())
                    .withData("message", crashInfo.message())
                    .withData("crash_address", crashInfo.crashAddress())
                    .withData("stack_trace", crashInfo.crashStack().replace("\n", ";;"))
                    .withData("extra_message", crashInfo.extraMessage())
                    .withData("crash_category", crashInfo.crashCategory())
                    .withData("crash_type", crashInfo.crashType())
                    .withData("crash_sub_type", crashInfo.crashSubType())
                    .withData("module", tag.module)
                    .withData("tag", tag.tag)
                    .withData("raw_tag", tag.rawTag)
                    .withData("scene", scene)
                    .withData("duration", String.valueOf(duration))
                    .withData("crash_time", time + "")
                    .withData("crash_uuid", crashUuid)
                    .withData("ext", extraInfo)
                    .build();

            // Only the first real crash of the process is reported
            if (crashInfo.crashCategory().equalsIgnoreCase("crash")) {
                // The class lock makes check-and-set of crashReported atomic across threads and
                // monitor instances. If a report call throws before the flag is set, the flag
                // stays false and a later crash can still be reported.
                synchronized (BaseCrashMonitor.class) {
                if (!crashReported) {
                    logReport(reportData);
                    SDKReport sdkReport = sdkContext.getComponent(SDKReport.class);
                    sdkReport.report(naiveEventData);
                    sdkReport.report(reportData);
                }
                crashReported = true;
                }
            } else {
                // Categories other than "crash", such as "anr" or "caught_exception", are reported
                // every time, and only as ReportData.
                logReport(reportData);
                sdkContext.getComponent(SDKReport.class).report(reportData);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Searches the message, then the crash address, then each stack line, for a rule match. A
     * "tencent" match is kept as a fallback while the search goes on. Any later match is returned
     * with rawTag set to that fallback's rule. For example, a tencent rule in the message and a
     * nav rule in a stack line give module "nav", the nav rule as tag, and the tencent rule as
     * rawTag. With no match at all, module and tag are "other".
     */
    private static CrashTag resolveTag(CrashInfo crashInfo) {
        CrashTag result = new CrashTag("", "");

        // Once result holds a fallback it is no longer empty, so a second "tencent" match takes
        // the branch below and is returned as well.
        CrashTag info = matchTag(crashInfo.message());
        if (!info.isEmpty()) {
            if (info.module.equals("tencent") && result.isEmpty()) {
                result = info;
            } else if (!TextUtils.isEmpty(result.rawTag)) {
                info.rawTag = result.rawTag;
                return info;
            } else {
                return info;
            }
        }

        // The address is searched only when the message gave no match or only a "tencent"
        // fallback.
        info = matchTag(crashInfo.crashAddress());
        if (!info.isEmpty()) {
            if (info.module.equals("tencent") && result.isEmpty()) {
                result = info;
            } else if (!TextUtils.isEmpty(result.rawTag)) {
                info.rawTag = result.rawTag;
                return info;
            } else {
                return info;
            }
        }

        // Stack lines are tried top to bottom, so a match in an upper frame wins over deeper ones.
        String stack = crashInfo.crashStack();
        if (!com.tencent.gaya.framework.tools.TextUtils.isEmpty(stack)) {
            String[] stackLines = stack.split("\n");
            for (String stackLine : stackLines) {
                info = matchTag(stackLine);
                if (!info.isEmpty()) {
                    if (info.module.equals("tencent") && result.isEmpty()) {
                        result = info;
                    } else if (!TextUtils.isEmpty(result.rawTag)) {
                        info.rawTag = result.rawTag;
                        return info;
                    } else {
                        return info;
                    }
                }
            }
        }
        // Reached only when no match other than at most one "tencent" fallback was found; in that
        // fallback case, rawTag equals tag.
        if (result.isEmpty()) {
            result = new CrashTag("other", "other");
            return result;
        }
        return result;
    }

    /**
     * Prints the main report parameters at error level, one line each, when debugMode is true.
     */
    private static void logReport(ReportData reportData) {
        final Map<String, String> params = reportData.params();
        if (debugMode) {
            Log.e(TAG, "source: " + params.get("source"));
            Log.e(TAG, "package_name: " + params.get("package_name"));
            Log.e(TAG, "thread: " + params.get("thread"));
            Log.e(TAG, "message: " + params.get("message"));
            Log.e(TAG, "crash_address: " + params.get("crash_address"));
            Log.e(TAG, "extra_message: " + params.get("extra_message"));
            Log.e(TAG, "crash_category: " + params.get("crash_category"));
            Log.e(TAG, "crash_type: " + params.get("crash_type"));
            Log.e(TAG, "crash_sub_type: " + params.get("crash_sub_type"));
            Log.e(TAG, "module: " + params.get("module"));
            Log.e(TAG, "scene: " + params.get("scene"));
            Log.e(TAG, "duration: " + params.get("duration"));
            Log.e(TAG, "crash_time: " + params.get("crash_time"));
            Log.e(TAG, "crash_uuid: " + params.get("crash_uuid"));
            Log.e(TAG, "user_id: " + params.get("user_id"));
            Log.e(TAG, "device_id: " + params.get("device_id"));
            Log.e(TAG, "map_key: " + params.get("map_key"));
            Log.e(TAG, "nav_key: " + params.get("nav_key"));
            Log.e(TAG, "map_version: " + params.get("map_version"));
            Log.e(TAG, "nav_version: " + params.get("nav_version"));
            Log.e(TAG, "ext: " + params.get("ext"));
            Log.e(TAG, "session_uuid: " + params.get("session_uuid"));
            Log.e(TAG, "os_version: " + params.get("os_version"));
        }
    }

    /**
     * Rule groups are tried in fixed priority: tts, track, ls, nav, loc, map, base, then tencent.
     * The first rule contained in the string wins, so a string matching both a nav and a map rule
     * is tagged "nav". Empty input returns an empty tag without checking rules.
     */
    private static CrashTag matchTag(String string) {
        if (com.tencent.gaya.framework.tools.TextUtils.isEmpty(string)) {
            return new CrashTag("", "");
        }
        for (String rule : ReportRuleConfig.ttsRules) {
            if (string.contains(rule)) {
                return new CrashTag("tts", rule);
            }
        }
        for (String rule : ReportRuleConfig.trackRules) {
            if (string.contains(rule)) {
                return new CrashTag("track", rule);
            }
        }
        for (String rule : ReportRuleConfig.lsRules) {
            if (string.contains(rule)) {
                return new CrashTag("ls", rule);
            }
        }
        for (String rule : ReportRuleConfig.navRules) {
            if (string.contains(rule)) {
                return new CrashTag("nav", rule);
            }
        }
        for (String rule : ReportRuleConfig.locRules) {
            if (string.contains(rule)) {
                return new CrashTag("loc", rule);
            }
        }
        for (String rule : ReportRuleConfig.mapRules) {
            if (string.contains(rule)) {
                return new CrashTag("map", rule);
            }
        }
        for (String rule : ReportRuleConfig.baseRules) {
            if (string.contains(rule)) {
                return new CrashTag("base", rule);
            }
        }
        for (String rule : ReportRuleConfig.tencentRules) {
            if (string.contains(rule)) {
                return new CrashTag("tencent", rule);
            }
        }
        return new CrashTag("", "");
    }

    /**
     * Static, so every event from every monitor in this process carries the same session id.
     */
    private static final String sessionUuid = UUID.randomUUID().toString();

    /**
     * Runs once per instance. It sends a user-scene event named prefix + "_bugly_hook_success"
     * (e.g. "java_bugly_hook_success"), then a "crash_monit" event whose source comes from
     * getHookSource.
     */
    protected final void reportHookSuccess(String prefix) {
        if (hookReported) { return; }
        hookReported = true;
        this.reportUserScene(prefix + "_bugly_hook_success");
        // Unlike the scene event, this event is not gated by ReportRuleConfig.enableReport.
        NaiveEventData naiveEventData = NaiveEventData.crashEventBuilder("crash_monit", "com")
                .withParam("source", getHookSource())
                .build();
        try {
            sdkContext.getComponent(SDKReport.class).report(naiveEventData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Supplies the "source" value for the hook-success event.
     */
    protected abstract String getHookSource();

    /**
     * Immutable CrashInfo built from already-collected crash fields; the category, type and
     * message are derived from subType, nativeCrash and address.
     */
    final static class RawCrashInfo implements CrashInfo {
        private final boolean nativeCrash;
        private final String subType;
        private final String address;
        private final String stack;
        private final int signalCode;
        private final long time;
        private final String userId;
        private final String deviceId;
        private final String uuid, processName;

        public RawCrashInfo(
                boolean nativeCrash,
                String subType,
                String address,
                String stack,
                int signalCode,
                long time,
                String userId,
                String deviceId,
                String uuid, String processName
        ) {
            this.nativeCrash = nativeCrash;
            this.subType = subType;
            this.address = address;
            this.stack = stack;
            this.signalCode = signalCode;
            this.time = time;
            this.userId = userId;
            this.deviceId = deviceId;
            this.uuid = uuid;
            this.processName = processName;
        }

        @Override
        public final String crashAddress() {
            return this.address;
        }

        @Override
        public final String crashCategory() {
            // Case-insensitive substring test: subType "Anr" or "xANRx" yields "anr", anything
            // else "crash", which makes reportCrash2 apply its single-report rule.
            return this.subType.toLowerCase().contains("anr") ? "anr" : "crash";
        }

        @Override
        public final String crashStack() {
            return this.stack;
        }

        @Override
        public final String crashSubType() {
            return this.subType;
        }

        @Override
        public final long crashTime() {
            return this.time;
        }

        @Override
        public final String crashType() {
            // An ANR has an empty type; otherwise the nativeCrash flag selects "native" or "java".
            return this.crashCategory().equals("anr") ? "" : this.nativeCrash ? "native" : "java";
        }

        @Override
        public final String crashUUID() {
            return this.uuid;
        }

        @Override
        public final String deviceId() {
            return this.deviceId;
        }

        @Override
        public final String extraMessage() {
            return "";
        }

        @Override
        public final boolean isNativeCrash() {
            return this.nativeCrash;
        }

        @Override
        public final String message() {
            // Combines sub type and address, e.g. subType "Anr" and address "abc" give "Anr: abc";
            // resolveTag searches this text first.
            return this.subType + ": " + this.address;
        }

        @Override
        public final int nativeSignalCode() {
            return this.signalCode;
        }

        @Override
        public final String processName() {
            return processName;
        }

        @Override
        public final String threadName() {
            return "";
        }

        @Override
        public final String userId() {
            return this.userId;
        }
    }


    /**
     * Adapts a thread and throwable into a CrashInfo with category "caught_exception", so
     * reportCrash2 reports every instance.
     */
    final static class ThrowableCrashInfo implements CrashInfo {
        String threadName, stack = "", extraMessage = "", message = "", deviceId = "";

        ThrowableCrashInfo(Thread thread, Throwable exception, String extraInfo, String deviceId) {
            // The thread name is read outside the try block, so a null thread makes the
            // constructor throw.
            this.threadName = thread.getName();
            try {
                message = exception.getMessage();
                StringBuilder sb = new StringBuilder();
                // The stack text is the exception class string, the message, then one line per
                // frame, each ending in "\n"; a null message is appended as "null". If building
                // fails, the stack stays "".
                sb.append(exception.getClass().toString()).append("\n");
                sb.append(exception.getMessage()).append("\n");
                for (StackTraceElement stackTraceElement : exception.getStackTrace()) {
                    sb.append(stackTraceElement.toString()).append("\n");
                }
                stack = sb.toString();
            } catch (Exception ignored) {
            }
            extraMessage = extraInfo;
            this.deviceId = deviceId;
        }

        @Override
        public final String crashAddress() {
            return "";
        }

        @Override
        public final String crashCategory() {
            return "caught_exception";
        }

        @Override
        public final String crashStack() {
            return stack;
        }

        @Override
        public final String crashSubType() {
            return message;
        }

        @Override
        public final long crashTime() {
            // Time and UUID are produced on each call; reportCrash2 calls each once, so one report
            // holds one consistent pair.
            return System.currentTimeMillis();
        }

        @Override
        public final String crashType() {
            return "java";
        }

        @Override
        public final String crashUUID() {
            return UUID.randomUUID().toString();
        }

        @Override
        public final String deviceId() {
            return deviceId;
        }

        @Override
        public final String extraMessage() {
            return extraMessage;
        }

        @Override
        public final boolean isNativeCrash() {
            return false;
        }

        @Override
        public final String message() {
            return message;
        }

        @Override
        public final int nativeSignalCode() {
            return 0;
        }

        @Override
        public final String processName() {
            return "";
        }

        @Override
        public final String threadName() {
            return threadName;
        }

        @Override
        public final String userId() {
            return "";
        }
    }

    public final class ManualCrashInfo implements CrashInfo {
        private String category = "", crashType = "", subType = "", message = "", stack = "";

        /**
         * Maps type codes as follows: 0 gives crash/java, 1 gives caught_exception/java, 2 gives
         * crash/native, 4 gives anr/java.
         */
        public ManualCrashInfo(int type, String subType, String message, String stack) {
            // Unknown type values leave category and crash type empty
            switch (type) {
                case 4:
                    category = "anr";
                    crashType = "java";
                    break;
                case 2:
                    category = "crash";
                    crashType = "native";
                    break;
                case 1:
                    category = "caught_exception";
                    crashType = "java";
                    break;
                case 0:
                    category = "crash";
                    crashType = "java";
                    break;
                default:
                    break;
            }
            this.subType = subType;
            this.message = message;
            this.stack = stack;
        }

        @Override
        public final String crashAddress() {
            return "";
        }

        @Override
        public final String crashCategory() {
            return category;
        }

        @Override
        public final String crashStack() {
            return stack;
        }

        @Override
        public final String crashSubType() {
            return subType;
        }

        /**
         * The time is taken on each call, so separate calls may return slightly different
         * moments.
         */
        @Override
        public final long crashTime() {
            return System.currentTimeMillis();
        }

        @Override
        public final String crashType() {
            return crashType;
        }

        @Override
        public final String crashUUID() {
            // A new UUID is made on every call, so repeated calls never return the same id.
            return UUID.randomUUID().toString();
        }

        @Override
        public final String deviceId() {
            // Not a field of this class: as an inner class it returns the enclosing monitor's
            // current deviceId at call time.
            return deviceId;
        }

        @Override
        public final String extraMessage() {
            return "";
        }

        @Override
        public final boolean isNativeCrash() {
            // True only for type 2, the only code that sets crashType to "native".
            return crashType.equalsIgnoreCase("native");
        }

        @Override
        public final String message() {
            return message;
        }

        @Override
        public final int nativeSignalCode() {
            return 0;
        }

        @Override
        public final String processName() {
            return "";
        }

        @Override
        public final String threadName() {
            return "";
        }

        @Override
        public final String userId() {
            // Like deviceId, this reads the enclosing monitor's userId, which only
            // setProductUserId for "navi" sets.
            return userId;
        }
    }
}
