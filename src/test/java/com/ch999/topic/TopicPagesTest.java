/*
 * Opens each store and topic page straight from Robolectric with the extras it reads, against an
 * ApiServer started fresh for every test. Each page fetches its own data, so the tests poll with
 * await until the views fill, then assert. Every "unknown" case reuses the same intent with its id
 * overwritten, so the page and the request are the same and only the server's answer differs. The
 * shop detail page is also measured and laid out by hand, because its nested lists only create
 * item views after a layout pass.
 */
package com.ch999.topic;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ch999.topic.module.comment.view.StoreCommentActivity;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.topic.view.fragment.AlwaysStoreActivity;
import com.ch999.topic.view.fragment.TopicUnusualToCampFragment;
import com.ch999.topic.view.page.ShopPicCommensActivity;
import com.ch999.topic.view.page.ShowShopDetailPicActivity;
import com.example.ricky.loadinglayout.LoadingLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import ch999.app.UI.View.LoadFragment;
import server.ApiServer;

/**
 * The store and topic pages, each filled from the server stand-in: a topic with its products
 * (an unknown one refused), the topic list (no page past the last), a store's comments and album (an unknown store refused), the stores
 * visited, a shop's detail page with its album (an unknown shop refused).
 */
@RunWith(RobolectricTestRunner.class)
public class TopicPagesTest {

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
     * Gives asynchronous loads at most 100 rounds of a 50 ms sleep followed by draining the main
     * looper, about five seconds. It returns silently when time runs out, so the assertion that
     * follows reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * An unset adapter counts as zero, so await can poll a list before the page has given it one.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * A topic is a LoadFragment opened on the hottopic URL, with the topic chosen by the "actId"
     * extra.
     */
    private static LoadFragment topic(String actId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadFragment.class)
                .putExtra(LoadFragment.KEY_RAW_URL, "https://m.shop.example/hottopic")
                .putExtra("actId", actId);
        return Robolectric.buildActivity(LoadFragment.class, intent).setup().get();
    }

    @Test
    public void aTopicShowsItsProductsAndAnUnknownOneIsRefused() throws Exception {
        LoadFragment page = topic("5");
        TextView title = page.findViewById(R.id.tv_topic_title);
        await(() -> title.getText().length() > 0);
        assertEquals("New phones week", title.getText().toString());
        assertEquals(2, ((LinearLayout) page.findViewById(R.id.ll_topic_products)).getChildCount());

        // The page itself is not needed; the refusal shows only as a toast.
        topic("404");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("话题不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoresCommentsAreListedAndAnUnknownStoreIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreCommentActivity.class)
                .putExtra("areaCode", "KM12");
        StoreCommentActivity page = Robolectric.buildActivity(StoreCommentActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        await(() -> count(list) == 2);
        assertEquals(2, count(list));

        // putExtra replaces the earlier "areaCode", so this second page differs from the first
        // only in the store asked for.
        intent.putExtra("areaCode", "XX00");
        StoreCommentActivity unknown = Robolectric.buildActivity(StoreCommentActivity.class, intent).setup().get();
        TextView empty = unknown.findViewById(R.id.tv_empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("门店不存在", empty.getText().toString());
    }

    @Test
    public void aStoresAlbumListsTheCommentsPicturesAndAnUnknownStoreIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPicCommensActivity.class)
                .putExtra("shopId", "12");
        ShopPicCommensActivity page = Robolectric.buildActivity(ShopPicCommensActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.swipe_target);
        await(() -> count(list) == 2);
        assertEquals(2, count(list));

        intent.putExtra("shopId", "99");
        ShopPicCommensActivity unknown = Robolectric.buildActivity(ShopPicCommensActivity.class, intent).setup().get();
        LoadingLayout loading = unknown.findViewById(R.id.loading_layout);
        // The album reports an unknown store by switching its LoadingLayout to the ERROR layer
        // instead of showing a toast or text.
        await(() -> loading.getDisplayViewLayer() == LoadingLayout.ERROR);
        assertEquals(LoadingLayout.ERROR, loading.getDisplayViewLayer());
    }

    @Test
    public void theTopicListShowsTheServersTopicsAndStopsAtTheLastPage() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found by id on the host
        // right after.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TopicUnusualToCampFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.swipe_target);
        await(() -> count(list) == 1);
        assertEquals(1, count(list));

        SwipeToLoadLayout layout = host.findViewById(R.id.swipe_load_layout);
        // Asking for more after the single page of topics must refuse at once. The toast is read
        // with no await, so the check happens without another server round trip.
        layout.setLoadingMore(true);
        assertEquals("没有更多话题啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theVisitedStoresAreListed() throws Exception {
        AlwaysStoreActivity page = Robolectric.buildActivity(AlwaysStoreActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        await(() -> count(list) == 3);
        assertEquals(3, count(list));
    }

    @Test
    public void aShopsDetailShowsTheServersShopAndAnUnknownShopIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPositionIntroduceActivity.class)
                .putExtra("shopId", "12");
        ShopPositionIntroduceActivity page = Robolectric.buildActivity(ShopPositionIntroduceActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.shop_name_tv);
        await(() -> name.getText().length() > 0);
        assertEquals("Central Square Store", name.getText().toString());
        assertEquals("1 Central Square", ((TextView) page.findViewById(R.id.address_info_tv)).getText().toString());
        assertEquals("屏幕更换", ((TextView) ((ViewGroup) page.findViewById(R.id.layoutAbilityLabel)).getChildAt(1)).getText().toString());
        RecyclerView list = page.findViewById(R.id.content_list);
        assertEquals(1, count(list));
        // A RecyclerView creates its item views only during layout, so without this pass the
        // findViewById calls below would find no row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("(2)", ((TextView) list.findViewById(R.id.tv_comment_number)).getText().toString());
        assertEquals("138****0001", ((TextView) list.findViewById(R.id.tv_user_nick_name)).getText().toString());
        RecyclerView album = list.findViewById(R.id.history_list);
        assertEquals(2, count(album));
        // Clicking the second picture must start the picture viewer. Its "2/2" counter shows the
        // viewer received the clicked position and the album's size.
        album.getChildAt(1).performClick();
        Intent pictures = shadowOf(page).getNextStartedActivity();
        ShowShopDetailPicActivity shown = Robolectric.buildActivity(ShowShopDetailPicActivity.class, pictures).setup().get();
        assertEquals("2/2", ((TextView) shown.findViewById(R.id.count)).getText().toString());
        assertEquals("Central Square Store", ((TextView) shown.findViewById(R.id.store_name_tv)).getText().toString());

        intent.putExtra("shopId", "99");
        // The page is not kept; the unknown shop is seen only in the toast.
        Robolectric.buildActivity(ShopPositionIntroduceActivity.class, intent).setup();
        await(() -> "门店不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("门店不存在", ShadowToast.getTextOfLatestToast());
    }
}
