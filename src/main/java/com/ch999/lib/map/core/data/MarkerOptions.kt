/*
 * Collects a marker's settings as a mutable builder: each setter writes its field and returns this
 * same instance, so calls can be chained. Because only position is in the data-class constructor,
 * equals, hashCode and copy() cover position alone, and copy() resets every other field to its
 * default.
 */
package com.ch999.lib.map.core.data

import android.graphics.Bitmap
import android.view.View

/**
 * 标记选项配置类
 */
data class MarkerOptions(
    var position: LatLng
) {
    /**
     * 图标资源ID
     */
    var iconResId: Int? = null
    var iconBitmap: Bitmap? = null
    var iconView: View? = null

    /**
     * 图标锚点，默认 (0.5, 1.0)
     */
    var anchorU: Float = 0.5f
    var anchorV: Float = 1.0f
    var draggable: Boolean = false
    var zIndex: Float = 0f

    // 动画帧集合
    var iconResIds: ArrayList<Int> = ArrayList()

    // 动画间隔
    var period: Int = 1

    fun anchor(u: Float, v: Float): MarkerOptions{
        anchorU = u
        anchorV = v
        return this
    }

    /**
     * 设置Marker是否可拖拽
     */
    fun draggable(draggable: Boolean): MarkerOptions {
        this.draggable = draggable
        return this
    }

    /**
     * 设置多帧图标，实现动画
     */
    fun icons(icons: ArrayList<Int>?): MarkerOptions{
        // Clearing first makes each call replace any earlier frames rather than append to them; a
        // null list leaves no frames.
        this.iconResIds.clear()
        if (icons != null) {
            for(icon in icons){
                this.iconResIds.add(icon)
            }
        }
        return this
    }

    fun period(period: Int): MarkerOptions{
        this.period = period
        return this
    }

    fun zIndex(zIndex: Int): MarkerOptions{
        // The Int is widened into the Float field, so zIndex(3) stores 3.0f.
        this.zIndex = zIndex.toFloat()
        return this
    }


    /**
     * Each icon overload sets only its own field and leaves the other two icon fields untouched.
     */
    fun icon(resId: Int): MarkerOptions{
        this.iconResId = resId
        return this
    }

    fun icon(bitmap: Bitmap): MarkerOptions{
        this.iconBitmap = bitmap
        return this
    }

    fun icon(view: View): MarkerOptions{
        this.iconView = view
        return this
    }

}
