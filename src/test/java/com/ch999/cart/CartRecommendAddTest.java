package com.ch999.cart;

import static ch999.app.UI.AppStart.onScreen;
import static com.ch999.cart.CheckoutTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch999.app.UI.AppStart;

/**
 * The cart's recommendations: below the cart's lines, scrolled to, the products in stock that the
 * stand-in recommends; one put in the cart by its add button is in the cart that the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CartRecommendAddTest {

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
    public void aRecommendedProductIsPutInTheCart() throws Exception {
        View root = CheckoutTest.cartTab(app, "1001");
        RecyclerView list = root.findViewById(R.id.rvCarts);
        assertTrue(app.await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppStart.layout(app.main);
            return find(root, "Tab 11 Wi-Fi") != null;
        }));
        assertTrue(find(root, "Phone Lite 64G") == null); // sold out, not recommended
        View add = CheckoutTest.row(find(root, "Tab 11 Wi-Fi")).findViewById(R.id.iv_addcart);
        assertTrue(onScreen(add));
        add.performClick();
        assertTrue(app.await(() -> CheckoutTest.products(app).size() == 3));
        assertEquals("Tab 11 Wi-Fi", CheckoutTest.products(app).get(2).getAsJsonObject().get("name").getAsString());
    }
}
