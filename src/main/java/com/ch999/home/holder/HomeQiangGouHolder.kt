package com.ch999.home.holder

import android.os.CountDownTimer
import android.view.View
import com.ch999.home.adapter.QiangGouCategoryAdapter
import com.ch999.home.holder.base.ProductRowHolder
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.QiangGouBean
import java.util.Calendar

/**
 * The flash-sale floor (styles 5 and 17): its sessions as categories, the selected session's
 * time and title over its products, and a countdown to the session's start when it is still
 * ahead today.
 */
class HomeQiangGouHolder(view: View, private val callback: QiangGouCallback?) : ProductRowHolder(view) {

    interface QiangGouCallback {
        /** The session at this position was chosen in the floor. */
        fun updateQiangGouList(position: Int)

        /** The category bars (in the floor's place and stuck under the tabs), null when there are none. */
        fun setCategoryAdapters(categoryAdapter: QiangGouCategoryAdapter?, categoryPopupAdapter: QiangGouCategoryAdapter?)

        /** The floor's running countdown, for the page to cancel when it goes. */
        fun setCountDownTimer(timer: CountDownTimer?)

        fun onCategorySelected(cateId: Int)
    }

    private var selected = 0
    private var sessions: List<QiangGouBean> = emptyList()
    private var bean: HomeStyleBean? = null
    private var timer: CountDownTimer? = null

    /** A full refresh starts from the first session again. */
    fun reset() {
        selected = 0
    }

    override fun bindData(item: HomeStyleBean?) {
        bean = item ?: return
        @Suppress("UNCHECKED_CAST")
        sessions = (item.`object` as? List<QiangGouBean>).orEmpty()
        if (selected >= sessions.size) selected = 0
        val titles = sessions.map { "${it.time.orEmpty()} ${it.title.orEmpty()}".trim() }
        if (titles.isEmpty()) {
            callback?.setCategoryAdapters(null, null)
        } else {
            val bar = QiangGouCategoryAdapter(titles) { select(it) }
            val stuck = QiangGouCategoryAdapter(titles) { select(it) }
            bar.selectedIndex = selected
            stuck.selectedIndex = selected
            callback?.setCategoryAdapters(bar, stuck)
        }
        showSession()
    }

    private fun select(index: Int) {
        selected = index
        callback?.updateQiangGouList(index)
        callback?.onCategorySelected(index)
        showSession()
    }

    private fun showSession() {
        val item = bean ?: return
        val session = sessions.getOrNull(selected)
        val cells = session?.products.orEmpty().map { Cell(it.imagePath, it.name, it.price, it.link) }
        val title = listOfNotNull(item.title?.takeIf { it.isNotEmpty() }, session?.time, session?.title)
            .joinToString(" ")
        showRow(item, title, cells)
        startCountDown(item, title, session?.time)
    }

    /** Counts down to a session time of today ("HH:mm") that is still ahead, in the title. */
    private fun startCountDown(item: HomeStyleBean, title: String, time: String?) {
        timer?.cancel()
        timer = null
        val parts = time?.split(":")?.mapNotNull { it.trim().toIntOrNull() }
        if (parts == null || parts.size < 2) return
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, parts[0])
            set(Calendar.MINUTE, parts[1])
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val left = start - System.currentTimeMillis()
        if (left <= 0) return
        timer = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding.tvTitle.text = String.format("%s %02d:%02d:%02d", title, seconds / 3600, seconds / 60 % 60, seconds % 60)
            }

            override fun onFinish() {
                binding.tvTitle.text = title
            }
        }.start()
        callback?.setCountDownTimer(timer)
    }
}
