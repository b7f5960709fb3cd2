package config

import android.content.Context
import android.util.Log
import com.ch999.lib.log.logger.LogStorage
import com.ch999.lib.log.logger.LogcatLogger
import com.ch999.lib.log.logger.Logger2
import java.io.File

/**
 * What the log manager logs with: whether logging is on, the default priority and tag, how an
 * object and a message are turned into text, the logger that prints, and the file store that the
 * logs are read back from.
 */
class LogConfig private constructor(builder: Builder) {
    private val logStorage = FileLogStorage(File(builder.context.filesDir, "log/app.log"))

    /** Prints to logcat and keeps each line in the log file that the log upload and viewer read. */
    private val logger: Logger2 = object : Logger2 {
        private val logcat = LogcatLogger()

        override fun log(config: LogConfig, priority: Int, tag: String, msg: String?) {
            logcat.log(config, priority, tag, msg)
            logStorage.append("$tag: $msg")
        }
    }

    fun isEnabled(): Boolean = true

    fun defaultPriority(): Int = Log.DEBUG

    fun defaultTag(): String = "Pririlix"

    /** An object as text: a text stays as it is, a throwable gives its stack trace. */
    fun objectFormatter(): Formatter<Any?> = Formatter { obj ->
        when (obj) {
            is Throwable -> Log.getStackTraceString(obj)
            else -> obj.toString()
        }
    }

    /** A message as it is printed: JSON is indented, other text stays as it is. */
    fun messageFormatter(): Formatter<String?> = Formatter { msg ->
        val text = msg?.trim() ?: return@Formatter msg.toString()
        try {
            when {
                text.startsWith("{") -> org.json.JSONObject(text).toString(2)
                text.startsWith("[") -> org.json.JSONArray(text).toString(2)
                else -> msg
            }
        } catch (e: Exception) {
            msg
        }
    }

    fun logger(): Logger2 = logger

    fun logStorage(): LogStorage = logStorage

    fun interface Formatter<T> {
        fun format(value: T): String
    }

    class Builder(internal val context: Context) {
        fun build(): LogConfig = LogConfig(this)
    }

    /** The log file, read back and cleared. */
    private class FileLogStorage(private val file: File) : LogStorage {
        override fun readContent(): String = if (file.exists()) file.readText() else ""

        override fun clear() {
            file.delete()
        }

        override fun getLogFile(): File = file

        fun append(line: String) {
            try {
                file.parentFile?.mkdirs()
                file.appendText(line + "\n")
            } catch (e: java.io.IOException) {
                Log.w("LogConfig", "log file not written", e)
            }
        }
    }
}
