/*
 * Product message extra of type "product"; the numeric id is stored as its decimal string.
 */
package com.torvinor.bauhinia.db.message

class EBProduct : Text.MsgBodyBean.ExtrasBean {
    var ppid: String
    var productType: String

    constructor(ppid: Long, productType: String) {
        this.type = "product"
        this.ppid = "$ppid"
        this.productType = productType
    }
}
