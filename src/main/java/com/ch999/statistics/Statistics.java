/*
 * Keeps one shared recorder that builds each event as an ordered map, turns it into JSON with
 * fastjson and posts it asynchronously through the shared OkHttp client. Page views are timed by
 * storing a start time per activity class name in onStart or onRestart and consuming it in onStop.
 * Order steps collect in a list until recordOrderProcessEvent sends them with the event and
 * empties the list. City and user ids are copied into each record when it is built, so new values
 * only reach records built after they are set.
 */
package com.ch999.statistics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.gardevex.baselib.http.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Records page views (from an activity's start to its stop), clicks, custom views and the steps of
 * an order, and posts each record as json to {@link #STATISTICS_SERVER_URL}.
 */
public class Statistics {
    /**
     * send posts nothing while this is null or empty; records are still logged when logging is on.
     */
    public static String STATISTICS_SERVER_URL = "";
    private static final String TAG = "Statistics";
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final Statistics INSTANCE = new Statistics();

    private Context appContext;
    private boolean loggingEnabled;
    private int cityId;
    private String userId = "";
    /**
     * Keyed by activity class name, so two live instances of one activity share a single entry and
     * the later start wins.
     */
    private final Map<String, Long> pageStarts = new HashMap<>();
    private final List<Map<String, Object>> orderProcess = new ArrayList<>();

    public static Statistics getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context when there is one, falling back to the given context.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A second onStart before onStop just replaces the start time.
     */
    public void onStart(Activity activity) {
        pageStarts.put(activity.getClass().getName(), System.currentTimeMillis());
    }

    public void onRestart(Activity activity) {
        onStart(activity);
    }

    /** Ends the activity's page view and posts it with its duration. */
    public void onStop(Activity activity) {
        // The entry is removed, not read, so a stop without a matching start, or a second stop,
        // sends nothing.
        Long start = pageStarts.remove(activity.getClass().getName());
        if (start == null) {
            return;
        }
        Map<String, Object> record = record("pageView", activity.getClass().getName());
        // Duration in milliseconds: a start at 10,000 and a stop at 12,500 give 2500.
        record.put("duration", System.currentTimeMillis() - start);
        send(record);
    }

    public void recordClickView(Context context, String name) {
        recordClickView(context, name, null);
    }

    public void recordClickView(Context context, String name, Map<String, ?> params) {
        Map<String, Object> record = record("click", name);
        // A null context records an empty page rather than failing.
        record.put("page", context == null ? "" : context.getClass().getName());
        if (params != null) {
            record.put("params", params);
        }
        send(record);
    }

    public void recordCustomView(Context context, String name) {
        Map<String, Object> record = record("customView", name);
        record.put("page", context == null ? "" : context.getClass().getName());
        send(record);
    }

    /** Adds a step (the page and its parameters) to the order process that is under way. */
    public void recordOrderProcess(Class<?> page, Map<String, ?> params) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("page", page.getName());
        // Null parameters are stored as an empty map, so each step serialises with a params
        // object.
        step.put("params", params == null ? new HashMap<>() : params);
        step.put("time", System.currentTimeMillis());
        orderProcess.add(step);
    }

    public void removeAllOrderProcess() {
        orderProcess.clear();
    }

    /** Posts the order's event with the steps recorded so far, then starts a new process. */
    public void recordOrderProcessEvent(Context context, String type, String orderId, Map<String, ?> params) {
        Map<String, Object> record = record("orderProcess", type);
        record.put("orderId", orderId);
        record.put("params", params == null ? new HashMap<>() : params);
        // Copies the steps before clearing, because clearing would otherwise empty the list the
        // record still points to before it is serialised.
        record.put("process", new ArrayList<>(orderProcess));
        orderProcess.clear();
        send(record);
    }

    private Map<String, Object> record(String kind, String name) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("kind", kind);
        record.put("name", name == null ? "" : name);
        record.put("cityId", cityId);
        record.put("userId", userId == null ? "" : userId);
        record.put("time", System.currentTimeMillis());
        return record;
    }

    private void send(Map<String, Object> record) {
        // Serialisation runs on the calling thread; only the network call runs in the background.
        String json = JSON.toJSONString(record);
        if (loggingEnabled) {
            Log.d(TAG, json);
        }
        if (TextUtils.isEmpty(STATISTICS_SERVER_URL)) {
            return;
        }
        Request request = new Request.Builder()
                .url(STATISTICS_SERVER_URL)
                .post(RequestBody.create(json, JSON_TYPE))
                .build();
        HttpClient.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed post is only logged, and only when logging is on; it is not retried.
                if (loggingEnabled) {
                    Log.w(TAG, "report failed: " + e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closes the response to release its connection; the body is not read.
                response.close();
            }
        });
    }
}
