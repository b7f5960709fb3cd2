package com.ch999.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.Utils;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ch999.app.UI.AppStart;

/**
 * The phone recharge page (RechargeablePhoneActivity through activity_rechargeable_phone's data
 * binding): a number short of eleven digits leaves the submit button off, a whole one turns it on,
 * and the clear icon that shows while a number is typed empties it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class RechargeablePhoneActivityTest {

    @Test
    public void aWholeNumberTurnsTheSubmitOnAndTheClearIconEmptiesIt() throws Exception {
        AppStart app = AppStart.start();
        app.signIn("13800000012");
        RechargeablePhoneActivity page = (RechargeablePhoneActivity) app.open("https://m.shop.example/operator/recharge");
        EditText number = page.findViewById(R.id.first_text_input);
        View submit = page.findViewById(R.id.submit_button);
        View clear = ((ViewGroup) number.getParent()).getChildAt(2); // the icon beside the number
        assertEquals(View.GONE, clear.getVisibility());

        number.setText("1380000");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(submit.isEnabled());
        assertEquals(View.VISIBLE, clear.getVisibility());

        number.setText("13800000012");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());

        clear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", number.getText().toString());
        assertFalse(submit.isEnabled());
        assertEquals(View.GONE, clear.getVisibility());
        app.stop();
    }
}
