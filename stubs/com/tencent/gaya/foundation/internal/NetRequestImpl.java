// Stands in for the gaya SDK's request: one try, the connection's own timeouts, no proxy; doRequest hands it to the adapter.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetAdapter;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.processor.HttpProcessor;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class NetRequestImpl implements NetRequest {
    private static final AtomicLong IDS = new AtomicLong();
    final List<HttpProcessor> requestProcessors = new ArrayList<>();
    final List<HttpProcessor> responseProcessors = new ArrayList<>();
    private final long id = IDS.incrementAndGet();
    private final NetAdapter adapter;
    private final String url;
    private final Map<String, String> headers;
    private final byte[] postData;
    private NetMethod method;

    private NetRequestImpl(Builder builder) {
        adapter = builder.adapter;
        url = builder.url;
        headers = builder.headers;
        postData = builder.postData;
        method = builder.method;
    }

    @Override
    public long getRequestId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getOriginalUrl() {
        return url;
    }

    @Override
    public NetMethod getMethod() {
        return method;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public byte[] getPostData() {
        return postData;
    }

    @Override
    public int getRetryNum() {
        return 1;
    }

    @Override
    public int getTimeOut() {
        return 0;
    }

    @Override
    public Proxy getProxy() {
        return null;
    }

    @Override
    public Set<String> getRespHeaders() {
        return new HashSet<>();
    }

    @Override
    public boolean isDebuggable() {
        return BuildInfo.DEBUG;
    }

    @Override
    public List<HttpProcessor> getProcessors() {
        List<HttpProcessor> all = new ArrayList<>(requestProcessors);
        all.addAll(responseProcessors);
        return all;
    }

    @Override
    public NetResponse doRequest(NetMethod method) {
        this.method = method;
        return adapter.doConnect(this);
    }

    static final class Builder implements NetRequest.Builder {
        private final NetAdapter adapter;
        private final Map<String, String> headers = new HashMap<>();
        private String url;
        private byte[] postData;
        private NetMethod method = NetMethod.GET;

        Builder(NetAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        @Override
        public Builder netMethod(NetMethod method) {
            this.method = method;
            return this;
        }

        @Override
        public Builder header(Map<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        @Override
        public Builder postData(byte[] data) {
            this.postData = data;
            return this;
        }

        @Override
        public NetRequest build() {
            return new NetRequestImpl(this);
        }
    }
}
