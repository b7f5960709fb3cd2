// Stands in for Alipay's DefaultRpcClient (not served): Alipay's servers cannot be reached here, so every call fails with an IOException.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class DefaultRpcClient implements RpcClient {
    public DefaultRpcClient(Context context) {
    }

    @Override
    public <T> T getRpcProxy(final Class<T> service, RpcParams params) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                throw new IOException("Alipay rpc " + service.getSimpleName() + "." + method.getName() + " cannot be reached");
            }
        }));
    }
}
