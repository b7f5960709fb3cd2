package com.ch999.product.data

/**
 * The main image's mark: a picture (imagePath) and the prices drawn over it, each placed by
 * design coordinates on an 800 x 800 image.
 */
data class MainImageMarkBO(
    var imagePath: String? = null,
    var otherConfigBeans: List<OtherConfigBean>? = null,
    var areaPrice: String? = null,
    var onHandPrice: String? = null
) {
    fun isDataNotEmpty(): Boolean = !imagePath.isNullOrEmpty()

    data class OtherConfigBean(
        var priceText: String? = null,
        var fontSize: Float = 0f,
        var fill: String? = null,
        var isBold: Boolean = false,
        var left: Float = 0f,
        var top: Float = 0f,
        var width: Float = 0f,
        var height: Float = 0f,
        var marginStart: Float = 0f,
        /** which price the text shows: "onHandPrice" is the price in hand */
        var priceType: String? = null
    ) {
        fun isDataEmpty(): Boolean = priceText.isNullOrEmpty()

        fun isOnHandPrice(): Boolean = priceType == "onHandPrice"
    }
}
