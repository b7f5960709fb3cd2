/*
 * Shows one category of quick-menu questions as a scrolling column of text rows and reports the
 * tapped question to a listener. newInstance stores the questions' JSON in the fragment's
 * arguments. onCreateView parses that JSON back into items and builds one row per item. Each row's
 * click goes to whichever listener was set last.
 */
package com.ch999.imjiuji.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.google.gson.reflect.TypeToken

/**
 * One page of the chat's quick menu: the questions of one category, one row each; a tap hands the question to the
 * listener. The page has no banner, so the banners' positions that the menu keeps by page are not read here.
 */
class IMFastMenuListFragment : Fragment() {

    interface OnFastMenuListener {
        fun onItemClick(itemBean: IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean)

        fun onBannerSelected(position: Int, selectedIndex: Int)
    }

    /**
     * A plain field, not kept in the arguments, so it is null after the system recreates the
     * fragment until it is set again; taps then do nothing.
     */
    private var listener: OnFastMenuListener? = null

    fun setOnFastMenuListener(listener: OnFastMenuListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // A missing argument parses as "[]", and a null parse result becomes an empty list, so the
        // page is then an empty scroll view.
        val items: List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean> = GsonUtils.fromJson<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>>(
            arguments?.getString(KEY_ITEMS) ?: "[]",
            object : TypeToken<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>>() {}.type
        ) ?: emptyList()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // This is 10dp in pixels, truncated: at density 2.75 it is 27.5, so 27.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        for (item in items) {
            list.addView(TextView(context).apply {
                text = item.title
                setPadding(padding, padding, padding, padding)
                setOnClickListener { listener?.onItemClick(item) }
            })
        }
        return ScrollView(context).apply { addView(list) }
    }

    companion object {
        private const val KEY_ITEMS = "questionItems"
        private const val KEY_POSITION = "position"

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(questionItemsJson: String?, position: Int, bannerSelectedIndexMap: MutableMap<Int, Int>): IMFastMenuListFragment? {
            // Null JSON gives no fragment, so callers must handle a null result.
            questionItemsJson ?: return null
            return IMFastMenuListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ITEMS, questionItemsJson)
                    putInt(KEY_POSITION, position)
                }
            }
        }
    }
}
