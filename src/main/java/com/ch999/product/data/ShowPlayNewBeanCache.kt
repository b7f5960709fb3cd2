package com.ch999.product.data

/**
 * A demo machine's spec data kept on the device, with the day it was kept and the info version
 * it was kept under.
 */
class ShowPlayNewBeanCache(
    var date: String,
    var version: Int,
    var bean: ShowPlayNewBean
)
