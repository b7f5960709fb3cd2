/*
 * Gives typed access to the three children of the item_coupon_tab layout under a LinearLayout
 * root. Both inflate overloads end in bind, which looks the children up in a fixed order and
 * either builds an instance with final fields or throws a NullPointerException naming the first
 * missing ID.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class ItemCouponTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final RoundButton tvCount;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Private, so only bind creates instances, after checking each child is non-null.
   */
  private ItemCouponTabBinding(@NonNull LinearLayout rootView, @NonNull View lineDivider,
      @NonNull RoundButton tvCount, @NonNull CustomBoldTextView tvTitle) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent is only used to build the root's layout parameters, and a
    // true flag adds the root with addView.
    View root = inflater.inflate(R.layout.item_coupon_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTabBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lineDivider;
      // Typed as plain View, so any view class under this ID passes. For tvCount and tvTitle, a
      // different class would fail the implicit cast with ClassCastException.
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.tvCount;
      RoundButton tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must also be a LinearLayout
      // or the cast throws.
      return new ItemCouponTabBinding((LinearLayout) rootView, lineDivider, tvCount, tvTitle);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
