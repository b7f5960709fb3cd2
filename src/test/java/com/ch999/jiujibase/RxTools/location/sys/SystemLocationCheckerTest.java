/*
 * Checks the static location check against Robolectric's shadow location manager by switching the
 * GPS and network providers on the application context. The network provider alone must be enough
 * for the check to count location as on. Once that provider is also off, the check must count
 * location as off.
 */
package com.ch999.jiujibase.RxTools.location.sys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.ch999.jiujibase.PririlixBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Location counts as on while GPS or the network provider is on, and as off with neither. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PririlixBaseApplication.class)
public class SystemLocationCheckerTest {
    @Test
    public void followsTheSystemProviders() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertTrue(SystemLocationChecker.isLocationEnabled(context));

        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertFalse(SystemLocationChecker.isLocationEnabled(context));
        // A null context gives false rather than an exception.
        assertFalse(SystemLocationChecker.isLocationEnabled(null));
    }
}
