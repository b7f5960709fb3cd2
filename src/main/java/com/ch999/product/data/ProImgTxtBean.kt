package com.ch999.product.data

/** The picture-and-text floor of the product detail: the link (or html) of its page. */
class ProImgTxtBean(
    var url: String?
)
