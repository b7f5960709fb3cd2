/*
 * Exercises three static helpers for product tags. The first merges loaded tags with plain names.
 * The second builds a spanned product name with corner tag spans. The third styles a TextView tag
 * when no icon is given.
 */
package com.ch999.jiujibase.helper.tag.view

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.util.CornerTagSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The product tags: loaded tags come before those made from names, a second-hand product's name
 * is led by its source, condition and level tags, and a tag without an icon shows its text alone.
 */
@RunWith(RobolectricTestRunner::class)
class ProductHintTagHelperTest {

    @Test
    fun tagsAreMergedSpannedAndStyledAsTheirCallersShowThem() {
        val loaded = HintTag().apply { text = "次日达"; type = 18 }
        val tags = ProductHintTagHelper.buildHintTags(listOf(loaded), listOf("新品", "包邮"))
        assertEquals(listOf("次日达", "新品", "包邮"), tags.map { it.text })
        // Tags made from names get type 2, while the loaded tag keeps its own type 18.
        assertEquals(listOf(18, 2, 2), tags.map { it.type })
        assertEquals(0, ProductHintTagHelper.buildHintTags(null, null).size)

        val context = RuntimeEnvironment.getApplication()
        // The second tag is empty, so only three pieces appear: the source 官方 (2 chars), the
        // condition 99新 (3 chars), then the name. The spans therefore cover 0 to 2 and 2 to 5, and
        // the name itself gets no span.
        val name = ProductHintTagHelper.buildTagSpan(context, "99新", "", "iPhone 13", "官方")
        assertEquals("官方99新iPhone 13", name.toString())
        val spans = name.getSpans(0, name.length, CornerTagSpan::class.java)
            .sortedBy { name.getSpanStart(it) }
        assertEquals(listOf(0 to 2, 2 to 5), spans.map { name.getSpanStart(it) to name.getSpanEnd(it) })

        val tagView = TextView(context)
        // A drawable is set first so the test can see the style call remove it when the icon is
        // null.
        tagView.setCompoundDrawables(ColorDrawable(0), null, null, null)
        var iconShown: Boolean? = null
        ProductHintTagHelper.applyTagStyle(tagView, 3f, null, onIconStateChange = { iconShown = it })
        assertEquals(false, iconShown)
        assertNull(tagView.compoundDrawables[0])
        assertNotNull(tagView.background)
    }
}
