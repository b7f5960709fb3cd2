/*
 * Binds the product_search_list_content layout to typed fields: a FrameLayout root holding a
 * coordinator and app-bar structure, filter rows, lists and three included sections. Callers can
 * inflate the layout through either inflate overload, both of which end in bind. Callers can also
 * pass an already inflated root straight to bind. bind resolves every required child by id in a
 * fixed order and wraps each included section in its own binding class. It throws a
 * NullPointerException naming the first id it cannot find, and the resulting object only holds the
 * references it was given.
 */
package com.ch999.product.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.EmptyFlagView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ProductSearchListContentBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; the same object is exposed again through the public
   * rootFrame field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnUp;

  /**
   * Nested binding for the section found under the id cl_secondDiscount, so its inner views are
   * reached as preferredRecommend.ivArrow and so on rather than through fields of this class.
   */
  @NonNull
  public final ProductSearchListContentPreferredRecommendBinding preferredRecommend;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyFlagView emptyFlag;

  @NonNull
  public final ImageView footprintBt;

  @NonNull
  public final ImageView ivProductActivityFilter;

  @NonNull
  public final ImageView ivProductActivityFilterChecked;

  /**
   * Nested binding over the view with id layoutFeedback; the views inside that section are
   * reachable only through this object.
   */
  @NonNull
  public final LayoutSearchFeedbackBtnBinding layoutFeedback;

  /**
   * Nested binding over the view with id layoutTopAdv, exposing ivAdvMore, rvAdvContent and
   * rvAdvTabs.
   */
  @NonNull
  public final ProductSearchListContentTopAdvBinding layoutTopAdv;

  @NonNull
  public final LinearLayout layoutTopSort;

  @NonNull
  public final LinearLayout llCollapsingContent;

  @NonNull
  public final LinearLayout llProductActivityFilter;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The root FrameLayout itself rather than a child, so it is identical to rootView and to what
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RecyclerView rvImageScreen;

  @NonNull
  public final FrameLayout sortDialog;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final RecyclerView topFilter;

  @NonNull
  public final FrameLayout topFilterDialog;

  @NonNull
  public final LinearLayout topFilterLayout;

  @NonNull
  public final LinearLayout topFilterLayoutBottom;

  @NonNull
  public final TextView tvAnalyzer;

  @NonNull
  public final TextView tvProductActivityFilterLeft;

  @NonNull
  public final TextView tvProductActivityFilterRight;

  @NonNull
  public final RoundButton tvShWarrantyBar;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found and is non-null.
   */
  private ProductSearchListContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnUp,
      @NonNull ProductSearchListContentPreferredRecommendBinding preferredRecommend,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EmptyFlagView emptyFlag, @NonNull ImageView footprintBt,
      @NonNull ImageView ivProductActivityFilter,
      @NonNull ImageView ivProductActivityFilterChecked,
      @NonNull LayoutSearchFeedbackBtnBinding layoutFeedback,
      @NonNull ProductSearchListContentTopAdvBinding layoutTopAdv,
      @NonNull LinearLayout layoutTopSort, @NonNull LinearLayout llCollapsingContent,
      @NonNull LinearLayout llProductActivityFilter, @NonNull RelativeLayout relativeLayout,
      @NonNull FrameLayout rootFrame, @NonNull RecyclerView rvImageScreen,
      @NonNull FrameLayout sortDialog, @NonNull RecyclerView swipeTarget, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarLayout, @NonNull RecyclerView topFilter,
      @NonNull FrameLayout topFilterDialog, @NonNull LinearLayout topFilterLayout,
      @NonNull LinearLayout topFilterLayoutBottom, @NonNull TextView tvAnalyzer,
      @NonNull TextView tvProductActivityFilterLeft, @NonNull TextView tvProductActivityFilterRight,
      @NonNull RoundButton tvShWarrantyBar) {
    this.rootView = rootView;
    this.btnUp = btnUp;
    this.preferredRecommend = preferredRecommend;
    this.collapseLayout = collapseLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyFlag = emptyFlag;
    this.footprintBt = footprintBt;
    this.ivProductActivityFilter = ivProductActivityFilter;
    this.ivProductActivityFilterChecked = ivProductActivityFilterChecked;
    this.layoutFeedback = layoutFeedback;
    this.layoutTopAdv = layoutTopAdv;
    this.layoutTopSort = layoutTopSort;
    this.llCollapsingContent = llCollapsingContent;
    this.llProductActivityFilter = llProductActivityFilter;
    this.relativeLayout = relativeLayout;
    this.rootFrame = rootFrame;
    this.rvImageScreen = rvImageScreen;
    this.sortDialog = sortDialog;
    this.swipeTarget = swipeTarget;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topFilter = topFilter;
    this.topFilterDialog = topFilterDialog;
    this.topFilterLayout = topFilterLayout;
    this.topFilterLayoutBottom = topFilterLayoutBottom;
    this.tvAnalyzer = tvAnalyzer;
    this.tvProductActivityFilterLeft = tvProductActivityFilterLeft;
    this.tvProductActivityFilterRight = tvProductActivityFilterRight;
    this.tvShWarrantyBar = tvShWarrantyBar;
  }

  /**
   * Returns the outermost inflated view, which is the one to place on screen or add to a
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout params
   * until the caller adds the view to some container.
   */
  @NonNull
  public static ProductSearchListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater with attach set to false, so the root gets layout params built by
   * that parent, then adds it by hand only when attachToParent is true; true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ProductSearchListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_search_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view in declaration order and stops at the first absent one; views found
   * before it are dropped and no partial binding is ever returned.
   */
  @NonNull
  public static ProductSearchListContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Labeled block: every failed lookup breaks out to the exception code after it, while success
    // returns from inside, so leaving the block normally always means a view was missing.
    missingId: {
      id = R.id.btn_up;
      // findChildViewById searches below rootView, so a view with this id anywhere under the root
      // qualifies, not only a direct child.
      ImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.cl_secondDiscount;
      View preferredRecommend = ViewBindings.findChildViewById(rootView, id);
      if (preferredRecommend == null) {
        break missingId;
      }
      // The included section is bound right after its lookup, so an id missing inside it throws
      // from the nested bind, naming the inner id, before any later view here is checked.
      ProductSearchListContentPreferredRecommendBinding binding_preferredRecommend = ProductSearchListContentPreferredRecommendBinding.bind(preferredRecommend);

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_flag;
      EmptyFlagView emptyFlag = ViewBindings.findChildViewById(rootView, id);
      if (emptyFlag == null) {
        break missingId;
      }

      id = R.id.footprint_bt;
      ImageView footprintBt = ViewBindings.findChildViewById(rootView, id);
      if (footprintBt == null) {
        break missingId;
      }

      id = R.id.iv_product_activity_filter;
      ImageView ivProductActivityFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivProductActivityFilter == null) {
        break missingId;
      }

      id = R.id.iv_product_activity_filter_checked;
      ImageView ivProductActivityFilterChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivProductActivityFilterChecked == null) {
        break missingId;
      }

      id = R.id.layoutFeedback;
      View layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }
      // As with the section above, a failure inside LayoutSearchFeedbackBtnBinding.bind surfaces
      // before layoutTopAdv or any later view is looked up.
      LayoutSearchFeedbackBtnBinding binding_layoutFeedback = LayoutSearchFeedbackBtnBinding.bind(layoutFeedback);

      id = R.id.layoutTopAdv;
      View layoutTopAdv = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAdv == null) {
        break missingId;
      }
      // Third nested bind; its own missing ids are reported ahead of layout_top_sort and
      // everything after it.
      ProductSearchListContentTopAdvBinding binding_layoutTopAdv = ProductSearchListContentTopAdvBinding.bind(layoutTopAdv);

      id = R.id.layout_top_sort;
      LinearLayout layoutTopSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSort == null) {
        break missingId;
      }

      id = R.id.llCollapsingContent;
      LinearLayout llCollapsingContent = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsingContent == null) {
        break missingId;
      }

      id = R.id.ll_product_activity_filter;
      LinearLayout llProductActivityFilter = ViewBindings.findChildViewById(rootView, id);
      if (llProductActivityFilter == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup because findChildViewById searches only
      // below rootView and would never match the root itself; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.rv_imageScreen;
      RecyclerView rvImageScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvImageScreen == null) {
        break missingId;
      }

      id = R.id.sort_dialog;
      FrameLayout sortDialog = ViewBindings.findChildViewById(rootView, id);
      if (sortDialog == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_filter;
      RecyclerView topFilter = ViewBindings.findChildViewById(rootView, id);
      if (topFilter == null) {
        break missingId;
      }

      id = R.id.top_filter_dialog;
      FrameLayout topFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (topFilterDialog == null) {
        break missingId;
      }

      id = R.id.top_filter_layout;
      LinearLayout topFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFilterLayout == null) {
        break missingId;
      }

      id = R.id.top_filter_layout_bottom;
      LinearLayout topFilterLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (topFilterLayoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_analyzer;
      TextView tvAnalyzer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzer == null) {
        break missingId;
      }

      id = R.id.tv_product_activity_filter_left;
      TextView tvProductActivityFilterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvProductActivityFilterLeft == null) {
        break missingId;
      }

      id = R.id.tv_product_activity_filter_right;
      TextView tvProductActivityFilterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvProductActivityFilterRight == null) {
        break missingId;
      }

      id = R.id.tv_sh_warranty_bar;
      RoundButton tvShWarrantyBar = ViewBindings.findChildViewById(rootView, id);
      if (tvShWarrantyBar == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and rootFrame end up as
      // the same object.
      return new ProductSearchListContentBinding((FrameLayout) rootView, btnUp,
          binding_preferredRecommend, collapseLayout, coordinatorLayout, emptyFlag, footprintBt,
          ivProductActivityFilter, ivProductActivityFilterChecked, binding_layoutFeedback,
          binding_layoutTopAdv, layoutTopSort, llCollapsingContent, llProductActivityFilter,
          relativeLayout, rootFrame, rvImageScreen, sortDialog, swipeTarget, toolbar, toolbarLayout,
          topFilter, topFilterDialog, topFilterLayout, topFilterLayoutBottom, tvAnalyzer,
          tvProductActivityFilterLeft, tvProductActivityFilterRight, tvShWarrantyBar);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/btn_up when
    // btn_up was the last id tried, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise made by bind and by both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
