package com.ch999.home.model.bean.waterfall

import com.blankj.utilcode.util.GsonUtils
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.data.ProductAdItemBean
import com.ch999.jiujibase.data.ProductMainImageMarkBean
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

        /** A product card's product, its prices, unit and promotion words. */
        var ppid: String = ""
        var price: String? = null
        var originPrice: String? = null
        var unit: String? = null
        var promotionTag: String? = null
        /** The card's video (a product card plays it in place of its picture). */
        var sceneVideo: String? = null
        /** The tags that the card shows under its name, and the names of those to show. */
        var loadedHintTags: List<HintTag>? = null
        var hintTags: List<String>? = null
        var mainImageMark: ProductMainImageMarkBean? = null
        var titleIconAd: ProductAdItemBean? = null
        /** The tag in front of the title: its words and colours. */
        var productType: ProductTypeBean? = null
        var nameTag: ProductTypeBean? = null

        /** A news card's picture size ("width,height"), promotion picture and counts. */
        var imageSize: String? = null
        var promotionImagePath: String? = null
        var isPraised: Boolean = false
        var readCount: Int = 0
        var likeCount: Int = 0

        /** The limited-time card's sale: its end and the page that lists its products. */
        var rush: RushBean? = null

        class RushBean {
            var endDate: String? = null
            var moreLink: String? = null
        }

        class ProductBean {
            var id: String? = null
            var ppid: String? = null
            var name: String? = null
            var imagePath: String? = null
            var price: String? = null
            var link: String? = null
        }

        class ProductTypeBean {
            val text: String? = null
            val textColor: String? = null
            val startColor: String? = null
            val endColor: String? = null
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
        fun reportWaterfallClick(position: Int, categoryId: Int?, content: HomeStyleBean?) {
            Statistics2.reportEvent("home", "waterfallClick", content?.id ?: "", categoryId?.toString() ?: "", extra = position)
        }
    }
}
