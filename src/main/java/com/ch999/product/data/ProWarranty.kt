package com.ch999.product.data

/** The warranty floor of the product detail: the repair-price entry and the after-sale services. */
class ProWarranty(
    var maintenanceQuotationBO: DetailStaticEntity.MaintenanceQuotationBO?,
    var afterSaleWarranty: List<DetailStaticEntity.ServiceContentBean>?
)
