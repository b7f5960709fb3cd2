// Stands in for the gaya SDK's builder interface.
package com.tencent.gaya.framework.interfaces;

public interface IBuilder {
    Object build();
}
