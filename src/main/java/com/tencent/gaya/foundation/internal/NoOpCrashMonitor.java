/*
 * Fallback monitor with no crash library behind it: settings and explicitly reported CrashInfo
 * still reach BaseCrashMonitor, with source "reported", while logging, caught exceptions and
 * filter rules are dropped.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;

import java.util.List;

public final class NoOpCrashMonitor extends BaseCrashMonitor {

  @Override
  public final void log(String s, String s1) {
  }

  @Override
  public final void putExtraData(String s, String s1) {
    super.putExtraData(s, s1);
  }

  /**
   * Caught exceptions are discarded here, whereas BuglyCrashMonitor also routes them through
   * reportCrash2.
   */
  @Override
  public final void reportCaughtException(Thread thread, Throwable e, String message, byte[] extraData, boolean isAnr) {
  }

  @Override
  public final void reportCrash(CrashInfo crashInfo) {
    super.reportCrash2(crashInfo, "reported");
  }

  @Override
  protected final String getHookSource() {
    return "reported";
  }

  @Override
  public final void setDeviceId(String s) {
    super.setDeviceId(s);
  }

  @Override
  public final void setDeviceModel(String s) {
    super.setDeviceModel(s);
  }

  @Override
  public final void setProductKey(String s, String s1) {
    super.setProductKey(s, s1);
  }

  @Override
  public final void setProductUserId(String s, String s1) {
    super.setProductUserId(s, s1);
  }

  @Override
  public final void setProductVersion(String s, String s1) {
    super.setProductVersion(s, s1);
  }

  @Override
  public final void updateUserSceneTag(int i) {
    super.updateUserSceneTag(i);
  }

  @Override
  public final void addFilterRules(List<String> filterRules) {
  }
}
