/*
 * Drives the cart screen: it sends cart requests through CartApi, and ApiRequests for
 * recommendations, ads and the user's cart count, then passes results to the CartView. The last
 * loaded cart is kept in cartData. The select and unselect methods, updateGroupChecked and
 * getCheckedState do nothing, or return -1, until refreshCart has stored it. The view's row list
 * (CartStyleBean, read only at style 6) is read to total prices, collect ids and count selections.
 * Selection changes are copied into CartStateRepository. All requests share one lazily created
 * LoadingDialog. refreshCartAsync moves the arrival-price work onto a pool thread; it uses the
 * context stored by an earlier call.
 */
package com.ch999.cart.presenter;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.cart.model.CartArrivalBody;
import com.ch999.cart.model.CartArrivalData;
import com.ch999.cart.model.CartCheckedStateData;
import com.ch999.cart.model.CartInfo;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartProductSpecData;
import com.ch999.cart.model.CartShareDateBean;
import com.ch999.cart.model.CartStyleBean;
import com.ch999.cart.model.CartUpdateBean;
import com.ch999.cart.model.RushResultBoList;
import com.ch999.cart.view.CartInfoFragment;
import com.ch999.cart.view.CartView;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.ProductSkusBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionProductBean;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.lib.statistics.Statistics2;
import com.google.gson.JsonObject;
import com.monkeylu.fastandroid.safe.DialogSafety;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import app.cart.CartStateRepository;
import app.cart.api.CartApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import kotlin.jvm.functions.Function1;

public class CartPresenter {
    /**
     * Receives every result. It is assigned once in the constructor and used from every callback.
     */
    CartView view;
    /**
     * Stored by refreshCart, loadCartInfo, changeProductSpec and several other request methods.
     * splitArrivalCarts reads it as the context for the arrival-price request, so it holds
     * whatever the most recent of those calls passed.
     */
    Context context;
    /**
     * Sum of product counts written by calculateTotals. updateGroupChecked and getCheckedState
     * declare local variables with the same name and leave this field untouched.
     */
    int selectedCount = 0;
    /**
     * Running total built by calculateTotals. Old-machine products subtract from it, so it can end
     * below zero.
     */
    double totalPrice = 0;
    /**
     * Null until the first cached or network result of refreshCart arrives. Every later refresh
     * replaces it.
     */
    CartListData cartData;
    /**
     * This flag and the next two are reset and recomputed by each calculateTotals call. Between
     * calls they keep the values from the last run.
     */
    boolean hasOldMachine;
    boolean priceNegative;
    boolean allOldMachine;
    /**
     * One dialog shared by all requests. It is created on first need from the context of that call
     * and reused afterwards.
     */
    LoadingDialog loadingDialog;
    /**
     * Built in the constructor, so it is never null inside request methods.
     */
    private CartApi cartRequest;
    /**
     * Only read through isNotManageMode.
     */
    boolean manageMode;
    /**
     * Left null by the constructor and created by whichever of loadRecommend, loadAds or
     * loadUserCart runs first.
     */
    private ApiRequests homeRequest;

    /**
     * Runs when the arrival-price query returns. Carts with no queryable products are reset to no
     * arrival price, each queried product and cart gets the returned data, and the empty-cart
     * state is re-evaluated last. It always returns null, because Function1 needs a return value.
     */
    private Object notifyArrivalChanged(List<CartListData.CartBean> cartBeanList, List<CartListData.CartBean.ProductBean> productBeanList, List<CartListData.CartBean> cartBeans, CartArrivalData cartArrivalData) {
        // Carts with nothing to query are cleared first, so their stale arrival prices disappear
        // even though they were not part of the request.
        for (CartListData.CartBean bean : cartBeanList) {
            view.showArrivalForCart(null, bean);
        }
        for (CartListData.CartBean.ProductBean bean : productBeanList) {
            view.showArrivalNotify(cartArrivalData, bean);
        }
        for (CartListData.CartBean bean : cartBeans) {
            view.showArrivalForCart(cartArrivalData, bean);
        }
        // Called once, after every product and cart has been updated, so the empty-cart check sees
        // the final state.
        view.notifyEmptyCart();
        return null;
    }

    /**
     * Splits the carts into two groups: carts with products that need an arrival-price query, and
     * carts without. Only the first group goes into the request body, while the second is reset to
     * no arrival price. For example, a cart with qualifying baskets 11 and 12 adds CartInfo(cart
     * id, group type, "11,12"), and a cart with none goes to cartBeanList.
     */
    private void splitArrivalCarts(CartListData data) {
        CartArrivalBody body = new CartArrivalBody();
        List<CartListData.CartBean.ProductBean> productBeans = new ArrayList<>();
        List<CartListData.CartBean> cartBeans = new ArrayList<>();
        List<CartListData.CartBean> cartBeanList = new ArrayList<>();
        for (CartListData.CartBean cartBean : data.getCart()) {
            // buildBasketIds also appends each qualifying product to productBeans. That list is
            // shared across all carts, so it ends up holding the qualifying products of the whole
            // cart.
            String basketIdStr = buildBasketIds(cartBean.getProduct(), productBeans);
            if (TextUtils.isEmpty(basketIdStr)) {
                cartBeanList.add(cartBean);
            } else {
                body.getCartList().add(new CartInfo(cartBean.getId() + "", cartBean.getGroupType().getCartGroupType(), basketIdStr));
                cartBeans.add(cartBean);
            }
        }
        // The request is sent only when at least one cart qualifies. Otherwise the reset happens
        // at once, with no loading dialog and no network call.
        if (!body.getCartList().isEmpty()) {
            // The lambda captures the three lists built above, so the view is updated with them
            // only when the response arrives.
            queryArrivalPrice(context, body, cartArrivalData -> notifyArrivalChanged(cartBeanList, productBeans, cartBeans, cartArrivalData));
        } else {
            for (CartListData.CartBean bean : cartBeanList) {
                view.showArrivalForCart(null, bean);
            }
            view.notifyEmptyCart();
        }
    }

    /**
     * Reuses the existing dialog when there is one. Otherwise it builds one on the top activity.
     */
    private void showLoading() {
        if (loadingDialog != null) {
            DialogSafety.Companion.showSafely(loadingDialog);
        } else {
            // Built from the result of ActivityUtils.getTopActivity() rather than from a passed-in context, because this
            // path is reached from background work that has no context argument.
            loadingDialog = new LoadingDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            DialogSafety.Companion.showSafely(loadingDialog);
        }
    }

    private boolean isNotManageMode() {
        return !manageMode;
    }

    /**
     * Posts to the main handler so the dialog is shown on the UI thread. queryArrivalPrice can be
     * reached from the pool thread started in refreshCartAsync.
     */
    private void showLoadingOnMain() {
        ThreadUtils.getMainHandler().post(() -> showLoading());
    }


    private void dismissLoading() {
        DialogSafety.Companion.dismissSafely(loadingDialog);
    }

    /**
     * Returns a comma-joined list of basket ids for products that are available, default-selected
     * and flagged as needing an arrival-price query. It also adds those products to the second
     * list. For example, baskets 11 and 12 build "11,12," and the trailing comma is cut off,
     * giving "11,12". If no product qualifies, it returns the empty string.
     */
    private String buildBasketIds(List<CartListData.CartBean.ProductBean> productBeans, List<CartListData.CartBean.ProductBean> productBeanList) {
        StringBuilder builder = new StringBuilder();
        for (CartListData.CartBean.ProductBean bean : productBeans) {
            if (bean.isAvailable() && bean.isDefaultSelected() && bean.getNeedQueryActivePrice()) {
                builder.append(bean.getBasketId());
                builder.append(",");
                productBeanList.add(bean);
            }
        }
        if (builder.length() > 0) {
            return builder.substring(0, builder.length() - 1);
        }
        return "";
    }


    /**
     * Reports the flag from the last calculateTotals run. The same holds for the next two getters.
     */
    public boolean getHasOldMachine() {
        return hasOldMachine;
    }

    public boolean getPriceNegative() {
        return priceNegative;
    }

    public boolean getAllOldMachine() {
        return allOldMachine;
    }

    /**
     * Sends one statistics event listing every selected product in the style-6 rows as
     * "sourceType-recommendedAttributesId" pairs. For example, sourceType 1 with id 500 and
     * sourceType 2 with id 600 give "1-500,2-600".
     */
    public void reportMoveToFavorites(List<CartStyleBean> list) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < list.size(); ++i) {
            CartStyleBean chbstyle = list.get(i);
            if (chbstyle.getStyle() == 6) {
                CartListData.CartBean cartBean = (CartListData.CartBean) chbstyle.getObject();
                for (int j = 0; j < cartBean.getProduct().size(); ++j) {
                    CartListData.CartBean.ProductBean productBean = cartBean.getProduct().get(j);
                    if (productBean.isDefaultSelected()) {
                        ids.append(productBean.getSourceType());
                        ids.append('-');
                        ids.append(productBean.getRecommendedAttributesId());
                        ids.append(',');
                    }
                }
            }
        }
        // When no product is selected, no event is sent.
        if (TextUtils.isEmpty(ids)) return;
        Statistics2.INSTANCE.reportRaw(
                "cartProductMoveToFavorites",
                ids.deleteCharAt(ids.length() - 1).toString(),
                "购物车商品移入收藏夹"
        );

    }

    /**
     * A null or empty result list from CollectionUtils.isEmpty shows the restriction result with no data. Otherwise
     * the rush result is submitted to the server. basketIds and inspectionData are not used here.
     */
    public void checkRushResult(Context context, List<Integer> basketIds, List<PurchaseRestrictionInspectionProductBean> inspectionData, List<RushResultBoList> rushResultBoList) {
        if (CollectionUtils.isEmpty(rushResultBoList)) {
            view.showRestrictionResult(null);
            return;
        }
        submitRush(context, rushResultBoList);
    }

    /**
     * Only a user-made uncheck clears the product's arrival price and re-checks the empty-cart
     * state. Programmatic changes, and checking a product, do nothing here.
     */
    public void onSingleProductChecked(boolean isChecked, boolean fromUser, CartListData.CartBean.ProductBean productBean) {
        if (!fromUser) return;
        if (!isChecked) {
            view.showArrivalNotify(null, productBean);
            view.notifyEmptyCart();
        }
    }

    /**
     * Like onSingleProductChecked, but for a whole group: a user uncheck clears the arrival price
     * of each listed product and of the cart itself.
     */
    public void onGroupChecked(boolean isChecked, boolean fromUser, Integer groupId, List<CartListData.CartBean.ProductBean> productBeans, CartListData.CartBean cartBean) {
        if (!fromUser) return;
        if (!isChecked) {
            for (CartListData.CartBean.ProductBean productBean : productBeans) {
                view.showArrivalNotify(null, productBean);
            }
            view.showArrivalForCart(null, cartBean);
            view.notifyEmptyCart();
        }
    }


    /**
     * 获取加购分享链接
     *
     * @param context
     */
    public void loadCartInfo(final Context context, String shareTitle, String shareImg, String sharePrice, String shareUrl, String shareChannel, Integer areaId, final boolean showLoading) {
        // The dialog is created, shown and dismissed only when showLoading is true. The flag is
        // captured by the callback so dismissal matches the show.
        this.context = context;
        if (showLoading && loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (showLoading) DialogSafety.Companion.showSafely(loadingDialog);
        cartRequest.requestShareLink(context, shareTitle, shareImg, sharePrice, shareUrl, shareChannel, areaId, new ResultValidatingCallback<String>(context, new HttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (showLoading) DialogSafety.Companion.dismissSafely(loadingDialog);
                view.showErrorMessage(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object object, String code, String text, int id) {
                if (showLoading) DialogSafety.Companion.dismissSafely(loadingDialog);
                // The share link is taken from the response text. The parsed object is not used.
                view.showShareLink(text);
            }
        });
    }

    //获取到货价
    public void queryArrivalPrice(Context context, CartArrivalBody cartArrivalBody, Function1<CartArrivalData, Object> callback2) {
        // Shown through the main handler because this method can run on a pool thread.
        showLoadingOnMain();
        cartRequest.queryCartActivePriceInfo(context, cartArrivalBody, new JsonResponseCallback<CartArrivalData>(context) {

            @Override
            public void onSucc(CartArrivalData cartArrivalData, @Nullable String extraData, @Nullable String extraMsg, int i) {
                dismissLoading();
                // The caller's callback runs only on success. On error the dialog is dismissed and
                // the view keeps its current arrival display.
                callback2.invoke(cartArrivalData);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                dismissLoading();
            }
        });
    }

    /**
     * 加载购物车
     *
     * @param context
     */
    public void loadCartList(Context context, final int type, final String activityId) {
        // Unlike refreshCart, this always shows the dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        DialogSafety.Companion.showSafely(loadingDialog);
        cartRequest.filterCart(context, type, activityId, new ResultValidatingCallback<CartListData>(context, new HttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                DialogSafety.Companion.dismissSafely(loadingDialog);
            }

            @Override
            public void onSucc(Object object, String code, String text, int id) {
                // The view is given the filtered list before the dialog is dismissed. cartData is
                // not changed.
                view.showCartActions((CartListData) object);
                DialogSafety.Companion.dismissSafely(loadingDialog);
            }
        });
    }

    /**
     * 加载分享生成链接
     *
     * @param context
     */
    public void shareCart(final Context context, String areaId, List<CartListData.CartBean.ProductBean> beans) {
        // Builds the share request body. areaId is included only when it is not empty. Each
        // product contributes ppid, sourceType, activeId, and either groupBuyItemId or groupId.
        com.alibaba.fastjson.JSONObject post = new com.alibaba.fastjson.JSONObject();
        if (!StringUtils2.isEmpty(areaId)) {
            post.put("areaId", areaId);
        }
        JSONArray array = new JSONArray();
        for (CartListData.CartBean.ProductBean bean : beans) {
            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
            object.put("ppid", bean.getRecommendedAttributesId());
            object.put("sourceType", bean.getSourceType());
            // Products whose cart group type is "GROUP_BUY_ITEM" send their group id under
            // groupBuyItemId. All others send it as groupId.
            if ("GROUP_BUY_ITEM".equals(bean.getCartGroupType())) {
                object.put("groupBuyItemId", bean.getGroupId());
            } else {
                object.put("groupId", bean.getGroupId());
            }
            object.put("activeId", bean.getActiveId());
            array.add(object);
        }
        post.put("products", array);
        //获取当前定位经纬度
        String lat = BaseInfo.getInstance(context).getInfo().getLatStr();
        String lng = BaseInfo.getInstance(context).getInfo().getLngStr();
        // Location is added only when both latitude and longitude strings are non-empty. A
        // half-filled location is not sent.
        if (!StringUtils2.isEmpty(lat) && !StringUtils2.isEmpty(lng)) {
            //不为空传入
            post.put("lat", lat);
            post.put("lng", lng);
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        DialogSafety.Companion.showSafely(loadingDialog);
        cartRequest.addCartShare(context, post, new ResultValidatingCallback<CartShareDateBean>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure is reported with no share data and the exception message.
                view.onShareResult(false, null, e.getLocalizedMessage());
                DialogSafety.Companion.dismissSafely(loadingDialog);
            }

            @Override
            public void onSucc(Object object, String code, String text, int id) {
                view.onShareResult(true, (CartShareDateBean) object, text);
                DialogSafety.Companion.dismissSafely(loadingDialog);
            }

        });
    }

    /**
     * The fragment is stored in the CartView field. homeRequest stays null until a method that
     * needs it creates it.
     */
    public CartPresenter(CartInfoFragment view, boolean manageMode) {
        this.view = view;
        this.manageMode = manageMode;
        cartRequest = new CartApi();
    }

    /**
     * 加载购物车
     *
     */
    public void refreshCart(final Context context, final boolean showLoading) {
        // Stores the context, then requests the cart list. A cached result may arrive before the
        // network result, and both go to the view.
        this.context = context;
        if (showLoading && loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (showLoading) DialogSafety.Companion.showSafely(loadingDialog);
        cartRequest.getCartList(context, new ResultValidatingCallback<CartListData>(context, new HttpCallback()) {
            @Override
            public void onCache(CartListData object, int id) {
                // A non-null cached list replaces cartData and is shown. refreshCartView is called
                // only for the network result.
                super.onCache(object, id);
                if (object != null) {
                    cartData = (CartListData) object;
                    view.onSucc(cartData);
                }
                // The dialog is dismissed on the cached result too, so it can close before the
                // network request finishes.
                if (showLoading) DialogSafety.Companion.dismissSafely(loadingDialog);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (showLoading) DialogSafety.Companion.dismissSafely(loadingDialog);
                // The failure reaches the view only when no cart has been loaded yet. A cached or
                // earlier list stays on screen after an error.
                if (cartData == null)
                    view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object object, String code, String text, int id) {
                // The network result always replaces cartData, even when a cached list was shown
                // first.
                cartData = (CartListData) object;
                view.onSucc(cartData);
                view.refreshCartView();
                if (showLoading) {
                    DialogSafety.Companion.dismissSafely(loadingDialog);
                }
            }
        });
    }

    /**
     * 获取产品详情规格参数
     *
     * @param context
     * @param groupId
     * @param ppid
     * @param skus
     */
    public void loadProductSpecs(final Context context, final String groupId, final String ppid, final int count, final boolean isWithLabels, final boolean showLoading, List<ProductSkusBean> skus) {
        // Does not show the dialog itself. When showLoading is true it dismisses the one
        // loadProductSkus showed, so the two calls form one loading span. skus may be null when
        // the sku request failed.
        cartRequest.changeSpec(context, groupId, ppid, isWithLabels, count, new ResultValidatingCallback<CartProductSpecData>(context, new HttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (showLoading) DialogSafety.Companion.dismissSafely(loadingDialog);
                view.showErrorMessage(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object object, String code, String text, int id) {
                // groupId, isWithLabels, count and skus are passed straight through from the
                // caller, next to the spec data.
                view.showProductSpecDialog((CartProductSpecData) object, groupId, isWithLabels, count, skus);
                if (showLoading) DialogSafety.Companion.dismissSafely(loadingDialog);
            }
        });
    }

    /**
     * Puts the product in the cart again with the chosen spec, services and DIY option, then
     * reloads the cart.
     */
    public void changeProductSpec(Context context, String basketId, String ppid, String ppidInGroup, String pririlixServices, String diy, int type, boolean showLoading) {
        this.context = context;
        if (showLoading && loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (showLoading) DialogSafety.Companion.showSafely(loadingDialog);
        cartRequest.addCartByChangeSpec(context, basketId, ppid, ppidInGroup, pririlixServices, diy, type, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (showLoading) DialogSafety.Companion.dismissSafely(loadingDialog);
                view.showErrorMessage(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object object, String code, String text, int id) {
                if (showLoading) DialogSafety.Companion.dismissSafely(loadingDialog);
                // After a successful change the cart is reloaded without a second loading dialog.
                refreshCart(context, false);
            }
        });
    }

    /**
     * Fetches the product's skus, then opens the spec dialog through loadProductSpecs on success
     * and on failure alike. The dialog shown here stays up until that second request returns.
     */
    public void loadProductSkus(Context context, String groupId, String ppid, final int count, boolean isWithLabels, boolean showLoading) {
        this.context = context;
        if (showLoading && loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (showLoading) {
            DialogSafety.Companion.showSafely(loadingDialog);
        }
        cartRequest.getProductSkus(context, ppid, new ResultValidatingCallback<List<ProductSkusBean>>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                //如果加载sku失败了也可以跳转到规格参数页面，只是这时传入一个空数据
                loadProductSpecs(context, groupId, ppid, count, isWithLabels, showLoading, null);
            }

            @Override
            public void onSucc(Object object, @Nullable String code, @Nullable String text, int id) {
                // The generic type is lost at runtime, so the result is cast back to the list type
                // the callback was declared with.
                List<ProductSkusBean> skus = (List<ProductSkusBean>) object;
                loadProductSpecs(context, groupId, ppid, count, isWithLabels, showLoading, skus);
            }
        });

    }

    /**
     * 获取商品推荐
     *
     * @param context
     * @param topProductId
     */
    public void loadRecommend(Context context, int topProductId) {
        // On failure the view is given null, so it can clear or hide the recommendation area.
        if (homeRequest == null) {
            homeRequest = new ApiRequests();
        }
        homeRequest.getRecommendProducts(context, topProductId, new JsonResponseCallback<RecommendProductBean>(context) {
            @Override
            public void onSucc(RecommendProductBean recommendProductBean, @Nullable String extraData, @Nullable String extraMsg, int i) {
                view.showRecommend(recommendProductBean);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                view.showRecommend(null);
            }
        });
    }


    /**
     * 删除
     *
     * @param context
     * @param data
     */
    public void deleteItem(Context context, CartListData.CarPostBean data) {
        // Wraps the single item in a one-element list and reuses the batch delete.
        List<CartListData.CarPostBean> datas = new ArrayList<>();
        datas.add(data);
        deleteItems(context, datas);
    }


    /**
     * 删除(支持多个删除)
     *
     * @param context
     * @param items
     */
    public void deleteItems(final Context context, final List<CartListData.CarPostBean> items) {
        this.context = context;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        DialogSafety.Companion.showSafely(loadingDialog);

        // On success, the locally stored selection state of each deleted basket is removed. That
        // keeps CartStateRepository from holding entries for baskets that no longer exist.
        cartRequest.deleteCartItems(context, items, new JsonResponseCallback<String>(context) {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showErrorMessage(e.getLocalizedMessage());
                DialogSafety.Companion.dismissSafely(loadingDialog);
            }

            @Override
            public void onSucc(String data, @org.jetbrains.annotations.Nullable String code, @org.jetbrains.annotations.Nullable String text, int id) {
                DialogSafety.Companion.dismissSafely(loadingDialog);
                if (!items.isEmpty()) {
                    for (CartListData.CarPostBean x : items)
                        CartStateRepository.create().deleteByBasketId(x.getBasketId());
                }
                // The view is handed the response code after a successful delete, and decides what
                // to show from it.
                view.showCartError(code);
            }
        });
    }


    /**
     * Sends the new quantity val for one basket. The model and the edit field are updated only
     * when the server accepts it without a toast. For example, if the count is 2 and the user
     * enters 5: an error resets the field to 2; a toast response shows its message and leaves the
     * count at 2; any other success sets both to 5.
     */
    public void updateCount(Context context, final CartListData.CartBean.ProductBean productBean, final int val, final EditText editText) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
        cartRequest.updateCartItem(context, productBean.getBasketId(), val, productBean.getSourceType(), new ResultValidatingCallback<CartUpdateBean>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDialog.dismiss();
                view.showErrorMessage(e.getLocalizedMessage());
                if (editText != null) {
                    // Puts back the last accepted count and moves the cursor to the end of the
                    // text.
                    editText.setText("" + productBean.getCount());
                    editText.setSelection(editText.getText().length());
                }
            }

            @Override
            public void onSucc(Object object, String code, String text, int id) {
                loadingDialog.dismiss();
                CartUpdateBean updateBean = (CartUpdateBean) object;
                if (updateBean.getNeedToast()) {
                    view.showErrorMessage(updateBean.getToastMsg());
                } else {
                    if (editText != null) {
                        editText.setText("" + val);
                    }
                    productBean.setCount(val);
                }
                // The view is told the cart changed on every success, with or without a toast.
                view.onCartItemChanged(null, false);
            }
        });
    }

    /**
     * Recomputes one group's tri-state checkbox. It counts the available products of the cart
     * whose id equals groupId in cartData, then counts the products in style-6 rows with that
     * groupId whose stored state in CartStateRepository is selected. For example, 3 available and
     * 2 selected give -1; 3 and 3 give 1; 3 and 0 give 0.
     */
    public void updateGroupChecked(int groupId, List<CartStyleBean> selections) {
        if (cartData == null) return;
        CartListData.CartBean cards = null;
        int count = 0;
        for (CartListData.CartBean cartBean : cartData.getCart()) {
            if (cartBean.getId() != groupId) continue;
            cards = cartBean;
            for (CartListData.CartBean.ProductBean productBean : cartBean.getProduct()) {
                if (productBean.isAvailable()) count++;
            }
            break;
        }
        // If no cart in cartData has this id, its checked state is left unchanged.
        if (cards == null) return;
        int selectedCount = 0;
        for (CartStyleBean chbstyle : selections) {
            if (chbstyle.getStyle() == 6) {
                CartListData.CartBean cartBean = (CartListData.CartBean) chbstyle.getObject();
                for (int j = 0; j < cartBean.getProduct().size(); ++j) {
                    CartListData.CartBean.ProductBean productBean = cartBean.getProduct().get(j);
                    CartCheckedStateData checkedState = CartStateRepository.create().findByBasketId(productBean.getBasketId());
                    if (groupId == productBean.getGroupId() && checkedState != null && checkedState.isDefaultSelected()) {
                        selectedCount++;
                    }
                }
            }
        }
        // Equality is tested before zero. A cart with no available products and no selections gets
        // 1, not 0.
        if (selectedCount == count) {
            cards.setChecked(1);
        } else if (selectedCount == 0) {
            cards.setChecked(0);
        } else {
            cards.setChecked(-1);
        }
    }

    public void setHasOldMachine(boolean b) {
        hasOldMachine = b;
    }

    public void setPriceNegative(boolean b) {
        priceNegative = b;
    }

    public void setAllOldMachine(boolean oldMachine) {
        allOldMachine = oldMachine;
    }

    /**
     * 加载限购弹窗
     *
     */
    public void loadRestrictionDialog(Context context, List<Integer> basketIds, List<Integer> productIds, List<RushResultBoList> rushResultBoLists) {
        // The rush result lists are not sent. They are passed through to showRushDialog with the
        // verification result, which is null on error.
        this.context = context;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        DialogSafety.Companion.showSafely(loadingDialog);
        cartRequest.settlementVerify(context, basketIds, productIds, new JsonResponseCallback<DialogBean>(context) {
            @Override
            public void onSucc(DialogBean dialogBean, @org.jetbrains.annotations.Nullable String s, @org.jetbrains.annotations.Nullable String s1, int i) {
                DialogSafety.Companion.dismissSafely(loadingDialog);
                view.showRushDialog(dialogBean, rushResultBoLists);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                DialogSafety.Companion.dismissSafely(loadingDialog);
                view.showRushDialog(null, rushResultBoLists);
            }
        });
    }

    /**
     * 移入收藏夹
     *
     * @param context
     */
    public void moveToFavorites(Context context, List<CartListData.CarPostBean> postBeans) {
        this.context = context;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        DialogSafety.Companion.showSafely(loadingDialog);
        cartRequest.batchCollect(context, postBeans, new JsonResponseCallback<String>(context) {


            @Override
            public void onError(Call call, Exception e, int i) {
                view.showErrorMessage(e.getLocalizedMessage());
                DialogSafety.Companion.dismissSafely(loadingDialog);
            }

            @Override
            public void onSucc(String data, @org.jetbrains.annotations.Nullable String extraData, @org.jetbrains.annotations.Nullable String extraMsg, int i) {
                DialogSafety.Companion.dismissSafely(loadingDialog);
                // The response's extra message is forwarded to the view after the items are moved.
                view.onCartItemChanged(extraMsg, false);
            }
        });
    }

    /**
     * Resets the totals, then walks the style-6 rows. A checked group cart with no old machine
     * adds its whole price once: its arrival total if it meets the arrival price, else its total.
     * Each selected product adds its count to selectedCount. Old-machine products subtract price
     * times count. Other products add bought service and packing prices, plus price minus member
     * discount times count, unless their group was already priced as a whole. For example, price
     * 100, discount 10, count 2, one bought 20 service: 20 + 90 × 2 = 200.
     */
    public void calculateTotals(List<CartStyleBean> cartStyleBeans) {
        selectedCount = 0;
        totalPrice = 0;
        setHasOldMachine(false);
        setPriceNegative(false);
        setAllOldMachine(false);
        // Keyed by cart id, and looked up by each product's groupId. A product is skipped when its
        // groupId matches a fully checked group cart handled in this or an earlier row.
        Map<Integer, CartListData.CartBean> globalActivityMap = new HashMap<>();
        int oldMachineCount = 0;
        for (int i = 0; i < cartStyleBeans.size(); ++i) {
            CartStyleBean cartStyleBean = cartStyleBeans.get(i);
            if (cartStyleBean.getStyle() == 6) {
                CartListData.CartBean cartBean = (CartListData.CartBean) cartStyleBean.getObject();
                // Groups holding an old machine are priced per product instead, so the old-machine
                // deduction below is not folded into a group total.
                if (cartBean.getChecked() == 1 && cartBean.isIsGroup() && !cartBean.isHasOldMachine()) {
                    globalActivityMap.put(cartBean.getId(), cartBean);
                    if (CartListData.isMeetArrivealPirce(cartBean)) {
                        totalPrice += PririlixCommonUtils.parsePriceAsDouble(cartBean.getTotalArrivalPrice());
                    } else {
                        totalPrice += PririlixCommonUtils.parsePriceAsDouble(cartBean.getTotalPrice());
                    }

                }
                // Reset for each cart row, so the arrival total is added at most once per cart.
                boolean arrivalAdded = false;
                for (int j = 0; j < cartBean.getProduct().size(); ++j) {
                    CartListData.CartBean.ProductBean productBean = cartBean.getProduct().get(j);
                    if (productBean.isDefaultSelected()) { //被选中的，增加总价格
                        selectedCount += productBean.getCount();
                        if (productBean.isIsOldMachine()) {
                            setHasOldMachine(true);
                            oldMachineCount += productBean.getCount();
                            // Old-machine units reduce the total by their price times count
                            // whatever their group or arrival state. This is how the total can
                            // turn negative.
                            totalPrice -= PririlixCommonUtils.parsePriceAsDouble(productBean.getPrice()) * productBean.getCount();
                        } else {
                            Double servicesPrice = (double) 0;
                            for (CartListData.CartBean.ProductBean.ServiceBean serviceBean : productBean.getService()) {
                                for (CartListData.CartBean.ProductBean.ServiceBean.SkuBean skuBean : serviceBean.getSku()) {
                                    if (skuBean.isIsBought()) {
                                        servicesPrice += PririlixCommonUtils.parsePriceAsDouble(skuBean.getPrice());
                                    }
                                }
                            }
                            // Service and packing prices are added once per product, not
                            // multiplied by its count.
                            Double productParkages = (double) 0;
                            for (CartListData.CartBean.ProductBean.PackingBean packingBean : productBean.getPacking()) {
                                if (packingBean.isIsBought()) {
                                    productParkages += PririlixCommonUtils.parsePriceAsDouble(packingBean.getPrice());
                                }
                            }

                            if (!globalActivityMap.containsKey(productBean.getGroupId()) && !arrivalAdded) {
                                totalPrice += servicesPrice + productParkages;
                                // When the cart meets the arrival price, its whole arrival total
                                // is added once and the prices of the rest of the cart's products
                                // are skipped; they are still counted.
                                if (CartListData.isMeetArrivealPirce(cartBean)) {
                                    totalPrice += PririlixCommonUtils.parsePriceAsDouble(cartBean.getTotalArrivalPrice());
                                    arrivalAdded = true;
                                    continue;
                                }
                                double p = 0;
                                // An empty member discount means the plain price is used.
                                // Otherwise the discount is subtracted per unit before multiplying
                                // by count.
                                if (StringUtils2.isEmpty(productBean.getMemberDiscountEconomize())) {
                                    p = PririlixCommonUtils.parsePriceAsDouble(productBean.getPrice());
                                } else {
                                    p = PririlixCommonUtils.parsePriceAsDouble(productBean.getPrice()) - PririlixCommonUtils.parsePriceAsDouble(productBean.getMemberDiscountEconomize());
                                }

                                totalPrice += p * productBean.getCount();
                            }
                        }

                    }

                }

            }

        }
        // True only when at least one old-machine unit is selected and every selected unit is an
        // old machine. For example, 2 old-machine units with selectedCount 2 gives true.
        if (oldMachineCount > 0 && oldMachineCount == selectedCount) {
            setAllOldMachine(true);
        }
        if (totalPrice < 0) {
            setPriceNegative(true);
        }


    }


    /**
     * Clears every cart and product in cartData, and writes each product's unselected state to
     * CartStateRepository so stored state matches the model.
     */
    public void unselectAll() {
        if (cartData == null) return;
        for (int i = 0; i < cartData.getCart().size(); ++i) {
            cartData.getCart().get(i).setChecked(0);
            for (int j = 0; j < cartData.getCart().get(i).getProduct().size(); ++j) {
                cartData.getCart().get(i).getProduct().get(j).setDefaultSelected(false);
                CartStateRepository.create().setSelected(cartData.getCart().get(i).getProduct().get(j).getBasketId(), false);
            }
        }
    }


    /**
     * Marks every cart with this id as unchecked, but unselects only the products passed in. Those
     * need not come from cartData. position is not read.
     */
    public void unselectGroup(int groupId, List<CartListData.CartBean.ProductBean> productBeans, int position) {
        if (cartData == null) return;
        for (CartListData.CartBean cartBean : cartData.getCart()) {
            if (cartBean.getId() == groupId) {
                cartBean.setChecked(0);
            }
        }
        for (int i = 0; i < productBeans.size(); ++i) {
            productBeans.get(i).setDefaultSelected(false);
            CartStateRepository.create().setSelected(productBeans.get(i).getBasketId(), false);
        }
    }


    /**
     * Every cart is marked checked. Products in carts with the clear flag or a deposit-order group
     * type are left unselected, so those carts show as checked without selected products.
     */
    public void selectAll() {
        if (cartData == null) return;
        for (int i = 0; i < cartData.getCart().size(); ++i) {
            CartListData.CartBean cartBean = cartData.getCart().get(i);
            boolean isOther = cartBean.getGroupType().isDepositOrder();
            cartBean.setChecked(1);
            if (cartBean.getGroupType().getClearFlag() || isOther) continue;
            for (int j = 0; j < cartBean.getProduct().size(); ++j) {
                cartBean.getProduct().get(j).setDefaultSelected(true);
                CartStateRepository.create().setSelected(cartBean.getProduct().get(j).getBasketId(), true);
            }
        }
    }

    /**
     * Counterpart of unselectGroup. It checks the matching carts and selects and stores only the
     * products passed in; position is not read.
     */
    public void selectGroup(int groupId, List<CartListData.CartBean.ProductBean> productBeans, int position) {
        if (cartData == null) {
            return;
        }
        for (CartListData.CartBean cartBean : cartData.getCart()) {
            if (cartBean.getId() == groupId) {
                cartBean.setChecked(1);
            }
        }
        for (int i = 0; i < productBeans.size(); ++i) {
            productBeans.get(i).setDefaultSelected(true);
            CartStateRepository.create().setSelected(productBeans.get(i).getBasketId(), true);
        }
    }


    /**
     * 全部结算
     *
     * @param context
     * @param pMethod
     * @param pFreight
     * @param pPaste
     */
    public void checkout(Context context, String pReceive, String pMethod, String pFreight, String pPaste, String pCookies, String pName) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        DialogSafety.Companion.showSafely(loadingDialog);
        cartRequest.checkout(context, pReceive, pMethod, pFreight, pPaste, pCookies, pName, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                DialogSafety.Companion.dismissSafely(loadingDialog);
                view.showErrorMessage(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object object, String code, String text, int id) {
                DialogSafety.Companion.dismissSafely(loadingDialog);
                // The response code is passed to the view as the change message.
                view.onCartItemChanged(code, false);

            }
        });
    }

    /**
     * 下单
     *
     * @param context
     * @param addr
     * @param coup
     * @param cids
     */
    public void submitModify(Context context, String addr, String coup, String cids) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        DialogSafety.Companion.showSafely(loadingDialog);

        cartRequest.submit(context, addr, coup, cids, new ResultValidatingCallback<String>(context, new HttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showErrorMessage(e.getLocalizedMessage());
                DialogSafety.Companion.dismissSafely(loadingDialog);
            }

            @Override
            public void onSucc(Object object, String code, String text, int id) {
                // On success the view gets a plain change notice with no message.
                view.onCartItemChanged(null, false);
                DialogSafety.Companion.dismissSafely(loadingDialog);
            }

        });
    }

    /**
     * 加载对应地区信息数据
     *
     * @param context
     * @param areaId
     */
    public void loadShareArea(Context context, final String areaId, CartShareDateBean date) {
        // Sends the share id and new area id. Only the returned area info is copied into the
        // caller's bean, and that same bean, with its other fields intact, is shown.
        com.alibaba.fastjson.JSONObject post = new com.alibaba.fastjson.JSONObject();
        post.put("cartShareId", date.getCartShareId());
        post.put("areaId", areaId);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        DialogSafety.Companion.showSafely(loadingDialog);

        cartRequest.editCartShareArea(context, post, new ResultValidatingCallback<CartShareDateBean>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showErrorMessage(e.getLocalizedMessage());
                DialogSafety.Companion.dismissSafely(loadingDialog);
            }

            @Override
            public void onSucc(Object object, String code, String text, int id) {
                CartShareDateBean shareDateBean = (CartShareDateBean) object;
                date.setAreaInfo(shareDateBean.getAreaInfo());
                view.showShareData(date);
                DialogSafety.Companion.dismissSafely(loadingDialog);
            }

        });
    }

    /**
     * Returns 1 when all counted products are selected, 0 when none are and -1 otherwise. It also
     * returns -1 when no cart is loaded. The total counts available products in non-deposit carts
     * of cartData; the selection counts every default-selected product in the style-6 rows. count
     * is not read. For example, 4 available and 4 selected give 1.
     */
    public int getCheckedState(List<CartStyleBean> cartStyleBeans, int count) {
        if (cartData == null || cartData.getCart() == null) return -1;
        int totalCount = 0;
        for (CartListData.CartBean cartBean : cartData.getCart()) {
            for (CartListData.CartBean.ProductBean productBean : cartBean.getProduct()) {
                if (productBean.isAvailable()) {
                    if (!cartBean.getGroupType().isDepositOrder()) totalCount++;
                }
            }
        }
        int selectedCount = 0;
        for (CartStyleBean chbstyle : cartStyleBeans) {
            if (chbstyle.getStyle() == 6) {
                CartListData.CartBean cartBean = (CartListData.CartBean) chbstyle.getObject();
                for (int j = 0; j < cartBean.getProduct().size(); ++j) {
                    CartListData.CartBean.ProductBean productBean = cartBean.getProduct().get(j);
                    if (productBean.isDefaultSelected()) {
                        selectedCount++;
                    }
                }
            }
        }
        // Tested before zero, so an empty cart with nothing selected returns 1.
        if (selectedCount == totalCount) {
            return 1;
        } else if (selectedCount == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    public void loadAds(Context context) {
        if (homeRequest == null) {
            homeRequest = new ApiRequests();
        }

        // Fetches a fixed ad position id. Errors are ignored, so the view is told nothing when the
        // request fails.
        homeRequest.getAdsByIds(context, "1240515486283853825", new ResultValidatingCallback<List<AdBean>>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {

            }

            @Override
            public void onSucc(@NotNull Object object, @org.jetbrains.annotations.Nullable String code, @org.jetbrains.annotations.Nullable String text, int id) {
                List<AdBean> advertises = (List<AdBean>) object;
                view.showAds(advertises);
            }
        });
    }

    /**
     * Starts two independent requests whose completion order is not fixed. Errors from both are
     * ignored.
     */
    public void loadUserCart(Context context) {
        if (homeRequest == null) {
            homeRequest = new ApiRequests();
        }
        homeRequest.getUserInfo(context, new ResultValidatingCallback<BaseUserInfoData>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {

            }

            @Override
            public void onSucc(@NotNull Object object, @org.jetbrains.annotations.Nullable String code, @org.jetbrains.annotations.Nullable String text, int id) {
                BaseUserInfoData userInfoData = (BaseUserInfoData) object;
                // commit writes the count into the "CART" preferences synchronously before the bus
                // event goes out, so a receiver that reads the preferences gets the new value.
                context.getSharedPreferences("CART", Context.MODE_PRIVATE).edit().putInt("cartNum", userInfoData.getCartCount()).commit();
                BusEvent event = new BusEvent();
                event.setAction(10030);
                event.setData(userInfoData.getCartCount());
                BusProvider.getInstance().post(event);
            }
        });
        cartRequest.getBasketCount(context, new JsonResponseCallback<JsonObject>(context) {
            @Override
            public void onSucc(JsonObject jsonObject, @Nullable String extraData, @Nullable String extraMsg, int i) {
                // The count is read from the response's "cartCount" member as an int.
                view.showCartCount(jsonObject.get("cartCount").getAsInt());
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {

            }
        });
    }

    /**
     * A checked cart is added whole. In an unchecked cart, each selected product is wrapped in a
     * new CartBean holding only that product, with every other field left at its default. For
     * example, an unchecked cart with 2 of 3 products selected yields 2 single-product carts.
     */
    public List<CartListData.CartBean> getCheckedCartBeans(List<CartStyleBean> cartStyleList) {
        List<CartListData.CartBean> cartBeanList = new ArrayList<>();
        for (int i = 0; i < cartStyleList.size(); ++i) {
            CartStyleBean chbstyle = cartStyleList.get(i);
            if (chbstyle.getStyle() == 6) {
                CartListData.CartBean cartBean = (CartListData.CartBean) chbstyle.getObject();
                if (cartBean.getChecked() == 1) { //被选中
                    cartBeanList.add(cartBean);
                } else {  //判断几个子项是否被选中
                    for (int j = 0; j < cartBean.getProduct().size(); ++j) {
                        CartListData.CartBean.ProductBean productBean = cartBean.getProduct().get(j);
                        if (productBean.isDefaultSelected()) { //被选中的
                            CartListData.CartBean cartB = new CartListData.CartBean();
                            List<CartListData.CartBean.ProductBean> pb = new ArrayList<>();
                            pb.add(productBean);
                            cartB.setProduct(pb);
                            cartBeanList.add(cartB);
                        }
                    }
                }

            }

        }

        return cartBeanList;
    }

    /**
     * Joins ids with commas. Products of source type 14 contribute their ppid, others their basket
     * id. getSelectedProducts repeats type-14 products once per unit, so basket 7 plus ppid 300
     * with count 2 gives "7,300,300".
     */
    public String getSelectedIdsString(List<CartStyleBean> cartStyleBeans) {
        StringBuilder result = new StringBuilder();
        List<CartListData.CartBean.ProductBean> selectedProducts = getSelectedProducts(cartStyleBeans);
        for (CartListData.CartBean.ProductBean p : selectedProducts) {
            int id = 0;
            if (p.getSourceType() == 14) {
                id = p.getPpid();
            } else {
                id = p.getBasketId();
            }
            if (result.length() == 0) {
                result.append(id);
            } else {
                result.append(",");
                result.append(id);
            }
        }
        return result.toString();
    }

    /**
     * One entry per selected product, not repeated by count, unlike getSelectedProducts.
     */
    public List<CartListData.CarPostBean> getCarPostBeans(List<CartStyleBean> cartStyleBeans) {
        List<CartListData.CarPostBean> items = new ArrayList<>();
        for (int i = 0; i < cartStyleBeans.size(); ++i) {
            CartStyleBean chbstyle = cartStyleBeans.get(i);
            if (chbstyle.getStyle() == 6) {
                CartListData.CartBean cartBean = (CartListData.CartBean) chbstyle.getObject();
                for (int j = 0; j < cartBean.getProduct().size(); ++j) {
                    CartListData.CartBean.ProductBean product = cartBean.getProduct().get(j);
                    if (product.isDefaultSelected()) {
                        items.add(new CartListData.CarPostBean(product.getSourceType(), product.getBasketId()));
                    }
                }
            }
        }
        return items;
    }

    /**
     * Returns the selected products. Source type 14 products are added once per unit, as the same
     * object reference. As a side effect, every product in a style-6 row, selected or not, gets
     * its cart's settlement-verify value.
     */
    public List<CartListData.CartBean.ProductBean> getSelectedProducts(List<CartStyleBean> cartStyleBeans) {
        List<CartListData.CartBean.ProductBean> selections = new ArrayList<>();
        for (int i = 0; i < cartStyleBeans.size(); ++i) {
            CartStyleBean chbstyle = cartStyleBeans.get(i);
            if (chbstyle.getStyle() == 6) {
                CartListData.CartBean cartBean = (CartListData.CartBean) chbstyle.getObject();
                for (int j = 0; j < cartBean.getProduct().size(); ++j) {
                    CartListData.CartBean.ProductBean product = cartBean.getProduct().get(j);
                    product.setSettlementVerify(cartBean.getSettlementVerify());
                    if (product.isDefaultSelected()) {
                        if (product.getSourceType() == 14) {
                            for (int a = 0; a < product.getCount(); a++) {
                                selections.add(product);
                            }
                        } else {
                            selections.add(product);
                        }

                    }
                }
            }
        }
        return selections;
    }

    public void submitRush(Context context, List<RushResultBoList> rushResultBoList) {
        this.context = context;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        DialogSafety.Companion.showSafely(loadingDialog);
        cartRequest.getRushResult(context, rushResultBoList, new JsonResponseCallback<String>(context) {


            @Override
            public void onError(Call call, Exception e, int i) {
                DialogSafety.Companion.dismissSafely(loadingDialog);
                // The result dialog shows a failure with the exception message, or success with no
                // message.
                view.showCheckResult(false, e.getMessage());
            }

            @Override
            public void onSucc(String data, @org.jetbrains.annotations.Nullable String extraData, @org.jetbrains.annotations.Nullable String extraMsg, int i) {
                DialogSafety.Companion.dismissSafely(loadingDialog);
                view.showCheckResult(true, null);
            }
        });
    }

    /**
     * Valid only after calculateTotals; it returns the last computed sum of selected counts.
     */
    public int getSelectedCount() {
        return selectedCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }


    /**
     * Runs the arrival-price split on the cached thread pool for the given result, not for
     * cartData. The request it may send uses the context field stored by an earlier call.
     */
    public void refreshCartAsync(CartListData result) {
        ThreadUtils.getCachedPool().execute(() -> {
            splitArrivalCarts(result);
        });
    }
}
