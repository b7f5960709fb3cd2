/*
 * Sends every logging call through a LogConfig, which supplies the default tag and priority, two
 * formatters, the output logger and log storage. Convenience overloads fill in missing defaults
 * and end in either write (no formatting) or logWithPriority (message formatter). Both reach log2,
 * which drops output when logging is disabled and otherwise holds the LogLock class lock while
 * calling the configured logger. initialize must run before any other call, because config is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.ch999.lib.log.logger

import android.content.Context
import android.util.Log
import config.LogConfig
import core.LogLock
import java.io.File
import java.io.IOException
import util.JsonUtils

class LogManager : LogFacade {

    override lateinit var config: LogConfig

    /**
     * Both defaults are read from config on every access, so a later initialize changes them at
     * once.
     */
    private val defaultPriority: Int
        get() = config.defaultPriority()
    private val defaultTag: String
        get() = config.defaultTag()
    private fun formatMessage(obj: Any?):String{
        return config.objectFormatter().format(obj)
    }

    override fun initialize(config: LogConfig) {
        this.config = config
    }

    override fun newConfigBuilder(context: Context): LogConfig.Builder {
        return LogConfig.Builder(context)
    }

    /**
     * msg passes through unformatted; only logWithPriority applies the message formatter.
     */
    override fun write(priority: Int, tag: String, msg: String?) {
        log2(config, priority, tag, msg)
    }

    /**
     * Uses the default priority and the default tag with no formatting, through
     * logWithDefaultPriority and then write.
     */
    override fun log(msg: String) {
        logWithDefaultPriority(defaultPriority, msg)
    }

    override fun log(tag: String, msg: String?) {
        write(defaultPriority, tag, msg)
    }

    override fun logWithDefaultTag(msg: String?) {
        logWithTag(defaultTag, msg)
    }

    override fun logWithTag(tag: String, msg: String?) {
        logWithPriority(defaultPriority, tag, msg)
    }

    override fun logWithDefaultPriority(priority: Int, msg: String?) {
        write(priority,defaultTag,msg)
    }

    override fun logWithPriority(priority: Int, tag: String, msg: String?) {
        log2(config, priority, tag, config.messageFormatter().format(msg))
    }

    override fun log2(config: LogConfig, priority: Int, tag: String, msg: String?) {
        if (config.isEnabled()) {
            // Locking the LogLock class object stops concurrent calls from interleaving inside the
            // configured logger, across all LogManager instances.
            synchronized(LogLock::class.java) { config.logger().log(config, priority, tag, msg) }
        }
    }

    override fun printWithDefaultTag(msg: String?) {
        printWithTag(defaultTag, msg)
    }

    override fun printWithTag(tag: String, msg: String?) {
        printWithPriority(defaultPriority, tag, msg)
    }

    @Throws(IOException::class)
    override fun readContent(): String {
        return config.logStorage().readContent()
    }

    override fun clear() {
        config.logStorage().clear()
    }

    override fun getLogFile(): File {
        return config.logStorage().getLogFile()
    }

    override fun printWithPriority(priority: Int, tag: String, msg: String?) {
        // Text that JsonUtils recognises as JSON goes through the message formatter; any other
        // text is written as it is.
        if (JsonUtils.isJson(msg)) {
            logWithPriority(priority, tag, msg)
        } else {
            write(priority, tag, msg)
        }
    }

    override fun verbose(tag: String, obj: Any?) {
        write(Log.VERBOSE, tag, formatMessage(obj))
    }
    override fun debug(tag: String, obj: Any?) {
        write(Log.DEBUG, tag, formatMessage(obj))
    }
    override fun info(tag: String, obj: Any?) {
        write(Log.INFO, tag, formatMessage(obj))
    }
    override fun warn(tag: String, obj: Any?) {
        write(Log.WARN, tag, formatMessage(obj))
    }
    override fun error(tag: String, obj: Any?) {
        write(Log.ERROR, tag, formatMessage(obj))
    }
    /**
     * formatMessage returns a String, so this calls the String overload, which adds the default
     * tag and reaches the tagged overload, where the object formatter runs again.
     */
    override fun verbose(obj: Any?) {
        verbose(formatMessage(obj))
    }
    override fun debug(obj: Any?) {
        debug(formatMessage(obj))
    }
    override fun info(obj: Any?) {
        info(formatMessage(obj))
    }
    override fun warn(obj: Any?) {
        warn(formatMessage(obj))
    }
    override fun error(obj: Any?) {
        error(formatMessage(obj))
    }

    /**
     * Because the tagged overload takes Any?, a plain string here also passes through the object
     * formatter before write.
     */
    override fun verbose(msg: String?) {
        verbose(defaultTag,msg)
    }
    override fun debug(msg: String?) {
        debug(defaultTag,msg)
    }
    override fun info(msg: String?) {
        info(defaultTag,msg)
    }
    override fun warn(msg: String?) {
        warn(defaultTag,msg)
    }
    override fun error(msg: String?) {
        error(defaultTag,msg)
    }


}
