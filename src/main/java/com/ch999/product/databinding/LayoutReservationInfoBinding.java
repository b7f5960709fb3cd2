/*
 * Turns layout_reservation_info into a typed holder for a RoundButton, a TextView and two plain
 * Views inside a ConstraintLayout root. The inflate overloads create the layout, optionally add it
 * to a parent, and hand the root to bind. bind finds all four children by id and then either
 * returns the binding or throws, naming the first id it could not find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class LayoutReservationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton instructionPointsBt;

  /**
   * lineEnd and lineStart are typed as plain View, so their lookups accept a child of any class
   * that has the id.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final TextView progressNameTv;

  private LayoutReservationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton instructionPointsBt, @NonNull View lineEnd, @NonNull View lineStart,
      @NonNull TextView progressNameTv) {
    this.rootView = rootView;
    this.instructionPointsBt = instructionPointsBt;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.progressNameTv = progressNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens separately through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break id names the missing child. The
    // order is instruction_points_bt, lineEnd, lineStart, then progress_name_tv.
    missingId: {
      id = R.id.instruction_points_bt;
      RoundButton instructionPointsBt = ViewBindings.findChildViewById(rootView, id);
      if (instructionPointsBt == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.lineStart;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.progress_name_tv;
      TextView progressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (progressNameTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, even
      // after all four children were found.
      return new LayoutReservationInfoBinding((ConstraintLayout) rootView, instructionPointsBt,
          lineEnd, lineStart, progressNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
