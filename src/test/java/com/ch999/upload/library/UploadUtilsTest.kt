/*
 * Exercises UploadUtils against an ApiServer started fresh before each test and stopped after it.
 * One test gives the builder a token url, so the token is fetched before the file is sent. The
 * other test passes a bad token directly, then builds with no token url at all. Each upload
 * reports through an Answer. The callback fills the Answer's fields, and await polls them while
 * idling the main looper so that results posted to the main thread get delivered.
 */
package com.ch999.upload.library

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.io.File

/**
 * A file goes through UploadUtils to the server stand-in's file service: the token is fetched
 * first, then the file is sent and its result comes back; a wrong token or a missing token url
 * ends in the error callback.
 */
@RunWith(RobolectricTestRunner::class)
class UploadUtilsTest {

    private lateinit var server: ApiServer
    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ApiServer.start()
        // A shared setting on UploadUtils, set after start so it names this test's server and not
        // one from an earlier test.
        UploadUtils.baseUploadUrl = server.host
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Records whichever callback fires; await stops as soon as either field is non-null.
     */
    private class Answer : UploadUtils.FileUploadCallback {
        var result: FileUploadResult? = null
        var error: String? = null
        override fun onError(errorMsg: String) {
            error = errorMsg
        }

        override fun onSuccess(uploadResult: FileUploadResult) {
            result = uploadResult
        }
    }

    /**
     * Polls for up to 10 seconds and returns quietly on timeout, leaving both fields null for the
     * assertions to catch.
     */
    private fun await(answer: Answer) {
        val end = System.currentTimeMillis() + 10_000
        while (answer.result == null && answer.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Writes the text into a file under the cache dir, so "hello" gives the 5-byte file whose size
     * is asserted below.
     */
    private fun file(name: String, text: String) =
        File(context.cacheDir, name).apply { writeText(text) }

    @Test
    fun fileIsUploadedWithAFetchedToken() {
        val answer = Answer()
        UploadUtils.Builder(context).withUrl(server.host + "/web/api/fileService/getToken/v1").build()
            .uploadFile("mall", file("note.txt", "hello"), answer)
        await(answer)
        assertEquals(null, answer.error)
        assertEquals("note.txt", answer.result!!.fileName)
        assertEquals(5L, answer.result!!.size)
        assertTrue(answer.result!!.fileUrl.startsWith(server.host + "/file/" + answer.result!!.fid))
    }

    @Test
    fun wrongTokenOrNoTokenUrlEndsInTheErrorCallback() {
        val wrongToken = Answer()
        UploadUtils.Builder(context).build()
            .uploadFileWithToken(UploadTokenBean(0, "not-a-token"), "mall", file("a.txt", "a"), wrongToken)
        await(wrongToken)
        assertEquals("上传token无效", wrongToken.error)

        val noUrl = Answer()
        UploadUtils.Builder(context).build().uploadFile("mall", file("b.txt", "b"), noUrl)
        // There is no await here, so with no token url the error must arrive before uploadFile
        // returns.
        assertEquals("未设置requestTokenUrl", noUrl.error)
    }
}
