package com.ch999.jiujibase.util;

import config.AppConfig;

/**
 * Remembers, per demo machine (ppid), the last date whose use the server accepted.
 */
public class DemoMachineRecorder {

    private static final String KEY_PREFIX = "demo_machine_record_";
    private static final DemoMachineRecorder INSTANCE = new DemoMachineRecorder();

    public static DemoMachineRecorder getInstance() {
        return INSTANCE;
    }

    public void saveRecord(String ppid, String date) {
        AppConfig.putString(KEY_PREFIX + ppid, date);
    }
}
