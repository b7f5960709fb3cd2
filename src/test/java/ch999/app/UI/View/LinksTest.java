/*
 * Drives link handling the way the app does, with no server, and checks which screen or page
 * results. Each test first sets up the content providers that the manifest would start. It then
 * enters through one of four doors: LoadFragment built with a raw url, the router's
 * RouterBuilder.go, StartupHelper.checkClipboard, or the web page's JavaScript bridge on
 * ExtrasActivity. Robolectric records started intents instead of launching them, so tests drain
 * stale ones and read the next. They also idle the main looper so that posted work runs before
 * they check.
 */
package ch999.app.UI.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import ch999.app.UI.StartupHelper;
import ch999.app.UI.helper.PririlixJavascriptHelper;

import com.blankj.utilcode.util.Utils;
import com.ch999.cart.CommitPaySuccessActivity;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.lib.jiujicache.provider.PririlixPreferencesCacheInitProvider;
import com.gardevex.mylib.Routers.RouterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

/**
 * Links: the url that the router hands LoadFragment picks the page it hosts; a route table's link
 * opens its screen; an app link on the clipboard opens its screen once; a web page's bridge holds
 * and closes its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    private LoadFragment open(String url) {
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
        // The url goes in as given under KEY_RAW_URL, not URL-encoded, unlike the pathUrl extra
        // further down.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadFragment.class)
                .putExtra(LoadFragment.KEY_RAW_URL, url);
        // setup() runs create through resume, so the chosen page and title are in place when it
        // returns.
        return Robolectric.buildActivity(LoadFragment.class, intent).setup().get();
    }

    @Test
    public void cartRoutesOpenTheCartPage() {
        // The short route form, a relative path with no host.
        LoadFragment screen = open("trade/cart");
        assertTrue(screen.isCartPage());
        assertEquals("购物车", screen.getTitle().toString());
        // A full web link to the cart page maps to the same page as the short route.
        assertTrue(open("https://m.shop.example/order/cart.aspx").isCartPage());
    }

    @Test
    public void staffLinkOpensTheStaffPageByItsFixedPart() {
        // The trailing 1024 varies, while the match is made on the fixed staff part of the path.
        LoadFragment screen = open("https://m.shop.example/staff/1024");
        assertFalse(screen.isCartPage());
        assertEquals("员工主页", screen.getTitle().toString());
        // A second fixed path gets its own title, so the title follows the matched page.
        assertEquals("评价", open("https://m.shop.example/member/comment").getTitle().toString());
    }

    @Test
    public void aLinkOpensTheScreenThatItsRouteTableNames() {
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
        // A bare activity is only the context the router starts from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // go() reports whether the link matched a route-table entry; when it does, it starts that
        // entry's screen.
        assertTrue(new RouterHelper.RouterBuilder().url("https://m.shop.example/trade/result/2/1024").context(from).go());
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommitPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        // A path with no table entry makes go() return false.
        assertFalse(new RouterHelper.RouterBuilder().url("https://m.shop.example/no/such/page").context(from).go());
    }

    /**
     * Runs the clipboard check and returns the class name of the screen it started, or null. Each
     * call consumes that recorded start, so a later call sees only its own.
     */
    private static String checkClipboard(ShadowApplication shadow) {
        StartupHelper.checkClipboard();
        // Lets work that the check posted to the main looper run, delayed work up to one second
        // included, before the started intents are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadow.getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void anAppLinkOnTheClipboardOpensItsScreenOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // as utilcode's own provider does at start
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
        Robolectric.buildActivity(Activity.class).setup();
        ShadowApplication shadow = Shadows.shadowOf(app);
        // Drains every recorded start, so the next one read can come only from the clipboard
        // check.
        while (shadow.getNextStartedActivity() != null) {
            // what the start opened is not the clipboard's
        }
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "appshop://deviceMessage"));
        assertEquals(DeviceMessageActivity.class.getName(), checkClipboard(shadow));
        // The clip is unchanged, so this second check must start nothing.
        assertNull("a link is opened once", checkClipboard(shadow));
        // Same path, but an https link rather than the appshop scheme.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://m.shop.example/deviceMessage"));
        assertNull("only app links are opened", checkClipboard(shadow));
    }

    @Test
    public void theWebPagesBridgeHoldsAndClosesItsScreen() throws Exception {
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts them
        Robolectric.setupContentProvider(PririlixPreferencesCacheInitProvider.class);
        String page = "https://m.shop.example/vip/coupon-center?from=app";
        // pathUrl is sent URL-encoded; the loaded url checked below is the decoded page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtrasActivity.class)
                .putExtra("pathUrl", URLEncoder.encode(page, "UTF-8"));
        ExtrasActivity screen = Robolectric.buildActivity(ExtrasActivity.class, intent).setup().get();
        ShadowWebView web = Shadows.shadowOf((android.webkit.WebView) screen.findViewById(ch999.app.UI.R.id.extras_web_view));
        // startsWith rather than equals, since the loaded url may carry more after the page's own
        // text.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(page));
        // The bridge is the object registered under NATIVE_METHOD_TAG, the name the page's script
        // calls it by.
        PririlixJavascriptHelper bridge = (PririlixJavascriptHelper) web.getJavascriptInterface(PririlixJavascriptHelper.NATIVE_METHOD_TAG);

        // canBack false makes the screen keep back presses instead of finishing.
        bridge.appCanBack("{\"canBack\":false}");
        // Lets anything the bridge posted reach the screen before back is pressed.
        ShadowLooper.idleMainLooper();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        bridge.appCanBack(""); // an empty message changes nothing
        ShadowLooper.idleMainLooper();
        screen.onBackPressed();
        // Back is still held: the empty message left the earlier false in place.
        assertFalse(screen.isFinishing());

        // The page's own back event closes the screen even while back presses are held.
        bridge.appBackEvent();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
