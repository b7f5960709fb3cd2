package com.ch999.user.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.ch999.user.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ch999.app.UI.AppStart;

/**
 * Setting the pay password (route "payPassword", as the user tab's entry opens it) of a signed-in
 * user: the code is sent to the user's phone; a confirmation that differs is refused on the page,
 * a wrong code by the server, and the right code sets the password and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class PayPasswordActivityTest {
    private static final String PHONE = "13800000007";

    private static void save(PayPasswordActivity page, String code, String password, String confirm) {
        ((EditText) page.findViewById(R.id.et_code)).setText(code);
        ((EditText) page.findViewById(R.id.et_new_pwd)).setText(password);
        ((EditText) page.findViewById(R.id.et_confirm_pwd)).setText(confirm);
        page.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void setsThePayPasswordWithThePhoneCode() throws Exception {
        AppStart app = AppStart.start();
        try {
            app.signIn(PHONE);
            PayPasswordActivity page = (PayPasswordActivity) app.open("payPassword");
            JsonElement before = app.server.getState().setting("smsCodes");
            page.findViewById(R.id.tv_getcode).performClick();
            assertTrue(app.await(() -> app.server.getState().setting("smsCodes") != before));
            String code = app.server.getState().setting("smsCodes").getAsJsonObject().get(PHONE).getAsString();

            save(page, code, "123456", "123457");
            assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

            save(page, "0000".equals(code) ? "1111" : "0000", "123456", "123456");
            assertTrue(app.await(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            assertFalse(page.isFinishing());

            save(page, code, "123456", "123456");
            assertTrue(app.await(() -> "支付密码设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the page closes after its message
            assertTrue(page.isFinishing());
        } finally {
            app.stop();
        }
    }
}
