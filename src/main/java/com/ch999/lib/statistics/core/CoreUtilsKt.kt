/*
 * Both Event extensions return constants: resolveEvent always null, isEventValid always false.
 */
@file:JvmName("CoreUtilsKt")
package com.ch999.lib.statistics.core

fun Event.resolveEvent(): Any? = null

fun Event.isEventValid(): Boolean = false
