/*
 * Gives typed access to six children of the item_member_center_exchange layout under a
 * ConstraintLayout root, including a Barrier, a RecyclerView and a BubbleTextView. Both inflate
 * overloads end in bind. bind looks up each child in a fixed order and either returns an instance
 * with final fields or throws a NullPointerException naming the first missing ID.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.cpiz.android.bubbleview.BubbleTextView;

public final class ItemMemberCenterExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, yet bind still treats it as required, so the layout
   * must declare it with this ID.
   */
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final RoundButton btnGetPoint;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final BubbleTextView tvExpirePoint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ItemMemberCenterExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitle, @NonNull RoundButton btnGetPoint,
      @NonNull RecyclerView rvCoupons, @NonNull BubbleTextView tvExpirePoint,
      @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.btnGetPoint = btnGetPoint;
    this.rvCoupons = rvCoupons;
    this.tvExpirePoint = tvExpirePoint;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. Attaching happens below when
    // requested, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_member_center_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterExchangeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.barrierTitle;
      // The result is cast to Barrier at assignment, so any other class under this ID throws
      // ClassCastException instead of the missing-ID exception.
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.btnGetPoint;
      RoundButton btnGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPoint == null) {
        break missingId;
      }

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.tvExpirePoint;
      // Uses the bubble view library's TextView type. The same implicit cast applies, so a plain
      // TextView with this ID would fail here.
      BubbleTextView tvExpirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirePoint == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a wrong
      // root type throws here.
      return new ItemMemberCenterExchangeBinding((ConstraintLayout) rootView, barrierTitle,
          btnGetPoint, rvCoupons, tvExpirePoint, tvPoint, tvTitle);
    }
    // id holds whichever lookup broke out first, for example barrierTitle if it is absent, since
    // it is looked up before any other child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
