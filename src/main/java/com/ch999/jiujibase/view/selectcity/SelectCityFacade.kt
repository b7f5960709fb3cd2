/*
 * Static entry point that passes data unchanged to SelectCityViewHelper.handle.
 */
package com.ch999.jiujibase.view.selectcity

object SelectCityFacade {
    @JvmStatic
    fun handle(data: Any?) {
        SelectCityViewHelper.handle(data)
    }
}
