/*
 * Binds the item_ranking_style layout, whose root is a FrameLayout, to typed references for a
 * background View and a ViewFlipper. Inflation and wrapping share one route: inflate builds the
 * view tree detached, optionally adds it to parent, then hands it to bind. bind either finds both
 * children or throws naming the missing one.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_ranking_style: the detail's hedges flipping over a background.
 */
public final class ItemRankingStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ViewFlipper hedgeFlipper;

  private ItemRankingStyleBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull ViewFlipper hedgeFlipper) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.hedgeFlipper = hedgeFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent only supplies layout
    // params during inflation, and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.item_ranking_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      // Reached only after backgroundView was found. If the flipper is missing, id now names it
      // for the error below.
      id = R.id.hedgeFlipper;
      ViewFlipper hedgeFlipper = ViewBindings.findChildViewById(rootView, id);
      if (hedgeFlipper == null) {
        break missingId;
      }
      // rootView must be a FrameLayout here, or this cast throws ClassCastException.
      return new ItemRankingStyleBinding((FrameLayout) rootView, backgroundView, hedgeFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
