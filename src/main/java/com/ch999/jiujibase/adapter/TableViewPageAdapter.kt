/*
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page's fragment is resumed; the other
 * pages stay at STARTED.
 */
package com.ch999.jiujibase.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of fragments under tab titles: page i is fragments[i], titled titles[i]. */
class TableViewPageAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * There may be fewer titles than fragments. A page without a title gets null instead of
     * throwing.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
