/*
 * Binds each rank bean's text to a row and, on tap, reports a productDetailRank event with the
 * floor's ppid and the link before routing to that link.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailRankFloorData
import com.ch999.product.databinding.ItemProDetailRankRankBinding
import com.ch999.product.helper.ProDetailHelper

/**
 * The ranks of the detail's rank floor, in a row: each shows its text and opens its link, reported
 * as the old hedge banner reports its click.
 */
class ProDetailRankAdapter : PririlixViewBindingAdapter<ItemProDetailRankRankBinding, DetailStaticEntity.RankBean>() {
    /**
     * Read at tap time, so the ppid reported is that of the last bean given to setFloorBean, or
     * null if none was given.
     */
    private var floorBean: ProDetailFloorBean? = null
    private var rankFloorData: ProDetailRankFloorData? = null
    private var callback: ProDetailHelper.ProDetailCallback? = null

    fun setFloorBean(bean: ProDetailFloorBean) {
        floorBean = bean
    }

    fun setRankFloorData(data: ProDetailRankFloorData) {
        rankFloorData = data
    }

    fun setCallback(callback: ProDetailHelper.ProDetailCallback) {
        this.callback = callback
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProDetailRankRankBinding {
        return ItemProDetailRankRankBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemProDetailRankRankBinding, item: DetailStaticEntity.RankBean) {
        binding.tvName.text = item.text
        binding.root.setOnClickListener {
            // The event goes out before navigation; a null link is sent as an empty string in
            // extra while routeTo gets the link as it is.
            Statistics2.reportRaw("productDetailRank", floorBean?.ppid, "商详页排行榜",
                extra = mutableMapOf<String, String>().apply { put("link", item.link.orEmpty()) })
            UrlNavigator.routeTo(context, item.link)
        }
    }
}
