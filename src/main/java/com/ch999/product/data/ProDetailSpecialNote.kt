package com.ch999.product.data

/** The special-note floor of the product detail: an image and the link it opens. */
class ProDetailSpecialNote(
    var image: String?,
    var link: String?
)
