package com.ch999.jiujibase.helper.log

import android.os.Looper
import app.logger.LogFacade
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.upload.library.FileUploadResult
import com.ch999.upload.library.UploadUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * What the app logs is kept in its log file, and the log report uploads the files that match its
 * filter to the file service; with none matching it reports that there is no log.
 */
@RunWith(RobolectricTestRunner::class)
class LogReporterTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        UploadUtils.baseUploadUrl = ""
        LogFacade.clearLogs()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private class Answer : ResponseCallback<List<FileUploadResult>>() {
        var result: List<FileUploadResult>? = null
        var error: Throwable? = null
        override fun onSuccess(result: List<FileUploadResult>) {
            this.result = result
        }

        override fun onError(e: Throwable) {
            error = e
        }
    }

    private fun upload(filter: String?): Answer {
        val answer = Answer()
        LogReporter.uploadFiles(filter, answer)
        val end = System.currentTimeMillis() + 10_000
        while (answer.result == null && answer.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return answer
    }

    @Test
    fun theLoggedLinesAreUploadedAndAFilterThatMatchesNothingIsTold() {
        LogFacade.logInfoWithTag("OrderPay", "paid order 9001")
        val log = LogFacade.getLogFile()
        assertTrue(log.readText().contains("OrderPay: paid order 9001"))

        assertEquals("没有日志文件", upload("crash").error?.message)
        val logged = log.length()

        val uploaded = upload("app").result!!
        assertEquals(1, uploaded.size)
        assertEquals(log.name, uploaded[0].fileName)
        // the file as it stood, with the lines that the upload itself logged
        assertTrue(uploaded[0].size >= logged)
    }
}
