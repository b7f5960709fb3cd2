/*
 * onCreate wires the toolbar, both lists and three LiveData observers, and asks for
 * recommendations once. The order list is not loaded there but in onResume through selectTab, so
 * it reloads each time the screen comes back to the front. tabs is the one piece of state kept
 * between calls: selectTab writes it and onResume reads it. Each observer shows the data on
 * success and otherwise lets the result show its own error toast.
 */
package com.ch999.order.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.adapter.EvaluateResultOrderAdapter;
import com.ch999.order.databinding.ItemOrderDetailRecommendProductBinding;
import com.ch999.order.viewmodel.EvaluateCenterViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import kotlin.Unit;

/**
 * The evaluation center, opened by the router's evaluate-center link: its two tabs (1 the orders
 * to evaluate, 2 those evaluated) are loaded by EvaluateCenterViewModel and listed by
 * EvaluateResultOrderAdapter, whose order and button open their links; below them the products
 * that loadRecommend answers, each added to the cart by its button (fetchPpidCount).
 */
public class EvaluateCenterNewActivity extends PririlixBaseActivity {

    private EvaluateCenterViewModel viewModel;
    private EvaluateResultOrderAdapter adapter;
    /**
     * Starts at 1, so the first onResume loads the to-evaluate tab. It is not saved to a Bundle,
     * so a recreated activity starts on tab 1 again.
     */
    private int tabs = 1;
    /**
     * Built with the field, before onCreate assigns viewModel; the click lambda reads viewModel
     * only when tapped, after onCreate has set it.
     */
    private final BaseQuickAdapter<RecommendProductBean.ListBean, BaseViewHolder> recommendAdapter =
            new BaseQuickAdapter<RecommendProductBean.ListBean, BaseViewHolder>(R.layout.item_order_detail_recommend_product) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, RecommendProductBean.ListBean item) {
                    ItemOrderDetailRecommendProductBinding binding = ItemOrderDetailRecommendProductBinding.bind(holder.itemView);
                    // Only the first SKU is shown and added, so each item needs at least one SKU,
                    // because get(0) on an empty list throws.
                    RecommendProductBean.SkuBean sku = item.getSku().get(0);
                    binding.tvTitle.setText(item.getName());
                    binding.tvPrice.setText("¥" + PririlixCommonUtils.normalizePrice(sku.getPrice()));
                    ImageLoaderHelper.loadImage(sku.getImagePath(), binding.ivCover);
                    // Adds one unit of that SKU's ppid; the answer arrives in the getAddToCart
                    // observer, which on success toasts the server's message.
                    binding.ivAddCart.setOnClickListener(v -> viewModel.fetchPpidCount(EvaluateCenterNewActivity.this, sku.getPpid(), 1));
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_center_new);
        setTitle("评价中心");
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(getTitle());
        toolbar.setOnMenuClickListener(this::finish);
        RecyclerView list = findViewById(R.id.rv_evaluate_orders);
        // A null or empty link is ignored. The callback is a Kotlin function type returning Unit,
        // so from Java it has to return Unit.INSTANCE.
        adapter = new EvaluateResultOrderAdapter(url -> {
            if (!TextUtils.isEmpty(url)) {
                new RouterHelper.RouterBuilder().url(url).context(this).navigate();
            }
            return Unit.INSTANCE;
        });
        list.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(EvaluateCenterViewModel.class);
        // On success setList replaces the whole list, so switching tabs shows only the new tab's
        // orders.
        viewModel.getData().observe(this, result -> {
            if (result.isSucc()) {
                adapter.setList(result.getData().getOrderData());
            } else {
                result.toastErrorMsg(this);
            }
        });
        RecyclerView recommend = findViewById(R.id.rv_recommend);
        recommend.setLayoutManager(new GridLayoutManager(this, 2));
        recommend.setAdapter(recommendAdapter);
        viewModel.getRecommend().observe(this, result -> {
            if (result.isSucc()) {
                recommendAdapter.setList(result.getData().getList());
            } else {
                result.toastErrorMsg(this);
            }
        });
        viewModel.getAddToCart().observe(this, result -> {
            if (result.isSucc()) {
                ToastUtils2.showToast(this, result.getMsg());
            } else {
                result.toastErrorMsg(this);
            }
        });
        // Recommendations load once per onCreate, unlike the orders, which reload on every resume.
        viewModel.loadRecommend(this, false);
        findViewById(R.id.tv_tab_tobe).setOnClickListener(v -> selectTab(1));
        findViewById(R.id.tv_tab_done).setOnClickListener(v -> selectTab(2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectTab(tabs);
    }

    /**
     * Tapping the done tab sets tabs to 2, colors that tab es_red1 and the other font_dark, then
     * loads tab 2. The field is set first, so a later onResume reloads the same tab.
     */
    private void selectTab(int tabs) {
        this.tabs = tabs;
        ((TextView) findViewById(R.id.tv_tab_tobe)).setTextColor(getResources().getColor(tabs == 1 ? R.color.es_red1 : R.color.font_dark));
        ((TextView) findViewById(R.id.tv_tab_done)).setTextColor(getResources().getColor(tabs == 2 ? R.color.es_red1 : R.color.font_dark));
        viewModel.loadOrderPage(this, tabs, false, 20);
    }

    /**
     * The base class declares these three hooks; this screen does all its setup in onCreate, so
     * they stay empty.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
