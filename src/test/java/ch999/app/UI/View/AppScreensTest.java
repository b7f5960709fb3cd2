package ch999.app.UI.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.userinfo.AppUrls;

import ch999.app.UI.R;

import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.lib.jiujicache.provider.PririlixPreferencesCacheInitProvider;
import com.gardevex.mylib.Routers.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.net.URLEncoder;

import server.ApiServer;

/**
 * The app's own screens open from their routes through the app's router: the city choice hosts
 * the topic module's city page, the developer page shows the server address in use, the device
 * page the device's values, and the web page screen the page that its link names.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts them
        Robolectric.setupContentProvider(PririlixPreferencesCacheInitProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The screen that the link opens, built from the intent that the router started. */
    private <T extends Activity> T open(String link, Class<T> screen) {
        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (shadow.getNextStartedActivity() != null) {
            // what the start opened is not this link's
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(link, new RouterHelper.RouterBuilder().url(link).context(from).go());
        Intent next = shadow.getNextStartedActivity();
        assertEquals(link, screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void theAppsScreensOpenFromTheirRoutes() throws Exception {
        CityActivity city = open("City", CityActivity.class);
        assertEquals("选择城市", city.getTitle().toString());
        assertEquals(CityActivity.CITY_PAGE, city.getSupportFragmentManager()
                .findFragmentById(R.id.load_fragment_container).getClass().getName());

        DebugActivity debug = open("app/develop_page", DebugActivity.class);
        assertEquals(AppUrls.getBaseUrl(), ((TextView) debug.findViewById(com.ch999.jiujibase.R.id.tv_url_main_content)).getText().toString());

        DeviceMessageActivity device = open("deviceMessage", DeviceMessageActivity.class);
        String message = ((TextView) device.findViewById(R.id.device_message)).getText().toString();
        assertTrue(message, message.startsWith("Device: ") && message.contains("\nApp: "));

        String page = server.getHost() + "/page/about?from=app";
        ExtrasActivity extras = open("Extras?pathUrl=" + URLEncoder.encode(page, "UTF-8"), ExtrasActivity.class);
        assertEquals(page, extras.getPageUrl());
    }
}
