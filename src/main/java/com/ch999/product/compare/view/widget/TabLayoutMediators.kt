package com.ch999.product.compare.view.widget

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Joins the tabs to the pages: one tab a page, set up by [tabConfigurationStrategy], and each
 * follows the other.
 */
class TabLayoutMediators(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val tabConfigurationStrategy: (tab: TabLayout.Tab, position: Int) -> Unit
) {
    fun attach() {
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tabConfigurationStrategy(tab, position)
        }.attach()
    }
}
