package com.ch999.jiujibase.exposure.model.bean

/**
 * What a view reports when it is exposed: the exposure's name, and the ids of its content.
 */
data class ExposureData(
    val exposureName: String,
    val contentId: String? = null,
    val extraId: String? = null
) {
    /** Data without a name is not reported. */
    fun isValid(): Boolean = exposureName.isNotEmpty()
}
