package com.ch999.lib.statistics

import android.app.Application
import app.userinfo.AppUrls
import ch999.app.UI.helper.AppStatisticsClientInfo
import com.ch999.lib.statistics.core.ClientConfig
import com.ch999.lib.statistics.core.DefaultStatisticsFactory
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ApiServer
import server.BaseHandlers

/**
 * Events recorded through Statistics2 are kept in its database and posted as one batch to the
 * report address (the API server stand-in) once the upload threshold is reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // PririlixApplication can't be built yet
class Statistics2Test {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun received(): JsonArray =
        server.state.setting(BaseHandlers.STATISTICS)?.asJsonArray ?: JsonArray()

    @Test
    fun eventsReachTheServerOnceTheThresholdIsReached() {
        val app = RuntimeEnvironment.getApplication()
        Statistics2.initialize(
            ClientConfig(
                application = app,
                clientInfo = AppStatisticsClientInfo(app),
                reportUrl = AppUrls.getHost() + "/bigdata/api/statistic/json/v1",
                uploadThreshold = 2,
                statisticsFactory = DefaultStatisticsFactory()
            )
        )
        Statistics2.reportEvent("page/cart", "click", "buy", "Buy now")
        Thread.sleep(500)
        assertEquals(0, received().size())

        Statistics2.reportEvent("page/cart", "click", "share", "Share")
        val deadline = System.currentTimeMillis() + 10_000
        while (received().size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        val ids = received().map { it.asJsonObject.get("ei").asString }
        assertEquals(listOf("buy", "share"), ids)
    }
}
