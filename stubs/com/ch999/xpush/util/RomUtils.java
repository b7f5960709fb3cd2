// Stands in for the app's push module (xpush) system check: tells the system's ROM by its
// manufacturer (miui, emui, coloros, funtouch, or the manufacturer's own name).
package com.ch999.xpush.util;

import android.os.Build;

public class RomUtils {

    public static class Rom {
        private final String romName;

        Rom(String romName) {
            this.romName = romName;
        }

        public String getRomName() {
            return romName;
        }
    }

    public static Rom getRom() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        switch (maker) {
            case "xiaomi":
                return new Rom("miui");
            case "huawei":
                return new Rom("emui");
            case "oppo":
                return new Rom("coloros");
            case "vivo":
                return new Rom("funtouch");
            default:
                return new Rom(maker);
        }
    }
}
