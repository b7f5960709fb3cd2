/*
 * Callback reporting whether bound data at a position is exposed.
 */
package com.ch999.jiujibase.exposure

interface ExposureBinder<in BindExposureData> {

    fun onExposureStateChanged(
        bindExposureData: BindExposureData,
        position: Int,
        inExposure: Boolean
    )

}
