/*
 * Gives typed access to nine children of the item_member_center_discount layout under a
 * ConstraintLayout root: a LinearLayout, a RecyclerView, three RoundButtons and four TextViews.
 * Both inflate overloads end in bind. bind resolves the children in a fixed order and either hands
 * them all to the private constructor or throws a NullPointerException naming the first ID it
 * could not find. Every field is final, so a binding always refers to the views it was built with.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class ItemMemberCenterDiscountBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RoundButton tvHour;

  @NonNull
  public final TextView tvHourDivider;

  @NonNull
  public final RoundButton tvMin;

  @NonNull
  public final TextView tvMinDivider;

  @NonNull
  public final RoundButton tvSecond;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemMemberCenterDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCountDown, @NonNull RecyclerView rvProducts,
      @NonNull RoundButton tvHour, @NonNull TextView tvHourDivider, @NonNull RoundButton tvMin,
      @NonNull TextView tvMinDivider, @NonNull RoundButton tvSecond, @NonNull TextView tvSuffix,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCountDown = llCountDown;
    this.rvProducts = rvProducts;
    this.tvHour = tvHour;
    this.tvHourDivider = tvHourDivider;
    this.tvMin = tvMin;
    this.tvMinDivider = tvMinDivider;
    this.tvSecond = tvSecond;
    this.tvSuffix = tvSuffix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout parameters but not attached here. With attachToParent
    // true, it is added through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_member_center_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterDiscountBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to the shared throw below, with id
    // identifying which lookup failed.
    missingId: {
      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvHour;
      // The three RoundButton lookups and the two TextView lookups alternate here. If tvMin and
      // tvSecond are both absent, only tvMin is reported, because it is looked up first.
      RoundButton tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourDivider;
      TextView tvHourDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDivider == null) {
        break missingId;
      }

      id = R.id.tvMin;
      RoundButton tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinDivider;
      TextView tvMinDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDivider == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      RoundButton tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSuffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemMemberCenterDiscountBinding((ConstraintLayout) rootView, llCountDown,
          rvProducts, tvHour, tvHourDivider, tvMin, tvMinDivider, tvSecond, tvSuffix, tvTitle);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
