package com.ch999.user.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import java.time.Duration;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

/**
 * Setting the pay password (PayPasswordActivity, flag 0) of a signed-in user against the API
 * server stand-in: the code is sent to the user's phone; a confirmation that differs is refused
 * on the page, a wrong code by the server, and the right code sets the password and closes the
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordActivityTest {
    private static final String PHONE = "13800000007";

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "test");
        call("user/registerSendVerify/v2?mobile=" + PHONE);
        JsonObject user = call("user/register/v1?mobile=" + PHONE + "&SMSCode=" + sentCode() + "&password=secret1")
                .getAsJsonObject("data");
        AppConfig.putString("Authorization", user.get("Authorization").getAsString());
        BaseInfo.getInstance(context).update("userid", user.get("userid").getAsString());
        BaseInfo.getInstance(context).update("mobile", PHONE);
    }

    @After
    public void stop() {
        server.stop();
    }

    private String sentCode() {
        JsonElement code = server.getState().setting("smsCodes").getAsJsonObject().get(PHONE);
        return code == null ? null : code.getAsString();
    }

    private JsonObject call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", AppConfig.getString("Authorization", ""));
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void save(PayPasswordActivity page, String code, String password, String confirm) {
        ((EditText) page.findViewById(R.id.et_code)).setText(code);
        ((EditText) page.findViewById(R.id.et_new_pwd)).setText(password);
        ((EditText) page.findViewById(R.id.et_confirm_pwd)).setText(confirm);
        page.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void setsThePayPasswordWithThePhoneCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPasswordActivity.class).putExtra("flag", 0);
        PayPasswordActivity page = Robolectric.buildActivity(PayPasswordActivity.class, intent).setup().get();

        server.getState().putSetting("smsCodes", new JsonObject()); // forget the registration's code
        page.findViewById(R.id.tv_getcode).performClick();
        await(() -> sentCode() != null);
        String code = sentCode();

        save(page, code, "123456", "123457");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        save(page, "0000".equals(code) ? "1111" : "0000", "123456", "123456");
        await(() -> "wrong code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("wrong code", ShadowToast.getTextOfLatestToast());
        assertFalse(call("user/hasPayPwd/v1").get("data").getAsBoolean());

        save(page, code, "123456", "123456");
        await(() -> "支付密码设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(page.isFinishing());
        assertTrue(call("user/hasPayPwd/v1").get("data").getAsBoolean());
    }
}
