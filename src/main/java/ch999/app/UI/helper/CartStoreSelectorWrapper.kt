/*
 * Adapts CartChoseStoreDialogHelper to StoreWidget; show opens its dialog and turns a null areaId
 * into an empty string.
 */
package ch999.app.UI.helper

import com.ch999.jiujibase.dependency.StoreWidget
import com.ch999.jiujibase.helper.CartChoseStoreDialogHelper

class CartStoreSelectorWrapper(private val helper: CartChoseStoreDialogHelper): StoreWidget {
    override fun show(areaId: String?) {
        helper.showDialog(areaId ?:"", null, null)
    }
}
