package ch999.app.UI;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import server.ApiServer;

/**
 * The start runner (README: "start the program"): builds the real application and opens the
 * launcher activity under Robolectric, then saves what the screen shows as target/start.png.
 * Before the application starts, it starts the API server stand-in (stubs/server) on 127.0.0.1 and
 * points the app's base URL setting at it.
 * Not a test of the suite: surefire runs it only when named with -Dtest=StartRunner.
 */
public class StartRunner {
    private static final String APPLICATION = "ch999.app.UI.PririlixApplication";
    private static final String LAUNCHER = "ch999.app.UI.View.MainActivity";

    /** Checks that the start's classes are built, then runs {@link Screen} under Robolectric. */
    @Test
    public void start() throws Throwable {
        for (String name : new String[]{APPLICATION, LAUNCHER}) {
            try {
                Class.forName(name, false, StartRunner.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                String left = Files.readAllLines(Paths.get("build/left-out.txt")).stream()
                        .filter(p -> p.startsWith("ch999/app/UI/"))
                        .collect(Collectors.joining("\n  "));
                throw new AssertionError(name + " is not built yet; the start's files still left out:\n  " + left);
            }
        }
        Result result = JUnitCore.runClasses(Screen.class);
        if (!result.wasSuccessful()) {
            throw result.getFailures().get(0).getException();
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        private static ApiServer server;
        private static chat.ChatServer chatServer;

        @BeforeClass
        public static void startServer() throws IOException {
            server = ApiServer.start();
            System.out.println("API server stand-in at " + server.getHost());
        }

        @AfterClass
        public static void stopServer() throws IOException {
            server.stop();
            if (chatServer != null) chatServer.close();
        }

        @Test
        public void start() throws Exception {
            Class<?> launcher = Class.forName(LAUNCHER);
            // the chat kit's server, which a signed-in start connects to; its connection posts to the
            // main looper, which Robolectric has only once the test runs
            chatServer = chat.ChatServer.start();
            AppStart.startProviders(); // the manifest's providers, as Android starts them before the first screen
            // the home page asks for the location; the start answers as a user would
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) launcher)
                    .setup().get();
            // Answers of the server stand-in arrive on other threads; the splash's countdown runs on
            // the main looper's clock.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved what " + LAUNCHER + " shows to target/start.png");
        }
    }
}
