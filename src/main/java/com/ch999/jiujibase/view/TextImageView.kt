/*
 * Text view that sizes its four compound drawables from per-side width and height attributes or
 * from sizes passed in code. The constructors that take attributes read the eight sizes and the
 * stroke width, then refit the drawables the XML already set, filling a missing width or height
 * from the drawable's own aspect ratio. The code setters instead load or take one drawable, give
 * it exact bounds and replace all four sides in one setCompoundDrawables call. The size fields
 * serve both paths and are the defaults for every setter that takes no size.
 */
package com.ch999.jiujibase.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import com.ch999.jiujibase.R

/**
 * 可以设置四个方向的图片和图片大小，可以在xml的drawable中设置尺寸
 * 可以在代码中设置图片和大小，图片的添加，可以传入不同形式的参数，可以传入不同的尺寸
 * 图片大小的绘制方式：直接拉伸，只绘制宽/高，等比例换算(优先宽，宽没有绘制高，然后高)
 */
open class TextImageView : CustomBoldTextView {

    /**
     * Pixel sizes per side read from XML, where 0 means not set; the context-only constructor
     * leaves all eight at 0.
     */
    private var leftDrawableWidth: Int = 0
    private var leftDrawableHeight: Int = 0
    private var topDrawableWidth: Int = 0
    private var topDrawableHeight: Int = 0
    private var rightDrawableWidth: Int = 0
    private var rightDrawableHeight: Int = 0
    private var bottomDrawableWidth: Int = 0
    private var bottomDrawableHeight: Int = 0


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readStyledAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readStyledAttributes(context, attrs)
    }

    /**
     * Reads no attributes, so the XML sizes stay 0 and the stroke width is fixed at 0.
     */
    constructor(context: Context) : super(context) {
        setBoldStrokeWidth(0f, false)
    }
    //通过资源值获取drawable的null-safe版本
    private fun loadDrawable(resId: Int): Drawable? {
        // Any lookup failure, such as an id of 0 or a missing resource, yields null, which leaves
        // that side without a drawable.
        return try {
            ContextCompat.getDrawable(context, resId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 根据图片的宽高比例和给出的宽高，重新设置drawable的宽高
     * 只给出宽高中的一个时，需要将另一个进行正常的比例换算
     */
    private fun fitDrawableBounds(drawable: Drawable?, newWidth: Int, newHeight: Int) {
        if (drawable != null && (newWidth != 0 || newHeight != 0)) {
            // Height-to-width ratio of the drawable's natural size, used to fill whichever
            // dimension was given as 0.
            val radio = drawable.intrinsicHeight.toDouble() / drawable.intrinsicWidth
            drawable.setBounds(0, 0, newWidth, newHeight)
            val bounds = drawable.bounds
            // Both sizes 0 means nothing was set in xml, so the drawable keeps its existing bounds.
            if (bounds.right != 0 || bounds.bottom != 0) {
                // Only the height was given, so width = height / ratio; for example, a natural
                // 40×20 drawable (ratio 0.5) with height 30 gets width 60.
                if (bounds.right == 0) {
                    bounds.right = (bounds.bottom / radio).toInt()
                    drawable.bounds = bounds
                }
                // Only the width was given, so height = width × ratio; for example, natural 40×20
                // with width 60 gets height 30. When both were given, the drawable is simply
                // stretched to them.
                if (bounds.bottom == 0) {
                    bounds.bottom = (bounds.right * radio).toInt()
                    drawable.bounds = bounds
                }
            }
        }
    }
    private fun applyDrawableSizes() {
        // TextView returns the drawables in left, top, right, bottom order, and each entry is null
        // when that side is empty.
        val drawables = compoundDrawables
        for (i in 0 until drawables.size) {
            when (i) {
                0 -> {
                    fitDrawableBounds(drawables[0], leftDrawableWidth, leftDrawableHeight)
                }
                1 -> {
                    fitDrawableBounds(drawables[1], topDrawableWidth, topDrawableHeight)
                }
                2 -> {
                    fitDrawableBounds(drawables[2], rightDrawableWidth, rightDrawableHeight)
                }
                3 -> {
                    fitDrawableBounds(drawables[3], bottomDrawableWidth, bottomDrawableHeight)
                }
            }
        }
        // Sets the same drawables again so that the view picks up their changed bounds.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }
    /**
     * Runs after the superclass constructor, so drawables declared in XML already exist and are
     * refitted at the end by applyDrawableSizes.
     */
    fun readStyledAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextImageView)
        // 读取宽度和高度
        leftDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableLeftWidth, 0);
        leftDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableLeftHeight, 0);
        topDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopWidth, 0);
        topDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopHeight, 0);
        rightDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableRightWidth, 0);
        rightDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableRightHeight, 0);
        bottomDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomWidth, 0);
        bottomDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomHeight, 0);
        bottomDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomHeight, 0);
        typedArray.recycle()

        val typedArray2 = context.obtainStyledAttributes(attrs, R.styleable.CustomBoldTextView)
        // Stroke width from CustomBoldTextView's own attribute, or 0 when it is absent.
        val width = typedArray2.getFloat(R.styleable.CustomBoldTextView_cbt_strokeWidth,0.0f)
        setBoldStrokeWidth(width, false)
        typedArray2.recycle()

        applyDrawableSizes()
    }


    /**
     * 设置底部的drawable
     * @param resId drawable的resId
     */
    fun setBottomDrawable(@DrawableRes resId: Int) {
        // With no size argument, the XML bottom sizes are used as exact bounds, so a 0 in either
        // one gives a zero width or height, unlike the ratio fitting applied to XML drawables.
        setBottomDrawable(resId, bottomDrawableWidth, bottomDrawableHeight)
    }

    fun setBottomDrawable(@DrawableRes resId: Int, @Px widthAndHeight: Int) {
        setBottomDrawable(resId, widthAndHeight, widthAndHeight)
    }

    fun setBottomDrawable(@DrawableRes resId: Int, @Px newWidth: Int, @Px newHeight: Int) {
        val drawable = loadDrawable(resId)
        // Passes null for the other three sides, so setting one side removes any drawables on the
        // other three.
        setAllDrawables(null, null, null, drawable, newWidth, newHeight)
    }

    fun setBottomDrawable(drawable: Drawable) {
        setBottomDrawable(drawable, bottomDrawableWidth, bottomDrawableHeight)
    }

    fun setBottomDrawable(drawable: Drawable, @Px widthAndHeight: Int) {
        // Width and height both equal widthAndHeight, so the drawable is forced square whatever
        // its natural ratio.
        setAllDrawablesSquare(null, null, null, drawable, widthAndHeight)
    }

    fun setBottomDrawable(drawable: Drawable, @Px newWidth: Int, @Px newHeight: Int) {
        setAllDrawables(null, null, null, drawable, newWidth, newHeight)
    }

    /**
     * 四个方向的drawable使用相同的宽高
     */
    open fun setAllDrawablesSquare(leftDrawable: Drawable?, topDrawable: Drawable?, rightDrawable: Drawable?, bottomDrawable: Drawable?, widthAndHeight: Int) {
        setAllDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable, widthAndHeight, widthAndHeight)
    }

    /**
     * 按给出的宽高设置四个方向的drawable
     */
    open fun setAllDrawables(leftDrawable: Drawable?, topDrawable: Drawable?, rightDrawable: Drawable?, bottomDrawable: Drawable?, newWidth: Int, newHeight: Int) {
        // Each non-null drawable gets exactly newWidth × newHeight with no aspect-ratio
        // adjustment. Every single-side setter ends up here, so overriding this method in a
        // subclass changes all of them.
        leftDrawable?.setBounds(0, 0, newWidth, newHeight)
        topDrawable?.setBounds(0, 0, newWidth, newHeight)
        rightDrawable?.setBounds(0, 0, newWidth, newHeight)
        bottomDrawable?.setBounds(0, 0, newWidth, newHeight)
        //使用Drawable对象设置之后，size会变成0，需要每一个都设置一次位置
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }
    /**
     * 设置左边的drawable
     * @param resId drawable的resId
     */
    open fun setLeftDrawable(@DrawableRes resId: Int) {
        // Uses the XML left sizes as exact bounds; the zero-size and cleared-sides cases are the
        // same as for the bottom setters.
        setLeftDrawable(resId, leftDrawableWidth, leftDrawableHeight)
    }

    open fun setLeftDrawable(@DrawableRes resId: Int, @Px widthAndHeight: Int) {
        setLeftDrawable(resId, widthAndHeight, widthAndHeight)
    }

    open fun setLeftDrawable(@DrawableRes resId: Int, @Px newWidth: Int, @Px newHeight: Int) {
        val drawable = loadDrawable(resId)
        setAllDrawables(drawable, null, null, null, newWidth, newHeight)
    }

    /**
     * Unlike the bottom and top versions, the left and right drawable setters accept null, which
     * clears all four sides.
     */
    open fun setLeftDrawable(drawable: Drawable?) {
        setLeftDrawable(drawable, leftDrawableWidth, leftDrawableHeight)
    }

    open fun setLeftDrawable(drawable: Drawable?, @Px widthAndHeight: Int) {
        setAllDrawablesSquare(drawable, null, null, null, widthAndHeight)
    }

    open fun setLeftDrawable(drawable: Drawable?, @Px newWidth: Int, @Px newHeight: Int) {
        setAllDrawables(drawable, null, null, null, newWidth, newHeight)
    }

    /**
     * 设置右边的drawable
     * @param resId drawable的resId
     */
    open fun setRightDrawable(@DrawableRes resId: Int) {
        setRightDrawable(resId, rightDrawableWidth, rightDrawableHeight)
    }

    open fun setRightDrawable(@DrawableRes resId: Int, @Px widthAndHeight: Int) {
        setRightDrawable(resId, widthAndHeight, widthAndHeight)
    }

    open fun setRightDrawable(@DrawableRes resId: Int, @Px newWidth: Int, @Px newHeight: Int) {
        val drawable = loadDrawable(resId)
        setAllDrawables(null, null, drawable, null, newWidth, newHeight)
    }

    open fun setRightDrawable(drawable: Drawable?) {
        setRightDrawable(drawable, rightDrawableWidth, rightDrawableHeight)
    }

    open fun setRightDrawable(drawable: Drawable?, @Px widthAndHeight: Int) {
        setAllDrawablesSquare(null, null, drawable, null, widthAndHeight)
    }

    open fun setRightDrawable(drawable: Drawable?, @Px newWidth: Int, @Px newHeight: Int) {
        setAllDrawables(null, null, drawable, null, newWidth, newHeight)
    }

    /**
     * 设置顶部的drawable
     * @param resId drawable的resId
     */
    fun setTopDrawable(@DrawableRes resId: Int) {
        setTopDrawable(resId, topDrawableWidth, topDrawableHeight)
    }

    fun setTopDrawable(@DrawableRes resId: Int, @Px widthAndHeight: Int) {
        setTopDrawable(resId, widthAndHeight, widthAndHeight)
    }

    fun setTopDrawable(@DrawableRes resId: Int, @Px newWidth: Int, @Px newHeight: Int) {
        val drawable = loadDrawable(resId)
        setAllDrawables(null, drawable, null, null, newWidth, newHeight)
    }

    fun setTopDrawable(drawable: Drawable) {
        setTopDrawable(drawable, topDrawableWidth, topDrawableHeight)
    }

    fun setTopDrawable(drawable: Drawable, @Px widthAndHeight: Int) {
        setAllDrawablesSquare(null, drawable, null, null, widthAndHeight)
    }

    fun setTopDrawable(drawable: Drawable, @Px newWidth: Int, @Px newHeight: Int) {
        setAllDrawables(null, drawable, null, null, newWidth, newHeight)
    }

    /**
     * 通过资源id设置四个方向的图片，尺寸使用xml中设置的宽高
     * @param leftId left的资源id
     * @param topId top的资源id
     * @param rightId right的资源id
     * @param bottomId bottom的资源id
     */
    open fun setCompoundDrawableIds(@DrawableRes leftId: Int, @DrawableRes topId: Int, @DrawableRes rightId: Int, @DrawableRes bottomId: Int) {
        // Each id is loaded on its own, and an id that fails to load leaves its side empty. Sizes
        // come straight from the XML fields without ratio fitting, so a side missing either XML
        // size gets a zero width or height.
        val leftDrawable = loadDrawable(leftId)
        leftDrawable?.setBounds(0, 0, leftDrawableWidth, leftDrawableHeight)
        val topDrawable = loadDrawable(topId)
        topDrawable?.setBounds(0, 0, topDrawableWidth, topDrawableHeight)
        val rightDrawable = loadDrawable(rightId)
        rightDrawable?.setBounds(0, 0, rightDrawableWidth, rightDrawableHeight)
        val bottomDrawable = loadDrawable(bottomId)
        bottomDrawable?.setBounds(0, 0, bottomDrawableWidth, bottomDrawableHeight)
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }

}
