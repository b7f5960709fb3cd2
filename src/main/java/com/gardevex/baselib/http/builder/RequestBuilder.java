/*
 * Collects one request's settings in mutable fields, each setter returning this for chaining, and
 * build() hands them to a RequestCall that reads them when it executes. The many alias methods all
 * end in url, tag, addParam, addHeader or content, so those few methods decide the behaviour. How
 * parameters and content are sent depends on the method code and is decided in RequestCall.
 */
package com.gardevex.baselib.http.builder;

import com.alibaba.fastjson.JSON;
import com.gardevex.baselib.http.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builder of one request of {@link com.gardevex.baselib.http.HttpClient}: url, parameters,
 * headers, body and tag; {@link #build()} makes the call.
 */
public class RequestBuilder {
    /**
     * The method codes RequestCall compares against: GET sends parameters as a query, POST_JSON
     * sends a json body, and any other code takes the form path.
     */
    public static final int GET = 0;
    public static final int POST_FORM = 1;
    public static final int POST_JSON = 2;

    protected final int method;
    protected String url;
    protected Object tag;
    protected String content;
    /**
     * LinkedHashMap keeps parameters and headers in the order they were added; a repeated key
     * replaces the value but keeps its first position.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public RequestBuilder(int method) {
        this.method = method;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder with(Object tag) {
        return tag(tag);
    }

    public RequestBuilder withContext(Object context) {
        return tag(context);
    }

    /** Whether an answer may come from a cache; this client keeps none, so every answer is fresh. */
    public RequestBuilder cache(boolean useCache) {
        return this;
    }

    /**
     * Null keys or values are dropped silently; other values are stored through String.valueOf,
     * e.g. true becomes "true" and 5 becomes "5".
     */
    public RequestBuilder addParam(String key, Object value) {
        if (key != null && value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public RequestBuilder param(String key, Object value) {
        return addParam(key, value);
    }

    public RequestBuilder putParam(String key, Object value) {
        return addParam(key, value);
    }

    public RequestBuilder addIntParam(String key, int value) {
        return addParam(key, value);
    }

    public RequestBuilder addIntParams(String key, int value) {
        return addParam(key, value);
    }

    public RequestBuilder addBooleanParam(String key, boolean value) {
        return addParam(key, value);
    }

    public RequestBuilder addParams(String key, Object value) {
        return addParam(key, value);
    }

    public RequestBuilder addBooleanParams(String key, boolean value) {
        return addBooleanParam(key, value);
    }

    /**
     * A null map adds nothing, and each entry passes through addParam, so entries with a null key
     * or value are skipped.
     */
    public RequestBuilder addParams(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) {
                addParam(e.getKey(), e.getValue());
            }
        }
        return this;
    }

    public RequestBuilder params(Map<String, ?> map) {
        return addParams(map);
    }

    public RequestBuilder addHeader(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return this;
    }

    /** The raw body of a json post. */
    public RequestBuilder content(String content) {
        this.content = content;
        return this;
    }

    public RequestBuilder jsonString(String json) {
        return content(json);
    }

    public RequestBuilder stringBody(String json) {
        return content(json);
    }

    public RequestBuilder json(Object json) {
        // A String is used as-is and anything else is serialized to json; the result replaces any
        // earlier content.
        return content(json instanceof String ? (String) json : JSON.toJSONString(json));
    }

    public RequestBuilder jsonObject(Object object) {
        return json(object);
    }

    public RequestBuilder objectBody(Object object) {
        return json(object);
    }

    public RequestBuilder jsonBody(Object object) {
        return json(object);
    }

    public RequestBuilder body(Object object) {
        return json(object);
    }

    public RequestBuilder jsonParams(Object object) {
        return json(object);
    }

    /**
     * The RequestCall receives these same maps rather than copies, so parameters or headers added
     * to the builder after build still reach the request if it is executed later.
     */
    public RequestCall build() {
        return new RequestCall(method, url, tag, content, params, headers);
    }
}
