package com.ch999.user.view;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.ch999.user.model.BatteryData;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

/**
 * Measures the battery's full capacity for the battery health page. On each battery change it
 * reads the charge counter (µAh) and the level, takes counter / level as one estimate of the full
 * charge, and keeps the average of the estimates in the default preferences ("BATTERT_CAPACITY",
 * their number in "BATTERT_CAPACITY_COUNT"), where the page reads them. Each change is posted to
 * the page on BusProvider (MSG_BATTERY_DATA, then MSG_RECALCULATE). A device that gives no charge
 * counter ends the measurement with MSG_STOP_SERVICE; after {@link #SAMPLES} estimates the service
 * stops.
 */
public class BatteryService extends Service {
    static final int SAMPLES = 10;

    private int samples;
    private double sum;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBatteryChanged(intent);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        samples = 0;
        sum = 0;
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void onBatteryChanged(Intent battery) {
        BusProvider.getInstance().post(event(BatteryHealthActivity.MSG_BATTERY_DATA, batteryData(battery)));
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        long counter = ((BatteryManager) getSystemService(BATTERY_SERVICE))
                .getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        if (counter <= 0 || level <= 0 || scale <= 0) {
            if (samples == 0) {
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putInt("BATTERT_CAPACITY_COUNT", 0).apply();
            }
            BusProvider.getInstance().post(event(BatteryHealthActivity.MSG_STOP_SERVICE, null));
            stopSelf();
            return;
        }
        samples++;
        sum += counter * (double) scale / level;
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putFloat("BATTERT_CAPACITY", (float) (sum / samples))
                .putInt("BATTERT_CAPACITY_COUNT", samples)
                .apply();
        BusProvider.getInstance().post(event(BatteryHealthActivity.MSG_RECALCULATE, null));
        if (samples >= SAMPLES) {
            stopSelf();
        }
    }

    private static BusEvent event(int id, Object data) {
        BusEvent event = new BusEvent(id);
        event.setData(data);
        return event;
    }

    /** The battery's condition, charging state and voltage as the page shows them. */
    private static BatteryData batteryData(Intent battery) {
        BatteryData data = new BatteryData();
        switch (battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
            case BatteryManager.BATTERY_HEALTH_COLD:
                data.setBattery_condition("电池健康");
                data.setHealthType(1);
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                data.setBattery_condition("电池亚健康");
                data.setHealthType(2);
                break;
            default:
                data.setBattery_condition("电池不健康");
                data.setHealthType(3);
                break;
        }
        switch (battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                data.setCharging_status("充电中");
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                data.setCharging_status("电量满");
                break;
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                data.setCharging_status("未知");
                break;
            default:
                data.setCharging_status("未充电");
                break;
        }
        data.setVoltageStr(String.format(java.util.Locale.ROOT, "%.1fV",
                battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000F));
        return data;
    }
}
