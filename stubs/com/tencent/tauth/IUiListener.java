// Stands in for the QQ SDK's IUiListener: told how a QQ sign-in, query or share ended.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
