/*
 * Gives typed access to the item_product_main_img_mark_price_view layout: a ConstraintLayout with
 * two Guidelines and one TextView. inflate builds the tree and passes its root to bind, which
 * finds guideLeft, guideTop and textView in that order. It returns a binding only when all three
 * are found and otherwise throws, naming the first missing ID.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ItemProductMainImgMarkPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final TextView textView;

  private ItemProductMainImgMarkPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Guideline guideTop, @NonNull TextView textView) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideTop = guideTop;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMainImgMarkPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMainImgMarkPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets its root; addView attaches it afterwards only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_main_img_mark_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMainImgMarkPriceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Guidelines are real child views of the ConstraintLayout, so they are found by ID like
      // any other child.
      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      // If both guidelines exist but textView does not, id is textView's ID when the block is
      // left, and the message names it.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed.
      return new ItemProductMainImgMarkPriceViewBinding((ConstraintLayout) rootView, guideLeft,
          guideTop, textView);
    }
    // getResourceName renders the failing ID as a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
