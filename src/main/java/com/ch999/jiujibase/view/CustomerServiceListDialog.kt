package com.ch999.jiujibase.view

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ch999.jiujibase.data.StoreCustomerService
import com.ch999.jiujibase.request.ApiRequests
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.UrlNavigator
import okhttp3.Call

/**
 * The full list of a store's customer service staff: loadData asks the server for the staff of
 * the store set by setShopId and shows them (name, tags, score); a row opens that staff member's
 * service page. A failed load shows the server's reason.
 */
class CustomerServiceListDialog(private val context: Context) {
    private var shopId: String = ""

    fun setShopId(shopId: String) {
        this.shopId = shopId
    }

    fun loadData() {
        ApiRequests().getStoreCustomerService(shopId, object : JsonResponseCallback<StoreCustomerService>(context) {
            override fun onSucc(data: StoreCustomerService?, extend: String?, changeType: String?, id: Int) {
                show(data?.data.orEmpty())
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun show(staff: List<com.ch999.jiujibase.data.CustomerServiceBean>) {
        val rows = staff.map { listOfNotNull(it.username, it.tagInfo, it.avgScore?.let { score -> "${score}分" }).joinToString("  ") }
        AlertDialog.Builder(context)
            .setTitle("门店客服")
            .setItems(rows.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                UrlNavigator.routeTo(context, staff[which].link)
            }
            .show()
    }
}
