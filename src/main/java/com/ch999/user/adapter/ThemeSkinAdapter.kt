/*
 * Shows skin theme options whose icons and check images are loaded from URLs, with the same
 * checked and selected handling as the icon list plus a locked state. A tap clears checked on
 * every other row, checks the tapped row, redraws the changed rows and calls onChange.
 * newCheckedItem reports the checked skin only when its type differs from the selected one, and
 * setSelectedItem moves the selected flag to every item sharing a type. Tag, stroke and lock-label
 * colors come from the bean through getColorOrDefault.
 */
package com.ch999.user.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.data.ThemeSettingBean
import com.ch999.jiujibase.util.ViewInsetUtils
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.user.R
import com.ch999.user.databinding.ItemThemeSkinBinding
import imageloader.ImageLoader

class ThemeSkinAdapter(private val onChange: () -> Unit) :
    PririlixViewBindingAdapter<ItemThemeSkinBinding, ThemeSettingBean.SkinBean>() {

    init {
        setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
    }

    private fun onItemClick(position: Int) {
        val item = getItemOrNull(position) ?: return
        // A tap on the already checked row returns early, so onChange is not called.
        if (item.checked) return
        data.forEachIndexed { index, any ->
            if ((index == position) != any.checked) {
                any.checked = index == position
                notifyItemChanged(index)
            }
        }
        onChange()
    }

    private val defaultColor by lazy { context.getColorCompat(R.color.color_f7f8fa) }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemThemeSkinBinding =
        ItemThemeSkinBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemThemeSkinBinding, item: ThemeSettingBean.SkinBean) {
        binding.themeText.setText(item.title)
        with(ImageLoader) { binding.themeIcon.loadUrl(item.icon) }

        if (item.selected) {
            binding.tagText.visibility = View.VISIBLE
            // The tag gradient runs from useStarColor to useEndColor, each passed through
            // getColorOrDefault before use.
            binding.tagText.setGradient(
                intArrayOf(
                    with(ViewInsetUtils) { item.useStarColor.getColorOrDefault() },
                    with(ViewInsetUtils) { item.useEndColor.getColorOrDefault() }
                )
            )
        } else {
            binding.tagText.visibility = View.GONE
        }

        // A checked row gets a white fill with a selectedColor stroke and its selectedImage check
        // icon; unchecked rows use defaultColor for stroke and fill and a fixed unchecked icon.
        if (item.checked) {
            binding.bgView.setBackgroundColor(Color.WHITE)
            binding.bgView.setStrokeColors(with(ViewInsetUtils) { item.selectedColor.getColorOrDefault() })
            with(ImageLoader) { binding.checkIcon.loadUrl(item.selectedImage) }
        } else {
            binding.bgView.setStrokeColors(defaultColor)
            binding.bgView.setBackgroundColor(defaultColor)
            binding.checkIcon.setImageResource(R.mipmap.icon_check_false_cart)
        }

        // A locked skin disables the root view, dims title and icon to 0.3 alpha, hides the check
        // icon and shows lockText (empty when null) on a selectedColor background. Because rows
        // are reused, the else branch must restore every one of these properties.
        if (item.lock) {
            binding.root.isEnabled = false
            binding.themeText.alpha = 0.3f
            binding.themeIcon.alpha = 0.3f
            binding.checkIcon.visibility = View.GONE
            binding.lockText.text = item.lockText ?: ""
            binding.lockText.setBackgroundColor(with(ViewInsetUtils) { item.selectedColor.getColorOrDefault() })
            binding.lockGroup.visibility = View.VISIBLE
        } else {
            binding.root.isEnabled = true
            binding.themeText.alpha = 1f
            binding.themeIcon.alpha = 1f
            binding.checkIcon.visibility = View.VISIBLE
            binding.lockGroup.visibility = View.GONE
        }
    }

    // The checked item, if its type differs from the currently selected one
    val newCheckedItem: ThemeSettingBean.SkinBean?
        get() {
            // Null when no item is selected or none is checked.
            val oldSelected = data.find { it.selected } ?: return null
            val newField = data.find { it.checked } ?: return null
            return newField.takeIf { it.type != oldSelected.type }
        }

    fun setSelectedItem(item: ThemeSettingBean.SkinBean) {
        data.forEachIndexed { index, any ->
            if ((any.type == item.type) != any.selected) {
                any.selected = (any.type == item.type)
                notifyItemChanged(index)
            }
        }
    }
}
