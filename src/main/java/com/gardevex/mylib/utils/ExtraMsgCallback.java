package com.gardevex.mylib.utils;

import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.baselib.http.callback.ResponseCallback;

/**
 * A callback that takes every answer body as it is and hands it to onSucc unchecked; the caller
 * reads the envelope itself and records the user message with setExtraMsg.
 */
public abstract class ExtraMsgCallback<T> extends ResponseCallback<T> {

    public ExtraMsgCallback(HttpCallback serializer) {
        super(serializer);
    }

    @Override
    public String validateReponse(String response, int id) {
        setValidateData(response);
        return VALIDATE_SUCCESS;
    }
}
