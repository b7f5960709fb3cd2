/*
 * Sends a GET request through PririlixHttp to the page-content list endpoint of a local API server
 * that is started for each test. The reply is read as a list of string maps typed by a Gson
 * TypeToken. pageConfigs always adds moduleId and adds pageId only when one is given. awaitSuccess
 * yields a Result, so a request with no data shows up as isFailure and not as a thrown exception.
 */
package com.ch999.lib.jiujihttp

import app.userinfo.AppUrls
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/**
 * A PririlixHttp request goes to the API server stand-in and comes back as the envelope's data;
 * an answer without data is a failure.
 */
@RunWith(RobolectricTestRunner::class)
class PririlixHttpTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * runBlocking makes the suspending awaitSuccess finish before the test goes on.
     */
    private fun pageConfigs(pageId: String?): Result<List<Map<String, String>>> = runBlocking {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson can build the list
        // of maps at runtime.
        val request = PririlixHttp.get<List<Map<String, String>>>(
            AppUrls.getApiUrl() + "pageContent/query/list/v1",
            object : TypeToken<List<Map<String, String>>>() {}.type
        ).addParam("moduleId", "m-account")
        if (pageId != null) request.addParam("pageId", pageId)
        request.awaitSuccess()
    }

    @Test
    fun requestReturnsTheEnvelopesData() {
        val pages = pageConfigs("login-agreement").getOrThrow()
        assertEquals("User agreement", pages.first()["title"])
    }

    @Test
    fun errorAnswerIsAFailure() {
        // With pageId left off, the Result is a failure.
        assertTrue(pageConfigs(null).isFailure)
    }
}
