package com.ch999.product.detail.staffmode.view.adapter

import android.view.View
import android.widget.TextView
import com.ch999.product.detail.staffmode.model.data.HomeSearchTagData

/**
 * The selectable tags of the staff-mode search list (package products, tabs): a tag shows its
 * name, its view shows whether it is selected, and a tap flips the selection and reports it.
 */
object HomeSearchCommonTagAdapter {

    fun bindTags(
        tag: HomeSearchTagData,
        nameView: TextView,
        selectedView: View,
        clickView: View,
        onSelectedChanged: (HomeSearchTagData) -> Unit
    ) {
        nameView.text = tag.name
        selectedView.isSelected = tag.isSelected
        clickView.setOnClickListener {
            tag.isSelected = !tag.isSelected
            selectedView.isSelected = tag.isSelected
            onSelectedChanged(tag)
        }
    }
}
