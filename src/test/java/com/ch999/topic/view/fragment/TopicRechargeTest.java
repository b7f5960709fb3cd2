/*
 * Builds the Recharge route as a LoadFragment with a FrameData of two amounts and their prices,
 * plus a phone extra. It picks grid items by hand and records what reaches the app's Otto bus.
 * Each post is recorded as "action:object", so one string equality checks the action code and the
 * whole payload. Pages are kept and destroyed after each test so none stays subscribed to the bus.
 */
package com.ch999.topic.view.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.ch999.topic.R;
import com.ch999.topic.model.FrameData;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ch999.app.UI.View.LoadFragment;

/**
 * The recharge page (the "Recharge" route): the amounts of its frame data in a grid; picking one
 * posts the amount, the phone and the price to pay; with no phone yet nothing is posted until a
 * full number is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicRechargeTest {

    /**
     * Otto calls onEvent for every BusEvent posted while this object is registered, and posted
     * keeps them in order.
     */
    public static class Events {
        final List<String> posted = new ArrayList<>();

        @Subscribe
        public void onEvent(BusEvent event) {
            posted.add(event.getAction() + ":" + event.getObject());
        }
    }

    private final Events events = new Events();

    /** The pages opened, destroyed at the end so that they leave the app's event bus. */
    private static final List<org.robolectric.android.controller.ActivityController<LoadFragment>> opened = new java.util.ArrayList<>();

    @After
    public void unregister() {
        BusProvider.getInstance().unregister(events);
        for (org.robolectric.android.controller.ActivityController<LoadFragment> page : opened) {
            page.destroy();
        }
        opened.clear();
    }

    /**
     * The two lists pair by index: position 0 is amount "50" paying "49.5", position 1 is "100"
     * paying "99".
     */
    private static LoadFragment open(String phone) {
        FrameData frame = new FrameData();
        frame.setPriselist(List.of("50", "100"));
        frame.setPaypriselist(List.of("49.5", "99"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadFragment.class)
                .putExtra(LoadFragment.KEY_RAW_URL, "https://m.shop.example/Recharge")
                .putExtra("mFragmeData", frame)
                .putExtra("mPhone", phone);
        opened.add(Robolectric.buildActivity(LoadFragment.class, intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    private static void pick(LoadFragment page, int position) {
        GridView grid = page.findViewById(R.id.frame_num);
        // The grid is never laid out, so the item view comes straight from the adapter, and the
        // click is sent with that position as both position and id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void pickingAnAmountPostsItWithThePhoneAndNothingWithoutAPhone() {
        LoadFragment page = open("13800000000");
        // Registered after the page is set up, so only posts caused by the picks below are
        // recorded.
        BusProvider.getInstance().register(events);
        pick(page, 1);
        // Position 1 gives the payload "1,100,13800000000,99": the position, the amount, the phone
        // and the price from the second entry of each list.
        assertEquals(List.of("10025:1,100,13800000000,99"), events.posted);

        LoadFragment noPhone = open("");
        events.posted.clear();
        pick(noPhone, 0);
        assertEquals(List.of(), events.posted);
        ((EditText) noPhone.findViewById(R.id.et_phone)).setText("13900000000");
        pick(noPhone, 0);
        // Once a full number is typed, the pick posts it under 10026 first, then the 10025 payload
        // for position 0: "0,50,13900000000,49.5".
        assertEquals(List.of("10026:13900000000", "10025:0,50,13900000000,49.5"), events.posted);
    }
}
