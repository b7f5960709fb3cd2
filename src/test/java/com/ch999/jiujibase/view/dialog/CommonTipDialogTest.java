/*
 * Builds a CommonTipDialog on a plain Activity with a dismiss callback, then binds DialogBean
 * values to it. bind returns whether the bean can be shown. A bean with a message and only a
 * confirm text binds and shows its title and message with the cancel button hidden. Its OK click
 * runs the confirm action, closes the dialog and fires the dismiss callback once.
 */
package com.ch999.jiujibase.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.model.DialogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The tip dialog shows the server's dialog bean (title, message, its buttons) and runs the
 * confirm action on its button; a bean with no message is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonTipDialogTest {

    @Test
    public void showsTheBeanAndRunsTheConfirmAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger dismissed = new AtomicInteger();
        // The constructor's callback counts dismissals; it must reach exactly 1 after OK is
        // clicked.
        CommonTipDialog dialog = new CommonTipDialog(activity, () -> {
            dismissed.incrementAndGet();
            return null;
        });

        DialogBean empty = new DialogBean();
        empty.setTitle("提示");
        // A title alone is not enough: bind returns false, and the dialog is not shown.
        assertFalse(dialog.bind(empty, null, null));

        DialogBean bean = new DialogBean();
        bean.setTitle("提示");
        bean.setMessage("库存不足");
        bean.setConfirmBtnText("好的");
        AtomicInteger confirmed = new AtomicInteger();
        assertTrue(dialog.bind(bean, null, () -> {
            confirmed.incrementAndGet();
            return null;
        }));
        dialog.show();

        View root = dialog.getCustomView();
        assertEquals("提示", ((TextView) root.findViewById(R.id.tvTitle)).getText().toString());
        // The message is checked with contains, so extra text around the message in the content
        // view does not fail the test.
        assertTrue(((TextView) root.findViewById(R.id.tvContent)).getText().toString().contains("库存不足"));
        // No cancel text was set on the bean, so the cancel button stays hidden.
        assertEquals(View.GONE, root.findViewById(R.id.btnCancel).getVisibility());

        root.findViewById(R.id.btnOk).performClick();
        // Idling runs the dismissal before isShowing and the dismiss count are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed.get());
    }
}
