/*
 * Checks the clipboard switch together with ClipboardUtils. Each open() starts a new page by its
 * route, so a later open() shows the saved choice rather than the state of an earlier view. The
 * test turns the switch off, sees a copy refused and the choice kept, then turns it on from a new
 * page and sees the copied text read back.
 */
package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.Utils;
import com.ch999.jiujibase.util.ClipboardUtils;
import com.ch999.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ch999.app.UI.AppStart;

/**
 * The clipboard setting: on until the user turns it off; off, the app neither copies to nor
 * reads the clipboard, and the page shows the choice when opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class ClipBoardActivityTest {
    private AppStart app;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
    }

    @After
    public void stop() {
        app.stop();
    }

    private SwitchCompat open() throws InterruptedException {
        ClipBoardActivity page = (ClipBoardActivity) app.open("app/native/clipBoardPage");
        return page.findViewById(R.id.clipboardSwitch);
    }

    @Test
    public void turningTheSettingOffStopsTheClipboard() throws Exception {
        // ClipboardUtils is given the application context, so each copy uses the clipboard service
        // the test reads back.
        Context context = RuntimeEnvironment.getApplication();

        SwitchCompat setting = open();
        assertTrue(setting.isChecked());
        // copyText returns true only when the copy was made.
        assertTrue(ClipboardUtils.copyText("order 1001", context));

        setting.performClick();
        // With the setting off, copyText refuses the copy and returns false.
        assertFalse(ClipboardUtils.copyText("order 1002", context));
        // A new page opened after the click shows the switch off, so the choice was saved.
        assertFalse(open().isChecked());

        // The click on the new page turns the setting back on.
        open().performClick();
        assertTrue(ClipboardUtils.copyText("order 1003", context));
        assertEquals("order 1003", ClipboardUtils.getText(context));
    }
}
