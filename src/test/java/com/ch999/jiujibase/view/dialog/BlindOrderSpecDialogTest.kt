/*
 * Opens the blind-order spec dialog for two orders held by a local API server, and checks what it
 * shows and what its confirm does. Each test starts the server, builds a FragmentActivity and
 * stores two orders by id. openDialog calls the dialog's show, waits until a dialog is showing,
 * and returns the latest one. The change callback records the ppid that is handed back, so a null
 * value afterwards means confirm handed nothing on.
 */
package com.ch999.jiujibase.view.dialog

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ch999.jiujibase.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.ApiServer

/**
 * The spec dialog of a blind order: it shows the chosen variant of the order's product with its
 * price from the server stand-in; the confirm for an order that holds no variant of the product is
 * refused and the order keeps its line.
 */
@RunWith(RobolectricTestRunner::class)
class BlindOrderSpecDialogTest {

    private lateinit var server: ApiServer
    private lateinit var activity: FragmentActivity

    @Before
    fun startServer() {
        server = ApiServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Order 9101 names a phone variant and 9102 a charger; the second is the order the confirm
        // is expected to leave alone.
        server.state.putOrder("9101", order("9101", "Phone X 128G"))
        server.state.putOrder("9102", order("9102", "Charger 65W"))
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Builds order JSON with only the id and productName, which are the fields the tests read
     * back.
     */
    private fun order(id: String, productName: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty("productName", productName)
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 seconds, idling the main looper each round. On
     * timeout it returns without failing, so the caller's own asserts report the problem.
     */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun openDialog(orderId: String, changed: (Int) -> Unit): Dialog {
        // The listener forwards only its first argument, the ppid, to changed and drops the
        // second.
        BlindOrderSpecDialog.show(activity, orderId, null, 1001, "blind_order") { ppid, _ -> changed(ppid) }
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // If no dialog appeared in time, this may return null, which fails at the first view
        // lookup.
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun showsTheSpecsOfTheOrdersProduct() {
        val dialog = openDialog("9101") { }
        val selected = dialog.requireViewById<TextView>(R.id.tv_selected_spec)
        assertEquals("Phone X 128G", selected.text.toString())
        // The price is shown with two decimal places.
        assertEquals("3999.00", dialog.requireViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun orderWithoutTheProductIsRefused() {
        var changed: Int? = null
        val dialog = openDialog("9102") { changed = it }
        dialog.requireViewById<View>(R.id.btn_confirm).performClick()
        // A condition that never holds makes this wait the full 5 seconds, so any late answer to
        // the confirm has time to arrive before the checks.
        await { false }
        assertNull(changed)
        // The server's stored order still has its original product name, so the refused confirm
        // changed nothing on the server.
        assertEquals("Charger 65W", server.state.order("9102").get("productName").asString)
    }
}
