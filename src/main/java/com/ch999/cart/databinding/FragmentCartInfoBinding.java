/*
 * Gives typed access to the views of the fragment_cart_info layout. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind finds each child by id, wraps the two
 * included sub-layouts in their own binding objects, and hands everything to the private
 * constructor. It throws rather than return a partial binding, so every reference it produces is
 * non-null. Callers keep the instance, reach views through its public final fields, and use
 * getRoot for the top LinearLayout to display.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;
import com.dd.ShadowLayout;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each field is set once in the constructor and never reassigned, so an instance stays tied to the
 * one view tree it was built from.
 */
public final class FragmentCartInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts its argument to LinearLayout only after all child lookups
   * succeed, so a root of another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCollection;

  @NonNull
  public final TextView btnDeleteCart;

  @NonNull
  public final ShadowLayout btnUp;

  @NonNull
  public final LinearLayout cartBottomOption;

  @NonNull
  public final TextView cartBuyBtn;

  @NonNull
  public final SmartRefreshLayout cartContentPtrFrame;

  @NonNull
  public final ImageView cartSelectAllCheckBox;

  @NonNull
  public final TextView cartTotalCount;

  @NonNull
  public final TextView cartTotalOffers;

  @NonNull
  public final TextImageView cartTotalOffersDetail;

  @NonNull
  public final TextView cartTotalPrice;

  @NonNull
  public final LinearLayout checkAllArea;

  @NonNull
  public final View fakeNavigationBar;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flAboveConfirm;

  @NonNull
  public final ImageView ivTopShare;

  @NonNull
  public final LinearLayout llDialogArea;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Holds the binding object of the included make-up-order sub-layout rather than a raw view; that
   * sub-layout's own children are reached through this object's fields.
   */
  @NonNull
  public final LayoutCartMakeUpOrderBinding makeUpOrderLayout;

  /**
   * Also a nested binding, built from the included no-login sub-layout.
   */
  @NonNull
  public final LayoutCartNoLoginBinding noLoginLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopRight;

  @NonNull
  public final RecyclerView rvCarts;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ImageView topBackImg;

  @NonNull
  public final TextView tvGovTips;

  @NonNull
  public final ImageView tvTopRightImg;

  @NonNull
  public final TextView tvTopRightText;

  @NonNull
  public final TextView tvTopTittle;

  @NonNull
  public final View viewToolbarBg;

  @NonNull
  public final ImageView viewTopBg;

  private FragmentCartInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCollection,
      @NonNull TextView btnDeleteCart, @NonNull ShadowLayout btnUp,
      @NonNull LinearLayout cartBottomOption, @NonNull TextView cartBuyBtn,
      @NonNull SmartRefreshLayout cartContentPtrFrame, @NonNull ImageView cartSelectAllCheckBox,
      @NonNull TextView cartTotalCount, @NonNull TextView cartTotalOffers,
      @NonNull TextImageView cartTotalOffersDetail, @NonNull TextView cartTotalPrice,
      @NonNull LinearLayout checkAllArea, @NonNull View fakeNavigationBar,
      @NonNull View fakeStatusBar, @NonNull FrameLayout flAboveConfirm, @NonNull ImageView ivTopShare,
      @NonNull LinearLayout llDialogArea, @NonNull LoadingLayout loadingLayout,
      @NonNull LayoutCartMakeUpOrderBinding makeUpOrderLayout,
      @NonNull LayoutCartNoLoginBinding noLoginLayout, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopRight, @NonNull RecyclerView rvCarts,
      @NonNull TextView selectAll, @NonNull ImageView topBackImg, @NonNull TextView tvGovTips,
      @NonNull ImageView tvTopRightImg, @NonNull TextView tvTopRightText,
      @NonNull TextView tvTopTittle, @NonNull View viewToolbarBg, @NonNull ImageView viewTopBg) {
    this.rootView = rootView;
    this.btnCollection = btnCollection;
    this.btnDeleteCart = btnDeleteCart;
    this.btnUp = btnUp;
    this.cartBottomOption = cartBottomOption;
    this.cartBuyBtn = cartBuyBtn;
    this.cartContentPtrFrame = cartContentPtrFrame;
    this.cartSelectAllCheckBox = cartSelectAllCheckBox;
    this.cartTotalCount = cartTotalCount;
    this.cartTotalOffers = cartTotalOffers;
    this.cartTotalOffersDetail = cartTotalOffersDetail;
    this.cartTotalPrice = cartTotalPrice;
    this.checkAllArea = checkAllArea;
    this.fakeNavigationBar = fakeNavigationBar;
    this.fakeStatusBar = fakeStatusBar;
    this.flAboveConfirm = flAboveConfirm;
    this.ivTopShare = ivTopShare;
    this.llDialogArea = llDialogArea;
    this.loadingLayout = loadingLayout;
    this.makeUpOrderLayout = makeUpOrderLayout;
    this.noLoginLayout = noLoginLayout;
    this.rlTop = rlTop;
    this.rlTopRight = rlTopRight;
    this.rvCarts = rvCarts;
    this.selectAll = selectAll;
    this.topBackImg = topBackImg;
    this.tvGovTips = tvGovTips;
    this.tvTopRightImg = tvTopRightImg;
    this.tvTopRightText = tvTopRightText;
    this.tvTopTittle = tvTopTittle;
    this.viewToolbarBg = viewToolbarBg;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Satisfies ViewBinding and returns the same tree the fields point into, typed as LinearLayout
   * instead of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot to a container
   * itself. With no parent, the root's layout_ attributes produce no LayoutParams during
   * inflation.
   */
  @NonNull
  public static FragmentCartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type. Attaching is
    // done by hand below so that inflate returns the layout's own root rather than the parent. If
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_cart_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so an exception from bind leaves the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCartInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // The labelled block works as a forward jump. Each failed lookup breaks out past the return
    // while id still holds the id just tried, so the code after the block knows which view was
    // absent. Lookups run in field order: if btn_up and rvCarts are both absent, btn_up is the one
    // reported.
    missingId: {
      id = R.id.btn_collection;
      // findChildViewById searches the descendants of rootView and yields null when none of them
      // has the id.
      TextView btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btn_delete_cart;
      TextView btnDeleteCart = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCart == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ShadowLayout btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.cart_bottom_option;
      LinearLayout cartBottomOption = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomOption == null) {
        break missingId;
      }

      id = R.id.cart_buy_btn;
      TextView cartBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBuyBtn == null) {
        break missingId;
      }

      id = R.id.cart_content_ptr_frame;
      SmartRefreshLayout cartContentPtrFrame = ViewBindings.findChildViewById(rootView, id);
      if (cartContentPtrFrame == null) {
        break missingId;
      }

      id = R.id.cart_select_all_check_box;
      ImageView cartSelectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cartSelectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.cart_total_count;
      TextView cartTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalCount == null) {
        break missingId;
      }

      id = R.id.cart_total_offers;
      TextView cartTotalOffers = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalOffers == null) {
        break missingId;
      }

      id = R.id.cart_total_offers_detail;
      TextImageView cartTotalOffersDetail = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalOffersDetail == null) {
        break missingId;
      }

      id = R.id.cart_total_price;
      TextView cartTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalPrice == null) {
        break missingId;
      }

      id = R.id.check_all_area;
      LinearLayout checkAllArea = ViewBindings.findChildViewById(rootView, id);
      if (checkAllArea == null) {
        break missingId;
      }

      id = R.id.fakeNavigationBar;
      View fakeNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeNavigationBar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.flAboveConfirm;
      FrameLayout flAboveConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flAboveConfirm == null) {
        break missingId;
      }

      id = R.id.iv_top_share;
      ImageView ivTopShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTopShare == null) {
        break missingId;
      }

      id = R.id.ll_dialog_area;
      LinearLayout llDialogArea = ViewBindings.findChildViewById(rootView, id);
      if (llDialogArea == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.make_up_order_layout;
      // The included layout is fetched as a plain View because the field stores its binding class,
      // not the view itself.
      View makeUpOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeUpOrderLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for a child missing inside the include,
      // before the remaining views here are checked.
      LayoutCartMakeUpOrderBinding binding_makeUpOrderLayout = LayoutCartMakeUpOrderBinding.bind(makeUpOrderLayout);

      id = R.id.no_login_layout;
      View noLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLoginLayout == null) {
        break missingId;
      }
      LayoutCartNoLoginBinding binding_noLoginLayout = LayoutCartNoLoginBinding.bind(noLoginLayout);

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top_right;
      RelativeLayout rlTopRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTopRight == null) {
        break missingId;
      }

      id = R.id.rvCarts;
      RecyclerView rvCarts = ViewBindings.findChildViewById(rootView, id);
      if (rvCarts == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.top_back_img;
      ImageView topBackImg = ViewBindings.findChildViewById(rootView, id);
      if (topBackImg == null) {
        break missingId;
      }

      id = R.id.tvGovTips;
      TextView tvGovTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGovTips == null) {
        break missingId;
      }

      id = R.id.tv_top_right_img;
      ImageView tvTopRightImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRightImg == null) {
        break missingId;
      }

      id = R.id.tv_top_right_text;
      TextView tvTopRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRightText == null) {
        break missingId;
      }

      id = R.id.tv_top_tittle;
      TextView tvTopTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTittle == null) {
        break missingId;
      }

      id = R.id.view_toolbar_bg;
      View viewToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      ImageView viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the layout's root
      // element is a LinearLayout.
      return new FragmentCartInfoBinding((LinearLayout) rootView, btnCollection, btnDeleteCart,
          btnUp, cartBottomOption, cartBuyBtn, cartContentPtrFrame, cartSelectAllCheckBox,
          cartTotalCount, cartTotalOffers, cartTotalOffersDetail, cartTotalPrice, checkAllArea,
          fakeNavigationBar, fakeStatusBar, flAboveConfirm, ivTopShare, llDialogArea, loadingLayout,
          binding_makeUpOrderLayout, binding_noLoginLayout, rlTop, rlTopRight, rvCarts, selectAll,
          topBackImg, tvGovTips, tvTopRightImg, tvTopRightText, tvTopTittle, viewToolbarBg,
          viewTopBg);
    }
    // Turns the numeric id back into its full resource name, of the form package:id/entry, so the
    // message names something like id/cart_buy_btn instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a mismatch between
    // layout and binding shows up as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
