/*
 * Binds the layout item_order_distribution_info to four typed views under a ConstraintLayout root.
 * inflate hands the root to bind. bind resolves the IDs in field order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class ItemOrderDistributionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  /**
   * The declared type must match the class of the layout's view with this ID; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton tvOpenTimeTag;

  private ItemOrderDistributionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvOpenTime,
      @NonNull RoundButton tvOpenTimeTag) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeTag = tvOpenTimeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDistributionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDistributionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters and attaching is done separately, so bind always
    // sees this layout's ConstraintLayout root. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_order_distribution_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDistributionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This view alone uses an underscore ID, tv_open_time, so it is the only one whose ID and
      // field name differ.
      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeTag;
      RoundButton tvOpenTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeTag == null) {
        break missingId;
      }

      return new ItemOrderDistributionInfoBinding((ConstraintLayout) rootView, tvAddress, tvName,
          tvOpenTime, tvOpenTimeTag);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null. For
    // example, a layout lacking tvName ends here with R.id.tvName after tvAddress was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
