// Stands in for an Alipay SDK action under its shrunken name: c() runs it.
package com.alipay.sdk.m.x;

public interface e {
    void c();
}
