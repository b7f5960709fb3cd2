// Stands in for the gaya SDK's logger: a message under a tag and a sub-tag.
package com.tencent.gaya.foundation.api.comps.tools.logger;

public interface Logger {
    void d(Enum<?> tag, String message, Enum<?> subTag);

    void i(Enum<?> tag, String message, Enum<?> subTag);
}
