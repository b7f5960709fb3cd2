package com.ch999.user.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.request.AccountCallbacks;
import com.ch999.user.request.UserCallbacks;
import com.ch999.util.NewUserData;
import com.ch999.util.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import server.ApiServer;

/**
 * Registration and sign-in through the user presenters and UserAuthApi against the API server
 * stand-in: a phone gets its code, becomes an account with a password, and signs in with it; a
 * wrong password and a wrong code are refused, and BaseInfo holds the user only after a sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String PHONE = "13800000001";

    private ApiServer server;
    private Context context;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "test");
    }

    @After
    public void stop() {
        server.stop();
    }

    private void await(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (heard.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(heard.toString(), count, heard.size());
    }

    private String sentCode() {
        return server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();
    }

    /** The registration screens' callbacks. */
    private class RegisterView implements AccountCallbacks.UserUpdateCallback, AccountCallbacks.UserDataCallback {
        @Override public void onSuccess(Object message) { heard.add("code sent"); }
        @Override public void onFailure(String error) { heard.add("refused: " + error); }
        @Override public void onError(String error) { heard.add("error: " + error); }
        @Override public void onComplete() { heard.add("code right"); }
        @Override public void onUserData(NewUserData data) { heard.add("registered " + data.getData().getMobile()); }
        @Override public void onMessage(String msg) { heard.add("message: " + msg); }
    }

    /** The login screen's callbacks. */
    private class LoginView implements UserCallbacks.UserInfoView {
        @Override public void onUserData(UserData userData) { heard.add("signed in " + userData.getUserinfo().getMobile()); }
        @Override public void onResult(Object result, Bundle extras) { heard.add("bind"); }
        @Override public void onLoginSuccess() { }
        @Override public void onMessage(String msg) { heard.add("message: " + msg); }
        @Override public void onWarning(String s) { heard.add("swipe check"); }
        @Override public void onError(String msg, int code) { heard.add("reset: " + msg); }
        @Override public void onComplete() { heard.add("code sent"); }
        @Override public void onSucc(Object data) { }
        @Override public void onFinish2() { }
        @Override public void onFail(String errorMsg) { heard.add("fail: " + errorMsg); }
    }

    @Test
    public void registersThenSignsInWithThePassword() throws Exception {
        RegisterView register = new RegisterView();
        new AccountPresenter((AccountCallbacks.UserUpdateCallback) register).sendVerifyCode(context, PHONE, "");
        await(1);
        new AccountPresenter((AccountCallbacks.UserUpdateCallback) register).logout(context, PHONE, "000000".equals(sentCode()) ? "111111" : "000000");
        await(2);
        assertTrue(heard.get(1), heard.get(1).startsWith("error: wrong code"));
        new AccountPresenter((AccountCallbacks.UserDataCallback) register).register(context, PHONE, sentCode(), "secret1");
        await(3);
        assertEquals("registered " + PHONE, heard.get(2));
        BaseInfo.getInstance(context).clearUserInfo();

        LoginPresenter login = new LoginPresenter(new LoginView());
        login.registerUser(context, PHONE, "secret2", 2, "", "", "");
        await(4);
        assertEquals("message: wrong password", heard.get(3));
        assertEquals("", BaseInfo.getInstance(context).getInfo().getUserId());

        login.registerUser(context, PHONE, "secret1", 2, "", "", "");
        await(5);
        assertEquals("signed in " + PHONE, heard.get(4));
        assertEquals(PHONE, BaseInfo.getInstance(context).getInfo().getUserMobile());
        assertTrue(!BaseInfo.getInstance(context).getInfo().getUserId().isEmpty());
    }
}
