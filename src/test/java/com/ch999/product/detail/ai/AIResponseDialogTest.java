package com.ch999.product.detail.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.detail.ai.view.dialog.AIResponseDialogLauncher;
import com.ch999.product.detail.ai.view.dialog.DefaultAIResponseDialogFragmentParam;
import com.ch999.product.view.activity.NewProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The AI answer dialog: asked to compare two products, it shows the server stand-in's thinking and
 * answer as they play out, and a like reaches the server; a question about an unknown product shows
 * the server's error with a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class AIResponseDialogTest {

    private ApiServer server;
    private NewProductDetailActivity activity;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        activity = Robolectric.buildActivity(NewProductDetailActivity.class, new Intent().putExtra("ppid", "1001")).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    private Dialog ask(DefaultAIResponseDialogFragmentParam param) throws InterruptedException {
        new AIResponseDialogLauncher(() -> activity, false).showDialog(param);
        String tag = "AIResponseDialogFragment-" + param.getCacheKey();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getDialog();
    }

    private static String answer(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.rvContent);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        if (adapter.getItemCount() == 0) {
            return "";
        }
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        return ((TextView) holder.itemView).getText().toString();
    }

    @Test
    public void comparesTwoProductsAndTakesALike() throws Exception {
        Dialog dialog = ask(new DefaultAIResponseDialogFragmentParam(3, "AI综合对比", 0, 0, Arrays.asList(1001, 1002)));
        View like = dialog.findViewById(R.id.tvLike);
        await(() -> answer(dialog).endsWith("¥600.00") && like.getVisibility() == View.VISIBLE);

        assertEquals("AI对比", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("对比Phone X 128G、Phone X 256G的价格", ((TextView) dialog.findViewById(R.id.tvThinking)).getText().toString());
        assertEquals("Phone X 128G：¥3999.00\nPhone X 256G：¥4599.00\nPhone X 128G 最便宜，比 Phone X 256G 便宜 ¥600.00", answer(dialog));
        assertEquals(View.GONE, dialog.findViewById(R.id.tvError).getVisibility());

        like.performClick();
        await(() -> like.isSelected());
        assertTrue(like.isSelected());
        try (InputStream in = new URL(server.getHost() + ApiServer.API + "cloudapi_nc/zeus/api/ai/getUse/v1?replyId=1").openStream()) {
            String use = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(use, use.contains("\"data\":1"));
        }
    }

    @Test
    public void anUnknownProductShowsTheErrorAndARetry() throws Exception {
        Dialog dialog = ask(new DefaultAIResponseDialogFragmentParam(3, "AI综合对比", 0, 0, Arrays.asList(1001, 9999)));
        View error = dialog.findViewById(R.id.tvError);
        await(() -> error.getVisibility() == View.VISIBLE && ((TextView) error).getText().length() > 0);

        assertTrue(((TextView) error).getText().toString(), ((TextView) error).getText().toString().contains("9999"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvRetry).getVisibility());
        assertEquals("", answer(dialog));
    }
}
