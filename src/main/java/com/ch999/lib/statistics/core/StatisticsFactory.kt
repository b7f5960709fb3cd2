/*
 * Single-method contract that turns a ClientConfig into a StatisticsClient instance.
 */
package com.ch999.lib.statistics.core

interface StatisticsFactory {
    fun create(config: ClientConfig): StatisticsClient
}
