/*
 * Binds the activity_product_search layout to typed, final view fields so callers reach each view
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up eighteen views in a fixed order, wraps two of them in their own nested
 * bindings, and passes everything with the root to the private constructor. The first ID that
 * cannot be found stops the lookup and is reported by name in a NullPointerException, so an
 * instance exists only when every view was found.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.FoldFlowLayout;
import com.ch999.product.R;
import com.xugter.xflowlayout.XFlowLayout;

public final class ActivityProductSearchBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, and kept private so callers reach it through getRoot.
   * Its ConstraintLayout type depends on the cast in bind succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final XFlowLayout discoveryList;

  @NonNull
  public final CustomBoldTextView discoveryTitle;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextView historyEmptyFlag;

  @NonNull
  public final FoldFlowLayout historyList;

  @NonNull
  public final ImageView hotHideBtn;

  @NonNull
  public final TextView hotHideHint;

  @NonNull
  public final RecyclerView immediateSearch;

  @NonNull
  public final AppCompatImageView ivDiscoveryHide;

  @NonNull
  public final LinearLayout layoutHotTag;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvHotSearchList;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a binding for the included layout rather than a view, so its inner views are reached
   * through that object's own fields and its getRoot.
   */
  @NonNull
  public final ItemSearchHistoryOperationBinding searchHistoryOperation;

  @NonNull
  public final LinearLayout searchListLayout;

  /**
   * Also a nested binding: bind first finds the toolbar view by ID and only then binds the views
   * inside it.
   */
  @NonNull
  public final ToolbarProductSrearchBinding toolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument.
   */
  private ActivityProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTop, @NonNull XFlowLayout discoveryList,
      @NonNull CustomBoldTextView discoveryTitle, @NonNull View fakeStatusBar,
      @NonNull TextView historyEmptyFlag, @NonNull FoldFlowLayout historyList,
      @NonNull ImageView hotHideBtn, @NonNull TextView hotHideHint,
      @NonNull RecyclerView immediateSearch, @NonNull AppCompatImageView ivDiscoveryHide,
      @NonNull LinearLayout layoutHotTag, @NonNull ConstraintLayout normalLayout,
      @NonNull RelativeLayout rlHistory, @NonNull RecyclerView rvHotSearchList,
      @NonNull ScrollView scrollView,
      @NonNull ItemSearchHistoryOperationBinding searchHistoryOperation,
      @NonNull LinearLayout searchListLayout, @NonNull ToolbarProductSrearchBinding toolbar) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.discoveryList = discoveryList;
    this.discoveryTitle = discoveryTitle;
    this.fakeStatusBar = fakeStatusBar;
    this.historyEmptyFlag = historyEmptyFlag;
    this.historyList = historyList;
    this.hotHideBtn = hotHideBtn;
    this.hotHideHint = hotHideHint;
    this.immediateSearch = immediateSearch;
    this.ivDiscoveryHide = ivDiscoveryHide;
    this.layoutHotTag = layoutHotTag;
    this.normalLayout = normalLayout;
    this.rlHistory = rlHistory;
    this.rvHotSearchList = rvHotSearchList;
    this.scrollView = scrollView;
    this.searchHistoryOperation = searchHistoryOperation;
    this.searchListLayout = searchListLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own top view
    // rather than the parent, which is what bind needs. The parent still lets LayoutInflater build
    // layout parameters for root.
    View root = inflater.inflate(R.layout.activity_product_search, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps root pointing at the layout's top view instead of the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID that failed is still readable after a break.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so on a break id names exactly the view that
      // was missing. With two views missing, the one looked up first here is the one reported.
      id = R.id.bgTop;
      // findChildViewById searches only below rootView and returns a generic type. A view with
      // this ID but another class therefore fails here with a ClassCastException rather than a
      // null.
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.discovery_list;
      XFlowLayout discoveryList = ViewBindings.findChildViewById(rootView, id);
      if (discoveryList == null) {
        break missingId;
      }

      id = R.id.discovery_title;
      CustomBoldTextView discoveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoveryTitle == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.history_empty_flag;
      TextView historyEmptyFlag = ViewBindings.findChildViewById(rootView, id);
      if (historyEmptyFlag == null) {
        break missingId;
      }

      id = R.id.history_list;
      FoldFlowLayout historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.hot_hide_btn;
      ImageView hotHideBtn = ViewBindings.findChildViewById(rootView, id);
      if (hotHideBtn == null) {
        break missingId;
      }

      id = R.id.hot_hide_hint;
      TextView hotHideHint = ViewBindings.findChildViewById(rootView, id);
      if (hotHideHint == null) {
        break missingId;
      }

      id = R.id.immediate_search;
      RecyclerView immediateSearch = ViewBindings.findChildViewById(rootView, id);
      if (immediateSearch == null) {
        break missingId;
      }

      id = R.id.iv_discovery_hide;
      AppCompatImageView ivDiscoveryHide = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoveryHide == null) {
        break missingId;
      }

      id = R.id.layout_hot_tag;
      LinearLayout layoutHotTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotTag == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      ConstraintLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot_search_list;
      RecyclerView rvHotSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearchList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_history_operation;
      // Looked up as a plain View because only its nested binding is kept.
      View searchHistoryOperation = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryOperation == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views, so it can throw for an ID inside
      // it even though this outer lookup succeeded.
      ItemSearchHistoryOperationBinding binding_searchHistoryOperation = ItemSearchHistoryOperationBinding.bind(searchHistoryOperation);

      id = R.id.search_list_layout;
      LinearLayout searchListLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchListLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarProductSrearchBinding binding_toolbar = ToolbarProductSrearchBinding.bind(toolbar);

      // The cast to ConstraintLayout happens only after all lookups have passed, so a root of
      // another class still fails, with a ClassCastException.
      return new ActivityProductSearchBinding((ConstraintLayout) rootView, bgTop, discoveryList,
          discoveryTitle, fakeStatusBar, historyEmptyFlag, historyList, hotHideBtn, hotHideHint,
          immediateSearch, ivDiscoveryHide, layoutHotTag, normalLayout, rlHistory, rvHotSearchList,
          scrollView, binding_searchHistoryOperation, searchListLayout, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:id/name
    // string; for example, it ends in id/scrollView when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so a missing toolbar produces a
    // message ending in id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
