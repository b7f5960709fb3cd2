package com.ch999.topic.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The city picker: it lists the server stand-in's provinces and hot cities; a province, then a
 * city, then a district picked hands the district back to the caller and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AllCityActivityTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the cell at this position and returns its text. */
    private static String tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView cell = (TextView) list.findViewHolderForAdapterPosition(position).itemView;
        cell.performClick();
        ShadowLooper.idleMainLooper();
        return cell.getText().toString();
    }

    @Test
    public void thePickerListsTheServersAreasAndHandsBackThePickedDistrict() throws Exception {
        Activity activity = Robolectric.buildActivity(AllCityActivity.class).setup().get();
        RecyclerView provinces = activity.findViewById(R.id.grid_1);
        RecyclerView hotCities = activity.findViewById(R.id.top_area);
        await(() -> count(provinces) == 2 && count(hotCities) == 2);
        assertEquals(2, count(provinces));
        assertEquals(2, count(hotCities));

        assertEquals("广东省", tap(provinces, 1));
        RecyclerView cities = activity.findViewById(R.id.grid_2);
        assertEquals(1, count(cities));
        assertEquals("广州市", tap(cities, 0));
        assertEquals("天河区", tap(activity.findViewById(R.id.grid_3), 0));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("440106", result.getStringExtra("cityId"));
        assertEquals("天河区", result.getStringExtra("cityName"));
    }
}
