/*
 * Checks the start helpers under Robolectric, with a local ApiServer started before each test and
 * stopped after it. LoginGuard.ensureLogin is called once with the signed-in flag off and once
 * with it on, and LogoutHelper.logout once with a stored session and once without one. The store
 * picker comes from StoreViewFactory's dependency: it is shown, its dialog is polled until its
 * list has rows, and one row is bound and tapped to check that the callback receives the store
 * named in that row.
 */
package ch999.app.UI.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.dependency.StoreViewFactory;
import com.ch999.jiujibase.util.AppSettings;
import com.ch999.jiujibase.util.LoginSettings;
import com.ch999.user.LoginActivity;
import com.gardevex.mylib.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import server.ApiServer;

/**
 * The start's guards and helpers: a user who isn't signed in is sent to sign-in, the screens
 * behind closed (a signed-in one stays); signing out ends the session (and does nothing without one); the store picker that
 * the start hands the modules lists the city's stores and hands on the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHelpersTest {

    /**
     * One server per test, created in startServer and stopped in stopServer.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSignedOutUserIsSentToSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // as utilcode's own provider does at start
        LoginSettings.setLoggedIn(false);
        // A live screen is built first so there is an activity for the guard to finish;
        // isFinishing is checked on it afterwards.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowApplication shadow = Shadows.shadowOf(app);
        // getNextStartedActivity removes one intent per call, so this empty loop drains whatever
        // setup started and leaves only what ensureLogin starts for the assertions below.
        while (shadow.getNextStartedActivity() != null) {
            // what the start opened is not this call's
        }
        LoginGuard.ensureLogin(app);
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // With the flag set, ensureLogin must start nothing, so the queue stays empty and the next
        // read is null.
        LoginSettings.setLoggedIn(true);
        LoginGuard.ensureLogin(app);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void signingOutEndsTheSession() {
        Application app = RuntimeEnvironment.getApplication();
        LoginSettings.setLoggedIn(true);
        // The session is stored as a JSON string under the "login" key; logout is expected to
        // clear it.
        PreferenceHelper.getInstance(app).putString("login", "{\"userId\":7}");
        LogoutHelper.logout(null); // with the application context that the start handed it
        assertFalse(AppSettings.isLoggedIn());
        assertTrue(TextUtils.isEmpty(PreferenceHelper.getInstance(app).getString("login")));

        // Logout has already cleared the flag, so this second call must leave the newly stored
        // string untouched.
        PreferenceHelper.getInstance(app).putString("login", "{\"userId\":7}");
        LogoutHelper.logout(app); // signed out already: nothing to end
        assertEquals("{\"userId\":7}", PreferenceHelper.getInstance(app).getString("login"));
    }

    @Test
    public void theStorePickerHandsOnTheStoreTapped() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The city is set in BaseInfo before the picker is shown, and the list built from it is
        // expected to hold two stores.
        BaseInfo.getInstance(activity).update("cityid", "530100");
        AtomicReference<StoreBean> chosen = new AtomicReference<>();
        // The callback returns Unit.INSTANCE because it implements a Kotlin function type; it
        // records the store that is handed over.
        StoreViewFactory.Companion.getDependency()
                .createStoreView(activity, false, store -> {
                    chosen.set(store);
                    return Unit.INSTANCE;
                })
                .show("15");

        RecyclerView list = null;
        // Polls up to 100 times at 50 ms each, about five seconds. Each pass takes the latest
        // dialog and treats the first child of its content view as the list. If no dialog ever
        // appears, list stays null and the assertion below fails with a NullPointerException.
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            list = dialog == null ? null : (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        @SuppressWarnings({"unchecked", "rawtypes"})
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding a holder for position 0 directly gives a bound row without
        // depending on the dialog's list having been laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        View row = holder.itemView;
        row.performClick();
        String shown = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        // endsWith allows the shown text to carry a prefix before the store's name.
        assertTrue(shown, shown.endsWith(chosen.get().getName()));
    }
}
