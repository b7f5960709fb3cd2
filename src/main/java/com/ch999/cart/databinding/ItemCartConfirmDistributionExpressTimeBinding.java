/*
 * Binds the item_cart_confirm_distribution_express_time layout: a ConstraintLayout root and six
 * child views, including two ImageViews and two CustomBoldTextViews. inflate produces the root and
 * hands it to bind. bind looks up the six ids in a fixed order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. The
 * fields are final and set once in the constructor, and the binding holds no other state.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;

public final class ItemCartConfirmDistributionExpressTimeBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout to match the cast in bind. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * TextImageView is assigned straight from the generic lookup in bind, so a different view class
   * under tvDeliverArriveTime in the layout fails with a ClassCastException there.
   */
  @NonNull
  public final TextImageView deliverArriveTimeText;

  @NonNull
  public final CustomBoldTextView deliverLabelText;

  @NonNull
  public final ImageView expressSelectedIcon;

  @NonNull
  public final ImageView expressTagIcon;

  @NonNull
  public final LinearLayout expressTagLayout;

  @NonNull
  public final CustomBoldTextView expressTagText;

  /**
   * The two ImageView parameters and the two CustomBoldTextView parameters are each
   * interchangeable to the compiler. Keep this order identical to the argument order in bind, or
   * fields silently point at the wrong views.
   */
  private ItemCartConfirmDistributionExpressTimeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView expressSelectedIcon, @NonNull ImageView expressTagIcon,
      @NonNull LinearLayout expressTagLayout, @NonNull TextImageView deliverArriveTimeText,
      @NonNull CustomBoldTextView deliverLabelText, @NonNull CustomBoldTextView expressTagText) {
    this.rootLayout = rootLayout;
    this.deliverArriveTimeText = deliverArriveTimeText;
    this.deliverLabelText = deliverLabelText;
    this.expressSelectedIcon = expressSelectedIcon;
    this.expressTagIcon = expressTagIcon;
    this.expressTagLayout = expressTagLayout;
    this.expressTagText = expressTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCartConfirmDistributionExpressTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartConfirmDistributionExpressTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that parent only supplies LayoutParams. Attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_confirm_distribution_express_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartConfirmDistributionExpressTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. For example, if ivExpressTag and tvExpressTag are both
    // absent, ivExpressTag is second in the sequence and is the one reported; tvExpressTag is
    // never checked.
    missingId: {
      id = R.id.ivExpressSelected;
      ImageView expressSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (expressSelectedIcon == null) {
        break missingId;
      }

      id = R.id.ivExpressTag;
      ImageView expressTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (expressTagIcon == null) {
        break missingId;
      }

      id = R.id.llExpressTag;
      LinearLayout expressTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressTagLayout == null) {
        break missingId;
      }

      id = R.id.tvDeliverArriveTime;
      TextImageView deliverArriveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deliverArriveTimeText == null) {
        break missingId;
      }

      id = R.id.tvDeliverLabel;
      CustomBoldTextView deliverLabelText = ViewBindings.findChildViewById(rootView, id);
      if (deliverLabelText == null) {
        break missingId;
      }

      id = R.id.tvExpressTag;
      CustomBoldTextView expressTagText = ViewBindings.findChildViewById(rootView, id);
      if (expressTagText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemCartConfirmDistributionExpressTimeBinding((ConstraintLayout) rootView,
          expressSelectedIcon, expressTagIcon, expressTagLayout, deliverArriveTimeText,
          deliverLabelText, expressTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
