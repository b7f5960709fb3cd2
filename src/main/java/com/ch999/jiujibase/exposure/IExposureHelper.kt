/*
 * Base class for exposure-tracking helpers. It keeps a cache of items currently in exposure and
 * reports changes through the listener. Pause and resume follow the owner's lifecycle, while
 * subclasses supply the start, pause, resume and stop logic. canExpose gates exposure and flushes
 * the cache as ended when exposure is not allowed.
 */
package com.ch999.jiujibase.exposure

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ch999.jiujibase.exposure.model.bean.ExposureData
import com.ch999.jiujibase.exposure.model.bean.InExposureData
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.gardevex.mylib.Tools.LogUtils

/**
 * 曝光助手基类
 * 参数:
 * 1.exposureValidAreaPercent: 曝光有效区域占View面积的百分比，即view当前占总面积多少时才认为曝光，取值 1 到 100
 * 2.owner:lifecycleOwner
 * 3.exposureStateChangeListener:曝光状态变化监听
 */
abstract class IExposureHelper(
    exposureValidAreaPercent: Int,
    owner: LifecycleOwner?,
    exposureStateChangeListener: ExposureBinder<in ExposureData>
) {
    /**
     * 强制使能，为true时忽略曝光开关与登录状态，始终允许曝光
     */
    var mustEnable: Boolean = false

    /**
     * 额外的埋点数据提供者
     */
    var exposureDataProvider: ExposureDataProvider? = null

    /**
     * 曝光区域百分比，即当view的曝光部分占总面积多少时才算曝光
     */
    protected var exposureValidAreaPercent = exposureValidAreaPercent

    /**
     * 曝光状态变化监听，上报曝光时被调用
     */
    private val exposureStateChangeListener: ExposureBinder<ExposureData> =
        exposureStateChangeListener as ExposureBinder<ExposureData>

    /**
     * 缓存当前曝光的数据信息
     */
    protected val inExposureDataList = ArrayList<InExposureData<ExposureData>>()

    /**
     * 可见性
     */
    protected var visible = true

    init {
        // The percent is clamped to 1..100, so 0 becomes 1 and 150 becomes 100.
        if (this.exposureValidAreaPercent < 1) {
            this.exposureValidAreaPercent = 1
        } else if (this.exposureValidAreaPercent > 100) {
            this.exposureValidAreaPercent = 100
        }

        // With a null owner no observer is registered, and pause or resume then happen only
        // through explicit calls.
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                onPauseExposure()
            }

            override fun onResume(owner: LifecycleOwner) {
                onResumeExposure()
            }
        })
    }

    abstract fun onPauseExposure()

    abstract fun onStopExposure()


    abstract fun onResumeExposure()


    protected abstract fun onStartExposure()


    /**
     * 判断是否能进行曝光
     *
     * 强制使能时，或在用户登录状态且曝光功能开启时，视为可以进行曝光
     *
     * 不能曝光时，缓存中的数据全部上报为结束曝光
     */
    protected fun canExpose(context: Context): Boolean {
        // mustEnable short-circuits the check; otherwise both the enabled flag and login must
        // hold.
        return if (mustEnable) true
        else if (isExposureEnabled() && PririlixCommonUtils.isUserLoggedIn(context)) true
        else {
            // Every cached exposure is ended before returning false, so nothing stays marked as in
            // exposure while exposure is disallowed.
            flushInExposureDataList()
            false
        }
    }

    open fun logInExposureDataList(tag: String? = null) {}

    /**
     * 将inExposureDataList中的数据全部上报为结束曝光并清空
     */
    fun flushInExposureDataList() {
        // 曝光缓存
        val list = inExposureDataList
        // Each cached entry is reported with inExposure false, then the same list instance is
        // emptied for reuse.
        list.forEach {
            reportExposure(it.data, it.position, false)
        }
        list.clear()
    }

    /**
     * 上报曝光
     */
    protected fun reportExposure(data: ExposureData, position: Int, inExposure: Boolean) {
        try {
            // The listener was cast unchecked in the constructor, so a data type mismatch only
            // shows up here as a ClassCastException, which is logged and dropped.
            exposureStateChangeListener.onExposureStateChanged(data, position, inExposure)
        } catch (e: ClassCastException) {
            LogUtils.d(
                this.logTag,
                "无法正常上报!!!请检查设置的曝光数据类型是否与ViewExposureHelper传入的泛型类型一致"
            )
        }
    }


    /**
     * 曝光数据提供者
     *
     * 根据位置提供对应的曝光数据
     */
    fun interface ExposureDataProvider {
        /**
         * The result may be null for a position with no extra data.
         */
        fun getExposureData(position: Int): List<ExposureData>?
    }
}
