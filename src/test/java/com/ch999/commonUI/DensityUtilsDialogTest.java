/*
 * Shows DensityUtils message dialogs on a bare Robolectric activity and reads and taps their
 * custom view through findText. The clicks list gathers the `which` value handed to each listener,
 * so its order records which button closed each dialog.
 */
package com.ch999.commonUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The message dialog shows its title, text and buttons, and a button closes it and calls back. */
@RunWith(RobolectricTestRunner.class)
public class DensityUtilsDialogTest {

    /**
     * Walks depth-first and returns the first TextView whose text equals the given string, or
     * null. contentEquals compares the CharSequence, so styled text matches too.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void dialogShowsTextAndButtonsAndCallsTheClickedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        // The two-button form takes a positive and a negative label, a flag and one listener per
        // button; both listeners record the same way.
        BaseDialog dialog = DensityUtils.showDialog(activity, "温馨提示", "确定要删除吗？", "确认", "取消", false,
                (d, which) -> clicks.add(which), (d, which) -> clicks.add(which));

        assertTrue(dialog.isShowing());
        View root = dialog.getCustomView();
        assertEquals("温馨提示", findText(root, "温馨提示").getText().toString());
        findText(root, "确定要删除吗？");
        findText(root, "取消").performClick();
        assertFalse(dialog.isShowing());
        // The negative button reports BUTTON_NEGATIVE and is the only click so far.
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), clicks);

        // The one-button form adds no second button, and its single button reports
        // BUTTON_POSITIVE.
        BaseDialog one = DensityUtils.showDialog(activity, "温馨提示", "您还没有选择商品哦~", "确定", false,
                (d, which) -> clicks.add(which));
        assertNull(findText(one.getCustomView(), "取消"));
        findText(one.getCustomView(), "确定").performClick();
        assertFalse(one.isShowing());
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE), clicks);
    }

    @Test
    public void noContextShowsNothing() {
        // With no context, no dialog is built and null comes back.
        assertNull(DensityUtils.showTipDialog(null, "text"));
    }
}
