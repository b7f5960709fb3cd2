package com.ch999.home.model.bean.waterfall

import com.blankj.utilcode.util.GsonUtils
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.lib.statistics.Statistics2
import org.json.JSONArray

/**
 * The waterfall floor (style 46) and the new products floor (style 49): each element of the
 * content is one card (a ContentBean) whose type is the style it is drawn with.
 */
class NewMachines {

    class ContentBean {
        var id: String? = null
        var type: Int = 0
        var title: String? = null
        var link: String? = null
        var imagePath: String? = null
        var imagePath2: String? = null
        var backgroundPicture: String? = null
        var product: List<ProductBean>? = null

        class ProductBean {
            var id: String? = null
            var ppid: String? = null
            var name: String? = null
            var imagePath: String? = null
            var price: String? = null
            var link: String? = null
        }

        class ProductTypeBean {
            var text: String? = null
            var textColor: String? = null
            var startColor: String? = null
            var endColor: String? = null
        }
    }

    companion object {

        private fun toContent(json: String?): ContentBean? = try {
            GsonUtils.fromJson(json, ContentBean::class.java)
        } catch (e: Exception) {
            null
        }

        /** One floor per card of the content, drawn in the card's own style. */
        @JvmStatic
        fun parseWaterfalllist(array: JSONArray?, list: MutableList<HomeStyleBean>) {
            if (array == null) return
            for (i in 0 until array.length()) {
                val content = toContent(array.optJSONObject(i)?.toString()) ?: continue
                val bean = HomeStyleBean()
                bean.id = content.id
                bean.title = content.title
                bean.style = content.type
                bean.`object` = content
                list.add(bean)
            }
        }

        /** The card of the new products floor; null for an empty or bad content. */
        @JvmStatic
        fun parseJsonToContent(json: String?): ContentBean? =
            if (json.isNullOrEmpty()) null else toContent(json)

        /** Reports a click on the card at this position of the waterfall of a category. */
        @JvmStatic
        fun reportWaterfallClick(position: Int, categoryId: String?, content: ContentBean?) {
            Statistics2.reportEvent("home", "waterfallClick", content?.id ?: "", categoryId ?: "", extra = position)
        }
    }
}
