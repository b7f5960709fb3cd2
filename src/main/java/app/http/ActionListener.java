/*
 * Callbacks reporting success, warning, error and completion with a payload.
 */
package app.http;

public interface ActionListener {
    void onSuccess(Object o, Boolean isAliPay);

    void onWarning(String message);

    void onError(String data);

    void onComplete(Object o, Boolean isAliPay);
}
