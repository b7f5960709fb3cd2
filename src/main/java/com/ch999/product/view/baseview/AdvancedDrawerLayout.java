package com.ch999.product.view.baseview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The search list's drawer, which holds the filter panel.
 */
public class AdvancedDrawerLayout extends DrawerLayout {

    public AdvancedDrawerLayout(Context context) {
        super(context);
    }

    public AdvancedDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
