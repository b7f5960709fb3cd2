/*
 * Binds the activity_recommend_product_waterfall layout's six views to public final fields.
 * inflate builds the tree and calls bind, which finds each view below the root in order, stops at
 * the first missing ID and throws a NullPointerException naming it. Otherwise bind casts the root
 * to ConstraintLayout and constructs the binding. Field names differ from the IDs they come from;
 * for example, backButton comes from btnBack, so a search of the layout for a field name may find
 * nothing.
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
import com.dd.ShadowLayout;

public final class ActivityRecommendProductWaterfallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View contrastHookButton;

  @NonNull
  public final ImageView searchButton;

  /**
   * Declared as ShadowLayout, so bind fails with a ClassCastException if the view with the btn_up
   * ID has another class.
   */
  @NonNull
  public final ShadowLayout upButton;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final RecyclerView waterfallList;

  private ActivityRecommendProductWaterfallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull View contrastHookButton,
      @NonNull ImageView searchButton, @NonNull ShadowLayout upButton, @NonNull View fakeStatusBar,
      @NonNull RecyclerView waterfallList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contrastHookButton = contrastHookButton;
    this.searchButton = searchButton;
    this.upButton = upButton;
    this.fakeStatusBar = fakeStatusBar;
    this.waterfallList = waterfallList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendProductWaterfallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendProductWaterfallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching happens below, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_recommend_product_waterfall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendProductWaterfallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was missing.
      id = R.id.btnBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_contrast_hook;
      View contrastHookButton = ViewBindings.findChildViewById(rootView, id);
      if (contrastHookButton == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ShadowLayout upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      // Last lookup. If it fails, id holds the rvWaterfall ID and the thrown message ends in
      // id/rvWaterfall.
      id = R.id.rvWaterfall;
      RecyclerView waterfallList = ViewBindings.findChildViewById(rootView, id);
      if (waterfallList == null) {
        break missingId;
      }

      // The root is cast only after all six lookups have succeeded.
      return new ActivityRecommendProductWaterfallBinding((ConstraintLayout) rootView, backButton,
          contrastHookButton, searchButton, upButton, fakeStatusBar, waterfallList);
    }
    // Converts the numeric ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
