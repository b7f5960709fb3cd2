/*
 * Opens the check-code page by its route for a signed-in user and waits until the page shows the
 * phone number. It then reads the code the server recorded for that phone, types a wrong code,
 * which must be refused with a toast, and then the right one, which must finish the page with
 * RESULT_OK.
 */
package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ch999.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ch999.app.UI.AppStart;

/**
 * The check-code page by its route: the code sent to the signed-in phone, a wrong code refused,
 * the right one closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class CheckCodeActivityTest {

    @Test
    public void sendsTheCodeToThePhoneAndChecksIt() throws Exception {
        AppStart app = AppStart.start();
        try {
            app.signIn("13800000061");
            Activity page = app.open("checkcode");
            TextView info = page.findViewById(R.id.tv_check_phone_info);
            assertTrue(app.await(() -> info.getText().toString().endsWith("13800000061")));
            // The page must be laid out before onScreen can tell whether the view is visible.
            AppStart.layout(page);
            assertTrue(AppStart.onScreen(info));
            // The server keeps the codes it has sent under the "smsCodes" setting, keyed by phone
            // number.
            String code = app.server.getState().setting("smsCodes").getAsJsonObject().get("13800000061").getAsString();
            EditText edit = page.findViewById(R.id.et_code_edit);
            // Picks a wrong code that is certain to differ from the real one: "1111" if the real
            // code is "0000", otherwise "0000".
            edit.setText(code.equals("0000") ? "1111" : "0000");
            assertTrue(app.await(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            // The refused code must leave the page open.
            assertFalse(page.isFinishing());
            edit.setText(code);
            assertTrue(app.await(page::isFinishing));
            assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        } finally {
            // Stops the app even when an assertion above fails, so the next test starts fresh.
            app.stop();
        }
    }
}
