// Stands in for the gaya SDK's debug switch: on only in a debug build.
package com.tencent.gaya.foundation.internal;

final class DebugConfig {
    static boolean logEnabled = BuildInfo.DEBUG;

    private DebugConfig() {
    }
}
