// Stands in for the gaya SDK's log component.
package com.tencent.gaya.foundation.api.comps.tools;

import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;

public interface SDKLog extends Logger {
}
