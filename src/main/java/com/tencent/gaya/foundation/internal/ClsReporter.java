/*
 * Holds the common header fields and a queue of JSON log packets bound for an HTTPS endpoint built
 * from host and path. Packets are added one at a time or in lists, and up to MAX_BATCH_SIZE are
 * taken from the queue at once. toJsonBytes turns a batch into one {"logs":[...]} document encoded
 * as UTF-8. Every packet builder it creates shares the same header object.
 */
package com.tencent.gaya.foundation.internal;

import android.net.Uri;

import com.tencent.gaya.framework.tools.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClsReporter {
    public static final int MAX_BATCH_SIZE = 64;
    /**
     * The same CommonInfo is handed to every PacketBuilder, so fields a builder sets on it, such
     * as the timestamp, are seen by later packets.
     */
    public final LogPacket.CommonInfo header;
    public final String host;
    public final String path;
    public boolean debug;
    public final LinkedList<LogPacket> queue = new LinkedList<>();

    public ClsReporter(String host, String path, String key, String key2, String pid, String pid2, String hardwareModel, String sessionUserId, String osType, String sdkVersion, String appVersion, String platform) {
        this.host = host;
        this.path = path;
        this.header = new LogPacket.CommonInfo();
        this.header.key = key;
        this.header.key2 = key2;
        this.header.pid = pid;
        this.header.pid2 = pid2;
        this.header.hardwareModel = hardwareModel;
        this.header.sessionUserId = sessionUserId;
        this.header.osType = osType;
        this.header.sdkVersion = sdkVersion;
        this.header.appVersion = appVersion;
        this.header.platform = platform;
    }

    private void setDebugEnabled(boolean enabled) {
        debug = enabled;
    }

    private LogPacket.PacketBuilder newBuilder() {
        return new LogPacket.PacketBuilder(header);
    }

    private String buildUrl() {
        return (new Uri.Builder()).scheme("https").authority(host).path(path).toString();
    }

    /**
     * A reporter without a host or path cannot form a URL and is reported invalid.
     */
    public final boolean isValid() {
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(path);
    }

    private boolean isQueueFull() {
        return queue.size() >= MAX_BATCH_SIZE;
    }

    private boolean hasPending() {
        return !queue.isEmpty();
    }

    /**
     * Takes packets from the tail, so the newest come first, stopping at 64; it then clears the
     * queue, so any packets left after 64 are dropped, not kept for the next batch.
     */
    private List<LogPacket> pollBatch() {
        List<LogPacket> snapshot = new ArrayList<>();
        while (snapshot.size() < MAX_BATCH_SIZE && !queue.isEmpty()) {
            snapshot.add(queue.pollLast());
        }
        queue.clear();
        return snapshot;
    }

    public final void enqueue(LogPacket packet) {
        // Null packets are ignored, so the queue never holds null.
        if (packet == null) {
            return;
        }
        if (debug) {
            DebugLog.debug("CLSReport", "addEventQueue :" + packet.json);
        }
        queue.add(packet);
    }


    public final void enqueueAll(List<LogPacket> packets) {
        for (LogPacket packet : packets) {
            enqueue(packet);
        }
    }


    /**
     * A JSONException leaves root as built so far; an encoding failure returns an empty array.
     */
    public final byte[] toJsonBytes(List<LogPacket> events) {
        JSONObject root = new JSONObject();
        JSONArray logs = new JSONArray();
        try {
            for (LogPacket event : events) {
                logs.put(event.json);
            }
            root.put("logs", logs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = root.toString();
        if (debug) {
            DebugLog.debug("CLSReport", "eventQueueToArrayBytes :".concat(String.valueOf(result)));
        }

        byte[] bytes = new byte[0];

        try {
            bytes = result.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return bytes;
    }
}
