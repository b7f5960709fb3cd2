package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import app.userinfo.AppUrls;

import com.gardevex.mylib.http.MyHttp;
import com.gardevex.mylib.http.RequestParams;
import com.gardevex.mylib.http.iface.ObjectHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The API server stand-in answers the app's own HTTP client from its state: a staff binding that
 * it was sent is read back by the second request, which it refuses; an unknown staff code gets
 * the error answer.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        MyHttp.init(RuntimeEnvironment.getApplication(), AppUrls.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The bind request that the start sends; the answer's data, or "error: " and the message. */
    private String bind(String staffCode) throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        RequestParams params = new RequestParams();
        params.put("staffCode", staffCode);
        MyHttp.post("staffUserBindRecord/bind/v1", params, new ObjectHandler<Object>("data") {
            @Override
            public void onSuccess(int statusCode, Object data) {
                answer.set(String.valueOf(data));
            }

            @Override
            public void onFailur(String error, Exception e) {
                answer.set("error: " + error);
            }
        });
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return answer.get();
    }

    @Test
    public void aBindingSentIsReadBackByTheNextRequest() throws Exception {
        assertTrue(AppUrls.getBaseUrl().startsWith(server.getHost()));
        assertEquals("Li Lei", bind("S1001"));
        assertEquals("error: 已绑定员工：S1001", bind("S1001"));
        assertEquals("error: 员工不存在：S9999", bind("S9999"));
    }
}
