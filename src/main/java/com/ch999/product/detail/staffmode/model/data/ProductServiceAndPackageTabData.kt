package com.ch999.product.detail.staffmode.model.data

// 服务与套餐的 tab 数据
class ProductServiceAndPackageTabData(name: String?, val tabData: Any?) : SimpleHomeSearchTagData(name)
