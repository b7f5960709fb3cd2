package com.gardevex.mylib.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values, headers and cookie of one MyHttp request. Values are URL-encoded unless
 * setEnCode(false) says they already are.
 */
public class RequestParams {

    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String cookie;
    private boolean enCode = true;

    /** Sets a value; the same key again replaces it. */
    public void put(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    /** Adds a file; a request with files is posted as multipart. */
    public void put(String key, File file) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        files.put(key, file);
    }

    public void addHeader(String name, String value) {
        headers.put(name, value == null ? "" : value);
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setEnCode(boolean enCode) {
        this.enCode = enCode;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getCookie() {
        return cookie;
    }

    public boolean isEnCode() {
        return enCode;
    }
}
