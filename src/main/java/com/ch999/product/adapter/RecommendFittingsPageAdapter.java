/*
 * Splits a recommended-products list into ViewPager pages of up to six items. Each page is a
 * three-column grid RecyclerView driven by MoreProductGridAdapter. Each page is tagged for
 * exposure tracking with its 1-based page number, and item taps go to the click function given at
 * construction.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ch999.jiujibase.exposure.ExposureExtKt;
import com.ch999.product.R;
import com.ch999.payment.utils.RecyclerViewAdapterCommon;
import com.ch999.product.data.ProCityDetailEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RecommendFittingsPageAdapter extends PagerAdapter {
    private Context context;
    private List<ProCityDetailEntity.RecommendBean.ListBeanX> items;
    private ArrayList<View> mPageViews = new ArrayList<>();
    private String pageTag;
    private final Function1<ProCityDetailEntity.RecommendBean.ListBeanX, Unit> onItemClickListener;

    public RecommendFittingsPageAdapter(
            Context context,
            List<ProCityDetailEntity.RecommendBean.ListBeanX> items,
            String pageTag,
            Function1<ProCityDetailEntity.RecommendBean.ListBeanX, Unit> onItemClickListener) {
        this.context = context;
        this.items = items;
        this.pageTag = pageTag;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // Dividing by a double keeps the fraction that integer division would drop. Example: 13
        // items give ceil(13 / 6.0) = 3 pages, and 0 items give 0 pages.
        return (int) Math.ceil(items.size() / 6d);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The inflated root is cast to RecyclerView, so stub_product_detail_list must have a
        // RecyclerView as its root view.
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.stub_product_detail_list, container, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The grid adapter gets the 1-based page number, the same number used for the exposure tag
        // below.
        RecyclerViewAdapterCommon<ProCityDetailEntity.RecommendBean.ListBeanX> gridAdapter = new MoreProductGridAdapter(context, pageTag, position + 1, onItemClickListener::invoke);
        recyclerView.setAdapter(gridAdapter);


        // 每页最多 6 个商品
        ArrayList<ProCityDetailEntity.RecommendBean.ListBeanX> temp = new ArrayList<>();
        // Page p covers indices p*6 through p*6+5, and the size check trims the last page.
        // Example: with 13 items, page 2 covers indices 12 to 17 and holds only item 12.
        for (int i = position * 6; i < (position + 1) * 6; i++) {
            if (i < items.size()) {
                temp.add(items.get(i));
            }
        }

        gridAdapter.setDataList(temp);
        // The page must be added to the container before it is returned, as PagerAdapter expects
        // of instantiateItem.
        container.addView(recyclerView);
        ExposureExtKt.setExposureTag(recyclerView, "商详推荐商品模块曝光", pageTag, String.valueOf(position + 1));
        return recyclerView;
    }
}
