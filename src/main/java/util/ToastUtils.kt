package util

import com.ch999.commonUI.ToastUtils2

/** A toast on the application's context; it hands on to ToastUtils2. */
object ToastUtils {
    @JvmStatic
    fun show(message: CharSequence?) {
        ToastUtils2.show(message ?: "")
    }
}
