/*
 * Opens the share screen under Robolectric with a ShareData extra, then checks its three targets
 * and the outcome of two of them. The open helper builds a new activity on each call. The shows
 * helper searches a view tree for a TextView with exactly the given text, which lets the test find
 * the warning inside a dialog without knowing its layout ids.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.ShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Share: the share sheet shows its targets; the copy target puts the page's link on the clipboard,
 * and QQ, whose stand-in answers that it isn't installed, is refused with the sheet's warning.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShareActivityTest {

    /**
     * The screen reads the ShareData from the "data" extra. The URL set here is the one the copy
     * target must put on the clipboard.
     */
    private static MyShareActivity open() {
        ShareData data = new ShareData();
        data.setTitle("Phone X");
        data.setDescription("A phone");
        data.setUrl("https://m.shop.example/product/1001.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyShareActivity.class).putExtra("data", data);
        return Robolectric.buildActivity(MyShareActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search that returns on the first TextView whose whole text equals the given
     * string; non-matching leaves fall through to false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theTargetsAreShownAndTheChoiceIsHandedOn() {
        Utils.init(RuntimeEnvironment.getApplication());
        MyShareActivity sheet = open();
        assertEquals("分享到", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        for (int id : new int[]{R.id.item_share_wx, R.id.item_share_qq, R.id.item_share_copy}) {
            assertEquals(View.VISIBLE, sheet.findViewById(id).getVisibility());
        }

        sheet.findViewById(R.id.item_share_copy).performClick();
        // Idling lets any work posted by the click run before the clipboard is read.
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.shop.example/product/1001.html", clipboard.getText().toString());

        // A second screen is opened for the QQ tap, so it does not depend on what the copy click
        // did to the first one.
        MyShareActivity other = open();
        other.findViewById(R.id.item_share_qq).performClick();
        ShadowLooper.idleMainLooper();
        // ShadowDialog keeps the most recently created dialog, which here is expected to be the
        // not-installed warning.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotNull(warning);
        assertTrue(warning.isShowing());
        assertTrue(shows(warning.getWindow().getDecorView(), "您还未安装QQ客户端，无法进行分享！"));
    }
}
