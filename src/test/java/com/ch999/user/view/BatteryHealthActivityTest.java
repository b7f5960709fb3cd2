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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The battery health page: its first opening starts BatteryService, whose estimates of the full
 * charge (charge counter / level) the page reads from the preferences; a device without a charge
 * counter ends the measurement and the page offers to try again.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryHealthActivityTest {
    private Application app;
    private final Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_LEVEL, 50)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900);

    @Before
    public void battery() {
        app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(battery);
    }

    private void chargeCounter(long microAmpereHours) {
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, microAmpereHours);
    }

    private BatteryService measure() {
        BatteryService service = Robolectric.buildService(BatteryService.class).create().startCommand(0, 1).get();
        app.sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    @Test
    public void measuresTheFullChargeWhileThePageWaits() {
        chargeCounter(1_500_000);
        BatteryHealthActivity page = Robolectric.buildActivity(BatteryHealthActivity.class).setup().get();
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        measure();
        assertEquals(3_000_000f, PreferenceManager.getDefaultSharedPreferences(app).getFloat("BATTERT_CAPACITY", 0f), 1f);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("BATTERT_CAPACITY_COUNT", -1));
        assertEquals("充电中", ((TextView) page.findViewById(R.id.chageStats)).getText().toString());
        assertEquals("3.9V", ((TextView) page.findViewById(R.id.voltage)).getText().toString());
    }

    @Test
    public void withoutAChargeCounterThePageOffersToTryAgain() {
        chargeCounter(0);
        BatteryHealthActivity page = Robolectric.buildActivity(BatteryHealthActivity.class).setup().get();
        measure();
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("BATTERT_CAPACITY_COUNT", -1));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvAgin).getVisibility());
    }
}
