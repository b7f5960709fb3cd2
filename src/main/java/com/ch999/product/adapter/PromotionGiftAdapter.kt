/*
 * Renders the gift choices of one promotion as a list. Each option row inflates one card per gift
 * and wires a checkbox to a selection map shared with the caller. Chosen gifts are kept in
 * mSelectedGift under promotionMapKey, as a map from ppid to its string form, and the companion
 * helpers add to and remove from it. The promotion's type sets the rule: 0 gives every gift and
 * refuses unchecking, 1 swaps a single choice, and larger values cap how many gifts may be
 * checked. Checkboxes are collected by ppid so the single-choice path can uncheck the others.
 */
package com.ch999.product.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.core.util.set
import com.blankj.utilcode.util.ColorUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.product.R
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.databinding.ItemProductDetailPromotionDialogGiftItemLayoutBinding
import com.ch999.product.databinding.ItemProductPromotionPackageGiftGoodsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.utils.ImageLoaderHelper
import app.userinfo.RoutePaths

/**
 * The rows come from promotionsBean.options, and mSelectedGift is changed in place, so the caller
 * reads selections from the same map it passed in.
 */
class PromotionGiftAdapter(
    private val promotionMapKey: String,
    private val promotionsBean: ProCityDetailEntity.PromotionsBean,
    private val mSelectedGift: MutableMap<String, MutableMap<Int, String>>,
) : BaseQuickAdapter<ProCityDetailEntity.PromotionsBean.Option, BaseViewHolder>(
    R.layout.item_product_detail_promotion_dialog_gift_item_layout,
    promotionsBean.options
) {

    /**
     * Indexed by gift ppid; binding a gift with the same ppid again replaces the earlier checkbox.
     */
    private val checkBoxList = SparseArray<CheckBox>()

    companion object {
        const val GIFT_CLASS_ALL = 0// 全部买满送
        const val GIFT_CLASS_SINGLE = 1// 单选买满送

        // Creates the inner map for key on first use. Adding an existing ppid again just
        // overwrites it, so repeated adds leave one entry.
        fun addSelectedGift(
            mSelectedGift: MutableMap<String, MutableMap<Int, String>>,
            key: String,
            ppid: Int
        ) {
            val parentMap = if (mSelectedGift.containsKey(key)) {
                mSelectedGift[key]!!
            } else {
                hashMapOf()
            }
            parentMap[ppid] = ppid.toString()
            mSelectedGift[key] = parentMap
        }


        // Does nothing when key has no map. A null ppid empties the inner map but keeps the key,
        // so later counts read 0.
        fun removeSelectedGift(
            mSelectedGift: MutableMap<String, MutableMap<Int, String>>,
            key: String,
            ppid: Int? = null,
        ) {
            val parentMap = mSelectedGift[key] ?: return
            if (ppid == null) {
                parentMap.clear()
                mSelectedGift[key] = parentMap
            } else if (parentMap.containsKey(ppid)) {
                parentMap.remove(ppid)
                mSelectedGift[key] = parentMap
            }
        }

        // True only when every comma-separated level is "5" or "6": "5,6" gives true and "5,3"
        // gives false. A null level gives false.
        fun isVipMemberLevel(memberLevel: String?): Boolean {
            return if (memberLevel?.split(",")?.all { it == "5" || it == "6" } == true) {
                true
            } else {
                false
            }
        }


    }

    override fun convert(holder: BaseViewHolder, item: ProCityDetailEntity.PromotionsBean.Option) {
        val position = holder.absoluteAdapterPosition
        val giftBinding = ItemProductDetailPromotionDialogGiftItemLayoutBinding.bind(holder.itemView)

        // When member-level filtering is shown and the user's level does not match, the row gets
        // no gift cards at all.
        val optionList = if (promotionsBean.showFilterMemberLevel()
            && !PromotionDialogListAdapter.matchesMemberLevel(context, item.memberLevel)
        ) {
            mutableListOf()
        } else {
            item.list
        }

        // Holders are reused, so old cards must be cleared before inflating, or gifts from earlier
        // binds would pile up in the row.
        giftBinding.content.removeAllViews()
        optionList.forEach { bean ->
            ItemProductPromotionPackageGiftGoodsBinding.inflate(
                LayoutInflater.from(context),
                giftBinding.content,
                true
            ).apply {
                ImageLoaderHelper.loadImageWithPlaceholder(
                    bean.imagePath,
                    productImage,
                    R.mipmap.default_log
                )
                vipTag.visibility = if (isVipMemberLevel(item.memberLevel)) View.VISIBLE else View.GONE


                root.setOnClickListener {
                    RouterHelper.RouterBuilder().setUrl(bean.link).setContext(context).navigate()
                }

                // When the option has a description, it replaces the gift name on every card of
                // the row.
                nameText.text = item.description.takeIf { !it.isNullOrEmpty() } ?: bean.name.orEmpty()
                if (promotionsBean.type > 0) {
                    // When there is one row holding one gift under single choice, there is nothing
                    // to choose, so the checkbox group is hidden. For type 0 it is always hidden.
                    group.visibility =
                        if (itemCount == 1 && optionList.size == 1 && promotionsBean.type == GIFT_CLASS_SINGLE) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                } else {
                    group.visibility = View.GONE
                }
                // Restores the stored selection. This runs before the change listener is attached,
                // so setting isChecked here fires no selection logic.
                mSelectedGift[promotionMapKey]?.takeIf { it.containsKey(bean.ppid) }
                    ?.let {
                        checkBox.isChecked = true
                        strokeButton.setStrokeColors(
                            ColorUtils.getColor(
                                if (group.visibility == View.VISIBLE) R.color.color_f21c1c else R.color.es_w
                            )
                        )
                    }

                // Tapping the card area can only check, never uncheck, and only for types above 0.
                checkView.setOnClickListener checkView@{
                    if (promotionsBean.type > 0) {
                        if (!checkBox.isChecked) {
                            checkBox.isChecked = true
                        }
                    }
                }

                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if (!isChecked) {
                        // Gifts of an all-gifts promotion cannot be dropped: the entry is put back
                        // and the box is rechecked, which calls this listener again with true.
                        if (promotionsBean.type == GIFT_CLASS_ALL) {// 全部买满送
                            addSelectedGift(mSelectedGift, promotionMapKey, bean.ppid)
                            ToastUtils2.showToast(context, "买即赠赠品不能取消")
                            checkBox.setChecked(true)
                        } else {
                            removeSelectedGift(mSelectedGift, promotionMapKey, bean.ppid)
                            strokeButton.setStrokeColors(ColorUtils.getColor(R.color.es_w))
                        }
                        return@setOnCheckedChangeListener
                    } else {
                        // For promotionType 15, a member level that does not match undoes the
                        // check. A logged-out user is sent to login, and otherwise the option's
                        // tips are shown.
                        if (promotionsBean.promotionType == 15
                            && !PromotionDialogListAdapter.matchesMemberLevel(context, item.memberLevel)
                        ) {
                            checkBox.setChecked(false)
                            if (!PririlixCommonUtils.isLogin(context)) {
                                UrlNavigator.routeTo(
                                    context,
                                    RoutePaths.LOGIN_PAGE
                                )
                            } else {
                                ToastUtils2.showMessage(context, item.tips)
                            }
                            return@setOnCheckedChangeListener
                        }

                        if (promotionsBean.type == GIFT_CLASS_ALL) {// 全部买满送
                            addSelectedGift(mSelectedGift, promotionMapKey, bean.ppid)
                        } else {
                            // Example with type 3: two stored gifts give 2 < 3, so the third is
                            // added, and with three stored the toast below is shown. With type 1
                            // and one gift stored, the swap branch runs instead.
                            val selectedGiftCount = mSelectedGift[promotionMapKey]?.size ?: 0
                            if (selectedGiftCount < promotionsBean.type) {
                                addSelectedGift(mSelectedGift, promotionMapKey, bean.ppid)
                            } else {
                                if (promotionsBean.type == GIFT_CLASS_SINGLE) {// 单选买满送
                                    // 单个行单选框效果
                                    for (index in 0 until checkBoxList.size()) {
                                        val cb = checkBoxList.valueAt(index)
                                        if (cb == checkBox) continue
                                        if (cb.isChecked) {// 别的needUpdate
                                            // Unchecking another box fires its own listener, which
                                            // removes that gift's entry and resets its stroke,
                                            // since the type is not 0.
                                            cb.setChecked(false)
                                            removeSelectedGift(mSelectedGift, promotionMapKey, bean.ppid)
                                        }
                                    }
                                    addSelectedGift(mSelectedGift, promotionMapKey, bean.ppid)
                                } else {
                                    // Returns before the stroke update at the end of this
                                    // listener.
                                    ToastUtils2.showToast(context, "只能选择${promotionsBean.type}件赠品哦")
                                    return@setOnCheckedChangeListener
                                }
                            }
                        }
                    }
                    // Reached only after a gift was stored. The stroke uses color_f21c1c when the
                    // checkbox group shows and es_w otherwise.
                    strokeButton.setStrokeColors(ColorUtils.getColor(if (group.visibility == View.VISIBLE) R.color.color_f21c1c else R.color.es_w))
                }
                // Keyed by gift ppid, so every inflated gift checkbox is reachable by the
                // single-choice loop above.
                checkBoxList[bean.ppid] = checkBox
            }
        }
    }
}
