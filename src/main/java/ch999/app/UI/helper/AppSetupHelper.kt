package ch999.app.UI.helper

import android.app.Application
import android.content.Context
import ch999.app.UI.StartupHelper
import io.realm.RealmConfiguration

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
