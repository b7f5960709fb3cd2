/*
 * Routes all logging through one shared logger, with static entry points so Java callers can use
 * it too. Every logging call forwards to a single LogManager that is created when the object is
 * first used. `config` reads that logger's current configuration, and `setConfig` passes a new one
 * to `initialize`. The object also opens a log viewer activity by class name, either directly or
 * from a URI whose host matches. It also exposes the log file, reads its content and clears the
 * logs.
 */
package app.logger

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ch999.lib.log.logger.LogManager
import com.ch999.lib.log.logger.LogFacade as Logger
import java.io.IOException
import java.util.Locale
import config.LogConfig

object LogFacade {
    /**
     * Every method below delegates to this one instance.
     */
    private val logger: Logger = LogManager()

    /**
     * This is a computed getter, so each read asks the logger again instead of caching a value in
     * this object.
     */
    val config: LogConfig
        get() = logger.config

    @JvmStatic
    fun newConfigBuilder(context: Context) = logger.newConfigBuilder(context)

    @JvmStatic
    fun setConfig(config: LogConfig) = logger.initialize(config)

    @JvmStatic
    fun printLog(message: String) = logger.log(message)

    @JvmStatic
    fun printLog(tag: String, message: String?) = logger.log(tag, message)

    @JvmStatic
    fun printLog(priority: Int, message: String?) = logger.logWithDefaultPriority(priority, message)

    @JvmStatic
    fun printLog(priority: Int, tag: String, message: String?) = logger.logWithPriority(priority, tag, message)

    /**
     * This is the only overload that takes a `LogConfig` with each call rather than relying on the
     * one held by the logger.
     */
    @JvmStatic
    fun printLog(config: LogConfig, priority: Int, tag: String, msg: String?) = logger.log2(config, priority, tag, msg)

    @JvmStatic
    fun writeLog(message: String?) = logger.logWithDefaultTag(message)

    @JvmStatic
    fun writeLog(tag: String, message: String?) = logger.logWithTag(tag, message)

    @JvmStatic
    fun writeLog(priority: Int, tag: String, message: String?) = logger.write(priority, tag, message)

    @JvmStatic
    fun recordLog(message: String?) = logger.printWithDefaultTag(message)

    @JvmStatic
    fun recordLog(tag: String, message: String?) = logger.printWithTag(tag, message)

    @JvmStatic
    fun recordLog(priority: Int, tag: String, message: String?) = logger.printWithPriority(priority, tag, message)

    @JvmStatic
    fun logInfo(info: Any?) = logger.info(info)

    @JvmStatic
    fun logInfo(info: String?) = logger.info(info)

    @JvmStatic
    fun logInfo(tag: String, info: Any?) = logger.info(tag, info)

    @JvmStatic
    fun logInfoWithTag(tag: String, info: String?) = logger.info(tag, info)

    @JvmStatic
    fun logDebug(info: Any?) = logger.debug(info)

    @JvmStatic
    fun logDebug(info: String?) = logger.debug(info)

    @JvmStatic
    fun logDebug(tag: String, info: Any?) = logger.debug(tag, info)

    @JvmStatic
    fun logError(info: Any?) = logger.error(info)

    @JvmStatic
    fun logError(info: String?) = logger.error(info)

    @JvmStatic
    fun logError(tag: String, info: Any?) = logger.error(tag, info)

    @JvmStatic
    fun logWarn(info: Any?) = logger.warn(info)

    @JvmStatic
    fun logWarn(info: String?) = logger.warn(info)

    @JvmStatic
    fun logWarn(tag: String, info: Any?) = logger.warn(tag, info)

    @JvmStatic
    fun logVerbose(info: Any?) = logger.verbose(info)

    @JvmStatic
    fun logVerbose(message: String?) = logger.verbose(message)

    @JvmStatic
    fun logVerbose(tag: String, message: Any?) = logger.verbose(tag, message)

    @JvmOverloads
    fun openLogViewerWithFilter(context: Context, filter: String? = null) {
        try {
            // The target is named by a string, so no compile-time reference to the viewer class is
            // needed. If the class is missing, `startActivity` throws and the empty catch swallows
            // it.
            val intent = Intent()
                .setClassName(context, "com.ch999.lib.log.viewer.LogViewerActivity")
            // Starting an activity from an Application context requires `FLAG_ACTIVITY_NEW_TASK`,
            // otherwise Android throws.
            if (context is Application) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A null or empty filter leaves the extra unset, so the viewer receives no filter at
            // all.
            if (!filter.isNullOrEmpty()) {
                intent.putExtra(EXTRA_FILTER, filter)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    // Opens the log viewer when the URI host contains HOST_PRIRILIX_LOG_VIEW; the "filter" query parameter is passed on.
    @JvmStatic
    fun openLogViewerFromUri(context: Context?, uriString: String?): Boolean {
        if (context == null) return false
        if (uriString.isNullOrEmpty()) return false
        val uri = Uri.parse(uriString.trim())
        // A missing host becomes "" and fails the check below. Lowercasing with `Locale.ROOT`
        // makes the match case-insensitive on any device locale. For example, host
        // "a.JIUJILOGVIEW" becomes "a.jiujilogview", which matches.
        val host = (uri.host ?: "").lowercase(Locale.ROOT)
        // The check uses `contains` rather than equality, so any host embedding the constant is
        // accepted.
        if (!host.contains(HOST_PRIRILIX_LOG_VIEW)) return false
        val filter = uri.getQueryParameter(EXTRA_FILTER)
        openLogViewerWithFilter(context, filter)
        // The method returns true once a launch is attempted, even if the catch inside swallowed a
        // failure.
        return true
    }

    /** Logs a throwable (its stack trace) at error level. */
    @JvmStatic
    fun report(throwable: Throwable) = logger.error(throwable)

    @JvmStatic
    fun getLogFile() = logger.getLogFile()

    @JvmStatic
    @Throws(IOException::class)
    fun getLogContent() = logger.readContent()

    @JvmStatic
    fun clearLogs() = logger.clear()

    /**
     * The same key serves as the intent extra name and as the URI query parameter name.
     */
    const val EXTRA_FILTER = "filter"
    const val HOST_PRIRILIX_LOG_VIEW = "jiujilogview"
}
