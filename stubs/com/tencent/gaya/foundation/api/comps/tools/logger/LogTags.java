// Stands in for the gaya SDK's report log tags.
package com.tencent.gaya.foundation.api.comps.tools.logger;

public enum LogTags { REPORT }
