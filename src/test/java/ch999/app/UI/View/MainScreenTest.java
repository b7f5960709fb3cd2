/*
 * Drives MainActivity under Robolectric against a local ApiServer that is started, with utilcode
 * initialized, before each test and stopped after it. The single test pumps the main looper until
 * startup settles, then checks the home tab and its fragment, taps the cart tab and checks which
 * fragments are shown or hidden, and finally asks for a tab index out of range and expects the
 * cart tab and the container to stay as they were.
 */
package ch999.app.UI.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import ch999.app.UI.R;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/**
 * The main screen against the server stand-in: it opens on its home tab; a tab that is touched
 * shows its page, and a tab index out of range changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * A fresh server is created for every test in startServer and stopped in stopServer, so no
     * test sees another's state.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // Runs before any activity is built, so utilcode is ready when MainActivity starts up.
        Utils.init(RuntimeEnvironment.getApplication()); // as utilcode's own provider does at start
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMainScreenOpensAndItsTabsSwitch() throws Exception {
        
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ten rounds of idling the main looper with a 50 ms sleep each give about half a second
        // for posted and background work to reach the main thread before the first assertion.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(MainActivity.TAB_HOME, main.getCurrentTab());
        // Fragments are tagged "main_tab_" plus their tab index, so index 0 is the home tab.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("main_tab_0"));

        main.findViewById(R.id.tab_cart).performClick();
        assertTrue(main.isCartTab());
        // The cart tab is index 2, so its fragment carries the tag "main_tab_2".
        Fragment cart = main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        assertNotNull(cart);
        assertTrue(cart.isVisible());
        // Switching hides the home fragment rather than removing it, which is why it can still be
        // found by its tag.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_0").isHidden());

        // Index 9 is out of range, so the current tab is expected to stay TAB_CART.
        main.selectTab(9);
        assertEquals(MainActivity.TAB_CART, main.getCurrentTab());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_container).getVisibility());
    }
}
