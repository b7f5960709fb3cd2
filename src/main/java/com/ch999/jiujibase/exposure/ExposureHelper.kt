package com.ch999.jiujibase.exposure

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.exposure.model.bean.ExposureData
import com.ch999.jiujibase.exposure.model.bean.InExposureData
import com.ch999.lib.statistics.Statistics2

/**
 * The exposure of a list's rows: a row whose view carries an exposure tag (setExposureTag) is
 * reported once when at least half of it is on screen, while containerViews are shown, and again
 * as ended when it leaves. Reports go to Statistics2 under the exposure's code, with the page's ppid.
 */
class ExposureHelper private constructor(
    private val recyclerView: RecyclerView,
    owner: LifecycleOwner?,
    private val containerViews: List<View>?,
    private val binder: StatisticsBinder
) : IExposureHelper(50, owner, binder) {

    constructor(recyclerView: RecyclerView, owner: LifecycleOwner?, containerViews: List<View>? = null) :
        this(recyclerView, owner, containerViews, StatisticsBinder())

    fun setPpid(ppid: String?) {
        binder.ppid = ppid
    }

    /** Reports the rows that came into or left exposure since the last check. */
    fun checkExposure() {
        if (!visible || !canExpose(recyclerView.context)) return
        val shown = containerViews.orEmpty().all { it.isShown }
        val exposed = ArrayList<InExposureData<ExposureData>>()
        if (shown) {
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val data = child.tag as? ExposureData ?: continue
                val position = recyclerView.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) continue
                if (child.calculateExposureAreaPercent(null, exposureValidAreaPercent) >= exposureValidAreaPercent) {
                    exposed.add(InExposureData(data, position))
                }
            }
        }
        inExposureDataList.filter { it !in exposed }.forEach {
            reportExposure(it.data, it.position, false)
            inExposureDataList.remove(it)
        }
        exposed.filter { it !in inExposureDataList }.forEach {
            reportExposure(it.data, it.position, true)
            inExposureDataList.add(it)
        }
    }

    /** Ends every exposure still open (the list is gone or hidden). */
    fun release() {
        flushInExposureDataList()
    }

    override fun onPauseExposure() {
        visible = false
        flushInExposureDataList()
    }

    override fun onStopExposure() {
        flushInExposureDataList()
    }

    override fun onResumeExposure() {
        visible = true
        checkExposure()
    }

    override fun onStartExposure() {
        checkExposure()
    }

    /** Reports a row's exposure when it starts. */
    private class StatisticsBinder : ExposureBinder<ExposureData> {
        var ppid: String? = null

        override fun onExposureStateChanged(bindExposureData: ExposureData, position: Int, inExposure: Boolean) {
            if (!inExposure) return
            val name = bindExposureData.exposureName
            Statistics2.reportRaw(
                ExposureCodes.map[name] ?: name, ppid, name, false,
                mapOf("position" to position, "contentId" to bindExposureData.contentId, "extraId" to bindExposureData.extraId)
            )
        }
    }
}
