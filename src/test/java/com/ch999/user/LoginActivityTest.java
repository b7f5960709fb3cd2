package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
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
 * The sign-in screen by its route: by the code sent to the phone (a wrong code refused as such),
 * and by the password (an empty one and a wrong one refused with the screen's message).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class LoginActivityTest {
    private static final String PHONE = "13800000071";

    private static NewLoginFragment open(AppStart app) throws Exception {
        app.signIn(PHONE);
        BaseInfo.getInstance(app.app).clearUserInfo();
        NewLoginFragment form = ((LoginActivity) app.open(RoutePaths.LOGIN)).loginFragment;
        ((CheckBox) form.requireView().findViewById(R.id.privacy_cb)).setChecked(true);
        ((EditText) form.requireView().findViewById(R.id.et_username)).setText(PHONE);
        return form;
    }

    @Test
    public void signsInWithThePasswordAndRefusesAWrongOne() throws Exception {
        AppStart app = AppStart.start();
        try {
            NewLoginFragment form = open(app);
            form.requireView().findViewById(R.id.tv_login_type_change).performClick();
            EditText password = form.requireView().findViewById(R.id.et_password);
            form.requireView().findViewById(R.id.btn_user_login).performClick();
            assertEquals("密码为空，请重新输入", ShadowToast.getTextOfLatestToast());

            password.setText("secret2");
            form.requireView().findViewById(R.id.btn_user_login).performClick();
            assertTrue(app.await(() -> "wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            assertEquals("", BaseInfo.getInstance(app.app).getInfo().getUserId());

            password.setText("secret1");
            form.requireView().findViewById(R.id.btn_user_login).performClick();
            assertTrue(app.await(() -> PHONE.equals(BaseInfo.getInstance(app.app).getInfo().getUserMobile())));
        } finally {
            app.idle(300); // the main screen's answers to the sign-in arrive in this test, not in the next one
            app.stop();
        }
    }

    @Test
    public void signsInWithTheCodeAndRefusesAWrongOne() throws Exception {
        AppStart app = AppStart.start();
        try {
            NewLoginFragment form = open(app);
            JsonElement before = app.server.getState().setting("smsCodes");
            form.requireView().findViewById(R.id.tv_code).performClick();
            assertTrue(app.await(() -> app.server.getState().setting("smsCodes") != before));
            String code = app.server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();

            EditText codeInput = form.requireView().findViewById(R.id.et_code);
            codeInput.setText(code.equals("0000") ? "1111" : "0000");
            form.requireView().findViewById(R.id.btn_user_login).performClick();
            assertTrue(app.await(() -> "wrong code".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            assertEquals("", BaseInfo.getInstance(app.app).getInfo().getUserId());

            codeInput.setText(code);
            form.requireView().findViewById(R.id.btn_user_login).performClick();
            assertTrue(app.await(() -> PHONE.equals(BaseInfo.getInstance(app.app).getInfo().getUserMobile())));
        } finally {
            app.idle(300); // the main screen's answers to the sign-in arrive in this test, not in the next one
            app.stop();
        }
    }
}
