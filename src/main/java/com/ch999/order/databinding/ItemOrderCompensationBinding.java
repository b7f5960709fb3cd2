/*
 * Gives typed access to the views of the item_order_compensation layout: an apply button, an icon,
 * a content text, two rounded state and tips labels and a type label. Both inflate overloads build
 * the view tree and pass it to bind. bind finds the six children by id and only then calls the
 * private constructor, so no instance exists with a missing view. The fields are final, and
 * getRoot returns the ConstraintLayout the children were found under.
 */
package com.ch999.order.databinding;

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

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class ItemOrderCompensationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnApply;

  @NonNull
  public final ImageView ivInsuranceType;

  @NonNull
  public final TextView tvInsuranceContent;

  @NonNull
  public final RoundButton tvInsuranceState;

  @NonNull
  public final RoundButton tvInsuranceTips;

  @NonNull
  public final TextImageView tvInsuranceType;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check first.
   */
  private ItemOrderCompensationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnApply, @NonNull ImageView ivInsuranceType,
      @NonNull TextView tvInsuranceContent, @NonNull RoundButton tvInsuranceState,
      @NonNull RoundButton tvInsuranceTips, @NonNull TextImageView tvInsuranceType) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivInsuranceType = ivInsuranceType;
    this.tvInsuranceContent = tvInsuranceContent;
    this.tvInsuranceState = tvInsuranceState;
    this.tvInsuranceTips = tvInsuranceTips;
    this.tvInsuranceType = tvInsuranceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCompensationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout attributes and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCompensationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without adding the view; the add happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_compensation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCompensationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnApply;
      // The lookup searches the descendants of rootView and casts to the variable's type, so a
      // view with this id but another class throws ClassCastException instead of giving null.
      RoundButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ivInsuranceType;
      ImageView ivInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceType == null) {
        break missingId;
      }

      id = R.id.tvInsuranceContent;
      TextView tvInsuranceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceContent == null) {
        break missingId;
      }

      id = R.id.tvInsuranceState;
      RoundButton tvInsuranceState = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceState == null) {
        break missingId;
      }

      id = R.id.tvInsuranceTips;
      RoundButton tvInsuranceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTips == null) {
        break missingId;
      }

      id = R.id.tvInsuranceType;
      TextImageView tvInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceType == null) {
        break missingId;
      }

      return new ItemOrderCompensationBinding((ConstraintLayout) rootView, btnApply,
          ivInsuranceType, tvInsuranceContent, tvInsuranceState, tvInsuranceTips,
          tvInsuranceType);
    }
    // For example, if tvInsuranceState and tvInsuranceTips are both absent, the message names only
    // the first, as <package>:id/tvInsuranceState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
