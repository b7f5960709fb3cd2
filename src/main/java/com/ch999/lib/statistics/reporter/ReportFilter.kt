package com.ch999.lib.statistics.reporter

/**
 * 上报统计过滤器
 */
interface ReportFilter<T> {

    /**
     * 当前使用状态
     */
    val isEnable: Boolean

    /**
     * 允许通过
     */
    fun accept(data: T): Boolean
}
