/*
 * Groups three callback interfaces that callers implement to receive user data, the progress of a
 * simple action, or the outcome of a user update, each with its own error hook.
 */
package com.ch999.user.request;

import com.ch999.util.NewUserData;

public class AccountCallbacks {

    public interface UserDataCallback {
        void onUserData(NewUserData data);

        void onMessage(String msg);

        void onError(String msg);

    }


    public interface SimpleActionCallback {
        void onStart2();

        void onError(String msg);

        void onComplete();
    }

    public interface UserUpdateCallback {

        void onSuccess(Object message);

        void onFailure(String error);

        void onError(String error);

        void onComplete();
    }
}
