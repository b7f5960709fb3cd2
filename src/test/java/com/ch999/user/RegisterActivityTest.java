package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ch999.jiujibase.data.BaseInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

/**
 * Registration on its screens against the API server stand-in: the phone and the code it was sent
 * (an empty phone and a wrong code refused), then the password page, after which the new user is
 * signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String PHONE = "13800000005";

    private ApiServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "test");
        BaseInfo.getInstance(context).clearUserInfo();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registersWithTheSentCodeThenSignsIn() throws Exception {
        HttpURLConnection send = (HttpURLConnection) new URL(server.getHost() + ApiServer.API
                + "user/registerSendVerify/v2?mobile=" + PHONE).openConnection();
        send.setRequestMethod("POST");
        assertEquals(200, send.getResponseCode());
        String code = server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();

        // Opened as RegisterActivity.start opens it.
        Intent open = new Intent(context, RegisterActivity.class).putExtra("tag", tag.PageTag.REGISTER);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        register.findViewById(R.id.btn_register_next).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_phone_num, PHONE);
        type(register, R.id.et_password, "0".equals(code.substring(0, 1)) ? "1" + code.substring(1) : "0" + code.substring(1));
        register.findViewById(R.id.btn_register_next).performClick();
        await(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));

        type(register, R.id.et_password, code);
        register.findViewById(R.id.btn_register_next).performClick();
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(RegisterPasswordActivity.class.getName(), next.getComponent().getClassName());

        RegisterPasswordActivity password = Robolectric.buildActivity(RegisterPasswordActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        type(password, R.id.et_password, "secret12");
        type(password, R.id.et_confirm_pwd, "secret12");
        password.findViewById(R.id.btn_submit).performClick();
        await(() -> !BaseInfo.getInstance(context).getInfo().getUserId().isEmpty());
        assertEquals(PHONE, BaseInfo.getInstance(context).getInfo().getUserMobile());
    }
}
