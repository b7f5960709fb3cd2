package com.ch999.lib.helper.permission

import android.app.Activity

/**
 *权限说明显示处理者接口
 */
interface PermissionRationaleHandler {
    /**
     * 尝试在界面上显示权限说明
     * @param activity 当前Activity
     * @param permissions 需要请求的权限列表
     * @param callback 权限说明处理完成后的回调
     * @return 是否成功处理权限说明显示
     */
    fun tryHandleRationale(
        activity: Activity,
        permissions: Array<out String>,
        callback: () -> Unit
    ): Boolean
}
