package com.ch999.jiujibase.jpush.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.github.mzule.activityrouter.router.a0_2;
import com.xuexiang.xpush.entity.XPushMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * A tapped notification opens the screen its payload names (type 2: the link, through the router,
 * from the "extra" key or wrapped in m_content.n_extras); a payload that is not JSON opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPushReceiverTest {

    public static class StoreScreen extends Activity {
    }

    @Test
    public void aTappedNotificationOpensTheLinkedScreen() {
        a0_2.d("https://m.shop.example/push-store/:storeId", StoreScreen.class, null, null);
        Application app = RuntimeEnvironment.getApplication();
        CustomPushReceiver receiver = new CustomPushReceiver();

        receiver.onNotificationClick(app, new XPushMsg("", "", Collections.singletonMap("extra",
                "{\"type\":2,\"value\":\"https://m.shop.example/push-store/12\"}")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StoreScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("storeId"));

        receiver.onNotificationClick(app, new XPushMsg(
                "{\"m_content\":{\"n_extras\":\"{\\\"type\\\":2,\\\"value\\\":\\\"https://m.shop.example/push-store/15\\\"}\"}}",
                "", null));
        assertEquals("15", shadowOf(app).getNextStartedActivity().getStringExtra("storeId"));

        receiver.onNotificationClick(app, new XPushMsg("not json", "", null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
