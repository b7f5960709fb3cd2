package com.ch999.user.model

/** The goods that points can be exchanged for (vipClub/getExchangeGoods/v1). */
class ExchangeGoodsListEntity {
    var title: String? = null
    var moreLink: String? = null
    var exchangeGoods: List<ExchangeGoodsBean>? = null

    class ExchangeGoodsBean {
        var name: String? = null
        var image: String? = null
        var points: String? = null
        var stock: Int = 0
        var link: String? = null
    }
}
