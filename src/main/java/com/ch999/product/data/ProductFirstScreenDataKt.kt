/*
 * Maps static product detail into first-screen data and returns null for a null receiver; a
 * non-null uncached price overrides the static price, and both image mark objects pass through
 * unchanged.
 */
package com.ch999.product.data

fun DetailStaticEntity?.convert(
    notCachePrice: String?,
    mainImageMarkBO: MainImageMarkBO?,
    mainImageTemplate: ProductImageMarkBeanNew.MainImageTemplateProductVo?
): ProductFirstScreenData? {
    if (this == null) return null
    return ProductFirstScreenData(
        synthesize = this.closeUpPic,
        synthesizeOlder = mainImageMarkBO,
        mainImageTemplateProductVo = mainImageTemplate,
        productName = this.textPpid,
        priceNew = notCachePrice ?: this.price,
        thirdDimensionalPicture = this.threeDimensionalPicture,
        video = this.video
    )
}
