// Stands in for the gaya SDK's traffic settings: URL rules naming each business, and whether totals are logged.
package com.tencent.gaya.foundation.api.comps.service.net;

import java.util.Map;

public interface NetFlow {
    Map<String, String> getNetFlowRuleMap();

    boolean isEnableLogPrint();
}
