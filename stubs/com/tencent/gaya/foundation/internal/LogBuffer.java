// Stands in for the gaya SDK's crash-log buffer: the latest log lines, attached to a crash report.
package com.tencent.gaya.foundation.internal;

import java.nio.charset.StandardCharsets;

final class LogBuffer {
    private static final int LIMIT = 64 * 1024;
    private static final StringBuilder LOG = new StringBuilder();
    int maxSize = 3000;

    static void writeLog(String tag, String message) {
        synchronized (LOG) {
            LOG.append(tag).append(": ").append(message).append('\n');
            if (LOG.length() > LIMIT) {
                LOG.delete(0, LOG.length() - LIMIT);
            }
        }
    }

    /** The last maxSize characters of the log, in UTF-8. */
    byte[] toBytes() {
        synchronized (LOG) {
            return LOG.substring(Math.max(0, LOG.length() - maxSize)).getBytes(StandardCharsets.UTF_8);
        }
    }
}
