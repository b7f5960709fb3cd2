package com.ch999.lib.jiujihttp.response

/**
 * 项目定制返回结构的基类，继承它来增加字段
 */
open class BaseGenericResponse<T> : GenericResponse<T>()
