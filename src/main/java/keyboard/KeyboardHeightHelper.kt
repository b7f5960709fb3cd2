package keyboard

import android.content.Context
import app.util.DensityUtils

/** The soft keyboard's height as it last showed (kept by DensityUtils), else a panel's default height. */
object KeyboardHeightHelper {
    @JvmStatic
    fun getKeyboardHeight(context: Context): Int = DensityUtils.getPanelHeight(context)
}
