package marker

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.ch999.jiujibase.PririlixBaseApplication
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.interfaces.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The map screens' location marker follows the device: each GPS fix moves it to the point in map
 * coordinates, a fix that came before the marker is applied when it is set, and after stop no
 * fix moves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PririlixBaseApplication::class)
class MarkerHelperTest {

    private class RecordingMarker : Marker {
        val positions = mutableListOf<LatLng?>()
        override var tag: Any? = null
        override fun setPosition(latLng: LatLng?) {
            positions.add(latLng)
        }
        override fun showInfoWindow() {}
        override fun setZIndex(zIndex: Int) {}
        override fun remove() {}
        override val overlay: Any = Unit
    }

    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** The client asks for a fix every 5 seconds: later fixes come after that. */
    private fun later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    @Test
    fun markerFollowsTheDeviceInMapCoordinates() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val helper = MarkerHelper(context)
        helper.start()
        // Shenzhen, in GPS coordinates: on the map it lies a few hundred metres away.
        shadowOf(manager).simulateLocation(fix(22.5431, 114.0579))
        shadowOf(Looper.getMainLooper()).idle()
        val located = helper.lastLatLng!!
        assertTrue(located.lat != 22.5431 && Math.abs(located.lat - 22.5431) < 0.01)
        assertTrue(located.lng != 114.0579 && Math.abs(located.lng - 114.0579) < 0.01)

        val marker = RecordingMarker()
        helper.setMarker(marker)
        assertEquals(listOf<LatLng?>(located), marker.positions)

        later()
        shadowOf(manager).simulateLocation(fix(22.6, 114.1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, marker.positions.size)

        helper.stop()
        later()
        shadowOf(manager).simulateLocation(fix(23.0, 113.0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, marker.positions.size)

        // Outside China the map uses the GPS point itself.
        val abroad = MarkerHelper(context)
        abroad.start()
        shadowOf(manager).simulateLocation(fix(48.8566, 2.3522))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LatLng(48.8566, 2.3522), abroad.lastLatLng)
        abroad.stop()
    }
}
