/*
 * Drives the address book through a running AppStart in a phone-sized Robolectric window, tapping
 * views and typing text as a user would. It then reads the account's saved addresses back through
 * app.call to check what a save did. Each test gets a fresh AppStart from start() and stops it in
 * stop(). A screen started by a tap is picked up with app.next(), and slow loads are polled with
 * app.await, which lays the window out again on each poll so that find sees newly bound views.
 */
package com.ch999.cart;

import static ch999.app.UI.AppStart.onScreen;
import static com.ch999.cart.CheckoutTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ch999.app.UI.AppStart;

/**
 * The address book's link, by taps: a new address's place is searched on the map among the data
 * file's places, picked and saved with a name and a phone; without a place it is refused. A pasted
 * address fills the form's name, phone, area and street. The link to edit a saved address fills the form with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MapSearchTest {

    /**
     * The running app for the current test, shared by the tests and by addresses().
     */
    private AppStart app;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void anAddressFoundOnTheMapIsSaved() throws Exception {
        app.signIn("13800138000");
        // Signed in first, so the member address page is opened as that user.
        Activity book = app.open("https://m.shop.example/member/address");
        book.findViewById(R.id.tv_add_address).performClick();
        // Gives the new-address form time to open, then lays it out so its fields have real sizes
        // before they are filled.
        app.idle(300);
        AppStart.layout(book);
        ((EditText) book.findViewById(R.id.user_name)).setText("Wang");
        ((EditText) book.findViewById(R.id.user_phone)).setText("13900139000");
        // Cleared so the assertion below reads the toast from this tap and not an earlier one.
        ShadowToast.reset();
        book.findViewById(R.id.delivery_address_save).performClick();
        // A name and phone without a picked place are refused with this toast, and nothing is
        // saved.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        book.findViewById(R.id.clSelectAddr).performClick();
        // The tap on the place row started the map screen; next() hands back that activity.
        Activity map = app.next();
        map.findViewById(R.id.tv_search).performClick();
        ((EditText) map.findViewById(R.id.ed_search)).setText("翠湖");
        View page = map.getWindow().getDecorView();
        // Search results arrive later, so the window is laid out again on each poll until the
        // matching row is bound.
        assertTrue(app.await(() -> {
            AppStart.layout(map);
            return find(page, "五华区翠湖南路67号") != null;
        }));
        // The match is the row's text; row() turns it into the view that takes the tap.
        CheckoutTest.row(find(page, "五华区翠湖南路67号")).performClick();
        // Lets the pick settle on the map before it is confirmed.
        app.idle(700);
        map.findViewById(R.id.tv_confirm).performClick();
        ShadowActivity shadow = Shadows.shadowOf(map);
        // The map screen's answer goes back to the address form, as Android hands it on.
        Shadows.shadowOf(book).receiveResult(Shadows.shadowOf(book).getNextStartedActivityForResult().intent,
                shadow.getResultCode(), shadow.getResultIntent());
        book.findViewById(R.id.delivery_address_save).performClick();
        // Waits for the save to reach the account, then checks that it is the only address.
        assertTrue(app.await(() -> addresses().size() == 1));
        JsonObject added = addresses().get(0).getAsJsonObject();
        assertEquals("Wang", added.get("name").getAsString());
        // Only a containment check, since the stored address may join the area to the picked
        // street.
        assertTrue(added.get("address").getAsString().contains("翠湖"));
    }

    @Test
    public void aPastedAddressFillsTheForm() throws Exception {
        app.signIn("13800138000");
        Activity book = app.open("https://m.shop.example/member/address");
        book.findViewById(R.id.tv_add_address).performClick();
        app.idle(300);
        AppStart.layout(book);
        View page = book.getWindow().getDecorView();
        ((View) find(page, "粘贴地址，自动识别").getParent()).performClick();
        AppStart.layout(book);
        EditText pasted = book.findViewById(R.id.et_addr_clipboard);
        assertTrue(onScreen(pasted));
        pasted.setText("李雷 13900139000 云南省昆明市五华区人民中路1号");
        // Gives the typed text time to be taken up before the recognise button is looked for.
        app.idle(400);
        assertTrue(onScreen(find(page, "识别")));
        find(page, "识别").performClick();
        // The name is the first field polled; once it is filled, the form is laid out again before
        // the other fields are read.
        assertTrue(app.await(() -> "李雷".equals(((EditText) book.findViewById(R.id.user_name)).getText().toString())));
        AppStart.layout(book);
        assertEquals("13900139000", ((EditText) book.findViewById(R.id.user_phone)).getText().toString());
        assertTrue(onScreen(find(page, "云南省昆明市五华区")));
        // The street goes into tv_address, while the province, city and district show as separate
        // text.
        assertEquals("人民中路1号", ((android.widget.TextView) book.findViewById(R.id.tv_address)).getText().toString());
        // 五华区 has a shop: the address lies in the delivery fence, to be confirmed on the map
        assertTrue(app.await(() -> AppStart.dialogText("确认收货地址") != null));
        View confirm = AppStart.dialogText("确认收货地址").getRootView();
        assertTrue(AppStart.shown(confirm, "人民中路1号") != null);
        // confirmed with the door number typed, then saved: the book shows its area, street and door
        ((EditText) confirm.findViewById(R.id.inputDoorNum)).setText("3栋201");
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Saved only after the dialog is confirmed, so the stored address carries the typed door
        // number.
        book.findViewById(R.id.delivery_address_save).performClick();
        assertTrue(app.await(() -> {
            AppStart.layout(book);
            return find(page, "云南省昆明市五华区人民中路1号3栋201") != null;
        }));
    }

    @Test
    public void theLinkToEditASavedAddressFillsTheFormWithIt() throws Exception {
        app.signIn("13800138000");
        // Creates the account's first address directly, so its id can be read back for the edit
        // link.
        app.call("member/editAddress?name=Li&phone=13800138000&address=Road+1");
        String id = addresses().get(0).getAsJsonObject().get("id").getAsString();
        Activity book = app.open("https://m.shop.example/member/address?isEditAddress=true&editAddressId=" + id);
        // The form loads the address after opening, so the test waits for its name before checking
        // the title.
        assertTrue(app.await(() -> "Li".equals(((EditText) book.findViewById(R.id.user_name)).getText().toString())));
        assertEquals("编辑收货地址", ((android.widget.TextView) book.findViewById(R.id.tv_address_title)).getText().toString());
    }

    /**
     * A failing call is rethrown as an AssertionError, so it fails the test and callers need not
     * declare a checked exception.
     */
    private JsonArray addresses() {
        try {
            return app.call("member/myAddress").getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
