/*
 * Extra of type "storage" whose no-argument constructor sets every text field to an empty string;
 * the class is open, so it can be subclassed.
 */
package com.torvinor.bauhinia.db.message

open class EBStorage : Text.MsgBodyBean.ExtrasBean{
    val title: String /// 标题
    val mkcId: String
    val imei: String
    var area: String /// 区域
    var poster: String /// 封面
    var link: String /// 链接


    constructor() {
        this.type = "storage"
        this.title = ""
        this.mkcId = ""
        this.imei = ""
        this.area = ""
        this.poster = ""
        this.link = ""
    }
}
