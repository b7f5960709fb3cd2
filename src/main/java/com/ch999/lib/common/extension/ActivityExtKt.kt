/*
 * Gives the first child of the activity's content frame, or null.
 */
package com.ch999.lib.common.extension

import android.app.Activity
import android.view.View
import android.view.ViewGroup

val Activity.contentView: View?
    get() = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
