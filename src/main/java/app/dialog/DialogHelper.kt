package app.dialog

import android.app.Activity
import android.content.DialogInterface
import com.ch999.lib.common.extension.showSafely
import com.ch999.lib.view.dialog.common.CommonDialog

/**
 * Interface whose default methods send both convenience dialogs through showDefaultDialog into the
 * abstract showCustomDialog, so an implementer supplies the layout id, the default button texts
 * and that builder.
 */
interface DialogHelper {

    /**
     * Layout that both convenience methods pass as contentLayoutId; it is also showDefaultDialog's
     * default layout.
     */
    val defaultLayoutId: Int

    /**
     * Used only when a caller omits cancelText; it may be null.
     */
    val defaultCancelText: CharSequence?

    val defaultOkText: CharSequence?

    fun showTwoButtonDialog(
        activity: Activity,
        titleOrMessage: CharSequence? = null,
        message: CharSequence? = null,
        cancelText: CharSequence? = defaultCancelText,
        cancelListener: (() -> Unit)? = null,
        okText: CharSequence? = defaultOkText,
        okListener: (() -> Unit)? = null,
    ): CommonDialog {
        return showDefaultDialog(
            activity,
            defaultLayoutId,
            titleOrMessage,
            message,
            cancelText,
            { di, i ->
                di.dismiss()
                // The dialog is dismissed before the caller's callback runs. With a null callback,
                // the button only closes the dialog.
                cancelListener?.invoke()
            },
            okText,
            { di, i ->
                di.dismiss()
                okListener?.invoke()
            })
    }

    fun showOneButtonDialog(
        activity: Activity,
        titleOrMessage: CharSequence? = null,
        message: CharSequence? = null,
        okText: CharSequence? = defaultOkText,
        okListener: (() -> Unit)? = null,
    ): CommonDialog {
        // Cancel text and listener are null here, so how a missing cancel button is handled is up
        // to showCustomDialog.
        return showDefaultDialog(
            activity,
            defaultLayoutId,
            titleOrMessage,
            message,
            null,
            null,
            okText,
            { di, i ->
                okListener?.invoke()
                // The order is reversed here: the callback runs while the dialog is still up, and
                // the dismiss comes after it.
                di.dismiss()
            })
    }

    // Builds the dialog through showCustomDialog and shows it before returning it.
    fun showDefaultDialog(
        activity: Activity,
        contentLayoutId: Int = defaultLayoutId,
        titleOrMessage: CharSequence?,
        message: CharSequence?,
        cancelText: CharSequence?,
        cancelListener: DialogInterface.OnClickListener?,
        okText: CharSequence?,
        okListener: DialogInterface.OnClickListener?
    ): CommonDialog {
        val res =
            showCustomDialog(activity,
                contentLayoutId, titleOrMessage, message,
                cancelText, cancelListener, okText, okListener)
        res.showSafely()
        return res
    }

    /**
     * Implementations build and return the dialog; showDefaultDialog then calls showSafely on the
     * result.
     */
    fun showCustomDialog(
        activity: Activity,
        contentLayoutId: Int,
        titleOrMessage: CharSequence?,
        message: CharSequence?,
        cancelText: CharSequence?,
        cancelListener: DialogInterface.OnClickListener?,
        okText: CharSequence?,
        okListener: DialogInterface.OnClickListener?
    ): CommonDialog
}
