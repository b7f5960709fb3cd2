/*
 * Renders a shop detail page as a multi-type RecyclerView list: item types 1 to 6 become a
 * navigation card, a coupon list, a history list, a comment and album card, a customer service
 * strip and an ad image. convert dispatches on itemType, binds the row through view binding and,
 * for cards holding nested lists, builds the inner adapter on the first bind of a holder and only
 * refreshes its data afterwards. setShopInfo supplies shop state that album clicks, comment clicks
 * and the lazily built customer service dialog read, so it should be called before those are used.
 * Taps on unclaimed coupons leave the adapter through the coupon listener.
 */
package com.ch999.topic.adapter

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.CustomerServiceListDialog
import com.ch999.jiujibase.view.LinearLayoutPagerManager
import com.ch999.jiujibase.view.ScSlideToLoadMoreFooter
import com.ch999.lib.common.extension.openPath
import com.ch999.topic.R
import com.ch999.topic.databinding.ItemParkingNativeBinding
import com.ch999.topic.databinding.ItemShopCustomerServiceBannerEmptyBinding
import com.ch999.topic.databinding.ItemShopCustomerServiceBinding
import com.ch999.topic.databinding.ItemShopHistoryListBinding
import com.ch999.topic.databinding.ItemStoreCommentAndAlbumBinding
import com.ch999.topic.model.CouponsData
import com.ch999.topic.model.CustomServiceData
import com.ch999.topic.model.NativeData
import com.ch999.topic.model.ShopAdvImgData
import com.ch999.topic.model.ShopHistoryData
import com.ch999.topic.model.ShopImgData
import com.ch999.topic.model.ShopdetailData
import com.ch999.topic.view.page.ShowShopDetailPicActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper
import imageloader.ImageLoader

/**
 * Each item must report one of the registered types; the casts in convert depend on the item's
 * class matching its type.
 */
class ShopDetialAdapter(dataList: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {
    /**
     * Receives the code of an unclaimed coupon that was tapped; while null, such taps do nothing.
     */
    private var onClickCouponsListener: ((String) -> Unit)? = null

    /**
     * Types 2 and 3 share one layout, so both branches bind it with ItemShopHistoryListBinding.
     */
    init {
        addItemType(1, R.layout.item_parking_native)
        addItemType(2, R.layout.item_shop_history_list)
        addItemType(3, R.layout.item_shop_history_list)
        addItemType(4, R.layout.item_store_comment_and_album)
        addItemType(5, R.layout.item_shop_customer_service)
        addItemType(6, R.layout.item_shop_adv_img)
    }


    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            1 -> {
                // Safe cast: an item of another class leaves the row unbound rather than crashing.
                val itemData = item as? NativeData
                val binding = ItemParkingNativeBinding.bind(holder.itemView)
                if (itemData != null) {
                    // Title and nativeFun share one TextView, the title at 14sp bold dark and
                    // nativeFun on a second line at 12sp grey.
                    SpanUtils.with(binding.parkingInfo)
                        .append(itemData.title)
                        .setForegroundColor(ColorUtils.getColor(R.color.font_dark))
                        .setFontSize(14, true)
                        .setBold()
                        .append("\n" + itemData.nativeFun)
                        .setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_999))
                        .create()
                    // The action view forwards to the root click, so both open the same link.
                    binding.parkingAction.setClickListener {
                        binding.root.performClick()
                    }
                    binding.root.setClickListener {
                        UrlNavigator.routeTo(context, itemData.link)
                    }
                    binding.root.setBackgroundResource(R.drawable.store_white_corner_bg)
                }
            }

            2 -> {
                val itemData = item as? CouponsData
                val binding = ItemShopHistoryListBinding.bind(holder.itemView)
                if (itemData != null) {
                    // Aligns the header's action and title to the bottom when the parent is a
                    // LinearLayout; other parents keep their gravity.
                    val layoutParams = binding.header.action.layoutParams
                    if (layoutParams is LinearLayout.LayoutParams) {
                        layoutParams.gravity = Gravity.BOTTOM
                    }
                    val titleLayoutParams = binding.header.title.layoutParams
                    if (titleLayoutParams is LinearLayout.LayoutParams) {
                        titleLayoutParams.gravity = Gravity.BOTTOM
                    }
                    // Sets the header to 36dp (32 + 4); reassigning the layout params on the next
                    // line makes the view apply the new height.
                    binding.header.root.layoutParams.height = SizeUtils.dp2px(32f + 4)
                    binding.header.root.layoutParams = binding.header.root.layoutParams

                    binding.header.title.text = itemData.title
                    binding.header.action.text = itemData.nativeFun
                    binding.header.root.setClickListener {
                        UrlNavigator.routeTo(context, itemData.moreLink)
                    }
                    // A null layout manager marks the first bind of this holder: the adapter and
                    // its click handler are created once, and later binds only replace the list.
                    if (binding.itemList.layoutManager == null) {
                        // Keeps the inner list out of nested scrolling with the outer page list.
                        binding.itemList.isNestedScrollingEnabled = false
                        binding.itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        binding.itemList.adapter = ShopCoupansAdapter(itemData.couponsList).apply {
                            setOnItemClickListener { adapter, view, position ->
                                itemData.couponsList.getOrNull(position)?.let {
                                    // An already claimed coupon opens its link; an unclaimed one
                                    // sends its code to the listener, and a missing code ends the
                                    // handler without a call.
                                    if (it.isReceiveFlag) {
                                        UrlNavigator.routeTo(this@ShopDetialAdapter.context, it.link)
                                    } else {
                                        onClickCouponsListener?.invoke(itemData.couponsList.getOrNull(position)?.code ?: return@setOnItemClickListener)
                                    }
                                }
                            }
                        }
                    } else {
                        (binding.itemList.adapter as? ShopCoupansAdapter)?.setList(itemData.couponsList)
                    }
                }
            }

            3 -> {
                val itemData = item as? ShopHistoryData
                val binding = ItemShopHistoryListBinding.bind(holder.itemView)
                if (itemData != null) {
                    binding.header.title.text = itemData.title
                    // History cards show only a title, so the shared header's action is hidden.
                    binding.header.action.visibility = View.GONE
                    // Same build-once pattern as the coupon card, but setList runs on every bind,
                    // including the first.
                    if (binding.itemList.layoutManager == null) {
                        binding.itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        binding.itemList.adapter = ShopNewHistoryAdapter()
                        binding.itemList.isNestedScrollingEnabled = false
                    }
                    (binding.itemList.adapter as? ShopNewHistoryAdapter)?.setList(itemData.historyList)
                }
            }

            4 -> {
                val itemData = item as? ShopImgData
                val binding = ItemStoreCommentAndAlbumBinding.bind(holder.itemView)
                // Null when the item is not ShopImgData or has no comment; then the comment title
                // and body are hidden, while the album part below still binds whenever itemData
                // exists.
                val innerData = itemData?.comment
                if (innerData != null) {
                    binding.titleLayout.visibility = View.VISIBLE
                    binding.storeCommentLayout.visibility = View.VISIBLE
                    // Shows the total in parentheses, e.g. 12 becomes "(12)".
                    binding.commentNumber.text = "(${itemData?.totalComment})"
                    ImageLoaderHelper.loadImageWithPlaceholder(innerData.avator, binding.userAvatar, R.mipmap.default_log)
                    binding.userNickName.text = innerData.mobile
                    ImageLoaderHelper.loadImage(innerData.icon, binding.userVip)
                    binding.commentTime.text = innerData.timeDesc
                    binding.commentContent.text = innerData.des

                    // The comment page gets the area code, plus xtenant only when setShopInfo
                    // stored a non-empty value.
                    binding.titleLayout.setOnClickListener {
                        val bundle = Bundle().apply {
                            putString("areaCode", itemData?.areaCode)
                            if (!xtenant.isNullOrEmpty()) {
                                putString("xtenant", xtenant)
                            }
                        }
                        UrlNavigator.routeWithParams(context, "app/native/storeComment", bundle)
                    }
                } else {
                    binding.titleLayout.visibility = View.GONE
                    binding.storeCommentLayout.visibility = View.GONE
                }

                if (itemData != null) {
                    // The album header shows no action text; tapping it opens the album link.
                    binding.shopCouponsHeader.action.text = ""
                    binding.shopCouponsHeader.title.text = itemData.title
                    binding.shopCouponsHeader.root.setClickListener {
                        UrlNavigator.routeTo(context, itemData.link)
                    }
                    if (binding.historyList.layoutManager == null) {
                        binding.historyList.layoutManager = LinearLayoutPagerManager(context, LinearLayoutManager.HORIZONTAL, false,3.43f)
                        binding.historyList.adapter = ShopImgAdapter().apply {
                            setOnItemClickListener { adapter, view, position ->
                                if(!shopData?.mainImg.isNullOrEmpty()){
                                    val intent = Intent(this@ShopDetialAdapter.context, ShowShopDetailPicActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putSerializable("SHOP_DETAIL_DATA", shopData)
                                    bundle.putInt("SHOP_ID", shopData?.dpid ?: return@setOnItemClickListener)
                                    bundle.putInt("SHOP_POSITION", position)
                                    intent.putExtra("bundle", bundle)
                                    this@ShopDetialAdapter.context.startActivity(intent)
                                }
                            }
                        }
                        binding.historyList.isNestedScrollingEnabled = false
                    }
                    (binding.historyList.adapter as? ShopImgAdapter)?.setList(itemData.shopImg)
                    // sliding the album past its end opens the album link
                    binding.horizontalRefresh.run {
                        // Reconfigured on every bind: pull-to-refresh is off and load-more fires
                        // only on an explicit slide; finishLoadMore ends the loading state so the
                        // gesture can repeat.
                        setRefreshFooter(ScSlideToLoadMoreFooter(this@ShopDetialAdapter.context))
                        isEnabled = true
                        setEnableRefresh(false)
                        setEnableLoadMore(true)
                        setEnableAutoLoadMore(false)
                        setOnLoadMoreListener {
                            UrlNavigator.routeTo(this@ShopDetialAdapter.context, itemData.link)
                            finishLoadMore()
                        }
                    }
                }

            }

            5 -> {
                // Hard cast: a type-5 item of another class throws ClassCastException.
                val itemData = item as CustomServiceData
                val binding = ItemShopCustomerServiceBinding.bind(holder.itemView)
                (binding.root.layoutParams as? RecyclerView.LayoutParams)?.apply {
                    // 48dp when there are no services (the empty view is shown), 72dp otherwise.
                    height = SizeUtils.dp2px(if (itemData.data.isEmpty()) 48f else 72f)
                    binding.root.layoutParams = this
                }
                val count = itemData.data.size

                // At most the first three services are shown; for 5 services, indices 0 to 2
                // appear and slide-to-more is enabled below.
                val data = if (count > 3) {
                    itemData.data.subList(0, 3)
                } else {
                    itemData.data
                }

                // Unlike the other nested lists, the layout manager and adapter are rebuilt on
                // every bind of this card.
                binding.serviceList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.serviceList.adapter = ShopCustomerServiceAdapter(data.toMutableList()).apply {
                    // The empty view's button loads the shared dialog's data only after the login
                    // check reports success.
                    val emptyViewBinding = ItemShopCustomerServiceBannerEmptyBinding.inflate(LayoutInflater.from(this@ShopDetialAdapter.context))
                    emptyViewBinding.customerServiceButton.setOnClickListener {
                        BaseInfo.getInstance(this@ShopDetialAdapter.context).checkLogin().subscribe { isSuccess ->
                            if (isSuccess) {
                                customerServiceListDialog.loadData()
                            }
                        }

                    }
                    setEmptyView(emptyViewBinding.root)
                }
                // PagerSnapHelper throws if the RecyclerView already has a fling listener, which a
                // previous bind of this holder leaves behind, so it is cleared first.
                binding.serviceList.onFlingListener = null
                PagerSnapHelper().attachToRecyclerView(binding.serviceList)
                // sliding past the shown services opens the full list
                binding.horizontalRefresh.run {
                    setRefreshFooter(ScSlideToLoadMoreFooter(this@ShopDetialAdapter.context))
                    // The slide-to-more gesture is enabled only when services were cut off: a
                    // count of 4 enables it, while 3 or fewer disable it.
                    isEnabled = count > 3
                    setEnableRefresh(false)
                    setEnableLoadMore(count > 3)
                    setEnableAutoLoadMore(false)
                    setOnLoadMoreListener {
                        customerServiceListDialog.loadData()
                        finishLoadMore()
                    }

                }
            }
            6 -> {
                // Hard casts: the item must be ShopAdvImgData and the type-6 layout root must be
                // an ImageView.
                val itemData = item as ShopAdvImgData
                val imageView = holder.itemView as ImageView
                // loadUrl is the ImageView extension from ImageLoader, used within its scope.
                with(ImageLoader) { imageView.loadUrl(itemData.shopAd.imagePath) }
                imageView.setOnClickListener {
                    imageView.context.openPath(itemData.shopAd.link)
                }
            }
        }
    }

    /**
     * Pass null to stop forwarding coupon codes.
     */
    fun setOnClickCouponsListener(listener: ((String) -> Unit)?) {
        onClickCouponsListener = listener
    }


    /**
     * Created on first use with the shopId stored at that moment; later setShopInfo calls do not
     * update the dialog's shop id.
     */
    private val customerServiceListDialog: CustomerServiceListDialog by lazy {
        CustomerServiceListDialog(context).apply {
            setShopId(this@ShopDetialAdapter.shopId)
        }
    }

    /**
     * Empty until setShopInfo runs; kept as a string for the dialog.
     */
    private var shopId: String = ""
    private var shopData: ShopdetailData? = null
    private var xtenant: String? = null
    /**
     * Only stores the values and does not refresh rows; bound cards read them when clicked.
     */
    fun setShopInfo(shopId: Int, xtenant: String?, data: ShopdetailData) {
        this.shopId = shopId.toString()
        this.xtenant = xtenant
        this.shopData = data
    }
}
