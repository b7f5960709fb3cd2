/*
 * Checks the battery health page's full-charge estimate and its retry offer. Each test boots the
 * app, posts a sticky battery broadcast, sets the charge counter and opens the page, which starts
 * BatteryService. Robolectric does not run started services, so measure() builds the service
 * itself and sends the same broadcast to it. The assertions then read what the service wrote to
 * the default preferences and what the page shows.
 */
package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.ch999.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ch999.app.UI.AppStart;

/**
 * The battery health page: its first opening starts BatteryService, whose estimates of the full
 * charge (charge counter / level) the page reads from the preferences; a device without a charge
 * counter ends the measurement and the page offers to try again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class BatteryHealthActivityTest {
    private Application app;
    /**
     * Level 50 of scale 100 is half charged, so a charge counter of 1,500,000 gives an estimated
     * full charge of 1,500,000 / 0.5 = 3,000,000. The voltage of 3900 mV is expected on screen as
     * "3.9V".
     */
    private final Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_LEVEL, 50)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900);

    private AppStart start;

    @Before
    public void battery() throws Exception {
        start = AppStart.start();
        app = start.app;
        // A sticky broadcast stays on record, so a receiver the page registers later still gets
        // this battery state at once.
        app.sendStickyBroadcast(battery);
    }

    @After
    public void stop() {
        start.stop();
    }

    private BatteryHealthActivity open() throws InterruptedException {
        // Empties the queue of started services so that the next entry read after open() is the
        // one the page started.
        while (shadowOf(app).getNextStartedService() != null) {
            // the start's own services
        }
        return (BatteryHealthActivity) start.open("Battery");
    }

    private void chargeCounter(long microAmpereHours) {
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, microAmpereHours);
    }

    private BatteryService measure() {
        // startCommand(0, 1) means no flags and start id 1, so the service runs its start path as
        // if the page's start had reached it.
        BatteryService service = Robolectric.buildService(BatteryService.class).create().startCommand(0, 1).get();
        // A plain, non-sticky broadcast that the receiver the service just registered picks up as
        // a fresh battery change.
        app.sendBroadcast(battery);
        // Runs the queued main-thread work, so the receiver has written the preferences before the
        // caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    @Test
    public void measuresTheFullChargeWhileThePageWaits() throws Exception {
        chargeCounter(1_500_000);
        BatteryHealthActivity page = open();
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        measure();
        // Allows an error of 1 because the estimate is stored as a float.
        assertEquals(3_000_000f, PreferenceManager.getDefaultSharedPreferences(app).getFloat("BATTERT_CAPACITY", 0f), 1f);
        // A count of 1 means one estimate has been stored. The default of -1 tells a missing key
        // apart from a count of zero.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("BATTERT_CAPACITY_COUNT", -1));
        assertEquals("充电中", ((TextView) page.findViewById(R.id.chageStats)).getText().toString());
        assertEquals("3.9V", ((TextView) page.findViewById(R.id.voltage)).getText().toString());
    }

    @Test
    public void withoutAChargeCounterThePageOffersToTryAgain() throws Exception {
        chargeCounter(0);
        BatteryHealthActivity page = open();
        measure();
        // The count is 0, not -1, so the service wrote the key but took no estimate from a zero
        // counter.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("BATTERT_CAPACITY_COUNT", -1));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvAgin).getVisibility());
    }
}
