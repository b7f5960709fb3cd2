package com.ch999.product.view.baseview;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.ch999.product.common.AnimationEndListener;

/**
 * Ends the closing animation of the search list's sort menu after a sort was chosen: the menu
 * is hidden.
 */
public class LayoutHideAnimationListener extends AnimationEndListener {

    private final BaseViewSearchNewListActivity activity;
    private final LinearLayout content;

    public LayoutHideAnimationListener(BaseViewSearchNewListActivity activity, LinearLayout content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        content.clearAnimation();
        activity.sortDialogLayout.setVisibility(View.GONE);
    }
}
