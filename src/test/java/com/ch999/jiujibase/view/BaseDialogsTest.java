/*
 * Drives three pop-ups of the base module under Robolectric against a local API server that is
 * started fresh for each test and stopped after it. Each test builds a real Activity, so that
 * dialog and popup windows have a window to attach to. The tests then click views by id and read
 * back text, visibility and callback counts. The city-picker test first fetches the area tree over
 * HTTP through loadAreaTree. The rows and tap helpers force a RecyclerView layout, so that view
 * holders exist before they are read or clicked.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.ch999.commonModel.ProvinceData;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.ImagePopupInfoBean;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.view.dialog.ImageActivityDialog;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.gardevex.baselib.http.callback.HttpCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import server.ApiServer;

/**
 * The base module's pop-ups: the campaign image dialog, the city-switch notice and the city picker
 * with the server's area tree.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogsTest {

    /**
     * Created in setUp and stopped in tearDown, so no server state carries from one test to the
     * next; its host also builds the popup image URL.
     */
    private ApiServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        // Utils and the content provider are set up before any view is built, since the components
        // below may read them and Robolectric does not create the manifest's providers by itself.
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(PririlixContextProvider.class);
        // setup() takes the activity through create, start and resume, so it has a window that
        // dialogs and popups can attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theImageDialogShowsOnlyWithAnImageAndOnlyItsCloseButtonEndsIt() {
        ImageActivityDialog dialog = new ImageActivityDialog(activity);
        AtomicInteger opened = new AtomicInteger();
        // A null bean and a bean with an empty image URL both return false, and neither leaves the
        // dialog showing.
        assertFalse(dialog.showImagePopup(null, true, () -> null));
        assertFalse(dialog.showImagePopup(new ImagePopupInfoBean("", null), true, () -> null));
        assertFalse(dialog.isShowing());

        ImagePopupInfoBean bean = new ImagePopupInfoBean(server.getHost() + "/img/popup.png", null);
        // With the second argument false, the close button is hidden and a back press leaves the
        // dialog open. The image tap is the only way out shown here.
        assertTrue(dialog.showImagePopup(bean, false, () -> {
            opened.incrementAndGet();
            return null;
        }));
        View root = dialog.getCustomView();
        assertEquals(View.GONE, root.findViewById(R.id.btnClose).getVisibility());
        // Back is ignored while the dialog is shown without its close button, so isShowing stays
        // true.
        dialog.getDialog().onBackPressed();
        assertTrue(dialog.isShowing());
        // Tapping the image runs the callback once, taking opened from 0 to 1.
        root.findViewById(R.id.ivContent).performClick();
        assertEquals(1, opened.get());

        // The same dialog instance is shown again with the close button; the earlier root view is
        // reused, so it still reflects the new state.
        assertTrue(dialog.showImagePopup(bean, true, () -> null));
        assertEquals(View.VISIBLE, root.findViewById(R.id.btnClose).getVisibility());
        root.findViewById(R.id.btnClose).performClick();
        // The dismissal is run by idling the main looper, so isShowing is read after it has taken
        // effect.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSwitchNoticeTellsTheNewCityAndHandsOnTheOldOne() {
        // The guard is a shared singleton; resetting it first means the final isExpired check
        // reflects only this test's click.
        TwoHourSaveGuard.INSTANCE.reset();
        View anchor = new View(activity);
        // The anchor has to be attached and laid out before a popup can be shown against it;
        // idling the looper lets that pass run.
        activity.setContentView(anchor);
        ShadowLooper.idleMainLooper();
        AddressSwitchPopup popup = new AddressSwitchPopup(activity);
        List<String> switchedBack = new ArrayList<>();

        popup.show(anchor, "昆明市", "广州市", name -> {
            switchedBack.add(name);
            return null;
        });
        assertTrue(popup.isShowing2());
        // Robolectric records the most recent PopupWindow on the application, which gives the test
        // access to the popup's content view.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = window.getContentView();
        assertEquals("已从“昆明市”切换至广州市",
                ((TextView) content.findViewById(R.id.content_text)).getText().toString());
        // a second notice while one shows is not taken
        popup.show(anchor, "曲靖市", "天河区", name -> {
            switchedBack.add(name);
            return null;
        });

        // Only the first show's old city comes back, which proves the second show was dropped. The
        // click also closes the popup.
        content.findViewById(R.id.switch_view).performClick();
        assertEquals(List.of("昆明市"), switchedBack);
        assertFalse(popup.isShowing2());
        // After the switch the guard is no longer expired, so the click has recorded its time in
        // the guard.
        assertFalse(TwoHourSaveGuard.INSTANCE.isExpired());
    }

    @Test
    public void theCityPickerOpensAtTheStoredAreaAndHandsOnTheChosenOne() throws Exception {
        ArrayList<ProvinceData> provinces = loadAreaTree();
        BaseInfo info = BaseInfo.getInstance(activity);
        // lat and lng are emptied, and the stored ids pid 53, zid 5301 and cityid 530103 are set.
        // The asserts below then see the picker open at 云南省, then 昆明市, with its two districts
        // listed.
        info.update("lat", "");
        info.update("lng", "");
        info.update("pid", "53");
        info.update("zid", "5301");
        info.update("cityid", "530103");
        AtomicReference<String> chosen = new AtomicReference<>();
        AtomicInteger closed = new AtomicInteger();

        SelectCityView picker = new SelectCityView(activity, provinces, null, 0, true, false);
        picker.setSucessListener(new SelectCityView.SelectCityListener() {
            @Override
            public void onSelected(String names, String codes) {
                chosen.set(names + "|" + codes);
            }

            @Override
            public void onClose() {
                closed.incrementAndGet();
            }
        });
        // Attaching the picker gives its RecyclerView a parent window before rows are laid out.
        activity.setContentView(picker);
        RecyclerView list = picker.findViewById(R.id.rv);
        assertEquals("云南省", text(picker, R.id.tv1));
        assertEquals("昆明市", text(picker, R.id.tv2));
        assertEquals(List.of("五华区", "盘龙区"), rows(list));

        // Clicking the first level returns the list to the provinces, and both provinces from the
        // tree are listed.
        picker.findViewById(R.id.ll1).performClick();
        assertEquals(List.of("云南省", "广东省"), rows(list));
        tap(list, 1);
        assertEquals("广东省", text(picker, R.id.tv1));
        assertEquals(List.of("广州市"), rows(list));
        tap(list, 0);
        assertEquals(List.of("天河区"), rows(list));
        // Nothing is reported while a province or city is tapped; only the tap on the district row
        // calls onSelected.
        assertNull(chosen.get());
        tap(list, 0);

        // Names and codes are each joined with colons in province, city, district order. The
        // choice is also written into BaseInfo: city id 440106 and city name 广州市.
        assertEquals("广东省:广州市:天河区|44:4401:440106", chosen.get());
        assertEquals(440106, info.getInfo().getCityId());
        assertEquals("广州市", info.getInfo().getZname());
        // The close icon calls onClose exactly once.
        picker.findViewById(R.id.iv_close).performClick();
        assertEquals(1, closed.get());
    }

    /** The area tree as the address map screen loads it. */
    @SuppressWarnings("unchecked")
    private ArrayList<ProvinceData> loadAreaTree() throws InterruptedException {
        // Holds either the returned list or the exception, so the wait loop below stops on either
        // outcome.
        AtomicReference<Object> answer = new AtomicReference<>();
        new ApiRequests().getAllAreaTree(activity, 0,
                new ResultValidatingCallback<List<ProvinceData>>(activity, new HttpCallback()) {
                    @Override
                    public void onSucc(Object data, String extraData, String extraMsg, int id) {
                        answer.set(data);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        answer.set(e);
                    }
                });
        // Up to 100 rounds of 50 ms, about 5 seconds. Sleeping gives the HTTP call time to answer,
        // and idling runs any callback posted to the main looper.
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The answer goes into the failure message, so a timeout shows null and an error shows its
        // exception.
        assertTrue("area tree: " + answer.get(), answer.get() instanceof ArrayList);
        return (ArrayList<ProvinceData>) answer.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A fixed 1000 by 2000 measure and layout makes the RecyclerView bind holders for its visible
     * rows. Without it, findViewHolderForAdapterPosition returns null.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    /**
     * Every row must fit within the 2000 px height; a row without a bound holder fails
     * assertNotNull.
     */
    private static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            assertNotNull(holder);
            names.add(text(holder.itemView, R.id.tv_city_name));
        }
        return names;
    }

    /**
     * The list is laid out again before each tap, because the previous tap may have swapped the
     * adapter's rows.
     */
    private static void tap(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
