package com.ch999.product.view.activity;

import com.ch999.product.view.baseview.BaseViewSearchNewListActivity;

/**
 * The search list screen of the "list" and "search" routes: BaseViewSearchNewListActivity holds
 * the list, its sorting and filters; when the list ends on guessed products, their title shows.
 */
public class ProductSearchNewListActivity extends BaseViewSearchNewListActivity {

    @Override
    protected void setGuessLikeVisible(boolean isGuessLike) {
        setTitle(isGuessLike ? "猜你喜欢" : null);
    }
}
