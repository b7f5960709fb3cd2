package ch999.app.UI.helper

import android.app.Application
import android.content.Context
import app.userinfo.AppUrls
import ch999.app.UI.StartupHelper
import com.ch999.jiujibase.request.response.PririlixCommonGenericResponse
import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.statistics.core.ClientConfig
import com.ch999.lib.statistics.core.DefaultStatisticsFactory
import http.converter.GenericResponseConverter
import io.realm.RealmConfiguration
import validation.PririlixCommonResponseValidator

/**
 * The app's own setup beside the modules': start() on the main thread at launch, setup() with the
 * SDKs in the background, configureRealm() for the shared database.
 */
class AppSetupHelper(private val app: Application) {

    /**
     * Copies the session into the web cookies once the stores are ready, so the first page that
     * opens already carries the city, user and device.
     */
    fun start() {
        StartupHelper.syncCookies(app)
        // The app's answers carry code, msg and userMsg; a non-zero code is checked by the
        // common validator (sign-in lost, safety check, dialog) before a callback sees the data.
        PririlixHttp.responseConverter = GenericResponseConverter(
            PririlixCommonGenericResponse::class.java, null, PririlixCommonResponseValidator()
        )
        Statistics2.initialize(
            ClientConfig(
                application = app,
                clientInfo = AppStatisticsClientInfo(app),
                reportUrl = AppUrls.getHost() + "/bigdata/api/statistic/json/v1",
                statisticsFactory = DefaultStatisticsFactory()
            )
        )
    }

    companion object {
        /** Raised whenever a stored class of a module changes. */
        private const val REALM_SCHEMA_VERSION = 1L

        /**
         * Runs after the SDKs: sets the web cookies again, now that the device id and location
         * helpers are ready.
         */
        @JvmStatic
        fun setup(context: Context) {
            StartupHelper.syncCookies(context.applicationContext)
        }

        @JvmStatic
        fun configureRealm(builder: RealmConfiguration.Builder) {
            builder.schemaVersion(REALM_SCHEMA_VERSION)
        }
    }
}
