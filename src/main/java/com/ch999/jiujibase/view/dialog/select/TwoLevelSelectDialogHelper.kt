/*
 * Three fields hold the dialog's state: data, leftIndex and rightIndex. The two adapters, the OK
 * button and dismiss all read them. setData resets the state to the first left item with no right
 * choice. A left tap moves leftIndex and clears rightIndex. The right list is always computed from
 * children() of the current left item, so every leftIndex change must refresh both adapters. The
 * content view is built once and its binding kept, so dismiss can find the dialog fragment whose
 * window holds it.
 */
package com.ch999.jiujibase.view.dialog.select

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.R
import com.ch999.jiujibase.databinding.TwoLevelSelectDialogBinding
import com.ch999.jiujibase.databinding.TwoLevelSelectLeftItemBinding
import com.ch999.jiujibase.databinding.TwoLevelSelectRightItemBinding
import com.ch999.lib.view.dialog.base.BaseDialog2

/**
 * A bottom sheet with a [title] and two lists: the first level on the left, the children of the
 * chosen one on the right. OK with a second-level item chosen hands both to [onSelect] and closes
 * the dialog; the close icon closes it.
 */
class TwoLevelSelectDialogHelper(
    private val activity: FragmentActivity,
    private val title: String,
    private val onSelect: (left: TextCopier, right: TextCopier) -> Unit
) : BaseDialog2() {

    /**
     * Both adapters index into this list directly, so replace it only through setData, which also
     * refreshes them.
     */
    private var data: List<TextCopier> = emptyList()
    /**
     * Starts at 0, so the first left item is chosen and its children are listed before any tap.
     */
    private var leftIndex = 0
    /**
     * -1 means no second-level item is chosen, and getOrNull(-1) returns null, so OK stays inert
     * until a right tap.
     */
    private var rightIndex = -1
    private var binding: TwoLevelSelectDialogBinding? = null
    private val leftAdapter = LeftAdapter()
    private val rightAdapter = RightAdapter()

    init {
        showCloseIcon = true
        configParamsAsBottomSheet(activity)
    }

    /**
     * With an empty list, index 0 has no item, so children() is empty and OK does nothing.
     */
    fun setData(list: List<TextCopier>) {
        data = list
        leftIndex = 0
        rightIndex = -1
        leftAdapter.notifyDataSetChanged()
        rightAdapter.notifyDataSetChanged()
    }

    /**
     * Empty when leftIndex is out of range or the chosen item's children are null.
     */
    private fun children(): List<TextCopier> = data.getOrNull(leftIndex)?.children.orEmpty()

    override fun createContentView(context: Context): View {
        val binding = TwoLevelSelectDialogBinding.inflate(LayoutInflater.from(context))
        // Kept so that dismiss can later reach the shown view's root and find its window.
        this.binding = binding
        binding.tvTitle.text = title
        binding.rvLeft.layoutManager = LinearLayoutManager(context)
        binding.rvLeft.adapter = leftAdapter
        binding.rvRight.layoutManager = LinearLayoutManager(context)
        binding.rvRight.adapter = rightAdapter
        binding.ivClose.setOnClickListener { dismiss() }
        // Both lookups must succeed. For example, after tapping a new left item without a right
        // tap, rightIndex is -1, the tap is ignored and the sheet stays open.
        binding.btnOk.setOnClickListener {
            val left = data.getOrNull(leftIndex) ?: return@setOnClickListener
            val right = children().getOrNull(rightIndex) ?: return@setOnClickListener
            onSelect(left, right)
            dismiss()
        }
        return binding.root
    }

    /** Closes the dialog fragment whose window holds this content. */
    private fun dismiss() {
        // Once shown, the content's rootView is its window's decor view. Without a binding there
        // is nothing to match, so the method returns.
        val window = binding?.root?.rootView ?: return
        // Matches by identity against each dialog fragment's decor view and dismisses the first
        // match; if none matches, nothing closes.
        activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .firstOrNull { it.dialog?.window?.decorView === window }
            ?.dismiss()
    }

    /** A chosen item's text is red, the others dark. */
    private fun stateColor(chosen: Boolean): Int =
        ContextCompat.getColor(activity, if (chosen) R.color.es_red1 else R.color.es_b)

    /**
     * One holder type serves both lists, keeping the item binding next to its root view.
     */
    private class Holder<B>(val binding: B, view: View) : RecyclerView.ViewHolder(view)

    private inner class LeftAdapter : RecyclerView.Adapter<Holder<TwoLevelSelectLeftItemBinding>>() {
        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<TwoLevelSelectLeftItemBinding> {
            val binding = TwoLevelSelectLeftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding, binding.root)
        }

        override fun onBindViewHolder(holder: Holder<TwoLevelSelectLeftItemBinding>, position: Int) {
            holder.binding.tvTitle.text = data[position].text
            // Only the leftIndex row shows the indicator and the red text.
            holder.binding.viewIndicator.isVisible = position == leftIndex
            holder.binding.tvTitle.setTextColor(stateColor(position == leftIndex))
            holder.binding.root.setOnClickListener {
                // The position is read at tap time, not the bound one, and NO_POSITION (-1) during
                // removal or rebinding is ignored.
                val index = holder.bindingAdapterPosition
                // Tapping the already chosen left item does nothing, so its right choice survives.
                if (index == leftIndex || index < 0) return@setOnClickListener
                leftIndex = index
                // Switching left items clears the right choice, and both lists redraw because the
                // right list's size now comes from different children.
                rightIndex = -1
                notifyDataSetChanged()
                rightAdapter.notifyDataSetChanged()
            }
        }
    }

    private inner class RightAdapter : RecyclerView.Adapter<Holder<TwoLevelSelectRightItemBinding>>() {
        /**
         * The size follows the current leftIndex, so this adapter is stale until notified after
         * any leftIndex change.
         */
        override fun getItemCount(): Int = children().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<TwoLevelSelectRightItemBinding> {
            val binding = TwoLevelSelectRightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding, binding.root)
        }

        override fun onBindViewHolder(holder: Holder<TwoLevelSelectRightItemBinding>, position: Int) {
            holder.binding.tvTitle.text = children()[position].text
            holder.binding.tvTitle.setTextColor(stateColor(position == rightIndex))
            holder.binding.root.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index < 0) return@setOnClickListener
                // Only one right item is chosen at a time, and the full redraw takes the red off
                // the previous one.
                rightIndex = index
                notifyDataSetChanged()
            }
        }
    }
}
