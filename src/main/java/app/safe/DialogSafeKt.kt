/*
 * Forwards show and dismiss on a possibly null Dialog to DialogSafety.DialogSafeHelper.
 */
package app.safe

import android.app.Dialog
import com.monkeylu.fastandroid.safe.DialogSafety

fun Dialog?.showSafely() = DialogSafety.DialogSafeHelper.safeShow(this)

fun Dialog?.dismissSafely() = DialogSafety.DialogSafeHelper.safeDismiss(this)
