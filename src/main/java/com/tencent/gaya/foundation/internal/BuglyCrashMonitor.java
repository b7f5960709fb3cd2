/*
 * Bridges the SDK's crash-monitor interface to the Tencent feedback CrashReport library. onCreated
 * reads the crash options from SDKContext and sets up Java, native and ANR capture in stages;
 * until that stores appContext, the setters only update the base class. After setup, setters copy
 * values into the inherited extraData map and into CrashReport user data under suffixed keys. When
 * the library handles a crash, crashListener supplies the buffered log and the extraData text, and
 * passes the raw crash to reportCrash2 with source "bugly".
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.feedback.anr.ANRReport;
import com.tencent.feedback.eup.CrashHandleListener;
import com.tencent.feedback.eup.CrashReport;
import com.tencent.feedback.eup.CrashStrategyBean;
import com.tencent.feedback.upload.UploadHandleListener;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.framework.SDKContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BuglyCrashMonitor extends BaseCrashMonitor {

  private static final String productId = "YOUR_BUGLY_PRODUCT_ID";
  private Context appContext;
  /**
   * Holds recent log text that getLogFromApp hands to the crash library; its maxSize comes from
   * MAX_LOG_SIZE during init.
   */
  private final LogBuffer logBuffer = new LogBuffer();
  /**
   * Rules are kept unique and in insertion order; copy-on-write lets other threads read the list
   * while rules are added.
   */
  private final List<String> filterRules = new CopyOnWriteArrayList<>();
  /**
   * Passed to initCrashReport; both callbacks ignore upload progress.
   */
  private final UploadHandleListener uploadListener = new UploadHandleListener() {
    @Override
    public void onUploadStart() {
    }

    @Override
    public void onUploadEnd() {
    }
  };
  private final CrashHandleListener crashListener = new CrashHandleListener() {
    @Override
    public boolean shouldUploadDumpFile() {
      return true;
    }

    @Override
    public void onCrashHandleEnd() {
    }

    @Override
    public byte[] getLogFromApp() {
      return logBuffer.toBytes();
    }

    @Override
    public String getCrashExtraMessage() {
      // Flattens extraData into key:value; pairs, e.g. {map_ver=1.2, uid=7} gives
      // "map_ver:1.2;uid:7;" in the map's iteration order.
      StringBuilder builder = new StringBuilder();
      for (String key : extraData.keySet()) {
        builder.append(key).append(":").append(extraData.get(key)).append(";");
      }
      return builder.toString();
    }

    @Override
    public boolean onCrashHandleStart(boolean nativeCrashed, String stackTrace, String crashTime, String appVersion, int signal, long timestamp, String code, String logPath, String reservedInfo, String x) {
      // All ten callback arguments are wrapped unchanged so the base class can forward them with
      // source "bugly".
      RawCrashInfo crashInfo = new RawCrashInfo(nativeCrashed, stackTrace, crashTime, appVersion, signal, timestamp, code, logPath, reservedInfo, x);
      reportCrash2(crashInfo, "bugly");
      return true;
    }
  };

  @Override
  public final void onCreated(SDKContext context) {
    super.onCreated(context);
    // Without an Android Context nothing is initialized and appContext stays null, so later
    // setters skip their CrashReport calls.
    if (context != null && context.getContext() != null) {
      initCrashReport(context);
    }
  }

  @Override
  public final void putExtraData(String s, String value) {
    super.putExtraData(s, value);
    // The base class always sees the value; the local map and CrashReport are only updated once
    // initCrashReport has stored appContext.
    if (appContext == null) {
      return;
    }
    extraData.put(s, value);
    CrashReport.putUserData(appContext, s, value);
  }

  /**
   * Key suffixes keep the three setter families apart: for key "map", setProductKey stores
   * "map_key", setProductUserId stores "map_id" and setProductVersion stores "map_ver".
   */
  private static String reportUserScene(String scene) {
    return scene + "_key";
  }

  private static String matchTag(String tag) {
    return tag + "_ver";
  }

  private static String userIdKeyOf(String scene) {
    return scene + "_id";
  }

  @Override
  public final void setProductKey(String key, String value) {
    super.setProductKey(key, value);
    if (appContext == null) {
      return;
    }
    extraData.put(reportUserScene(key), value);
    CrashReport.putUserData(appContext, reportUserScene(key), value);
  }

  @Override
  public final void setProductUserId(String key, String value) {
    super.setProductUserId(key, value);
    if (appContext == null) {
      return;
    }
    extraData.put(userIdKeyOf(key), value);
    CrashReport.putUserData(appContext, userIdKeyOf(key), value);
  }

  @Override
  public final void setProductVersion(String s, String value) {
    super.setProductVersion(s, value);
    if (appContext == null) {
      return;
    }
    extraData.put(matchTag(s), value);
    CrashReport.putUserData(appContext, matchTag(s), value);
    // Recomputed on every version change so the combined product version always uses the latest
    // map and navi values.
    updateProductVersion();
  }

  @Override
  public final void setDeviceId(String s) {
    super.setDeviceId(s);
    if (appContext == null) {
      return;
    }
    CrashReport.setDeviceId(appContext, s);
  }

  @Override
  public final void setDeviceModel(String s) {
    super.setDeviceModel(s);
    if (appContext == null) {
      return;
    }
    CrashReport.setDeviceModel(appContext, s);
  }

  @Override
  public final void updateUserSceneTag(int i) {
    super.updateUserSceneTag(i);
    if (appContext == null) {
      return;
    }
    CrashReport.setUserSceneTag(appContext, i);
  }

  private void addAppVersion() {
    // Any lookup failure is swallowed, and app_version is then simply not recorded.
    try {
      PackageInfo packageInfo =
        appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
      CrashReport.putUserData(appContext, "app_version",
        packageInfo.versionName);
    } catch (Exception ignored) {
    }
  }

  @Override
  public final void log(String tag, String message) {
    // Each message goes both to the local buffer that feeds crash reports and to BuglyLog at error
    // level, whatever its content.
    LogBuffer.writeLog(tag, message);
    BuglyLog.e(tag, message);
  }

  private void updateProductVersion() {
    // Missing entries become empty strings: map "1.2" with no navi entry gives product version
    // "1.2_".
    String mapVer = extraData.containsKey(matchTag("map")) ? extraData.get(matchTag("map")) : "";
    String naviVer = extraData.containsKey(matchTag("navi")) ? extraData.get(matchTag("navi")) : "";
    CrashReport.setProductVersion(appContext, mapVer + "_" + naviVer);
  }

  @Override
  public final void addFilterRules(@NonNull List<String> filterRules) {
    // Example: existing [a, b] plus input [b, c] yields [a, b, c].
    for (String filterRule : filterRules) {
      if (!this.filterRules.contains(filterRule)) {
        this.filterRules.add(filterRule);
      }
    }
  }

  @Override
  public final void reportCaughtException(Thread thread, Throwable e, String message, byte[] extraData, boolean isAnr) {
    // The library gets the exception first; the base class then receives a ThrowableCrashInfo that
    // carries the inherited deviceId.
    CrashReport.handleCatchException(thread, e, message, extraData,
      isAnr);
    super.reportCrash2(new ThrowableCrashInfo(thread, e, message, deviceId), "bugly");
  }

  @Override
  public final void reportCrash(CrashInfo crashInfo) {
    super.reportCrash2(crashInfo, "reported");
  }

  @Override
  protected final String getHookSource() {
    return "bugly";
  }

  private void initCrashReport(SDKContext sdkContext) {
    final Context context = sdkContext.getContext();
    // appContext is assigned before the CRASH_ENABLE check, so the setters still reach CrashReport
    // when crash capture is disabled.
    appContext = context;
    boolean crashEnable
      = sdkContext.getOptions().getValue(SDKCrashMonitor.Options.Attribute.CRASH_ENABLE, Boolean.TYPE, true);
    boolean nativeCrashEnable
      = sdkContext.getOptions().getValue(SDKCrashMonitor.Options.Attribute.NATIVE_CRASH_ENABLE, Boolean.TYPE, true);
    boolean anrEnable
      = sdkContext.getOptions().getValue(SDKCrashMonitor.Options.Attribute.ANR_ENABLE, Boolean.TYPE, true);
    boolean debugEnable
      = sdkContext.getOptions().getValue(SDKCrashMonitor.Options.Attribute.DEBUG_ENABLE, Boolean.TYPE, false);
    boolean privacyEnable
      = sdkContext.getOptions().getValue(SDKCrashMonitor.Options.Attribute.PRIVACY, Boolean.TYPE, false);
    boolean traceAnr
      = sdkContext.getOptions().getValue(SDKCrashMonitor.Options.Attribute.ANR_TRACE_ENABLE, Boolean.TYPE, false);
    boolean mainStackAnr
      = sdkContext.getOptions().getValue(SDKCrashMonitor.Options.Attribute.ANR_RECORD_MAIN_STACK, Boolean.TYPE, false);
    int maxLogSize = sdkContext.getOptions().getValue(SDKCrashMonitor.Options.Attribute.MAX_LOG_SIZE, int.class, 3000);
    // Each later stage returns early: native capture needs crash capture, ANR monitoring also
    // needs native capture, and reportHookSuccess runs only with all three enabled.
    if (!crashEnable) {
      return;
    }

    // Set before the library is initialized, so getLogFromApp uses the configured limit from the
    // first crash on.
    logBuffer.maxSize = maxLogSize;

    CrashReport.setProductID(context, productId);

    CrashReport.setLogAble(debugEnable, debugEnable);

    CrashReport.setCollectPrivacyInfo(context, privacyEnable);

    CrashStrategyBean strategyBean = new CrashStrategyBean();
    // ANR trace and main-stack recording are only switched on when ANR capture itself is enabled.
    strategyBean.setEnableCatchAnrTrace(anrEnable && traceAnr);
    strategyBean.setEnableRecordAnrMainStack(anrEnable && mainStackAnr);
    CrashReport.initCrashReport(context, crashListener, uploadListener,
      true, strategyBean);
    addAppVersion();

    if (!nativeCrashEnable) {
      return;
    }

    // Native crash files go to the app-private "tomb" directory, which getDir creates if it does
    // not exist.
    CrashReport.initNativeCrashReport(context,
      context.getDir("tomb", 0)
        .getAbsolutePath(), debugEnable);

    if (!anrEnable) {
      return;
    }
    ANRReport.startANRMonitor(context);
    reportHookSuccess("gaya");
  }
}
