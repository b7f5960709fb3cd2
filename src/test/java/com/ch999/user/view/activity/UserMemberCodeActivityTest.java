/*
 * Opens the "member/code" route for two signed-in users in turn. For each, drawn decodes the QR
 * image with ZXing and checks that its text starts with the user id that signIn returned, that
 * both codes are laid out on screen and that the property list shows its rows. The stored user
 * info and Authorization are then cleared, and the page must toast 请先登录 and draw no QR code.
 * AppStart is stopped in finally whatever the outcome.
 */
package com.ch999.user.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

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

    /** The QR code drawn holds a token of the user. */
    private static void drawn(AppStart app, Activity page, String userId) throws Exception {
        ImageView qr = page.findViewById(R.id.ivQrCode);
        // The code is drawn asynchronously, so the drawable is null until the page has the token.
        assertTrue(app.await(() -> qr.getDrawable() != null));
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row, with the stride equal to the width, into the
        // form RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // PURE_BARCODE tells ZXing the image holds only the code with no other content. If no code
        // is found, decode throws and the test fails.
        String token = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                java.util.Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The token is only required to start with the user id, and the decoded text is the
        // failure message.
        assertTrue(token, token.startsWith(userId));
        // A layout pass is needed before onScreen can judge the views' positions.
        AppStart.layout(page);
        assertTrue(AppStart.onScreen(qr));
        assertTrue(AppStart.onScreen(page.findViewById(R.id.ivBarCode)));
        assertTrue(((BitmapDrawable) ((ImageView) page.findViewById(R.id.ivBarCode)).getDrawable()).getBitmap().getWidth() > 0);
        LinearLayout rows = page.findViewById(R.id.llProperty);
        // Exactly two property rows are expected, the first titled 优惠码.
        assertEquals(2, rows.getChildCount());
        TextView coupons = rows.getChildAt(0).findViewById(R.id.tvTitle);
        assertTrue(AppStart.onScreen(coupons));
        assertEquals("优惠码", coupons.getText().toString());
    }

    @Test
    public void drawsEachSignedInUsersCodeAndRefusesASignedOutOne() throws Exception {
        AppStart app = AppStart.start();
        try {
            for (String phone : new String[]{"13800000041", "13800000042"}) {
                String userId = app.signIn(phone).get("userid").getAsString();
                drawn(app, app.open("member/code"), userId);
            }

            // Both the base info and the stored Authorization are cleared, so nothing left behind
            // identifies the earlier users.
            BaseInfo.getInstance(app.app).clearUserInfo();
            AppConfig.putString("Authorization", "");
            Activity page = app.open("member/code");
            assertTrue(app.await(() -> "请先登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            assertNull(((ImageView) page.findViewById(R.id.ivQrCode)).getDrawable());
        } finally {
            app.stop();
        }
    }
}
