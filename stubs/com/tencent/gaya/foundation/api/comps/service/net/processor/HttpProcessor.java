// Stands in for the gaya SDK's request/response hook.
package com.tencent.gaya.foundation.api.comps.service.net.processor;

public interface HttpProcessor {
}
