package com.ch999.home.model.bean

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

/**
 * A group of the combination floor (style 43): the link of the group and its products.
 */
class GroupingFloorBean {
    var link: String? = null
    var product: List<ProductBean>? = null

    class ProductBean {
        var imagePath: String? = null
        var description: String? = null
        var link: String? = null
    }

    companion object {
        /** The floor's groups; an empty or bad content gives an empty list. */
        fun parseJson(json: String?): ArrayList<GroupingFloorBean> {
            if (json.isNullOrEmpty()) return arrayListOf()
            return try {
                GsonUtils.fromJson<ArrayList<GroupingFloorBean>>(
                    json, object : TypeToken<ArrayList<GroupingFloorBean>>() {}.type
                ) ?: arrayListOf()
            } catch (e: Exception) {
                arrayListOf()
            }
        }
    }
}
