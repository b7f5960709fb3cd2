/*
 * Removes all item decorations from a RecyclerView by deleting index 0 until none remain.
 */
package recycler.helper

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.clearItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

fun RecyclerView.resetItemDecorations() {
    clearItemDecorations()
}
