/*
 * Binds each RealNameInputItem to a RealNameInputItemBinding row, showing its title, required
 * marker and hint. The item is also the TextWatcher of the row's field, so typing feeds the item
 * directly. A prefilled item with content gets a locked field; when contentType is 1, the content
 * and a "上次填写" tag appear instead. Tapping the clear icon on such a row turns it back into an
 * empty, enabled, focused input.
 */
package com.ch999.jiujibase.view.dialog.realname

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import com.ch999.jiujibase.databinding.RealNameInputItemBinding
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.lib.view.textview.ClearableEditText

class RealNameInputAdapter :
    PririlixViewBindingAdapter<RealNameInputItemBinding, RealNameInputItem>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RealNameInputItemBinding {
        return RealNameInputItemBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        binding: RealNameInputItemBinding,
        item: RealNameInputItem
    ) {
        binding.tvName.text = item.title
        binding.tvRequired.visibility =
            if (item.isRequired) View.VISIBLE else View.GONE
        binding.etContent.hint = item.hint

        // A recycled row still carries the watcher of the item it showed before. Removing every
        // item's watcher first keeps typing here from reaching that old item and keeps this item
        // from being attached twice.
        data.forEach {
            binding.etContent.removeTextChangedListener(it)
        }
        binding.etContent.addTextChangedListener(item)

        if (item.isPrefilled && item.content.isNullOrEmpty().not()) {
            // 类型为 1 时显示“上次填写”标签
            val label =
                if (item.contentType == 1)
                    "上次填写"
                else
                    null

            binding.etContent.isEnabled = false
            // The field is disabled, so the clear icon is forced visible whether or not the field
            // has focus; it is how the user gets back to editing.
            binding.etContent.setClearIconShowIgnoreFocus(true)

            if (label.isNullOrEmpty().not()) {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = item.content
                binding.tvLabel.visibility = View.VISIBLE
                binding.tvLabel.text = label
                binding.tvLabel.background = GradientDrawableFactory
                    .createRoundedSolid(4.dpToPxFloat(), "#1A999999".toColorInt())
                // The visible text sits in tvContent while the field holds one space. value is
                // assigned after setText, so it ends up as content even if the watcher reacted to
                // the space.
                binding.etContent.setText(" ")
                item.value = item.content
            } else {
                binding.tvContent.visibility = View.GONE
                binding.tvLabel.visibility = View.GONE
                binding.etContent.setText(item.content.let { if (it.isNullOrEmpty()) " " else it })
            }

            binding.etContent.setClearClickListener {
                binding.resetInputView()
            }
        } else {
            binding.tvContent.visibility = View.GONE
            binding.tvLabel.visibility = View.GONE
            // This covers rows that are not prefilled and prefilled ones without content. It
            // re-enables the field, undoing a disabled state left by a previous bind of this
            // recycled row.
            binding.etContent.bindEditText(item.content)
        }
    }

    private fun ClearableEditText.bindEditText(text: String?) {
        setText(text)
        isEnabled = true
        setClearIconShowIgnoreFocus(false)
        setClearClickListener { clearEditText(it) }
    }

    private fun ClearableEditText.clearEditText(view: View) {
        setText("")
    }

    /**
     * Hides the prefilled display and hands back an empty, enabled field with focus, ready for a
     * replacement value.
     */
    private fun RealNameInputItemBinding.resetInputView() {
        tvContent.visibility = View.GONE
        tvLabel.visibility = View.GONE
        etContent.bindEditText("")
        etContent.requestFocus()
    }
}
