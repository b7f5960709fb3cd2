/*
 * Holds typed references to the views of R.layout.fragment_productdetail, which has a
 * RelativeLayout root with refresh, list, web view, flipper and floating-panel children. Instances
 * come only from bind. You can call bind on a view that is already inflated, or call an inflate
 * overload, which inflates the layout and then calls bind. bind looks up every required child by
 * ID in a fixed order and throws on the first one that is absent, so a returned binding has all
 * eleven child fields set. Four of the children are included sub-layouts, and each is exposed as
 * its own binding object rather than as a raw view.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.customize.CustomWebView;
import com.ch999.product.widget.ScrollableRecyclerView;
import com.dd.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProductdetailBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. It is the same object that was passed to bind, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.btn_up, so the field name and the layout ID differ, and renaming one does not
   * rename the other.
   */
  @NonNull
  public final ShadowLayout btnUpLayout;

  /**
   * Wraps the view found under R.id.float_anchor in its own binding, so its inner views are
   * reached through this object instead of by further lookups here.
   */
  @NonNull
  public final ItemProductDetailFloatAnchorBinding floatAnchor;

  @NonNull
  public final ShadowLayout floatMenu;

  @NonNull
  public final ItemProductDetailTradeinBinding floatTradeIn;

  @NonNull
  public final ItemProductDetailLivingBinding llLiving;

  /**
   * Found under R.id.ptrframeLayout, whose spelling differs from this field's name.
   */
  @NonNull
  public final SmartRefreshLayout ptrFrameLayout;

  @NonNull
  public final ScrollableRecyclerView rlvProduct;

  @NonNull
  public final ItemProductDetailYearPackageBinding stickyYearPackage;

  @NonNull
  public final ViewFlipper viewFlipperBuyRecord;

  @NonNull
  public final CustomWebView webAfterService;

  @NonNull
  public final CustomWebView webImgTxt;

  /**
   * Private, so bind is the only way to build an instance. The constructor does no checks and only
   * stores what bind has already validated.
   */
  private FragmentProductdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowLayout btnUpLayout, @NonNull ItemProductDetailFloatAnchorBinding floatAnchor,
      @NonNull ShadowLayout floatMenu, @NonNull ItemProductDetailTradeinBinding floatTradeIn,
      @NonNull ItemProductDetailLivingBinding llLiving,
      @NonNull SmartRefreshLayout ptrFrameLayout, @NonNull ScrollableRecyclerView rlvProduct,
      @NonNull ItemProductDetailYearPackageBinding stickyYearPackage,
      @NonNull ViewFlipper viewFlipperBuyRecord, @NonNull CustomWebView webAfterService,
      @NonNull CustomWebView webImgTxt) {
    this.rootView = rootView;
    this.btnUpLayout = btnUpLayout;
    this.floatAnchor = floatAnchor;
    this.floatMenu = floatMenu;
    this.floatTradeIn = floatTradeIn;
    this.llLiving = llLiving;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rlvProduct = rlvProduct;
    this.stickyYearPackage = stickyYearPackage;
    this.viewFlipperBuyRecord = viewFlipperBuyRecord;
    this.webAfterService = webAfterService;
    this.webImgTxt = webImgTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add getRoot()
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. A non-null parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.fragment_productdetail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
      // is true, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductdetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup below records its ID before searching. On a miss, break jumps past the return to
    // the error code after this block, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_up;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is assigned to the declared type, so a view of another class under this ID fails with
      // ClassCastException rather than the missing-view error.
      ShadowLayout btnUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnUpLayout == null) {
        break missingId;
      }

      id = R.id.float_anchor;
      View floatAnchor = ViewBindings.findChildViewById(rootView, id);
      if (floatAnchor == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so its bind always receives a
      // non-null view.
      ItemProductDetailFloatAnchorBinding binding_floatAnchor = ItemProductDetailFloatAnchorBinding.bind(floatAnchor);

      id = R.id.float_menu;
      ShadowLayout floatMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatMenu == null) {
        break missingId;
      }

      id = R.id.float_trade_in;
      View floatTradeIn = ViewBindings.findChildViewById(rootView, id);
      if (floatTradeIn == null) {
        break missingId;
      }
      ItemProductDetailTradeinBinding binding_floatTradeIn = ItemProductDetailTradeinBinding.bind(floatTradeIn);

      id = R.id.ll_living;
      View llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }
      ItemProductDetailLivingBinding binding_llLiving = ItemProductDetailLivingBinding.bind(llLiving);

      id = R.id.ptrframeLayout;
      SmartRefreshLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.rlv_product;
      ScrollableRecyclerView rlvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlvProduct == null) {
        break missingId;
      }

      id = R.id.sticky_year_package;
      View stickyYearPackage = ViewBindings.findChildViewById(rootView, id);
      if (stickyYearPackage == null) {
        break missingId;
      }
      ItemProductDetailYearPackageBinding binding_stickyYearPackage = ItemProductDetailYearPackageBinding.bind(stickyYearPackage);

      id = R.id.viewflipper_buy_record;
      ViewFlipper viewFlipperBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperBuyRecord == null) {
        break missingId;
      }

      id = R.id.webAfterService;
      CustomWebView webAfterService = ViewBindings.findChildViewById(rootView, id);
      if (webAfterService == null) {
        break missingId;
      }

      id = R.id.webImgTxt;
      CustomWebView webImgTxt = ViewBindings.findChildViewById(rootView, id);
      if (webImgTxt == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout. Any other root class fails
      // here with ClassCastException, even after every child was found.
      return new FragmentProductdetailBinding((RelativeLayout) rootView, btnUpLayout,
          binding_floatAnchor, floatMenu, binding_floatTradeIn, binding_llLiving, ptrFrameLayout,
          rlvProduct, binding_stickyYearPackage, viewFlipperBuyRecord, webAfterService, webImgTxt);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // webImgTxt view yields a message ending in id/webImgTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
