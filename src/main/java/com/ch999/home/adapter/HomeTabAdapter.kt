/*
 * Feeds a fixed list of fragments to a ViewPager2 and gives each page a stable ID so pages survive
 * list changes. refresh rebuilds the IDs from the list and then notifies the pager. containsItem
 * reports only IDs whose fragment was created and is still in the list, which lets the pager drop
 * removed pages.
 */
package com.ch999.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ch999.home.view.HomeSubFragment

class HomeTabAdapter(
    fragment: Fragment,
    var homeTabFragmentList: List<Fragment>

) : FragmentStateAdapter(fragment) {

    private var fragmentIds = mutableListOf<Long>()

    /**
     * IDs for which createFragment has run, pruned on each update.
     */
    private val creatIds = mutableSetOf<Long>()



    private fun update() {
        fragmentIds.clear()
        // A HomeSubFragment uses its idKey and any other fragment uses its index, e.g. [sub with
        // idKey 42, plain] gives [42, 1].
        homeTabFragmentList.forEachIndexed { index, fragment ->
            fragmentIds.add((fragment as? HomeSubFragment)?.idKey ?: index.toLong())
        }
        creatIds.retainAll(fragmentIds)
    }

    override fun containsItem(itemId: Long): Boolean {
        return creatIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        // Before the first refresh fragmentIds is empty, so the position itself becomes the ID,
        // matching getItemId.
        val id = fragmentIds.getOrNull(position) ?: position.toLong()

        //记录创建过的id
        creatIds.add(id)
       // Hands back the existing instance from the list rather than building a new fragment.
       return homeTabFragmentList.getOrNull(position)!!
    }

    override fun getItemCount(): Int {
        return homeTabFragmentList.size
    }

    override fun getItemId(position: Int): Long {
        return fragmentIds.getOrNull(position) ?: position.toLong()
    }

    fun refresh() {
       // IDs must be rebuilt before the notify so the pager reads the new IDs.
       update()
       notifyDataSetChanged()
    }

}
