package com.ch999.imjiuji.activity.view.helper.type

import com.ch999.im.imui.model.IMWelcomeInfoDiamondInfo

/** The banner of a member of a high level over the chat: shown, filled from the welcome info, folded and removed. */
interface ChatDiamondUserHelper {
    fun inflateAndBind(isDiamondLevel: Boolean)

    fun bindDiamondInfo(item: IMWelcomeInfoDiamondInfo)

    fun release()

    fun setActionTwoVisible(visible: Boolean)

    fun expand()

    fun collapse()
}
