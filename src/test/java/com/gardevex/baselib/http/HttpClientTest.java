/*
 * These tests start a local HTTP server before each test and stop it after. The server records
 * every request in `received` and answers by path: a success envelope, an error envelope, or a
 * bare 500. Each test builds a request through `HttpClient`'s builder and runs it with an
 * `EnvelopeCallback`, which unwraps `{code, msg, data}`. The callback stores the result in a
 * one-element array, and `waitFor` polls that array while draining the Robolectric main looper,
 * which runs the callbacks posted there. The assertions then check the parsed payload or error,
 * the callback's thread, and the request line the server saw.
 */
package com.gardevex.baselib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevex.baselib.http.callback.BaseCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Requests of HttpClient reach a local server and come back parsed, or as an error, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    /**
     * Created fresh for each test and stopped in `stopServer`.
     */
    private HttpServer server;
    /**
     * Scheme, host and port, read back after binding because the port is chosen by the system.
     */
    private String base;
    /**
     * One entry per request in arrival order, as "METHOD URI BODY CITY" joined by single spaces.
     * An empty body leaves two adjacent spaces, and a missing City header prints "null".
     */
    private final List<String> received = new ArrayList<>();

    /**
     * Target type for the `/product` data, filled by field name, so `name` becomes "phone" and
     * `price` becomes 12.5.
     */
    public static class Product {
        public String name;
        public double price;
    }

    /** The envelope {code, msg, data}: code 0 is success. */
    abstract static class EnvelopeCallback<T> extends BaseCallback<T> {

        /**
         * Stores the envelope's code and msg before checking them. A nonzero code returns msg as
         * the failure text; the second test shows onError then gets the code as id, for example
         * "5001:stock is empty". Code 0 keeps the data string for parsing into T.
         */
        @Override
        public String validateReponse(String response, int id) {
            JSONObject json = JSON.parseObject(response);
            setRequestCode(json.getIntValue("code"));
            setExtraMsg(json.getString("msg"));
            if (json.getIntValue("code") != 0) {
                return json.getString("msg");
            }
            setValidateData(json.getString("data"));
            return VALIDATE_SUCCESS;
        }
    }

    @Before
    public void startServer() throws Exception {
        // a bare client: the real application's start, run by an earlier test, installs its headers
        new HttpClient().init(new OkHttpClient(), null, false);
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The "/" context matches every path, so one handler serves all requests.
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The body is read fully before answering, so the record holds the form or JSON text
            // that was sent.
            in.transferTo(body);
            // The path excludes the query, so "/product?id=7" still routes to `/product`; the
            // record uses the full URI.
            String path = exchange.getRequestURI().getPath();
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + body.toString("UTF-8") + " " + exchange.getRequestHeaders().getFirst("City"));
            String answer;
            int status = 200;
            if (path.equals("/product")) {
                answer = "{\"code\":0,\"msg\":\"\",\"data\":{\"name\":\"phone\",\"price\":12.5}}";
            } else if (path.equals("/cart/add")) {
                answer = "{\"code\":5001,\"msg\":\"stock is empty\",\"data\":null}";
            } else {
                // Every other path gets status 500 and a body that is not JSON.
                status = 500;
                answer = "down";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The length comes from the encoded bytes, so it matches exactly what is written
            // below.
            exchange.sendResponseHeaders(status, bytes.length);
            // Closing the response body ends the exchange and lets the client finish.
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls every 10 ms for up to 10 s. Each pass idles the paused main looper so that callbacks
     * posted to it run. On timeout it returns with the box still null and leaves the failure to
     * the assertions.
     */
    private static void waitFor(Object[] box) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (box[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void getSendsParamsAndHeadersAndParsesThePayloadOnTheMainThread() throws Exception {
        // Holds either the parsed result or the exception; an array lets the anonymous callback
        // write to it.
        final Object[] box = new Object[1];
        final Thread[] thread = new Thread[1];
        // For a GET, `addParam` goes into the query string as `id=7`, and the City header reaches
        // the server.
        new HttpClient().get().url(base + "/product").addParam("id", 7).addHeader("City", "53")
                .tag(this).build().execute(new EnvelopeCallback<Product>() {
                    @Override
                    public void onSucc(Product response, String extraData, String extraMsg, int id) {
                        thread[0] = Thread.currentThread();
                        box[0] = response;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        box[0] = e;
                    }
                });
        waitFor(box);
        // The box's contents are the failure message, so an unexpected exception shows up in the
        // report.
        assertTrue(String.valueOf(box[0]), box[0] instanceof Product);
        assertEquals("phone", ((Product) box[0]).name);
        assertEquals(12.5, ((Product) box[0]).price, 0.001);
        // Proves the success callback ran on the main looper's thread, not on a network thread.
        assertEquals(Looper.getMainLooper().getThread(), thread[0]);
        assertEquals("GET /product?id=7  53", received.get(0));
    }

    @Test
    public void postFormAndJsonBodiesReachTheServer() throws Exception {
        final Object[] box = new Object[1];
        // POST params are form-encoded in the order added, giving "ppid=100&count=2"; no City
        // header is sent, hence "null".
        new HttpClient().post().url(base + "/cart/add").addParam("ppid", "100").addParam("count", 2)
                .build().execute(new EnvelopeCallback<String>() {
                    @Override
                    public void onSucc(String response, String extraData, String extraMsg, int id) {
                        box[0] = response;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        box[0] = id + ":" + e.getMessage();
                    }
                });
        waitFor(box);
        // a wrong code in the answer: the validator's message and code go to onError
        assertEquals("5001:stock is empty", box[0]);
        assertEquals("POST /cart/add ppid=100&count=2 null", received.get(0));

        final Object[] box2 = new Object[1];
        // `postJson` sends the given string as the body unchanged.
        new HttpClient().postJson().url(base + "/cart/add").jsonString("{\"ppid\":100}")
                .build().execute(new EnvelopeCallback<String>() {
                    @Override
                    public void onSucc(String response, String extraData, String extraMsg, int id) {
                        box2[0] = response;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        box2[0] = e.getMessage();
                    }
                });
        // The server records before answering, so once the callback has fired the second entry
        // exists.
        waitFor(box2);
        assertEquals("POST /cart/add {\"ppid\":100} null", received.get(1));
    }

    @Test
    public void serverErrorAndUnreachableServerGoToOnError() throws Exception {
        final Object[] box = new Object[1];
        // `/broken` falls into the server's 500 branch.
        new HttpClient().get().url(base + "/broken").build().execute(new EnvelopeCallback<String>() {
            @Override
            public void onSucc(String response, String extraData, String extraMsg, int id) {
                box[0] = "success";
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                box[0] = id + ":" + e.getMessage();
            }
        });
        waitFor(box);
        // The id is the HTTP status, and the message is `HttpClient`'s fixed server-error text
        // rather than the body "down".
        assertEquals("500:" + HttpClient.getServerErrorMessage(), box[0]);

        // After the stop, `base` still names the old port, so the next request cannot connect.
        server.stop(0);
        final Object[] box2 = new Object[1];
        new HttpClient().get().url(base + "/product").build().execute(new EnvelopeCallback<String>() {
            @Override
            public void onSucc(String response, String extraData, String extraMsg, int id) {
                box2[0] = "success";
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                box2[0] = e;
            }
        });
        waitFor(box2);
        assertNotNull(box2[0]);
        // A failed connection reaches onError with `HttpClient`'s connect-error text.
        assertEquals(HttpClient.getConnectErrorMessage(), ((Exception) box2[0]).getMessage());
    }
}
