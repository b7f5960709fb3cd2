package com.ch999.product.data

import com.ch999.product.data.DetailNoCacheEntity.BrandServiceBoBean
import com.ch999.product.data.DetailNoCacheEntity.MaintainStationBean

/**
 * The brands that have repair points (BrandModel.getMaintenanceBrands): one record a brand.
 */
class BrandsPeirData {
    var records: List<Record>? = null

    /**
     * A brand (shown by PeairBrandsAdapter as a BrandsBean) with its repair points: its factory service, the point
     * nearest the user (both shown by RepairPointAdapter) and all its points (PeairPositionAdapter).
     */
    class Record {
        var brandId: Int = 0
        var brandName: String? = null
        var brandServiceBo: BrandServiceBoBean? = null
        var maintainStation: MaintainStationBean? = null
        var positions: ArrayList<BrandsPeirPositionEntity>? = null
    }
}
