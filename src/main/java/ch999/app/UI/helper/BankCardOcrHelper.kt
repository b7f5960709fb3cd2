// Stand-in for the bank card OCR SDK that the web pages' card scan would open: this build has no OCR engine.
package ch999.app.UI.helper

import android.content.Context

/**
 * The bank card scan that a web page asks for (PririlixJavascriptHelper.recognizeBankCard, then
 * startScan). Without the OCR SDK no card is read: the scan answers null, which the page takes as
 * "nothing recognised".
 */
class BankCardOcrHelper(private val context: Context) {

    private var resultCallback: ((String?) -> Unit)? = null

    fun setResultCallback(callback: (String?) -> Unit) {
        resultCallback = callback
    }

    fun startScan() {
        resultCallback?.invoke(null)
    }
}
