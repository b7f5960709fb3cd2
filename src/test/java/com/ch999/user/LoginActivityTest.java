package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.view.NewLoginFragment;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.userinfo.RoutePaths;
import ch999.app.UI.AppStart;

/**
 * The sign-in screen by its route, typed into its laid-out fields and tapped on screen: a new phone by
 * the code sent to it (a wrong code refused as such), which makes its account, and an account by its
 * password (an empty one and a wrong one refused with the screen's message).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class LoginActivityTest {
    private static final String PHONE = "13800000071";
    private static final String NEW_PHONE = "13955504001";

    /** The sign-in screen by its link, laid out, with the privacy box ticked on screen and the phone typed in. */
    private static NewLoginFragment open(AppStart app, String phone) throws Exception {
        LoginActivity screen = (LoginActivity) app.open(RoutePaths.LOGIN);
        NewLoginFragment form = screen.loginFragment;
        tap(screen, form.requireView().findViewById(R.id.privacy_cb));
        EditText username = form.requireView().findViewById(R.id.et_username);
        assertTrue(AppStart.onScreen(username));
        username.setText(phone);
        return form;
    }

    /** Lays the screen out again and taps the view, which must lie on it. */
    private static void tap(android.app.Activity screen, android.view.View view) {
        AppStart.layout(screen);
        assertTrue(AppStart.onScreen(view));
        view.performClick();
    }

    @Test
    public void signsInWithThePasswordAndRefusesAWrongOne() throws Exception {
        AppStart app = AppStart.start();
        try {
            app.signIn(PHONE);
            BaseInfo.getInstance(app.app).clearUserInfo();
            NewLoginFragment form = open(app, PHONE);
            android.app.Activity screen = form.requireActivity();
            android.view.View login = form.requireView().findViewById(R.id.btn_user_login);
            tap(screen, form.requireView().findViewById(R.id.tv_login_type_change));
            EditText password = form.requireView().findViewById(R.id.et_password);
            AppStart.layout(screen);
            assertTrue(AppStart.onScreen(password));
            tap(screen, login);
            assertEquals("密码为空，请重新输入", ShadowToast.getTextOfLatestToast());

            password.setText("secret2");
            tap(screen, login);
            assertTrue(app.await(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            assertEquals("", BaseInfo.getInstance(app.app).getInfo().getUserId());

            password.setText("secret1");
            tap(screen, login);
            assertTrue(app.await(() -> PHONE.equals(BaseInfo.getInstance(app.app).getInfo().getUserMobile())));
        } finally {
            app.idle(300); // the main screen's answers to the sign-in arrive in this test, not in the next one
            app.stop();
        }
    }

    /** A phone with no account yet: its right code makes the account and signs it in. */
    @Test
    public void signsANewPhoneInWithTheCodeAndRefusesAWrongOne() throws Exception {
        AppStart app = AppStart.start();
        try {
            NewLoginFragment form = open(app, NEW_PHONE);
            android.app.Activity screen = form.requireActivity();
            android.view.View login = form.requireView().findViewById(R.id.btn_user_login);
            JsonElement before = app.server.getState().setting("smsCodes");
            tap(screen, form.requireView().findViewById(R.id.tv_code));
            assertTrue(app.await(() -> app.server.getState().setting("smsCodes") != before));
            String code = app.server.getState().setting("smsCodes").getAsJsonObject().get(NEW_PHONE).getAsString();

            EditText codeInput = form.requireView().findViewById(R.id.et_code);
            assertTrue(AppStart.onScreen(codeInput));
            codeInput.setText(code.equals("0000") ? "1111" : "0000");
            tap(screen, login);
            assertTrue(app.await(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            assertEquals("", BaseInfo.getInstance(app.app).getInfo().getUserId());

            codeInput.setText(code);
            tap(screen, login);
            // the phone is kept as the mobile once its code is sent; the sign-in's answer brings the new account
            assertTrue(app.await(() -> !BaseInfo.getInstance(app.app).getInfo().getUserId().isEmpty()));
            assertEquals(NEW_PHONE, BaseInfo.getInstance(app.app).getInfo().getUserMobile());
        } finally {
            app.idle(300); // the main screen's answers to the sign-in arrive in this test, not in the next one
            app.stop();
        }
    }

    /** The quick sign-in of the last way (WeChat): its own button starts WeChat even after the password-free one was declined. */
    @Test
    public void theQuickWeChatButtonStartsWeChatAfterTheBiometricsOneWasDeclined() throws Exception {
        AppStart app = AppStart.start();
        try {
            com.gardevex.mylib.utils.PreferenceHelper.getInstance().putString("last_login_type", "wechat");
            LoginActivity screen = (LoginActivity) app.open(RoutePaths.LOGIN);
            android.view.View quick = screen.quickLoginFragment.requireView();
            tap(screen, quick.findViewById(R.id.btn_login_biometrics));
            assertTrue(app.await(() -> AppStart.dialogText("不同意") != null));
            AppStart.dialogText("不同意").performClick();
            tap(screen, quick.findViewById(R.id.privacy_cb));
            tap(screen, quick.findViewById(R.id.btn_login));
            assertTrue(app.await(() -> "请先安装微信".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        } finally {
            app.stop();
        }
    }
}
