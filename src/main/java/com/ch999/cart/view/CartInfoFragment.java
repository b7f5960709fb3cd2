/*
 * Shows the shopping cart as one scrolling list and drives selection, spec changes, sharing and
 * checkout from it. loadCart asks CartPresenter for data, and the presenter answers through the
 * CartView callbacks. onSucc seeds each line's selection in CartStateRepository, then
 * loadCartListData flattens the cart, ad, recommendations and DIY basket into styleList, a list of
 * typed rows. loadCartStyles prepares those rows off the main thread and showCartList hands them
 * to CartInfoAdapter. Row taps arrive as Otto bus events and change selection. Checkout runs
 * onBuyClick, a login check, submitCheckout, the presenter's restriction and rush checks, and
 * finally submitOrder.
 */
package com.ch999.cart.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.cart.CartStateRepository;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.ch999.View.ImageGalleryActivity;
import com.ch999.baseres.BaseActivity;
import com.ch999.baseres.BaseFragment;
import com.ch999.cart.CartConfirmOrderActivity;
import com.ch999.cart.R;
import com.ch999.cart.adapter.CartInfoAdapter;
import com.ch999.cart.adapter.HeaderAndFooterWrapper;
import com.ch999.cart.databinding.ItemTipsCartBinding;
import com.ch999.cart.databinding.LayoutCartMakeUpOrderBinding;
import com.ch999.cart.databinding.LayoutCartNoLoginBinding;
import com.ch999.cart.helper.CartActionHelper;
import com.ch999.cart.helper.CartGovInfoHelper;
import com.ch999.cart.helper.CartProductHintTagUtils;
import com.ch999.cart.helper.bottom.CartBottomSuspensionHelper;
import com.ch999.cart.model.BasketsBean;
import com.ch999.cart.model.CardInfoArrival;
import com.ch999.cart.model.CartArrivalData;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartProductSpecData;
import com.ch999.cart.model.CartShareDateBean;
import com.ch999.cart.model.CartStyleBean;
import com.ch999.cart.model.DiscountDetailBean;
import com.ch999.cart.model.RushResultBoList;
import com.ch999.cart.presenter.CartPresenter;
import com.ch999.cart.viewmodel.CartViewModel;
import com.ch999.cart.widget.CartShareDialog;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.adapter.PackagesGroupAdapter;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.data.DiyBasketData;
import com.ch999.jiujibase.data.ProductMainImageMarkBean;
import com.ch999.jiujibase.data.ProductNewPackageBean;
import com.ch999.jiujibase.data.ProductSkusBean;
import com.ch999.jiujibase.helper.PageStatisticsHelper;
import com.ch999.jiujibase.helper.PageType;
import com.ch999.jiujibase.helper.PageBackgroundHelper;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionProductBean;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionResultBean;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.util.ChatNavigator;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.ViewInsetUtils;
import com.ch999.jiujibase.util.floatUtil.FloatView;
import com.ch999.jiujibase.util.floatUtil.FloatViewManager;
import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.FlowRadioGroup;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.RoundGradientDrawable;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.jiujibase.view.widget.AutoFlowLayout;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.lib.statistics.core.CoreUtilsKt;
import com.ch999.lib.statistics.core.Event;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.example.library.TagFlowAdapter;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.example.ricky.loadinglayout.LoadingLayoutListeners;
import com.gyf.immersionbar.ImmersionBar;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.im.ImServiceFacade;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CartInfoFragment extends BaseFragment implements CartView, View.OnClickListener, LoadingLayoutListeners.OnLoadingRepeatListener, Event {
    public static final int MODE_NORMAL_TAB = 0;
    public static final int MODE_ALT_TAB = 1;
    public static final int MODE_SUB_TAB = 2;
    public static final int MODE_STANDALONE = 3;
    private ImageView selectAllCheckBox;
    /**
     * Latest DIY basket result from the view model; loadCartListData re-adds it as the style 1 row
     * on every rebuild, so it survives list resets.
     */
    private DiyBasketData diyBasket;
    private TextView totalPriceText;
    private ImageView topRightImage;
    private TextImageView offersDetailView;
    private TextView deleteButton;
    private TextView buyButton;
    private LinearLayout checkAllArea;
    private TextView selectAllText;
    private TextView offersText;
    private LinearLayout dialogArea;
    private HeaderAndFooterWrapper headerFooterWrapper;
    private CartInfoAdapter cartAdapter;
    private LinearLayout noLoginHint;
    private RecyclerView cartRecyclerView;
    /**
     * Ppid of the product open in the spec dialog, as a string; it is the only key read from
     * packageSelectionMap and is set by bindSpecHeader before any package section is built.
     */
    private String currentPpidKey;
    private TextView totalCountText;
    private boolean isRentOrder;
    /**
     * Comma-joined checkout ids written by submitCheckout and read by submitOrder, so submitOrder
     * depends on submitCheckout having run first for the current selection.
     */
    private StringBuilder idsBuilder;
    private LinearLayout bottomOptionLayout;
    /**
     * Running sum of vertical scroll deltas, reset to 0 at the top or by scrollToTop; once it
     * reaches one screen height the back-to-top button appears.
     */
    private int scrollOffset;
    private ImageView topShareImage;
    private ViewGroup backToTopButton;
    private BaseDialog specPopup;
    private View specView;
    /**
     * Diy value of the sku tag tapped last in the spec dialog; onSpecConfirm passes it to
     * changeProductSpec.
     */
    private String selectedDiy;
    private LoadingLayout loadingLayout;
    private SmartRefreshLayout refreshLayout;
    private Subscription recommendSubscription;
    private Subscription priceSubscription;
    private boolean isInMain;
    private boolean isNewAfterAgree;
    /**
     * Flat row model behind the adapter. Style codes used here: 1 DIY basket, 2 empty placeholder,
     * 3 recommended product, 4 recommend title image, 6 cart group, 7 group whose group type has
     * the clear flag, 8 ad. loadCartListData rebuilds it from scratch each time.
     */
    private List<CartStyleBean> styleList;
    private int pageType;
    /**
     * Recommendation page counter: resetListState sets it to 2 and each showRecommend adds 1;
     * load-more requests, exposure reports and the rebuild rule in onSucc all read it.
     */
    private int homeRequestType;
    private TextView manageText;
    private TextView collectionButton;
    private TextView noLoginText;
    private TextView noLoginButton;
    /**
     * Item total seen by the last rebuild; starting at -1 makes the first onSucc differ from any
     * real total, so the first result always builds the list.
     */
    private int previousTotal;
    private CartViewModel viewmodel;
    /**
     * Set by onCartItemChanged and consumed once in onSucc, where it triggers a zero-distance
     * scrollBy after the reload.
     */
    private boolean needReloadFlag;
    private LayoutCartMakeUpOrderBinding makeUpOrderBinding;
    private LayoutCartNoLoginBinding noLoginBinding;
    private AdBean.InfoBean adInfo;
    private View rootView;
    private View fakeNavigationBar;
    /**
     * Raised by reloadCart and cleared by resetListState; onSucc reads it to decide whether a
     * reload may skip rebuilding the list.
     */
    private boolean needReload;
    private ImageView backImage;
    /**
     * 0 is the normal buying view and 1 is the manage view entered through toggleManageMode;
     * selection, bottom bar and check-all handling branch on it.
     */
    private int mode;
    private View toolbarBackground;
    private TextView titleText;
    /**
     * True until the first onResume finishes; lets the first resume report and reload under
     * conditions later resumes don't meet.
     */
    private boolean firstResume;
    CartPresenter presenter;
    private CartListData cartData;
    private CartActionHelper cartActionHelper;
    private CartArrivalData arrivalData;
    /**
     * Toolbar background alpha applied last; updateScrollAlpha compares against it to skip repeat
     * work and to notice crossing 0.6.
     */
    private float scrollAlpha;
    /**
     * specKey and specSelectable are stored by showSpecDialog and passed back to every sku reload
     * and spec change the dialog starts.
     */
    private String specKey;
    private boolean specSelectable;
    private boolean dataLoaded;
    private ImageView topBackgroundImage;
    /**
     * Maps a service name to the ppid string of its chosen sku, or to "" once deselected;
     * showSpecDialog replaces it with a new map each time.
     */
    private HashMap<String, String> chosenSpecMap;
    /**
     * Title corner marks keyed by ppid string; filled by the CartProductHintTagUtils callback in
     * showCartList and applied on the next fillAvailableProducts pass.
     */
    private Map<String, ProductMainImageMarkBean> imageMarkMap;
    private String statsReferer;
    /**
     * Number of cart lines for exposure reporting; showCartCount overwrites it and
     * reportCartExposure adds the style 3 rows to it.
     */
    private int cartExposureCount;
    private final CartBottomSuspensionHelper bottomHelper;
    private int totalItemCount;
    /**
     * Check-all state: 1 means everything counted as checked. onCheckAllClick toggles on it, and
     * updateCheckAll recomputes it from the presenter.
     */
    private int allCheckState;
    private String zhFlag;
    private GridLayoutManager gridLayoutManager;
    private CartActionHelper.Callback actionListener;
    /**
     * Package choice per product ppid string; -1 stands for the synthetic default package that
     * bindSpecHeader puts first in packageList.
     */
    private Map<String, Integer> packageSelectionMap;
    private List<ProductNewPackageBean> packageList;
    /**
     * Texts of spec tags already expanded to several lines; fitSpecText won't show the "more" icon
     * for them again, and onDialogDismiss empties it.
     */
    private final List<String> collapsedTitles;
    /**
     * Package radio buttons created by createPackageSection; onPackageSelected unchecks each
     * button in this list before checking the tapped one.
     */
    List<RadioButton> packageRadioButtons;
    private final CartGovInfoHelper arrivalHelper;
    /**
     * restrictionList and basketIds are filled by submitCheckout and reused by onRushConfirm and
     * showRushDialog when the rush check continues.
     */
    private List<PurchaseRestrictionInspectionProductBean> restrictionList;
    private List<Integer> basketIds;
    CartShareDialog sharePopup;

    /**
     * Sets the start state. allCheckState 1 and previousTotal -1 matter for the first check-all
     * tap and the first onSucc; the helpers and lists are created here so every field the
     * callbacks touch is non-null before any view exists.
     */
    public CartInfoFragment() {
        this.mode = 0;
        this.isInMain = false;
        this.isNewAfterAgree = false;
        this.allCheckState = 1;
        this.totalItemCount = 0;
        this.pageType = 0;
        this.styleList = new ArrayList<>();
        this.homeRequestType = 2;
        this.needReloadFlag = false;
        this.previousTotal = -1;
        this.statsReferer = "";
        this.scrollOffset = 0;
        this.bottomHelper = new CartBottomSuspensionHelper();
        this.cartExposureCount = 0;
        this.firstResume = true;
        this.scrollAlpha = 0.0F;
        // Callbacks that CartActionHelper uses to switch the make-up-order bar between a direct
        // link and the filter basket; both rewrite the bar label and click target from the current
        // arrivalData.
        this.actionListener = new CartActionHelper.Callback() {
            // Points the make-up-order bar at the filter link route. It does nothing unless
            // arrivalData, its discount detail and its activity filter all exist.
            @Override
            public void showDirectLink() {
                if (CartInfoFragment.this.arrivalData != null && CartInfoFragment.this.arrivalData.getDiscountDetail() != null && CartInfoFragment.this.arrivalData.getDiscountDetail().getActivityFilter() != null) {
                    DiscountDetailBean.ActivityFilterBean filterBean = CartInfoFragment.this.arrivalData.getDiscountDetail().getActivityFilter();
                    CartInfoFragment.this.makeUpOrderBinding.tvFilterTitle.setText(filterBean.getDirectTitle() + ">>");
                    CartInfoFragment.this.makeUpOrderBinding.llMakeUpOrder.setOnClickListener((v) -> {
                        CartInfoFragment.this.openFilterLink(filterBean, v);
                    });
                }

            }

            // Same guard as above, but the bar reloads the cart list for the filter's basket id
            // and group type instead of opening a link.
            @Override
            public void showFilterLink() {
                if (CartInfoFragment.this.arrivalData != null && CartInfoFragment.this.arrivalData.getDiscountDetail() != null && CartInfoFragment.this.arrivalData.getDiscountDetail().getActivityFilter() != null) {
                    DiscountDetailBean.ActivityFilterBean filterBean = CartInfoFragment.this.arrivalData.getDiscountDetail().getActivityFilter();
                    CartInfoFragment.this.makeUpOrderBinding.tvFilterTitle.setText(filterBean.getFilterTitle() + ">>");
                    CartInfoFragment.this.makeUpOrderBinding.llMakeUpOrder.setOnClickListener((v) -> {
                        CartInfoFragment.this.onFilterBasketClick(filterBean, v);
                    });
                }

            }
        };
        this.packageSelectionMap = new HashMap<>();
        this.packageList = new ArrayList<>();
        this.collapsedTitles = new ArrayList<>();
        this.packageRadioButtons = new ArrayList<>();
        this.arrivalHelper = new CartGovInfoHelper();
    }

    /**
     * Bus action 10032 triggers a full reload, including the DIY basket and ads.
     */
    @Subscribe
    public void onBusEventListener(BusEvent event) {
        if (event.getAction() == 10032) {
            this.loadCart(false);
        }

    }

    /**
     * Actions 0 and 2 carry a single product and 1 and 3 carry a whole group. 2 and 3 also save
     * and restore CartActionHelper state around the rebuild. Actions 10016 and 10106 reload only
     * the cart, 110046 and 110047 refresh the login banner before a full reload, 10017 refreshes
     * adapter countdowns and 10040 resizes the nav spacer only while embedded in main.
     */
    @Subscribe
    public void onPostEvent(BusEvent event) {
        int action = event.getAction();
        if (action == 0) {
            this.onProductEvent(event, false);
        } else if (action == 1) {
            this.onCartBeanEvent(event, false);
        } else if (action == 2) {
            this.onProductEvent(event, true);
        } else if (action == 3) {
            this.onCartBeanEvent(event, true);
        } else if (action != 10016 && action != 10106) {
            if (event.getAction() == 110046) {
                this.updateNoLoginVisibility();
                this.loadCart(false);
            } else if (event.getAction() == 110047) {
                this.updateNoLoginVisibility();
                this.loadCart(false);
            } else if (event.getAction() == 10017) {
                if (this.cartAdapter != null) {
                    this.cartAdapter.refreshCountdown();
                }
            } else if (event.getAction() == 10040 && this.isInMain) {
                this.adjustFakeNavHeight();
            }
        } else {
            this.loadCart(true);
        }
    }

    /**
     * Errors from the loadCartStyles pipeline are dropped, so a failed preparation leaves the list
     * as it was.
     */
    private static void ignoreError(Throwable throwable) {
    }

    private void onRefreshStart(RefreshLayout refresh) {
        this.loadCart(false);
    }

    /**
     * Runs each time the page becomes visible. A "StatisticNotResume" argument skips the fragment
     * report once and is then removed, so the next showing reports normally. It also posts the
     * refresh bus event and updates the nav spacer and top background.
     */
    private void onPageShown() {
        Bundle bundle = this.getArguments();
        if (bundle == null || !bundle.getBoolean("StatisticNotResume")) {
            Statistics2.INSTANCE.reportFragmentEvent(this);
        }

        if (this.getArguments() != null) {
            this.getArguments().remove("StatisticNotResume");
        }

        HashMap<String, String> params = new HashMap<>();
        Statistics.getInstance().recordOrderProcess(this.getClass(), params);
        this.postRefreshEvent();
        this.adjustFakeNavHeight();
        updateTopBackground();
        PageStatisticsHelper.onPageResume(this);
    }

    /**
     * Disables the loading layout while a recommendation page is in flight; showRecommend enables
     * it again on success.
     */
    private void onLoadMoreStart(RefreshLayout refresh) {
        this.loadingLayout.setEnabled(false);
        this.presenter.loadRecommend(this.context, this.homeRequestType);
    }

    /**
     * Retry on the loading layout only reloads when no refresh has just finished and no rows
     * exist, so a tap on a filled list does nothing.
     */
    private void onLoadingClick(View v) {
        if (this.refreshLayout.getState() != RefreshState.RefreshFinish && this.styleList.isEmpty()) {
            this.loadingLayout.setDisplayViewLayer(0);
            this.loadCart(false);
        }

    }

    private void onBackClick(View v) {
        this.getActivity().finish();
    }

    /**
     * Cross-fades the toolbar background and the top image as the list scrolls. alpha2 is the
     * image's full alpha: 1 in light mode, and 0.6 or 0.1 in night mode depending on a remote top
     * background. For example, in light mode alpha 0.4 gives the image 1 - 0.4 = 0.6.
     */
    private void updateScrollAlpha(float alpha) {
        boolean isDark = DarkModeUtils.isNightModeActive(context);
        float alpha2 = 1.0F;
        if (isDark) {
            alpha2 = PageBackgroundHelper.hasTopBackground(PageType.CART) ? 0.6F : 0.1F;
        }

        // Work is skipped only when alpha equals the last value and that value already equals
        // alpha2.
        if (this.scrollAlpha != alpha2 || alpha != this.scrollAlpha) {
            LogUtils.log("testAlpha:" + alpha);
            // The toolbar alpha must be set before updateTopBackground runs, because that method
            // reads it to choose icon colours.
            this.toolbarBackground.setAlpha(alpha);
            this.topBackgroundImage.setAlpha(Math.max(alpha2 - alpha, 0.0F));
            // Icon and status bar colours switch at 0.6, so the heavier updateTopBackground runs
            // only when the alpha crosses that line in either direction.
            if (this.scrollAlpha >= 0.6 && alpha < 0.6 || this.scrollAlpha < 0.6 && alpha >= 0.6) {
                this.updateTopBackground();
            }
        }

        this.scrollAlpha = alpha;
    }

    /**
     * The bottom spacer takes the navigation bar height only when embedded in the main screen;
     * standalone it collapses to zero.
     */
    private void adjustFakeNavHeight() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.fakeNavigationBar.getLayoutParams();
        layoutParams.height = this.isInMain ? ViewInsetUtils.getNavigationBarHeight() : 0;
        this.fakeNavigationBar.setLayoutParams(layoutParams);
    }

    /**
     * Chooses the top image, the tint of the header icons and text, and the status bar icon style.
     * With a remote background, icons turn dark only once the toolbar is more than 0.6 opaque, and
     * the status bar is dark only in that case outside night mode. Without one, the bundled image
     * is used with dark text, and the status bar is dark unless night mode is on.
     */
    private void updateTopBackground() {
        PageType pageType = PageType.CART;
        String topBgUrl = PageBackgroundHelper.getTopBackgroundUrl(pageType);
        boolean isDark = DarkModeUtils.isNightModeActive(this.context);
        boolean useStatusBarDark2;
        int statusTextColor2;
        if (!TextUtils.isEmpty(topBgUrl)) {
            DarkModeUtils.applyDarkModeAlpha(this.topBackgroundImage, 0.6F, 1.0F, true);
            ImageLoaderHelper.loadImageWithPlaceholder(topBgUrl, this.topBackgroundImage, R.mipmap.bg_top_festival);
            useStatusBarDark2 = this.toolbarBackground.getAlpha() > 0.6;
            statusTextColor2 = ContextCompat.getColor(this.context, useStatusBarDark2 ? R.color.font_dark : R.color.es_w);
            useStatusBarDark2 = useStatusBarDark2 && !isDark;
        } else {
            DarkModeUtils.applyDarkModeAlpha(this.topBackgroundImage, 0.1F, 1.0F, true);
            useStatusBarDark2 = !isDark;
            this.topBackgroundImage.setImageResource(R.mipmap.bg_cart_top);
            statusTextColor2 = ContextCompat.getColor(this.context, R.color.font_dark);
        }

        float alpha;
        if (isDark) {
            alpha = PageBackgroundHelper.hasTopBackground(pageType) ? 0.6F : 0.1F;
        } else {
            alpha = 1.0F;
        }

        // Matches the fade rule in updateScrollAlpha so the image alpha agrees with the current
        // toolbar alpha after a theme or background change.
        this.topBackgroundImage.setAlpha(Math.max(alpha - this.toolbarBackground.getAlpha(), 0.0F));
        ColorStateList tintList = ColorStateList.valueOf(statusTextColor2);
        ImageViewCompat.setImageTintList(this.backImage, tintList);
        ImageViewCompat.setImageTintList(this.topShareImage, tintList);
        ImageViewCompat.setImageTintList(this.topRightImage, tintList);
        this.titleText.setTextColor(statusTextColor2);
        this.manageText.setTextColor(statusTextColor2);
        FullScreenUtils.setFullScreenDefault(this.getActivity(), this.rootView.findViewById(R.id.fake_status_bar), useStatusBarDark2);
    }

    /**
     * Adds one to cartExposureCount for each recommended product row (style 3). The count passed
     * to the report is the value from before this loop. The page number is homeRequestType - 1, at
     * least 1; for example 2 gives 1 and 4 gives 3.
     */
    private void reportCartExposure() {
        int oldCartExposureCount = this.cartExposureCount;

        for (CartStyleBean bean : this.styleList) {
            if (bean.getStyle() == 3) {
                ++this.cartExposureCount;
            }
        }
        PageStatisticsHelper.onPagePause(this, "shcrt", oldCartExposureCount, Math.max(homeRequestType - 1, 1));
    }

    /**
     * Grows the "select all" text's hit area by 30 px on every side and routes touches on the
     * bottom bar there. findViews calls it through post, so the hit rect is read after layout.
     */
    private void expandTouchArea() {
        Rect rect = new Rect();
        this.selectAllText.getHitRect(rect);
        rect.top -= 30;
        rect.bottom += 30;
        rect.left -= 30;
        rect.right += 30;
        this.bottomOptionLayout.setTouchDelegate(new TouchDelegate(rect, this.selectAllText));
    }

    /**
     * A String payload is shown as a centred toast when non-empty. The refresh flag is kept for
     * onSucc, and the cart reloads without the DIY basket or ads.
     */
    @Override
    public void onCartItemChanged(Object object, boolean refresh) {
        if (object != null && object instanceof String) {
            String message = (String)object;
            if (!StringUtils2.isEmpty(message)) {
                ToastUtils2.showCenterToast(this.context, message);
            }
        }

        this.needReloadFlag = refresh;
        this.loadCart(true);
    }

    /**
     * Any presenter error is answered by a cart-only reload; the message itself is not shown here.
     */
    @Override
    public void showCartError(String errorMsg) {
        this.loadCart(true);
    }

    /**
     * Posts bus action 10064; both onCreate and every showing of the page send it.
     */
    private void postRefreshEvent() {
        BusEvent batchEditEvent = new BusEvent();
        batchEditEvent.setAction(10064);
        BusProvider.getInstance().post(batchEditEvent);
    }

    /**
     * Estimates the scroll distance from the first visible row as position times that row's height
     * minus its top, which assumes equal row heights. For example position 3, height 200 and top
     * -50 give 650. Any exception leaves 0.
     */
    private float getScrollOffset() {
        float offset = 0.0F;

        try {
            GridLayoutManager manager = (GridLayoutManager)this.cartRecyclerView.getLayoutManager();
            if (manager != null) {
                int position = manager.findFirstVisibleItemPosition();
                View firstVisibleView = manager.findViewByPosition(position);
                if (firstVisibleView != null) {
                    int itemHeight = firstVisibleView.getHeight();
                    offset = (float)(position * itemHeight - firstVisibleView.getTop());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return offset;
    }

    /**
     * Gives the not-logged-in banner a translucent dark fill with 20 dp rounded corners.
     */
    private void initNoLoginBackground() {
        GradientDrawable gradientDrawable = new RoundGradientDrawable();
        gradientDrawable.setColor(ColorUtils.string2Int("#B2000000"));
        gradientDrawable.setCornerRadius((float) SizeUtils.dp2px(20.0F));
        this.noLoginBinding.llNoLogin.setBackground(gradientDrawable);
    }

    /**
     * True only when some sku in data has this ppid and stock status 5; a null or empty list gives
     * false. The sku tags use it to show their side images and to grey the text.
     */
    final boolean isBackorder(int ppid, List<ProductSkusBean> data) {
        if (data != null && data.size() > 0) {
            for (ProductSkusBean bean : data) {
                if (bean.getPpid() == ppid && bean.getStockStatus() == 5) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Fills the bottom bar from the arrival data: the label and price, the checkout count, the
     * offers text and the make-up-order bar. The price part starts after the label and its
     * full-width colon. For a two-character label it runs from index 3 to the end and is red, 16
     * sp and bold.
     */
    private void updateTotalPrice() {
        if (this.arrivalData != null && this.arrivalData.getDiscountDetail() != null) {
            DiscountDetailBean discountDetail = this.arrivalData.getDiscountDetail();
            String totalString = discountDetail.getTotal().getNameOrEmpty();
            String priceString = discountDetail.getTotal().getDiscountTextOrEmpty();
            String totalAndPricStr = totalString + "：" + priceString;
            SpannableString totalPriceTextSpan = UiHelper.applyColorSpan(totalAndPricStr, this.getResources().getColor(R.color.es_red1), totalString.length() + 1, totalAndPricStr.length());
            totalPriceTextSpan.setSpan(new AbsoluteSizeSpan(16, true), totalString.length() + 1, totalAndPricStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            totalPriceTextSpan.setSpan(new StyleSpan(1), totalString.length() + 1, totalAndPricStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.totalPriceText.setText(totalPriceTextSpan);
            // The count on the buy button and the offers rows apply only in normal mode; manage
            // mode hides them.
            if (this.mode == 0) {
                this.buyButton.setText("结算(" + discountDetail.getTotal().getSelectCount() + ")");
            }

            if (this.mode == 0 && !discountDetail.getDetailItems().isEmpty()) {
                this.offersDetailView.setVisibility(View.VISIBLE);
                this.offersText.setVisibility(View.VISIBLE);
                this.offersDetailView.setText(discountDetail.getTitle());
                this.offersText.setText("优惠减：" + discountDetail.getTotalDiscount().getDiscountText());
            } else {
                this.offersDetailView.setVisibility(View.GONE);
                this.offersText.setVisibility(View.GONE);
            }

            DiscountDetailBean.ActivityFilterBean filterBean = discountDetail.getActivityFilter();
            // The make-up-order bar shows only in normal mode when the filter has a name. A direct
            // link with a non-empty URL opens a route; otherwise the tap reloads the cart list for
            // the filter basket.
            if (this.mode == 0 && filterBean != null && !StringUtils2.isEmpty(filterBean.getName())) {
                this.makeUpOrderBinding.llMakeUpOrder.setVisibility(View.VISIBLE);
                this.makeUpOrderBinding.tvActivityName.setText(filterBean.getName());
                this.makeUpOrderBinding.tvDiscount.setText(filterBean.getDiscountText());
                this.makeUpOrderBinding.tvFilterTitle.setText(filterBean.getFilterTitle() + ">>");
                if (filterBean.getDirectLink() && !StringUtils2.isEmpty(filterBean.getFilterLink())) {
                    this.makeUpOrderBinding.llMakeUpOrder.setOnClickListener((v) -> {
                        this.openFilterLink(filterBean, v);
                    });
                } else {
                    this.makeUpOrderBinding.llMakeUpOrder.setOnClickListener((v) -> {
                        this.onFilterBasketClick(filterBean, v);
                    });
                }
            } else {
                this.makeUpOrderBinding.llMakeUpOrder.setVisibility(View.GONE);
            }

            // Both helpers get the arrival data in this branch and in the empty one, so they also
            // update when there is no discount detail.
            this.bottomHelper.showForArrival(this.rootView, this.makeUpOrderBinding, this.arrivalData);
            this.arrivalHelper.bindGovInfo(this.rootView, this.arrivalData);
        } else {
            // With no arrival data, the bar falls back to a fixed zero total. The same spans start
            // at index 3, right after the two-character label and its colon.
            this.makeUpOrderBinding.llMakeUpOrder.setVisibility(View.GONE);
            this.offersDetailView.setVisibility(View.GONE);
            this.offersText.setVisibility(View.GONE);
            String totalAndPricStr = "合计：¥0.00";
            SpannableString totalPriceTextSpan = UiHelper.applyColorSpan(totalAndPricStr, this.getResources().getColor(R.color.es_red1), 3, totalAndPricStr.length());
            totalPriceTextSpan.setSpan(new AbsoluteSizeSpan(16, true), 3, totalAndPricStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            totalPriceTextSpan.setSpan(new StyleSpan(1), 3, totalAndPricStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.totalPriceText.setText(totalPriceTextSpan);
            this.buyButton.setText("结算");
            this.bottomHelper.showForArrival(this.rootView, this.makeUpOrderBinding, this.arrivalData);
            this.arrivalHelper.bindGovInfo(this.rootView, this.arrivalData);
        }

    }

    /**
     * Joins the chosen service sku ppids with commas and drops the last comma. HashMap keeps no
     * order, so the sequence of ids is not stable. An entry set to "" still adds a segment;
     * {A:"12", B:""} yields "12," or ",12".
     */
    public String getSpecKeys() {
        StringBuffer sb = new StringBuffer();
        Set<String> keys = this.chosenSpecMap.keySet();
        Iterator<String> iterator = keys.iterator();

        String key;
        while(iterator.hasNext()) {
            key = iterator.next();
            sb.append(this.chosenSpecMap.get(key));
            sb.append(",");
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        key = sb.toString();
        return key;
    }

    /**
     * Returns a one-entry map whose key is the comma-joined ppids of every good in the selected
     * package, and whose value says whether that selection may be confirmed. Only a selected real
     * package is checked (id other than -1); the default package gives ("", true). On failure a
     * toast is shown and the value is false.
     */
    public Map<String, Boolean> getPackageSelection() {
        StringBuffer sb = new StringBuffer();
        boolean isSatisfied = true;
        if (this.packageList != null && !this.packageList.isEmpty()) {
            for (int i = 0; i < this.packageList.size(); ++i) {
                ProductNewPackageBean packageBean = this.packageList.get(i);
                if (this.packageSelectionMap.containsKey(this.currentPpidKey) && this.packageSelectionMap.get(this.currentPpidKey) == packageBean.getId() && packageBean.getId() != -1) {
                    int getCount = 0;
                    boolean eachGroupSelected = true;
                    Iterator<ProductNewPackageBean.GroupInfosBean> groupIterator = packageBean.getGroupInfos().iterator();

                    while(groupIterator.hasNext()) {
                        ProductNewPackageBean.GroupInfosBean groupInfosBean = groupIterator.next();
                        // goods counted within the current group only
                        int junAg = 0;
                        Iterator<ProductNewPackageBean.GoodsBean> goodsIterator = groupInfosBean.getGoods().iterator();

                        while(goodsIterator.hasNext()) {
                            ProductNewPackageBean.GoodsBean goodsBean = goodsIterator.next();
                            ++getCount;
                            ++junAg;
                            sb.append(goodsBean.getPpid());
                            sb.append(",");
                        }

                        if (packageBean.isOneForEachGroupFlag() && junAg == 0) {
                            eachGroupSelected = false;
                            break;
                        }
                    }

                    // A group failure is reported before the empty-package case, and the loop
                    // stops after the matching package either way.
                    if (!eachGroupSelected) {
                        ToastUtils2.showToast(this.context, "每组至少选择一个商品");
                        isSatisfied = false;
                    } else if (getCount == 0) {
                        ToastUtils2.showToast(this.context, "至少选择一个商品进行组合");
                        isSatisfied = false;
                    }
                    break;
                }
            }
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        Map<String, Boolean> map = new HashMap<>();
        map.put(sb.toString(), isSatisfied);
        return map;
    }

    private void openFilterLink(DiscountDetailBean.ActivityFilterBean filterBean, View v) {
        (new RouterHelper.RouterBuilder()).setUrl(filterBean.getFilterLink()).setContext(this.context).navigate();
    }

    /**
     * Asks the presenter for the cart list of the filter's basket and group type; the result comes
     * back through the usual view callbacks.
     */
    private void onFilterBasketClick(DiscountDetailBean.ActivityFilterBean filterBean, View it) {
        this.presenter.loadCartList(this.context, filterBean.getBasketId(), filterBean.getCartGroupType());
    }

    private void onSpecTagMore(ItemTipsCartBinding dialogChildBinding, View it) {
        this.collapseTextLine(dialogChildBinding.tvItemTitle, dialogChildBinding.ivMoreSpecName);
    }

    private static void onDialogCancel(DialogInterface it, int which) {
        it.dismiss();
    }

    /**
     * Continues checkout after the rush dialog's confirm, reusing the basket ids and restriction
     * list that submitCheckout stored.
     */
    private void onRushConfirm(List<RushResultBoList> resultBeanList, DialogInterface it, int e) {
        it.dismiss();
        this.presenter.checkRushResult(this.context, this.basketIds, this.restrictionList, resultBeanList);
    }

    /**
     * Confirm on the purchase restriction dialog places the order with the ids gathered in
     * submitCheckout.
     */
    private void confirmSubmit(DialogInterface it, int e) {
        this.submitOrder();
    }

    /**
     * Recomputes totals and redraws the bottom bar, but only while the activity is visible.
     * calculateTotals runs first so getAllOldMachine and the counts below see the current
     * selection.
     */
    private void updateBottomBar() {
        if (this.isActivityVisible()) {
            this.presenter.calculateTotals(this.styleList);
            this.totalPriceText.setTextSize(2, 14.0F);
            // When only trade-in machines are selected, the buy button is disabled. The
            // not-logged-in banner is reused for a hint with its login button hidden, which also
            // lets it show on tablets.
            if (this.presenter.getAllOldMachine()) {
                this.totalCountText.setVisibility(View.GONE);
                this.totalPriceText.setText("当前页面不支持旧机单独结算");
                this.totalPriceText.setTextSize(2, 11.0F);
                this.totalPriceText.setTextColor(this.getResources().getColor(R.color.es_gr));
                this.buyButton.setClickable(false);
                this.buyButton.setBackgroundResource(R.drawable.cornerbg_gray_buy);
                this.noLoginButton.setVisibility(View.GONE);
                this.noLoginHint.setVisibility(View.VISIBLE);
                this.setNoLoginVisible(true);
                this.noLoginText.setText("若仅需交易旧机，请前往旧机回收页面进行回收。");
            } else {
                this.updateNoLoginVisibility();
                this.totalPriceText.setTextColor(this.getResources().getColor(R.color.es_b));
                this.buyButton.setClickable(true);
                this.buyButton.setBackgroundResource(R.drawable.bg_button_red_gradient);
                int total = 0;
                int j;
                // In manage mode the count sums the quantities of every line marked
                // default-selected across all groups.
                if (this.mode == 1) {
                    for (j = 0; j < this.cartData.getCart().size(); ++j) {
                        for (int i = 0; i < this.cartData.getCart().get(j).getProduct().size(); ++i) {
                            if (this.cartData.getCart().get(j).getProduct().get(i).isDefaultSelected()) {
                                total += this.cartData.getCart().get(j).getProduct().get(i).getCount();
                            }
                        }
                    }

                    this.totalCountText.setVisibility(View.VISIBLE);
                    this.totalCountText.setText(Html.fromHtml("共<font color=\"#f21c1c\">" + total + "</font>件商品"));
                } else {
                    this.totalCountText.setVisibility(View.GONE);
                }

                this.updateTotalPrice();
            }

        }
    }

    /**
     * needReload is set after the request is started; onSucc uses it with previousTotal and
     * homeRequestType to decide whether a reload may keep the current rows.
     */
    private void reloadCart() {
        this.loadCart(false);
        this.needReload = true;
    }

    /**
     * Resets the running offset as well as the position, so the back-to-top test and the offset
     * stay in step.
     */
    private void scrollToTop() {
        this.scrollOffset = 0;
        this.cartRecyclerView.scrollToPosition(0);
        this.backToTopButton.setVisibility(View.GONE);
    }

    /**
     * Forgetting expanded titles on dismiss makes the next spec dialog start with long tags
     * collapsed again.
     */
    private void onDialogDismiss(DialogInterface it) {
        this.collapsedTitles.clear();
    }

    /**
     * Marks the tapped version tag as selected and resets every other tag in this row. A truncated
     * title is expanded before the presenter reloads skus for the relation's ppid.
     * dialogChildBindings is filled as the adapter creates each tag, so the loop sees all of them
     * once they are laid out.
     */
    private void onRelationSelected(ItemTipsCartBinding[] dialogChildBindings, CartProductSpecData data, int index, View v) {
        TextView itemTitle = (TextView)v.findViewById(R.id.tv_item_title);
        itemTitle.setTextColor(this.getResources().getColor(R.color.es_red1));
        itemTitle.setBackgroundResource(R.drawable.product_spec_selected_cart);

        for (int k = 0; k < dialogChildBindings.length; ++k) {
            if (k != index) {
                dialogChildBindings[k].tvItemTitle.setTextColor(this.getResources().getColor(R.color.font_dark));
                dialogChildBindings[k].tvItemTitle.setBackgroundResource(R.drawable.product_spec_normal_cart);
            }
        }

        View moreView = v.findViewById(R.id.ivMoreSpecName);
        if (moreView != null && ViewKt.isVisible(moreView)) {
            this.collapseTextLine(itemTitle, moreView);
        }

        this.presenter.loadProductSkus(this.context, this.specKey, "" + ((CartProductSpecData.RelationBean)data.getRelation().get(index)).getPpid(), data.getSourceType(), this.specSelectable, true);
        Statistics2.INSTANCE.reportRaw("changeEdition", "" + ((CartProductSpecData.RelationBean)data.getRelation().get(index)).getPpid(), "规格弹窗版本切换");
    }

    /**
     * Expands a truncated tag: hides the "more" icon, shrinks the right padding back to 12 dp and
     * allows wrapping. The text is recorded so fitSpecText keeps it expanded on later rebuilds.
     */
    private void collapseTextLine(TextView title, View moreView) {
        moreView.setVisibility(View.GONE);
        title.setPadding(title.getPaddingLeft(), title.getPaddingTop(), DensityUtils.dp2px(this.context, 12.0F), title.getPaddingBottom());
        title.setSingleLine(false);
        String text = title.getText().toString();
        if (!this.collapsedTitles.contains(text)) {
            this.collapsedTitles.add(text);
        }

    }

    /**
     * Like onRelationSelected but for sku tags. Backorder tags also swap their side images between
     * the selected and backorder art. The chosen sku's diy value is kept for onSpecConfirm before
     * the presenter reloads skus for the new ppid.
     */
    private void onSpecSkuClick(ItemTipsCartBinding[] dialogChildBindings, CartProductSpecData.SkuBean skuBean, CartProductSpecData data, List<ProductSkusBean> skusData, int index, View v) {
        TextView itemTitle = (TextView)v.findViewById(R.id.tv_item_title);
        itemTitle.setTextColor(this.getResources().getColor(R.color.es_red1));
         if(v.findViewById(R.id.tv_item_backorder).getVisibility() == View.VISIBLE) {
             ((ImageView) v.findViewById(R.id.iv_chosen_remark_left)).setImageResource(R.drawable.bg_product_sku_tag_left_selected);
             ((ImageView) v.findViewById(R.id.iv_chosen_remark_right)).setImageResource(R.mipmap.bg_product_sku_tag_right_selected);
        }

        itemTitle.setBackgroundResource(R.drawable.product_spec_selected_cart);

        for(int k = 0; k < dialogChildBindings.length; ++k) {
            if (k != index) {
                dialogChildBindings[k].tvItemTitle.setTextColor(this.getResources().getColor(R.color.font_dark));
                dialogChildBindings[k].tvItemTitle.setBackgroundResource(R.drawable.product_spec_normal_cart);
                if(dialogChildBindings[k].tvItemBackorder.getVisibility() == View.VISIBLE){
                    dialogChildBindings[k].ivChosenRemarkLeft.setImageResource(R.drawable.bg_product_sku_tag_left_backorder);
                    dialogChildBindings[k].ivChosenRemarkRight.setImageResource(R.mipmap.bg_product_sku_tag_right_backorder);
                }
            }
        }

        View moreView = v.findViewById(R.id.ivMoreSpecName);
        if (moreView != null && ViewKt.isVisible(moreView)) {
            this.collapseTextLine(itemTitle, moreView);
        }

        this.selectedDiy = ((CartProductSpecData.SkuBean.ListBean)skuBean.getList().get(index)).getDiy();
        String ppidKey = "" + ((CartProductSpecData.SkuBean.ListBean)skuBean.getList().get(index)).getPpid();
        this.presenter.loadProductSkus(this.context, this.specKey, ppidKey, data.getSourceType(), this.specSelectable, true);
        Statistics2.INSTANCE.reportRaw("changeSku", "" + ((CartProductSpecData.SkuBean.ListBean)skuBean.getList().get(index)).getPpid(), String.format("%s-%s", skuBean.getTitle(), ((CartProductSpecData.SkuBean.ListBean)skuBean.getList().get(index)).getValue()), false, this.getOutOfStockDataMap(skuBean, index, skusData));
    }

    /**
     * Builds the extra data for the sku-change report: {"dimensionValues": {dimensionName,
     * dimensionValues, isSoldOut}}. isSoldOut is true when the sku list has this ppid with stock
     * status -1, and stays false for a null list.
     */
    private Map<String, Object> getOutOfStockDataMap(CartProductSpecData.SkuBean skuBean, int index, List<ProductSkusBean> skusData) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> dimensionValues = new HashMap<>();
        dimensionValues.put("dimensionName", skuBean.getTitle());
        dimensionValues.put("dimensionValues", ((CartProductSpecData.SkuBean.ListBean)skuBean.getList().get(index)).getValue());
        boolean isSoldOut = false;

        if (skusData != null) {
            for (ProductSkusBean skusBean : skusData) {
                if (skusBean.getPpid() == ((CartProductSpecData.SkuBean.ListBean)skuBean.getList().get(index)).getPpid() && skusBean.getStockStatus() == -1) {
                    isSoldOut = true;
                    break;
                }
            }
        }

        dimensionValues.put("isSoldOut", isSoldOut);
        map.put("dimensionValues", dimensionValues);
        return map;
    }

    /**
     * Receives the index that showSpecDialog was given. Nothing is sent if the package check
     * fails; that check has already shown its toast. The package ppids go to changeProductSpec and
     * are appended to the current ppid for the report, e.g. "101" plus "7,8" gives "101,7,8".
     */
    private void onSpecConfirm(int ppid, TextView dialogTitle, View aView) {
        Iterator<Map.Entry<String, Boolean>> entryIterator = this.getPackageSelection().entrySet().iterator();

        String getCount;
        if (entryIterator.hasNext()) {
            Map.Entry<String, Boolean> map = entryIterator.next();
            getCount = map.getKey();
            if (!map.getValue()) {
                return;
            }
        } else {
            getCount = "";
        }

        this.presenter.changeProductSpec(this.context, this.specKey, this.currentPpidKey, getCount, this.getSpecKeys(), this.selectedDiy, ppid, true);
        String sb = this.currentPpidKey;
        if (!TextUtils.isEmpty(getCount)) {
            sb = sb + "," + getCount;
        }

        Statistics2.INSTANCE.reportRaw("specsPopupConfirm", sb, dialogTitle.getText().toString());
    }

    /**
     * Content "0" unchecks the group, anything else checks it. Selection is changed and the list
     * rebuilt before the check-all state is recomputed. With refresh, CartActionHelper state is
     * saved before and restored after the rebuild. In normal mode the presenter refreshes the cart
     * asynchronously.
     */
    private void onCartBeanEvent(BusEvent event, boolean refresh) {
        CartListData.CartBean cartBean = (CartListData.CartBean)event.getObject();
        Boolean isChecked = true;
        if ("0".equals(event.getContent())) {
            this.presenter.unselectGroup(cartBean.getId(), cartBean.getProduct(), this.mode);
            isChecked = false;
        } else {
            this.presenter.selectGroup(cartBean.getId(), cartBean.getProduct(), this.mode);
        }

        if (refresh) {
            this.cartActionHelper.saveState(this.cartData, this.mode);
        }

        this.presenter.onGroupChecked(isChecked, cartBean.isNeedQueryActivePrice(), cartBean.getId(), cartBean.getProduct(), cartBean);
        this.loadCartListData();
        if (refresh) {
            this.cartActionHelper.restoreState();
        }

        // In manage mode the icon ends unchecked when a group has checked 0 and checked otherwise;
        // updateCheckAll then sets it again from the presenter's state.
        if (this.mode != 0) {
            for(int i = 0; i < this.cartData.getCart().size(); ++i) {
                if (this.cartData.getCart().get(i).getChecked() == 0) {
                    this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_false_cart));
                    break;
                }

                this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_true_cart));
            }
        } else {
            this.presenter.refreshCartAsync(this.cartData);
        }

        this.updateCheckAll();
    }

    /**
     * Same flow as onCartBeanEvent for one product; afterwards the owning group's checked flag is
     * recomputed from styleList before the rebuild.
     */
    private void onProductEvent(BusEvent event, boolean refresh) {
        CartListData.CartBean.ProductBean product = (CartListData.CartBean.ProductBean)event.getObject();
        Boolean isChecked = true;
        if ("0".equals(event.getContent())) {
            this.allCheckState = -1;
            isChecked = false;
        }

        if (refresh) {
            this.cartActionHelper.saveState(this.cartData, this.mode);
        }

        this.presenter.onSingleProductChecked(isChecked, product.getNeedQueryActivePrice(), product);
        this.presenter.updateGroupChecked(product.getGroupId(), this.styleList);
        this.loadCartListData();
        if (refresh) {
            this.cartActionHelper.restoreState();
        }

        if (this.mode != 0) {
            for(int i = 0; i < this.cartData.getCart().size(); ++i) {
                if (this.cartData.getCart().get(i).getChecked() == 0) {
                    this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_false_cart));
                    break;
                }

                this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_true_cart));
            }
        } else {
            this.presenter.refreshCartAsync(this.cartData);
        }

        this.updateCheckAll();
    }

    /**
     * Builds the version row. Selected entries are red with the selected background, disabled ones
     * are struck through and greyed. Tags are created lazily by the adapter, which stores each
     * binding so the click handler can restyle its siblings.
     */
    private void createRelationSection(LinearLayout parent, CartProductSpecData data) {
        parent.removeAllViews();
        if (data.getRelation().size() > 0) {
            View itemLayout = View.inflate(this.context, R.layout.item_cart_product_spec, null);
            ((TextView)itemLayout.findViewById(R.id.tv_spec_title)).setText("版本");
            ((TextView)itemLayout.findViewById(R.id.tv_rank_hint)).setVisibility(View.GONE);
            AutoFlowLayout layout = (AutoFlowLayout)itemLayout.findViewById(R.id.afl);
            final ItemTipsCartBinding[] dialogChildBindings = new ItemTipsCartBinding[data.getRelation().size()];
            TagFlowAdapter adapter = new TagFlowAdapter(data.getRelation()) {
                @Override
                public View getView(int position) {
                    ItemTipsCartBinding dialogChildBinding = ItemTipsCartBinding.inflate(LayoutInflater.from(CartInfoFragment.this.context));
                    CartProductSpecData.RelationBean bean = (CartProductSpecData.RelationBean)data.getRelation().get(position);
                    String value = bean.getValue();
                    if (bean.isSelected()) {
                        dialogChildBinding.getRoot().setSelected(true);
                        dialogChildBinding.tvItemTitle.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_red1));
                        dialogChildBinding.tvItemTitle.setBackground(CartInfoFragment.this.getResources().getDrawable(R.drawable.product_spec_selected_cart));
                    } else if (!bean.isEnable()) {
                        dialogChildBinding.getRoot().setEnabled(false);
                        dialogChildBinding.tvItemTitle.setEnabled(false);
                        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so disabled versions are struck
                        // through.
                        dialogChildBinding.tvItemTitle.getPaint().setFlags(16);
                        dialogChildBinding.tvItemTitle.setBackgroundResource(R.drawable.product_spec_normal_cart);
                    }

                    dialogChildBinding.tvItemTitle.setText(value);
                    if (dialogChildBinding.getRoot().isSelected()) {
                        dialogChildBinding.tvItemTitle.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_red1));
                    } else if (!bean.isEnable()) {
                        dialogChildBinding.tvItemTitle.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_gr4));
                    } else {
                        dialogChildBinding.tvItemTitle.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.font_dark));
                    }

                    CartInfoFragment.this.fitSpecText(layout, dialogChildBinding, bean.isSelected());
                    dialogChildBindings[position] = dialogChildBinding;
                    return dialogChildBinding.getRoot();
                }
            };
            layout.setAdapter(adapter);
            layout.setMultiChecked(true);
            layout.setOnItemClickListener((position, view) -> {
                this.onRelationSelected(dialogChildBindings, data, position, view);
            });
            parent.addView(itemLayout);
        }

    }

    /**
     * Returns the config row, with its label, text and layout hidden when the config string is
     * empty.
     */
    private View createConfigView(CartProductSpecData data) {
        View itemView = View.inflate(this.context, R.layout.item_cartchosen_config, null);
        TextView configLabel = (TextView)itemView.findViewById(R.id.config);
        TextView configText = (TextView)itemView.findViewById(R.id.config_info);
        LinearLayout configLayout = (LinearLayout)itemView.findViewById(R.id.ll_config);
        if (!StringUtils2.isEmpty(data.getConfig())) {
            configText.setText(data.getConfig());
        } else {
            configLabel.setVisibility(View.GONE);
            configText.setVisibility(View.GONE);
            configLayout.setVisibility(View.GONE);
        }

        return itemView;
    }

    /**
     * The config layout inflated here serves only as an empty LinearLayout that createSkuSection
     * fills.
     */
    private View createSpecView(CartProductSpecData data, List<ProductSkusBean> skusData) {
        LinearLayout specContainer = (LinearLayout)View.inflate(this.context, R.layout.item_cartchosen_config, null);
        this.createSkuSection(specContainer, data, skusData);
        return specContainer;
    }

    private View createRelationView(CartProductSpecData data) {
        LinearLayout relationContainer = (LinearLayout)View.inflate(this.context, R.layout.item_cartchosen_config, null);
        this.createRelationSection(relationContainer, data);
        return relationContainer;
    }

    private void createSkuSection(LinearLayout parent, CartProductSpecData data, List<ProductSkusBean> skusData) {
        parent.removeAllViews();

        for (CartProductSpecData.SkuBean skuBean : data.getSku()) {
            View itemLayout = View.inflate(this.context, R.layout.item_cart_product_spec, null);
            ((TextView)itemLayout.findViewById(R.id.tv_spec_title)).setText(skuBean.getTitle());
            this.bindSkuFlow(skuBean, data, skusData, itemLayout);
            parent.addView(itemLayout);
        }

    }

    /**
     * Cancels any earlier title job so an older result can't overwrite a newer package choice,
     * then builds the "selected" text on the io thread and sets it on the main thread. On error
     * the text is cleared.
     */
    private void loadSpecPrice(TextView dialogTitle, String groupName, CartProductSpecData data) {
        if (this.priceSubscription != null && !this.priceSubscription.isUnsubscribed()) {
            this.priceSubscription.unsubscribe();
        }

        this.priceSubscription = Observable.<String>create((subscriber) -> {
            buildSelectedSpecText(data, groupName, subscriber);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((text) -> {
            setTextOnly(dialogTitle, text);
        }, (e) -> {
            clearTextOnError(dialogTitle, e);
        });
    }

    /**
     * Produces "已选：" followed by the selected spec and, when non-empty, the package name, e.g.
     * "已选：256G" plus "官方标配".
     */
    private static void buildSelectedSpecText(CartProductSpecData data, String groupName, Subscriber<? super String> subscriber) {
        String selectedHint = "已选：" + data.getSelectedSpec() + (StringUtils2.isEmpty(groupName) ? "" : groupName);
        subscriber.onNext(selectedHint);
        subscriber.onCompleted();
    }

    private static void setTextOnly(TextView dialogTitle, String text) {
        dialogTitle.setText(text);
    }

    private static void clearTextOnError(TextView dialogTitle, Throwable throwable) {
        dialogTitle.setText("");
    }

    /**
     * Builds one sku row. A tag's look depends on selected, enabled and backorder. Backorder tags
     * show side images and skip the strike-through even when disabled, and their text is always
     * grey unless selected.
     */
    private void bindSkuFlow(final CartProductSpecData.SkuBean skuBean, final CartProductSpecData data, final List<ProductSkusBean> skusData, View itemLayout) {
        final AutoFlowLayout flow = (AutoFlowLayout)itemLayout.findViewById(R.id.afl);
        flow.setVisibility(View.VISIBLE);
        final ItemTipsCartBinding[] dialogChildBindings = new ItemTipsCartBinding[skuBean.getList().size()];
        TagFlowAdapter adapter = new TagFlowAdapter(skuBean.getList()) {
            @Override
            public View getView(int position) {
                ItemTipsCartBinding dialogChildBinding = ItemTipsCartBinding.inflate(LayoutInflater.from(CartInfoFragment.this.context));
                CartProductSpecData.SkuBean.ListBean bean = (CartProductSpecData.SkuBean.ListBean)skuBean.getList().get(position);
                boolean isBackorder = CartInfoFragment.this.isBackorder(bean.getPpid(), skusData);
                dialogChildBinding.tvItemBackorder.setVisibility(isBackorder ? View.VISIBLE : View.GONE);
                dialogChildBinding.ivChosenRemarkLeft.setVisibility(isBackorder ? View.VISIBLE : View.GONE);
                dialogChildBinding.ivChosenRemarkRight.setVisibility(isBackorder ? View.VISIBLE : View.GONE);
                String value = bean.getValue();
                if (bean.isSelected()) {
                    dialogChildBinding.getRoot().setSelected(true);
                    dialogChildBinding.tvItemTitle.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_red1));
                    dialogChildBinding.tvItemTitle.setBackgroundResource(R.drawable.product_spec_selected_cart);
                    if(isBackorder){
                        dialogChildBinding.ivChosenRemarkLeft.setImageResource(R.drawable.bg_product_sku_tag_left_selected);
                        dialogChildBinding.ivChosenRemarkRight.setImageResource(R.mipmap.bg_product_sku_tag_right_selected);
                    }
                } else {
                    if (!bean.isEnable()) {
                        dialogChildBinding.getRoot().setEnabled(false);
                        dialogChildBinding.tvItemTitle.setEnabled(false);
                        if(!isBackorder){
                            dialogChildBinding.tvItemTitle.getPaint().setFlags(16);
                        }
                    } else {
                        dialogChildBinding.getRoot().setEnabled(true);
                        dialogChildBinding.tvItemTitle.setEnabled(true);
                        dialogChildBinding.tvItemTitle.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.font_dark));
                    }

                    dialogChildBinding.tvItemTitle.setBackgroundResource(R.drawable.product_spec_normal_cart);
                    if(isBackorder){
                        dialogChildBinding.ivChosenRemarkLeft.setImageResource(R.drawable.bg_product_sku_tag_left_backorder);
                        dialogChildBinding.ivChosenRemarkRight.setImageResource(R.mipmap.bg_product_sku_tag_right_backorder);
                    }
                }

                dialogChildBinding.tvItemTitle.setText(value);
                if (dialogChildBinding.getRoot().isSelected()) {
                    dialogChildBinding.tvItemTitle.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_red1));
                } else if (bean.isEnable() && !CartInfoFragment.this.isBackorder(bean.getPpid(), skusData)) {
                    dialogChildBinding.tvItemTitle.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.font_dark));
                } else {
                    dialogChildBinding.tvItemTitle.setTextColor(CartInfoFragment.this.getResources().getColor(R.color.es_gr4));
                }

                CartInfoFragment.this.fitSpecText(flow, dialogChildBinding, bean.isSelected());
                dialogChildBindings[position] = dialogChildBinding;
                return dialogChildBinding.getRoot();
            }
        };
        flow.setAdapter(adapter);
        flow.setMultiChecked(true);
        flow.setOnItemClickListener((position, view) -> {
            this.onSpecSkuClick(dialogChildBindings, skuBean, data, skusData, position, view);
        });
    }

    /**
     * Decides whether a tag shows the "more" icon. The available width is the screen width minus
     * container padding, 20 dp and the tag's own padding. The needed width is left padding plus 12
     * dp plus the text width. For example 1080 - 120 = 960 px available against 1000 px needed
     * shows the icon unless the tag is checked or already expanded.
     */
    private void fitSpecText(ViewGroup container, ItemTipsCartBinding dialogChildBinding, boolean isChecked) {
        int maxWidth = ScreenUtils.getScreenWidth() - container.getPaddingLeft() - DensityUtils.dp2px(this.context, 20.0F) - container.getPaddingRight() - dialogChildBinding.getRoot().getPaddingLeft() - dialogChildBinding.getRoot().getPaddingRight();
        String title1Text = dialogChildBinding.tvItemTitle.getText().toString();
        int width = dialogChildBinding.tvItemTitle.getPaddingLeft() + DensityUtils.dp2px(this.context, 12.0F) + Math.round(dialogChildBinding.tvItemTitle.getPaint().measureText(title1Text));
        boolean showMore = !isChecked && width > maxWidth && !this.collapsedTitles.contains(title1Text);
        ViewKt.setVisible(dialogChildBinding.ivMoreSpecName, showMore);
        dialogChildBinding.ivMoreSpecName.setOnClickListener((v) -> {
            this.onSpecTagMore(dialogChildBinding, v);
        });
        // A visible icon needs 30 dp of right padding to sit beside the text; otherwise 12 dp.
        dialogChildBinding.tvItemTitle.setPadding(dialogChildBinding.tvItemTitle.getPaddingLeft(), dialogChildBinding.tvItemTitle.getPaddingTop(), DensityUtils.dp2px(this.context, ViewKt.isVisible(dialogChildBinding.ivMoreSpecName) ? 30.0F : 12.0F), dialogChildBinding.tvItemTitle.getPaddingBottom());
        // Tags that fit, or that show the icon, stay on one line; an expanded tag wider than the
        // limit wraps.
        boolean shouldCollapse = width < maxWidth || ViewKt.isVisible(dialogChildBinding.ivMoreSpecName);
        dialogChildBinding.tvItemTitle.setSingleLine(shouldCollapse);
        // A checked tag wider than its measured width is recorded as expanded so it keeps wrapping
        // after rebuilds.
        if (isChecked && width > dialogChildBinding.tvItemTitle.getMeasuredWidth() && !this.collapsedTitles.contains(title1Text)) {
            this.collapsedTitles.add(title1Text);
        }

    }

    /**
     * Returns null when there are no services, and showSpecDialog skips null. More than two
     * services start collapsed: only the first two are shown, state 1 is stored and an expand
     * button appears.
     */
    private View createServiceView(CartProductSpecData data) {
        List<CartProductSpecData.PririlixServiceBean> services = data.getPririlixService();
        View view = null;
        if (services != null && data.getPririlixService().size() > 0) {
            View pririlixServiceView = View.inflate(this.context, R.layout.item_cartchosen_jiujiservice, null);
            LinearLayout serviceLayout = (LinearLayout)pririlixServiceView.findViewById(R.id.service_layout);
            TextView expandButton = (TextView)pririlixServiceView.findViewById(R.id.service_expand);
            List<CartProductSpecData.PririlixServiceBean> initialServices;
            if (data.getPririlixService().size() > 2) {
                data.setServiceExpendState(1);
                expandButton.setVisibility(View.VISIBLE);
                expandButton.setText("展开");
                expandButton.setCompoundDrawables(null, null, UiHelper.getScaledDrawable(this.context, R.mipmap.ic_new_arrow_down, 14), null);
                expandButton.setOnClickListener((v) -> {
                    this.expandServices(data, pririlixServiceView, serviceLayout, expandButton, v);
                });
                initialServices = data.getPririlixService().subList(0, 2);
            } else {
                initialServices = data.getPririlixService();
                expandButton.setVisibility(View.GONE);
            }

            this.bindPririlixServices(pririlixServiceView, serviceLayout, initialServices);
            view = pririlixServiceView;
        }

        return view;
    }

    /**
     * Acts only from state 1: rebinds the full list, hides the button and moves to state 2, so
     * repeated taps do nothing.
     */
    private void expandServices(CartProductSpecData data, View pririlixServiceView, LinearLayout serviceLayout, TextView expandButton, View it) {
        if (data.getServiceExpendState() == 1) {
            this.bindPririlixServices(pririlixServiceView, serviceLayout, data.getPririlixService());
            expandButton.setVisibility(View.GONE);
            data.setServiceExpendState(2);
        }

    }

    /**
     * Rebuilds the service rows. Each sku becomes a tag priced with the formatted price. A bought
     * sku starts selected, shows its config text and is written into chosenSpecMap, so confirming
     * without taps keeps the current services.
     */
    private void bindPririlixServices(View pririlixServiceView, LinearLayout serviceLayout, List<CartProductSpecData.PririlixServiceBean> pririlixService) {
        serviceLayout.removeAllViews();
        Iterator<CartProductSpecData.PririlixServiceBean> serviceIterator = pririlixService.iterator();

        while(serviceIterator.hasNext()) {
            final CartProductSpecData.PririlixServiceBean bean = serviceIterator.next();
            View serviceView = View.inflate(this.context, R.layout.item_product_pririlix_service_cart, null);
            TextView titleText = (TextView)serviceView.findViewById(R.id.tv_title);
            ImageView iconView = (ImageView)serviceView.findViewById(R.id.iv_title);
            LinearLayout serviceTipWrapper = (LinearLayout)serviceView.findViewById(R.id.ll_serviceTip);
            TextView serviceTipText = (TextView)serviceView.findViewById(R.id.tv_service_title);
            TextView serviceExpandedDesc = (TextView)serviceView.findViewById(R.id.tv_config);
            if (!StringUtils2.isEmpty(bean.getIcon())) {
                iconView.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadImage(bean.getIcon(), iconView);
            }

            titleText.setTextColor(this.getContext().getResources().getColor(R.color.font_sub));
            titleText.setText(bean.getName());
            serviceExpandedDesc.setText("");
            if (!TextUtils.isEmpty(bean.getServiceTitle()) && !TextUtils.isEmpty(bean.getServiceLink())) {
                serviceTipWrapper.setVisibility(View.VISIBLE);
                serviceTipText.setText(bean.getServiceTitle());
                serviceTipWrapper.setOnClickListener((v) -> {
                    this.openServiceLink(bean, v);
                });
            } else {
                serviceTipWrapper.setVisibility(View.GONE);
            }

            FlowLayout flowLayout = (FlowLayout)serviceView.findViewById(R.id.fl);
            Iterator<CartProductSpecData.PririlixServiceBean.SkuBean> skuIterator = bean.getSku().iterator();

            while(skuIterator.hasNext()) {
                final CartProductSpecData.PririlixServiceBean.SkuBean skuBean = skuIterator.next();
                ViewGroup viewGroup = (ViewGroup)View.inflate(this.context, R.layout.item_product_chosen_spec, null);
                TextView serviceText = (TextView)viewGroup.findViewById(R.id.tv_chosen_service);
                TextView remarkText = (TextView)viewGroup.findViewById(R.id.tv_chosen_remark);
                ImageView remarkLeft = (ImageView)viewGroup.findViewById(R.id.iv_chosen_remark_left);
                ImageView remarkRight = (ImageView)viewGroup.findViewById(R.id.iv_chosen_remark_right);
                remarkText.setVisibility(StringUtils2.isEmpty(skuBean.getRemark()) ? View.GONE : View.VISIBLE);
                remarkLeft.setVisibility(StringUtils2.isEmpty(skuBean.getRemark()) ? View.GONE : View.VISIBLE);
                remarkRight.setVisibility(StringUtils2.isEmpty(skuBean.getRemark()) ? View.GONE : View.VISIBLE);
                remarkText.setText(skuBean.getRemark());
                serviceText.setText(skuBean.getName() + "  ¥" + PririlixCommonUtils.formatPrice("" + skuBean.getPrice()));
                serviceText.setTag(skuBean.getPpid());
                if (skuBean.isIsBought()) {
                    serviceText.setSelected(true);
                    serviceExpandedDesc.setText(skuBean.getConfig());
                    this.chosenSpecMap.put(bean.getName(), String.valueOf(skuBean.getPpid()));
                }

                this.setTagStyle(remarkText, remarkLeft, remarkRight, serviceText.isSelected());
                viewGroup.setClickable(true);
                viewGroup.setOnClickListener((v) -> {
                    this.onServiceSkuSelected(flowLayout, serviceText, remarkText, remarkLeft, remarkRight, bean, serviceExpandedDesc, skuBean, v);
                });
                RadioGroup.LayoutParams params = this.createSpecLayoutParams(-2);
                params.topMargin = 0;
                // Tags at even indexes keep the 12 dp right margin and odd ones get none, giving
                // two tags per line.
                if (bean.getSku().indexOf(skuBean) % 2 == 0) {
                    params.rightMargin = params.rightMargin;
                } else {
                    params.rightMargin = 0;
                }

                flowLayout.addView(viewGroup, params);
            }

            serviceLayout.addView(serviceView);
        }

        // The whole service block is hidden when no rows were added.
        if (serviceLayout.getChildCount() > 0) {
            pririlixServiceView.setVisibility(View.VISIBLE);
        } else {
            pririlixServiceView.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps at most one selected sku per service. The first other selected tag in the same flow is
     * cleared, then the tapped one toggles. Deselecting writes "" into chosenSpecMap, and
     * selecting writes the ppid stored in the tag.
     */
    private void onServiceSkuSelected(FlowLayout flowLayout, TextView serviceText, TextView remarkText, ImageView remarkLeft, ImageView remarkRight, CartProductSpecData.PririlixServiceBean bean, TextView serviceExpandedDesc, CartProductSpecData.PririlixServiceBean.SkuBean skuBean, View v) {
        for(int i = 0; i < flowLayout.getChildCount(); ++i) {
            View child = flowLayout.getChildAt(i);
            TextView v1 = (TextView)child.findViewById(R.id.tv_chosen_service);
            if (!child.equals(v) && v1 != null && v1.isSelected()) {
                v1.setSelected(false);
                this.setTagStyle((TextView)child.findViewById(R.id.tv_chosen_remark), (ImageView)child.findViewById(R.id.iv_chosen_remark_left), (ImageView)child.findViewById(R.id.iv_chosen_remark_right), false);
                break;
            }
        }

        serviceText.setSelected(!serviceText.isSelected());
        this.setTagStyle(remarkText, remarkLeft, remarkRight, serviceText.isSelected());
        if (!serviceText.isSelected()) {
            this.chosenSpecMap.put(bean.getName(), "");
            serviceExpandedDesc.setText("");
        } else {
            int ppid = (Integer)serviceText.getTag();
            this.chosenSpecMap.put(bean.getName(), String.valueOf(ppid));
            serviceExpandedDesc.setText(skuBean.getConfig());
        }

    }

    /**
     * Sets the header for a new product and resets package state. A synthetic default entry with
     * id -1 goes first and becomes the selection, so a product with packages always starts on the
     * default. Without packages, packageList stays empty and the price and image fall back to the
     * product's own.
     */
    private void bindSpecHeader(LinearLayout priceSample, TextView dialogTitle, ImageView productImage, CartProductSpecData data) {
        this.currentPpidKey = "" + data.getPpid();
        if (!TextUtils.isEmpty(data.getImagePath())) {
            ImageLoaderHelper.loadImage(data.getImagePath(), productImage);
            this.bindProductImage(productImage, data);
        }

        this.bindPrice(priceSample, data);
        dialogTitle.setText("商品编号：" + data.getPpid());

        if (this.packageSelectionMap.containsKey(this.currentPpidKey) && this.packageSelectionMap.get(this.currentPpidKey) != -1) {
            for (ProductNewPackageBean bean : this.packageList) {
                this.packageSelectionMap.get(this.currentPpidKey).intValue();
                bean.getId();
            }
        }

        List<ProductNewPackageBean> beans = ProductNewPackageBean.getPackageListBean(data.getPackagesItems());
        this.packageSelectionMap.clear();
        this.packageList.clear();
        if (beans != null && !beans.isEmpty()) {
            ProductNewPackageBean defaultPackageNewBean = new ProductNewPackageBean();
            defaultPackageNewBean.setName("官方标配");
            defaultPackageNewBean.setId(-1);
            this.packageList.add(defaultPackageNewBean);
            if (!this.packageSelectionMap.containsKey(this.currentPpidKey) || this.packageSelectionMap.containsKey(this.currentPpidKey) && this.packageSelectionMap.get(this.currentPpidKey) == -1) {
                this.packageSelectionMap.put(this.currentPpidKey, -1);
            }

            this.packageList.addAll(beans);
        }

    }

    /**
     * createPackageSection clears the container, so the divider test below sees no children and
     * the divider stays hidden.
     */
    private View createPackagesView(LinearLayout priceSample, TextView dialogTitle, ImageView productImage, CartProductSpecData data) {
        LinearLayout packageContainer = (LinearLayout)View.inflate(this.context, R.layout.item_cartchosen_config, null);
        this.createPackageSection(packageContainer, priceSample, dialogTitle, productImage, data);
        return packageContainer;
    }

    /**
     * Adds a radio button per package, each wrapped in its own FrameLayout. The selected package
     * sets the dialog title and its goods list; with no packages the title is built with no
     * package name.
     */
    private void createPackageSection(LinearLayout packageContainer, LinearLayout priceSample, TextView dialogTitle, ImageView productImage, CartProductSpecData data) {
        packageContainer.removeAllViews();
        if (this.packageList != null && !this.packageList.isEmpty()) {
            LinearLayout itemPackLayout = (LinearLayout)View.inflate(this.context, R.layout.item_product_detail_spec_layout_cart, null);
            LinearLayout specPackLayout = (LinearLayout)View.inflate(this.context, R.layout.item_product_chosen_package_detail, null);
            TextView title = (TextView)itemPackLayout.findViewById(R.id.tv_title);
            this.setPackageLabel(title, data.getPackageDescription());
            FlowRadioGroup rg = (FlowRadioGroup)itemPackLayout.findViewById(R.id.rg);
            if (packageContainer.getChildCount() > 0) {
                itemPackLayout.findViewById(R.id.line_divider).setVisibility(View.VISIBLE);
            } else {
                itemPackLayout.findViewById(R.id.line_divider).setVisibility(View.GONE);
            }

            Iterator<ProductNewPackageBean> iterator = this.packageList.iterator();

            while(iterator.hasNext()) {
                ProductNewPackageBean packageBean = iterator.next();
                FrameLayout radioViewParent = (FrameLayout)View.inflate(this.context, R.layout.radiobutton_product_spec_cart, null);
                final RadioButton packageBt = (RadioButton)radioViewParent.findViewById(R.id.package_bt);
                RoundButton savingTag = (RoundButton)radioViewParent.findViewById(R.id.saveing_tag);
                packageBt.setText(packageBean.getName());
                packageBt.setTag(packageBean.getId());
                rg.addView(radioViewParent, this.createSpecLayoutParams(-2));
                if (this.packageSelectionMap.containsKey(this.currentPpidKey) && this.packageSelectionMap.get(this.currentPpidKey) == packageBean.getId()) {
                    rg.check(packageBt.getId());
                    this.loadSpecPrice(dialogTitle, packageBean.getName(), data);
                    this.bindPackageGroup(specPackLayout, data.getImagePath(), packageBean);
                }

                this.bindSaveTag(savingTag, packageBean.getTag(), packageBean.isShowTag());
                this.packageRadioButtons.add(packageBt);
                packageBt.setOnClickListener((v) -> {
                    this.onPackageSelected(packageBt, priceSample, data, dialogTitle, productImage, specPackLayout, v);
                });
            }

            itemPackLayout.addView(specPackLayout);
            packageContainer.addView(itemPackLayout);
        } else {
            this.loadSpecPrice(dialogTitle, "", data);
        }

    }

    /**
     * The saving tag shows only when the text is non-empty and the flag is set.
     */
    private void bindSaveTag(RoundButton savingTag, String tag, boolean isShowTag) {
        savingTag.setVisibility(!TextUtils.isEmpty(tag) && isShowTag ? View.VISIBLE : View.GONE);
        savingTag.setText(tag);
    }

    /**
     * The radio buttons aren't direct children of the RadioGroup, so it can't enforce a single
     * choice; every known button is unchecked here before the tapped one. The new id goes into
     * packageSelectionMap, which price, title, image and goods list all read afterwards.
     */
    private void onPackageSelected(RadioButton packageBt, LinearLayout priceSample, CartProductSpecData data, TextView dialogTitle, ImageView productImage, LinearLayout specPackLayout, View v) {
        Iterator<RadioButton> buttonIterator = this.packageRadioButtons.iterator();

        while(buttonIterator.hasNext()) {
            RadioButton radioButton = buttonIterator.next();
            radioButton.setChecked(false);
        }

        packageBt.setChecked(true);
        this.packageSelectionMap.put(this.currentPpidKey, (Integer)packageBt.getTag());
        this.bindPrice(priceSample, data);
        this.loadSpecPrice(dialogTitle, packageBt.getText().toString(), data);
        this.bindProductImage(productImage, data);
        ProductNewPackageBean select = null;
        Iterator<ProductNewPackageBean> packageIterator = this.packageList.iterator();

        while(packageIterator.hasNext()) {
            ProductNewPackageBean bean = packageIterator.next();
            if (this.packageSelectionMap.containsKey(this.currentPpidKey) && this.packageSelectionMap.get(this.currentPpidKey) == bean.getId()) {
                select = bean;
                break;
            }
        }

        this.bindPackageGroup(specPackLayout, data.getImagePath(), select);
        Statistics2.INSTANCE.reportRaw("changePackage", String.valueOf(select.getSelectedPpid(this.currentPpidKey)), select.getName());
    }

    /**
     * Writes a bold "套餐" followed, when the tag is non-empty, by the tag in red at 10 sp.
     */
    private void setPackageLabel(TextView title, String tag) {
        SpanUtils.with(title).append("套餐").setBold().append(TextUtils.isEmpty(tag) ? "" : " " + tag).setForegroundColor(ColorUtils.getColor(R.color.es_red1)).setFontSize(10, true).create();
    }

    private void openServiceLink(CartProductSpecData.PririlixServiceBean bean, View v) {
        (new RouterHelper.RouterBuilder()).setUrl(bean.getServiceLink()).setContext(this.context).navigate();
    }

    /**
     * Shows only the goods of the first group of the selected package, under its saving text. It
     * hides the block when the image path, the selection or its groups are null. The layout
     * manager is created once and reused across rebinds.
     */
    private void bindPackageGroup(LinearLayout itemPackLayout, String defaultImage, ProductNewPackageBean select) {
        if (defaultImage != null && select != null && select.getGroupInfos() != null) {
            itemPackLayout.setVisibility(View.VISIBLE);
            RecyclerView packageRecyclerView = (RecyclerView)itemPackLayout.findViewById(R.id.list_package_product);
            AppCompatTextView tvSave = (AppCompatTextView)itemPackLayout.findViewById(R.id.savePrice_tv);
            select.showMoneySavingTags(tvSave);
            PackagesGroupAdapter packageAdapter = new PackagesGroupAdapter();
            List<ProductNewPackageBean.GoodsBean> goodsBeans = ((ProductNewPackageBean.GroupInfosBean)select.getGroupInfos().get(0)).getGoods();
            packageAdapter.setList(goodsBeans);
            if (packageRecyclerView.getLayoutManager() == null) {
                LinearLayoutManager manager = new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
                packageRecyclerView.setLayoutManager(manager);
            }

            packageRecyclerView.setAdapter(packageAdapter);
        } else {
            itemPackLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the package price text when a real package (id other than -1) is selected, otherwise
     * the formatted product price. A numeric price is split at its first '.', e.g. "1299.00"
     * becomes "1299" and ".00". Source type 14 replaces the second part with the per-day suffix. A
     * non-numeric price goes entirely into the first view and hides the second.
     */
    public void bindPrice(LinearLayout priceSample, CartProductSpecData data) {
        TextView priceFirst = (TextView)priceSample.findViewById(R.id.current_price_01);
        TextView priceSecond = (TextView)priceSample.findViewById(R.id.current_price_02);
        String priceText = "";
        if (this.packageList != null && !this.packageList.isEmpty()) {
            Iterator<ProductNewPackageBean> iterator = this.packageList.iterator();

            while(iterator.hasNext()) {
                ProductNewPackageBean packageBean = iterator.next();
                if (this.packageSelectionMap.containsKey(this.currentPpidKey) && this.packageSelectionMap.get(this.currentPpidKey) == packageBean.getId() && packageBean.getId() != -1) {
                    ProductNewPackageBean.ComboBean packagesBean = packageBean.getPackagePriceTxt(true);
                    priceText = packagesBean.getProductPackages(packagesBean.getComboPrice(), data.getPrice(), true);
                    break;
                }
            }
        }

        if ("".equals(priceText)) {
            priceText = PririlixCommonUtils.formatPriceText(data.getPrice());
        }

        if (!PririlixCommonUtils.isNonNumericPrice(data.getPrice())) {
            int point = priceText.indexOf(".");
            if (point != -1) {
                priceFirst.setText(priceText.substring(0, point));
                priceSecond.setText(priceText.substring(point));
            } else {
                priceFirst.setText(priceText);
                priceSecond.setText("");
            }

            if (data.getSourceType() == 14) {
                SpanUtils.with(priceSecond).append("天/起").setForegroundColor(ColorUtils.getColor(R.color.es_gr)).setFontSize(12, true).create();
            }

        } else {
            priceFirst.setText(priceText);
            priceSecond.setVisibility(View.GONE);
        }
    }

    /**
     * The gallery list starts as the product pictures. A selected real package replaces it with
     * the package pictures, or loads the product image when the package has none. The click
     * handler captures the list built in this call, so each rebind sets a fresh one.
     */
    public void bindProductImage(ImageView productImage, CartProductSpecData data) {
        ArrayList<String> currentImages = new ArrayList<>();

        for (String s : data.getPictures()) {
            currentImages.add(s);
        }

        if (this.packageList != null && !this.packageList.isEmpty()) {
            Iterator<ProductNewPackageBean> iterator = this.packageList.iterator();

            while(iterator.hasNext()) {
                ProductNewPackageBean packageBean = iterator.next();
                if (this.packageSelectionMap.containsKey(this.currentPpidKey) && this.packageSelectionMap.get(this.currentPpidKey) == packageBean.getId() && packageBean.getId() != -1) {
                    currentImages.clear();
                    List<String> images = packageBean.getPackagePicList();
                    if (images != null && !images.isEmpty()) {
                        ImageLoaderHelper.loadImage(images.get(0), productImage);
                        currentImages.addAll(images);
                    } else {
                        ImageLoaderHelper.loadImage(data.getImagePath(), productImage);
                    }
                    break;
                }

                if (this.packageSelectionMap.containsKey(this.currentPpidKey) && this.packageSelectionMap.get(this.currentPpidKey) == -1) {
                    ImageLoaderHelper.loadImage(data.getImagePath(), productImage);
                }
            }
        } else {
            ImageLoaderHelper.loadImage(data.getImagePath(), productImage);
        }

        productImage.setOnClickListener((v) -> {
            this.openImageGallery(currentImages, v);
        });
    }

    private void openImageGallery(ArrayList<String> currentImages, View it) {
        ImageGalleryActivity.start(this.context, currentImages, 2, 0, "");
    }

    private void closeSpecPopup(View v) {
        this.specPopup.dismiss();
    }

    /**
     * Reuses one inflated dialog view. Click handlers and the header are set first, and
     * bindSpecHeader must run before the sections because the package section reads packageList
     * and currentPpidKey. Sections follow the order of showKeys, and unknown keys add nothing. The
     * dialog object is created once; later calls show it again. The exposure report is sent only
     * when it wasn't already showing.
     */
    private void showSpecDialog(final CartProductSpecData data, String specKey, boolean specSelectable, int index, final List<ProductSkusBean> skusData) {
        if (this.specView == null) {
            this.specView = LayoutInflater.from(this.context).inflate(R.layout.dialog_cart_chosen, null);
        }

        this.chosenSpecMap = new HashMap<>();
        this.specKey = specKey;
        this.specSelectable = specSelectable;
        LinearLayout container = (LinearLayout)this.specView.findViewById(R.id.ll_cart_chosen_content);
        ImageView productImage = (ImageView)this.specView.findViewById(R.id.img);
        LinearLayout priceSample = (LinearLayout)this.specView.findViewById(R.id.price);
        TextView dialogTitle = (TextView)this.specView.findViewById(R.id.PPriceId);
        TextView productSpec = (TextView)this.specView.findViewById(R.id.tv_choice_dsc);
        this.specView.setOnClickListener((v) -> {
            this.closeSpecPopup(v);
        });
        final TextView confirm = (TextView)this.specView.findViewById(R.id.deal);
        confirm.setOnClickListener((v) -> {
            this.onSpecConfirm(index, confirm, v);
        });
        this.bindSpecHeader(priceSample, dialogTitle, productImage, data);
        List<String> showKeys = data.getShowKeys();
        container.removeAllViews();
        boolean isShowing = false;

        for (String key : showKeys) {
            View view = null;
            if ("spec".equals(key)) {
                view = this.createSpecView(data, skusData);
            } else if ("service".equals(key)) {
                view = this.createServiceView(data);
            } else if ("packagesList".equals(key)) {
                view = this.createPackagesView(priceSample, productSpec, productImage, data);
            } else if ("relation".equals(key)) {
                view = this.createRelationView(data);
            } else if ("config".equals(key)) {
                view = this.createConfigView(data);
            }

            if (view != null) {
                container.addView(view);
            }
        }

        if (this.specPopup == null) {
            this.specPopup = this.cartAdapter.createDialog(this.context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT, this.specView);
            this.specPopup.getDialog().setOnDismissListener((dialog) -> {
                this.onDialogDismiss(dialog);
            });
        } else {
            isShowing = this.specPopup.isShowing();
            this.specPopup.show();
        }

        if (!isShowing) {
            Statistics2.INSTANCE.reportRaw("specsPopup", "" + data.getPpid(), "规格弹窗曝光", false, new HashMap<String, String>() {
                {
                    this.put("type", confirm.getText().toString());
                }
            });
        }

    }

    /**
     * Delegates to updateCheckAll; onSucc posts it one second after a normal-mode load.
     */
    private void updateCheckAllIcon() {
        this.updateCheckAll();
    }

    /**
     * The manage label's text decides the direction. Entering manage mode swaps buy and price for
     * favourite and delete, saves the buying selection, clears every selection and rebuilds.
     * Leaving restores the saved selection and writes each line's default-selected flag back to
     * CartStateRepository, then restores the bar, rebuilds and asks the presenter to refresh.
     */
    void toggleManageMode() {
        if (this.manageText.getText().toString().equals("管理")) {
            this.mode = 1;
            this.allCheckState = 0;
            this.manageText.setText("完成");
            this.topRightImage.setVisibility(View.INVISIBLE);
            this.manageText.setTextColor(this.context.getResources().getColor(R.color.es_red1));
            this.totalCountText.setVisibility(View.GONE);
            this.totalPriceText.setVisibility(View.GONE);
            this.buyButton.setVisibility(View.GONE);
            this.collectionButton.setVisibility(View.VISIBLE);
            this.deleteButton.setVisibility(View.VISIBLE);
            this.topShareImage.setVisibility(View.GONE);
            this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_false_cart));
            // Manage mode starts with nothing chosen; the lines chosen to buy come back on leaving it.
            this.cartActionHelper.saveState(this.cartData, this.mode);
            this.presenter.unselectAll();
            this.loadCartListData();
            this.updateCheckAll();
        } else {
            this.mode = 0;
            this.cartActionHelper.restoreState();
            for (int i = 0; this.cartData != null && this.cartData.getCart() != null && i < this.cartData.getCart().size(); ++i) {
                for (CartListData.CartBean.ProductBean product : this.cartData.getCart().get(i).getProduct()) {
                    CartStateRepository.create().setSelected(product.getBasketId(), product.isDefaultSelected());
                }
            }
            this.manageText.setText("管理");
            this.topRightImage.setVisibility(View.VISIBLE);
            this.manageText.setTextColor(this.context.getResources().getColor(R.color.dark));
            this.collectionButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
            this.totalCountText.setVisibility(View.GONE);
            this.buyButton.setVisibility(View.VISIBLE);
            this.totalPriceText.setVisibility(View.VISIBLE);
            this.topShareImage.setVisibility(View.VISIBLE);
            this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_false_cart));
            this.loadCartListData();
            this.updateCheckAll();
            this.refreshCartView();
        }

    }

    /**
     * Ignored while the cart is empty. The manage report is sent only when entering manage mode.
     */
    private void onManageClick(View v) {
        if (this.cartData != null && !this.cartData.getCart().isEmpty()) {
            if (this.manageText.getText().toString().equals("管理")) {
                Statistics2.INSTANCE.reportRaw(" cartProductManager", "", "购物车商品管理");
            }
            this.toggleManageMode();
        }
    }

    /**
     * Changes the grid span only when the screen-derived value differs, so unchanged layouts don't
     * trigger a full redraw.
     */
    public void updateSpanCount() {
        if (this.cartAdapter != null && this.gridLayoutManager != null) {
            int spanCount = com.ch999.jiujibase.util.ScreenUtils.getSpanCount();
            if (spanCount != this.gridLayoutManager.getSpanCount()) {
                this.gridLayoutManager.setSpanCount(spanCount);
                this.cartAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Needs at least one selected line; the login check then decides whether submitCheckout goes
     * ahead.
     */
    void onBuyClick() {
        if (this.presenter.getSelectedCount() <= 0) {
            ToastUtils2.showToast(this.context, "请选择您要购买的商品~");
        } else {
            BaseInfo.getInstance(this.context).checkLogin().subscribe((isLogin) -> {
                this.submitCheckout(isLogin);
            });
        }
    }

    /**
     * Gathers everything checkout needs from the selected lines. Rent lines (source type 14) use
     * their ppid as the id and others their basket id. Lines with a qid add a rush record holding
     * their bought service ppids. If any line needs settlement verification, the restriction
     * dialog path runs; otherwise the rush check runs.
     */
    private void submitCheckout(Boolean isLogin) {
        if (isLogin) {
            this.isRentOrder = false;
            List<Integer> ppids = new ArrayList<>();
            this.basketIds = new ArrayList<>();
            this.restrictionList = new ArrayList<>();
            List<Integer> settingOrderIds = new ArrayList<>();
            this.idsBuilder = new StringBuilder();
            List<RushResultBoList> rushResultBoList = new ArrayList<>();
            boolean isSetOrder = false;
            Iterator<CartListData.CartBean.ProductBean> productIterator = this.presenter.getSelectedProducts(this.styleList).iterator();

            while(productIterator.hasNext()) {
                CartListData.CartBean.ProductBean product = productIterator.next();
                // isRentOrder is overwritten for every line, so it ends with the value of the last
                // selected line.
                this.isRentOrder = product.getSourceType() == 14;
                int pointsPpid = this.isRentOrder ? product.getPpid() : product.getBasketId();
                if (product.getQid() > 0) {
                    StringBuilder selectSpecIds = new StringBuilder();
                    if (CollectionUtils.isNotEmpty(product.getService())) {
                        for (CartListData.CartBean.ProductBean.ServiceBean service : product.getService()) {
                            if (CollectionUtils.isNotEmpty(service.getSku())) {
                                for (CartListData.CartBean.ProductBean.ServiceBean.SkuBean sku : service.getSku()) {
                                    if (sku.isIsBought()) {
                                        selectSpecIds.append(sku.getPpid()).append(",");
                                    }
                                }
                            }
                        }
                    }

                    // Drops the trailing comma, e.g. "31,32," becomes "31,32".
                    int length = selectSpecIds.length();
                    if (length > 0) {
                        selectSpecIds.deleteCharAt(length - 1);
                    }

                    rushResultBoList.add(new RushResultBoList(product.getCount(), selectSpecIds.toString(), product.getQid()));
                }

                this.appendId(this.idsBuilder, pointsPpid);
                ppids.add(pointsPpid);

                for (Integer basketId : product.getBasketIds()) {
                    int id = basketId;
                    this.basketIds.add(id);
                }

                this.restrictionList.add(new PurchaseRestrictionInspectionProductBean(product.getPpid(), product.getProductId(), product.getCount()));
                if (product.getSettlementVerify() != null && product.getSettlementVerify().isNeedVerify()) {
                    settingOrderIds.add(product.getSettlementVerify().getVerifyType());
                    isSetOrder = true;
                }
            }

            if (isSetOrder) {
                this.presenter.loadRestrictionDialog(this.context, ppids, settingOrderIds, rushResultBoList);
            } else {
                this.presenter.checkRushResult(this.context, this.basketIds, this.restrictionList, rushResultBoList);
            }
        }

    }

    /**
     * Adds a comma only between ids, so 11 then 12 gives "11,12".
     */
    private void appendId(StringBuilder builder, int ppid) {
        if (builder.length() == 0) {
            builder.append(ppid);
        } else {
            builder.append(",");
            builder.append(ppid);
        }

    }

    /**
     * Width -2 is ViewGroup.LayoutParams.WRAP_CONTENT; each tag gets 12 dp right and 8 dp bottom
     * margins.
     */
    private RadioGroup.LayoutParams createSpecLayoutParams(int width) {
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = DensityUtils.dp2px(this.context, 12.0F);
        params.bottomMargin = DensityUtils.dp2px(this.context, 8.0F);
        return params;
    }

    /**
     * Selected tags use white text with the selected side images, unselected ones red text with
     * the unselected images.
     */
    private void setTagStyle(TextView remarkText, ImageView remarkLeft, ImageView remarkRight, Boolean isSelected) {
        remarkText.setTextColor(ColorUtils.getColor(isSelected ? R.color.es_w : R.color.es_red1));
        remarkLeft.setImageResource(isSelected ? R.drawable.bg_product_sku_tag_left_selected : R.drawable.bg_product_sku_tag_left_unselected);
        remarkRight.setImageResource(isSelected ? R.mipmap.bg_product_sku_tag_right_selected : R.mipmap.bg_product_sku_tag_right_unselected);
    }

    /**
     * Rent orders open a route with the ids appended to its path; other orders open
     * CartConfirmOrderActivity with the ids and an "iszh" flag that is true when zhFlag is
     * non-empty. Both are then reported, with type "rent" added for rent orders.
     */
    private void submitOrder() {
        Map<String, String> params = new HashMap<>();
        if (this.isRentOrder) {
            params.put("type", "rent");
            (new RouterHelper.RouterBuilder()).setUrl("https://m.shop.example/zu/product/addCart/" + this.idsBuilder).setContext(this.context).navigate();
        } else {
            Intent intent = new Intent(this.context, CartConfirmOrderActivity.class);
            intent.putExtra("type", "cart");
            intent.putExtra("id", this.idsBuilder.toString());
            intent.putExtra("iszh", !TextUtils.isEmpty(this.zhFlag));
            this.startActivity(intent);
        }

        Statistics2.INSTANCE.reportRaw("cartOrder", this.idsBuilder.toString(), "购物车结算", false, params);
    }

    /**
     * The share button stays disabled until onShareResult enables it again one second after any
     * result.
     */
    private void onShareLoginResult(Boolean isLogin) {
        if (isLogin) {
            this.topShareImage.setEnabled(false);
            this.presenter.shareCart(this.context, "", this.presenter.getSelectedProducts(this.styleList));
        }

    }

    private void enableShareButton() {
        this.topShareImage.setEnabled(true);
    }

    private void sendShareComment(CartShareDateBean cartShareDateBean, String comment) {
        this.presenter.loadShareArea(this.context, comment, cartShareDateBean);
    }

    /**
     * Deletion needs at least one selected line; otherwise a notice dialog is shown.
     */
    private void onDeleteClick(View it) {
        List<CartListData.CarPostBean> posts = this.presenter.getCarPostBeans(this.styleList);
        if (CollectionUtils.isEmpty(posts)) {
            DensityUtils.showDialog(this.context, "温馨提示", "您还没有选择要删除的商品哦~", "确定", false, null);
        } else {
            this.presenter.deleteItems(this.context, posts);
        }

    }

    /**
     * The report is sent before the move request so it describes the lines still in styleList.
     */
    private void addToFavorites(List<CartListData.CarPostBean> ppidList, Boolean isLogin) {
        if (isLogin) {
            this.presenter.reportMoveToFavorites(this.styleList);
            this.presenter.moveToFavorites(this.context, ppidList);
        }

    }

    /**
     * Redraws the list and then the bottom bar.
     */
    private void refreshAdapter() {
        if (this.headerFooterWrapper != null) {
            this.headerFooterWrapper.notifyDataSetChanged();
        }

        this.updateBottomBar();
    }

    /**
     * The presenter derives the state from styleList for the current mode, and only 1 shows the
     * checked icon.
     */
    private void updateCheckAll() {
        this.allCheckState = this.presenter.getCheckedState(this.styleList, this.mode);
        if (this.allCheckState == 1) {
            this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_true_cart));
            this.allCheckState = 1;
        } else {
            this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_false_cart));
        }

    }

    /**
     * Toggles between select-all and unselect-all based on allCheckState, not on the icon. In
     * normal mode, unselecting clears the repository and saves as unselected each line it has no
     * record for. Selecting all keeps deposit-order groups unselected in both the lines and the
     * repository. The list is rebuilt, and normal mode also asks the presenter to refresh.
     */
    private void onCheckAllClick(View v) {
        if (this.allCheckState == 1) {
            this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_false_cart));
            this.presenter.unselectAll();
            if (this.mode == 0) {
                CartStateRepository.create().clearAll();

                for(int i = 0; this.cartData != null && this.cartData.getCart() != null && i < this.cartData.getCart().size(); ++i) {
                    for (CartListData.CartBean.ProductBean product : this.cartData.getCart().get(i).getProduct()) {
                        if (CartStateRepository.create().findByBasketId(product.getBasketId()) == null) {
                            product.setDefaultSelected(false);
                            CartStateRepository.create().saveProduct(product);
                        }
                    }
                }
            }

            this.allCheckState = 0;
        } else {
            this.selectAllCheckBox.setImageBitmap(DensityUtils.getBitmap(this.context, R.mipmap.icon_check_true_cart));
            this.presenter.selectAll();
            if (this.mode == 0) {
                for(int i = 0; i < this.cartData.getCart().size(); ++i) {
                    CartListData.CartBean bean = this.cartData.getCart().get(i);
                    boolean isDepositOrder = bean.getGroupType().isDepositOrder();

                    for (CartListData.CartBean.ProductBean product : bean.getProduct()) {
                        product.setDefaultSelected(!isDepositOrder);
                        CartStateRepository.create().setSelected(product.getBasketId(), !isDepositOrder);
                    }
                }
            }

            this.allCheckState = 1;
        }

        this.loadCartListData();
        if (this.mode == 0) {
            this.refreshCartView();
        }

    }

    /**
     * Login is opened for a result with request code 10002.
     */
    private void onLoginClick(View v) {
        (new RouterHelper.RouterBuilder()).setUrl("https://m.shop.example/login").setRequestCode(10002).setActivity(this.getActivity()).navigate();
    }

    /**
     * Opens customer service chat after login, passing the cart page path so the conversation
     * knows the source page.
     */
    private void onServiceLoginResult(Boolean isLogin) {
        if (isLogin) {
            Statistics2.INSTANCE.reportRaw("cartToService", "", "购物车跳转客服功能");
            Bundle bundle = new Bundle();
            ImServiceFacade facade = ImServiceFacade.instance;
            facade.prepare(bundle);
            facade.setPagePath(bundle, "pages/trade/cart/index");
            ChatNavigator.navigate(context, "", bundle, 0L);
        }

    }

    private void onServiceClick(View v) {
        BaseInfo.getInstance(this.context).checkLogin().subscribe((isLogin) -> {
            this.onServiceLoginResult(isLogin);
        });
    }

    /**
     * Sharing needs at least one selected line and a logged-in user.
     */
    private void onShareClick(View v) {
        if (this.presenter.getSelectedCount() <= 0) {
            ToastUtils2.showToast(this.context, "请选择分享的商品");
        } else {
            BaseInfo.getInstance(this.context).checkLogin().subscribe((isLogin) -> {
                this.onShareLoginResult(isLogin);
            });
        }

    }

    /**
     * Keeps at most one DIY basket row (style 1). It replaces an existing row, or inserts one at
     * the top when count > 0, and removes the row when count is 0 or less. A null argument changes
     * nothing. Adapter notifications are sent only when notify is set; loadCartListData passes
     * false because it redraws the whole list.
     */
    private void updateDiyBasket(DiyBasketData data, boolean notify) {
        if (data != null) {
            int index = -1;

            for(int i = 0; i < this.styleList.size(); ++i) {
                if (this.styleList.get(i).getStyle() == 1) {
                    index = i;
                    break;
                }
            }

            if (data.getCount() > 0) {
                CartStyleBean bean = new CartStyleBean(1, data);
                if (index >= 0) {
                    this.styleList.set(index, bean);
                    if (notify && this.cartAdapter != null) {
                        this.cartAdapter.notifyItemChanged(index);
                    }
                } else {
                    this.styleList.add(0, bean);
                    if (notify && this.cartAdapter != null) {
                        this.cartAdapter.notifyItemInserted(0);
                    }
                }
            } else if (index >= 0) {
                this.styleList.remove(index);
                if (notify && this.cartAdapter != null) {
                    this.cartAdapter.notifyItemRemoved(index);
                }
            }
        }
    }

    /**
     * An empty user id counts as logged out.
     */
    private void updateNoLoginVisibility() {
        if (this.noLoginBinding != null) {
            boolean notLoggedIn = StringUtils2.isEmpty(BaseInfo.getInstance(this.context).getInfo().getUserId());
            this.setNoLoginVisible(notLoggedIn);
        }

    }

    /**
     * On tablets the banner stays hidden while its login button is visible; elsewhere it follows
     * show.
     */
    private void setNoLoginVisible(boolean show) {
        ViewKt.setVisible(this.noLoginBinding.getRoot(), show && (!com.ch999.jiujibase.util.ScreenUtils.isTablet() || !ViewKt.isVisible(this.noLoginButton)));
    }

    /**
     * Retry is handled by the loading layout's click listener in initData, so this listener does
     * nothing.
     */
    @Override
    public void onLoadingRepeat() {
    }

    /**
     * Reads the argument flags, then creates the presenter, action helper and view model. Until
     * the presenter exists here, loadCart does nothing. The DIY basket observer is tied to the
     * view lifecycle and inserts the row with notifications. zhFlag is read from the arguments
     * without a null check.
     */
    @Override
    public void initData() {
        this.updateNoLoginVisibility();
        this.loadingLayout.prepare();
        this.loadingLayout.setOnLoadingRepeatListener(this);
        this.loadingLayout.setOnClickListener((v) -> {
            this.onLoadingClick(v);
        });
        if (this.getArguments() != null && this.getArguments().containsKey("isInMain")) {
            this.isInMain = this.getArguments().getBoolean("isInMain");
        }

        if (this.getArguments() != null && this.getArguments().containsKey("isNewAfterAgree")) {
            this.isNewAfterAgree = this.getArguments().getBoolean("isNewAfterAgree");
        }

        this.adjustFakeNavHeight();
        this.presenter = new CartPresenter(this, this.isInMain);
        this.cartActionHelper = new CartActionHelper(this.context, this.actionListener);
        this.viewmodel = (new ViewModelProvider(this)).get(CartViewModel.class);
        this.viewmodel.getDiyBasketData().observe(this.getViewLifecycleOwner(), new Observer<BaseObserverData<DiyBasketData>>() {

            // Only successful results replace diyBasket, so a failed load keeps the last known
            // basket.
            @Override
            public void onChanged(BaseObserverData<DiyBasketData> data) {
                if (data.isSucc()) {
                    CartInfoFragment.this.diyBasket = data.getData();
                    updateDiyBasket(CartInfoFragment.this.diyBasket, true);
                }
            }
        });
        this.zhFlag = this.getArguments().getString("zhFlag");
        this.refreshLayout.setOnRefreshListener((layout) -> {
            this.onRefreshStart(layout);
        });
        this.refreshLayout.setOnLoadMoreListener((layout) -> {
            this.onLoadMoreStart(layout);
        });
        this.cartRecyclerView.setHasFixedSize(true);
        this.cartRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // One screen height of accumulated scroll shows the back-to-top button.
            private final double threshold = Math.round(ViewInsetUtils.getScreenHeight(CartInfoFragment.this.context));

            // States 0 and 1 (idle, dragging) clear the adapter's fling flag and state 2
            // (settling) sets it.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                BaseActivity.setScrollState(newState);
                if ((newState == 0 || newState == 1) && CartInfoFragment.this.cartAdapter.isFlinging()) {
                    CartInfoFragment.this.cartAdapter.setFlinging(false);
                }

                if (newState == 2 && !CartInfoFragment.this.cartAdapter.isFlinging()) {
                    CartInfoFragment.this.cartAdapter.setFlinging(true);
                }

            }

            // Maps the estimated offset to toolbar alpha relative to the toolbar's bottom edge.
            // For example a bottom of 300 and an offset of 150 give 0.5; 0 or less gives 0 and
            // resets the running offset, and 300 or more gives 1.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                FloatView playFloatView = FloatViewManager.get("ShowPlayFloatView");
                if (playFloatView != null) {
                    FloatViewManager.get("ShowPlayFloatView").setScrollingDown(dy > 0);
                }

                CartInfoFragment.this.scrollOffset += dy;
                float scrolly = CartInfoFragment.this.getScrollOffset();
                if (scrolly <= 0.0F) {
                    CartInfoFragment.this.scrollOffset = 0;
                    updateScrollAlpha(0.0F);
                } else if (scrolly >= (float)toolbarBackground.getBottom()) {
                    updateScrollAlpha(1.0F);
                } else {
                    updateScrollAlpha(scrolly / ((float) CartInfoFragment.this.toolbarBackground.getBottom()));
                }

                CartInfoFragment.this.backToTopButton.setVisibility(CartInfoFragment.this.scrollOffset >= this.threshold ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Reads the type and statsReferer arguments first, because initViews uses pageType. Then it
     * binds the bottom bar, list, header and banner views and routes most clicks to onClick. The
     * buy button goes through a single-click wrapper so rapid taps don't start checkout twice.
     */
    @Override
    public void findViews() {
        if (this.getArguments() != null) {
            Bundle bundle = this.getArguments();
            if (bundle.containsKey("type")) {
                this.pageType = bundle.getInt("type");
            }

            if (bundle.containsKey("statsReferer")) {
                this.statsReferer = bundle.getString("statsReferer");
            }
        }

        this.refreshLayout = (SmartRefreshLayout)this.rootView.findViewById(R.id.cart_content_ptr_frame);
        this.bottomOptionLayout = (LinearLayout)this.rootView.findViewById(R.id.cart_bottom_option);
        this.fakeNavigationBar = this.rootView.findViewById(R.id.fakeNavigationBar);
        this.collectionButton = (TextView)this.rootView.findViewById(R.id.btn_collection);
        this.collectionButton.setOnClickListener(this);
        this.deleteButton = (TextView)this.rootView.findViewById(R.id.btn_delete_cart);
        this.deleteButton.setOnClickListener(this);
        this.buyButton = (TextView)this.rootView.findViewById(R.id.cart_buy_btn);
        PririlixCommonUtils.setSingleClickListener(this.buyButton, this);
        this.checkAllArea = (LinearLayout)this.rootView.findViewById(R.id.check_all_area);
        this.checkAllArea.setOnClickListener(this);
        this.selectAllText = (TextView)this.rootView.findViewById(R.id.select_all);
        this.selectAllCheckBox = (ImageView)this.rootView.findViewById(R.id.cart_select_all_check_box);
        this.totalPriceText = (TextView)this.rootView.findViewById(R.id.cart_total_price);
        this.totalCountText = (TextView)this.rootView.findViewById(R.id.cart_total_count);
        this.loadingLayout = (LoadingLayout)this.rootView.findViewById(R.id.loading_layout);
        this.backToTopButton = (ViewGroup)this.rootView.findViewById(R.id.btn_up);
        this.cartRecyclerView = (RecyclerView)this.rootView.findViewById(R.id.rvCarts);
        this.toolbarBackground = this.rootView.findViewById(R.id.view_toolbar_bg);
        this.topBackgroundImage = (ImageView)this.rootView.findViewById(R.id.view_top_bg);
        this.offersDetailView = (TextImageView)this.rootView.findViewById(R.id.cart_total_offers_detail);
        this.offersText = (TextView)this.rootView.findViewById(R.id.cart_total_offers);
        this.dialogArea = (LinearLayout)this.rootView.findViewById(R.id.ll_dialog_area);
        this.offersDetailView.setOnClickListener(this);
        this.makeUpOrderBinding = LayoutCartMakeUpOrderBinding.bind(this.rootView.findViewById(R.id.make_up_order_layout));
        this.topShareImage = (ImageView)this.rootView.findViewById(R.id.iv_top_share);
        this.topShareImage.setOnClickListener(this);
        this.noLoginBinding = LayoutCartNoLoginBinding.bind(this.rootView.findViewById(R.id.no_login_layout));
        this.initNoLoginBackground();
        this.noLoginText = this.noLoginBinding.tvHint;
        this.noLoginButton = this.noLoginBinding.tvLogin;
        this.noLoginHint = this.noLoginBinding.llHuishou;
        this.noLoginButton.setOnClickListener(this);
        this.bottomOptionLayout.setOnClickListener(this);
        this.noLoginHint.setOnClickListener(this);
        this.backToTopButton.setOnClickListener(this);
        this.initViews();
        this.bottomOptionLayout.post(() -> {
            this.expandTouchArea();
        });
    }

    /**
     * A saved state replaces the arguments, so isInMain, isNewAfterAgree and type written by
     * onSaveInstanceState are read back by findViews and initData. The status bar starts
     * dark-iconed outside night mode.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_cart_info, null);
        if (savedInstanceState != null) {
            this.setArguments(savedInstanceState);
        }

        FullScreenUtils.setFullScreenDefault(this.getActivity(), this.rootView.findViewById(R.id.fake_status_bar), !DarkModeUtils.isNightModeActive(this.context));
        return this.rootView;
    }

    /**
     * Keeps statsReferer in step with every arguments bundle, including the saved state restored
     * in onCreateView.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args.containsKey("statsReferer")) {
            this.statsReferer = args.getString("statsReferer");
        }

    }

    /**
     * isNewAfterAgree is always saved as true, so a recreated fragment reloads on its first
     * resume.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInMain", this.isInMain);
        bundle.putBoolean("isNewAfterAgree", true);
        bundle.putInt("type", this.pageType);
        outState.putAll(bundle);
    }

    /**
     * findViews must run before initData, which uses the views, and the bus is registered last so
     * no event reaches views that aren't bound yet.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.findViews();
        this.initData();
        this.initListener();
        BusProvider.getInstance().register(this);
    }

    /**
     * The refresh event is posted even before any view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.postRefreshEvent();
    }

    @Override
    public void initListener() {
    }

    /**
     * Binds the header. Page type 1 hides the back button; a visible back button removes the
     * title's start margin. The manage label starts as "管理", which is the text toggleManageMode
     * checks.
     */
    void initViews() {
        this.backImage = (ImageView)this.rootView.findViewById(R.id.top_back_img);
        this.titleText = (TextView)this.rootView.findViewById(R.id.tv_top_tittle);
        this.topRightImage = (ImageView)this.rootView.findViewById(R.id.tv_top_right_img);
        this.manageText = (TextView)this.rootView.findViewById(R.id.tv_top_right_text);
        this.topRightImage.setVisibility(View.VISIBLE);
        this.manageText.setTextColor(this.context.getResources().getColor(R.color.dark));
        this.manageText.setText("管理");
        this.mode = 0;
        this.backImage.setVisibility(this.pageType == 1 ? View.GONE : View.VISIBLE);
        if (this.backImage.getVisibility() == View.VISIBLE) {
            ViewGroup.LayoutParams layoutParams = this.titleText.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(0);
                this.titleText.setLayoutParams(layoutParams);
            }
        }

        this.backImage.setOnClickListener((v) -> {
            this.onBackClick(v);
        });
        this.topRightImage.setOnClickListener((v) -> {
            this.onServiceClick(v);
        });
        this.manageText.setOnClickListener((v) -> {
            this.onManageClick(v);
        });
    }

    /**
     * Records a custom view event under this fragment's name on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(this.getActivity(), "CartInfoFragment");
    }

    /**
     * The page counts as shown on the first resume when standalone, or whenever visible. It
     * reloads on the first resume after agreement, on every standalone resume, or when visible.
     * firstResume is cleared last so both tests see it on the first pass.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log("testshow-->onresume---cartinfofragment---isvisible:" + this.isVisible());
        if (!this.isInMain && this.firstResume || this.isVisible()) {
            this.onPageShown();
        }

        if (this.isNewAfterAgree && this.firstResume || !this.isInMain || this.isVisible()) {
            this.reloadCart();
            this.updateNoLoginVisibility();
        }

        this.firstResume = false;
    }

    /**
     * Leaving while in manage mode restores the buying selection first; exposure is reported on
     * every pause and the referer is cleared.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.statsReferer = "";
        if (this.mode == 1) {
            this.toggleManageMode();
        }

        this.reportCartExposure();
    }

    /**
     * Moves focus to the buy button before the visibility change is passed on.
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        this.buyButton.requestFocus();
        this.buyButton.requestFocusFromTouch();
        super.setMenuVisibility(isVisibleToUser);
        LogUtils.log("testshow-->isVisibleToUser---cartinfofragment---isVisibleToUser:" + this.isVisible());
    }

    /**
     * Showing reloads and reports the page; hiding leaves manage mode and reports exposure. The
     * login banner is updated either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.log("testshow-->hidden---cartinfofragment:" + hidden);
        if (!hidden) {
            this.reloadCart();
            this.onPageShown();
        } else {
            if (this.mode == 1) {
                this.toggleManageMode();
            }

            this.reportCartExposure();
        }

        this.updateNoLoginVisibility();
    }

    /**
     * Unregisters from the bus and closes the selection repository together with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        CartStateRepository.create().close();
    }

    /**
     * Dispatches the clicks registered in findViews by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cart_buy_btn) {
            this.onBuyClick();
        } else if (id == R.id.btn_delete_cart) {
            this.onDeleteClick(v);
        } else if (id == R.id.btn_collection) {
            this.onCollectionClick(v);
        } else if (id == R.id.check_all_area) {
            this.onCheckAllClick(v);
        } else if (id == R.id.tv_login) {
            this.onLoginClick(v);
        } else if (id != R.id.cart_bottom_option) {
            // clicks on the bottom bar itself are consumed without action
            if (id == R.id.ll_huishou) {
                (new RouterHelper.RouterBuilder()).setUrl("https://m.shop.example/huiShou?").setContext(this.context).navigate();
            } else if (id == R.id.btn_up) {
                this.scrollToTop();
            } else if (id == R.id.cart_total_offers_detail) {
                this.onMakeUpDetailClick(v);
            } else if (id == R.id.iv_top_share) {
                this.onShareClick(v);
            }
        }
    }

    /**
     * The offers detail view is visible only when updateTotalPrice had arrival data with discount
     * items, so arrivalData is set whenever this can be tapped.
     */
    private void onMakeUpDetailClick(View v) {
        this.cartActionHelper.showDiscountDetail(this.dialogArea, this.arrivalData.getDiscountDetail());
    }

    /**
     * Favouriting needs a selection and a logged-in user; the list is captured before the login
     * check.
     */
    private void onCollectionClick(View v) {
        List<CartListData.CarPostBean> carPostBeans = this.presenter.getCarPostBeans(this.styleList);
        if (CollectionUtils.isEmpty(carPostBeans)) {
            DensityUtils.showDialog(this.context, "温馨提示", "您还没有选择要收藏的商品哦~", "确定", false, null);
        } else {
            BaseInfo.getInstance(this.context).checkLogin().subscribe((isLogin) -> {
                this.addToFavorites(carPostBeans, isLogin);
            });
        }

    }

    /**
     * Appends the referer as a query parameter when present, e.g. "home" gives
     * "app/native/cart?statsReferer=home".
     */
    @Override
    @NonNull
    public String getPagePath() {
        StringBuilder path = new StringBuilder("app/native/cart");
        if (!TextUtils.isEmpty(this.statsReferer)) {
            path.append("?").append("statsReferer").append("=").append(this.statsReferer);
        }

        return path.toString();
    }

    @Override
    public Object getTrackData() {
        return CoreUtilsKt.resolveEvent(this);
    }

    @Override
    public boolean isStatisticsEnabled() {
        return CoreUtilsKt.isEventValid(this);
    }

    /**
     * Takes a new cart result. An empty repository means no saved selection: every group is
     * checked and every non-deposit line selected, and all of them are saved. Otherwise only lines
     * the repository doesn't know get these defaults, so earlier choices survive. It also sums the
     * item quantities and schedules a check-all icon update.
     */
    @Override
    public void onSucc(Object object) {
        this.dataLoaded = true;
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
        this.cartData = (CartListData)object;
        // Manage mode is left when the cart comes back empty, so the bar doesn't stay in a mode
        // with nothing to manage.
        if (this.mode == 1 && CollectionUtils.isEmpty(this.cartData.getCart())) {
            this.toggleManageMode();
        }

        this.totalItemCount = 0;
        if (this.cartData != null && CollectionUtils.isNotEmpty(this.cartData.getCart())) {
            int i;
            Iterator<CartListData.CartBean.ProductBean> productIterator;
            CartListData.CartBean.ProductBean product;
            if (CartStateRepository.create().isEmpty()) {
                for(i = 0; i < this.cartData.getCart().size(); ++i) {
                    CartListData.CartBean bean = this.cartData.getCart().get(i);
                    bean.setChecked(1);

                    for(int j = 0; j < bean.getProduct().size(); ++j) {
                        bean.getProduct().get(j).setDefaultSelected(!bean.getGroupType().isDepositOrder());
                    }
                }

                CartStateRepository.create().saveAllFromCart(this.cartData.getCart());
            } else {
                for(i = 0; i < this.cartData.getCart().size(); ++i) {
                    CartListData.CartBean bean = this.cartData.getCart().get(i);
                    productIterator = this.cartData.getCart().get(i).getProduct().iterator();

                    while(productIterator.hasNext()) {
                        product = productIterator.next();
                        if (CartStateRepository.create().findByBasketId(product.getBasketId()) == null) {
                            product.setDefaultSelected(!bean.getGroupType().isDepositOrder());
                            CartStateRepository.create().saveProduct(product);
                        }
                    }
                }
            }

            for(i = 0; i < this.cartData.getCart().size(); ++i) {
                productIterator = this.cartData.getCart().get(i).getProduct().iterator();

                while(productIterator.hasNext()) {
                    product = productIterator.next();
                    this.totalItemCount += product.getCount();
                }
            }

            if (this.mode == 0) {
                this.cartRecyclerView.postDelayed(() -> {
                    this.updateCheckAllIcon();
                }, 1000L);
            }
        }

        // The rebuild is skipped only when the total is unchanged, a reload is pending and extra
        // recommendation pages were loaded, which keeps those pages. For example totals 5 and 5
        // with homeRequestType 4 keep the list; homeRequestType 2 rebuilds.
        if (this.previousTotal != this.totalItemCount || !this.needReload || this.homeRequestType <= 2) {
            this.previousTotal = this.totalItemCount;
            if (this.needReloadFlag) {
                this.cartRecyclerView.scrollBy(0, 0);
                this.needReloadFlag = false;
            }

            this.loadingLayout.setDisplayViewLayer(4);
            this.loadCartListData();
        }
    }

    /**
     * A failed load shows the error, stops the refresh, switches the loading layout to its error
     * layer and hides the manage label and bottom bar.
     */
    @Override
    public void onFail(String error) {
        ToastUtils2.showCenterToast(this.context, error);
        this.manageText.setVisibility(View.GONE);
        this.refreshLayout.finishRefresh();
        this.loadingLayout.setDisplayViewLayer(2);
        this.bottomOptionLayout.setVisibility(View.GONE);
    }

    /**
     * refreshOnly skips the DIY basket and ad requests; the cart itself is always both refreshed
     * and reloaded.
     */
    public void loadCart(boolean refreshOnly) {
        if (this.presenter != null) {
            this.presenter.refreshCart(this.context, refreshOnly);
            this.presenter.loadUserCart(this.context);
            if (!refreshOnly) {
                this.viewmodel.loadDiyBasket(this.context);
                this.presenter.loadAds(this.context);
            }
        }
    }

    /**
     * Rebuilds styleList from the current data in this order: groups (6 or 7), the empty
     * placeholder at the top when no group can be bought, the ad, the recommend title, then
     * recommended products. The DIY basket row goes on top last. Any pending preparation is
     * cancelled first so an older run can't overwrite this one.
     */
    @Override
    public void loadCartListData() {
        if (this.recommendSubscription != null && !this.recommendSubscription.isUnsubscribed()) {
            this.recommendSubscription.unsubscribe();
        }

        this.resetListState();
        if (this.cartData != null && this.cartData.getCart() != null && this.cartData.getCart().size() > 0) {
            this.bottomOptionLayout.setVisibility(View.VISIBLE);
            this.topShareImage.setVisibility(this.mode == 0 ? View.VISIBLE : View.GONE);
            this.manageText.setVisibility(View.VISIBLE);
            boolean hasValidGroup = false;

            for(int i = 0; i < this.cartData.getCart().size(); ++i) {
                CartListData.CartBean bean = (CartListData.CartBean)this.cartData.getCart().get(i);
                // Each group is prepared for the mode, and its products inherit the group's
                // active-price flag, group type and, for grouped carts, the group id. The divider
                // is shown on every product except the last.
                this.cartActionHelper.prepareCart(bean, this.mode);
                bean.getGroupType().setMyCountdownStarTime(System.currentTimeMillis());

                for(int j = 0; j < bean.getProduct().size(); ++j) {
                    CartListData.CartBean.ProductBean product = (CartListData.CartBean.ProductBean)bean.getProduct().get(j);
                    product.setNeedQueryActivePrice(bean.isNeedQueryActivePrice());
                    product.setCartGroupType(bean.getGroupType().getCartGroupType());
                    if (bean.isIsGroup()) {
                        product.setGroupId(bean.getGroupType().getId());
                        product.setShowline(j != bean.getProduct().size() - 1);
                    }
                }

                if (bean.getGroupType().getClearFlag()) {
                    this.styleList.add(new CartStyleBean(7, bean));
                } else {
                    this.styleList.add(new CartStyleBean(6, bean));
                    hasValidGroup = true;
                }
            }

            if (!hasValidGroup) {
                this.showEmptyCart2();
            }
        } else {
            this.showEmptyCart2();
        }

        if (this.adInfo != null) {
            this.styleList.add(new CartStyleBean(8, this.adInfo));
        }

        // Load-more is available only when the result carries recommendations.
        this.refreshLayout.setEnableLoadMore(false);
        if (this.cartData != null && this.cartData.getRecommend() != null && this.cartData.getRecommend().getList() != null && this.cartData.getRecommend().getList().size() > 0) {
            if (!StringUtils2.isEmpty(this.cartData.getRecommend().getTitleImage())) {
                this.styleList.add(new CartStyleBean(4, this.cartData.getRecommend().getTitleImage()));
            }

            this.styleList.addAll(this.buildRecommendStyles(this.cartData.getRecommend()));
            this.refreshLayout.setEnableLoadMore(true);
        }

        this.updateDiyBasket(this.diyBasket, false);
        this.loadCartStyles(this.styleList);
    }

    /**
     * Clears the rows and the no-more flag, restarts recommendation paging at 2 and drops the
     * pending reload flag.
     */
    private void resetListState() {
        this.styleList.clear();
        this.refreshLayout.resetNoMoreData();
        this.homeRequestType = 2;
        this.needReload = false;
    }

    /**
     * Turns each recommended item into a style 3 row; a null or empty list gives no rows.
     */
    private List<CartStyleBean> buildRecommendStyles(RecommendProductBean bean) {
        List<CartStyleBean> data = new ArrayList<>();
        if (bean.getList() != null && bean.getList().size() > 0) {
            for (RecommendProductBean.ListBean listBean : bean.getList()) {
                data.add(new CartStyleBean(3, listBean));
            }
        }

        return data;
    }

    /**
     * Puts the empty placeholder first and hides the manage label, share button and bottom bar;
     * also used when every group has the clear flag.
     */
    private void showEmptyCart2() {
        this.manageText.setVisibility(View.GONE);
        this.styleList.add(0, new CartStyleBean(2, null));
        this.bottomOptionLayout.setVisibility(View.GONE);
        this.topShareImage.setVisibility(View.GONE);
    }

    /**
     * For each cart group row (style 6), stores the lines that are available. Lines with source
     * type 0 get a title corner from imageMarkMap when a mark exists for their ppid. Other rows
     * pass through unchanged.
     */
    private List<CartStyleBean> fillAvailableProducts(List<CartStyleBean> styleList) {
        Iterator<CartStyleBean> styleIterator = styleList.iterator();

        while(true) {
            CartStyleBean style;
            do {
                if (!styleIterator.hasNext()) {
                    return styleList;
                }

                style = styleIterator.next();
            } while(style.getStyle() != 6);

            CartListData.CartBean bean = (CartListData.CartBean)style.getObject();
            List<CartListData.CartBean.ProductBean> availableProduct = new ArrayList<>();

            for (CartListData.CartBean.ProductBean productBean : bean.getProduct()) {
                if (productBean.isAvailable()) {
                    availableProduct.add(productBean);
                }

                if (productBean.getSourceType() == 0 && this.imageMarkMap != null) {
                    ProductMainImageMarkBean productMainImageMarkBean = this.imageMarkMap.get(String.valueOf(productBean.getPpid()));
                    if (productMainImageMarkBean != null) {
                        productBean.setTitleIconAd(productMainImageMarkBean.getProductTitleCorner());
                    }
                }
            }

            bean.setAvailableProduct(availableProduct);
        }
    }

    /**
     * Works on a copy of the list on the io thread; the row objects are shared, so the changes
     * made there reach the rows that showCartList then shows from styleList. The subscription is
     * kept so loadCartListData can cancel it.
     */
    private void loadCartStyles(List<CartStyleBean> styleList) {
        this.recommendSubscription = Observable.just(new ArrayList<>(styleList)).map((list) -> {
            return this.fillAvailableProducts(list);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((list) -> {
            this.showCartList(styleList);
        }, (e) -> {
            ignoreError(e);
        });
    }

    /**
     * The first call creates the adapter, header wrapper, grid manager and click listener; later
     * calls only swap the data. Title icons load afterwards; each update redraws its row shifted
     * by the header count, and the mark map is kept for the next preparation pass.
     */
    private void showCartList(List<CartStyleBean> list) {
        if (this.isActivityVisible()) {
            if (this.cartAdapter == null) {
                this.cartAdapter = new CartInfoAdapter(list, this.context, this.loadingDialog, this, this.presenter, this.manageText.getText().toString(), false);
                this.headerFooterWrapper = new HeaderAndFooterWrapper(this.cartAdapter);
                this.cartAdapter.onHeaderCountChanged(this.headerFooterWrapper.getHeaderCount());
                this.gridLayoutManager = new GridLayoutManager(this.context, com.ch999.jiujibase.util.ScreenUtils.getSpanCount());
                this.cartRecyclerView.setLayoutManager(this.gridLayoutManager);
                this.cartRecyclerView.setAdapter(this.headerFooterWrapper);
                this.cartAdapter.setOnCartItemClickListener(new CartItemClickListener(this));
            } else {
                this.cartAdapter.updateData(list, this.manageText.getText().toString());
                this.headerFooterWrapper.notifyDataSetChanged();
            }

            this.updateBottomBar();
            CartProductHintTagUtils.loadTitleIconToAdapter(this.cartAdapter.getData(), (position) -> {
                this.headerFooterWrapper.notifyItemChanged(position + this.headerFooterWrapper.getHeaderCount());
                return null;
            }, (value) -> {
                this.imageMarkMap = value;
                return null;
            });
        }
    }

    /**
     * Asks the presenter to refresh the current cart asynchronously.
     */
    @Override
    public void refreshCartView() {
        this.presenter.refreshCartAsync(this.cartData);
    }

    /**
     * Shows "购物车" with the count in 14 sp brackets when positive, e.g. 3 gives "购物车(3)"; the count
     * is also kept for exposure reporting.
     */
    @Override
    public void showCartCount(int cartCount) {
        SpannableStringBuilder builder = new SpannableStringBuilder("购物车");
        if (cartCount > 0) {
            int start = builder.length();
            builder.append('(').append(Integer.toString(cartCount)).append(')');
            int end = builder.length();
            builder.setSpan(new AbsoluteSizeSpan(14, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        this.cartExposureCount = cartCount;
        this.titleText.setText(builder);
    }

    /**
     * Appends a page of recommendations, sets no-more from the result and moves paging on. A null
     * result or a missing adapter only stops the load-more spinner.
     */
    @Override
    public void showRecommend(RecommendProductBean bean) {
        this.refreshLayout.finishLoadMore();
        if (bean != null && this.cartAdapter != null) {
            this.refreshLayout.setNoMoreData(bean.isOver());
            this.cartAdapter.appendData(this.buildRecommendStyles(bean));
            this.homeRequestType++;
            this.loadingLayout.setEnabled(true);
        }
    }

    /**
     * State 0 or a null result places the order. State 1 asks for confirmation before placing it,
     * and state 2 only shows the message, which stops checkout.
     */
    @Override
    public void showRestrictionResult(PurchaseRestrictionInspectionResultBean bean) {
        if (bean != null && bean.getState() != 0) {
            if (bean.getState() == 1) {
                ToastUtils2.showConfirmDialog(this.context, bean.getMessage(), "确定", false, (dialog, which) -> {
                    this.confirmSubmit(dialog, which);
                });
            } else if (bean.getState() == 2) {
                ToastUtils2.showMessageDialog(this.context, bean.getMessage(), false);
            }
        } else {
            this.submitOrder();
        }

    }

    /**
     * A dialog with a message asks first, and its confirm continues the rush check; otherwise the
     * check continues at once with the ids stored by submitCheckout.
     */
    @Override
    public void showRushDialog(DialogBean bean, List<RushResultBoList> list) {
        if (bean != null && !StringUtils2.isEmpty(bean.getMessage())) {
            UiHelper.showDialogAsync(this.context, bean, (dialog, which) -> {
                this.onRushConfirm(list, dialog, which);
            }, (dialog, which) -> {
                onDialogCancel(dialog, which);
            });
        } else {
            this.presenter.checkRushResult(this.context, this.basketIds, this.restrictionList, list);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onChildItemChanged() {
    }

    /**
     * Redraws with the current rows; the redraw is posted so it runs after the current layout
     * pass.
     */
    @Override
    public void notifyEmptyCart() {
        if (this.cartAdapter != null) {
            this.cartAdapter.updateData(this.styleList, this.manageText.getText().toString());
        }

        this.cartRecyclerView.post(() -> {
            this.refreshAdapter();
        });
    }

    @Override
    public void showCartActions(CartListData data) {
        this.cartActionHelper.showCartDialog(this.dialogArea, data, this.loadingDialog, this, this.presenter);
    }

    /**
     * A null spec result opens no dialog.
     */
    @Override
    public void showProductSpecDialog(CartProductSpecData data, String specKey, boolean specSelectable, int index, List<ProductSkusBean> skusData) {
        if (data != null) {
            this.showSpecDialog(data, specKey, specSelectable, index, skusData);
        }

    }

    /**
     * true places the order; false shows the message in a confirm dialog and stops.
     */
    @Override
    public void showCheckResult(Boolean isI18n, String message) {
        if (isI18n) {
            this.submitOrder();
        } else {
            ToastUtils2.showConfirmDialog(this.context, message, "我知道了", false, null);
        }

    }

    @Override
    public void showErrorMessage(String message) {
        ToastUtils2.showToast(this.context, message);
    }

    /**
     * Updates the share dialog only if onShareResult has already created it.
     */
    @Override
    public void showShareData(CartShareDateBean bean) {
        if (this.sharePopup != null) {
            this.sharePopup.updateShareData(bean, this.presenter.getCheckedCartBeans(this.styleList));
        }

    }

    /**
     * Closes the spec dialog if it exists and reloads only the cart.
     */
    @Override
    public void showShareLink(String shareLink) {
        if (this.specPopup != null) {
            this.specPopup.dismiss();
        }

        this.loadCart(true);
    }

    /**
     * Re-enables the share button one second after any result. On success it opens the share
     * dialog with the checked groups and selected lines, using the status bar height only on
     * notched screens; comments typed there are sent through sendShareComment.
     */
    @Override
    public void onShareResult(boolean isSuccess, CartShareDateBean bean, String errorMsg) {
        this.topShareImage.postDelayed(() -> {
            this.enableShareButton();
        }, 1000L);
        if (!isSuccess) {
            this.showErrorMessage(errorMsg);
            return;
        }

        int statusBarHeight = ImmersionBar.hasNotchScreen(this) ? ImmersionBar.getStatusBarHeight(this) : 0;
        this.sharePopup = new CartShareDialog(this.getActivity(), statusBarHeight, this.presenter.getCheckedCartBeans(this.styleList), bean, this.presenter.getSelectedProducts(this.styleList), (comment) -> {
            this.sendShareComment(bean, comment);
        });
        this.sharePopup.show();
    }

    /**
     * Keeps the arrival data for the bottom bar and copies the total price and savings of the
     * matching cart id into the group; a null result clears both.
     */
    @Override
    public void showArrivalForCart(CartArrivalData r, CartListData.CartBean bean) {
        this.arrivalData = r;
        if (r == null) {
            bean.setTotalArrivalPrice("");
            bean.setTotalArrivalEconomize("");
        } else {
            for (CardInfoArrival cardInfo : r.getCartList()) {
                if (cardInfo.getCartId().equals("" + bean.getId())) {
                    bean.setTotalArrivalPrice(cardInfo.getTotalPrice());
                    bean.setTotalArrivalEconomize(cardInfo.getEconomize());
                }
            }

        }
    }

    /**
     * Copies the price text and real unit price from the basket whose id matches this line; a null
     * result clears only the price text.
     */
    @Override
    public void showArrivalNotify(CartArrivalData r, CartListData.CartBean.ProductBean product) {
        if (r == null) {
            product.setSelectArrivalPrice("");
        } else if (r.getCartList() != null && !r.getCartList().isEmpty()) {
            for (CardInfoArrival cardInfo : r.getCartList()) {
                for (BasketsBean basket : cardInfo.getBaskets()) {
                    if (basket.getBasketId().equals("" + product.getBasketId())) {
                        product.setSelectArrivalPrice(basket.getPriceText());
                        product.setGroupItemPrice(basket.getRealUnitPrice());
                    }
                }
            }

        }
    }

    /**
     * Uses the first info of the first ad. If rows and an adapter exist and no ad row is present
     * yet, the ad is added and the adapter updated; otherwise loadCartListData will add it on the
     * next rebuild.
     */
    @Override
    public void showAds(List<AdBean> list) {
        if (list != null && !list.isEmpty()) {
            AdBean bean = (AdBean)list.get(0);
            if (bean.getInfo() != null && !bean.getInfo().isEmpty()) {
                this.adInfo = (AdBean.InfoBean)bean.getInfo().get(0);
                if (this.styleList != null && this.cartAdapter != null) {
                    boolean adExists = false;
                    int recommendTitleIndex = -1;

                    // recommendTitleIndex ends at the last style 4 row; a title at index 0 is
                    // treated like no title.
                    for(int i = 0; i < this.styleList.size(); ++i) {
                        CartStyleBean bean1 = (CartStyleBean)this.styleList.get(i);
                        if (bean1.getStyle() == 4) {
                            recommendTitleIndex = i;
                        }

                        if (bean1.getStyle() == 8) {
                            adExists = true;
                        }
                    }

                    if (!adExists) {
                        // The ad is inserted directly before the recommend title when there is
                        // one. Otherwise it goes to the end. An ad already in the list is never
                        // duplicated.
                        if (recommendTitleIndex > 0) {
                            this.styleList.add(recommendTitleIndex, new CartStyleBean(8, this.adInfo));
                        } else {
                            this.styleList.add(new CartStyleBean(8, this.adInfo));
                        }

                        this.cartAdapter.updateData(this.styleList, this.manageText.getText().toString());
                        this.headerFooterWrapper.notifyDataSetChanged();
                    }

                }
            }
        }
    }

    /**
     * Handles row taps. It holds the fragment to read the adapter data and context, and only opens
     * a route for a recommend title row (style 4) whose object is a URL string.
     */
    private static class CartItemClickListener implements CartInfoAdapter.OnItemClickListener {
        private final CartInfoFragment fragment;

        CartItemClickListener(CartInfoFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Positions outside the adapter data are ignored, so a tap on a header or footer opens
         * nothing.
         */
        @Override
        public void OnItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            List<CartStyleBean> data = this.fragment.cartAdapter.getData();
            if (position >= 0 && position < data.size()) {
                CartStyleBean style = data.get(position);
                if (style != null && style.getStyle() == 4 && style.getObject() instanceof String) {
                    (new RouterHelper.RouterBuilder()).setUrl((String) style.getObject()).setContext(this.fragment.context).navigate();
                }
            }
        }
    }
}
