/*
 * Registers an account on a fresh ApiServer, then requests a second code for it. That code and the
 * phone go to the reset page as intent extras. The page is submitted once with a confirmation that
 * differs and once with a match. After each submit, a direct login call shows whether the password
 * changed. The call helper returns raw response text, so checks match substrings in it.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

/**
 * The password reset (LoginResetPwdActivity with LoginResetPwdFragment) for the account and code
 * that the find-password page hands on, against the API server stand-in: a confirmation that
 * differs is refused on the page; a matching one sets the new password, which then signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginResetPwdActivityTest {
    private static final String PHONE = "13800000011";

    private ApiServer server;
    private String code;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "test");
        call("user/registerSendVerify/v2?mobile=" + PHONE);
        call("user/register/v1?mobile=" + PHONE + "&SMSCode=" + sentCode() + "&password=secret1");
        // A fresh code requested after registration; this, not the registration code, is handed to
        // the page.
        call("dynamicPwdSms/v2?phone=" + PHONE);
        code = sentCode();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Reads the code stored for PHONE at the moment of the call, so its place after each request
     * matters.
     */
    private String sentCode() {
        return server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();
    }

    /**
     * POSTs under the API prefix and returns the UTF-8 body unchecked.
     */
    private String call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Checks every 10 ms for up to 10 seconds while idling the main looper, then asserts the
     * condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Fills both fields and taps submit; the page compares the two itself.
     */
    private static void submit(LoginResetPwdActivity page, String password, String confirm) {
        ((EditText) page.findViewById(R.id.et_password)).setText(password);
        ((EditText) page.findViewById(R.id.et_confirm_pwd)).setText(confirm);
        page.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void setsTheNewPasswordWithTheSentCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginResetPwdActivity.class)
                .putExtra("name", PHONE).putExtra("code", code);
        LoginResetPwdActivity page = Robolectric.buildActivity(LoginResetPwdActivity.class, intent).setup().get();

        // The confirmation lacks the last letter, so the page refuses it.
        submit(page, "newsecret", "newsecre");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The server still rejects the new password after the mismatch.
        assertTrue(call("user/login/v2?username=" + PHONE + "&password=newsecret").contains("密码错误"));

        submit(page, "newsecret", "newsecret");
        await(page::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // The page finishes with result code 10002 for its caller.
        assertEquals(10002, shadowOf(page).getResultCode());
        assertTrue(call("user/login/v2?username=" + PHONE + "&password=newsecret").contains("\"code\":0"));
    }
}
