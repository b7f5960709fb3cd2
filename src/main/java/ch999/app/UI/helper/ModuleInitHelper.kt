package ch999.app.UI.helper

import android.app.Application
import app.safe.AppContextHolder
import com.ch999.jiujibase.dependency.StoreViewFactory
import com.ch999.upload.library.UploadUtils

/**
 * Hands the app's own pieces to the modules that ask for them: the store picker that the product
 * screens open, the application context and the upload module's activity watch.
 */
object ModuleInitHelper {

    fun init(app: Application) {
        AppContextHolder.init(app)
        StoreViewFactory.dependency = CartStoreSelectorProvider()
        UploadUtils.init(app)
    }
}
