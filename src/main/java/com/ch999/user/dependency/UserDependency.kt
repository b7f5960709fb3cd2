/*
 * Static slot holding one UserDependency, initialized with an Activity.
 */
package com.ch999.user.dependency

import android.app.Activity

/**
 * member模块依赖接口
 */
interface UserDependency {
    companion object {
        var dependency : UserDependency? = null
    }
    fun initialize(activity:Activity)
    
    
}
