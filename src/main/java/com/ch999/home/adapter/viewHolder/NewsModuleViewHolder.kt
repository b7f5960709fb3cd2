package com.ch999.home.adapter.viewHolder

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import com.ch999.home.holder.base.ProductRowHolder
import com.ch999.home.model.bean.HeadNewTabBean
import com.ch999.home.model.bean.HomeStyleBean

/**
 * The buying-guide and headline floors (styles 52 and 7): the floor's title while it has content.
 * It follows the page's lifecycle (the adapter registers it); choosing one of its news tabs hands
 * the tab to onNewsTabChange, which loads that tab's news into the page.
 */
class NewsModuleViewHolder(view: View, private val onNewsTabChange: (HeadNewTabBean?) -> Unit) :
    ProductRowHolder(view), DefaultLifecycleObserver {

    override fun bindData(item: HomeStyleBean?) {
        item ?: return
        showRow(item, if (item.`object` == null) null else item.title, emptyList())
        binding.layoutHeader.setOnClickListener { onNewsTabChange(null) }
    }
}
