package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.adapter.ProductDetailAdapter;
import com.ch999.product.data.ProDetailFloorBean;
import com.ch999.product.data.ProDetailFloorType;

import com.ch999.product.view.activity.AllCommentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ch999.app.UI.AppStart;

/**
 * A product's link opens its native detail, whose floors come from its static and city detail
 * answers: its comments; the comment floor's more opens the comment list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailFloorsTest {

    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    /** Whether the comment floor's view of the id shows the text, the floor scrolled to as a user would. */
    private static boolean shows(Activity screen, int id, String text) {
        RecyclerView floors = screen.findViewById(R.id.rv_detail_floors);
        List<ProDetailFloorBean> data = ((ProductDetailAdapter) floors.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == ProDetailFloorType.FLOOR_COMMENT.getValue()) {
                ((LinearLayoutManager) floors.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            }
        }
        AppStart.layout(screen);
        View view = screen.findViewById(id);
        return AppStart.onScreen(view) && ((TextView) view).getText().toString().equals(text);
    }

    @Test
    public void aProductsFloorsAreDrawn() throws Exception {
        app = AppStart.start();
        Activity detail = app.open("https://m.shop.example/product/1001");
        assertTrue(app.await(() -> shows(detail, R.id.tvCommentTitle, "买家评价 (2)")));
        assertTrue(shows(detail, R.id.tvContent, "Fast delivery, the screen is bright."));
        detail.findViewById(R.id.layoutMore).performClick();
        assertEquals(AllCommentActivity.class, app.next().getClass());
    }
}
