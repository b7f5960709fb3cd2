/*
 * Registers an account on a fresh ApiServer and stores its Authorization value in AppConfig. An
 * interceptor installed on the shared HttpClient reads that value into each request. A QR code is
 * then created through the API and passed to AuthorizationLoginActivity in its intent. Confirming
 * it once must succeed and finish the page. Confirming the same code on a new page must be
 * refused, show the invalid mark, and keep the page open.
 */
package com.ch999.user.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ch999.user.R;
import com.gardevex.baselib.http.HttpClient;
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
import java.util.function.BooleanSupplier;

import config.AppConfig;
import okhttp3.OkHttpClient;
import server.ApiServer;

/**
 * Signing in on a computer by its QR code: the signed-in app confirms the code that the computer's
 * page got from the server stand-in; the same code again is refused and shown as invalid.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationLoginActivityTest {
    private static final String PHONE = "13800000004";

    private ApiServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "test");
        // The app start's header interceptor: the signed-in user's ticket on each request.
        new HttpClient().init(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", AppConfig.getString("Authorization", "")).build())).build(), context, true);
        // A code is requested first because registration needs one.
        call("user/registerSendVerify/v2?mobile=" + PHONE);
        String code = server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();
        // The response carries the Authorization value that later requests send.
        JsonObject user = call("user/register/v1?mobile=" + PHONE + "&SMSCode=" + code + "&password=secret1").getAsJsonObject("data");
        // The interceptor reads this at request time, so storing it after installing the client
        // still takes effect.
        AppConfig.putString("Authorization", user.get("Authorization").getAsString());
    }

    @After
    public void stop() {
        server.stop();
        new HttpClient().init(null, context, false);
    }

    /**
     * POSTs under the API prefix and parses the body as a JSON object; a body that is not an
     * object throws.
     */
    private JsonObject call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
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
        assertTrue(done.getAsBoolean());
    }

    private AuthorizationLoginActivity open(String qrCode) {
        Intent intent = new Intent(context, AuthorizationLoginActivity.class).putExtra("code", qrCode);
        return Robolectric.buildActivity(AuthorizationLoginActivity.class, intent).setup().get();
    }

    @Test
    public void confirmsTheComputersCodeOnce() throws Exception {
        // The code a computer's page would show, created directly on the server.
        String qrCode = call("pc/QRCode/create/v1").get("data").getAsString();

        AuthorizationLoginActivity first = open(qrCode);
        TextView explain = first.findViewById(R.id.tv_explain);
        // The explanation text appearing shows the page's first request has returned before the
        // button is tapped.
        await(() -> explain.getText().length() > 0);
        first.findViewById(R.id.btn_user_login).performClick();
        await(first::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // A second page with the same code; the refusal is detected by its toast.
        AuthorizationLoginActivity again = open(qrCode);
        again.findViewById(R.id.btn_user_login).performClick();
        await(() -> "二维码已使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_invalid).getVisibility());
        // A refused code leaves the page open.
        assertTrue(!again.isFinishing());
    }
}
