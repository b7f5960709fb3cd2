package com.ch999.product.view.baseview;

import com.ch999.baseres.BaseFragment;

/**
 * The base of a product detail page's sections that are fragments (the picture-and-text
 * introduction): they find their views and bind their listeners when their view is made, and
 * take content only while the page shows.
 */
public abstract class ScrollAbleFragment extends BaseFragment {

    public abstract void initViews();

    public abstract void bindListeners();

    /** Whether the section is on a page that shows: added, not hidden, and its screen alive. */
    public boolean isPageActive() {
        return isAdded() && !isHidden() && getActivity() != null && !getActivity().isFinishing();
    }
}
