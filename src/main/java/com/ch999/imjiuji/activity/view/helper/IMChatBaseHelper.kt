package com.ch999.imjiuji.activity.view.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ch999.imjiuji.activity.ChatParamProvider
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.imjiuji.activity.model.repository.IMChatRepository

/**
 * @ClassName: IMChatBaseHelper
 * @PackageName: com.ch999.imjiuji.activity.view.helper
 * @Description: 基础类
 */
open class IMChatBaseHelper (protected val paramProvider: ChatParamProvider):
    ChatParamProvider by paramProvider,
    LifecycleOwner
{
    // The helper shares the lifecycle of the hosting chat activity
    private val hostActivity: ImChatActivity = paramProvider.activity

    // Each helper instance creates its own repository, so helpers do not share repository state.
    protected val repository = IMChatRepository()

    // Returning the host activity's lifecycle ties lifecycleScope in subclasses to the activity,
    // so their coroutines are cancelled when it is destroyed.
    override val lifecycle: Lifecycle
        get() = hostActivity.lifecycle
}
