// Stands in for Alipay's RpcFactory under its shrunken name: makes a client for an rpc service interface.
package com.alipay.android.phone.mrpc.core;

public interface w_2 {
    <T> T a(Class<T> service, aa_2 params);
}
