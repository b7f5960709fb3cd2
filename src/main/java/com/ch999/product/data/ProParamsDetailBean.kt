package com.ch999.product.data

/** The parameters floor of the product detail: the product's parameters, each a key and a value. */
class ProParamsDetailBean(
    var params: List<DetailStaticEntity.ParamsBean>?
)
