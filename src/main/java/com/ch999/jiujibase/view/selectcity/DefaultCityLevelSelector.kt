package com.ch999.jiujibase.view.selectcity

import android.view.View
import com.ch999.jiujibase.R

/**
 * With any level selectable, the picker's OK button (tv_ok) shows once a province is chosen and
 * takes the places chosen so far; otherwise the button stays hidden and only an area completes the
 * choice.
 */
class DefaultCityLevelSelector(private val callback: CityLevelCallback) : CityLevelSelector {
    override var isAnyLevelSelectable: Boolean = false
    private var okView: View? = null

    override fun initView(view: View) {
        okView = view.findViewById(R.id.tv_ok)
        okView?.setOnClickListener { selectChosenLevels() }
        onLevelChanged(callback.getLevel())
    }

    override fun onLevelChanged(level: Int) {
        okView?.visibility = if (isAnyLevelSelectable && level > 0) View.VISIBLE else View.GONE
    }

    /** Hands on the province, and the city when one is chosen, as the choice. */
    private fun selectChosenLevels() {
        val provinces = callback.getProvinces() ?: return
        val indexes = callback.getSelectedIndexes()
        val province = provinces.getOrNull(indexes[0]) ?: return
        val names = mutableListOf(province.name.orEmpty())
        val codes = mutableListOf(province.id.toString())
        if (callback.getLevel() > 1) {
            province.children?.getOrNull(indexes[1])?.let { city ->
                names.add(city.name.orEmpty())
                codes.add(city.id.toString())
            }
        }
        callback.onSelected(names.joinToString(":"), codes.joinToString(":"))
    }
}
