package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.product.view.activity.NewProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The staff mode of the product detail: with the device's position the server stand-in gives the
 * nearest store, and the stock row opens the staff stock sheet, one row a sku of the product with
 * its price, its stock in that store and the other stores of the city that hold it. Without a
 * position there is no staff mode and no stock row.
 */
@RunWith(RobolectricTestRunner.class)
public class ProDetailStaffStockTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static NewProductDetailActivity open(String lat, String lng) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        BaseInfo.getInstance(app).update("lat", lat);
        BaseInfo.getInstance(app).update("lng", lng);
        NewProductDetailActivity activity = Robolectric.buildActivity(NewProductDetailActivity.class,
                new Intent().putExtra("ppid", "1002")).setup().get();
        await(() -> !((TextView) activity.findViewById(R.id.tv_product_name)).getText().toString().isEmpty());
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The row at position of the list, bound by the list's own adapter. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theStockRowListsTheSkusInTheStaffStore() throws Exception {
        NewProductDetailActivity noPosition = open("", "");
        assertEquals(View.GONE, noPosition.findViewById(R.id.tv_staff_stock).getVisibility());

        NewProductDetailActivity activity = open("25.05", "102.72");
        await(() -> activity.findViewById(R.id.tv_staff_stock).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_staff_stock).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvStock) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        RecyclerView stock = root.findViewById(R.id.rvStock);
        await(() -> stock.getAdapter().getItemCount() == 2);
        assertEquals("库存查询 KM12 ", text(root, R.id.tvStoreSelect));

        View first = row(stock, 0);
        assertTrue(text(first, R.id.tvProName), text(first, R.id.tvProName).contains("128G"));
        assertEquals("¥3999.00", text(first, R.id.tvPrice));
        assertEquals("库存8台", text(first, R.id.tvStockState));

        // none of 1002 in this store; of the city's other stores, KM15 holds two
        View second = row(stock, 1);
        assertEquals("库存0台", text(second, R.id.tvStockState));
        RecyclerView others = second.findViewById(R.id.rvStoreStock);
        assertEquals(1, others.getAdapter().getItemCount());
        assertEquals("KM15：库存2台", text(row(others, 0), R.id.tvStoreStock));
    }
}
