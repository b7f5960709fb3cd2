/*
 * Hands ViewPager2 the compare screen's fragments from a fixed list, one fragment per page.
 */
package com.ch999.product.compare.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The compare screen's pages, one a tab.
 */
class ProductCompareViewPager2Adapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance held in the list rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
