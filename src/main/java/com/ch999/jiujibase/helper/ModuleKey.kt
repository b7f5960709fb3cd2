package com.ch999.jiujibase.helper

/** The pages whose look (top picture, skin) the app's settings may set. */
enum class ModuleKey {
    CONFIRM_ORDER
}
