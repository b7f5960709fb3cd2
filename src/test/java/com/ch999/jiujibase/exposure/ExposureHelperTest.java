/*
 * Lays out a three-row RecyclerView whose rows carry exposure tags and runs the helper's exposure
 * check several times, first signed out and then signed in. It then reads back what the statistics
 * collector posted to a local test server. Before each test, the report URL points at that server,
 * and the server's stored statistics are filtered to the package exposure's event type. The test
 * expects exactly one event per row, in position order. Each event carries the exposure name and a
 * JSON extra holding the row's position and content id.
 */
package com.ch999.jiujibase.exposure;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.lib.statistics.Statistics2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import server.ApiServer;
import server.BaseHandlers;

/**
 * A list's tagged rows that are on screen are reported once each, under their exposure's code, to
 * the statistics collector; a signed-out user's rows are not reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ExposureHelperTest {

    /**
     * The exposure name set on every row's tag, and expected back in each event's en field.
     */
    private static final String NAME = "商详推荐套餐曝光";

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        // the address that the start gives the collector, on this run's server
        Statistics2.INSTANCE.setReportUrl(server.getHost() + "/bigdata/api/statistic/json/v1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Three rows of fixed height (100 px each). onBindViewHolder tags each row with NAME and a
     * content id of pkg plus its position, so row 2 gets pkg2.
     */
    private static class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ExposureExtKt.setExposureTag(holder.itemView, NAME, "pkg" + position);
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    @Test
    public void aRowOnScreenIsReportedOnceUnderItsCode() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RowAdapter());
        activity.setContentView(list);
        // Runs pending main-thread work so the list lays out and binds its rows before the helper
        // looks for visible ones.
        ShadowLooper.idleMainLooper();
        AppConfig.putBoolean("KEY_ENABLE_EXPOSURE", true);
        // An empty user id is the signed-out state, so this first check must report nothing.
        BaseInfo.getInstance(activity).update("userid", "");
        ExposureHelper helper = new ExposureHelper(list, null, null);

        helper.checkExposure();
        BaseInfo.getInstance(activity).update("userid", "7");
        // The second and third checks both run with user 7 signed in. Three events in total are
        // expected, not six, so rows already reported must not be sent again.
        helper.checkExposure();
        helper.checkExposure();

        List<JsonObject> reported = new ArrayList<>();
        // Events reach the server asynchronously. Each pass reports a raw flush event, sleeps 100
        // ms and re-reads the server, for at most 100 passes (about 10 s), until three exposures
        // are seen.
        for (int i = 0; i < 100 && reported.size() < 3; i++) {
            Statistics2.INSTANCE.reportRaw("flush", "", "", true, null);
            Thread.sleep(100);
            reported = exposures();
        }
        // A further wait after three arrive gives any late duplicate time to land, which would
        // push the count above three.
        Thread.sleep(300);
        reported = exposures();
        assertEquals(3, reported.size());
        for (int position = 0; position < 3; position++) {
            JsonObject event = reported.get(position);
            assertEquals(NAME, event.get("en").getAsString());
            // The ex field holds a JSON string, so it is parsed again before position and
            // contentId are read.
            JsonObject extra = JsonParser.parseString(event.get("ex").getAsString()).getAsJsonObject();
            assertEquals(position, extra.get("position").getAsInt());
            assertEquals("pkg" + position, extra.get("contentId").getAsString());
        }
    }

    /** The events with the package exposure's code that reached the collector. */
    private List<JsonObject> exposures() {
        List<JsonObject> found = new ArrayList<>();
        JsonElement kept;
        // The stored array is read and deep-copied under the state's lock, so the loop below works
        // on a snapshot instead of the live array.
        synchronized (server.getState()) {
            kept = server.getState().setting(BaseHandlers.STATISTICS);
            // A missing or non-array setting means nothing has been collected yet, and the method
            // returns an empty list.
            kept = kept == null || !kept.isJsonArray() ? null : kept.deepCopy();
        }
        if (kept == null) {
            return found;
        }
        for (JsonElement e : kept.getAsJsonArray()) {
            // Keeps only events whose et field equals pd74.
            if ("pd74".equals(e.getAsJsonObject().get("et").getAsString())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }
}
