/*
 * Collects monitoring record attributes into the bundle inherited from OptionsModel and exposes
 * them through RecordData. errorReport packs an error into an ErrorReportData stored under the
 * "report" key of the extra-object map, extra adds entries to that map, and realtime sets a flag.
 * build returns a RecordDataImpl that reads the builder's bundle on each call rather than a
 * snapshot.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.gaya.foundation.api.comps.monitor.RecordData;
import com.tencent.gaya.framework.annotation.Json;

import java.util.HashMap;
import java.util.Map;

public final class RecordDataBuilder extends OptionsModel implements RecordData.Builder {

    @Override
    public final Object build() {
        return createRecordData();
    }

    private RecordData createRecordData() {
        return new RecordDataImpl(this);
    }



    @Override
    public final RecordData.Builder errorReport(RecordData.BizType bizType, int errorCode, String errorDesc, int durationMs) {
        final ErrorReportData reportData = new ErrorReportData();
        {
            reportData.type = bizType.typeName;
            reportData.errorCode = errorCode;
            reportData.message = errorDesc;
            // A second errorReport call replaces this entry, since both calls use the "report"
            // key.
            reportData.roundTrip = durationMs;
        }
        extra("report", reportData);
        return this;
    }

    @Override
    public final RecordData.Builder extra(String key, JsonModel extraData) {
        Map<String, JsonModel> map = new HashMap<>();
        // On first use a new map is stored in the bundle before the entry is put into it;
        // otherwise the stored map is fetched, with the new map serving only as a default.
        if (!asBundle().has(RecordData.Attribute.EXTRA_OBJ_DATA)) {
            asBundle().set(RecordData.Attribute.EXTRA_OBJ_DATA, map);
        } else {
            map = asBundle().get(RecordData.Attribute.EXTRA_OBJ_DATA, map);
        }
        map.put(key, extraData);
        return this;
    }



    @Override
    public final RecordData.Builder realtime(boolean isRealTime) {
        asBundle().set(RecordData.Attribute.REAL_TIME, isRealTime);
        return this;
    }



    static final class RecordDataImpl implements RecordData {

        private final RecordDataBuilder owner;

        public RecordDataImpl(RecordDataBuilder builder) {
            this.owner = builder;
        }

        @Override
        public final boolean isRealtime() {
            // Defaults to false when realtime was never called.
            return owner.asBundle().get(Attribute.REAL_TIME, false);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Map<String, JsonModel> toJsonModelMap() {
            // Yields an empty map when no extra data was added.
            return owner.asBundle().get(Attribute.EXTRA_OBJ_DATA, new HashMap());
        }

    }




    static final class ErrorReportData extends JsonModel {

        ErrorReportData() {
        }

        @Json(name = "type")
        public String type;

        @Json(name = "err")
        public int errorCode;

        @Json(name = "msg")
        public String message;

        @Json(name = "rt")
        public int roundTrip;
    }




}
