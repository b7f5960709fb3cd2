package com.ch999.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ch999.user.view.UserMobileUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch999.app.UI.AppStart;

/**
 * The account page by the app's route: each signed-in user's phone, QQ and WeChat rows from the
 * bindings the stand-in keeps; the phone row opens the phone change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class AccountManagerActivityTest {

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
            assertTrue(app.await(() -> "未绑定".equals(((TextView) page.findViewById(R.id.tv_qq_bd)).getText().toString())));
            AppStart.layout(page);
            assertEquals("138****0032", text(page, R.id.tv_phone_bd));
            assertEquals("未绑定", text(page, R.id.tv_weixin_bd));

            app.signIn("13800000031");
            app.call("dynamicPwdSms/v2?phone=13800000031");
            String code = app.server.getState().setting("smsCodes").getAsJsonObject().get("13800000031").getAsString();
            app.call("user/qqOrWeixinBind/v1?bindType=1&unionId=u1&openId=q1&nickname=QQfriend&username=13800000031&password=" + code);
            Activity second = app.open("https://m.shop.example/user/bindaccount");
            assertTrue(app.await(() -> "QQfriend".equals(((TextView) second.findViewById(R.id.tv_qq_bd)).getText().toString())));
            AppStart.layout(second);
            assertEquals("QQfriend", text(second, R.id.tv_qq_bd));
            assertEquals("138****0031", text(second, R.id.tv_phone_bd));
            second.findViewById(R.id.ll_phone).performClick();
            assertEquals(UserMobileUpdateActivity.class, app.next().getClass());
        } finally {
            app.stop();
        }
    }
}
