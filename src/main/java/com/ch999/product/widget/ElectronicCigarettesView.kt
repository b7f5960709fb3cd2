/*
 * Lazily inflates a ViewStub holding two buttons on the first show() call, and afterwards only
 * toggles the inflated root's visibility through show() and hide(). The customer-service button
 * opens a chat when a URL has been set and otherwise falls back to the supplied listener, while
 * the other button routes to a fixed path. Setting a non-empty URL opens the chat at once, but
 * only after show() has inflated the view.
 */
package com.ch999.product.widget

import android.text.TextUtils
import android.view.ViewStub
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ch999.jiujibase.util.ChatNavigator
import com.ch999.jiujibase.util.PririlixCommonUtils.onSingleClick
import com.ch999.product.databinding.ItemElectronicCigarettesBtBinding
import com.gardevex.mylib.Routers.RouterHelper

class ElectronicCigarettesView(customServiceListener: () -> Unit, viewStub: ViewStub) {

    private val routePath = "city"
    private var customerServiceUrl = ""

    private var customerServiceListener: (() -> Unit)? = customServiceListener

    private var electronicCigarettesViewStub: ViewStub = viewStub

    private var binding: ItemElectronicCigarettesBtBinding? = null

    fun hide() {
        // Before the first show() nothing is inflated, so hiding then does nothing and the later
        // show() still displays the view.
        if (isBound()) {
            binding?.root?.isGone = true
        }
    }

    fun show() {
        if(!isBound()) {
            // A ViewStub can be inflated only once, so the non-null binding is what keeps repeated
            // show() calls from inflating again.
            binding = ItemElectronicCigarettesBtBinding.bind(electronicCigarettesViewStub.inflate()).also {
                it.btCustomerService.onSingleClick {
                    // The URL is read at click time, so a later setCustomerServiceUrl changes what
                    // an existing button does.
                    if (TextUtils.isEmpty(customerServiceUrl)) {
                        customerServiceListener?.invoke()
                    } else {
                        ChatNavigator.openChat(it.context, customerServiceUrl, null, 0)
                    }
                }
                it.btAnnexStores.onSingleClick {
                    RouterHelper.RouterBuilder()
                        .setPath(routePath)
                        .setContext(it.context)
                        .navigate()
                }
            }
        } else {
            if (binding?.root?.isGone == true) {
                binding?.root?.isVisible = true
            }
        }
    }

    private fun isBound(): Boolean {
        return binding != null
    }

    fun setCustomerServiceUrl(url : String) {
        this.customerServiceUrl = url
        if (!TextUtils.isEmpty(this.customerServiceUrl)) {
            // Before show() the binding is null, so no chat opens; the URL is still kept for later
            // clicks.
            this.binding?.root?.let {
                ChatNavigator.openChat(it.context, this.customerServiceUrl, null, 0)
            }
        }
    }


}
