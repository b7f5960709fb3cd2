package com.ch999.user.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ch999.app.UI.AppStart;
import config.AppConfig;

/**
 * The member code by its route: each signed-in user's token drawn as QR and bar codes, with the
 * property rows; a signed-out user is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class UserMemberCodeActivityTest {

    private static void drawn(AppStart app, Activity page) throws InterruptedException {
        ImageView qr = page.findViewById(R.id.ivQrCode);
        assertTrue(app.await(() -> qr.getDrawable() != null));
        AppStart.layout(page);
        assertTrue(AppStart.onScreen(qr));
        assertTrue(AppStart.onScreen(page.findViewById(R.id.ivBarCode)));
        assertTrue(((BitmapDrawable) ((ImageView) page.findViewById(R.id.ivBarCode)).getDrawable()).getBitmap().getWidth() > 0);
        LinearLayout rows = page.findViewById(R.id.llProperty);
        assertEquals(2, rows.getChildCount());
        TextView coupons = rows.getChildAt(0).findViewById(R.id.tvTitle);
        assertTrue(AppStart.onScreen(coupons));
        assertEquals("优惠码", coupons.getText().toString());
    }

    @Test
    public void drawsEachSignedInUsersCodeAndRefusesASignedOutOne() throws Exception {
        AppStart app = AppStart.start();
        try {
            app.signIn("13800000041");
            drawn(app, app.open("member/code"));
            app.signIn("13800000042");
            drawn(app, app.open("member/code"));

            BaseInfo.getInstance(app.app).clearUserInfo();
            AppConfig.putString("Authorization", "");
            Activity page = app.open("member/code");
            assertTrue(app.await(() -> "not signed in".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            assertNull(((ImageView) page.findViewById(R.id.ivQrCode)).getDrawable());
        } finally {
            app.stop();
        }
    }
}
