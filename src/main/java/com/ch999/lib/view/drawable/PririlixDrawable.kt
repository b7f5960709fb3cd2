/*
 * Gives DrawableBuilder a second name; both names refer to one type.
 */
package com.ch999.lib.view.drawable

typealias PririlixDrawable = DrawableBuilder
