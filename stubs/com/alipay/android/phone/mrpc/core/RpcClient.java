// Stands in for Alipay's RpcClient (not served): makes a client for an rpc service interface.
package com.alipay.android.phone.mrpc.core;

public interface RpcClient {
    <T> T getRpcProxy(Class<T> service, RpcParams params);
}
