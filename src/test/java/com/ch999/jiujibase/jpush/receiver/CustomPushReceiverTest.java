package com.ch999.jiujibase.jpush.receiver;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import ch999.app.UI.AppStart;

import com.ch999.imjiuji.activity.ImChatActivity;
import com.ch999.msgcenter.view.NewMsgCenterActivity;
import com.ch999.xpush.util.PririlixPush;
import com.xuexiang.xpush.entity.XPushMsg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * A push message that reaches the receiver the start registered opens, on its notification's tap,
 * the screen its payload names (type 2: a link; type 3 with no link: the message centre); a payload
 * that is not JSON opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CustomPushReceiverTest {

    private AppStart start;

    @After
    public void stop() {
        start.stop();
    }

    private static void push(String extra) {
        assertTrue(PririlixPush.getInstance().deliver(new XPushMsg("", "", Collections.singletonMap("extra", extra))));
        PririlixPush.getInstance().tapNotification();
    }

    @Test
    public void aTappedNotificationOpensItsScreen() throws Exception {
        start = AppStart.start();
        push("{\"type\":2,\"value\":\"member/services\"}");
        TextView title = start.next().findViewById(com.ch999.home.R.id.service_title);
        assertTrue(AppStart.onScreen(title));
        push("{\"type\":3,\"value\":\"\"}");
        assertTrue(start.next() instanceof NewMsgCenterActivity);
        push("not json");
        assertNull(start.next());
    }

    @Test
    public void aChatTipWithNothingAfterItsBarOpensTheChat() throws Exception {
        start = AppStart.start();
        push("{\"ios_push_tips\":\"abc|\"}");
        assertTrue(start.next() instanceof ImChatActivity);
    }
}
