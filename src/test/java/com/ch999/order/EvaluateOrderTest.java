package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.order.databinding.FragmentEvaluateGoodsItemBinding;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ch999.app.UI.View.LoadFragment;
import server.ApiServer;

/**
 * Evaluation: the comment route opens the order's evaluation page with its products from the
 * server stand-in; stars and text given to a product are posted and kept on the order. A submit
 * without stars is refused on the page and nothing reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateOrderTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // what the app's start does: its context provider and image loader
        Robolectric.setupContentProvider(PririlixContextProvider.class);
        ImageLoaderHelper.initializeWithHosts(RuntimeEnvironment.getApplication());
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("text", "已完成");
        JsonObject order = new JsonObject();
        order.addProperty("id", "9301");
        order.addProperty("productName", "耳机");
        order.addProperty("totalPrice", "99.00");
        order.add("payInfo", payInfo);
        server.getState().putOrder("9301", order);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle(long millis) throws InterruptedException {
        for (int i = 0; i < millis / 50; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens the page as the order's evaluate button does and returns its first product row. */
    private FragmentEvaluateGoodsItemBinding openProductRow(LoadFragment[] screen) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadFragment.class)
                .setData(Uri.parse("https://m.shop.example/member/comment?type=V&code=9301&orderId=9301"))
                .putExtra("type", "V").putExtra("code", "9301").putExtra("orderId", "9301");
        screen[0] = Robolectric.buildActivity(LoadFragment.class, intent).setup().get();
        RecyclerView goods = null;
        for (int i = 0; i < 100; i++) {
            goods = screen[0].findViewById(R.id.goods_recycler_view);
            if (goods != null && goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0) break;
            idle(50);
        }
        assertNotNull(goods);
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 4000);
        return FragmentEvaluateGoodsItemBinding.bind(goods.getChildAt(0));
    }

    @Test
    public void starsAndTextArePostedForTheProduct() throws Exception {
        LoadFragment[] screen = new LoadFragment[1];
        FragmentEvaluateGoodsItemBinding row = openProductRow(screen);
        assertEquals("耳机", row.layoutProduct.tvProductName.getText().toString());

        row.layoutProduct.crbGoodsBar.getChildAt(3).performClick();
        row.multiEditText.setText("音质很好，佩戴舒适");
        screen[0].findViewById(R.id.rb_submit).performClick();
        idle(1500);

        JsonObject evaluation = server.getState().order("9301").getAsJsonObject("evaluation");
        assertNotNull(evaluation);
        JsonObject comment = evaluation.getAsJsonArray("productComments").get(0).getAsJsonObject();
        assertEquals(4, comment.get("score").getAsInt());
        assertEquals("音质很好，佩戴舒适", comment.get("content").getAsString());
        assertTrue(screen[0].isFinishing());
    }

    @Test
    public void aProductWithoutStarsIsNotSent() throws Exception {
        LoadFragment[] screen = new LoadFragment[1];
        openProductRow(screen);

        screen[0].findViewById(R.id.rb_submit).performClick();
        idle(500);

        assertEquals("请为耳机评分", ShadowToast.getTextOfLatestToast());
        assertFalse(server.getState().order("9301").has("evaluation"));
    }
}
