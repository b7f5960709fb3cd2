// Stands in for Alipay's RpcParams (not served): the gateway url that rpc calls carry.
package com.alipay.android.phone.mrpc.core;

public class RpcParams {
    String gwUrl;

    public void setGwUrl(String gwUrl) {
        this.gwUrl = gwUrl;
    }
}
