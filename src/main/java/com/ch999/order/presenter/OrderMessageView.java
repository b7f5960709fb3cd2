/*
 * View contract for showing an error, a plain message, or a JSON result tagged with a URI string.
 */
package com.ch999.order.presenter;

public interface OrderMessageView {
    void showError(String message);
    void showResult(String uri, String json);
    void showMessage(String content);
}
