package com.gardevex.baselib.http.builder;

import java.util.Map;

/**
 * A post, sent as a form or, for postJson, as a json body (the content, else the parameters).
 */
public class PostRequestBuilder extends RequestBuilder {

    public PostRequestBuilder(int method) {
        super(method);
    }

    public PostRequestBuilder setParams(Map<String, ?> map) {
        params.clear();
        addParams(map);
        return this;
    }
}
