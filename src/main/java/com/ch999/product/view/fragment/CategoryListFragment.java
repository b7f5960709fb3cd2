/*
 * Shows one category as a page. newInstance stores the category both in a field and as JSON in the
 * arguments, so a fragment recreated by the system can rebuild it in onCreate. onCreateView builds
 * a RecyclerView with SubListAdapter, draws the first tab and starts loading hot products. The
 * adapter reports tab changes back through a callback into showTab. Each showTab call rebuilds the
 * whole block list from the category and the latest hot products, and the hot-sale answer redraws
 * it at the remembered tab.
 */
package com.ch999.product.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.adapter.SubListAdapter;
import com.ch999.product.data.CategoryListStyleBean;
import com.ch999.product.data.ProductCategoryEntity;
import com.ch999.product.data.ProductCategoryHotSaleEntity;
import com.ch999.product.presenter.HotSalePresenter;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.Call;

/**
 * One category's page of the category screen: its sub-categories as blocks, with a tab strip that
 * switches between them when there are three or more, followed by the category's hot products.
 */
public class CategoryListFragment extends Fragment {

    private static final String ARG_CATEGORY = "category";

    /** The page's stable id in the pager: the category's id. */
    public long categoryId;

    private ProductCategoryEntity category;
    private SubListAdapter adapter;
    private List<ProductCategoryHotSaleEntity> hotSales = new ArrayList<>();
    /**
     * The tab last drawn, so the hot-sale answer can redraw the same tab.
     */
    private int tabPosition;

    public static CategoryListFragment newInstance(ProductCategoryEntity category) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, new Gson().toJson(category));
        fragment.setArguments(args);
        fragment.category = category;
        fragment.categoryId = category.getId();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment lacks the field; it reads the category back from the JSON, and
        // if that yields null, categoryId stays 0.
        if (category == null && getArguments() != null) {
            category = new Gson().fromJson(getArguments().getString(ARG_CATEGORY), ProductCategoryEntity.class);
            categoryId = category == null ? 0 : category.getId();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The Kotlin callback must return Unit, hence Unit.INSTANCE.
        adapter = new SubListAdapter(context, recyclerView, position -> {
            showTab(position);
            return Unit.INSTANCE;
        });
        recyclerView.setAdapter(adapter);
        // With no category the list stays empty and nothing is loaded.
        if (category != null) {
            adapter.setCategoryEntity(category);
            showTab(0);
            loadHotSales(context);
        }
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Stops the adapter's automatic changing together with the view.
            adapter.stopAutoChange();
        }
    }

    /**
     * With three or more sub-categories only the chosen one is shown; with fewer, all of them.
     * The hot products follow either way.
     */
    private void showTab(int position) {
        tabPosition = position;
        List<ProductCategoryEntity.ProductChildEntity> subCategories = category.getChildren() == null
                ? new ArrayList<>() : category.getChildren();
        ArrayList<CategoryListStyleBean> blocks = new ArrayList<>();
        // For example, five sub-categories at position 7 show only the fifth (index min(7, 4) =
        // 4), while two sub-categories show both whatever the position.
        if (subCategories.size() >= 3) {
            blocks.add(new CategoryListStyleBean(0, subCategories.get(Math.min(position, subCategories.size() - 1))));
        } else {
            for (ProductCategoryEntity.ProductChildEntity child : subCategories) {
                blocks.add(new CategoryListStyleBean(0, child));
            }
        }
        // Hot products, as type 1 blocks, always come after the type 0 sub-category blocks.
        for (ProductCategoryHotSaleEntity hotSale : hotSales) {
            blocks.add(new CategoryListStyleBean(1, hotSale));
        }
        // The adapter gets the blocks, the full sub-category list and the chosen position
        // together.
        adapter.resetContent(blocks, subCategories, position);
    }

    private void loadHotSales(Context context) {
        new HotSalePresenter().loadHotSaleConfig(context, String.valueOf(category.getId()), category.getTitle(),
                new ResultValidatingCallback<List<ProductCategoryHotSaleEntity>>(context, new HttpCallback()) {
                    // A failed request leaves the page without hot products.
                    @Override
                    public void onError(Call call, Exception e, int code) {
                    }

                    @Override
                    public void onSucc(Object result, String msg, String raw, int code) {
                        // A null result changes nothing.
                        if (result == null || adapter == null) {
                            return;
                        }
                        // The result replaces the old list, and the current tab is redrawn with
                        // it.
                        hotSales = (List<ProductCategoryHotSaleEntity>) result;
                        showTab(tabPosition);
                    }
                });
    }
}
