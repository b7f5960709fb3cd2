/*
 * Implements StoreViewFactory: it reports SimpleProDetailActivity as its view class and builds
 * store-picker widgets around CartChoseStoreDialogHelper, wrapped in CartStoreSelectorWrapper.
 */
package ch999.app.UI.helper

import android.content.Context
import com.ch999.jiujibase.data.StoreBean
import com.ch999.jiujibase.dependency.StoreViewFactory
import com.ch999.jiujibase.dependency.StoreWidget
import com.ch999.jiujibase.helper.CartChoseStoreDialogHelper
import com.ch999.product.view.activity.SimpleProDetailActivity

class CartStoreSelectorProvider(): StoreViewFactory {
    override fun getViewClass(): Class<*> {
        return SimpleProDetailActivity::class.java
    }

    override fun createStoreView(
        context: Context,
        needWaterMark: Boolean,
        onStoreItemClick: (store: StoreBean) -> Unit
    ): StoreWidget {
        // Only needWaterMark and the click callback come from the caller; the other arguments are
        // fixed empty strings, 0 and true, and each store picked in the dialog goes straight to
        // onStoreItemClick.
        val helper = CartChoseStoreDialogHelper(context, "", "", "",
            0,
            true, "", needWaterMark, object : CartChoseStoreDialogHelper.OnStoreSelectListener{
            override fun onStoreSelected(storeBean: StoreBean) {
                onStoreItemClick.invoke(storeBean)
            }
        })
        return CartStoreSelectorWrapper(helper)
    }
}
