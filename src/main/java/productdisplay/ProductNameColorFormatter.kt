/*
 * Joins a product name and its colour into one display string, inserting a single space only where
 * neither side already supplies one. The Text variant returns the same result.
 */
package productdisplay

import com.ch999.product.detail.staffmode.model.data.ProductNameAndColor

/**
 * 商品名 + 颜色拼接格式化工具
 *
 * * 规则：
 * 1. 同时存在商品名称和颜色，且商品名称不以空格结尾、颜色不以空格开头时，用一个空格连接。
 * 2. 其余情况不添加空格，按原文顺序直接拼接。
 * 3. 两者都为空时返回空串。
 */
object ProductNameColorFormatter {

    /** 构建拼接后的展示文案 */
    @JvmStatic
    fun buildNameAndColor(color: ProductNameAndColor): CharSequence =
        StringBuilder().apply {
            val name = color.productName
            val value = color.productColor

            if (!name.isNullOrEmpty()) {
                append(name)
                // For example, "Phone" and "Red" give "Phone Red", while "Phone " and "Red" also
                // give "Phone Red" without a doubled space. This check sits inside the name
                // branch, so an empty name yields just the colour.
                if (!value.isNullOrEmpty() && !name.endsWith(' ') && !value.startsWith(' ')) {
                    append(' ')
                }
            }

            if (!value.isNullOrEmpty()) {
                append(value)
            }
        }

    /** 委托给 [buildNameAndColor] */
    @JvmStatic
    fun buildNameAndColorText(color: ProductNameAndColor): CharSequence =
        buildNameAndColor(color)
}
