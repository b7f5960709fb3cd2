/*
 * Declares the callbacks the cart screen must implement; no behaviour lives here. The setup
 * methods build the screen, and the remaining methods each receive one kind of result or error.
 */
package com.ch999.cart.view;

import com.ch999.cart.model.CartArrivalData;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartProductSpecData;
import com.ch999.cart.model.CartShareDateBean;
import com.ch999.cart.model.RushResultBoList;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.data.ProductSkusBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionResultBean;
import com.ch999.jiujibase.model.RecommendProductBean;

import java.util.List;

/**
 * The cart screen as CartPresenter drives it: the views are found, filled and wired once, and
 * each request's result comes back through one of the other methods.
 */
public interface CartView {
    void findViews();

    void initData();

    void initListener();

    void loadData();

    void loadCartListData();

    /**
     * The result arrives untyped, so the implementer must check its type before casting.
     */
    void onSucc(Object object);

    void onFail(String error);

    void refreshCartView();

    void onChildItemChanged();

    /**
     * The object is the changed entry, passed untyped; the flag tells the implementer whether to
     * redraw.
     */
    void onCartItemChanged(Object object, boolean refresh);

    void showCartError(String errorMsg);

    void notifyEmptyCart();

    void showCartCount(int cartCount);

    void showCartActions(CartListData data);

    void showRecommend(RecommendProductBean bean);

    void showAds(List<AdBean> list);

    void showRestrictionResult(PurchaseRestrictionInspectionResultBean bean);

    /**
     * The list holds the rush-buy entries built as RushResultBoList, beside the dialog content.
     */
    void showRushDialog(DialogBean bean, List<RushResultBoList> list);

    /**
     * specKey, specSelectable and index describe which spec entry is being edited and whether it
     * may be changed; skusData lists the selectable skus.
     */
    void showProductSpecDialog(CartProductSpecData data, String specKey, boolean specSelectable, int index, List<ProductSkusBean> skusData);

    /**
     * A boxed Boolean, so it may be null and must not be unboxed unchecked.
     */
    void showCheckResult(Boolean isI18n, String message);

    void showErrorMessage(String message);

    void showShareData(CartShareDateBean bean);

    void showShareLink(String shareLink);

    /**
     * Reports the share outcome together with both the share data and an error message.
     */
    void onShareResult(boolean isSuccess, CartShareDateBean bean, String errorMsg);

    /**
     * The arrival data for a whole cart group, in contrast to the next method, which takes a
     * single product.
     */
    void showArrivalForCart(CartArrivalData r, CartListData.CartBean bean);

    void showArrivalNotify(CartArrivalData r, CartListData.CartBean.ProductBean product);
}
