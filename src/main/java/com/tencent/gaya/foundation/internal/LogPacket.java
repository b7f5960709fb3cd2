/*
 * Wraps one JSON object that forms a single log record. PacketBuilder serializes the shared
 * CommonInfo header and then nests each model's JSON under its map key. A packet serializes alone
 * through toBytes, or together with others through ClsReporter.toJsonBytes, both as {"logs":[...]}
 * in UTF-8. CommonInfo maps each header field to a short JSON key through its @Json name.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.foundation.api.comps.models.info.AndroidSystem;
import com.tencent.gaya.framework.annotation.Json;
import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.tools.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogPacket {
    final JSONObject json;

    private LogPacket(JSONObject json) {
        this.json = json;
    }

    private JSONObject getJson() {
        return json;
    }


    /**
     * Same shape as a one-element batch from ClsReporter.toJsonBytes; an encoding failure yields
     * an empty array.
     */
    private byte[] toBytes() {
        JSONObject root = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray.put(json);
            root.put("logs", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String result = root.toString();
        byte[] bytes = new byte[0];

        try {
            bytes = result.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return bytes;
    }

    public final static class PacketBuilder implements IBuilder {
        public final CommonInfo common;
        public Map<String, JsonModel> models;


        public PacketBuilder(CommonInfo common) {
            this.common = common;
        }


        private PacketBuilder setNetworkType(AndroidSystem.NetworkType type) {
            // Writes into the shared header, so the network type stays set for every later packet
            // built from it.
            common.networkType = type.name();
            return this;
        }

        @Override
        public final Object build() {
            return buildPacket();
        }

        private PacketBuilder setModels(Map<String, JsonModel> models) {
            this.models = models;
            return this;
        }

        public final LogPacket buildPacket() {

            // Stamps the shared header before serializing it, so each packet carries its build
            // time.
            common.timestamp = System.currentTimeMillis();
            final JSONObject commonJson = JsonUtils.modelToJson(common);

            if (models != null) {
                for (final Map.Entry<String, JsonModel> modelEntry : models.entrySet()) {
                    final JSONObject json = JsonUtils.modelToJson(modelEntry.getValue());
                    try {
                        // A model whose key matches a header key, e.g. "time", replaces that
                        // header value in the packet.
                        commonJson.put(modelEntry.getKey(), json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
            return new LogPacket(commonJson);
        }

    }

    public static final class CommonInfo extends JsonModel {
        @Json(name = "key")
        public String key;
        @Json(name = "key2")
        public String key2;
        @Json(name = "pf")
        public String platform;
        @Json(name = "psv")
        public String sdkVersion;
        @Json(name = "ver")
        public String appVersion;
        @Json(name = "pid")
        public String pid;
        @Json(name = "pid2")
        public String pid2;
        @Json(name = "suid")
        public String sessionUserId;
        @Json(name = "hm")
        public String hardwareModel;
        @Json(name = "os")
        public String osType;
        @Json(name = "nt")
        public String networkType;
        @Json(name = "time")
        public long timestamp;

        /**
         * Package-private, so headers are created in this package, e.g. by the ClsReporter
         * constructor.
         */
        CommonInfo() {
        }

    }

}
