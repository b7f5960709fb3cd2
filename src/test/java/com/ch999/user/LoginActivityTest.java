package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.view.NewLoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

/**
 * Sign-in on the sign-in screen (LoginActivity with NewLoginFragment) against the API server
 * stand-in, where the account was registered: an empty password and a wrong one are refused with
 * the screen's message, the right one signs in and BaseInfo holds the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800000002";

    private ApiServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "test");
        // As the app start does.
        com.gardevex.mylib.utils.PreferenceHelper.init(context);
        com.ch999.jiujibase.util.LoginSettings.init(context, "test_login");
        AppConfig.putBoolean("settings_confirmed", true);
        call("user/registerSendVerify/v2?mobile=" + PHONE);
        String code = server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();
        call("user/register/v1?mobile=" + PHONE + "&SMSCode=" + code + "&password=" + URLEncoder.encode("secret1", "UTF-8"));
        BaseInfo.getInstance(context).clearUserInfo();
    }

    @After
    public void stop() {
        server.stop();
    }

    private void call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":0"));
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void signsInWithThePasswordAndRefusesAWrongOne() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewLoginFragment form = activity.loginFragment;
        form.requireView().findViewById(R.id.tv_login_type_change).performClick();
        ((CheckBox) form.requireView().findViewById(R.id.privacy_cb)).setChecked(true);
        EditText username = form.requireView().findViewById(R.id.et_username);
        EditText password = form.requireView().findViewById(R.id.et_password);

        username.setText(PHONE);
        form.requireView().findViewById(R.id.btn_user_login).performClick();
        assertEquals("密码为空，请重新输入", ShadowToast.getTextOfLatestToast());

        password.setText("secret2");
        form.requireView().findViewById(R.id.btn_user_login).performClick();
        await(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", BaseInfo.getInstance(context).getInfo().getUserId());

        password.setText("secret1");
        form.requireView().findViewById(R.id.btn_user_login).performClick();
        await(() -> !BaseInfo.getInstance(context).getInfo().getUserId().isEmpty());
        assertEquals(PHONE, BaseInfo.getInstance(context).getInfo().getUserMobile());
    }
}
