/*
 * Signs a user in through AppStart, opens the user tab and waits until its name shows that user's
 * phone number. It then taps the name, expects UserInfoActivity to open with the same name laid
 * out on screen, and repeats for a second user opened by the info page's URL. The try/finally
 * stops the app even when an assertion fails.
 */
package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ch999.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch999.app.UI.AppStart;
import config.AppConfig;

/** The user info page from the user tab's name and its link: each signed-in user's name from their base info. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class UserInfoActivityTest {

    @Test
    public void showsTheSignedInUsersName() throws Exception {
        AppStart app = AppStart.start();
        try {
            // Written before sign-in and before the tab click, so the flag is already in place
            // when the user tab first shows.
            AppConfig.putBoolean("user_center_guide_shown", true);
            app.signIn("13800000051");
            app.main.findViewById(R.id.tab_user).performClick();
            TextView name = app.main.findViewById(R.id.tv_userName1);
            // The expected name is the phone number used to sign in.
            assertTrue(app.await(() -> "13800000051".equals(name.getText().toString())));
            name.performClick();
            Activity page = app.next();
            assertEquals(UserInfoActivity.class, page.getClass());
            TextView userName = page.findViewById(R.id.tv_userName);
            assertTrue(app.await(() -> "13800000051".equals(userName.getText().toString())));
            AppStart.layout(page);
            assertTrue(AppStart.onScreen(userName));

            // Signs the second user in on the same running app, with no restart, before the page
            // is opened again by its link.
            app.signIn("13800000052");
            TextView other = app.open("https://m.shop.example/member/myinfo").findViewById(R.id.tv_userName);
            assertTrue(app.await(() -> "13800000052".equals(other.getText().toString())));
        } finally {
            app.stop();
        }
    }
}
