package com.ch999.topic;

/**
 * What the scan screen hears from ScanPresenter: a code looked up (onSucc with what it names, or
 * onFail with the text that is no code), a picture's recognized words (onOrcResult), a staff code
 * committed (onDataResult), and request errors.
 */
public interface ScanCallback {
    void onRequestStart();

    void onRequestError(String errmsg);

    void onImeiResult(String imei_result);

    void onSucc(Object obj);

    void onDataResult(Object obj);

    void onOrcResult(Object obj);

    void onFail(String value);
}
