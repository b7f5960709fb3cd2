package com.ch999.jiujibase.util

/**
 * Which of the app's brands this build is: the alternate brand is every build that is not the
 * Pririlix app.
 */
object PlatformUtils {

    @JvmStatic
    fun isAlternateBrand(): Boolean = !PririlixCommonUtils.isPririlixApp()
}
