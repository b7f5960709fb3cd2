package com.ch999.msgcenter.model.bean

/**
 * One row of the message settings: a push type the user can switch (status 1 = on), or, for
 * type 101, the system notification permission, which opens the next settings page.
 */
class MsgSettingReceiveBean {
    var type: Int = 0
    var title: String? = null
    var subTitle: String? = null
    var desc: String? = null
    var link: String? = null
    var showSwitchBtn: Boolean = false
    var status: Int = 0

    /** Set when the row changed outside the list and has to be drawn again. */
    var needUpdate: Boolean = false

    val isSwitchBtnChecked: Boolean get() = status == 1

    val isMsgPermission: Boolean get() = type == TYPE_MSG_PERMISSION

    fun setStatus(open: Boolean) {
        status = if (open) 1 else 0
    }

    companion object {
        const val TYPE_MSG_PERMISSION = 101
    }
}
