/*
 * Binds welfare menu entries to list items; each item loads its icon with a placeholder, and its
 * width depends on how many entries the adapter holds.
 */
package com.ch999.user.adapter

import android.view.ViewGroup
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.ScreenUtils
import com.ch999.user.R
import com.ch999.user.databinding.ItemNewWelfareRvBinding
import com.ch999.user.model.VipClubBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

class NewWelfareAdapter : BaseQuickAdapter<VipClubBean.MenuBean, BaseViewHolder>(R.layout.item_new_welfare_rv) {
    override fun convert(holder: BaseViewHolder, item: VipClubBean.MenuBean) {
        with(ItemNewWelfareRvBinding.bind(holder.itemView)) {
            // Two or more entries split the screen into two columns. For example, a 1080px screen
            // minus 50dp at density 3 (150px) gives each item (1080 - 150) / 2 = 465px; a single
            // entry fills the full width.
            root.layoutParams.width = if (data.size > 1) (ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 50f)) / 2 else ViewGroup.LayoutParams.MATCH_PARENT
            ImageLoaderHelper.loadImageWithPlaceholder(item.icon, ivIcon, R.mipmap.default_log)
        }
    }
}
