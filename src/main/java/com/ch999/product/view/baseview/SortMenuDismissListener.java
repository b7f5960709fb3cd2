package com.ch999.product.view.baseview;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ch999.product.common.AnimationEndListener;

/**
 * Ends the closing animation of the search list's sort menu: the menu is hidden and its arrow
 * points down again.
 */
public class SortMenuDismissListener extends AnimationEndListener {

    private final BaseViewSearchNewListActivity activity;
    private final LinearLayout content;
    private final ImageView downImageView;

    public SortMenuDismissListener(BaseViewSearchNewListActivity activity, LinearLayout content, ImageView downImageView) {
        this.activity = activity;
        this.content = content;
        this.downImageView = downImageView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        content.clearAnimation();
        activity.sortDialogLayout.setVisibility(View.GONE);
        downImageView.setRotation(0);
    }
}
