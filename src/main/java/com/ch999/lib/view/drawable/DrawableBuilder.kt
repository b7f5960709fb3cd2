package com.ch999.lib.view.drawable

/**
 * The drawable builder: [GradientDrawableFactory] makes the drawables.
 */
typealias DrawableBuilder = GradientDrawableFactory
