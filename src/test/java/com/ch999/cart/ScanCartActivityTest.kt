/*
 * Opens the scan cart for store "7" against an ApiServer whose "scanCart" setting is seeded with
 * two lines: one of ppid 1001 and five of 1002. The tests wait with await until both rows are
 * bound, then tap check boxes and compare the total text. If the total weighs each line by its
 * count, the all-checked ¥26994.00 is 3999.00 for the single 1001 plus 22995.00 for the five of
 * 1002.
 */
package com.ch999.cart

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.ApiServer

/**
 * The scan cart of a store: it lists the lines of the store's scan cart on the server stand-in, and
 * a checked line counts in the total while an unchecked one doesn't; 全选 checks every line, a second tap clears them.
 */
@RunWith(RobolectricTestRunner::class)
class ScanCartActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        // Seeded before the activity is built, so its first request already sees these two lines.
        server.state.putSetting(
            "scanCart",
            JsonParser.parseString("""[{"id": 1, "ppid": "1001", "count": 1}, {"id": 2, "ppid": "1002", "count": 5}]""")
        )
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Checks first, then sleeps 50 ms and idles the main looper. It stops after 100 rounds, about
     * five seconds, without failing.
     */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun listsTheStoresLinesAndTotalsTheCheckedOnes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScanCartActivity::class.java).putExtra("storeId", "7")
        val activity = Robolectric.buildActivity(ScanCartActivity::class.java, intent).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.rv_list)
        await { list.childCount == 2 }
        // Reads the current child on each call, so it always returns the row that is bound now.
        fun row(index: Int) = list.getChildAt(index)
        assertEquals("Phone X 128G", row(0).requireViewById<TextView>(R.id.tv_name).text.toString())
        val total = activity.requireViewById<TextView>(R.id.cart_total_price)

        // Rows start unchecked; checking the first line alone gives a total of one 1001, ¥3999.00.
        row(0).requireViewById<View>(R.id.ivCheck).performClick()
        assertEquals("¥3999.00", total.text.toString())
    }

    @Test
    fun selectAllChecksEveryLineAndASecondTapClearsThem() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScanCartActivity::class.java).putExtra("storeId", "7")
        val activity = Robolectric.buildActivity(ScanCartActivity::class.java, intent).setup().get()
        await { activity.requireViewById<RecyclerView>(R.id.rv_list).childCount == 2 }
        val total = activity.requireViewById<TextView>(R.id.cart_total_price)
        val selectAll = activity.requireViewById<View>(R.id.btnSelectAll)

        selectAll.performClick()
        assertEquals("¥26994.00", total.text.toString())
        // A second tap clears every line, so the total falls to ¥0.00.
        selectAll.performClick()
        assertEquals("¥0.00", total.text.toString())
    }
}
