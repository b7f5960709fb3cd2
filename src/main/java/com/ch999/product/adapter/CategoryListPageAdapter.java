package com.ch999.product.adapter;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ch999.product.view.fragment.CategoryListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter whose stable item ids are category ids rather than positions.
 */
public class CategoryListPageAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;
    /**
     * Parallel to fragments only for CategoryListFragment entries; any other fragment type shifts
     * the id lookup by position.
     */
    private List<Long> itemIds = new ArrayList<>();

    public CategoryListPageAdapter(@NotNull @NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
        update();
    }

    /**
     * Rebuilds ids from the current fragment list; call after every change to fragments.
     */
    private void update() {
        itemIds.clear();
        for (Fragment fragment : fragments) {
            if (fragment instanceof CategoryListFragment) {
                itemIds.add(((CategoryListFragment) fragment).categoryId);
            }
        }
    }

    @Override
    public boolean containsItem(long itemId) {
        // Only ids in the current list count, so a replaced category's old fragment is dropped.
        return itemIds.contains(itemId);
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return itemIds.get(position);
    }

    /**
     * After this the adapter holds no list; any later call that reads fragments throws a
     * NullPointerException.
     */
    public void release() {
        fragments.clear();
        fragments = null;
    }

    public void replaceFragments(List<Fragment> fragments) {
        // Copies into the existing list, so the caller's list is not kept; the new contents are
        // copied before clearing, so passing the same list keeps its entries.
        List<Fragment> newFragments = new ArrayList<>(fragments);
        this.fragments.clear();
        this.fragments.addAll(newFragments);
        update();
        notifyDataSetChanged();
    }
}
