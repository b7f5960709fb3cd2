/*
 * Sends the same phone-binding check to a local test server through the HTTP client, using two
 * callback types. An AtomicReference records either the isBind value from onSucc or the error
 * message from onError. A shared request helper starts the call, then polls and drains the main
 * looper until an answer arrives. For each callback type, the cases pair a valid query with one
 * that the server rejects.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.userinfo.AppUrls;

import com.alibaba.fastjson.JSONObject;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.BaseCallback;
import com.gardevex.baselib.http.callback.HttpCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import server.ApiServer;

/**
 * The response callbacks unwrap the server's envelope {"code":0,"msg":"","userMsg":"","data":...}
 * into the typed data for onSucc; an answer with another code reaches onError with its userMsg.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseCallbacksTest {

    private ApiServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 100 times, 50 ms apart, running main-looper tasks each time so that callbacks
     * posted to the main thread can run. Returns null if no answer arrived within about 5 s.
     */
    private String request(String query, BaseCallback<?> callback, AtomicReference<String> answer) throws InterruptedException {
        new HttpClient().get().url(AppUrls.getBaseUrl() + "user/checkBindByPhone" + query).build().execute(callback);
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return answer.get();
    }

    private String checkWithResultValidating(String query) throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        // This callback's onSucc receives the data as an Object, so it is cast to the fastjson
        // JSONObject named by the type argument.
        return request(query, new ResultValidatingCallback<JSONObject>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                answer.set("isBind=" + ((JSONObject) data).getBoolean("isBind"));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                answer.set("error: " + e.getMessage());
            }
        }, answer);
    }

    private String checkWithJsonResponse(String query) throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        // Here onSucc is already typed with JSONObject, so no cast is needed.
        return request(query, new JsonResponseCallback<JSONObject>(context) {
            @Override
            public void onSucc(JSONObject data, String extraData, String extraMsg, int id) {
                answer.set("isBind=" + data.getBoolean("isBind"));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                answer.set("error: " + e.getMessage());
            }
        }, answer);
    }

    @Test
    public void theEnvelopesDataReachesOnSuccAndAnErrorCodeReachesOnError() throws Exception {
        assertEquals("isBind=false", checkWithResultValidating("?phone=13800000000&type=1"));
        // Without type, the server's envelope carries a non-zero code, and the error message is
        // that envelope's userMsg.
        assertEquals("error: 缺少参数type", checkWithResultValidating("?phone=13800000000"));

        assertEquals("isBind=false", checkWithJsonResponse("?phone=13900000000&type=1"));
        // A malformed phone of 123 is rejected the same way, with the number repeated in the
        // message.
        assertEquals("error: 手机号有误：123", checkWithJsonResponse("?phone=123&type=1"));
    }
}
