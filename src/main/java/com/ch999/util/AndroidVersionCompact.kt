/*
 * Builds runtime-permission lists and runs SDK checks that depend on both the device API level and
 * the app's targetSdkVersion. Each list method returns a fresh mutable list for the caller to
 * request, and appends the storage entries only in the API-level case it tests.
 */
package com.ch999.util

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

object AndroidVersionCompact {
    // -------------------------------- Android 10
    /**
     * Android10开始做的权限适配
     */
    @JvmOverloads
    fun getCameraAndStoragePermissionCompact10(context: Context): MutableList<String>{
        val permissionList = mutableListOf(Manifest.permission.CAMERA)
        // Storage is added only when the app targets 29 or higher while the device runs below 29.
        // For example, a target-33 app on an API 28 device gets CAMERA plus both storage entries,
        // but on API 30 it gets CAMERA alone.
        if (context.applicationInfo.targetSdkVersion >= 29 && Build.VERSION.SDK_INT < 29){
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return permissionList
    }

    // -------------------------------- Android 13
    /**
     * 是否是Android13
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    fun isTiramisu(): Boolean{
        return Build.VERSION.SDK_INT >= 33
    }
    /**
     * 系统版本与targetSdk均为Android13及以上
     */
    fun Context.isVersionAllTIRAMISU(): Boolean{
        return isTiramisu() && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
    }
    /**
     * 在传入的权限之后，非Android13时追加存储读写权限
     */
    @JvmOverloads
    fun getStoragePermissionCompact13(context: Context, vararg other: String = arrayOf()): MutableList<String>{
        val permissionList = mutableListOf<String>().apply { other.forEach {
            add(it)
        } }
        // When either the device or the target is below 33, the two storage entries are appended
        // after the caller's entries.
        if (!context.isVersionAllTIRAMISU()){
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return permissionList
    }
}
