/*
 * Public crash-monitor component that picks one backend at creation and forwards each interface
 * call to it. onCreated loads ReportRuleConfig, probes which crash library classes are on the
 * classpath and combines that with the config flags to choose BuglyCrashMonitor, BuglyQQMonitor,
 * BuglyLibMonitor or NoOpCrashMonitor. All other methods pass straight to that delegate and do
 * nothing while it is null.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.monitor.CrashHandler;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.monitor.bugly.BuglyQQMonitor;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;

import java.util.List;

@SDKCompRefer(interfaceCls = SDKCrashMonitor.class, optionsClasses = {CrashMonitorOptions.class})
public class CrashMonitorComponent extends StatelessComponent implements SDKCrashMonitor {

  // Null until onCreated assigns it; stays null if the chosen constructor throws, so calls are
  // then dropped.
  private BaseCrashMonitor delegate;

  @Override
  public void addFilterRules(List<String> filterRules) {
    if (delegate != null) {
      delegate.addFilterRules(filterRules);
    }
  }

  @Override
  public void enterUserScene(String scene) {
    if (delegate != null) {
      delegate.enterUserScene(scene);
    }
  }

  @Override
  public void exitUserScene(String scene) {
    if (delegate != null) {
      delegate.exitUserScene(scene);
    }
  }

  @Override
  public void log(String tag, String message) {
    if (delegate != null) {
      delegate.log(tag, message);
    }
  }

  @Override
  public void onBizContextChange(SDKContext context) {
    if (delegate != null) {
      delegate.onBizContextChange(context);
    }
  }

  @Override
  public void onCreated(SDKContext context) {
    // Loaded first because its flags decide the backend chosen below.
    ReportRuleConfig.loadConfig(context);
    Class<?> eupCrashClass = null;
    Class<?> crashClass = null;
    Class<?> buglyClass = null;

    try {
      // Passing false only checks that the class exists, without running its static initializers.
      eupCrashClass = Class.forName("com.tencent.feedback.eup.CrashReport", false, getClass().getClassLoader());
    } catch (Exception ignored) {
    }
    // Probing stops at the first class found, so when the feedback CrashReport is present the two
    // Bugly classes are never looked up.
    if (eupCrashClass == null) {
      try {
        crashClass = Class.forName("com.tencent.bugly.crashreport.CrashReport", false, getClass().getClassLoader());
      } catch (Exception ignored) {
      }
    }

    if (eupCrashClass == null && crashClass == null) {
      try {
        buglyClass = Class.forName("com.tencent.bugly.library.Bugly", false, getClass().getClassLoader());
      } catch (Exception ignored) {
      }
    }

    try {
      // Trace: feedback class present but enableBugly false leaves crashClass and buglyClass null,
      // so NoOpCrashMonitor is chosen; with only the Bugly library class present, BuglyLibMonitor
      // is chosen under the enableBuglyQq flag.
      delegate = ReportRuleConfig.enableBugly && eupCrashClass != null ? new BuglyCrashMonitor() :
        ReportRuleConfig.enableBuglyQq && crashClass != null ? new BuglyQQMonitor() :
          ReportRuleConfig.enableBuglyQq && buglyClass != null ? new BuglyLibMonitor() :
            new NoOpCrashMonitor();
      // An exception from the delegate's onCreated is printed, but the delegate stays assigned and
      // keeps receiving calls.
      delegate.onCreated(context);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void putExtraData(String s, String s1) {
    if (delegate != null) {
      delegate.putExtraData(s, s1);
    }
  }

  @Override
  public void registerCrashHandler(CrashHandler crashHandler) {
    if (delegate != null) {
      delegate.registerCrashHandler(crashHandler);
    }
  }

  @Override
  public void reportCaughtException(Thread thread, Throwable throwable, String s, byte[] bytes, boolean b) {
    if (delegate != null) {
      delegate.reportCaughtException(thread, throwable, s, bytes, b);
    }
  }

  @Override
  public void reportCrash(CrashInfo crashInfo) {
    if (delegate != null) {
      delegate.reportCrash(crashInfo);
    }
  }

  @Override
  public void setDeviceId(String s) {
    if (delegate != null) {
      delegate.setDeviceId(s);
    }
  }

  @Override
  public void setDeviceModel(String s) {
    if (delegate != null) {
      delegate.setDeviceModel(s);
    }
  }

  @Override
  public void setProductKey(String s, String s1) {
    if (delegate != null) {
      delegate.setProductKey(s, s1);
    }
  }

  @Override
  public void setProductUserId(String s, String s1) {
    if (delegate != null) {
      delegate.setProductUserId(s, s1);
    }
  }

  @Override
  public void setProductVersion(String s, String s1) {
    if (delegate != null) {
      delegate.setProductVersion(s, s1);
    }
  }

  @Override
  public void unregisterCrashHandler(CrashHandler crashHandler) {
    if (delegate != null) {
      delegate.unregisterCrashHandler(crashHandler);
    }
  }

  @Override
  public void updateUserSceneTag(int i) {
    if (delegate != null) {
      delegate.updateUserSceneTag(i);
    }
  }
}
