package com.ch999.jiujibase.view.dialog.realname

import com.ch999.jiujibase.data.RealNameData
import com.ch999.lib.view.dialog.loading.LoadingCallback

/** What the real-name dialog shows and whom it tells. */
interface RealNameDialogParams {
    fun getRealNameData(): RealNameData?

    fun getConfirmListener(): RealNameConfirmListener
}

/**
 * Told of a valid entry: [loading] shows the dialog's loading state while the entry is handed on,
 * and [dismiss] closes the dialog once it is taken.
 */
fun interface RealNameConfirmListener {
    fun onConfirm(data: RealNameData, loading: LoadingCallback, dismiss: () -> Unit)
}

class RealNameDefaultParams(
    private val data: RealNameData?,
    private val confirmListener: RealNameConfirmListener,
) : RealNameDialogParams {
    override fun getRealNameData(): RealNameData? = data

    override fun getConfirmListener(): RealNameConfirmListener = confirmListener
}
