/*
 * Inflates the search layout into itself and passes each text change of its input to one optional
 * listener. The delete button sets the input to "", which goes through the same watcher, so the
 * listener also hears the clearing.
 */
package com.ch999.lib.view.searchview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ch999.lib.view.searchview.databinding.LibLayoutPririlixSearchViewBinding

/**
 * A search box: its input text, a listener told of each change, and a delete button that clears
 * the input.
 */
open class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout root becomes this frame's child before init
     * adds its listeners.
     */
    val binding: LibLayoutPririlixSearchViewBinding =
        LibLayoutPririlixSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var inputChange: ((text: CharSequence?, start: Int, count: Int) -> Unit)? = null

    /** The input's current text, "" when empty. */
    val inputTxt: String
        get() = binding.input.text?.toString().orEmpty()

    init {
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With no listener set, changes are ignored. Clearing "abc" arrives as start 0,
                // count 0.
                inputChange?.invoke(s, start, count)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnDelete.setOnClickListener { binding.input.setText("") }
    }

    fun setInputChange(listener: ((text: CharSequence?, start: Int, count: Int) -> Unit)?) {
        inputChange = listener
    }
}
