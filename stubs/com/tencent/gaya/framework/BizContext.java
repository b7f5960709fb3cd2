// Stands in for the gaya SDK's business context: hands out the components registered for it.
package com.tencent.gaya.framework;

public interface BizContext {
    <T> T getComponent(Class<T> cls);
}
