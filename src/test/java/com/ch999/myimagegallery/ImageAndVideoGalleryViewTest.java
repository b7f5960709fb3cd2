/*
 * Robolectric tests that put the gallery into a FrameLayout used as a bare activity's content
 * view, then drive its ViewPager2 pages. They check the "n/total" indicator, the download button,
 * closing by the back button, and video playback. setUp resets the shared video manager and
 * reports a mobile network before each test. Helpers write small PNG files to use as picture
 * sources, and find the pager, overlay and pages by their place in the container. Each step that
 * shows or changes a page idles the main looper before asserting, so work posted to it has run
 * first.
 */
package com.ch999.myimagegallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.jiujibase.view.widget.NestedScrollViewPager2;
import com.ch999.myimagegallery.definedVideo.MonitorUseVideoPlayer;
import com.ch999.myimagegallery.utils.GalleryImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import model.GalleryItem;

/** The gallery shows its pictures and videos as pages with a "n/total" indicator. */
@RunWith(RobolectricTestRunner.class)
public class ImageAndVideoGalleryViewTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        // GSYVideoManager is one shared instance. Releasing every video keeps a player started by
        // an earlier test from making isPlaying true here.
        GSYVideoManager.releaseAllVideos();
        // setup() takes the activity through create, start and resume, so it can take a content
        // view.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // Not on Wi-Fi: a video page waits for a tap.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadowed manager now reports a connected TYPE_MOBILE network as the active one. The
        // assertFalse on isPlaying before the tap depends on this.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Writes a 4x4 ARGB_8888 bitmap as a PNG at quality 100 into the cache directory and returns
     * its absolute path. The gallery therefore loads a real, decodable local file; reusing a name
     * overwrites the earlier file.
     */
    private String picture(String name) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private ViewPager2 pager() {
        // The view with id viewpager is a NestedScrollViewPager2 wrapper, and the ViewPager2 whose
        // adapter and current item the tests read sits inside it.
        return ((NestedScrollViewPager2) container.findViewById(R.id.viewpager)).getViewPager2();
    }

    /** The indicator and buttons over the pages (a picture page's loading view holds views of the same ids). */
    private View overlay() {
        // Relies on child order: index 0 of the container is the gallery root, and index 1 of that
        // root is the overlay. A layout change that reorders them breaks every indicator check.
        return ((ViewGroup) container.getChildAt(0)).getChildAt(1);
    }

    private String indicator() {
        return ((TextView) overlay().findViewById(R.id.tv_index)).getText().toString();
    }

    private View page(int position) {
        // ViewPager2 holds its pages in a RecyclerView that is its first child.
        // findViewHolderForAdapterPosition gives null for a page not yet bound, so callers switch
        // to the page and idle first.
        RecyclerView pages = (RecyclerView) pager().getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void builderShowsPicturesPagesAndClosesOnBack() throws IOException {
        // Two pictures give an adapter count of 2. The indicator is the position plus one over the
        // count: "1/2" at index 0 and "2/2" at index 1.
        List<String> urls = Arrays.asList(picture("a.png"), picture("b.png"));
        ImageAndVideoGalleryView gallery = new GalleryBuilder(activity, activity)
                .setContainer(container).setImageUrls(urls).setEnabled(true).createView();
        gallery.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, pager().getAdapter().getItemCount());
        assertEquals("1/2", indicator());
        // Passing false for smoothScroll makes the page change immediate rather than animated.
        pager().setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", indicator());
        // A picture page shows the download button; the video test below expects GONE on a video
        // page.
        assertEquals(View.VISIBLE, overlay().findViewById(R.id.iv_download).getVisibility());

        // Back removes the gallery's views from the container rather than finishing the host
        // activity, which the two asserts below check.
        overlay().findViewById(R.id.backRl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void builderOpensAtTheInitialPosition() throws IOException {
        List<String> urls = Arrays.asList(picture("a.png"), picture("b.png"));
        new GalleryBuilder(activity, activity).setContainer(container).setImageUrls(urls)
                .setInitialPosition(1).createView().show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, pager().getCurrentItem());
        assertEquals("2/2", indicator());
    }

    /** Shows a gallery of a picture and then a video, on the picture. */
    private ImageAndVideoGalleryView showPictureAndVideo() throws IOException {
        // Unlike the builder tests, this fills a GalleryConfig by hand and sets the image loader's
        // application context itself.
        GalleryImageLoader.setAppContext(activity.getApplicationContext());
        GalleryConfig config = new GalleryConfig();
        config.context = activity;
        config.activity = activity;
        config.container = container;
        // The first item has a null video URL and is a picture page. The second carries a URL, so
        // it is a video page with the given picture as its cover. The URL points at the local
        // host.
        config.extraItems = Arrays.asList(new GalleryItem(picture("p.png"), null),
                new GalleryItem(picture("cover.png"), "http://127.0.0.1:1/v.mp4"));
        ImageAndVideoGalleryView gallery = new ImageAndVideoGalleryView(config);
        gallery.show();
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    @Test
    public void videoPageWaitsOffWifiPlaysOnTapAndPausesWhenLeft() throws IOException {
        ImageAndVideoGalleryView gallery = showPictureAndVideo();

        // The video page is index 1, so the indicator reads "2/2", and the download button is
        // hidden there.
        pager().setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", indicator());
        assertEquals(View.GONE, overlay().findViewById(R.id.iv_download).getVisibility());
        // The player inside page 1 holds the item's video URL, but nothing plays until the tap.
        MonitorUseVideoPlayer player = page(1).findViewById(R.id.my_video_view);
        assertEquals("http://127.0.0.1:1/v.mp4", player.getUrl());
        assertFalse(GSYVideoManager.instance().isPlaying());

        // Tapping the big stop layout is what starts playback on this network.
        page(1).findViewById(R.id.product_video_big_stop_layout).performClick();
        assertTrue(GSYVideoManager.instance().isPlaying());

        // Leaving the video page for index 0 pauses its player: its state becomes
        // CURRENT_STATE_PAUSE and the manager stops playing.
        pager().setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2", indicator());
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        assertFalse(GSYVideoManager.instance().isPlaying());
    }

    @Test
    public void stoppingThePlayingVideoPausesItAndKeepsTheOrientation() throws IOException {
        ImageAndVideoGalleryView gallery = showPictureAndVideo();
        pager().setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        page(1).findViewById(R.id.product_video_big_stop_layout).performClick();
        assertTrue(GSYVideoManager.instance().isPlaying());

        // The gallery's own stop pauses the playing video. The requested orientation stays
        // UNSPECIFIED, so no orientation is left locked.
        gallery.stopCurrentVideo();
        assertFalse(GSYVideoManager.instance().isPlaying());
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }
}
