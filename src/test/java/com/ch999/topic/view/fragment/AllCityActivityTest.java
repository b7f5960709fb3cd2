package com.ch999.topic.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import ch999.app.UI.AppStart;

import com.ch999.topic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The city choice (route "AllCity"): under its title bar it opens on the districts of the city chosen
 * before, each a cell of its own, with the server's hot cities; its level tab goes back to the
 * provinces, and a province, a city and a district picked hand the district back and close it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's window, 1080x1920 as AppStart lays screens out
public class AllCityActivityTest {

    private AppStart start;

    @After
    public void stop() {
        start.stop();
    }

    /** The view below the page's view of that id (0: the whole page) reading the text, once laid out on screen. */
    private TextView onScreen(Activity page, int in, String text) throws InterruptedException {
        TextView[] found = new TextView[1];
        assertTrue(text, start.await(() -> {
            AppStart.layout(page);
            found[0] = AppStart.shown(in == 0 ? page.getWindow().getDecorView() : page.findViewById(in), text);
            return AppStart.onScreen(found[0]);
        }));
        return found[0];
    }

    @Test
    public void theCityChoiceShowsItsLevelsAndHandsBackThePickedDistrict() throws Exception {
        start = AppStart.start();
        Activity page = start.open("AllCity");
        assertTrue(AppStart.onScreen(page.findViewById(R.id.top_back_img)));
        onScreen(page, 0, "选择城市");
        onScreen(page, 0, "热门城市");
        onScreen(page, R.id.top_area, "天河区");
        Rect wuhua = new Rect();
        Rect panlong = new Rect();
        onScreen(page, R.id.grid_3, "五华区").getGlobalVisibleRect(wuhua);
        onScreen(page, R.id.grid_3, "盘龙区").getGlobalVisibleRect(panlong);
        assertFalse(Rect.intersects(wuhua, panlong));

        View provinceTab = page.findViewById(R.id.title_1);
        assertTrue(AppStart.onScreen(provinceTab));
        provinceTab.performClick();
        onScreen(page, R.id.grid_1, "广东省").performClick();
        onScreen(page, R.id.grid_2, "广州市").performClick();
        onScreen(page, R.id.grid_3, "天河区").performClick();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("440106", result.getStringExtra("cityId"));
        assertEquals("天河区", result.getStringExtra("cityName"));
    }
}
