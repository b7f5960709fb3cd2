/*
 * An accessory of a second-hand report: its name and picture path, both optional.
 */
package com.ch999.product.compare.model.data

class SecondAccessoriesData(
    val name: String?,
    val imagePath: String?
)
