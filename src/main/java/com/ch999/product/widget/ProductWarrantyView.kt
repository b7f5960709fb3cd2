/*
 * Rebuilds its vertical column of text rows on each setWarrantyData call: a row joining the
 * service titles and a row for the repair quotation. Tapping the services row opens a dialog with
 * each title above its description; tapping the quotation row routes to the quotation's link. The
 * dialog's OK button runs whatever callback was stored last, so the callback may be set before or
 * after the data.
 */
package com.ch999.product.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.product.data.DetailStaticEntity

/**
 * The warranty floor of the product detail: the after-sale services by title and, when it is
 * shown, the repair-price entry. A tap on the services opens their descriptions; its confirm runs
 * the dialog callback.
 */
class ProductWarrantyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var dialogCallback: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setDialogCallback(callback: () -> Unit) {
        dialogCallback = callback
    }

    fun setWarrantyData(
        maintenanceQuotation: DetailStaticEntity.MaintenanceQuotationBO?,
        services: List<DetailStaticEntity.ServiceContentBean>
    ) {
        // Clears earlier rows so repeated calls don't stack them.
        removeAllViews()
        if (services.isNotEmpty()) {
            addView(TextView(context).apply {
                // Null titles become empty, so titles A, null and B read "A  ·    ·  B".
                text = services.joinToString("  ·  ") { it.title.orEmpty() }
                setOnClickListener { showServices(services) }
            })
        }
        // An empty services list together with a hidden or null quotation leaves the view with no
        // children.
        if (maintenanceQuotation != null && maintenanceQuotation.isDisplay) {
            addView(TextView(context).apply {
                text = maintenanceQuotation.text
                setOnClickListener { UrlNavigator.routeTo(context, maintenanceQuotation.link) }
            })
        }
    }

    private fun showServices(services: List<DetailStaticEntity.ServiceContentBean>) {
        AlertDialog.Builder(context)
            .setItems(services.map { "${it.title.orEmpty()}\n${it.description.orEmpty()}" }.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok) { _, _ -> dialogCallback?.invoke() }
            .show()
    }
}
