/*
 * Receives NoDisturbPresenter's error message or its success result string.
 */
package com.ch999.msgcenter.presenter;

public interface NoDisturbView {
    void onNoDisturbError(String msg);
    void onNoDisturbSuccess(String result);
}
