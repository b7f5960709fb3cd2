package com.ch999.msgcenter.model.bean

/**
 * The message push settings: one row per push type.
 */
class MsgSettingBean {
    var list: MutableList<MsgSettingReceiveBean>? = null
}
