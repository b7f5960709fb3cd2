/*
 * Binds a grid of user-center menu cells whose itemType chooses both the layout and the bean
 * class: 0 shows an account property value, 1 an order menu entry and 3 another menu entry.
 * convert binds the recycled view with view binding and hands the cast bean to one of three bind
 * methods. The order and other-menu binders share the same hint-tag and badge rules and send taps
 * to navigate. navigate either checks login and queries state through the lazily built presenter,
 * or opens the item's link through the router.
 */
package com.ch999.user.adapter

import android.content.Context
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.user.R
import com.ch999.user.databinding.ItemOrderGridviewBinding
import com.ch999.user.databinding.ItemOrdersGridviewBinding
import com.ch999.user.databinding.ItemUseraccountGridviewBinding
import com.ch999.user.model.NewUserCenterData
import com.ch999.user.model.UserCenterMenuChildStyleData
import com.ch999.user.presenter.UserCenterPresenter
import com.ch999.user.request.UserCenterCallbacks
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * 账号模块 adapter 包含属性也包含订单部分
 *
 */
class AccountAdapter constructor(mContext: Context, view: UserCenterCallbacks.UserCenterView?) :
    BaseMultiItemQuickAdapter<UserCenterMenuChildStyleData, BaseViewHolder>(null) {
    /**
     * Built only on first access, which happens only inside verifyPayPassword, so adapters whose
     * cells never hit the pay-password path never create a presenter.
     */
    private val presenter: UserCenterPresenter by lazy { UserCenterPresenter(view, null) }

    /**
     * These type numbers must match the itemType values of the data items; convert casts beans on
     * the same numbers, so the two lists must change together.
     */
    init {
        addItemType(0, R.layout.item_useraccount_gridview)
        addItemType(1, R.layout.item_order_gridview)
        addItemType(3, R.layout.item_orders_gridview)
    }

    /**
     * The as casts throw ClassCastException if a bean does not match its itemType; an itemType
     * other than 0, 1 or 3 matches no branch and binds nothing here.
     */
    override fun convert(baseViewHolder: BaseViewHolder, item: UserCenterMenuChildStyleData) {
        when (item.itemType) {
            0//属性
            -> {
                val itemBinding = ItemUseraccountGridviewBinding.bind(baseViewHolder.itemView)
                val entity = item.bean as NewUserCenterData.PropertyBean
                bindPropertyItem(
                    itemBinding,
                    entity
                )
            }
            1//订单
            -> {
                val itemBinding = ItemOrderGridviewBinding.bind(baseViewHolder.itemView)
                val entity = item.bean as NewUserCenterData.OrderMenuBean.ItemBean
                bindOrderItem(itemBinding, entity)
            }
            3//其他菜单
            -> {
                val itemBinding = ItemOrdersGridviewBinding.bind(baseViewHolder.itemView)
                val entity = item.bean as NewUserCenterData.OtherMenuBean.ItemsBean
                bindOrdersItem(itemBinding, entity)
            }
        }
    }

    /**
     * Same rules as bindOrderItem, except that the description line is always hidden for these
     * cells.
     */
    private fun bindOrdersItem(
        itemBinding: ItemOrdersGridviewBinding,
        ordersItem: NewUserCenterData.OtherMenuBean.ItemsBean
    ) {
        ImageLoaderHelper.loadImageWithPlaceholder(
            ordersItem.imagePath,
            itemBinding.itemImage,
            R.mipmap.default_log
        )
        itemBinding.itemTitle.text = ordersItem.title
        itemBinding.itemShow.visibility = android.view.View.GONE
        val tag = ordersItem.hintTag
        // The tag shows only for type 3 with both suffix and text. text must parse as an Int, and
        // values above 99 are capped, so "150" shows as "99" while "42" stays "42". In every other
        // case the tag becomes INVISIBLE and keeps its layout space.
        if (tag != null && tag.type == 3 && tag.suffix != null && tag.text != null) {
            if ((tag.text!!.toInt()) > 99) {
                itemBinding.itemHintTag.setHintTag("99", tag.suffix)
            } else itemBinding.itemHintTag.setHintTag(tag.text, tag.suffix)
            itemBinding.itemHintTag.visibility = android.view.View.VISIBLE
        } else {
            itemBinding.itemHintTag.visibility = android.view.View.INVISIBLE
        }

        // Every branch sets the visibility of both badgeText and itemCount, so a recycled holder
        // never keeps a badge from an earlier item. A non-empty badgeText wins. Otherwise a
        // non-zero badge shows as a count, for example 120 becomes "99+" and 7 becomes "7".
        // Otherwise both are hidden and the old count text is cleared.
        if (!ordersItem.badgeText.isNullOrEmpty()) {//不为空，优先使用文字显示
            itemBinding.itemCount.visibility = INVISIBLE
            itemBinding.badgeText.visibility = VISIBLE
            itemBinding.badgeText.text = ordersItem.badgeText
        } else if (ordersItem.badge != 0) {
            itemBinding.badgeText.visibility = GONE
            itemBinding.itemCount.setBackgroundResource(R.drawable.bg_red_stroke_round)
            itemBinding.itemCount.visibility = android.view.View.VISIBLE
            if (ordersItem.badge > 99) {
                itemBinding.itemCount.text = "99+"
            } else {
                itemBinding.itemCount.text = "${ordersItem.badge}"
            }
        } else {
            itemBinding.badgeText.visibility = GONE
            itemBinding.itemCount.visibility = INVISIBLE
            itemBinding.itemCount.text = ""
        }
        // Each rebind replaces the listener, so a tap always uses the title and link of the item
        // bound last.
        itemBinding.root.setOnClickListener {
            navigate(ordersItem.title, ordersItem.link)
        }
    }

    private fun bindOrderItem(
        itemBinding: ItemOrderGridviewBinding,
        orderItem: NewUserCenterData.OrderMenuBean.ItemBean
    ) {
        ImageLoaderHelper.loadImageWithPlaceholder(
            orderItem.imagePath,
            itemBinding.itemImage,
            R.mipmap.default_log
        )
        itemBinding.itemTitle.text = orderItem.title
        // The description line is GONE when empty, so it takes no space in the cell.
        if (StringUtils2.isEmpty(orderItem.description)) {
            itemBinding.itemShow.visibility = GONE
        } else {
            itemBinding.itemShow.visibility = android.view.View.VISIBLE
            itemBinding.itemShow.text = orderItem.description
        }
        val tag = orderItem.hintTag
        // Same hint-tag rule as the other-menu cells: type 3 with suffix and text, numeric text
        // capped at "99".
        if (tag != null && tag.type == 3 && tag.suffix != null && tag.text != null) {
            if ((tag.text!!.toInt()) > 99) {
                itemBinding.itemHintTag.setHintTag("99", tag.suffix)
            } else itemBinding.itemHintTag.setHintTag(tag.text, tag.suffix)
            itemBinding.itemHintTag.visibility = android.view.View.VISIBLE
        } else {
            itemBinding.itemHintTag.visibility = android.view.View.INVISIBLE
        }

        if (!orderItem.badgeText.isNullOrEmpty()) {//不为空，优先使用文字显示
            itemBinding.itemCount.visibility = INVISIBLE
            itemBinding.badgeText.visibility = VISIBLE
            itemBinding.badgeText.text = orderItem.badgeText
        } else if (orderItem.badge != 0) {
            itemBinding.badgeText.visibility = GONE
            itemBinding.itemCount.setBackgroundResource(R.drawable.bg_red_stroke_round)
            itemBinding.itemCount.visibility = android.view.View.VISIBLE
            if (orderItem.badge > 99) {
                itemBinding.itemCount.text = "99+"
            } else {
                itemBinding.itemCount.text = "${orderItem.badge}"
            }
        } else {
            itemBinding.badgeText.visibility = GONE
            itemBinding.itemCount.visibility = INVISIBLE
            itemBinding.itemCount.text = ""
        }

        itemBinding.root.setOnClickListener {
            navigate(orderItem.title, orderItem.link)
        }
    }

    /**
     * An empty number shows "0". A number with a dot is cut, not rounded, to at most two digits
     * after the last dot. For "12.3456" the dot is at 2, so the end is 5 and the text is "12.34".
     * For "12.3" the end of 5 is coerced to the length 4, so the text stays "12.3".
     */
    private fun bindPropertyItem(
        itemBinding: ItemUseraccountGridviewBinding,
        propertyItem: NewUserCenterData.PropertyBean
    ) {
        itemBinding.tvAccountTitle.text = propertyItem.title
        if (StringUtils2.isEmpty(propertyItem.number)) {
            itemBinding.tvAccountCount.text = "0"
        } else {
            if (propertyItem.number!!.contains(".")) {
                itemBinding.tvAccountCount.text =
                    propertyItem.number!!.substring(
                        0,
                        (propertyItem.number!!.lastIndexOf('.') + 3).coerceAtMost(propertyItem.number!!.length)
                    )
            } else itemBinding.tvAccountCount.text = propertyItem.number
        }
    }

    /**
     * queryState runs only when the login check emits true. Nothing happens on false, and the
     * first true is what creates the presenter.
     */
    private fun verifyPayPassword(): Unit {
        BaseInfo.getInstance(context).checkLogin().subscribe {
            if (it) {
                presenter.queryState(context)
            }
        }
    }

    /**
     * Any title containing "支付密码" takes the login and pay-password path and ignores link. Other
     * titles open link through the router, and only when it is non-empty.
     */
    fun navigate(title: String, link: String) {
        when {
            title.contains("支付密码") -> verifyPayPassword()
            else -> {
                if (!StringUtils2.isEmpty(link)) {
                    RouterHelper.RouterBuilder().url(link).context(context).open()
                }
            }
        }
    }
}
