/*
 * Lets list items carry first and last flags, recomputed by updatePositions from each item's
 * index.
 */
package com.ch999.lib.view.dialog.bottomsheet

interface BottomSheetItem {

    var isFirst: Boolean
    var isLast: Boolean

    companion object ItemPositionUpdater {
        fun updatePositions(list: List<BottomSheetItem>?) {
            list ?: return
            val lastIndex = list.lastIndex

            list.forEachIndexed { index, bottomSheetItem ->
                bottomSheetItem.isFirst = index == 0
                // A one-item list gets both flags true, since index 0 equals lastIndex.
                bottomSheetItem.isLast  = index == lastIndex
            }
        }
    }
}
