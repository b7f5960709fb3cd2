/*
 * Binds the points floor. The left area is rebuilt on every bind from the entries that
 * IntegralInfoBean.convert derives from the payload, with one inflated child row per entry;
 * tapping it calls onIntegralClick. Tapping the right background calls toExchangedTab. Colors and
 * images for both the child rows and the outer widgets come from getSelectLevel(); when it returns
 * null, those styling calls are skipped.
 */
package com.ch999.user.adapter.provider

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.user.databinding.ItemVipFloorIntegralBinding
import com.ch999.user.databinding.ItemVipFloorIntegralItemBinding
import com.ch999.user.model.IntegralInfoBean
import com.ch999.user.model.VipClubBean
import com.ch999.user.model.VipShowBean
import v2.ImageLoader

class IntegralNewFloorProvider(
    private val onIntegralClick: () -> Unit,
    private val toExchangedTab: () -> Unit
) : BaseVipProvider<ItemVipFloorIntegralBinding>(4) {

    override fun bindItem(binding: ItemVipFloorIntegralBinding, item: VipShowBean) {
        // A payload that is not a PointInfoBean returns before anything is cleared, so the
        // previous child rows and listeners remain.
        val data = item.`object` as? VipClubBean.PointInfoBean ?: return
        // Clearing is needed because bind can run again on the same binding; without it, each
        // rebind would append another full set of entry rows.
        binding.llLeftContent.removeAllViews()
        val inflater = LayoutInflater.from(binding.root.context)
        binding.llLeftContent.setOnClickListener {
            onIntegralClick.invoke()
        }
        binding.bgRight.setOnClickListener {
            toExchangedTab.invoke()
        }
        // Inflating with attachToParent set to true appends each row to llLeftContent in the order
        // convert returns them. This is why the index alone decides whether the divider shows.
        IntegralInfoBean.convert(data).forEachIndexed { index, it ->
            val itemBinding = ItemVipFloorIntegralItemBinding.inflate(
                inflater, binding.llLeftContent, true
            )
            itemBinding.tvIntegralCount.text = it.content ?: ""
            itemBinding.tvLabel.text = it.label ?: ""

            // the first entry has no divider in front of it
            itemBinding.lineDivider.visibility = if (index == 0) View.GONE else View.VISIBLE

            // The click listener is attached whatever btnText holds, and it opens the link of this
            // loop's entry.
            itemBinding.btnTag.setTextOrHide(it.btnText)
            itemBinding.btnTag.setOnClickListener { _ ->
                context.openPath(it.link)
            }
            // getSelectLevel() is called once per entry and again after the loop. A single
            // primaryTitleColorInt colors the count, its underline and the label.
            getSelectLevel()?.let { levelData ->
                itemBinding.tvIntegralCount.setTextColor(
                    levelData.primaryTitleColorInt
                )
                itemBinding.lineIntegral.setBackgroundColor(levelData.primaryTitleColorInt)
                itemBinding.tvLabel.setTextColor(
                    levelData.primaryTitleColorInt
                )
                // The divider image and button colors apply only when the level carries
                // pointsData. buttonTextColorInt both colors the text and tints its compound
                // drawables, so the two match.
                levelData.pointsData?.let { pointsTData ->
                    ImageLoader.load(itemBinding.lineDivider, pointsTData.separateImage)

                    itemBinding.btnTag.setBackgroundColor(pointsTData.buttonBgColorInt)
                    itemBinding.btnTag.setTextColor(pointsTData.buttonTextColorInt)
                    TextViewCompat.setCompoundDrawableTintList(
                        itemBinding.btnTag, ColorStateList.valueOf(pointsTData.buttonTextColorInt)
                    )
                }
            }
        }
        // The outer widgets are styled after the loop. Without a selected level, they keep their
        // current colors and images.
        getSelectLevel()?.let { levelData ->
            binding.tvIntegralExchange.setTextColor(
                levelData.primaryTitleColorInt
            )
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvIntegralExchange,
                ColorStateList.valueOf(levelData.primaryTitleColorInt)
            )
            // The tag gets a two-stop gradient running from tagStartColorInt to tagEndColorInt.
            levelData.pointsData?.let { pointsData ->
                binding.tvTag.setGradient(
                    intArrayOf(
                        pointsData.tagStartColorInt,
                        pointsData.tagEndColorInt,
                    )
                )
                binding.tvTag.setTextColor(pointsData.tagTextColorInt)
                ImageLoader.load(binding.bgLeft, pointsData.leftBackgroundImage)
                ImageLoader.load(binding.bgRight, pointsData.rightBackgroundImage)
                ImageLoader.load(binding.ivIntegralExchange, pointsData.rightIcon)
            }
        }

    }

    override val setThemeBg: Boolean
        get() = true

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemVipFloorIntegralBinding.inflate(inflater, parent, false)
}
