// Stands in for the gaya SDK's common log tags.
package com.tencent.gaya.foundation.api.comps.tools.logger;

public enum CommonLogTags { NET, NET_FLOW, NET_URL_CONNECTOR, FILE_EXPLORER }
