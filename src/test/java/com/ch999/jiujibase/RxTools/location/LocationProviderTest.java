/*
 * Drives the provider's permission-aware location request against Robolectric's shadow location
 * manager and the application's permissions, and records what reaches the listener. Each call to
 * locate appends one entry to a shared list: a coordinate string on success, or the throwable on
 * error. The test therefore reads results by position, in call order. The checks go through three
 * states: location off, then location on without permission, then permission granted with only a
 * network fix.
 */
package com.ch999.jiujibase.RxTools.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.gardevex.mylib.utils.GpsLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A location request asks for the permission when it may, and hands the device's last fix (GPS,
 * else the network's) to the listener; location off or no permission reach its error.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {

    /**
     * Shared by the test's three requests; index 0, 1 and 2 hold the answers to the first, second
     * and third request.
     */
    private final List<Object> answers = new ArrayList<>();

    private void locate(Activity activity, boolean doPermissionRequest) {
        LocationProvider.getInstance().observeLocationWithPermission(activity, doPermissionRequest)
                .subscribe(new LocationListener() {
                    @Override
                    public void onLocation(GpsLocation location) {
                        // Joins latitude and longitude with a comma, so a fix of 25.04 and 102.71
                        // becomes the string 25.04,102.71.
                        answers.add(location.getLatitude() + "," + location.getLongitude());
                    }

                    @Override
                    public void onLocationError(Throwable e) {
                        answers.add(e);
                    }
                });
    }

    @Test
    public void handsTheLastFixOnOnceLocationIsOnAndAllowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        locate(activity, true);
        assertTrue(answers.get(0) instanceof IllegalStateException);

        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locate(activity, true);
        assertTrue(answers.get(1) instanceof SecurityException);
        // Because doPermissionRequest was true, the provider asked the activity for the fine
        // location permission, and the shadow keeps that request for inspection.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(25.04);
        fix.setLongitude(102.71);
        // With no GPS fix, the network fix is the only last-known location left to hand on.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        locate(activity, false);
        assertEquals("25.04,102.71", answers.get(2));
        // Exactly three answers show that each request reached the listener once and nothing
        // arrived late.
        assertEquals(3, answers.size());
    }
}
