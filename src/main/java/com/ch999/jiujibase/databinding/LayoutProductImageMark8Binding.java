/*
 * Binds layout_product_image_mark_8. It exposes the arrow and add icons, the row1 container, the
 * gov price and zhijiang labels, and llPrice as a nested LayoutProductImageMarkBottomPriceBinding.
 * inflate builds the tree detached and hands it to bind. bind finds each child in order and wraps
 * the llPrice view in its own binding before continuing. Only a root where every lookup succeeds
 * yields an instance.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class LayoutProductImageMark8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Gives access to the included bottom-price layout's views through its own binding rather than
   * as one plain view.
   */
  @NonNull
  public final LayoutProductImageMarkBottomPriceBinding llPrice;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final TextView tvGovPrice;

  @NonNull
  public final TextView zhijiang;

  @NonNull
  public final TextView zhijiangPrice;

  /**
   * Private, so every instance comes from bind with all seven references resolved.
   */
  private LayoutProductImageMark8Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView ivAdd,
      @NonNull LayoutProductImageMarkBottomPriceBinding llPrice, @NonNull RelativeLayout row1,
      @NonNull TextView tvGovPrice, @NonNull TextView zhijiang, @NonNull TextView zhijiangPrice) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivAdd = ivAdd;
    this.llPrice = llPrice;
    this.row1 = row1;
    this.tvGovPrice = tvGovPrice;
    this.zhijiang = zhijiang;
    this.zhijiangPrice = zhijiangPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductImageMark8Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageMark8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_image_mark_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageMark8Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing view, leaving its ID in id for the message after the block. With
    // arrow and zhijiang_price both absent, arrow is reported because it is checked first.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llPrice;
      // Found as a plain View so that the nested binding can be built from it on the next step.
      View llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }
      // Runs before row1 and the remaining labels are checked. Any exception from this call
      // appears ahead of a report about one of those later views.
      LayoutProductImageMarkBottomPriceBinding binding_llPrice = LayoutProductImageMarkBottomPriceBinding.bind(llPrice);

      id = R.id.row1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.tvGovPrice;
      TextView tvGovPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGovPrice == null) {
        break missingId;
      }

      id = R.id.zhijiang;
      TextView zhijiang = ViewBindings.findChildViewById(rootView, id);
      if (zhijiang == null) {
        break missingId;
      }

      id = R.id.zhijiang_price;
      TextView zhijiangPrice = ViewBindings.findChildViewById(rootView, id);
      if (zhijiangPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutProductImageMark8Binding((ConstraintLayout) rootView, arrow, ivAdd,
          binding_llPrice, row1, tvGovPrice, zhijiang, zhijiangPrice);
    }
    // Gives the exception the resource name of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
