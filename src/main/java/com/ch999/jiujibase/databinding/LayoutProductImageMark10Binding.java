/*
 * Wraps a product image mark layout with a ConstraintLayout root. It exposes five direct child
 * views and one nested binding for the price block. As each id is found, bind wraps the llPrice
 * child in its own LayoutProductImageMarkBottomPriceBinding before moving on. The finished
 * instance therefore gives typed access to both levels of the view tree. Construction goes only
 * through bind, which reports the first absent id by resource name.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;

public final class LayoutProductImageMark10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundButton bgRow1;

  @NonNull
  public final TextView butie;

  @NonNull
  public final TextView butiePrice;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Holds the nested binding built from the llPrice child, not the child view itself, so the price
   * block's own views are reached through this object.
   */
  @NonNull
  public final LayoutProductImageMarkBottomPriceBinding llPrice;

  @NonNull
  public final TextView tvGovPrice;

  private LayoutProductImageMark10Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton bgRow1, @NonNull TextView butie, @NonNull TextView butiePrice,
      @NonNull ImageView ivAdd, @NonNull LayoutProductImageMarkBottomPriceBinding llPrice,
      @NonNull TextView tvGovPrice) {
    this.root = rootView;
    this.bgRow1 = bgRow1;
    this.butie = butie;
    this.butiePrice = butiePrice;
    this.ivAdd = ivAdd;
    this.llPrice = llPrice;
    this.tvGovPrice = tvGovPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutProductImageMark10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached, so the root's layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageMark10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does that, and it throws NullPointerException
    // when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_product_image_mark_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageMark10Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Lookups run in the order bgRow1, butie, butie_price, iv_add, llPrice, tvGovPrice, and id
    // keeps the current one for the message. For example, a missing butie_price stops the search
    // before iv_add is tried.
    missingId: {
      id = R.id.bgRow1;
      RoundButton bgRow1 = ViewBindings.findChildViewById(rootView, id);
      if (bgRow1 == null) {
        break missingId;
      }

      id = R.id.butie;
      TextView butie = ViewBindings.findChildViewById(rootView, id);
      if (butie == null) {
        break missingId;
      }

      id = R.id.butie_price;
      TextView butiePrice = ViewBindings.findChildViewById(rootView, id);
      if (butiePrice == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llPrice;
      // Looked up as a plain View because its typed children are resolved by the nested binding,
      // not here.
      View llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }
      // The nested binding is created as soon as llPrice is found, before tvGovPrice is checked.
      // It is thrown away if tvGovPrice turns out to be missing.
      LayoutProductImageMarkBottomPriceBinding llPriceBinding = LayoutProductImageMarkBottomPriceBinding.bind(llPrice);

      id = R.id.tvGovPrice;
      TextView tvGovPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGovPrice == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw llPrice view, into the llPrice field. This line is
      // reached only when all six ids resolved and the root is a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new LayoutProductImageMark10Binding((ConstraintLayout) rootView, bgRow1, butie,
          butiePrice, ivAdd, llPriceBinding, tvGovPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
