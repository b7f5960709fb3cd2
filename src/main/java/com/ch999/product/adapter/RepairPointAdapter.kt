/*
 * Shows up to two repair entries in a RecyclerView: the nearest maintenance station first, then
 * the brand's factory service point. updateData fills the shared content list. getItemViewType
 * picks a layout from each entry's class, and onCreateViewHolder inflates that layout and records
 * the holder. onBindViewHolder binds the matching view binding and wires its taps to URL routing,
 * a phone dialog, a store map screen, shop detail navigation or the itemClick callback.
 * getHolderView returns the recorded holders' views in the order they were created.
 */
package com.ch999.product.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.data.fill
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.dialog.StorePhoneDialog
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity.BrandServiceBoBean
import com.ch999.product.data.DetailNoCacheEntity.MaintainStationBean
import com.ch999.product.databinding.ItemFactoryRepairPointsBinding
import com.ch999.product.databinding.ItemPeairMoreBinding
import com.ch999.product.view.activity.ProductRepairListActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.utils.ImageLoaderHelper

import app.userinfo.RoutePaths

class RepairPointAdapter(private val itemClick: (Any) -> Unit) : RecyclerView.Adapter<BaseViewHolder>() {

    private var contentList = mutableListOf<Any>()

    /**
     * One holder is appended per onCreateViewHolder call and the list is never cleared, so index i
     * is the i-th holder created, not necessarily the one showing adapter position i.
     */
    private var viewHolders = mutableListOf<BaseViewHolder>()

    /**
     * Created on the first phone tap, then reused by every station row for later taps.
     */
    private var storePhoneDialog: StorePhoneDialog? = null

    fun getHolderView(position: Int): View {
        // Throws IndexOutOfBoundsException unless at least position + 1 holders have been created.
        return viewHolders[position].itemView
    }

    fun updateData(
        factory: BrandServiceBoBean?,
        nearestStation: MaintainStationBean?
    ) {
        // Rebuilds from scratch. A station with a position and a factory with a name give
        // [station, factory]. A null station gives just [factory]. If both are missing, the list
        // stays empty and nothing is shown.
        contentList.clear()
        if (nearestStation != null && !nearestStation.getPosition().isNullOrEmpty()) {
            contentList.add(nearestStation)
        }
        if (factory != null && !factory.name.isNullOrEmpty()) {
            contentList.add(factory)
        }
        notifyDataSetChanged()
    }

    fun getData(): MutableList<Any> {
        // Returns the backing list itself, so a caller's changes alter what the adapter shows
        // without any notify call.
        return contentList
    }


    override fun getItemCount(): Int {
        return contentList.size
    }

    // 0: repair station layout, 1: brand service layout
    override fun getItemViewType(position: Int): Int {
        return if (contentList.getOrNull(position) is MaintainStationBean) 0 else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {
        when (val any = contentList.getOrNull(pos)) {
            is BrandServiceBoBean -> {
                // Binds the factory layout, which onCreateViewHolder inflated for view type 1.
                val binding = ItemFactoryRepairPointsBinding.bind(holder.itemView)
                binding.name.text = any.getName()
                ImageLoaderHelper.loadImage(any.getUrl(), binding.icon)
                binding.factoryText.text =
                    if (any.getName().isNullOrEmpty()) "" else "原厂维修点"

                binding.root.setClickListener {
                    UrlNavigator.routeTo(it.context, any.getMaintenanceLink())
                }
                // Notifies the caller with the entry first, then opens the more-stations link.
                binding.moreLayout.setClickListener {
                    itemClick.invoke(any)
                    UrlNavigator.routeTo(it.context, any.getMoreStationLink())
                }
            }

            is MaintainStationBean -> {

                val binding = ItemPeairMoreBinding.bind(holder.itemView)
                binding.peairNameText.text = any.name
                binding.peairAddressText.text = any.position
                // Hands the call text, open-time tag and opening hours to the status's fill
                // extension to render them.
                any.getBusinessStatus().fill(
                    binding.callPhoneText,
                    binding.openTimeTagButton,
                    any.getOpenTime()
                )
                // Builds a two-line label: the fixed go-there text in the dark font colour, then
                // the distance in the secondary colour.
                SpanUtils.with(binding.naviteAddressText).append("到这去\n")
                    .setForegroundColor(ColorUtils.getColor(R.color.font_dark))
                    .append(any.distance)
                    .setForegroundColor(ColorUtils.getColor(R.color.font_sub))
                    .create()

                binding.callPhoneIcon.setClickListener {
                    if (storePhoneDialog == null) {
                        storePhoneDialog = StorePhoneDialog(it.context)
                    }
                    storePhoneDialog?.showPhones(any.getPhone(), any.backupPhone)
                }

                // Opens the store map with one of two return labels, chosen by whether goHere is
                // empty, then notifies the caller with the station.
                binding.naviteAddressText.setClickListener {
                    ProductRepairListActivity.openStoreMap(
                        any.getName(),
                        any.getRealPosition(),
                        any.getPosition(),
                        if (TextUtils.isEmpty(any.goHere)) "返回维修点" else "返回门店",
                        it.context
                    )
                    itemClick.invoke(any)
                }
                binding.checkMoreText.setClickListener {
                    UrlNavigator.routeTo(it.context, any.moreStationLink)
                }

                // Opens shop detail with the id as a string, an empty parkingTitle and the station
                // name.
                binding.root.setClickListener {
                    val bundle = Bundle()
                    bundle.putString("shopId", any.getId().toString())
                    bundle.putString("parkingTitle", "")
                    bundle.putString("shopName", any.getName())
                    RouterHelper.RouterBuilder()
                        .withBundle(bundle)
                        .setPath(RoutePaths.SHOP_DETAIL)
                        .withContext(it.context)
                        .navigate()
                }

            }
        }
    }

    /**
     * pos receives the view type from getItemViewType, not a position. 0 inflates the station
     * layout, and any other value inflates the factory layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (pos == 0) R.layout.item_peair_more else R.layout.item_factory_repair_points,
                parent,
                false
            )
        ).apply {
            // Recorded so that getHolderView can return this holder's view later.
            viewHolders.add(this)
        }
    }


}
