package guide

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.binioter.guideview.Component

/**
 * The hint that the home waterfall's first-use guide shows under a product card: a long press on
 * a card gives feedback on it. A tap on the hint ends the guide (onDismiss).
 */
class FeedbackComponent(private val onDismiss: () -> Unit) : Component {

    override fun getView(inflater: LayoutInflater): View =
        TextView(inflater.context).apply {
            text = "长按商品可以反馈不喜欢的内容，我知道了"
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setPadding(24, 24, 24, 24)
            setOnClickListener { onDismiss() }
        }

    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

    override fun getFitPosition(): Int = Component.FIT_CENTER

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
