/*
 * Builds and handles the JSON command that asks the app to upload its log files.
 * buildReportCommand produces {"cmd":"reportLog","args":{"fileFilter":...}}, and handleReport
 * reads fileFilter back out of that shape and passes it to LogReporter.uploadFiles, so both
 * methods must use the same key names.
 */
package com.ch999.imjiuji.helper

import com.alibaba.fastjson.JSONObject
import com.ch999.jiujibase.helper.log.LogReporter
import kotlin.jvm.JvmStatic

class ReportLogHelper {

    companion object ReportLogCompanion {

        const val reportLogCmd = "reportLog"

        /**
         * 构建上报日志命令
         * @param fileFilter 要过滤的文件
         */
        fun buildReportCommand(fileFilter: String?): JSONObject {
            return JSONObject().apply {
                put("cmd", reportLogCmd)
                put("args", JSONObject().apply {
                    // A null filter is sent as an empty string, so the key is always present.
                    put("fileFilter", fileFilter ?: "")
                })
            }
        }

        /**
         * 处理上报日志命令
         * @param json 上报日志命令
         */
        @JvmStatic
        fun handleReport(json: JSONObject?) {
            // A null command is ignored and nothing is uploaded.
            json?.let {
                LogReporter.logDebug("收到 rt $json")
                // Stays empty when "args" or "fileFilter" is missing, so the upload still runs
                // with an empty filter.
                var fileFilter = ""
                if (json.containsKey("args")) {
                    val args = json.getJSONObject("args")
                    if (args.containsKey("fileFilter")) {
                        fileFilter = args.getString("fileFilter")
                    }
                }
                LogReporter.logDebug("fileFilter=$fileFilter")
                LogReporter.uploadFiles(fileFilter, null)
            }
        }
    }
}
