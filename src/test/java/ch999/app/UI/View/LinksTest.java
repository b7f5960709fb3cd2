package ch999.app.UI.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ch999.cart.CommitPaySuccessActivity;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.gardevex.mylib.Routers.RouterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Links: the url that the router hands LoadFragment picks the page it hosts. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    private LoadFragment open(String url) {
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadFragment.class)
                .putExtra(LoadFragment.KEY_RAW_URL, url);
        return Robolectric.buildActivity(LoadFragment.class, intent).setup().get();
    }

    @Test
    public void cartRoutesOpenTheCartPage() {
        LoadFragment screen = open("trade/cart");
        assertTrue(screen.isCartPage());
        assertEquals("购物车", screen.getTitle().toString());
        assertTrue(open("https://m.shop.example/order/cart.aspx").isCartPage());
    }

    @Test
    public void staffLinkOpensTheStaffPageByItsFixedPart() {
        LoadFragment screen = open("https://m.shop.example/staff/1024");
        assertFalse(screen.isCartPage());
        assertEquals("员工主页", screen.getTitle().toString());
        assertEquals("评价", open("https://m.shop.example/member/comment").getTitle().toString());
    }

    @Test
    public void aLinkOpensTheScreenThatItsRouteTableNames() {
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(new RouterHelper.RouterBuilder().url("https://m.shop.example/trade/result/2/1024").context(from).go());
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommitPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new RouterHelper.RouterBuilder().url("https://m.shop.example/no/such/page").context(from).go());
    }
}
