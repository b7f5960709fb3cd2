package ch999.app.UI;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.lib.jiujicache.provider.PririlixObjectCacheInitProvider;
import com.ch999.lib.jiujicache.provider.PririlixPreferencesCacheInitProvider;
import com.gardevex.mylib.Routers.RouterHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import ch999.app.UI.View.MainActivity;
import server.ApiServer;

/**
 * The start runner's start for the tests: the server stand-in, the manifest's providers, then the
 * launcher under the real application; screens are then reached by the app's own links and taps,
 * and laid out at a phone's size before they are read (a test reading what lies on screen gives its window
 * that size with @Config qualifiers).
 */
public final class AppStart {
    public static final int WIDTH = 1080;
    public static final int HEIGHT = 1920;

    public final ApiServer server;
    public final Application app;
    public MainActivity main;
    /** The screens that {@link #next()} built, closed by {@link #stop()}. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<? extends Activity>> opened = new java.util.ArrayList<>();
    /** The launcher's lifecycle (pause and resume it as when a screen over it closes). */
    public org.robolectric.android.controller.ActivityController<MainActivity> mainController;

    private AppStart(ApiServer server) {
        this.server = server;
        this.app = RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in, the providers that the manifest declares, and the launcher. */
    public static AppStart start() throws IOException, InterruptedException {
        freshProcess();
        AppStart start = new AppStart(ApiServer.start());
        startProviders();
        start.mainController = Robolectric.buildActivity(MainActivity.class).setup();
        start.main = start.mainController.get();
        start.idle(500);
        return start;
    }

    /** As in a new process: BaseInfo (kept across the tests of one JVM) holds the new application, not an earlier test's. */
    private static void freshProcess() {
        try {
            java.lang.reflect.Field kept = BaseInfo.class.getDeclaredField("instance");
            kept.setAccessible(true);
            kept.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** As Android does before the application's first screen: each provider of the manifest. */
    public static void startProviders() {
        Utils.init(RuntimeEnvironment.getApplication()); // utilcode's own provider
        Robolectric.setupContentProvider(PririlixContextProvider.class);
        Robolectric.setupContentProvider(PririlixPreferencesCacheInitProvider.class);
        Robolectric.setupContentProvider(PririlixObjectCacheInitProvider.class);
    }

    /** Stops the stand-in once the main screen's tabs are gone (off the app's event bus, as when it closes). */
    public void stop() {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> screen : opened) {
            try {
                screen.pause().stop().destroy(); // as when it closes: off the event bus and the server's answers
            } catch (RuntimeException closedAlready) {
                // a screen that finished itself is gone already
            }
        }
        if (main != null) {
            androidx.fragment.app.FragmentTransaction remove = main.getSupportFragmentManager().beginTransaction();
            for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
                remove.remove(tab);
            }
            remove.commitNowAllowingStateLoss();
        }
        server.stop();
        // a request still out when the server stops fails a moment later; its answer is let reach
        // this test's main looper (cleared when the test ends), not the next test's
        okhttp3.Dispatcher requests = com.gardevex.baselib.http.HttpClient.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (requests.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L);
        }
    }

    /** Runs the main looper for a while, letting the stand-in's answers arrive. */
    public void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /** Waits up to ten seconds for a condition, running the main looper. */
    public boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** Opens a link through the app's router from the given screen and returns the screen it started. */
    public Activity open(Activity from, String url) throws InterruptedException {
        new RouterHelper.RouterBuilder().setUrl(url).setContext(from).start();
        return next();
    }

    public Activity open(String url) throws InterruptedException {
        return open(main, url);
    }

    /** The screen that the app asked to start last (built, laid out), or null when none. */
    public Activity next() throws InterruptedException {
        idle(100);
        Intent intent = shadowOf(app).getNextStartedActivity(); // the newest first
        while (shadowOf(app).getNextStartedActivity() != null) {
            // older starts (such as the signed-out start's sign-in screen) are dropped
        }
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            opened.add(screen);
            Activity activity = screen.get();
            idle(300);
            layout(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the screen's window out at a phone's size. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
    }

    /** True when the view is shown and some of it lies on the screen. */
    public static boolean onScreen(View view) {
        android.graphics.Rect rect = new android.graphics.Rect();
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(rect) && rect.top < HEIGHT && rect.bottom > 0;
    }

    /** The shown text view below the root that reads the text, or null. */
    public static TextView shown(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view that reads the text in a showing dialog, or null. */
    public static TextView dialogText(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            TextView found = dialog.isShowing() ? shown(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Calls the stand-in directly (a test's own set-up, such as an account to sign in with). */
    public JsonObject call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Makes an account for the phone on the stand-in and keeps it as the signed-in user, as sign-in does. */
    public JsonObject signIn(String phone) throws IOException {
        call("user/registerSendVerify/v2?mobile=" + phone);
        String code = server.getState().setting("smsCodes").getAsJsonObject().get(phone).getAsString();
        JsonObject user = call("user/register/v1?mobile=" + phone + "&SMSCode=" + code + "&password=secret1")
                .getAsJsonObject("data");
        BaseInfo info = BaseInfo.getInstance(app);
        info.update("userid", user.get("userid").getAsString());
        info.update("Authorization", user.get("Authorization").getAsString());
        info.update("mobile", phone);
        info.update("username", phone);
        config.AppConfig.putString("Authorization", user.get("Authorization").getAsString());
        return user;
    }
}
