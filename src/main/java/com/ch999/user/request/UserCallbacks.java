/*
 * Declares view-side callback interfaces for user info, phone binding and login results.
 * UserInfoView and LoginCallback extend RequestCallback, so their implementers also fulfil that
 * shared contract.
 */
package com.ch999.user.request;

import android.os.Bundle;

import com.ch999.baseres.RequestCallback;
import com.ch999.user.model.CheckBindPhoneResult;
import com.ch999.util.UserData;

public class UserCallbacks {

    public interface UserInfoView extends RequestCallback  {
        void onUserData(UserData userData);
        void onResult(Object result, Bundle extras);
        void onLoginSuccess();
        void onMessage(String msg);
        void onWarning(String s);
        void onError(String msg, int code);
        void onComplete();
    }

    public interface BindPhoneCallback {
        void onSuccess(Object result);
        void onFailure(String errorMsg);
        /** A failed bind check: shown as a failure unless the view says otherwise. */
        default void onError(String error) {
            onFailure(error);
        }
        void onComplete();
        /**
         * Receives whether the phone already has an account, together with the full check result.
         */
        void onBindCheckResult(boolean exists, CheckBindPhoneResult info);
        void onMessage(String error) ;
        void onCodeSent(String message);
    }

    public interface LoginCallback extends RequestCallback  {
        void onSuccess(Object data);
        void onFailure(Object errorMsg);
    }
}
