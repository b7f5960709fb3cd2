/*
 * Checks that Statistics posts its records as JSON to a local HttpServer whose context path
 * matches the statistics endpoint. The handler parses each request body and queues it in received.
 * The test takes the records one at a time with a ten-second wait, so they must arrive in the
 * order the calls make them. Setup points the static server URL at the server's port, and teardown
 * stops the server and empties the URL so the static value does not carry over into other tests.
 */
package com.ch999.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** What Statistics records reaches the statistics server as json. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private HttpServer server;
    /**
     * Filled on the server's handler thread and read on the test thread; the blocking queue lets
     * poll wait for a post.
     */
    private final LinkedBlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from getAddress below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/bigdata/api/statistic/json/v1", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            received.add(JSON.parseObject(body.toString("UTF-8")));
            // A length of -1 sends no response body; closing the exchange completes the client's
            // request.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        Statistics.STATISTICS_SERVER_URL = "http://127.0.0.1:" + server.getAddress().getPort()
                + "/bigdata/api/statistic/json/v1";
    }

    @After
    public void stopServer() {
        server.stop(0);
        Statistics.STATISTICS_SERVER_URL = "";
    }

    @Test
    public void clicksPageViewsAndOrderStepsArePosted() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Statistics statistics = Statistics.getInstance();
        // The user and city id are set once; the click record checks that they appear in its
        // fields.
        statistics.setUserId("u1");
        statistics.setCityId(53);

        Map<String, String> params = new HashMap<>();
        params.put("link", "https://m.shop.example/product/1.html");
        statistics.recordClickView(activity, "随机商品广告", params);
        // poll gives null after ten seconds with no post, so a missing record fails on the next
        // line.
        JSONObject click = received.poll(10, TimeUnit.SECONDS);
        assertEquals("click", click.getString("kind"));
        assertEquals("随机商品广告", click.getString("name"));
        assertEquals("u1", click.getString("userId"));
        assertEquals(53, click.getIntValue("cityId"));
        assertEquals("https://m.shop.example/product/1.html", click.getJSONObject("params").getString("link"));

        // a stop without a start records nothing; a start and a stop record one page view
        statistics.onStop(activity);
        statistics.onStart(activity);
        statistics.onStop(activity);
        JSONObject page = received.poll(10, TimeUnit.SECONDS);
        assertEquals("pageView", page.getString("kind"));
        assertEquals(Activity.class.getName(), page.getString("name"));

        // Clearing earlier order steps first makes the count exact: two steps are recorded, then
        // the event for order 9001 posts them together, with this test class's name as the second
        // step's page.
        statistics.removeAllOrderProcess();
        statistics.recordOrderProcess(Activity.class, params);
        statistics.recordOrderProcess(StatisticsTest.class, new HashMap<String, String>());
        statistics.recordOrderProcessEvent(activity, "", "9001", new HashMap<String, String>());
        JSONObject order = received.poll(10, TimeUnit.SECONDS);
        assertEquals("orderProcess", order.getString("kind"));
        assertEquals("9001", order.getString("orderId"));
        assertEquals(2, order.getJSONArray("process").size());
        assertEquals(StatisticsTest.class.getName(),
                order.getJSONArray("process").getJSONObject(1).getString("page"));
        // Nothing else has been posted by this point, including anything from the stop that had no
        // start.
        assertTrue(received.isEmpty());
    }
}
