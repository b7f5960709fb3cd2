/*
 * Holds typed references to the views of the stub_appointment_number layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * resolves each required child by id, in a fixed order, and constructs the holder only when all
 * are found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id. getRoot exposes the root for adding to a hierarchy.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

/**
 * Instances come only from bind because the constructor is private; every field is final and
 * non-null once built.
 */
public final class StubAppointmentNumberBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, which throws
   * ClassCastException if the root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RCImageView comes from an external widget library; the layout entry for back_img must be of
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RCImageView backImg;

  /**
   * A Barrier is a ConstraintLayout helper view, yet it is still required: bind fails if the
   * layout omits barrierRight.
   */
  @NonNull
  public final Barrier barrierRight;

  /**
   * Plain View type, so any view class with the bottom_line id satisfies bind.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView depositBookIv;

  @NonNull
  public final FrameLayout flAppointmentTagArea;

  @NonNull
  public final TextView handPrice;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llProductCountDownArea;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberAppointmentsTv;

  @NonNull
  public final TextView numberDaysTv;

  @NonNull
  public final TextView tvCountDownHour;

  @NonNull
  public final TextView tvCountDownMinute;

  @NonNull
  public final TextView tvCountDownSecond;

  @NonNull
  public final TextView tvOnSaleTime;

  /**
   * Typed as the base module's RoundButton; a layout entry of another class breaks bind with
   * ClassCastException.
   */
  @NonNull
  public final RoundButton tvProductSaveMoney;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvRealNameHint;

  /**
   * Only stores references; bind has already checked each one for null.
   */
  private StubAppointmentNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView backImg, @NonNull Barrier barrierRight, @NonNull View bottomLine,
      @NonNull ImageView depositBookIv, @NonNull FrameLayout flAppointmentTagArea,
      @NonNull TextView handPrice, @NonNull ImageView ivTips, @NonNull LinearLayout llAppointment,
      @NonNull LinearLayout llProductCountDownArea, @NonNull TextView name,
      @NonNull TextView numberAppointmentsTv, @NonNull TextView numberDaysTv,
      @NonNull TextView tvCountDownHour, @NonNull TextView tvCountDownMinute,
      @NonNull TextView tvCountDownSecond, @NonNull TextView tvOnSaleTime,
      @NonNull RoundButton tvProductSaveMoney, @NonNull TextView tvProductType,
      @NonNull TextView tvRealNameHint) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.barrierRight = barrierRight;
    this.bottomLine = bottomLine;
    this.depositBookIv = depositBookIv;
    this.flAppointmentTagArea = flAppointmentTagArea;
    this.handPrice = handPrice;
    this.ivTips = ivTips;
    this.llAppointment = llAppointment;
    this.llProductCountDownArea = llProductCountDownArea;
    this.name = name;
    this.numberAppointmentsTv = numberAppointmentsTv;
    this.numberDaysTv = numberDaysTv;
    this.tvCountDownHour = tvCountDownHour;
    this.tvCountDownMinute = tvCountDownMinute;
    this.tvCountDownSecond = tvCountDownSecond;
    this.tvOnSaleTime = tvOnSaleTime;
    this.tvProductSaveMoney = tvProductSaveMoney;
    this.tvProductType = tvProductType;
    this.tvRealNameHint = tvRealNameHint;
  }

  /**
   * Returns the root ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes yield no LayoutParams and the
   * result starts detached.
   */
  @NonNull
  public static StubAppointmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams of its type, while attach stays false so that the inflated root
   * is returned rather than parent. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static StubAppointmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_appointment_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids such as bottom_line, number_days_tv, tv_product_save_money and tvRealNameHint also appear
   * in other layouts. Each lookup searches only rootView's descendants, so a match from another
   * tree is never picked up.
   */
  @NonNull
  public static StubAppointmentNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found;
    // e.g. a missing name view exits with id equal to R.id.name.
    missingId: {
      id = R.id.back_img;
      RCImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barrierRight;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.deposit_book_iv;
      ImageView depositBookIv = ViewBindings.findChildViewById(rootView, id);
      if (depositBookIv == null) {
        break missingId;
      }

      id = R.id.fl_appointment_tag_area;
      FrameLayout flAppointmentTagArea = ViewBindings.findChildViewById(rootView, id);
      if (flAppointmentTagArea == null) {
        break missingId;
      }

      id = R.id.hand_price;
      TextView handPrice = ViewBindings.findChildViewById(rootView, id);
      if (handPrice == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_appointment;
      LinearLayout llAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llAppointment == null) {
        break missingId;
      }

      id = R.id.ll_product_count_down_area;
      LinearLayout llProductCountDownArea = ViewBindings.findChildViewById(rootView, id);
      if (llProductCountDownArea == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_appointments_tv;
      TextView numberAppointmentsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberAppointmentsTv == null) {
        break missingId;
      }

      id = R.id.number_days_tv;
      TextView numberDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (numberDaysTv == null) {
        break missingId;
      }

      id = R.id.tv_count_down_hour;
      TextView tvCountDownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHour == null) {
        break missingId;
      }

      id = R.id.tv_count_down_minute;
      TextView tvCountDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMinute == null) {
        break missingId;
      }

      id = R.id.tv_count_down_second;
      TextView tvCountDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSecond == null) {
        break missingId;
      }

      id = R.id.tvOnSaleTime;
      TextView tvOnSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_product_save_money;
      RoundButton tvProductSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvRealNameHint;
      TextView tvRealNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameHint == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast here is the one point where a
      // non-ConstraintLayout root fails.
      return new StubAppointmentNumberBinding((ConstraintLayout) rootView, backImg, barrierRight,
          bottomLine, depositBookIv, flAppointmentTagArea, handPrice, ivTips, llAppointment,
          llProductCountDownArea, name, numberAppointmentsTv, numberDaysTv, tvCountDownHour,
          tvCountDownMinute, tvCountDownSecond, tvOnSaleTime, tvProductSaveMoney, tvProductType,
          tvRealNameHint);
    }
    // Converts the failing id to package:type/entry form so the message below names the view, e.g.
    // ending in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
