// Stands in for the gaya SDK's HTTP request and its builder.
package com.tencent.gaya.foundation.api.comps.service.net;

import com.tencent.gaya.foundation.api.comps.service.net.processor.HttpProcessor;

import java.net.Proxy;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface NetRequest {
    enum NetMethod { GET, POST, PUT }

    long getRequestId();

    String getUrl();

    String getOriginalUrl();

    NetMethod getMethod();

    Map<String, String> getHeaders();

    byte[] getPostData();

    int getRetryNum();

    int getTimeOut();

    Proxy getProxy();

    Set<String> getRespHeaders();

    boolean isDebuggable();

    List<HttpProcessor> getProcessors();

    NetResponse doRequest(NetMethod method);

    interface Builder {
        Builder url(String url);

        Builder netMethod(NetMethod method);

        Builder header(Map<String, String> headers);

        Builder postData(byte[] data);

        NetRequest build();
    }
}
