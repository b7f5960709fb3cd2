/*
 * Starts the whole app through AppStart, signs users in by phone, and opens the account page by
 * its route name and by a web link. The tests check what the page shows and where its rows lead.
 * Reads and clicks go through helpers that first assert the view lies on the laid-out screen.
 * app.await idles until an asynchronous condition holds. Server data is reached through
 * app.server's state: SMS codes are read from its smsCodes setting, and the swipe check is
 * switched on per phone with swipeCheckPhones. Each test stops the app in a finally block, so a
 * failed assertion does not leave it running.
 */
package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.view.SwipeCaptchaDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ch999.user.view.SelectUpdatePwdActivity;
import com.ch999.user.view.UpdatePwdActivity;
import com.ch999.user.view.UserMobileUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import ch999.app.UI.AppStart;

/**
 * The account page by the app's route: each signed-in user's phone, QQ and WeChat rows from the
 * bindings the stand-in keeps; the phone row opens the phone change; the password row leads through
 * the two ways to the change-password page, where a wrong code is refused and the right one sets
 * the new password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class AccountManagerActivityTest {

    /**
     * Reads the text only after asserting the view is on screen, so a label that is hidden or laid
     * out off screen fails the test.
     */
    private static String text(Activity page, int id) {
        TextView view = page.findViewById(id);
        assertTrue(AppStart.onScreen(view));
        return view.getText().toString();
    }

    @Test
    public void showsTheUsersBoundAccountsAndOpensThePhoneChange() throws Exception {
        AppStart app = AppStart.start();
        try {
            app.signIn("13800000032");
            Activity page = app.open("accountManager");
            assertEquals(AccountManagerActivity.class, page.getClass());
            // The bound-account data arrives asynchronously. Waiting for the second row's label to
            // change shows it has loaded before the page is laid out and read.
            assertTrue(app.await(() -> "未绑定".equals(((TextView) page.findViewById(R.id.tv_qq_bd)).getText().toString())));
            AppStart.layout(page);
            // The phone row keeps the first three and last four digits and shows four stars in
            // between.
            assertEquals("138****0032", text(page, R.id.tv_phone_bd));
            assertEquals("未绑定", text(page, R.id.tv_weixin_bd));

            // A second user in the same app; its binding is set up next through direct API calls
            // rather than the UI.
            app.signIn("13800000031");
            // Requesting a code makes the server store it under smsCodes, and the bind call below
            // sends that code as its password parameter.
            app.call("dynamicPwdSms/v2?phone=13800000031");
            String code = app.server.getState().setting("smsCodes").getAsJsonObject().get("13800000031").getAsString();
            app.call("user/qqOrWeixinBind/v1?bindType=1&unionId=u1&openId=q1&nickname=QQfriend&username=13800000031&password=" + code);
            // The same rows are then checked on the screen opened by this web link.
            Activity second = app.open("https://m.shop.example/user/bindaccount");
            assertTrue(app.await(() -> "QQfriend".equals(((TextView) second.findViewById(R.id.tv_qq_bd)).getText().toString())));
            AppStart.layout(second);
            assertEquals("QQfriend", text(second, R.id.tv_qq_bd));
            assertEquals("138****0031", text(second, R.id.tv_phone_bd));
            // Tapping the phone row must start the phone-change screen as the next activity.
            second.findViewById(R.id.ll_phone).performClick();
            assertEquals(UserMobileUpdateActivity.class, app.next().getClass());
        } finally {
            app.stop();
        }
    }

    @Test
    public void thePasswordRowChangesThePasswordWithTheCodeSentToThePhone() throws Exception {
        AppStart app = AppStart.start();
        try {
            app.signIn("13800000033");
            Activity page = app.open("accountManager");
            AppStart.layout(page);
            // performClick works whatever the view's visibility, so being on screen is asserted
            // separately.
            assertTrue(AppStart.onScreen(page.findViewById(R.id.ll_pwd)));
            page.findViewById(R.id.ll_pwd).performClick();
            // The activity start is awaited before app.next takes it.
            assertTrue(app.await(() -> org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null));
            Activity ways = app.next();
            assertEquals(SelectUpdatePwdActivity.class, ways.getClass());
            // Both verification ways must be on screen with their expected labels before the
            // phone-code way is chosen.
            TextView byPhone = AppStart.shown(ways.findViewById(R.id.verify_phone_number), "手机验证码验证");
            assertTrue(AppStart.onScreen(byPhone));
            assertTrue(AppStart.onScreen(AppStart.shown(ways.findViewById(R.id.verify_pwd), "登录密码验证")));
            ways.findViewById(R.id.verify_phone_number).performClick();

            Activity change = app.next();
            assertEquals(UpdatePwdActivity.class, change.getClass());
            assertEquals("修改密码", text(change, R.id.tv_find_pwd_title));
            // The account field arrives already filled with the signed-in phone.
            assertEquals("13800000033", text(change, R.id.et_account));
            change.findViewById(R.id.tv_getcode).performClick();
            assertTrue(app.await(() -> !change.findViewById(R.id.tv_getcode).isEnabled())); // sent: its countdown runs
            // The code the server generated for this phone, read from its state so the test can
            // type it.
            String code = app.server.getState().setting("smsCodes").getAsJsonObject().get("13800000033").getAsString();

            // Picks a wrong code that always differs from the real one: 111111 if the real code is
            // 000000, otherwise 000000.
            type(change, R.id.et_code, code.equals("000000") ? "111111" : "000000");
            type(change, R.id.et_password, "newsecret8");
            type(change, R.id.et_confirm_pwd, "newsecret8");
            change.findViewById(R.id.tv_submit).performClick();
            assertTrue(app.await(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            // The refused submit must not change the password, so logging in with the new one
            // still returns a nonzero code.
            assertTrue(app.call("user/login/v2?username=13800000033&password=newsecret8").get("code").getAsInt() != 0);

            type(change, R.id.et_code, code);
            change.findViewById(R.id.tv_submit).performClick();
            // A successful reset finishes the page.
            assertTrue(app.await(change::isFinishing));
            assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
            assertEquals(0, app.call("user/login/v2?username=13800000033&password=newsecret8").get("code").getAsInt());
            // After the reset, the password secret1 is refused.
            assertTrue(app.call("user/login/v2?username=13800000033&password=secret1").get("code").getAsInt() != 0);
        } finally {
            app.stop();
        }
    }

    /**
     * Types into the field only after asserting it is on screen.
     */
    private static void type(Activity page, int id, String value) {
        EditText field = page.findViewById(id);
        assertTrue(AppStart.onScreen(field));
        field.setText(value);
    }

    /** Where the server asks for the swipe check first, the code comes once the check is passed. */
    @Test
    public void theCodeIsSentOnceTheSwipeCheckThatTheServerAskedForIsPassed() throws Exception {
        AppStart app = AppStart.start();
        try {
            app.signIn("13800000035");
            // Set before the page opens, so asking for a code for this phone brings up the swipe
            // check first.
            app.server.getState().putSetting("swipeCheckPhones", JsonParser.parseString("[\"13800000035\"]"));
            Activity page = app.open("accountManager");
            AppStart.layout(page);
            page.findViewById(R.id.ll_pwd).performClick();
            Activity ways = app.next();
            ways.findViewById(R.id.verify_phone_number).performClick();
            Activity change = app.next();
            change.findViewById(R.id.tv_getcode).performClick();
            // The dialog is found by the tag of its class name; its appearance shows the server
            // asked for the check.
            assertTrue(app.await(() -> ((FragmentActivity) change).getSupportFragmentManager()
                    .findFragmentByTag(SwipeCaptchaDialog.class.getName()) != null));
            View check = ((SwipeCaptchaDialog) ((FragmentActivity) change).getSupportFragmentManager()
                    .findFragmentByTag(SwipeCaptchaDialog.class.getName())).getDialog().getWindow().getDecorView();
            ImageView picture = check.findViewById(com.ch999.jiujibase.R.id.normal_img);
            // The picture loads asynchronously, and its width is needed below for scaling.
            assertTrue(app.await(() -> picture.getDrawable() != null));

            // a fresh picture for the device's token, and its gap's place (the dark square)
            String token = BaseInfo.getInstance(app.app).getInfo().getUUID().toLowerCase();
            JsonObject captcha;
            // Asks the server with the same device token for the big image and yHeight, which
            // together locate the gap.
            try (InputStream in = new URL(app.server.getHost() + "/validation/api/image/getCode?token=" + token).openStream()) {
                captcha = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
            }
            BufferedImage big = javax.imageio.ImageIO.read(new ByteArrayInputStream(
                    Base64.getDecoder().decode(captcha.get("bigImage").getAsString())));
            // Scans the yHeight row from x = 0 until the first pixel whose RGB, ignoring alpha, is
            // 0x404040; that x is the gap's left edge in image pixels. The loop has no bound, so
            // an image without that colour ends in an out-of-range exception.
            int gap = 0;
            while ((big.getRGB(gap, captcha.get("yHeight").getAsInt()) & 0xFFFFFF) != 0x404040) {
                gap++;
            }
            // Scales image pixels to view pixels for a 300-wide image: a 600 px view turns a gap
            // at x = 90 into a drag of 180. An unmeasured view keeps a factor of 1.
            float offset = gap * (picture.getWidth() > 0 ? picture.getWidth() / 300f : 1f);
            View handle = check.findViewById(com.ch999.jiujibase.R.id.btn_drag);
            long now = SystemClock.uptimeMillis();
            // Down, move and up, all at the same time and y = 0, make one drag of the handle to
            // offset along x.
            handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
            handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, offset, 0, 0));
            handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, offset, 0, 0));

            assertTrue(app.await(() -> !change.findViewById(R.id.tv_getcode).isEnabled())); // sent: its countdown runs
            // Passing the check made the server store a code for this phone.
            assertTrue(app.server.getState().setting("smsCodes").getAsJsonObject().has("13800000035"));
        } finally {
            app.stop();
        }
    }
}
