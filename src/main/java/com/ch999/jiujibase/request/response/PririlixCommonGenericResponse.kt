/*
 * Extends the generic response with an optional dialog, which is null by default and exposed
 * read-only through getDialog().
 */
package com.ch999.jiujibase.request.response

import com.ch999.jiujibase.model.DialogBean
import com.ch999.lib.jiujihttp.response.BaseGenericResponse

/**
 * 通用响应的增强封装，额外携带弹窗信息
 */
open class PririlixCommonGenericResponse<T> : BaseGenericResponse<T>() {

    private var dialog: DialogBean? = null

    fun getDialog(): DialogBean? {
        return dialog
    }

}
