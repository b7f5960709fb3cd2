/*
 * Runs the startup task at most once per 600 seconds of elapsed realtime. It keeps the last run
 * time in a static field and sends any exception to TraceLogger, whose message callback can also
 * be set here.
 */
package app.startup;

import android.content.Context;
import android.os.SystemClock;

import app.context.ContextProvider;
import app.init.StartupTask;
import app.trace.TraceLogger;

public class StartupThrottle {
    /**
     * Starts at 0, so no run happens until the device has been up for 600 seconds.
     */
    public static long lastRunSeconds;

    public static boolean initIfDue(Context context) {
        try {
            ContextProvider.getInstance().setContext(context);

            // Runs at most once every 600 seconds
            long nowSeconds = SystemClock.elapsedRealtime() / 1000;
            // For example, after a run at 1000 s, a call at 1599 s returns false and a call at
            // 1600 s runs.
            if (nowSeconds - lastRunSeconds < 600) {
                return false;
            }

            // The time is recorded before the task runs, so a task that throws still waits out the
            // full window.
            lastRunSeconds = nowSeconds;
            StartupTask.run(context);
            return true;
        } catch (Exception ex) {
            TraceLogger.logException(ex);
            return false;
        }
    }


    public static void setErrorCallback(MessageCallback callback) {
        TraceLogger.setMessageCallback(callback);
    }

    public interface MessageCallback {
        void onMessage(String message);
    }
}
