package com.ch999.commonUI.autolinktextview;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A logistics message shows its phone numbers as links; a tap on one hands the number to the
 * listener, and a long order number is not taken for one; text shown again is linked once.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLinkTextViewTest {

    @Test
    public void phoneNumbersBecomeLinksThatReportTheirNumber() {
        AutoLinkTextView view = new AutoLinkTextView(RuntimeEnvironment.getApplication());
        view.addAutoLinkMode(AutoLinkMode.MODE_PHONE);
        List<String> tapped = new ArrayList<>();
        view.setAutoLinkOnClickListener((mode, text) -> tapped.add(mode + " " + text));
        view.setText("订单20231214123456已发出，快递员13812345678，网点0755-12345678");

        Spanned text = (Spanned) view.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(view);
        }
        List<String> expected = new ArrayList<>();
        expected.add("MODE_PHONE 13812345678");
        expected.add("MODE_PHONE 0755-12345678");
        assertEquals(expected, tapped);

        // The same text shown again gets its links once, not twice.
        view.setText(view.getText());
        Spanned again = (Spanned) view.getText();
        assertEquals(2, again.getSpans(0, again.length(), ClickableSpan.class).length);
    }
}
