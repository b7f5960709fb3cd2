package com.ch999.jiujibase.helper

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.R
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.data.StoreBean
import com.ch999.jiujibase.data.StoryInfoEntity
import com.ch999.jiujibase.databinding.ItemCartConfirmSelectStoreLayoutBinding
import com.ch999.jiujibase.request.ApiRequests
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.baselib.http.callback.HttpCallback
import com.ch999.commonUI.ToastUtils2
import okhttp3.Call

/**
 * The store picker: loads the stores of the user's city (cityService/cityAndNearStore), lists them
 * in a dialog with the store [storeId] marked as current, and hands the store tapped to [listener].
 * Staff mode ([isStaffMode]) shows each store's code before its name.
 */
class CartChoseStoreDialogHelper(
    private val context: Context,
    private var storeId: String,
    private val orderId: String,
    private val subTypeId: String,
    private val type: Int,
    private val isStaffMode: Boolean,
    private val keyword: String,
    private val needWaterMark: Boolean,
    private val listener: OnStoreSelectedListener,
) {
    interface OnStoreSelectedListener {
        fun onStoreSelected(storeBean: StoreBean)
    }

    /** The same listener under the name the store view factory uses. */
    interface OnStoreSelectListener : OnStoreSelectedListener

    private var dialog: Dialog? = null
    private val adapter = StoreAdapter()

    /**
     * Marks [areaId] as the current store and shows the dialog, then loads the stores; a lat and
     * lng given list the stores nearest to that point.
     */
    @JvmOverloads
    fun showDialog(areaId: String, lat: String? = null, lng: String? = null) {
        storeId = areaId
        val shown = dialog ?: Dialog(context).also { d ->
            d.setTitle(R.string.select_store)
            d.setContentView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                adapter = this@CartChoseStoreDialogHelper.adapter
            })
            dialog = d
        }
        shown.show()
        // The stores' rows fill the screen's width; a dialog window wraps its content otherwise.
        shown.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val params = if (!lat.isNullOrEmpty() && !lng.isNullOrEmpty()) {
            mapOf("lat" to lat, "lng" to lng)
        } else {
            null
        }
        val cityId = BaseInfo.getInstance(context).info.cityId.toString()
        ApiRequests().getCityStoreInfoWithParams(
            context, cityId, orderId, subTypeId, if (type > 0) type.toString() else "",
            keyword, params,
            object : ResultValidatingCallback<StoryInfoEntity>(context, HttpCallback()) {
                override fun onSucc(response: Any?, extra: String?, extraMsg: String?, id: Int) {
                    adapter.setList((response as? StoryInfoEntity)?.store.orEmpty())
                }

                override fun onError(call: Call?, e: Exception, id: Int) {
                    ToastUtils2.showToast(context, e.message ?: "")
                }
            })
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private inner class StoreAdapter :
        BaseQuickAdapter<StoreBean, BaseViewHolder>(R.layout.item_cart_confirm_select_store_layout) {
        override fun convert(holder: BaseViewHolder, item: StoreBean) {
            val binding = ItemCartConfirmSelectStoreLayoutBinding.bind(holder.itemView)
            binding.tvName.text = if (isStaffMode) "${item.code.orEmpty()} ${item.name.orEmpty()}" else item.name
            binding.tvCityDetails.text = item.address
            binding.tvDistance.text = item.distance
            binding.currentTag.visibility =
                if (item.id.toString() == storeId) View.VISIBLE else View.GONE
            binding.tvStatus.text = item.statusText
            binding.tvOpenTime.text = item.openTime
            binding.root.setOnClickListener {
                storeId = item.id.toString()
                dismiss()
                listener.onStoreSelected(item)
            }
        }
    }
}
