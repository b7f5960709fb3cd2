package com.torvinor.bauhinia.db.message

import com.ch999.im.imui.model.IMWelcomeInfoBean

/** Extras of a "localSelfServiceList" message: the self-service entries that the chat offers. */
class EBLocalSelfServiceList : Text.MsgBodyBean.ExtrasBean() {
    var list: List<IMWelcomeInfoBean.FunctionConfigsBean>? = null

    init {
        type = "localSelfServiceList"
    }
}
