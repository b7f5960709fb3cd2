// Stands in for Alipay's RpcParams under its shrunken name: the app key that rpc calls carry.
package com.alipay.android.phone.mrpc.core;

public class aa_2 {
    String appKey;

    public void a(String appKey) {
        this.appKey = appKey;
    }
}
