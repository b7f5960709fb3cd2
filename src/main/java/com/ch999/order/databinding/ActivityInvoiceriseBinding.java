/*
 * Gives typed access to the views of R.layout.activity_invoicerise. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up seven required children by id and, only if
 * each one is found, hands them with the root to the private constructor; otherwise it throws
 * before any binding exists. The fields are final and set once, so a binding always refers to the
 * single view tree it was built from, and getRoot returns that tree's LinearLayout root.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceriseBinding implements ViewBinding {
  /**
   * The root view handed to bind, readable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button addTitleButton;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeLoadLayout;

  @NonNull
  public final MDToolbar toolbar;

  private ActivityInvoiceriseBinding(@NonNull LinearLayout rootLayout, @NonNull Button addTitleButton,
      @NonNull View fakeStatusBar, @NonNull LinearLayout layoutTop, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeLoadLayout,
      @NonNull MDToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.addTitleButton = addTitleButton;
    this.fakeStatusBar = fakeStatusBar;
    this.layoutTop = layoutTop;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.swipeLoadLayout = swipeLoadLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityInvoiceriseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while false leaves attaching to addView below;
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoicerise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceriseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the absent view. For example,
    // if addTitle is found but fake_status_bar is not, the message names fake_status_bar and the
    // later ids are never checked. Field names need not match ids: rv fills recyclerView.
    missingId: {
      id = R.id.addTitle;
      Button addTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (addTitleButton == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SmartRefreshLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here with
      // ClassCastException rather than the missing-view message.
      return new ActivityInvoiceriseBinding((LinearLayout) rootView, addTitleButton, fakeStatusBar,
          layoutTop, loadingLayout, recyclerView, swipeLoadLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
