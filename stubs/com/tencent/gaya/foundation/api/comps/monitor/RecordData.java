// Stands in for the gaya SDK's record: JSON models uploaded together, at once or with the next batch.
package com.tencent.gaya.foundation.api.comps.monitor;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.framework.interfaces.IBuilder;

import java.util.Map;

public interface RecordData {
    boolean isRealtime();

    Map<String, JsonModel> toJsonModelMap();

    enum Attribute { EXTRA_OBJ_DATA, REAL_TIME }

    enum BizType {
        NETWORK("network");

        public final String typeName;

        BizType(String typeName) {
            this.typeName = typeName;
        }
    }

    interface Builder extends IBuilder {
        Builder errorReport(BizType bizType, int errorCode, String errorDesc, int durationMs);

        Builder extra(String key, JsonModel extraData);

        Builder realtime(boolean isRealTime);
    }
}
