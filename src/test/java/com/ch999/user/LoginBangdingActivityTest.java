/*
 * Registers a phone account on a fresh ApiServer, clears the stored user, and opens the bind page
 * with a QQ identity in its intent. The page is submitted twice. The first submit, with no code,
 * must be refused on the page, leaving no binding on the server. The second, with a code requested
 * through the API, must record the binding and leave that phone signed in. Setup goes through
 * direct POST calls, and await idles the main looper until the page finishes.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.lib.common.provider.PririlixContextProvider;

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
 * Binding a QQ account to a phone (LoginBangdingActivity with NewLoginBangdingFragment) against the
 * API server stand-in: an empty code is refused on the page; the code sent to the phone binds the
 * QQ account to that phone's account, which is then signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginBangdingActivityTest {
    private static final String PHONE = "13800000012";

    private ApiServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
        context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "test");
        // Registration needs a code, so one is requested first and read back from the server's
        // smsCodes setting.
        call("user/registerSendVerify/v2?mobile=" + PHONE);
        call("user/register/v1?mobile=" + PHONE + "&SMSCode=" + sentCode() + "&password=secret1");
        // Starts signed out, so the mobile checked at the end must come from the binding's
        // sign-in.
        BaseInfo.getInstance(context).clearUserInfo();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Reads the code the server holds for PHONE at this moment, so call it after the request it
     * belongs to.
     */
    private String sentCode() {
        return server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();
    }

    private void call(String path) throws IOException {
        // Each call is a POST under the API prefix, and its body must contain code 0, so a failed
        // setup step fails at once.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":0"));
        }
    }

    /**
     * Checks every 10 ms for up to 10 seconds, idling the main looper between checks, then asserts
     * so a timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void bindsTheQqAccountWithTheSentCode() throws Exception {
        Intent intent = new Intent(context, LoginBangdingActivity.class)
                .putExtra("openid", "qq-open-1").putExtra("unionId", "qq-union-1")
                .putExtra("bindType", "1").putExtra("nickname", "qq user");
        LoginBangdingActivity page = Robolectric.buildActivity(LoginBangdingActivity.class, intent).setup().get();
        // Runs the startup work the page posted to the main looper before its fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) page.findViewById(R.id.input_phone_number)).setText(PHONE);

        page.findViewById(R.id.btn_submit).performClick();
        assertEquals("验证码为空，请重新输入", ShadowToast.getTextOfLatestToast());
        // The refused submit stored no bindings at all.
        assertNull(server.getState().setting("unionBindings"));

        // The code is requested through the API, not the page's send button, and then typed in.
        call("dynamicPwdSms/v2?phone=" + PHONE);
        ((EditText) page.findViewById(R.id.et_code)).setText(sentCode());
        page.findViewById(R.id.btn_submit).performClick();
        await(page::isFinishing);
        // The binding is keyed by the unionId extra, not the openid, and maps to the phone.
        assertEquals(PHONE, server.getState().setting("unionBindings").getAsJsonObject().get("qq-union-1").getAsString());
        assertEquals(PHONE, BaseInfo.getInstance(context).getInfo().getUserMobile());
    }
}
