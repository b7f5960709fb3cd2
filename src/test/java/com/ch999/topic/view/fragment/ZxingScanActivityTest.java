/*
 * Runs the scan screen against real pictures. PNG files are written to the cache dir, and the
 * screen's album request is answered with their file URI. An Otto subscriber collects what a web
 * page's scan posts back. Native graphics mode makes Bitmap drawing and compression real, so zxing
 * can decode the QR code that QRCodeEncoder draws. A second test signs a user in through BaseInfo
 * and checks the page ScanResultHelper starts.
 */
package com.ch999.topic.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.helper.ScanResultHelper;
import com.ch999.topic.R;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The scan screen reads the code of a picture picked in the album with zxing: for a web page's scan
 * it hands the code back and closes; a picture without a code goes to the server stand-in's text recognition,
 * which finds nothing in it. A signed-in user's scan opens its page with the scan type, also when extras are handed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZxingScanActivityTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Waits up to 100 rounds of 50 ms, draining the main looper after each sleep so posted
     * callbacks and toasts run. It gives up silently, leaving the failure to the assertion after
     * it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Picks the picture in the album the way the screen asks for one. */
    private static void pick(Activity activity, Bitmap picture) throws Exception {
        // nanoTime keeps the file names apart when more than one picture is picked in a run.
        File file = new File(activity.getCacheDir(), "picked_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Empties the started-activity queue first, so the pick request read below is the one
        // caused by the album click.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the screen opened before (its camera permission request)
        }
        activity.findViewById(R.id.iv_album).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Robolectric also records the pick request in the plain started-activity queue; taking it
        // off leaves that queue to later checks.
        shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the request as the album would, with the written file's URI as data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void aPickedCodeIsHandedBackAndAPictureWithoutOneIsRecognizedByTheServer() throws Exception {
        List<Object> read = new ArrayList<>();
        Object page = new Object() {
            @Subscribe
            public void onScan(BusEvent event) {
                // Only the scan-result action is kept; other bus events are ignored.
                if (event.getAction() == 10063) {
                    read.add(event.getObject());
                }
            }
        };
        BusProvider.getInstance().register(page);
        // The "jsScanType" extra marks the scan as asked for by a web page, which must hand the
        // code back over the bus and close.
        Intent jsScan = new Intent(RuntimeEnvironment.getApplication(), ZxingScanActivity.class).putExtra("jsScanType", 1);
        Activity activity = Robolectric.buildActivity(ZxingScanActivity.class, jsScan).setup().get();

        pick(activity, QRCodeEncoder.syncEncodeQRCode("SN-2026-0042", 400, Color.BLACK, null));
        // Unregistered before asserting, so a failed assertion does not leave the subscriber on
        // the shared bus.
        BusProvider.getInstance().unregister(page);
        assertEquals(Collections.singletonList("SN-2026-0042"), read);
        assertTrue(activity.isFinishing());

        // No extras here, so an unreadable picture goes to text recognition instead of being
        // posted back.
        Activity second = Robolectric.buildActivity(ZxingScanActivity.class).setup().get();
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        pick(second, blank);
        await(() -> "未识别到串号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未识别到串号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignedInScanWithExtrasOpensItsPageWithTheScanType() throws Exception {
        Activity activity = Robolectric.buildActivity(ZxingScanActivity.class).setup().get();
        // Setting "userid" is what makes the screen treat the user as signed in.
        BaseInfo.getInstance(activity).update("userid", "7");
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the screen opened before (its camera permission request)
        }
        Bundle extras = new Bundle();
        extras.putInt("tab", 1);
        new ScanResultHelper(activity).handle("https://m.shop.example/member/coupon", 1, extras, isLogin -> null);
        // The page started for the URL must carry scan type 1 as passed to handle, even though
        // extras were given as well.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("scanType", 0));
    }
}
