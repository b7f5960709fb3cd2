/*
 * Binds the product_search_list_content_top_adv layout to typed fields: a ConstraintLayout root
 * with one ImageView and two RecyclerViews. ProductSearchListContentBinding.bind creates it from
 * its layoutTopAdv view. It can also be inflated on its own through either inflate overload, both
 * of which end in bind. A missing child is reported by name through a NullPointerException from
 * bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ProductSearchListContentTopAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvMore;

  @NonNull
  public final RecyclerView rvAdvContent;

  @NonNull
  public final RecyclerView rvAdvTabs;

  private ProductSearchListContentTopAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvMore, @NonNull RecyclerView rvAdvContent,
      @NonNull RecyclerView rvAdvTabs) {
    this.rootView = rootView;
    this.ivAdvMore = ivAdvMore;
    this.rvAdvContent = rvAdvContent;
    this.rvAdvTabs = rvAdvTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchListContentTopAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchListContentTopAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the optional addView below does the attaching, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_search_list_content_top_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchListContentTopAdvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Lookups run ivAdvMore, then rvAdvContent, then rvAdvTabs; if both lists are missing, only
    // rvAdvContent is named in the exception.
    missingId: {
      id = R.id.ivAdvMore;
      ImageView ivAdvMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvMore == null) {
        break missingId;
      }

      id = R.id.rvAdvContent;
      RecyclerView rvAdvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvContent == null) {
        break missingId;
      }

      id = R.id.rvAdvTabs;
      RecyclerView rvAdvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvTabs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three children were found.
      return new ProductSearchListContentTopAdvBinding((ConstraintLayout) rootView, ivAdvMore,
          rvAdvContent, rvAdvTabs);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
