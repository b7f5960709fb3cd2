package com.torvinor.bauhinia.db.message

/**
 * Extras of a message type that a registry item draws; the item gives it the common bubble and
 * long-press handling unless the type turns them off.
 */
abstract class EBCommonExtra(extraType: String) : Text.MsgBodyBean.ExtrasBean() {
    init {
        type = extraType
    }

    open val isUseCommonMessageBackground: Boolean
        get() = false

    open val isContentLongClickEnable: Boolean
        get() = true
}
